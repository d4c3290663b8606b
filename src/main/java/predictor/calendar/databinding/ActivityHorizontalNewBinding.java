/*
 * Wraps one inflated activity_horizontal_new layout: a RelativeLayout root plus final, typed
 * references to its child views, all resolved once when the object is built. Callers enter through
 * either inflate overload, which inflates the layout and hands its root to bind, or call bind
 * directly on a view tree that already exists. bind looks up each child by resource id in a fixed
 * order. It either passes every view to the private constructor or, at the first id it cannot
 * find, throws a NullPointerException naming that id. After construction nothing changes, and
 * getRoot returns the same root view the caller places on screen.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.kaelaela.verticalviewpager.VerticalViewPager;

import predictor.calendar.R;
import predictor.myview.TextViewVertical;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Instances come only from the static inflate and bind methods, because the constructor
 * is private.
 */
public final class ActivityHorizontalNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout. bind casts whatever view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null by contract: bind returns no instance unless all lookups
   * succeeded, so callers need no null checks. The declared type is what the view under the
   * matching id must be. A view of another class fails in bind with a ClassCastException and is
   * never stored. Fields are declared in alphabetical order of name, and bind looks them up in the
   * same order.
   */
  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final TextView btnToMain;

  @NonNull
  public final RelativeLayout flTitleConsult;

  /**
   * The horizontal* fields map to ids starting with horizontal_. One of those ids,
   * horizontal_imgWeather, keeps camel case after the prefix, so field names here cannot be
   * derived from ids by a single fixed rule.
   */
  @NonNull
  public final ImageView horizontalImgToday;

  @NonNull
  public final ImageView horizontalImgWeather;

  @NonNull
  public final TextView horizontalTextArea;

  @NonNull
  public final TextView horizontalTextTmp;

  @NonNull
  public final ImageView imgDateSelect;

  @NonNull
  public final ImageView imgLeapMonth;

  @NonNull
  public final ImageView imgLeftArrow;

  @NonNull
  public final ImageView imgLunarDay1;

  @NonNull
  public final ImageView imgLunarDay2;

  @NonNull
  public final ImageView imgLunarMonth;

  @NonNull
  public final ImageView imgMonthText;

  @NonNull
  public final ImageView imgRegisterYibi;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final ImageView imgVipBanner;

  @NonNull
  public final ImageView imgVipBanner2;

  @NonNull
  public final ImageView imgYijiAd;

  /**
   * The ll* LinearLayout fields run from llAnimalChongsha to llXishen. The exception is
   * llTongyongLine, which is declared as a plain View and so places no type requirement on its
   * layout element.
   */
  @NonNull
  public final LinearLayout llAnimalChongsha;

  @NonNull
  public final LinearLayout llCaishen;

  @NonNull
  public final LinearLayout llDizhi;

  @NonNull
  public final LinearLayout llFushen;

  @NonNull
  public final LinearLayout llGanzhi;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llGuishen;

  @NonNull
  public final LinearLayout llHourJixiong;

  @NonNull
  public final LinearLayout llJianchu;

  @NonNull
  public final LinearLayout llJiugong;

  @NonNull
  public final LinearLayout llNayin;

  @NonNull
  public final LinearLayout llPengzu;

  @NonNull
  public final LinearLayout llSpread;

  @NonNull
  public final LinearLayout llTiangan;

  @NonNull
  public final LinearLayout llTodayJishen;

  @NonNull
  public final LinearLayout llTodayTaishen;

  @NonNull
  public final LinearLayout llTodayXiongshen;

  @NonNull
  public final LinearLayout llTongyong;

  @NonNull
  public final LinearLayout llTongyongCard;

  /**
   * Declared as View rather than LinearLayout despite its ll prefix. bind therefore accepts any
   * view class under ll_tongyong_line, and code that needs LinearLayout methods on it would have
   * to cast.
   */
  @NonNull
  public final View llTongyongLine;

  @NonNull
  public final LinearLayout llTongyongYi;

  @NonNull
  public final LinearLayout llTongyongZhuanye;

  @NonNull
  public final LinearLayout llXingxiu;

  @NonNull
  public final LinearLayout llXishen;

  @NonNull
  public final TextView newDate;

  /**
   * prayContainer and prayContainerTop are both FrameLayout and sit next to each other in the
   * constructor. Swapping them in the call at the end of bind would still compile and would
   * silently exchange the two containers.
   */
  @NonNull
  public final FrameLayout prayContainer;

  @NonNull
  public final FrameLayout prayContainerTop;

  /**
   * This class sets no adapter or layout manager on recycleViewJiugong or rvJz. Configuring both
   * RecyclerViews is left to the code that holds the binding.
   */
  @NonNull
  public final RecyclerView recycleViewJiugong;

  @NonNull
  public final LinearLayout rightText;

  @NonNull
  public final RecyclerView rvJz;

  /**
   * NestedScrollView from androidx.core, not the platform ScrollView. The view under scroll_view
   * must be this class or a subclass, or bind throws on the cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout splashContainer1;

  @NonNull
  public final TextView titleHot;

  @NonNull
  public final RelativeLayout titleNav;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The tv* fields form the longest run of one type. Among the TextView parameters the compiler
   * cannot catch a wrong order, so the constructor call must follow the parameter list exactly.
   */
  @NonNull
  public final TextView tvAnimalChongsha;

  @NonNull
  public final TextView tvCaishenwei;

  @NonNull
  public final TextView tvChuantongMore;

  @NonNull
  public final TextView tvDayDizhi;

  @NonNull
  public final TextView tvDayJianchu;

  @NonNull
  public final TextView tvDayNayin;

  @NonNull
  public final TextView tvDayPengzu;

  @NonNull
  public final TextView tvDayTiangan;

  @NonNull
  public final TextView tvDayXingxiu;

  @NonNull
  public final TextView tvFeixingCenter;

  @NonNull
  public final TextView tvFeixingOther;

  @NonNull
  public final TextView tvFestivals;

  @NonNull
  public final TextView tvFushenwei;

  @NonNull
  public final TextView tvGanzhiDate;

  @NonNull
  public final TextView tvGuideTips;

  @NonNull
  public final TextView tvGuideXiandai;

  @NonNull
  public final TextView tvGuishenwei;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJingfu;

  /**
   * tvJingfu2, tvLiuyao2, tvRilu2 and tvWuhou2 use the app's TextViewVertical type. The view under
   * each matching id must be that class, or bind fails on the cast even though the id exists.
   */
  @NonNull
  public final TextViewVertical tvJingfu2;

  @NonNull
  public final TextView tvJingfuExplain;

  @NonNull
  public final TextView tvJisheng;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvLiuyao;

  @NonNull
  public final TextViewVertical tvLiuyao2;

  @NonNull
  public final TextView tvLiuyaoExplain;

  @NonNull
  public final TextView tvNowHour;

  @NonNull
  public final TextView tvOffOn;

  @NonNull
  public final TextView tvRilu;

  @NonNull
  public final TextViewVertical tvRilu2;

  @NonNull
  public final TextView tvRiluExplain;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitleLunar;

  @NonNull
  public final TextView tvTodayTaishen;

  @NonNull
  public final TextView tvTongyong;

  @NonNull
  public final TextView tvTongyongSolar;

  @NonNull
  public final TextView tvTradition;

  @NonNull
  public final TextView tvWeekStarHoliday;

  @NonNull
  public final TextView tvWuhou;

  @NonNull
  public final TextViewVertical tvWuhou2;

  @NonNull
  public final TextView tvWuhouExplain;

  @NonNull
  public final TextView tvXiongshen;

  @NonNull
  public final TextView tvXishenwei;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvZhuanye;

  /**
   * VerticalViewPager comes from the me.kaelaela library, while viewPager below is the androidx
   * ViewPager. Both are only found here; neither gets an adapter from this class.
   */
  @NonNull
  public final VerticalViewPager verticalPager;

  /**
   * Last field, matching the last constructor parameter and the last lookup in bind. Constructor
   * arguments are positional, so a new view must be added at the same position in the field list,
   * the parameter list, the assignments and the call in bind. Otherwise neighbours of the same
   * type are swapped without any error.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument arrives
   * null. The constructor performs no checks of its own and just stores the references.
   */
  private ActivityHorizontalNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgLayout, @NonNull TextView btnToMain,
      @NonNull RelativeLayout flTitleConsult, @NonNull ImageView horizontalImgToday,
      @NonNull ImageView horizontalImgWeather, @NonNull TextView horizontalTextArea,
      @NonNull TextView horizontalTextTmp, @NonNull ImageView imgDateSelect,
      @NonNull ImageView imgLeapMonth, @NonNull ImageView imgLeftArrow,
      @NonNull ImageView imgLunarDay1, @NonNull ImageView imgLunarDay2,
      @NonNull ImageView imgLunarMonth, @NonNull ImageView imgMonthText,
      @NonNull ImageView imgRegisterYibi, @NonNull ImageView imgRightArrow,
      @NonNull ImageView imgVipBanner, @NonNull ImageView imgVipBanner2,
      @NonNull ImageView imgYijiAd, @NonNull LinearLayout llAnimalChongsha,
      @NonNull LinearLayout llCaishen, @NonNull LinearLayout llDizhi,
      @NonNull LinearLayout llFushen, @NonNull LinearLayout llGanzhi,
      @NonNull LinearLayout llGuide, @NonNull LinearLayout llGuishen,
      @NonNull LinearLayout llHourJixiong, @NonNull LinearLayout llJianchu,
      @NonNull LinearLayout llJiugong, @NonNull LinearLayout llNayin,
      @NonNull LinearLayout llPengzu, @NonNull LinearLayout llSpread,
      @NonNull LinearLayout llTiangan, @NonNull LinearLayout llTodayJishen,
      @NonNull LinearLayout llTodayTaishen, @NonNull LinearLayout llTodayXiongshen,
      @NonNull LinearLayout llTongyong, @NonNull LinearLayout llTongyongCard,
      @NonNull View llTongyongLine, @NonNull LinearLayout llTongyongYi,
      @NonNull LinearLayout llTongyongZhuanye, @NonNull LinearLayout llXingxiu,
      @NonNull LinearLayout llXishen, @NonNull TextView newDate,
      @NonNull FrameLayout prayContainer, @NonNull FrameLayout prayContainerTop,
      @NonNull RecyclerView recycleViewJiugong, @NonNull LinearLayout rightText,
      @NonNull RecyclerView rvJz, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout splashContainer1, @NonNull TextView titleHot,
      @NonNull RelativeLayout titleNav, @NonNull LinearLayout topLayout,
      @NonNull TextView tvAnimalChongsha, @NonNull TextView tvCaishenwei,
      @NonNull TextView tvChuantongMore, @NonNull TextView tvDayDizhi,
      @NonNull TextView tvDayJianchu, @NonNull TextView tvDayNayin,
      @NonNull TextView tvDayPengzu, @NonNull TextView tvDayTiangan,
      @NonNull TextView tvDayXingxiu, @NonNull TextView tvFeixingCenter,
      @NonNull TextView tvFeixingOther, @NonNull TextView tvFestivals,
      @NonNull TextView tvFushenwei, @NonNull TextView tvGanzhiDate,
      @NonNull TextView tvGuideTips, @NonNull TextView tvGuideXiandai,
      @NonNull TextView tvGuishenwei, @NonNull TextView tvJi, @NonNull TextView tvJingfu,
      @NonNull TextViewVertical tvJingfu2, @NonNull TextView tvJingfuExplain,
      @NonNull TextView tvJisheng, @NonNull TextView tvKnow, @NonNull TextView tvLiuyao,
      @NonNull TextViewVertical tvLiuyao2, @NonNull TextView tvLiuyaoExplain,
      @NonNull TextView tvNowHour, @NonNull TextView tvOffOn, @NonNull TextView tvRilu,
      @NonNull TextViewVertical tvRilu2, @NonNull TextView tvRiluExplain,
      @NonNull TextView tvStar, @NonNull TextView tvTitleLunar,
      @NonNull TextView tvTodayTaishen, @NonNull TextView tvTongyong,
      @NonNull TextView tvTongyongSolar, @NonNull TextView tvTradition,
      @NonNull TextView tvWeekStarHoliday, @NonNull TextView tvWuhou,
      @NonNull TextViewVertical tvWuhou2, @NonNull TextView tvWuhouExplain,
      @NonNull TextView tvXiongshen, @NonNull TextView tvXishenwei, @NonNull TextView tvYi,
      @NonNull TextView tvZhuanye, @NonNull VerticalViewPager verticalPager,
      @NonNull ViewPager viewPager) {
    // Stores references to views owned by the inflated hierarchy, without copying them. Changes
    // made through a field show directly on screen, and the binding keeps those views reachable
    // for as long as it is held.
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.btnToMain = btnToMain;
    this.flTitleConsult = flTitleConsult;
    this.horizontalImgToday = horizontalImgToday;
    this.horizontalImgWeather = horizontalImgWeather;
    this.horizontalTextArea = horizontalTextArea;
    this.horizontalTextTmp = horizontalTextTmp;
    this.imgDateSelect = imgDateSelect;
    this.imgLeapMonth = imgLeapMonth;
    this.imgLeftArrow = imgLeftArrow;
    this.imgLunarDay1 = imgLunarDay1;
    this.imgLunarDay2 = imgLunarDay2;
    this.imgLunarMonth = imgLunarMonth;
    this.imgMonthText = imgMonthText;
    this.imgRegisterYibi = imgRegisterYibi;
    this.imgRightArrow = imgRightArrow;
    this.imgVipBanner = imgVipBanner;
    this.imgVipBanner2 = imgVipBanner2;
    this.imgYijiAd = imgYijiAd;
    this.llAnimalChongsha = llAnimalChongsha;
    this.llCaishen = llCaishen;
    this.llDizhi = llDizhi;
    this.llFushen = llFushen;
    this.llGanzhi = llGanzhi;
    this.llGuide = llGuide;
    this.llGuishen = llGuishen;
    this.llHourJixiong = llHourJixiong;
    this.llJianchu = llJianchu;
    this.llJiugong = llJiugong;
    this.llNayin = llNayin;
    this.llPengzu = llPengzu;
    this.llSpread = llSpread;
    this.llTiangan = llTiangan;
    this.llTodayJishen = llTodayJishen;
    this.llTodayTaishen = llTodayTaishen;
    this.llTodayXiongshen = llTodayXiongshen;
    this.llTongyong = llTongyong;
    this.llTongyongCard = llTongyongCard;
    this.llTongyongLine = llTongyongLine;
    this.llTongyongYi = llTongyongYi;
    this.llTongyongZhuanye = llTongyongZhuanye;
    this.llXingxiu = llXingxiu;
    this.llXishen = llXishen;
    this.newDate = newDate;
    this.prayContainer = prayContainer;
    this.prayContainerTop = prayContainerTop;
    this.recycleViewJiugong = recycleViewJiugong;
    this.rightText = rightText;
    this.rvJz = rvJz;
    this.scrollView = scrollView;
    this.splashContainer1 = splashContainer1;
    this.titleHot = titleHot;
    this.titleNav = titleNav;
    this.topLayout = topLayout;
    this.tvAnimalChongsha = tvAnimalChongsha;
    this.tvCaishenwei = tvCaishenwei;
    this.tvChuantongMore = tvChuantongMore;
    this.tvDayDizhi = tvDayDizhi;
    this.tvDayJianchu = tvDayJianchu;
    this.tvDayNayin = tvDayNayin;
    this.tvDayPengzu = tvDayPengzu;
    this.tvDayTiangan = tvDayTiangan;
    this.tvDayXingxiu = tvDayXingxiu;
    this.tvFeixingCenter = tvFeixingCenter;
    this.tvFeixingOther = tvFeixingOther;
    this.tvFestivals = tvFestivals;
    this.tvFushenwei = tvFushenwei;
    this.tvGanzhiDate = tvGanzhiDate;
    this.tvGuideTips = tvGuideTips;
    this.tvGuideXiandai = tvGuideXiandai;
    this.tvGuishenwei = tvGuishenwei;
    this.tvJi = tvJi;
    this.tvJingfu = tvJingfu;
    this.tvJingfu2 = tvJingfu2;
    this.tvJingfuExplain = tvJingfuExplain;
    this.tvJisheng = tvJisheng;
    this.tvKnow = tvKnow;
    this.tvLiuyao = tvLiuyao;
    this.tvLiuyao2 = tvLiuyao2;
    this.tvLiuyaoExplain = tvLiuyaoExplain;
    this.tvNowHour = tvNowHour;
    this.tvOffOn = tvOffOn;
    this.tvRilu = tvRilu;
    this.tvRilu2 = tvRilu2;
    this.tvRiluExplain = tvRiluExplain;
    this.tvStar = tvStar;
    this.tvTitleLunar = tvTitleLunar;
    this.tvTodayTaishen = tvTodayTaishen;
    this.tvTongyong = tvTongyong;
    this.tvTongyongSolar = tvTongyongSolar;
    this.tvTradition = tvTradition;
    this.tvWeekStarHoliday = tvWeekStarHoliday;
    this.tvWuhou = tvWuhou;
    this.tvWuhou2 = tvWuhou2;
    this.tvWuhouExplain = tvWuhouExplain;
    this.tvXiongshen = tvXiongshen;
    this.tvXishenwei = tvXishenwei;
    this.tvYi = tvYi;
    this.tvZhuanye = tvZhuanye;
    this.verticalPager = verticalPager;
    this.viewPager = viewPager;
  }

  /**
   * Returns exactly the view bind received, narrowed to RelativeLayout. This is the object to
   * attach or display; the child fields all live inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attachment. With a null parent,
   * LayoutInflater generates no LayoutParams from the root's layout_* attributes, so whoever later
   * attaches the root supplies them.
   */
  @NonNull
  public static ActivityHorizontalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. A non-null parent is used to build the root's LayoutParams
   * even when attachToParent is false. When attachToParent is true, parent must not be null,
   * because it is dereferenced to add the root.
   */
  @NonNull
  public static ActivityHorizontalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent rather than
    // the new root, so bind would search the parent's tree and try to cast the parent to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_horizontal_new, parent, false);
    // Attaching by hand after inflation gives the same placement as attaching during inflation,
    // while root still refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding. If a required child is missing, the root is already
    // inside parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout containing every id below;
   * the tree is only searched, never modified. Because lookups follow the alphabetical field
   * order, the reported view is the alphabetically first missing one. For example, with both
   * btn_to_main and view_pager absent, bg_layout is found, btn_to_main fails, and the message
   * names btn_to_main.
   */
  @NonNull
  public static ActivityHorizontalNewBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing ends the block and its id is reported.
    int id;
    // A labeled block rather than a loop. Each break missingId jumps past the return to the
    // exception code below, and because id is reassigned before every lookup it still holds the
    // failing id there. The typed locals are scoped to the block, so none of them can be used
    // after a failed lookup.
    missingId: {
      id = R.id.bg_layout;
      // findChildViewById returns null when no view under rootView carries this id. Its generic
      // result is cast to FrameLayout on assignment, so a view of another class throws
      // ClassCastException before the null check runs.
      FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.btn_to_main;
      TextView btnToMain = ViewBindings.findChildViewById(rootView, id);
      if (btnToMain == null) {
        break missingId;
      }

      id = R.id.fl_title_consult;
      RelativeLayout flTitleConsult = ViewBindings.findChildViewById(rootView, id);
      if (flTitleConsult == null) {
        break missingId;
      }

      id = R.id.horizontal_img_today;
      ImageView horizontalImgToday = ViewBindings.findChildViewById(rootView, id);
      if (horizontalImgToday == null) {
        break missingId;
      }

      // The id keeps camel case after horizontal_. Renaming it in the layout means renaming the
      // R.id reference here as well, or the code stops compiling.
      id = R.id.horizontal_imgWeather;
      ImageView horizontalImgWeather = ViewBindings.findChildViewById(rootView, id);
      if (horizontalImgWeather == null) {
        break missingId;
      }

      id = R.id.horizontal_text_area;
      TextView horizontalTextArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTextArea == null) {
        break missingId;
      }

      id = R.id.horizontal_text_tmp;
      TextView horizontalTextTmp = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTextTmp == null) {
        break missingId;
      }

      id = R.id.img_date_select;
      ImageView imgDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgDateSelect == null) {
        break missingId;
      }

      id = R.id.img_leap_month;
      ImageView imgLeapMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgLeapMonth == null) {
        break missingId;
      }

      id = R.id.img_left_arrow;
      ImageView imgLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftArrow == null) {
        break missingId;
      }

      id = R.id.img_lunar_day_1;
      ImageView imgLunarDay1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLunarDay1 == null) {
        break missingId;
      }

      id = R.id.img_lunar_day_2;
      ImageView imgLunarDay2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLunarDay2 == null) {
        break missingId;
      }

      id = R.id.img_lunar_month;
      ImageView imgLunarMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgLunarMonth == null) {
        break missingId;
      }

      id = R.id.img_month_text;
      ImageView imgMonthText = ViewBindings.findChildViewById(rootView, id);
      if (imgMonthText == null) {
        break missingId;
      }

      id = R.id.img_register_yibi;
      ImageView imgRegisterYibi = ViewBindings.findChildViewById(rootView, id);
      if (imgRegisterYibi == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.img_vip_banner;
      ImageView imgVipBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgVipBanner == null) {
        break missingId;
      }

      id = R.id.img_vip_banner2;
      ImageView imgVipBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (imgVipBanner2 == null) {
        break missingId;
      }

      id = R.id.img_yiji_ad;
      ImageView imgYijiAd = ViewBindings.findChildViewById(rootView, id);
      if (imgYijiAd == null) {
        break missingId;
      }

      // The ll_* lookups start here. If any of them is absent, bind stops before the tv_* views
      // are searched, so one call never reports more than one missing id.
      id = R.id.ll_animal_chongsha;
      LinearLayout llAnimalChongsha = ViewBindings.findChildViewById(rootView, id);
      if (llAnimalChongsha == null) {
        break missingId;
      }

      id = R.id.ll_caishen;
      LinearLayout llCaishen = ViewBindings.findChildViewById(rootView, id);
      if (llCaishen == null) {
        break missingId;
      }

      id = R.id.ll_dizhi;
      LinearLayout llDizhi = ViewBindings.findChildViewById(rootView, id);
      if (llDizhi == null) {
        break missingId;
      }

      id = R.id.ll_fushen;
      LinearLayout llFushen = ViewBindings.findChildViewById(rootView, id);
      if (llFushen == null) {
        break missingId;
      }

      id = R.id.ll_ganzhi;
      LinearLayout llGanzhi = ViewBindings.findChildViewById(rootView, id);
      if (llGanzhi == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_guishen;
      LinearLayout llGuishen = ViewBindings.findChildViewById(rootView, id);
      if (llGuishen == null) {
        break missingId;
      }

      id = R.id.ll_hour_jixiong;
      LinearLayout llHourJixiong = ViewBindings.findChildViewById(rootView, id);
      if (llHourJixiong == null) {
        break missingId;
      }

      id = R.id.ll_jianchu;
      LinearLayout llJianchu = ViewBindings.findChildViewById(rootView, id);
      if (llJianchu == null) {
        break missingId;
      }

      id = R.id.ll_jiugong;
      LinearLayout llJiugong = ViewBindings.findChildViewById(rootView, id);
      if (llJiugong == null) {
        break missingId;
      }

      id = R.id.ll_nayin;
      LinearLayout llNayin = ViewBindings.findChildViewById(rootView, id);
      if (llNayin == null) {
        break missingId;
      }

      id = R.id.ll_pengzu;
      LinearLayout llPengzu = ViewBindings.findChildViewById(rootView, id);
      if (llPengzu == null) {
        break missingId;
      }

      id = R.id.ll_spread;
      LinearLayout llSpread = ViewBindings.findChildViewById(rootView, id);
      if (llSpread == null) {
        break missingId;
      }

      id = R.id.ll_tiangan;
      LinearLayout llTiangan = ViewBindings.findChildViewById(rootView, id);
      if (llTiangan == null) {
        break missingId;
      }

      id = R.id.ll_today_jishen;
      LinearLayout llTodayJishen = ViewBindings.findChildViewById(rootView, id);
      if (llTodayJishen == null) {
        break missingId;
      }

      id = R.id.ll_today_taishen;
      LinearLayout llTodayTaishen = ViewBindings.findChildViewById(rootView, id);
      if (llTodayTaishen == null) {
        break missingId;
      }

      id = R.id.ll_today_xiongshen;
      LinearLayout llTodayXiongshen = ViewBindings.findChildViewById(rootView, id);
      if (llTodayXiongshen == null) {
        break missingId;
      }

      id = R.id.ll_tongyong;
      LinearLayout llTongyong = ViewBindings.findChildViewById(rootView, id);
      if (llTongyong == null) {
        break missingId;
      }

      id = R.id.ll_tongyong_card;
      LinearLayout llTongyongCard = ViewBindings.findChildViewById(rootView, id);
      if (llTongyongCard == null) {
        break missingId;
      }

      // Looked up as plain View, so unlike the LinearLayout checks around it, this step can fail
      // only because the id is absent, never because of the view's type.
      id = R.id.ll_tongyong_line;
      View llTongyongLine = ViewBindings.findChildViewById(rootView, id);
      if (llTongyongLine == null) {
        break missingId;
      }

      id = R.id.ll_tongyong_yi;
      LinearLayout llTongyongYi = ViewBindings.findChildViewById(rootView, id);
      if (llTongyongYi == null) {
        break missingId;
      }

      id = R.id.ll_tongyong_zhuanye;
      LinearLayout llTongyongZhuanye = ViewBindings.findChildViewById(rootView, id);
      if (llTongyongZhuanye == null) {
        break missingId;
      }

      id = R.id.ll_xingxiu;
      LinearLayout llXingxiu = ViewBindings.findChildViewById(rootView, id);
      if (llXingxiu == null) {
        break missingId;
      }

      id = R.id.ll_xishen;
      LinearLayout llXishen = ViewBindings.findChildViewById(rootView, id);
      if (llXishen == null) {
        break missingId;
      }

      id = R.id.new_date;
      TextView newDate = ViewBindings.findChildViewById(rootView, id);
      if (newDate == null) {
        break missingId;
      }

      id = R.id.pray_container;
      FrameLayout prayContainer = ViewBindings.findChildViewById(rootView, id);
      if (prayContainer == null) {
        break missingId;
      }

      id = R.id.pray_container_top;
      FrameLayout prayContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (prayContainerTop == null) {
        break missingId;
      }

      // Found by id only. The RecyclerView comes back exactly as the layout built it.
      id = R.id.recycle_view_jiugong;
      RecyclerView recycleViewJiugong = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewJiugong == null) {
        break missingId;
      }

      id = R.id.right_text;
      LinearLayout rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rv_jz;
      RecyclerView rvJz = ViewBindings.findChildViewById(rootView, id);
      if (rvJz == null) {
        break missingId;
      }

      // NestedScrollView is not a subclass of the platform ScrollView, so a ScrollView under
      // scroll_view would fail the cast here.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.splash_container_1;
      RelativeLayout splashContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer1 == null) {
        break missingId;
      }

      id = R.id.title_hot;
      TextView titleHot = ViewBindings.findChildViewById(rootView, id);
      if (titleHot == null) {
        break missingId;
      }

      id = R.id.title_nav;
      RelativeLayout titleNav = ViewBindings.findChildViewById(rootView, id);
      if (titleNav == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The TextView lookups begin here. A subclass such as EditText would pass the cast because
      // it extends TextView, while an ImageView under one of these ids would throw
      // ClassCastException.
      id = R.id.tv_animal_chongsha;
      TextView tvAnimalChongsha = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalChongsha == null) {
        break missingId;
      }

      id = R.id.tv_caishenwei;
      TextView tvCaishenwei = ViewBindings.findChildViewById(rootView, id);
      if (tvCaishenwei == null) {
        break missingId;
      }

      id = R.id.tv_chuantong_more;
      TextView tvChuantongMore = ViewBindings.findChildViewById(rootView, id);
      if (tvChuantongMore == null) {
        break missingId;
      }

      id = R.id.tv_day_dizhi;
      TextView tvDayDizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDizhi == null) {
        break missingId;
      }

      id = R.id.tv_day_jianchu;
      TextView tvDayJianchu = ViewBindings.findChildViewById(rootView, id);
      if (tvDayJianchu == null) {
        break missingId;
      }

      id = R.id.tv_day_nayin;
      TextView tvDayNayin = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNayin == null) {
        break missingId;
      }

      id = R.id.tv_day_pengzu;
      TextView tvDayPengzu = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPengzu == null) {
        break missingId;
      }

      id = R.id.tv_day_tiangan;
      TextView tvDayTiangan = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTiangan == null) {
        break missingId;
      }

      id = R.id.tv_day_xingxiu;
      TextView tvDayXingxiu = ViewBindings.findChildViewById(rootView, id);
      if (tvDayXingxiu == null) {
        break missingId;
      }

      id = R.id.tv_feixing_center;
      TextView tvFeixingCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvFeixingCenter == null) {
        break missingId;
      }

      id = R.id.tv_feixing_other;
      TextView tvFeixingOther = ViewBindings.findChildViewById(rootView, id);
      if (tvFeixingOther == null) {
        break missingId;
      }

      id = R.id.tv_festivals;
      TextView tvFestivals = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivals == null) {
        break missingId;
      }

      id = R.id.tv_fushenwei;
      TextView tvFushenwei = ViewBindings.findChildViewById(rootView, id);
      if (tvFushenwei == null) {
        break missingId;
      }

      id = R.id.tv_ganzhi_date;
      TextView tvGanzhiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGanzhiDate == null) {
        break missingId;
      }

      id = R.id.tv_guide_tips;
      TextView tvGuideTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTips == null) {
        break missingId;
      }

      id = R.id.tv_guide_xiandai;
      TextView tvGuideXiandai = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideXiandai == null) {
        break missingId;
      }

      id = R.id.tv_guishenwei;
      TextView tvGuishenwei = ViewBindings.findChildViewById(rootView, id);
      if (tvGuishenwei == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_jingfu;
      TextView tvJingfu = ViewBindings.findChildViewById(rootView, id);
      if (tvJingfu == null) {
        break missingId;
      }

      // Requires the app's TextViewVertical class at tv_jingfu_2. The plain tv_jingfu lookup just
      // before it accepts any TextView, so the two neighbouring ids have different type rules.
      id = R.id.tv_jingfu_2;
      TextViewVertical tvJingfu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJingfu2 == null) {
        break missingId;
      }

      id = R.id.tv_jingfu_explain;
      TextView tvJingfuExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvJingfuExplain == null) {
        break missingId;
      }

      id = R.id.tv_jisheng;
      TextView tvJisheng = ViewBindings.findChildViewById(rootView, id);
      if (tvJisheng == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_liuyao;
      TextView tvLiuyao = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuyao == null) {
        break missingId;
      }

      id = R.id.tv_liuyao_2;
      TextViewVertical tvLiuyao2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuyao2 == null) {
        break missingId;
      }

      id = R.id.tv_liuyao_explain;
      TextView tvLiuyaoExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuyaoExplain == null) {
        break missingId;
      }

      id = R.id.tv_now_hour;
      TextView tvNowHour = ViewBindings.findChildViewById(rootView, id);
      if (tvNowHour == null) {
        break missingId;
      }

      id = R.id.tv_off_on;
      TextView tvOffOn = ViewBindings.findChildViewById(rootView, id);
      if (tvOffOn == null) {
        break missingId;
      }

      id = R.id.tv_rilu;
      TextView tvRilu = ViewBindings.findChildViewById(rootView, id);
      if (tvRilu == null) {
        break missingId;
      }

      id = R.id.tv_rilu_2;
      TextViewVertical tvRilu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRilu2 == null) {
        break missingId;
      }

      id = R.id.tv_rilu_explain;
      TextView tvRiluExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRiluExplain == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_title_lunar;
      TextView tvTitleLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLunar == null) {
        break missingId;
      }

      id = R.id.tv_today_taishen;
      TextView tvTodayTaishen = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTaishen == null) {
        break missingId;
      }

      id = R.id.tv_tongyong;
      TextView tvTongyong = ViewBindings.findChildViewById(rootView, id);
      if (tvTongyong == null) {
        break missingId;
      }

      id = R.id.tv_tongyong_solar;
      TextView tvTongyongSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvTongyongSolar == null) {
        break missingId;
      }

      id = R.id.tv_tradition;
      TextView tvTradition = ViewBindings.findChildViewById(rootView, id);
      if (tvTradition == null) {
        break missingId;
      }

      id = R.id.tv_week_star_holiday;
      TextView tvWeekStarHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekStarHoliday == null) {
        break missingId;
      }

      id = R.id.tv_wuhou;
      TextView tvWuhou = ViewBindings.findChildViewById(rootView, id);
      if (tvWuhou == null) {
        break missingId;
      }

      id = R.id.tv_wuhou_2;
      TextViewVertical tvWuhou2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWuhou2 == null) {
        break missingId;
      }

      id = R.id.tv_wuhou_explain;
      TextView tvWuhouExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvWuhouExplain == null) {
        break missingId;
      }

      id = R.id.tv_xiongshen;
      TextView tvXiongshen = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongshen == null) {
        break missingId;
      }

      id = R.id.tv_xishenwei;
      TextView tvXishenwei = ViewBindings.findChildViewById(rootView, id);
      if (tvXishenwei == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tv_zhuanye;
      TextView tvZhuanye = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanye == null) {
        break missingId;
      }

      // The view at vertical_pager must be the library's VerticalViewPager. The androidx ViewPager
      // looked up next does not satisfy this cast.
      id = R.id.vertical_pager;
      VerticalViewPager verticalPager = ViewBindings.findChildViewById(rootView, id);
      if (verticalPager == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every constructor argument has been found
      // with a non-null value.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast only after all children are found. A layout whose root is some other
      // ViewGroup but contains every id passes all lookups and then throws ClassCastException
      // here, not the missing-view exception. The arguments are positional and follow the
      // constructor's parameter order.
      return new ActivityHorizontalNewBinding((RelativeLayout) rootView, bgLayout, btnToMain,
          flTitleConsult, horizontalImgToday, horizontalImgWeather, horizontalTextArea,
          horizontalTextTmp, imgDateSelect, imgLeapMonth, imgLeftArrow, imgLunarDay1, imgLunarDay2,
          imgLunarMonth, imgMonthText, imgRegisterYibi, imgRightArrow, imgVipBanner, imgVipBanner2,
          imgYijiAd, llAnimalChongsha, llCaishen, llDizhi, llFushen, llGanzhi, llGuide, llGuishen,
          llHourJixiong, llJianchu, llJiugong, llNayin, llPengzu, llSpread, llTiangan,
          llTodayJishen, llTodayTaishen, llTodayXiongshen, llTongyong, llTongyongCard,
          llTongyongLine, llTongyongYi, llTongyongZhuanye, llXingxiu, llXishen, newDate,
          prayContainer, prayContainerTop, recycleViewJiugong, rightText, rvJz, scrollView,
          splashContainer1, titleHot, titleNav, topLayout, tvAnimalChongsha, tvCaishenwei,
          tvChuantongMore, tvDayDizhi, tvDayJianchu, tvDayNayin, tvDayPengzu, tvDayTiangan,
          tvDayXingxiu, tvFeixingCenter, tvFeixingOther, tvFestivals, tvFushenwei, tvGanzhiDate,
          tvGuideTips, tvGuideXiandai, tvGuishenwei, tvJi, tvJingfu, tvJingfu2, tvJingfuExplain,
          tvJisheng, tvKnow, tvLiuyao, tvLiuyao2, tvLiuyaoExplain, tvNowHour, tvOffOn, tvRilu,
          tvRilu2, tvRiluExplain, tvStar, tvTitleLunar, tvTodayTaishen, tvTongyong, tvTongyongSolar,
          tvTradition, tvWeekStarHoliday, tvWuhou, tvWuhou2, tvWuhouExplain, tvXiongshen,
          tvXishenwei, tvYi, tvZhuanye, verticalPager, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing tv_yi yields a name ending in id/tv_yi and is easy to
    // find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so both inflate overloads pass it on unchanged,
    // and no binding with some fields filled is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
