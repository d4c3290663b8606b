/*
 * Binds the ac_daily_luck layout by holding direct references to its required views: a button,
 * nine check boxes, several of the app's own view classes, a line chart, a scroll view and a row
 * of text views, all sitting under a RelativeLayout root. Callers either inflate the layout, which
 * ends in bind, or pass an existing root to bind. bind looks up each id in a fixed order, stops at
 * the first view it cannot find and throws with that view's resource name. Otherwise it hands all
 * 36 views to the private constructor, which only stores them.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import predictor.calendar.R;
import predictor.calendar.ui.dailyluck.DailyLuckCircleView;
import predictor.calendar.ui.dailyluck.DailyLuckLineView;
import predictor.calendar.ui.main_tab.observableScrollable.ObservableScrollView;
import predictor.myview.RoundImageView;
import predictor.myview.TitleBarView2;

/**
 * Each of the 36 public fields is set once in the constructor and never reassigned, and getRoot
 * returns the RelativeLayout the lookups started from.
 */
public final class AcDailyLuckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBlur;

  /**
   * The nine CheckBox fields, cbCareer through cbStudy, are looked up one at a time, so the
   * absence of any single one stops binding.
   */
  @NonNull
  public final CheckBox cbCareer;

  @NonNull
  public final CheckBox cbConclusion;

  @NonNull
  public final CheckBox cbHealth;

  @NonNull
  public final CheckBox cbLove;

  @NonNull
  public final CheckBox cbMoney;

  @NonNull
  public final CheckBox cbProgress;

  @NonNull
  public final CheckBox cbSafe;

  @NonNull
  public final CheckBox cbSex;

  @NonNull
  public final CheckBox cbStudy;

  /**
   * Declared as a plain View, so whatever class the layout puts under container_line is accepted
   * without a cast failure.
   */
  @NonNull
  public final View containerLine;

  /**
   * This field and dailyLuckLineView use the app's own view classes, so the layout must place
   * exactly those classes under these ids.
   */
  @NonNull
  public final DailyLuckCircleView dailyLuckCircleView;

  @NonNull
  public final DailyLuckLineView dailyLuckLineView;

  @NonNull
  public final LinearLayout dailyTop;

  @NonNull
  public final FrameLayout everyContainer;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivSelectMemberArrows;

  /**
   * A chart type from the charting library. It is required just like every other view here.
   */
  @NonNull
  public final LineChart lcLineChart;

  @NonNull
  public final LinearLayout llBlur;

  @NonNull
  public final LinearLayout llSelectDay;

  @NonNull
  public final LinearLayout llSelectMember;

  @NonNull
  public final LinearLayout llSettingMember;

  @NonNull
  public final ImageView pddGif;

  @NonNull
  public final FrameLayout pddImg;

  /**
   * Typed as the app's ObservableScrollView rather than a plain scroll view, so callers get that
   * class without casting.
   */
  @NonNull
  public final ObservableScrollView svMain;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvAnalyze;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvLuckClothes;

  @NonNull
  public final TextView tvLuckColor;

  @NonNull
  public final TextView tvLuckNum;

  @NonNull
  public final TextView tvProgressType;

  @NonNull
  public final TextView tvSelectDay;

  @NonNull
  public final TextView tvUsername;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is null. The arguments
   * are matched by position. Swapping two of the same type, such as two CheckBoxes, would still
   * compile but would bind the wrong views.
   */
  private AcDailyLuckBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBlur,
      @NonNull CheckBox cbCareer, @NonNull CheckBox cbConclusion, @NonNull CheckBox cbHealth,
      @NonNull CheckBox cbLove, @NonNull CheckBox cbMoney, @NonNull CheckBox cbProgress,
      @NonNull CheckBox cbSafe, @NonNull CheckBox cbSex, @NonNull CheckBox cbStudy,
      @NonNull View containerLine, @NonNull DailyLuckCircleView dailyLuckCircleView,
      @NonNull DailyLuckLineView dailyLuckLineView, @NonNull LinearLayout dailyTop,
      @NonNull FrameLayout everyContainer, @NonNull RoundImageView ivHead,
      @NonNull ImageView ivSelectMemberArrows, @NonNull LineChart lcLineChart,
      @NonNull LinearLayout llBlur, @NonNull LinearLayout llSelectDay,
      @NonNull LinearLayout llSelectMember, @NonNull LinearLayout llSettingMember,
      @NonNull ImageView pddGif, @NonNull FrameLayout pddImg, @NonNull ObservableScrollView svMain,
      @NonNull TitleBarView2 title, @NonNull TextView tvAnalyze, @NonNull TextView tvConstellation,
      @NonNull TextView tvDirection, @NonNull TextView tvLuckClothes,
      @NonNull TextView tvLuckColor, @NonNull TextView tvLuckNum,
      @NonNull TextView tvProgressType, @NonNull TextView tvSelectDay,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnBlur = btnBlur;
    this.cbCareer = cbCareer;
    this.cbConclusion = cbConclusion;
    this.cbHealth = cbHealth;
    this.cbLove = cbLove;
    this.cbMoney = cbMoney;
    this.cbProgress = cbProgress;
    this.cbSafe = cbSafe;
    this.cbSex = cbSex;
    this.cbStudy = cbStudy;
    this.containerLine = containerLine;
    this.dailyLuckCircleView = dailyLuckCircleView;
    this.dailyLuckLineView = dailyLuckLineView;
    this.dailyTop = dailyTop;
    this.everyContainer = everyContainer;
    this.ivHead = ivHead;
    this.ivSelectMemberArrows = ivSelectMemberArrows;
    this.lcLineChart = lcLineChart;
    this.llBlur = llBlur;
    this.llSelectDay = llSelectDay;
    this.llSelectMember = llSelectMember;
    this.llSettingMember = llSettingMember;
    this.pddGif = pddGif;
    this.pddImg = pddImg;
    this.svMain = svMain;
    this.title = title;
    this.tvAnalyze = tvAnalyze;
    this.tvConstellation = tvConstellation;
    this.tvDirection = tvDirection;
    this.tvLuckClothes = tvLuckClothes;
    this.tvLuckColor = tvLuckColor;
    this.tvLuckNum = tvLuckNum;
    this.tvProgressType = tvProgressType;
    this.tvSelectDay = tvSelectDay;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type of the interface to RelativeLayout, so callers can use layout
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static AcDailyLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDailyLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself instead of the parent, which
    // is the view bind has to look under.
    View root = inflater.inflate(R.layout.ac_daily_luck, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDailyLuckBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The id is stored before each lookup, so a break leaves it naming exactly the view that
    // failed. Because the checks run in field order, if both cb_love and tv_username are absent
    // the message names cb_love.
    missingId: {
      id = R.id.btn_blur;
      // findChildViewById returns null when nothing under rootView has this id. The generic result
      // is cast to the declared type on assignment.
      Button btnBlur = ViewBindings.findChildViewById(rootView, id);
      if (btnBlur == null) {
        break missingId;
      }

      id = R.id.cb_career;
      CheckBox cbCareer = ViewBindings.findChildViewById(rootView, id);
      if (cbCareer == null) {
        break missingId;
      }

      id = R.id.cb_conclusion;
      CheckBox cbConclusion = ViewBindings.findChildViewById(rootView, id);
      if (cbConclusion == null) {
        break missingId;
      }

      id = R.id.cb_health;
      CheckBox cbHealth = ViewBindings.findChildViewById(rootView, id);
      if (cbHealth == null) {
        break missingId;
      }

      id = R.id.cb_love;
      CheckBox cbLove = ViewBindings.findChildViewById(rootView, id);
      if (cbLove == null) {
        break missingId;
      }

      id = R.id.cb_money;
      CheckBox cbMoney = ViewBindings.findChildViewById(rootView, id);
      if (cbMoney == null) {
        break missingId;
      }

      id = R.id.cb_progress;
      CheckBox cbProgress = ViewBindings.findChildViewById(rootView, id);
      if (cbProgress == null) {
        break missingId;
      }

      id = R.id.cb_safe;
      CheckBox cbSafe = ViewBindings.findChildViewById(rootView, id);
      if (cbSafe == null) {
        break missingId;
      }

      id = R.id.cb_sex;
      CheckBox cbSex = ViewBindings.findChildViewById(rootView, id);
      if (cbSex == null) {
        break missingId;
      }

      id = R.id.cb_study;
      CheckBox cbStudy = ViewBindings.findChildViewById(rootView, id);
      if (cbStudy == null) {
        break missingId;
      }

      id = R.id.container_line;
      // Any view class passes here, because the variable is typed as View.
      View containerLine = ViewBindings.findChildViewById(rootView, id);
      if (containerLine == null) {
        break missingId;
      }

      id = R.id.dailyLuckCircleView;
      // If a view of another class carries this id, the assignment cast throws ClassCastException
      // instead of the missing-view exception below.
      DailyLuckCircleView dailyLuckCircleView = ViewBindings.findChildViewById(rootView, id);
      if (dailyLuckCircleView == null) {
        break missingId;
      }

      id = R.id.dailyLuckLineView;
      DailyLuckLineView dailyLuckLineView = ViewBindings.findChildViewById(rootView, id);
      if (dailyLuckLineView == null) {
        break missingId;
      }

      id = R.id.daily_top;
      // dailyTop and the four ll_ ids after it are LinearLayouts, and each is checked on its own.
      LinearLayout dailyTop = ViewBindings.findChildViewById(rootView, id);
      if (dailyTop == null) {
        break missingId;
      }

      id = R.id.every_container;
      FrameLayout everyContainer = ViewBindings.findChildViewById(rootView, id);
      if (everyContainer == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // Bound as the app's RoundImageView, so a plain ImageView under iv_head fails the cast.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_select_member_arrows;
      ImageView ivSelectMemberArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMemberArrows == null) {
        break missingId;
      }

      id = R.id.lc_lineChart;
      // The id name uses mixed case, lc_lineChart, and must match the layout spelling exactly.
      LineChart lcLineChart = ViewBindings.findChildViewById(rootView, id);
      if (lcLineChart == null) {
        break missingId;
      }

      id = R.id.ll_blur;
      LinearLayout llBlur = ViewBindings.findChildViewById(rootView, id);
      if (llBlur == null) {
        break missingId;
      }

      id = R.id.ll_select_day;
      LinearLayout llSelectDay = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDay == null) {
        break missingId;
      }

      id = R.id.ll_select_member;
      LinearLayout llSelectMember = ViewBindings.findChildViewById(rootView, id);
      if (llSelectMember == null) {
        break missingId;
      }

      id = R.id.ll_setting_member;
      LinearLayout llSettingMember = ViewBindings.findChildViewById(rootView, id);
      if (llSettingMember == null) {
        break missingId;
      }

      id = R.id.pdd_gif;
      ImageView pddGif = ViewBindings.findChildViewById(rootView, id);
      if (pddGif == null) {
        break missingId;
      }

      id = R.id.pdd_img;
      // pdd_img is bound as a FrameLayout, while pdd_gif above is an ImageView, so each id's
      // declared class must match the layout.
      FrameLayout pddImg = ViewBindings.findChildViewById(rootView, id);
      if (pddImg == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ObservableScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.title;
      // R.id.title is one app-wide constant that the settings and add-member bindings also look
      // up. Ids are unique per name, not per layout.
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_analyze;
      TextView tvAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyze == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_luck_clothes;
      TextView tvLuckClothes = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckClothes == null) {
        break missingId;
      }

      id = R.id.tv_luck_color;
      TextView tvLuckColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckColor == null) {
        break missingId;
      }

      id = R.id.tv_luck_num;
      TextView tvLuckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckNum == null) {
        break missingId;
      }

      id = R.id.tv_progress_type;
      TextView tvProgressType = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressType == null) {
        break missingId;
      }

      id = R.id.tv_select_day;
      TextView tvSelectDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDay == null) {
        break missingId;
      }

      id = R.id.tv_username;
      // This is the last lookup. Passing it means all 36 views were found.
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Handing bind a root from another layout
      // throws ClassCastException here, even if every id was found.
      return new AcDailyLuckBinding((RelativeLayout) rootView, btnBlur, cbCareer, cbConclusion,
          cbHealth, cbLove, cbMoney, cbProgress, cbSafe, cbSex, cbStudy, containerLine,
          dailyLuckCircleView, dailyLuckLineView, dailyTop, everyContainer, ivHead,
          ivSelectMemberArrows, lcLineChart, llBlur, llSelectDay, llSelectMember, llSettingMember,
          pddGif, pddImg, svMain, title, tvAnalyze, tvConstellation, tvDirection, tvLuckClothes,
          tvLuckColor, tvLuckNum, tvProgressType, tvSelectDay, tvUsername);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_username gives a
    // message ending in id/tv_username.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced. Code that wants to
    // catch a missing view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
