/*
 * Holds direct references to the views of the activity_ac_face_result layout, so callers can reach
 * them without searching the view tree again. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind, or call bind themselves on a root that is already
 * inflated. bind looks up each of the 23 child views by id and calls the private constructor only
 * when every one was found, so all public fields are non-null once an instance exists. The root
 * must be a RelativeLayout, and getRoot hands it back with that type.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.calendar.ui.new_face.view.LineView;
import predictor.myview.NoScrollViewPager;
import predictor.util.ShadowContainer;

public final class ActivityAcFaceResultBinding implements ViewBinding {
  /**
   * The layout's outermost view. It is kept private and exposed only through getRoot, which
   * returns it with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below refers to one view that bind found under the root. All are final and
   * set once in the constructor, so they stay non-null for the life of the binding.
   */
  @NonNull
  public final LottieAnimationView animationDiscount;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ShadowContainer shadowContainer;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvChin;

  @NonNull
  public final TextView tvEye;

  @NonNull
  public final TextView tvEyebrow;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvMouth;

  @NonNull
  public final TextView tvNose;

  @NonNull
  public final TextView tvPhysique;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor itself only stores the arguments.
   */
  private ActivityAcFaceResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationDiscount, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView imgBack, @NonNull CircleImageView imgHead, @NonNull ImageView imgTopBg,
      @NonNull LineView lineView, @NonNull LinearLayout llBaseInfo, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llLocation, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlTitle, @NonNull ShadowContainer shadowContainer,
      @NonNull TabLayout tablayout, @NonNull TextView tvAge, @NonNull TextView tvChin,
      @NonNull TextView tvEye, @NonNull TextView tvEyebrow, @NonNull TextView tvGender,
      @NonNull TextView tvLock, @NonNull TextView tvMouth, @NonNull TextView tvNose,
      @NonNull TextView tvPhysique, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.animationDiscount = animationDiscount;
    this.appBarLayout = appBarLayout;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.imgTopBg = imgTopBg;
    this.lineView = lineView;
    this.llBaseInfo = llBaseInfo;
    this.llCheck = llCheck;
    this.llLocation = llLocation;
    this.rlHead = rlHead;
    this.rlTitle = rlTitle;
    this.shadowContainer = shadowContainer;
    this.tablayout = tablayout;
    this.tvAge = tvAge;
    this.tvChin = tvChin;
    this.tvEye = tvEye;
    this.tvEyebrow = tvEyebrow;
    this.tvGender = tvGender;
    this.tvLock = tvLock;
    this.tvMouth = tvMouth;
    this.tvNose = tvNose;
    this.tvPhysique = tvPhysique;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind. A binding made with inflate(inflater)
    // therefore gives a root that has no parent yet.
    return rootView;
  }

  @NonNull
  public static ActivityAcFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The root is not added to any container, and its XML layout
    // attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root itself and
    // not the parent. The parent, when given, only supplies layout parameters; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_ac_face_result, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcFaceResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This labeled block works as an early exit. Any lookup that returns null breaks out to the
    // error code after the block, and the remaining lookups are skipped.
    missingId: {
      // id is assigned before each lookup so that, at a break, it still holds the id of the view
      // that was not found.
      id = R.id.animation_discount;
      // findChildViewById searches below the root, not the root itself. The result is cast to the
      // declared type at this assignment, so a view with this id but another class throws
      // ClassCastException.
      LottieAnimationView animationDiscount = ViewBindings.findChildViewById(rootView, id);
      if (animationDiscount == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.line_view;
      LineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.shadowContainer;
      ShadowContainer shadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainer == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_chin;
      TextView tvChin = ViewBindings.findChildViewById(rootView, id);
      if (tvChin == null) {
        break missingId;
      }

      id = R.id.tv_eye;
      TextView tvEye = ViewBindings.findChildViewById(rootView, id);
      if (tvEye == null) {
        break missingId;
      }

      id = R.id.tv_eyebrow;
      TextView tvEyebrow = ViewBindings.findChildViewById(rootView, id);
      if (tvEyebrow == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_mouth;
      TextView tvMouth = ViewBindings.findChildViewById(rootView, id);
      if (tvMouth == null) {
        break missingId;
      }

      id = R.id.tv_nose;
      TextView tvNose = ViewBindings.findChildViewById(rootView, id);
      if (tvNose == null) {
        break missingId;
      }

      id = R.id.tv_physique;
      TextView tvPhysique = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysique == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // RelativeLayout; any other view type throws ClassCastException here.
      return new ActivityAcFaceResultBinding((RelativeLayout) rootView, animationDiscount,
          appBarLayout, imgBack, imgHead, imgTopBg, lineView, llBaseInfo, llCheck, llLocation,
          rlHead, rlTitle, shadowContainer, tablayout, tvAge, tvChin, tvEye, tvEyebrow, tvGender,
          tvLock, tvMouth, tvNose, tvPhysique, viewPager);
    }
    // Example: if ll_check is absent, the lookups from ll_location onward never run, id still
    // holds R.id.ll_check, and the message gives that id's full resource name. If several views
    // are missing, only the first one in this lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
