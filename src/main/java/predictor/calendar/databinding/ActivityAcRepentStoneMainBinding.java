/*
 * Binds the twenty-six required views of the activity_ac_repent_stone_main layout, whose root is a
 * RelativeLayout, to typed fields. The two inflate methods inflate the layout and pass its root to
 * bind, and code with an existing tree calls bind directly. bind resolves each child by ID in a
 * fixed order and throws, naming the first missing ID. Besides fifteen image views, three linear
 * layouts and two relative layouts, the fields include three SnowfallView instances, a
 * PondSwipeRefreshLayout, a TextView and an androidx ViewPager. All references are final and set
 * once through the private constructor.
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

import com.jetradarmobile.snowfall.SnowfallView;

import predictor.calendar.R;
import predictor.calendar.ui.pond.PondSwipeRefreshLayout;

/**
 * Instances exist only through bind, so holding one means every one of the twenty-six lookups
 * found its view.
 */
public final class ActivityAcRepentStoneMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guideStone;

  @NonNull
  public final ImageView imgAnimation;

  @NonNull
  public final ImageView imgAnimationStone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final ImageView imgGuide1;

  @NonNull
  public final ImageView imgHandClick;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMyRepent;

  @NonNull
  public final ImageView imgPai;

  @NonNull
  public final ImageView imgRepent;

  @NonNull
  public final ImageView imgRepentGuide;

  @NonNull
  public final ImageView imgRepentTop;

  @NonNull
  public final ImageView imgRepentWood;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomGuide;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Three SnowfallView fields come from the com.jetradarmobile.snowfall library, and each is
   * looked up under its own ID and required separately.
   */
  @NonNull
  public final SnowfallView snowfallView1;

  @NonNull
  public final SnowfallView snowfallView2;

  @NonNull
  public final SnowfallView snowfallView3;

  /**
   * Typed as the app's PondSwipeRefreshLayout, so the swipe_fresh view must be that class or a
   * subclass of it.
   */
  @NonNull
  public final PondSwipeRefreshLayout swipeFresh;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * Typed as the androidx ViewPager, so the view_pager view in the layout must be that class or a
   * subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityAcRepentStoneMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guideStone, @NonNull ImageView imgAnimation,
      @NonNull ImageView imgAnimationStone, @NonNull ImageView imgBack, @NonNull ImageView imgBg,
      @NonNull ImageView imgCloud, @NonNull ImageView imgGuide1, @NonNull ImageView imgHandClick,
      @NonNull ImageView imgMore, @NonNull ImageView imgMyRepent, @NonNull ImageView imgPai,
      @NonNull ImageView imgRepent, @NonNull ImageView imgRepentGuide,
      @NonNull ImageView imgRepentTop, @NonNull ImageView imgRepentWood,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomGuide,
      @NonNull LinearLayout llDot, @NonNull RelativeLayout rlGuide, @NonNull RelativeLayout rlTitle,
      @NonNull SnowfallView snowfallView1, @NonNull SnowfallView snowfallView2,
      @NonNull SnowfallView snowfallView3, @NonNull PondSwipeRefreshLayout swipeFresh,
      @NonNull TextView tvIntroduce, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.guideStone = guideStone;
    this.imgAnimation = imgAnimation;
    this.imgAnimationStone = imgAnimationStone;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgCloud = imgCloud;
    this.imgGuide1 = imgGuide1;
    this.imgHandClick = imgHandClick;
    this.imgMore = imgMore;
    this.imgMyRepent = imgMyRepent;
    this.imgPai = imgPai;
    this.imgRepent = imgRepent;
    this.imgRepentGuide = imgRepentGuide;
    this.imgRepentTop = imgRepentTop;
    this.imgRepentWood = imgRepentWood;
    this.llBottom = llBottom;
    this.llBottomGuide = llBottomGuide;
    this.llDot = llDot;
    this.rlGuide = rlGuide;
    this.rlTitle = rlTitle;
    this.snowfallView1 = snowfallView1;
    this.snowfallView2 = snowfallView2;
    this.snowfallView3 = snowfallView3;
    this.swipeFresh = swipeFresh;
    this.tvIntroduce = tvIntroduce;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the root to RelativeLayout, the same type the constructor call in bind casts to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcRepentStoneMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container-built layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcRepentStoneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so it returns the inflated view and not the parent,
    // while a non-null parent still supplies layout parameters. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_ac_repent_stone_main, parent, false);
    // A true attachToParent with a null parent makes the next line throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcRepentStoneMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // Every step writes its ID into id before searching, so a break leaves id holding the failing
    // ID. For example, if the first fourteen views resolve and img_repent_wood does not, id ends
    // as img_repent_wood and that name is reported. Views after the first missing one are never
    // searched, so a single exception reports at most one missing ID.
    missingId: {
      id = R.id.guide_stone;
      ImageView guideStone = ViewBindings.findChildViewById(rootView, id);
      if (guideStone == null) {
        break missingId;
      }

      id = R.id.img_animation;
      ImageView imgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimation == null) {
        break missingId;
      }

      id = R.id.img_animation_stone;
      ImageView imgAnimationStone = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimationStone == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_cloud;
      ImageView imgCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgCloud == null) {
        break missingId;
      }

      id = R.id.img_guide1;
      ImageView imgGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide1 == null) {
        break missingId;
      }

      id = R.id.img_hand_click;
      ImageView imgHandClick = ViewBindings.findChildViewById(rootView, id);
      if (imgHandClick == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_my_repent;
      ImageView imgMyRepent = ViewBindings.findChildViewById(rootView, id);
      if (imgMyRepent == null) {
        break missingId;
      }

      id = R.id.img_pai;
      ImageView imgPai = ViewBindings.findChildViewById(rootView, id);
      if (imgPai == null) {
        break missingId;
      }

      id = R.id.img_repent;
      ImageView imgRepent = ViewBindings.findChildViewById(rootView, id);
      if (imgRepent == null) {
        break missingId;
      }

      id = R.id.img_repent_guide;
      ImageView imgRepentGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgRepentGuide == null) {
        break missingId;
      }

      id = R.id.img_repent_top;
      ImageView imgRepentTop = ViewBindings.findChildViewById(rootView, id);
      if (imgRepentTop == null) {
        break missingId;
      }

      id = R.id.img_repent_wood;
      ImageView imgRepentWood = ViewBindings.findChildViewById(rootView, id);
      if (imgRepentWood == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_guide;
      LinearLayout llBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (llBottomGuide == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The resource ID contains an underscore before the digit, snowfallView_1, while the field
      // is snowfallView1. When editing, keep the layout ID and this lookup in step, not the field
      // name.
      id = R.id.snowfallView_1;
      // findChildViewById is generic, so the SnowfallView cast happens at this assignment. A view
      // of another class under this ID throws ClassCastException instead of breaking out with a
      // named ID.
      SnowfallView snowfallView1 = ViewBindings.findChildViewById(rootView, id);
      if (snowfallView1 == null) {
        break missingId;
      }

      id = R.id.snowfallView_2;
      SnowfallView snowfallView2 = ViewBindings.findChildViewById(rootView, id);
      if (snowfallView2 == null) {
        break missingId;
      }

      id = R.id.snowfallView_3;
      SnowfallView snowfallView3 = ViewBindings.findChildViewById(rootView, id);
      if (snowfallView3 == null) {
        break missingId;
      }

      id = R.id.swipe_fresh;
      // The cast to PondSwipeRefreshLayout happens at this assignment, so a view of a different
      // class under swipe_fresh ends bind with ClassCastException rather than the missing-view
      // message.
      PondSwipeRefreshLayout swipeFresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeFresh == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // view_pager is the last lookup, so its absence is reported only when every earlier view was
      // found.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed. Argument order must match the
      // constructor's parameter list, and the root cast throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new ActivityAcRepentStoneMainBinding((RelativeLayout) rootView, guideStone,
          imgAnimation, imgAnimationStone, imgBack, imgBg, imgCloud, imgGuide1, imgHandClick,
          imgMore, imgMyRepent, imgPai, imgRepent, imgRepentGuide, imgRepentTop, imgRepentWood,
          llBottom, llBottomGuide, llDot, rlGuide, rlTitle, snowfallView1, snowfallView2,
          snowfallView3, swipeFresh, tvIntroduce, viewPager);
    }
    // getResourceName maps the stored ID back to its resource name for the message. It throws
    // Resources.NotFoundException if the ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
