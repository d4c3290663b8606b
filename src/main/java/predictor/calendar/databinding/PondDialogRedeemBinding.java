/*
 * Binds the pond_dialog_redeem layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds one ImageView and two TextViews by id and stores them with the root.
 * bind can also take a tree inflated elsewhere. Either way, a missing view stops construction with
 * an exception naming its id, so a returned binding holds every view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PondDialogRedeemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLampTop;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances come only from bind, after each lookup has returned non-null.
   */
  private PondDialogRedeemBinding(@NonNull RelativeLayout rootView,
                                  @NonNull ImageView imgLampTop, @NonNull TextView tvContext,
                                  @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imgLampTop = imgLampTop;
    this.tvContext = tvContext;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PondDialogRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondDialogRedeemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root, not parent, while
    // a given parent still supplies layout params; attaching is left to addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pond_dialog_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondDialogRedeemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in 'id'.
    int id;
    missingId: {
      id = R.id.img_lamp_top;
      ImageView imgLampTop = ViewBindings.findChildViewById(rootView, id);
      if (imgLampTop == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // findChildViewById searches below rootView and skips rootView itself; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new PondDialogRedeemBinding((RelativeLayout) rootView, imgLampTop, tvContext, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
