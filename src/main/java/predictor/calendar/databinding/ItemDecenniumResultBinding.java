/*
 * Binds the item_decennium_result layout, a RelativeLayout root with six child views, one of them
 * a NiceImageView. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks the children up one by one and returns a holder only when all six exist; otherwise it
 * throws, naming the first missing one.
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
import predictor.myview.NiceImageView;

/**
 * Built only by bind; callers read the public final fields directly and use getRoot for the
 * top-level view.
 */
public final class ItemDecenniumResultBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, whose covariant return type lets callers
   * use it as a RelativeLayout without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiceImageView imgHead;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevel;

  private ItemDecenniumResultBinding(@NonNull RelativeLayout rootView,
      @NonNull NiceImageView imgHead, @NonNull LinearLayout llAge,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvAge, @NonNull TextView tvContent,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.llAge = llAge;
    this.rlHead = rlHead;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecenniumResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecenniumResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed so the root gets matching layout params, but attachToRoot
    // stays false. Attaching happens only through addView when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_decennium_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecenniumResultBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    // Lookups run in the order img_head, ll_age, rl_head, tv_age, tv_content, tv_level; the first
    // null decides which id the error reports.
    missingId: {
      id = R.id.img_head;
      // The lookup result is assigned to a NiceImageView, so a view with this id of another class
      // fails with ClassCastException instead of reaching the null check.
      NiceImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // All six children were found; the cast needs the layout's root to be a RelativeLayout.
      return new ItemDecenniumResultBinding((RelativeLayout) rootView, imgHead, llAge, rlHead,
          tvAge, tvContent, tvLevel);
    }
    // For example, if ll_age is absent but img_head exists, id equals R.id.ll_age here and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
