/*
 * Binds the dialog_open_vip_success layout. It inflates the tree, then finds two ImageViews and
 * two TextViews under a LinearLayout root and exposes them as final fields. The four lookups run
 * in a fixed order, and the first one that comes back null aborts binding with a
 * NullPointerException naming that ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogOpenVipSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSuccess;

  private DialogOpenVipSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgIcon, @NonNull TextView tvOk, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgIcon = imgIcon;
    this.tvOk = tvOk;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView by hand means the root is added
    // at most once. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_open_vip_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVipSuccessBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById returns null when no child carries the ID. Because id is set just before
    // each search, breaking out reports exactly the lookup that failed. The order is img_bg,
    // img_icon, tv_ok, tv_success.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast assumes the root of the bound view is a LinearLayout. Any other root type throws
      // ClassCastException here even when all four children exist.
      return new DialogOpenVipSuccessBinding((LinearLayout) rootView, imgBg, imgIcon, tvOk,
          tvSuccess);
    }
    // The name is resolved only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
