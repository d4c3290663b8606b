/*
 * Gives typed access to the activity_ac_wish_tree_main layout: the root RelativeLayout plus twenty
 * child views held in final fields, so callers never look up ids themselves. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every child id in a fixed
 * order and calls the private constructor only once all of them are found. A returned binding
 * therefore has every field filled, and a layout missing any id makes bind throw instead of
 * returning a partial object.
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
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class ActivityAcWishTreeMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it is given to
   * RelativeLayout before storing it here, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBigCloud;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final ImageView imgGuideVirtues;

  @NonNull
  public final ImageView imgSignLight;

  @NonNull
  public final ImageView imgSmallCloud;

  @NonNull
  public final ImageView imgTreeType;

  @NonNull
  public final LinearLayout llIndoctorParent;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvMakeWish;

  @NonNull
  public final TextView tvMyWish;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTreeName;

  @NonNull
  public final TextView tvTreeNameTitle;

  @NonNull
  public final TextView tvWishMap;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAcWishTreeMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgBigCloud, @NonNull ImageView imgGuide,
      @NonNull ImageView imgGuideVirtues, @NonNull ImageView imgSignLight,
      @NonNull ImageView imgSmallCloud, @NonNull ImageView imgTreeType,
      @NonNull LinearLayout llIndoctorParent, @NonNull RelativeLayout rlGuide,
      @NonNull RelativeLayout rlSign, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvIntroduce, @NonNull TextView tvMakeWish, @NonNull TextView tvMyWish,
      @NonNull TextView tvOk, @NonNull TextView tvTop, @NonNull TextView tvTreeName,
      @NonNull TextView tvTreeNameTitle, @NonNull TextView tvWishMap,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBigCloud = imgBigCloud;
    this.imgGuide = imgGuide;
    this.imgGuideVirtues = imgGuideVirtues;
    this.imgSignLight = imgSignLight;
    this.imgSmallCloud = imgSmallCloud;
    this.imgTreeType = imgTreeType;
    this.llIndoctorParent = llIndoctorParent;
    this.rlGuide = rlGuide;
    this.rlSign = rlSign;
    this.rlTitle = rlTitle;
    this.tvIntroduce = tvIntroduce;
    this.tvMakeWish = tvMakeWish;
    this.tvMyWish = tvMyWish;
    this.tvOk = tvOk;
    this.tvTop = tvTop;
    this.tvTreeName = tvTreeName;
    this.tvTreeNameTitle = tvTreeNameTitle;
    this.tvWishMap = tvWishMap;
    this.viewPager = viewPager;
  }

  /**
   * Returns the stored root already typed as RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built standalone and added to no view tree.
   */
  @NonNull
  public static ActivityAcWishTreeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is then passed to
   * parent.addView. With false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static ActivityAcWishTreeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater does not attach the view, but a non-null parent still supplies
    // fitting layout params. This keeps root as the layout's own root rather than the parent; any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_ac_wish_tree_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the layout lacks an expected id; when attachToParent was true, root is already
    // inside parent at that point.
    return bind(root);
  }

  @NonNull
  public static ActivityAcWishTreeMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any break jumps out of this labeled block with id still naming the view that was not found.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is set before each lookup so that a break reports this view's id; assigning it later
      // would report the previous view instead.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_big_cloud;
      ImageView imgBigCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgBigCloud == null) {
        break missingId;
      }

      id = R.id.img_guide;
      ImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.img_guide_virtues;
      ImageView imgGuideVirtues = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideVirtues == null) {
        break missingId;
      }

      id = R.id.img_sign_light;
      ImageView imgSignLight = ViewBindings.findChildViewById(rootView, id);
      if (imgSignLight == null) {
        break missingId;
      }

      id = R.id.img_small_cloud;
      ImageView imgSmallCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgSmallCloud == null) {
        break missingId;
      }

      id = R.id.img_tree_type;
      ImageView imgTreeType = ViewBindings.findChildViewById(rootView, id);
      if (imgTreeType == null) {
        break missingId;
      }

      id = R.id.ll_indoctor_parent;
      LinearLayout llIndoctorParent = ViewBindings.findChildViewById(rootView, id);
      if (llIndoctorParent == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_make_wish;
      TextView tvMakeWish = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeWish == null) {
        break missingId;
      }

      id = R.id.tv_my_wish;
      TextView tvMyWish = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWish == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_tree_name;
      TextView tvTreeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTreeName == null) {
        break missingId;
      }

      id = R.id.tv_tree_name_title;
      TextView tvTreeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTreeNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_wish_map;
      TextView tvWishMap = ViewBindings.findChildViewById(rootView, id);
      if (tvWishMap == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes the layout's top-level element is a RelativeLayout, matching the type getRoot
      // declares.
      return new ActivityAcWishTreeMainBinding((RelativeLayout) rootView, imgBack, imgBigCloud,
          imgGuide, imgGuideVirtues, imgSignLight, imgSmallCloud, imgTreeType, llIndoctorParent,
          rlGuide, rlSign, rlTitle, tvIntroduce, tvMakeWish, tvMyWish, tvOk, tvTop, tvTreeName,
          tvTreeNameTitle, tvWishMap, viewPager);
    }
    // Turns the numeric id into its full resource name, so the message identifies the view. For
    // example, if only tv_ok were absent, every earlier lookup passes, id holds R.id.tv_ok, and
    // that id's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers never receive a binding with
    // empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
