/*
 * Binds the dialog_light_details layout, rooted in a RelativeLayout, to eleven final fields: one
 * LinearLayout, one nested RelativeLayout, six ImageViews and three TextViews. Both inflate
 * overloads pass the inflated root to bind. bind resolves every id in a fixed order and builds the
 * instance only when all eleven views are found. Because the fields are set once in the private
 * constructor, a binding always points at the same views for its whole life.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogLightDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnPick;

  @NonNull
  public final ImageView dialogBtnClose;

  @NonNull
  public final RelativeLayout dialogLightBg;

  @NonNull
  public final ImageView dialogLightType;

  @NonNull
  public final ImageView dialogLock;

  @NonNull
  public final TextView dialogPickNum;

  @NonNull
  public final ImageView dialogPickk;

  @NonNull
  public final TextView dialogTvContent;

  @NonNull
  public final ImageView imgVotive;

  @NonNull
  public final TextView tvLock;

  /**
   * Typed ImageView, so the view with id tv_title in the layout must be an ImageView or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvTitle;

  /**
   * Called only from bind, after all eleven lookups have succeeded. The arguments follow the order
   * in which the fields are declared.
   */
  private DialogLightDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnPick, @NonNull ImageView dialogBtnClose,
      @NonNull RelativeLayout dialogLightBg, @NonNull ImageView dialogLightType,
      @NonNull ImageView dialogLock, @NonNull TextView dialogPickNum,
      @NonNull ImageView dialogPickk, @NonNull TextView dialogTvContent,
      @NonNull ImageView imgVotive, @NonNull TextView tvLock, @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.btnPick = btnPick;
    this.dialogBtnClose = dialogBtnClose;
    this.dialogLightBg = dialogLightBg;
    this.dialogLightType = dialogLightType;
    this.dialogLock = dialogLock;
    this.dialogPickNum = dialogPickNum;
    this.dialogPickk = dialogPickk;
    this.dialogTvContent = dialogTvContent;
    this.imgVotive = imgVotive;
    this.tvLock = tvLock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attachment, which suits content handed to a dialog that sets
    // its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attachToRoot is false. A non-null parent only
    // supplies layout params, and attaching happens afterwards through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_light_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLightDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the
      // earliest. For example, if both dialog_lock and tv_title are absent, the message names
      // dialog_lock, because the block exits at the fifth check.
      id = R.id.btn_pick;
      LinearLayout btnPick = ViewBindings.findChildViewById(rootView, id);
      if (btnPick == null) {
        break missingId;
      }

      id = R.id.dialog_btn_close;
      ImageView dialogBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnClose == null) {
        break missingId;
      }

      id = R.id.dialog_light_bg;
      // findChildViewById searches the descendants of rootView at any depth, so this nested
      // RelativeLayout is found even inside other containers. The root itself is never matched.
      RelativeLayout dialogLightBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogLightBg == null) {
        break missingId;
      }

      id = R.id.dialog_light_type;
      ImageView dialogLightType = ViewBindings.findChildViewById(rootView, id);
      if (dialogLightType == null) {
        break missingId;
      }

      id = R.id.dialog_lock;
      ImageView dialogLock = ViewBindings.findChildViewById(rootView, id);
      if (dialogLock == null) {
        break missingId;
      }

      id = R.id.dialog_pick_num;
      TextView dialogPickNum = ViewBindings.findChildViewById(rootView, id);
      if (dialogPickNum == null) {
        break missingId;
      }

      id = R.id.dialog_pickk;
      ImageView dialogPickk = ViewBindings.findChildViewById(rootView, id);
      if (dialogPickk == null) {
        break missingId;
      }

      id = R.id.dialog_tv_content;
      TextView dialogTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvContent == null) {
        break missingId;
      }

      id = R.id.img_votive;
      ImageView imgVotive = ViewBindings.findChildViewById(rootView, id);
      if (imgVotive == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout. That check comes only after all the child lookups have passed.
      return new DialogLightDetailsBinding((RelativeLayout) rootView, btnPick, dialogBtnClose,
          dialogLightBg, dialogLightType, dialogLock, dialogPickNum, dialogPickk, dialogTvContent,
          imgVotive, tvLock, tvTitle);
    }
    // Reached only on the failure path. getResourceName turns the numeric id into its full
    // resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
