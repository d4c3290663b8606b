/*
 * Binds the views of the ac_user_detail layout to typed fields, so callers reach them without
 * their own lookups. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated view straight to bind. bind resolves each
 * required child by ID, stops at the first one that is absent and throws. Otherwise it hands every
 * found view to the private constructor, and the resulting object only holds these references and
 * the root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Holds one final reference per required view plus the root. All of them are set once in the
 * constructor and never reassigned, so a binding stays tied to the single view tree it was built
 * from.
 */
public final class AcUserDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which satisfies ViewBinding with the narrower
   * RelativeLayout type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final CheckBox cbApply;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNikeName;

  @NonNull
  public final LinearLayout llQQ;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout rlBirthday;

  @NonNull
  public final LinearLayout rlGender;

  @NonNull
  public final LinearLayout rlMarriage;

  /**
   * Refers to the same object as rootView, because bind does not search for it but casts the root
   * itself.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final LinearLayout rlPortrait;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvEmail1;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMarriage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtQQ;

  /**
   * Private so that instances come only from bind, which makes sure every argument was found
   * before construction.
   */
  private AcUserDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogout,
      @NonNull CheckBox cbApply, @NonNull ImageView imgBack, @NonNull ImageView imgHead,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llEmail, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llName, @NonNull LinearLayout llNikeName, @NonNull LinearLayout llQQ,
      @NonNull LinearLayout llUser, @NonNull LinearLayout rlBirthday,
      @NonNull LinearLayout rlGender, @NonNull LinearLayout rlMarriage,
      @NonNull RelativeLayout rlParent, @NonNull LinearLayout rlPortrait,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBirthday,
      @NonNull TextView tvCancellation, @NonNull TextView tvEmail1, @NonNull TextView tvGender,
      @NonNull TextView tvLogout, @NonNull TextView tvMarriage, @NonNull TextView tvName,
      @NonNull TextView tvNikeName, @NonNull TextView tvPassword, @NonNull TextView tvUser,
      @NonNull TextView txtAddress, @NonNull TextView txtEmail, @NonNull TextView txtMobile,
      @NonNull TextView txtQQ) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.cbApply = cbApply;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.llAddress = llAddress;
    this.llEmail = llEmail;
    this.llMobile = llMobile;
    this.llName = llName;
    this.llNikeName = llNikeName;
    this.llQQ = llQQ;
    this.llUser = llUser;
    this.rlBirthday = rlBirthday;
    this.rlGender = rlGender;
    this.rlMarriage = rlMarriage;
    this.rlParent = rlParent;
    this.rlPortrait = rlPortrait;
    this.rlTitle = rlTitle;
    this.tvBirthday = tvBirthday;
    this.tvCancellation = tvCancellation;
    this.tvEmail1 = tvEmail1;
    this.tvGender = tvGender;
    this.tvLogout = tvLogout;
    this.tvMarriage = tvMarriage;
    this.tvName = tvName;
    this.tvNikeName = tvNikeName;
    this.tvPassword = tvPassword;
    this.tvUser = tvUser;
    this.txtAddress = txtAddress;
    this.txtEmail = txtEmail;
    this.txtMobile = txtMobile;
    this.txtQQ = txtQQ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the layout root's own layout_* attributes
   * are not turned into LayoutParams. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static AcUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but with attachToParent false lets the parent produce
    // matching LayoutParams for the root while leaving the add step to the line below. Passing
    // true here would make inflate return the parent instead of the layout root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.ac_user_detail, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that when the labeled block is left early it still holds the
    // ID of the view that could not be found.
    int id;
    // Each break jumps past the return to the error path below, so reaching the return means every
    // required view was found. Lookups run in the fixed order written here, so only the first
    // missing ID is reported. For example, if img_back is absent, id holds R.id.img_back at the
    // break, imgHead and the rest are never searched, and the exception names img_back.
    missingId: {
      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cbApply;
      CheckBox cbApply = ViewBindings.findChildViewById(rootView, id);
      if (cbApply == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llNikeName;
      LinearLayout llNikeName = ViewBindings.findChildViewById(rootView, id);
      if (llNikeName == null) {
        break missingId;
      }

      id = R.id.llQQ;
      LinearLayout llQQ = ViewBindings.findChildViewById(rootView, id);
      if (llQQ == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rlBirthday;
      LinearLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rlGender;
      LinearLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rlMarriage;
      LinearLayout rlMarriage = ViewBindings.findChildViewById(rootView, id);
      if (rlMarriage == null) {
        break missingId;
      }

      // The root itself serves as rlParent, so no lookup or null check is needed. If the view
      // handed to bind is not a RelativeLayout, this cast throws ClassCastException before any
      // NullPointerException for the views after it.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rlPortrait;
      LinearLayout rlPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rlPortrait == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_cancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvEmail1;
      TextView tvEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail1 == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMarriage;
      TextView tvMarriage = ViewBindings.findChildViewById(rootView, id);
      if (tvMarriage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNikeName;
      TextView tvNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtQQ;
      TextView txtQQ = ViewBindings.findChildViewById(rootView, id);
      if (txtQQ == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so root and rlParent end up as the same
      // instance.
      return new AcUserDetailBinding((RelativeLayout) rootView, btnLogout, cbApply, imgBack,
          imgHead, llAddress, llEmail, llMobile, llName, llNikeName, llQQ, llUser, rlBirthday,
          rlGender, rlMarriage, rlParent, rlPortrait, rlTitle, tvBirthday, tvCancellation, tvEmail1,
          tvGender, tvLogout, tvMarriage, tvName, tvNikeName, tvPassword, tvUser, txtAddress,
          txtEmail, txtMobile, txtQQ);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, so the message
    // says which view is absent. The failure is raised as a NullPointerException rather than a
    // null return, so callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
