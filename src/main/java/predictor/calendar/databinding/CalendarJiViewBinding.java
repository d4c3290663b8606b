/*
 * Holds the two TextViews of the calendar_ji_view layout, tvJi and tvJiTip, under a LinearLayout
 * root. inflate builds the tree and passes it to bind, which finds tv_ji and then tv_ji_tip or
 * throws naming the first one missing. CalendarFlipItemBinding also calls bind on its rlJi view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarJiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiTip;

  private CalendarJiViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJi,
      @NonNull TextView tvJiTip) {
    this.rootView = rootView;
    this.tvJi = tvJi;
    this.tvJiTip = tvJiTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarJiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarJiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_ji_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarJiViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_ji_tip;
      TextView tvJiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJiTip == null) {
        break missingId;
      }

      // Reached only when both views were found. If tv_ji was missing, the block is left with id
      // equal to R.id.tv_ji, and tv_ji_tip is never looked up.
      return new CalendarJiViewBinding((LinearLayout) rootView, tvJi, tvJiTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
