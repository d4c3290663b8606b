/*
 * Gives typed, final references to the views of the ac_user_regist layout, so callers need no
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. The
 * constructor is private, so bind is the only way to get an instance. bind looks up eighteen views
 * by id in a fixed order and reuses the root itself as rlParent; the first view it cannot find
 * stops it with an exception that names that view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcUserRegistBinding implements ViewBinding {
  /**
   * Holds the same object as rlParent, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView birImg;

  @NonNull
  public final ImageButton btnPwdClose;

  @NonNull
  public final Button btnRegist;

  @NonNull
  public final ImageButton btnUserClose;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edUserName;

  @NonNull
  public final RelativeLayout llBirthday;

  @NonNull
  public final RelativeLayout llGender;

  @NonNull
  public final ImageView nameImg;

  @NonNull
  public final ImageView passImg;

  /**
   * Not looked up by id; bind casts the root into it, so it is the very view getRoot returns.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final ImageView sexImg;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  /**
   * Arguments must line up with bind's new expression. Several share a type, so swapping
   * tvBirthday and tvGender would still compile but would wire each field to the other's view.
   */
  private AcUserRegistBinding(@NonNull LinearLayout rootView, @NonNull ImageView birImg,
      @NonNull ImageButton btnPwdClose, @NonNull Button btnRegist, @NonNull ImageButton btnUserClose,
      @NonNull CheckBox cbAgree, @NonNull LinearLayout center, @NonNull EditText edPassword,
      @NonNull EditText edUserName, @NonNull RelativeLayout llBirthday,
      @NonNull RelativeLayout llGender, @NonNull ImageView nameImg, @NonNull ImageView passImg,
      @NonNull LinearLayout rlParent, @NonNull ImageView sexImg, @NonNull TitleBarView2 title,
      @NonNull TextView tvBirthday, @NonNull TextView tvGender, @NonNull TextView tvPrivacy,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.birImg = birImg;
    this.btnPwdClose = btnPwdClose;
    this.btnRegist = btnRegist;
    this.btnUserClose = btnUserClose;
    this.cbAgree = cbAgree;
    this.center = center;
    this.edPassword = edPassword;
    this.edUserName = edUserName;
    this.llBirthday = llBirthday;
    this.llGender = llGender;
    this.nameImg = nameImg;
    this.passImg = passImg;
    this.rlParent = rlParent;
    this.sexImg = sexImg;
    this.title = title;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes cannot become layout params and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent is passed only so the root
    // gets params that fit it, and bind must receive the inflated root, not the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.ac_user_regist, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserRegistBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first required view that was not found.
    int id;
    // Checks run top to bottom, so if btnPwdClose and tvUser are both absent, only btnPwdClose is
    // reported.
    missingId: {
      id = R.id.bir_img;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException instead of reaching the null check.
      ImageView birImg = ViewBindings.findChildViewById(rootView, id);
      if (birImg == null) {
        break missingId;
      }

      id = R.id.btnPwdClose;
      ImageButton btnPwdClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPwdClose == null) {
        break missingId;
      }

      id = R.id.btnRegist;
      Button btnRegist = ViewBindings.findChildViewById(rootView, id);
      if (btnRegist == null) {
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

      id = R.id.llBirthday;
      RelativeLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.llGender;
      RelativeLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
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

      // Uses no lookup and leaves id untouched. A root that is not a LinearLayout throws
      // ClassCastException here, which happens only after the twelve views above were all found.
      LinearLayout rlParent = (LinearLayout) rootView;

      id = R.id.sex_img;
      ImageView sexImg = ViewBindings.findChildViewById(rootView, id);
      if (sexImg == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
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

      // Reached only when all eighteen lookups succeed.
      return new AcUserRegistBinding((LinearLayout) rootView, birImg, btnPwdClose, btnRegist,
          btnUserClose, cbAgree, center, edPassword, edUserName, llBirthday, llGender, nameImg,
          passImg, rlParent, sexImg, title, tvBirthday, tvGender, tvPrivacy, tvUser);
    }
    // The label and this local share a name without clashing, since Java keeps labels and
    // variables apart; getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
