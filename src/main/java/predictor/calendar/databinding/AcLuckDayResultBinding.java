/*
 * Wraps the ac_luck_day_result layout: the inflate overloads inflate it and pass its top view to
 * bind, which finds each required child by ID and builds the binding from the results. The
 * layout's included luckItem section is kept as a nested LuckDayItemBinding rather than as a plain
 * view. Lookups run in a fixed order. The first ID not found stops construction, and its resource
 * name goes into a NullPointerException. A successful instance holds all seventeen child
 * references plus the root, and none of them is ever reassigned.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.GrapeGridview;
import predictor.myview.TitleBarView2;

public final class AcLuckDayResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GrapeGridview gvTime;

  @NonNull
  public final ImageView ivCollectImage;

  @NonNull
  public final LinearLayout llAlmanac;

  @NonNull
  public final LinearLayout llCollectElectional;

  @NonNull
  public final LinearLayout llMarkItems;

  @NonNull
  public final LinearLayout llSearchCondition;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Holds a nested binding, not a view: bind passes the child found under R.id.luckItem to
   * LuckDayItemBinding.bind, so that section's views are reached through this object.
   */
  @NonNull
  public final LuckDayItemBinding luckItem;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView selectTimeExplain;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final LinearLayout timeData;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTimeGoodTitle;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup; the
   * constructor itself stores its arguments without checking them.
   */
  private AcLuckDayResultBinding(@NonNull RelativeLayout rootView, @NonNull GrapeGridview gvTime,
      @NonNull ImageView ivCollectImage, @NonNull LinearLayout llAlmanac,
      @NonNull LinearLayout llCollectElectional, @NonNull LinearLayout llMarkItems,
      @NonNull LinearLayout llSearchCondition, @NonNull LinearLayout llShare,
      @NonNull LuckDayItemBinding luckItem, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlTip, @NonNull TextView selectTimeExplain,
      @NonNull ScrollView svMain, @NonNull LinearLayout timeData, @NonNull TitleBarView2 title,
      @NonNull TextView tvDes, @NonNull TextView tvNum, @NonNull TextView tvTimeGoodTitle) {
    this.rootView = rootView;
    this.gvTime = gvTime;
    this.ivCollectImage = ivCollectImage;
    this.llAlmanac = llAlmanac;
    this.llCollectElectional = llCollectElectional;
    this.llMarkItems = llMarkItems;
    this.llSearchCondition = llSearchCondition;
    this.llShare = llShare;
    this.luckItem = luckItem;
    this.rlMain = rlMain;
    this.rlTip = rlTip;
    this.selectTimeExplain = selectTimeExplain;
    this.svMain = svMain;
    this.timeData = timeData;
    this.title = title;
    this.tvDes = tvDes;
    this.tvNum = tvNum;
    this.tvTimeGoodTitle = tvTimeGoodTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so layout_
   * attributes on the layout's top view are not applied.
   */
  @NonNull
  public static AcLuckDayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLuckDayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches by itself; attaching is done below with
    // addView, which keeps root pointing at the layout's own top view rather than at the parent
    // the inflater would otherwise return.
    View root = inflater.inflate(R.layout.ac_luck_day_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout that holds every ID below, or the cast at the
   * return throws ClassCastException.
   */
  @NonNull
  public static AcLuckDayResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each successful lookup falls through to the return at the end of this block. A break skips
    // that return and lands on the error path with id still set to the failed lookup. For example,
    // if gvTime is found but iv_collect_image is not, id holds R.id.iv_collect_image when the
    // block exits.
    missingId: {
      id = R.id.gvTime;
      GrapeGridview gvTime = ViewBindings.findChildViewById(rootView, id);
      if (gvTime == null) {
        break missingId;
      }

      id = R.id.iv_collect_image;
      ImageView ivCollectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectImage == null) {
        break missingId;
      }

      id = R.id.ll_almanac;
      LinearLayout llAlmanac = ViewBindings.findChildViewById(rootView, id);
      if (llAlmanac == null) {
        break missingId;
      }

      id = R.id.ll_collect_electional;
      LinearLayout llCollectElectional = ViewBindings.findChildViewById(rootView, id);
      if (llCollectElectional == null) {
        break missingId;
      }

      id = R.id.llMarkItems;
      LinearLayout llMarkItems = ViewBindings.findChildViewById(rootView, id);
      if (llMarkItems == null) {
        break missingId;
      }

      id = R.id.ll_search_condition;
      LinearLayout llSearchCondition = ViewBindings.findChildViewById(rootView, id);
      if (llSearchCondition == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.luckItem;
      View luckItem = ViewBindings.findChildViewById(rootView, id);
      if (luckItem == null) {
        break missingId;
      }
      // The found view goes straight to LuckDayItemBinding.bind, and the constructor receives the
      // resulting binding, not the raw view.
      LuckDayItemBinding binding_luckItem = LuckDayItemBinding.bind(luckItem);

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlTip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.select_time_explain;
      TextView selectTimeExplain = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeExplain == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.time_data;
      LinearLayout timeData = ViewBindings.findChildViewById(rootView, id);
      if (timeData == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time_good_title;
      TextView tvTimeGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeGoodTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new AcLuckDayResultBinding((RelativeLayout) rootView, gvTime, ivCollectImage, llAlmanac,
          llCollectElectional, llMarkItems, llSearchCondition, llShare, binding_luckItem, rlMain,
          rlTip, selectTimeExplain, svMain, timeData, title, tvDes, tvNum, tvTimeGoodTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvNum is reported with
    // a name ending in id/tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
