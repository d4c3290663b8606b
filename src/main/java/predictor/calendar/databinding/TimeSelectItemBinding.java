/*
 * Binds the time_select_item layout, rooted in a RelativeLayout, to six child views: a
 * LinearLayout, a nested RelativeLayout and four TextViews. A binding is built either through
 * inflate, which inflates the layout and calls bind, or directly through bind for a view tree that
 * already exists. bind fails fast with a NullPointerException naming the first absent id, so a
 * returned binding has every field set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class TimeSelectItemBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout because bind casts the root to that type; getRoot returns it with
   * the same narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llChineseTime;

  @NonNull
  public final RelativeLayout rlCurBg;

  @NonNull
  public final TextView tvChineseTime;

  @NonNull
  public final TextView tvCur;

  @NonNull
  public final TextView tvLuck;

  @NonNull
  public final TextView tvTimeNo;

  private TimeSelectItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llChineseTime,
      @NonNull RelativeLayout rlCurBg, @NonNull TextView tvChineseTime, @NonNull TextView tvCur,
      @NonNull TextView tvLuck, @NonNull TextView tvTimeNo) {
    this.rootView = rootView;
    this.llChineseTime = llChineseTime;
    this.rlCurBg = rlCurBg;
    this.tvChineseTime = tvChineseTime;
    this.tvCur = tvCur;
    this.tvLuck = tvLuck;
    this.tvTimeNo = tvTimeNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached because with attach true inflate returns parent, and bind would then
    // search and cast the wrong view; addView below does the attaching afterwards.
    View root = inflater.inflate(R.layout.time_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSelectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llChineseTime;
      LinearLayout llChineseTime = ViewBindings.findChildViewById(rootView, id);
      if (llChineseTime == null) {
        break missingId;
      }

      id = R.id.rlCurBg;
      RelativeLayout rlCurBg = ViewBindings.findChildViewById(rootView, id);
      if (rlCurBg == null) {
        break missingId;
      }

      id = R.id.tvChineseTime;
      TextView tvChineseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseTime == null) {
        break missingId;
      }

      id = R.id.tvCur;
      TextView tvCur = ViewBindings.findChildViewById(rootView, id);
      if (tvCur == null) {
        break missingId;
      }

      id = R.id.tvLuck;
      TextView tvLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvLuck == null) {
        break missingId;
      }

      id = R.id.tvTimeNo;
      TextView tvTimeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNo == null) {
        break missingId;
      }

      return new TimeSelectItemBinding((RelativeLayout) rootView, llChineseTime, rlCurBg, tvChineseTime, tvCur,
          tvLuck, tvTimeNo);
    }
    // id names the lookup that came back null. getResourceName turns it into the package:id/name
    // form, so a missing tvCur gives a message ending in id/tvCur.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
