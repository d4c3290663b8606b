/*
 * Binds the views of the ac_user_login layout, whose root is a LinearLayout, to typed fields for
 * direct access. Both inflate methods inflate the layout and then call bind, which can also be
 * given an existing view. bind looks up every required child by ID in a fixed order and throws on
 * the first one missing. Only when all are found does it build the binding through the private
 * constructor.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

/**
 * Fields are final and set once by the private constructor. leftLine is typed as plain View, so
 * only View methods are available on it without a cast.
 */
public final class AcUserLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type. No public field refers to the root, so getRoot
   * is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnForgetPwd;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageButton btnPwdClose;

  @NonNull
  public final Button btnRegistNewAccount;

  @NonNull
  public final ImageButton btnUserClose;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edUserName;

  @NonNull
  public final View leftLine;

  @NonNull
  public final LinearLayout llAuthorize;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final ImageView loginWb;

  @NonNull
  public final ImageView loginWx;

  @NonNull
  public final ImageView nameImg;

  @NonNull
  public final ImageView passImg;

  /**
   * Typed as the project's TitleBarView2, so the view found under R.id.title must be that class or
   * a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView transTv;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  private AcUserLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnForgetPwd,
      @NonNull Button btnLogin, @NonNull ImageButton btnPwdClose,
      @NonNull Button btnRegistNewAccount, @NonNull ImageButton btnUserClose,
      @NonNull CheckBox cbAgree, @NonNull LinearLayout center, @NonNull TextView centerText,
      @NonNull EditText edPassword, @NonNull EditText edUserName, @NonNull View leftLine,
      @NonNull LinearLayout llAuthorize, @NonNull ImageView loginQq, @NonNull ImageView loginWb,
      @NonNull ImageView loginWx, @NonNull ImageView nameImg, @NonNull ImageView passImg,
      @NonNull TitleBarView2 title, @NonNull TextView transTv, @NonNull TextView tvPrivacy,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.btnPwdClose = btnPwdClose;
    this.btnRegistNewAccount = btnRegistNewAccount;
    this.btnUserClose = btnUserClose;
    this.cbAgree = cbAgree;
    this.center = center;
    this.centerText = centerText;
    this.edPassword = edPassword;
    this.edUserName = edUserName;
    this.leftLine = leftLine;
    this.llAuthorize = llAuthorize;
    this.loginQq = loginQq;
    this.loginWb = loginWb;
    this.loginWx = loginWx;
    this.nameImg = nameImg;
    this.passImg = passImg;
    this.title = title;
    this.transTv = transTv;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The returned root carries no LayoutParams from a
   * container, and the caller adds it wherever it is shown.
   */
  @NonNull
  public static AcUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams. Attaching is done separately so that
    // root stays the inflated layout's own root, which bind then searches.
    View root = inflater.inflate(R.layout.ac_user_login, parent, false);
    // A true flag with a null parent fails on addView; the single-argument inflate avoids this by
    // passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which is what the error path reports after a break.
    int id;
    // The twenty-one lookups run in the order written, and the block is left at the first null.
    // For example, if edPassword is absent, id equals R.id.edPassword, edUserName through tv_user
    // are skipped, and the exception names edPassword.
    missingId: {
      id = R.id.btnForgetPwd;
      Button btnForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnPwdClose;
      ImageButton btnPwdClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPwdClose == null) {
        break missingId;
      }

      id = R.id.btnRegistNewAccount;
      Button btnRegistNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistNewAccount == null) {
        break missingId;
      }

      id = R.id.btnUserClose;
      ImageButton btnUserClose = ViewBindings.findChildViewById(rootView, id);
      if (btnUserClose == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.center;
      LinearLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.center_text;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.edPassword;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edUserName;
      EditText edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.ll_authorize;
      LinearLayout llAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorize == null) {
        break missingId;
      }

      id = R.id.login_qq;
      ImageView loginQq = ViewBindings.findChildViewById(rootView, id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_wb;
      ImageView loginWb = ViewBindings.findChildViewById(rootView, id);
      if (loginWb == null) {
        break missingId;
      }

      id = R.id.login_wx;
      ImageView loginWx = ViewBindings.findChildViewById(rootView, id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.name_img;
      ImageView nameImg = ViewBindings.findChildViewById(rootView, id);
      if (nameImg == null) {
        break missingId;
      }

      id = R.id.pass_img;
      ImageView passImg = ViewBindings.findChildViewById(rootView, id);
      if (passImg == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trans_tv;
      TextView transTv = ViewBindings.findChildViewById(rootView, id);
      if (transTv == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of another type
      // therefore passes every lookup and then fails with ClassCastException instead of the
      // missing-view error.
      return new AcUserLoginBinding((LinearLayout) rootView, btnForgetPwd, btnLogin, btnPwdClose,
          btnRegistNewAccount, btnUserClose, cbAgree, center, centerText, edPassword, edUserName,
          leftLine, llAuthorize, loginQq, loginWb, loginWx, nameImg, passImg, title, transTv,
          tvPrivacy, tvUser);
    }
    // Converts the numeric ID into its resource name for the message. A NullPointerException is
    // thrown so that no binding with absent views is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
