/*
 * Gives typed access to the views of the activity_money_2023_result layout. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up nineteen child views by id
 * and passes them, with the root, to the private constructor. Each reference is a final field set
 * once, so one instance stays tied to one view tree. bind checks the ids one at a time in field
 * order and stops at the first that is absent, naming it in a NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import predictor.calendar.R;

public final class ActivityMoney2023ResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to RelativeLayout, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * llAdvert and the nine ShapeLinearLayout fields after it come from the com.hjq.shape library;
   * bind requires every one of them, so removing any id from the layout makes binding fail.
   */
  @NonNull
  public final ShapeLinearLayout llAdvert;

  @NonNull
  public final ShapeLinearLayout llChange;

  @NonNull
  public final ShapeLinearLayout llHouse;

  @NonNull
  public final ShapeLinearLayout llInfo;

  @NonNull
  public final ShapeLinearLayout llMake;

  @NonNull
  public final ShapeLinearLayout llPay;

  @NonNull
  public final ShapeLinearLayout llRich;

  @NonNull
  public final ShapeLinearLayout llSave;

  @NonNull
  public final ShapeLinearLayout llStar;

  @NonNull
  public final ShapeLinearLayout llTeacher;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these
   * arguments is null.
   */
  private ActivityMoney2023ResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ShapeLinearLayout llAdvert, @NonNull ShapeLinearLayout llChange,
      @NonNull ShapeLinearLayout llHouse, @NonNull ShapeLinearLayout llInfo,
      @NonNull ShapeLinearLayout llMake, @NonNull ShapeLinearLayout llPay,
      @NonNull ShapeLinearLayout llRich, @NonNull ShapeLinearLayout llSave,
      @NonNull ShapeLinearLayout llStar, @NonNull ShapeLinearLayout llTeacher,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvGender, @NonNull TextView tvLocation, @NonNull TextView tvLunar,
      @NonNull TextView tvName, @NonNull TextView tvSolar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llAdvert = llAdvert;
    this.llChange = llChange;
    this.llHouse = llHouse;
    this.llInfo = llInfo;
    this.llMake = llMake;
    this.llPay = llPay;
    this.llRich = llRich;
    this.llSave = llSave;
    this.llStar = llStar;
    this.llTeacher = llTeacher;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvGender = tvGender;
    this.tvLocation = tvLocation;
    this.tvLunar = tvLunar;
    this.tvName = tvName;
    this.tvSolar = tvSolar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, which leaves the root detached and without layout
   * params from any container.
   */
  @NonNull
  public static ActivityMoney2023ResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoney2023ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is always
    // deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_money_2023_result, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoney2023ResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw. id always holds the id that was being looked up when the exit
    // happened.
    missingId: {
      // id is assigned before each lookup so the failure path can name exactly the view that was
      // missing.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_advert;
      ShapeLinearLayout llAdvert = ViewBindings.findChildViewById(rootView, id);
      if (llAdvert == null) {
        break missingId;
      }

      id = R.id.ll_change;
      ShapeLinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_house;
      ShapeLinearLayout llHouse = ViewBindings.findChildViewById(rootView, id);
      if (llHouse == null) {
        break missingId;
      }

      id = R.id.ll_info;
      ShapeLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_make;
      ShapeLinearLayout llMake = ViewBindings.findChildViewById(rootView, id);
      if (llMake == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      ShapeLinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_rich;
      ShapeLinearLayout llRich = ViewBindings.findChildViewById(rootView, id);
      if (llRich == null) {
        break missingId;
      }

      id = R.id.ll_save;
      ShapeLinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_star;
      ShapeLinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      ShapeLinearLayout llTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_solar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityMoney2023ResultBinding((RelativeLayout) rootView, imgBack, llAdvert,
          llChange, llHouse, llInfo, llMake, llPay, llRich, llSave, llStar, llTeacher, rlTitle,
          scrollView, tvGender, tvLocation, tvLunar, tvName, tvSolar, tvTitle);
    }
    // getResourceName gives a readable name of the form package:id/entry. For instance, if
    // tv_lunar is absent, the lookups from img_back through tv_location succeed, id is left at
    // R.id.tv_lunar, and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
