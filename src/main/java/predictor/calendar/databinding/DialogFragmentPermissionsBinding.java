/*
 * Binds the dialog_fragment_permissions layout, a LinearLayout root holding twenty child views, to
 * typed public fields. Each inflate overload inflates the layout, optionally adds it to a parent
 * and hands the root to bind. bind looks up each id in a fixed order and stops at the first miss
 * with a NullPointerException naming that id. The constructor is private and is called only once
 * all twenty lookups succeed, so no field is ever null. Most fields are ImageView, RelativeLayout
 * or TextView, and tvModelName is a NoPaddingTextView.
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
import predictor.myview.NoPaddingTextView;

public final class DialogFragmentPermissionsBinding implements ViewBinding {
  /**
   * The value comes from the cast in bind, which assumes the layout's top element is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAgree;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgMicrophone;

  @NonNull
  public final ImageView imgPosition;

  @NonNull
  public final ImageView imgStorage;

  @NonNull
  public final ImageView imgTelephone;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlMicrophone;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final RelativeLayout rlStorage;

  @NonNull
  public final RelativeLayout rlTelephone;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final NoPaddingTextView tvModelName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUser;

  /**
   * Parameter order must match the argument list in bind. Many neighbouring parameters share a
   * type, so a swapped pair would still compile and would bind the wrong view.
   */
  private DialogFragmentPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAgree, @NonNull ImageView imgCamera, @NonNull ImageView imgIcon,
      @NonNull ImageView imgMicrophone, @NonNull ImageView imgPosition,
      @NonNull ImageView imgStorage, @NonNull ImageView imgTelephone, @NonNull LinearLayout llAgree,
      @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlMicrophone,
      @NonNull RelativeLayout rlPosition, @NonNull RelativeLayout rlStorage,
      @NonNull RelativeLayout rlTelephone, @NonNull TextView tvCamera, @NonNull TextView tvCancel,
      @NonNull NoPaddingTextView tvModelName, @NonNull TextView tvOk, @NonNull TextView tvPrivacy,
      @NonNull TextView tvTips, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.imgAgree = imgAgree;
    this.imgCamera = imgCamera;
    this.imgIcon = imgIcon;
    this.imgMicrophone = imgMicrophone;
    this.imgPosition = imgPosition;
    this.imgStorage = imgStorage;
    this.imgTelephone = imgTelephone;
    this.llAgree = llAgree;
    this.rlCamera = rlCamera;
    this.rlMicrophone = rlMicrophone;
    this.rlPosition = rlPosition;
    this.rlStorage = rlStorage;
    this.rlTelephone = rlTelephone;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvModelName = tvModelName;
    this.tvOk = tvOk;
    this.tvPrivacy = tvPrivacy;
    this.tvTips = tvTips;
    this.tvUser = tvUser;
  }

  /**
   * Returns the LinearLayout root itself, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from one and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent, while parent is
    // still used for LayoutParams. Attaching goes through addView, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPermissionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order. id is updated before each lookup so that, on a miss, it still
      // names the view that failed.
      id = R.id.img_agree;
      ImageView imgAgree = ViewBindings.findChildViewById(rootView, id);
      if (imgAgree == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_microphone;
      ImageView imgMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (imgMicrophone == null) {
        break missingId;
      }

      id = R.id.img_position;
      ImageView imgPosition = ViewBindings.findChildViewById(rootView, id);
      if (imgPosition == null) {
        break missingId;
      }

      id = R.id.img_storage;
      ImageView imgStorage = ViewBindings.findChildViewById(rootView, id);
      if (imgStorage == null) {
        break missingId;
      }

      id = R.id.img_telephone;
      ImageView imgTelephone = ViewBindings.findChildViewById(rootView, id);
      if (imgTelephone == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_microphone;
      RelativeLayout rlMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (rlMicrophone == null) {
        break missingId;
      }

      id = R.id.rl_position;
      RelativeLayout rlPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.rl_storage;
      RelativeLayout rlStorage = ViewBindings.findChildViewById(rootView, id);
      if (rlStorage == null) {
        break missingId;
      }

      id = R.id.rl_telephone;
      RelativeLayout rlTelephone = ViewBindings.findChildViewById(rootView, id);
      if (rlTelephone == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      // findChildViewById is generic, so this assignment casts to NoPaddingTextView. A view of
      // another class under this id raises ClassCastException here instead of the missing-view
      // error.
      NoPaddingTextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new DialogFragmentPermissionsBinding((LinearLayout) rootView, imgAgree, imgCamera,
          imgIcon, imgMicrophone, imgPosition, imgStorage, imgTelephone, llAgree, rlCamera,
          rlMicrophone, rlPosition, rlStorage, rlTelephone, tvCamera, tvCancel, tvModelName, tvOk,
          tvPrivacy, tvTips, tvUser);
    }
    // id still holds the first id that failed, because the later assignments never ran.
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/tv_privacy when tv_privacy is the first missing view. Views listed after it are never
    // checked, so the message names only one view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
