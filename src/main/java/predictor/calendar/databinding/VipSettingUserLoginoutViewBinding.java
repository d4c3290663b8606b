/*
 * Binds the vip_setting_user_loginout_view layout: one image child inside a RelativeLayout root.
 * The root is also exposed as vipNoLogin. inflate passes the root to bind, which checks for
 * my_setting_icon_img and then builds the binding. If that image is absent, bind throws a
 * NullPointerException naming it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class VipSettingUserLoginoutViewBinding implements ViewBinding {
  /**
   * The top view given to bind, and the same object as vipNoLogin.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mySettingIconImg;

  @NonNull
  public final RelativeLayout vipNoLogin;

  private VipSettingUserLoginoutViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mySettingIconImg, @NonNull RelativeLayout vipNoLogin) {
    this.rootView = rootView;
    this.mySettingIconImg = mySettingIconImg;
    this.vipNoLogin = vipNoLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipSettingUserLoginoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and its XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipSettingUserLoginoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; addView attaches the view, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_setting_user_loginout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipSettingUserLoginoutViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // my_setting_icon_img is the only id that can fail here, so the error path always reports that
    // one.
    missingId: {
      id = R.id.my_setting_icon_img;
      ImageView mySettingIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mySettingIconImg == null) {
        break missingId;
      }

      // The root itself is used instead of a lookup, so this step cannot trigger the missing-id
      // path; it throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout vipNoLogin = (RelativeLayout) rootView;

      return new VipSettingUserLoginoutViewBinding((RelativeLayout) rootView, mySettingIconImg,
          vipNoLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
