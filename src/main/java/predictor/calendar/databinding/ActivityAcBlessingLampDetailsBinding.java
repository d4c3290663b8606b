/*
 * Gives typed access to the activity_ac_blessing_lamp_details layout: a RelativeLayout root with
 * twenty-nine required children, among them ImageViews, LinearLayouts, a nested RelativeLayout, a
 * SnowfallView, TextViews and two vertical text views of different classes. Instances come only
 * from inflate or bind. bind looks up every child by id in one pass and builds the object only if
 * all are found, so no field is ever null. The first absent id in lookup order ends the pass and
 * is reported in a NullPointerException.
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

import com.jetradarmobile.snowfall.SnowfallView;

import predictor.calendar.R;
import predictor.myview.TextViewVertical;
import predictor.myview.VerticalTextView;

public final class ActivityAcBlessingLampDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDiaopan;

  @NonNull
  public final ImageView imgFire;

  @NonNull
  public final ImageView imgGeban;

  @NonNull
  public final ImageView imgLamp;

  @NonNull
  public final ImageView imgRotate;

  @NonNull
  public final ImageView imgSpotlight;

  @NonNull
  public final ImageView imgStatusbar;

  @NonNull
  public final LinearLayout llBankuai;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llWish;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * SnowfallView comes from an outside library; bind only locates it and sets nothing on it.
   */
  @NonNull
  public final SnowfallView snowfallView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAgain;

  /**
   * tv_apply must be a VerticalTextView while tv_lamp_name must be a TextViewVertical. The classes
   * are distinct, so swapping them in the layout makes bind throw ClassCastException at that
   * lookup rather than the missing-view error.
   */
  @NonNull
  public final VerticalTextView tvApply;

  @NonNull
  public final TextView tvEditWish;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextViewVertical tvLampName;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassed;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvVotive;

  @NonNull
  public final TextView tvWish;

  /**
   * Private, so every instance passes through bind, which has already checked each argument for
   * null. The parameter order must match the argument order in bind's final call: many parameters
   * share a type, and a swap would still compile but bind the wrong view.
   */
  private ActivityAcBlessingLampDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgDiaopan, @NonNull ImageView imgFire,
      @NonNull ImageView imgGeban, @NonNull ImageView imgLamp, @NonNull ImageView imgRotate,
      @NonNull ImageView imgSpotlight, @NonNull ImageView imgStatusbar,
      @NonNull LinearLayout llBankuai, @NonNull LinearLayout llDetails, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llLight, @NonNull LinearLayout llTime, @NonNull LinearLayout llWish,
      @NonNull RelativeLayout rlTitle, @NonNull SnowfallView snowfallView, @NonNull TextView tvAdd,
      @NonNull TextView tvAgain, @NonNull VerticalTextView tvApply, @NonNull TextView tvEditWish,
      @NonNull TextView tvIntroduce, @NonNull TextViewVertical tvLampName,
      @NonNull TextView tvLight, @NonNull TextView tvName, @NonNull TextView tvPassed,
      @NonNull TextView tvShare, @NonNull TextView tvSurplus, @NonNull TextView tvVotive,
      @NonNull TextView tvWish) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgDiaopan = imgDiaopan;
    this.imgFire = imgFire;
    this.imgGeban = imgGeban;
    this.imgLamp = imgLamp;
    this.imgRotate = imgRotate;
    this.imgSpotlight = imgSpotlight;
    this.imgStatusbar = imgStatusbar;
    this.llBankuai = llBankuai;
    this.llDetails = llDetails;
    this.llEdit = llEdit;
    this.llLight = llLight;
    this.llTime = llTime;
    this.llWish = llWish;
    this.rlTitle = rlTitle;
    this.snowfallView = snowfallView;
    this.tvAdd = tvAdd;
    this.tvAgain = tvAgain;
    this.tvApply = tvApply;
    this.tvEditWish = tvEditWish;
    this.tvIntroduce = tvIntroduce;
    this.tvLampName = tvLampName;
    this.tvLight = tvLight;
    this.tvName = tvName;
    this.tvPassed = tvPassed;
    this.tvShare = tvShare;
    this.tvSurplus = tvSurplus;
    this.tvVotive = tvVotive;
    this.tvWish = tvWish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcBlessingLampDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach, so the root's layout_* attributes are not
    // applied until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcBlessingLampDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching builds layout params for that parent. This
    // keeps one root to hand to bind whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_ac_blessing_lamp_details, parent, false);
    if (attachToParent) {
      // This branch runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcBlessingLampDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow the field order, which is alphabetical by id. E.g. if img_fire and tv_wish
      // are both absent, the pass stops at img_fire, its third step, and tv_wish is never checked.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_diaopan;
      ImageView imgDiaopan = ViewBindings.findChildViewById(rootView, id);
      if (imgDiaopan == null) {
        break missingId;
      }

      id = R.id.img_fire;
      ImageView imgFire = ViewBindings.findChildViewById(rootView, id);
      if (imgFire == null) {
        break missingId;
      }

      id = R.id.img_geban;
      ImageView imgGeban = ViewBindings.findChildViewById(rootView, id);
      if (imgGeban == null) {
        break missingId;
      }

      id = R.id.img_lamp;
      ImageView imgLamp = ViewBindings.findChildViewById(rootView, id);
      if (imgLamp == null) {
        break missingId;
      }

      id = R.id.img_rotate;
      ImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.img_spotlight;
      ImageView imgSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (imgSpotlight == null) {
        break missingId;
      }

      id = R.id.img_statusbar;
      ImageView imgStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusbar == null) {
        break missingId;
      }

      id = R.id.ll_bankuai;
      LinearLayout llBankuai = ViewBindings.findChildViewById(rootView, id);
      if (llBankuai == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_light;
      LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_wish;
      LinearLayout llWish = ViewBindings.findChildViewById(rootView, id);
      if (llWish == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // This id is camelCase, unlike the others, so the constant is R.id.snowfallView; renaming
      // the id in the layout changes the constant this line needs.
      id = R.id.snowfallView;
      SnowfallView snowfallView = ViewBindings.findChildViewById(rootView, id);
      if (snowfallView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      // findChildViewById returns whatever type is asked for, so the cast to VerticalTextView
      // happens at this assignment and fails if the layout declares another class.
      VerticalTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_edit_wish;
      TextView tvEditWish = ViewBindings.findChildViewById(rootView, id);
      if (tvEditWish == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_lamp_name;
      TextViewVertical tvLampName = ViewBindings.findChildViewById(rootView, id);
      if (tvLampName == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_passed;
      TextView tvPassed = ViewBindings.findChildViewById(rootView, id);
      if (tvPassed == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tv_votive;
      TextView tvVotive = ViewBindings.findChildViewById(rootView, id);
      if (tvVotive == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      // All twenty-nine lookups returned non-null to get here. The RelativeLayout cast is the last
      // check and throws ClassCastException for any other root type.
      return new ActivityAcBlessingLampDetailsBinding((RelativeLayout) rootView, imgBack, imgDiaopan,
          imgFire, imgGeban, imgLamp, imgRotate, imgSpotlight, imgStatusbar, llBankuai, llDetails,
          llEdit, llLight, llTime, llWish, rlTitle, snowfallView, tvAdd, tvAgain, tvApply,
          tvEditWish, tvIntroduce, tvLampName, tvLight, tvName, tvPassed, tvShare, tvSurplus,
          tvVotive, tvWish);
    }
    // id holds the lookup that failed, and getResourceName gives its package:id/entry form for the
    // message, e.g. ending in id/img_fire in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
