/*
 * Gives typed access to the same four view IDs as the binding for item_jiu_gong_fei_xing (rl_root,
 * tv_bagua, tv_location, tv_number), but for the item_jiu_gong_fei_xing_new layout with a
 * LinearLayout root. inflate builds the tree and calls bind. bind checks each ID in order and
 * returns a binding or throws naming the first one missing.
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

public final class ItemJiuGongFeiXingNewBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so the item_jiu_gong_fei_xing_new root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBagua;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNumber;

  private ItemJiuGongFeiXingNewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvBagua, @NonNull TextView tvLocation,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvBagua = tvBagua;
    this.tvLocation = tvLocation;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiuGongFeiXingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiuGongFeiXingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params. Attaching happens through addView, so
    // passing true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_jiu_gong_fei_xing_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved among rootView's descendants. Each assignment also checks the view's
   * class, so a type mismatch throws ClassCastException.
   */
  @NonNull
  public static ItemJiuGongFeiXingNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_bagua;
      TextView tvBagua = ViewBindings.findChildViewById(rootView, id);
      if (tvBagua == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemJiuGongFeiXingNewBinding((LinearLayout) rootView, rlRoot, tvBagua, tvLocation,
          tvNumber);
    }
    // The message names the ID being checked when the block was left. With only tv_bagua missing,
    // for example, that is tv_bagua.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
