/*
 * Binds the seventeen child views of the activity_lifetime_money_result layout to typed public
 * fields, with the layout's root kept separately. Inflation runs through one of two inflate
 * methods, both ending in bind; bind also accepts an already inflated tree. bind checks each
 * required id in a fixed order. It builds the binding only when all of them resolve, and otherwise
 * throws naming the first id that is absent.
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

/**
 * The private constructor makes bind the single way to obtain an instance, so each field is
 * non-null once created.
 */
public final class ActivityLifetimeMoneyResultBinding implements ViewBinding {
  /**
   * Handed out by getRoot; bind supplies it by casting the root view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Nine of the fields, llAdvert through llTeacher, are ShapeLinearLayout views from the
   * com.hjq.shape library, so the layout must declare that class for each of these ids.
   */
  @NonNull
  public final ShapeLinearLayout llAdvert;

  @NonNull
  public final ShapeLinearLayout llHouse;

  @NonNull
  public final ShapeLinearLayout llIncome;

  @NonNull
  public final ShapeLinearLayout llIndustry;

  @NonNull
  public final ShapeLinearLayout llInfo;

  @NonNull
  public final ShapeLinearLayout llMoney;

  @NonNull
  public final ShapeLinearLayout llOpportunity;

  @NonNull
  public final ShapeLinearLayout llStar;

  @NonNull
  public final ShapeLinearLayout llTeacher;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tvGender, tvLocation, tvLunar, tvName and tvSolar use the same R.id constants as the pay
   * binding; lookups stay separate because each bind only searches under its own root.
   */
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

  /**
   * Copies each argument into its field without further checks; bind has already rejected every
   * null.
   */
  private ActivityLifetimeMoneyResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ShapeLinearLayout llAdvert,
      @NonNull ShapeLinearLayout llHouse, @NonNull ShapeLinearLayout llIncome,
      @NonNull ShapeLinearLayout llIndustry, @NonNull ShapeLinearLayout llInfo,
      @NonNull ShapeLinearLayout llMoney, @NonNull ShapeLinearLayout llOpportunity,
      @NonNull ShapeLinearLayout llStar, @NonNull ShapeLinearLayout llTeacher,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvGender, @NonNull TextView tvLocation, @NonNull TextView tvLunar,
      @NonNull TextView tvName, @NonNull TextView tvSolar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llAdvert = llAdvert;
    this.llHouse = llHouse;
    this.llIncome = llIncome;
    this.llIndustry = llIndustry;
    this.llInfo = llInfo;
    this.llMoney = llMoney;
    this.llOpportunity = llOpportunity;
    this.llStar = llStar;
    this.llTeacher = llTeacher;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvGender = tvGender;
    this.tvLocation = tvLocation;
    this.tvLunar = tvLunar;
    this.tvName = tvName;
    this.tvSolar = tvSolar;
  }

  /**
   * Returns the root as a RelativeLayout instead of the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the returned root is detached and has no layout params
   * derived from a parent.
   */
  @NonNull
  public static ActivityLifetimeMoneyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifetimeMoneyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout's root; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_lifetime_money_result, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifetimeMoneyResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labelled block whose break skips the return, so a failed lookup falls through to the throw
    // with id naming the missing view.
    missingId: {
      id = R.id.img_back;
      // findChildViewById searches only the views under rootView and gives null when the id is not
      // present.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_advert;
      ShapeLinearLayout llAdvert = ViewBindings.findChildViewById(rootView, id);
      if (llAdvert == null) {
        break missingId;
      }

      id = R.id.ll_house;
      ShapeLinearLayout llHouse = ViewBindings.findChildViewById(rootView, id);
      if (llHouse == null) {
        break missingId;
      }

      // Trace: with img_back, ll_advert and ll_house found but ll_income missing, id stays
      // R.id.ll_income, the exception names it, and ll_industry onward are not checked.
      id = R.id.ll_income;
      ShapeLinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_industry;
      ShapeLinearLayout llIndustry = ViewBindings.findChildViewById(rootView, id);
      if (llIndustry == null) {
        break missingId;
      }

      id = R.id.ll_info;
      ShapeLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_money;
      ShapeLinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_opportunity;
      ShapeLinearLayout llOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (llOpportunity == null) {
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

      // Runs only after all seventeen lookups succeed; the cast then requires the layout's root to
      // be a RelativeLayout, or a ClassCastException is thrown.
      return new ActivityLifetimeMoneyResultBinding((RelativeLayout) rootView, imgBack, llAdvert,
          llHouse, llIncome, llIndustry, llInfo, llMoney, llOpportunity, llStar, llTeacher, rlTitle,
          scrollView, tvGender, tvLocation, tvLunar, tvName, tvSolar);
    }
    // getResourceName maps the integer id to its package:type/entry name, making the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning, so callers never receive a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
