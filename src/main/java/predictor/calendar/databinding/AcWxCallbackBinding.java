/*
 * Binds the ac_wx_callback layout, a RelativeLayout root holding a progress bar and a result text
 * view. Both inflate overloads inflate that layout and pass the root to bind, which returns a
 * binding only when both views are present.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcWxCallbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbRecharge;

  @NonNull
  public final TextView tvPayResult;

  /**
   * Private, so bind is the only caller; both child arguments have already been checked non-null.
   */
  private AcWxCallbackBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbRecharge,
      @NonNull TextView tvPayResult) {
    this.rootView = rootView;
    this.pbRecharge = pbRecharge;
    this.tvPayResult = tvPayResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWxCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWxCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_wx_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWxCallbackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookups run in a fixed order, pbRecharge first, so when both views are absent the
      // error names pbRecharge.
      id = R.id.pbRecharge;
      ProgressBar pbRecharge = ViewBindings.findChildViewById(rootView, id);
      if (pbRecharge == null) {
        break missingId;
      }

      id = R.id.tvPayResult;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws a ClassCastException if the root has a different type,
      // even when both views are found.
      return new AcWxCallbackBinding((RelativeLayout) rootView, pbRecharge, tvPayResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
