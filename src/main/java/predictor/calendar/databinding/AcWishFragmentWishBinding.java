/*
 * Holds references to the five required child views of the ac_wish_fragment_wish layout under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind resolves each ID in a
 * fixed order and either calls the private constructor with all five views or throws naming the
 * first one absent. Fields are final, so a binding never changes once built.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcWishFragmentWishBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; a layout with another root class throws a
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only when every lookup in bind succeeded, so no field is null.
   */
  private AcWishFragmentWishBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull LinearLayout llTab, @NonNull TextView tvText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.llTab = llTab;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWishFragmentWishBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes become no LayoutParams; use the other
    // overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWishFragmentWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root so bind searches the right tree;
    // attaching with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.ac_wish_fragment_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWishFragmentWishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed and control
    // skips the constructor call.
    missingId: {
      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AcWishFragmentWishBinding((LinearLayout) rootView, btn1, btn2, llTab, tvText,
          tvTime);
    }
    // Worked case: if ll_tab is missing, btn_1 and btn_2 resolve first, id stays at R.id.ll_tab,
    // and the message ends in id/ll_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
