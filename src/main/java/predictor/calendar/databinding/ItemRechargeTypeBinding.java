/*
 * Binds the recharge-type row and exposes four children found under its root. inflate creates the
 * view, and bind resolves rl_parent, tv_give, tv_price and tv_yibi in that order. bind throws
 * NullPointerException naming the first id that is absent, so no binding exists with a null field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemRechargeTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by its own id under the root, unlike getRoot(), which returns the view handed to bind;
   * the two are separate references.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYibi;

  private ItemRechargeTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvGive, @NonNull TextView tvPrice,
      @NonNull TextView tvYibi) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.tvGive = tvGive;
    this.tvPrice = tvPrice;
    this.tvYibi = tvYibi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the row is added to the parent only when attachToParent is true,
   * which requires a non-null parent. The binding always wraps the row root.
   */
  @NonNull
  public static ItemRechargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeTypeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_yibi;
      TextView tvYibi = ViewBindings.findChildViewById(rootView, id);
      if (tvYibi == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all four lookups, so a wrong root class fails with
      // ClassCastException only when every child is present.
      return new ItemRechargeTypeBinding((RelativeLayout) rootView, rlParent, tvGive, tvPrice,
          tvYibi);
    }
    // Example: with rl_parent and tv_give found but tv_price missing, id is R.id.tv_price here,
    // and tv_yibi is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
