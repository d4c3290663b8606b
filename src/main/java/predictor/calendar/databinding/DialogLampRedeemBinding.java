/*
 * Holds typed references to the views of the dialog_lamp_redeem layout: a RelativeLayout root, one
 * ImageView and two TextViews. Both inflate overloads hand the inflated view to bind, and bind can
 * also be called directly on a view that is already inflated. Every path ends in bind, which looks
 * up each child by id and throws before any instance exists if one is absent.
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

public final class DialogLampRedeemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLampTop;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances come only from bind, after each reference has been checked as non-null.
   */
  private DialogLampRedeemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLampTop,
      @NonNull TextView tvContext, @NonNull TextView tvOk) {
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
  public static DialogLampRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLampRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so a given parent only
    // supplies layout params. With attachToParent true the parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_lamp_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLampRedeemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogLampRedeemBinding((RelativeLayout) rootView, imgLampTop, tvContext, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
