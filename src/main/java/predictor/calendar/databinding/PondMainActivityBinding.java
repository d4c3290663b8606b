/*
 * Gives typed access to the pond_main_activity layout: a RelativeLayout root plus twenty
 * descendant views, among them image and text views, several layouts, a HorizontalScrollView, a
 * ViewPager and a PondSwipeRefreshLayout. inflate creates the tree and hands its root to bind.
 * bind looks up each view by id in a fixed order and builds the binding only once all twenty are
 * found. Callers read the public final fields directly, and getRoot returns the root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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
import predictor.calendar.ui.pond.PondSwipeRefreshLayout;

public final class PondMainActivityBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view that was passed to bind, not one
   * found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bImg;

  /**
   * Declared as a TextView, so the view under this id in the layout must be a TextView or a
   * subclass; otherwise bind fails with ClassCastException at the lookup instead of the
   * missing-view error.
   */
  @NonNull
  public final TextView btnLightIntroduce;

  @NonNull
  public final ImageView btnMyPond;

  @NonNull
  public final ImageView btnRankingPond;

  @NonNull
  public final ImageView btnSetPond;

  @NonNull
  public final ImageView imageNodata;

  @NonNull
  public final ImageView imageNodataW;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBigCloud;

  @NonNull
  public final ImageView imgSmallCloud;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final HorizontalScrollView layouUser;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final RelativeLayout layoutNodata;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final TextView pondMore;

  @NonNull
  public final ViewPager pondViewpager;

  @NonNull
  public final PondSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView userBroadcast;

  @NonNull
  public final TextView userBroadcastTwo;

  /**
   * Receives views that bind has already checked. Nine of the ten parameters after the root are
   * ImageViews, so reordering here or in bind's call would still compile but would put views in
   * the wrong fields.
   */
  private PondMainActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bImg,
      @NonNull TextView btnLightIntroduce, @NonNull ImageView btnMyPond,
      @NonNull ImageView btnRankingPond, @NonNull ImageView btnSetPond,
      @NonNull ImageView imageNodata, @NonNull ImageView imageNodataW, @NonNull ImageView imgBack,
      @NonNull ImageView imgBigCloud, @NonNull ImageView imgSmallCloud,
      @NonNull LinearLayout indicator, @NonNull HorizontalScrollView layouUser,
      @NonNull LinearLayout layoutB, @NonNull RelativeLayout layoutNodata,
      @NonNull FrameLayout layoutTitle, @NonNull TextView pondMore,
      @NonNull ViewPager pondViewpager, @NonNull PondSwipeRefreshLayout refreshLayout,
      @NonNull TextView userBroadcast, @NonNull TextView userBroadcastTwo) {
    // Plain assignments with no checks; the @NonNull promises rest on bind having rejected every
    // null.
    this.rootView = rootView;
    this.bImg = bImg;
    this.btnLightIntroduce = btnLightIntroduce;
    this.btnMyPond = btnMyPond;
    this.btnRankingPond = btnRankingPond;
    this.btnSetPond = btnSetPond;
    this.imageNodata = imageNodata;
    this.imageNodataW = imageNodataW;
    this.imgBack = imgBack;
    this.imgBigCloud = imgBigCloud;
    this.imgSmallCloud = imgSmallCloud;
    this.indicator = indicator;
    this.layouUser = layouUser;
    this.layoutB = layoutB;
    this.layoutNodata = layoutNodata;
    this.layoutTitle = layoutTitle;
    this.pondMore = pondMore;
    this.pondViewpager = pondViewpager;
    this.refreshLayout = refreshLayout;
    this.userBroadcast = userBroadcast;
    this.userBroadcastTwo = userBroadcastTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PondMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, which bind needs; a given
    // parent still supplies layout params. addView below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pond_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondMainActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in 'id'.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several views are missing only the first in this order
      // is reported; for example, if both b_img and pond_more are absent, the message names b_img.
      id = R.id.b_img;
      ImageView bImg = ViewBindings.findChildViewById(rootView, id);
      if (bImg == null) {
        break missingId;
      }

      id = R.id.btn_light_introduce;
      TextView btnLightIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (btnLightIntroduce == null) {
        break missingId;
      }

      id = R.id.btn_my_pond;
      ImageView btnMyPond = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPond == null) {
        break missingId;
      }

      id = R.id.btn_ranking_pond;
      ImageView btnRankingPond = ViewBindings.findChildViewById(rootView, id);
      if (btnRankingPond == null) {
        break missingId;
      }

      id = R.id.btn_set_pond;
      ImageView btnSetPond = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPond == null) {
        break missingId;
      }

      id = R.id.image_nodata;
      ImageView imageNodata = ViewBindings.findChildViewById(rootView, id);
      if (imageNodata == null) {
        break missingId;
      }

      id = R.id.image_nodata_w;
      ImageView imageNodataW = ViewBindings.findChildViewById(rootView, id);
      if (imageNodataW == null) {
        break missingId;
      }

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

      id = R.id.img_small_cloud;
      ImageView imgSmallCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgSmallCloud == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layou_user;
      HorizontalScrollView layouUser = ViewBindings.findChildViewById(rootView, id);
      if (layouUser == null) {
        break missingId;
      }

      id = R.id.layout_b;
      LinearLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.layout_nodata;
      RelativeLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.pond_more;
      TextView pondMore = ViewBindings.findChildViewById(rootView, id);
      if (pondMore == null) {
        break missingId;
      }

      id = R.id.pond_viewpager;
      ViewPager pondViewpager = ViewBindings.findChildViewById(rootView, id);
      if (pondViewpager == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PondSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.user_broadcast;
      TextView userBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (userBroadcast == null) {
        break missingId;
      }

      id = R.id.user_broadcast_two;
      TextView userBroadcastTwo = ViewBindings.findChildViewById(rootView, id);
      if (userBroadcastTwo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups return non-null; the root cast comes last, so a
      // missing child is reported before a root of the wrong type.
      return new PondMainActivityBinding((RelativeLayout) rootView, bImg, btnLightIntroduce,
          btnMyPond, btnRankingPond, btnSetPond, imageNodata, imageNodataW, imgBack, imgBigCloud,
          imgSmallCloud, indicator, layouUser, layoutB, layoutNodata, layoutTitle, pondMore,
          pondViewpager, refreshLayout, userBroadcast, userBroadcastTwo);
    }
    // 'id' holds the value set just before the failing lookup. For example, if user_broadcast_two
    // alone is absent, every earlier check passes, and getResourceName turns its id into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
