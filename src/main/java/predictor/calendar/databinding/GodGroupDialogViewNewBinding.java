/*
 * Binds the god_group_dialog_view_new layout, whose root is a LinearLayout, to a background image,
 * three god images, an explanation, an ok text and a title. Both inflate overloads create the root
 * and forward it to bind. bind searches for the seven IDs in order and throws naming the first one
 * that is absent. Only when all seven are present does it cast the root and build the binding,
 * whose final fields keep those views for its whole life.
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

public final class GodGroupDialogViewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView ivGod1;

  @NonNull
  public final ImageView ivGod2;

  @NonNull
  public final ImageView ivGod3;

  @NonNull
  public final TextView tvExplain;

  /**
   * A TextView, unlike iv_ok in GodGroupDialogViewBinding, so the two dialog bindings expose their
   * ok controls with different types.
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind. imgBg and the three god images are all ImageViews,
   * and the TextViews also share a type, so the argument order in bind must match this list.
   */
  private GodGroupDialogViewNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView ivGod1, @NonNull ImageView ivGod2, @NonNull ImageView ivGod3,
      @NonNull TextView tvExplain, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.ivGod1 = ivGod1;
    this.ivGod2 = ivGod2;
    this.ivGod3 = ivGod3;
    this.tvExplain = tvExplain;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GodGroupDialogViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GodGroupDialogViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root is returned rather than parent. Attaching is done
    // manually below.
    View root = inflater.inflate(R.layout.god_group_dialog_view_new, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GodGroupDialogViewNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one makes the bind fail.
    int id;
    // Each break jumps to the throw with id holding the ID that was not found.
    missingId: {
      // img_bg is checked first, so a layout lacking it is reported as missing img_bg even if
      // later views are absent too.
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_god1;
      ImageView ivGod1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGod1 == null) {
        break missingId;
      }

      id = R.id.iv_god2;
      ImageView ivGod2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGod2 == null) {
        break missingId;
      }

      id = R.id.iv_god3;
      ImageView ivGod3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGod3 == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new GodGroupDialogViewNewBinding((LinearLayout) rootView, imgBg, ivGod1, ivGod2,
          ivGod3, tvExplain, tvOk, tvTitle);
    }
    // getResourceName gives package:type/entry form, for example ending in ":id/tv_ok".
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
