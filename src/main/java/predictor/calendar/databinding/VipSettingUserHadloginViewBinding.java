/*
 * Binds the vip_setting_user_hadlogin_view layout, which holds two images, a nickname text and a
 * vip_lost_time text inside a RelativeLayout. The vipHadLogin field is not a child: it is the root
 * itself. As a result, rootView and vipHadLogin point to the same view. inflate passes the
 * inflated root to bind, which looks up the four children and builds the binding only when all of
 * them exist.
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

public final class VipSettingUserHadloginViewBinding implements ViewBinding {
  /**
   * The root given to bind; vipHadLogin refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVipIcon;

  @NonNull
  public final ImageView mySettingIconImg2;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout vipHadLogin;

  @NonNull
  public final TextView vipLostTime;

  private VipSettingUserHadloginViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgVipIcon, @NonNull ImageView mySettingIconImg2,
      @NonNull TextView nickName, @NonNull RelativeLayout vipHadLogin,
      @NonNull TextView vipLostTime) {
    this.rootView = rootView;
    this.imgVipIcon = imgVipIcon;
    this.mySettingIconImg2 = mySettingIconImg2;
    this.nickName = nickName;
    this.vipHadLogin = vipHadLogin;
    this.vipLostTime = vipLostTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipSettingUserHadloginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is left unattached and its XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipSettingUserHadloginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters; attaching is done separately by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_setting_user_hadlogin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipSettingUserHadloginViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The lookups run in the order img_vip_icon, my_setting_icon_img2, nick_name, vip_lost_time,
    // so the first absent one in that order is the one named in the error.
    missingId: {
      id = R.id.img_vip_icon;
      ImageView imgVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVipIcon == null) {
        break missingId;
      }

      id = R.id.my_setting_icon_img2;
      ImageView mySettingIconImg2 = ViewBindings.findChildViewById(rootView, id);
      if (mySettingIconImg2 == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // No lookup is done here, so id keeps R.id.nick_name until the next assignment. The cast
      // runs before vip_lost_time is checked, so a root that is not a RelativeLayout throws
      // ClassCastException even if vip_lost_time is also missing.
      RelativeLayout vipHadLogin = (RelativeLayout) rootView;

      id = R.id.vip_lost_time;
      TextView vipLostTime = ViewBindings.findChildViewById(rootView, id);
      if (vipLostTime == null) {
        break missingId;
      }

      return new VipSettingUserHadloginViewBinding((RelativeLayout) rootView, imgVipIcon,
          mySettingIconImg2, nickName, vipHadLogin, vipLostTime);
    }
    // Turns the failing id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
