/*
 * Holds typed references to the views of the calender_list_layout resource, so screens can reach
 * them through fields instead of repeated id lookups. Both inflate overloads inflate that layout
 * without attaching it, may add the result to a parent, and then hand the root to bind. bind
 * searches the root for every required id in a fixed order. It throws a NullPointerException
 * naming the first id it cannot find; otherwise it passes all found views to the private
 * constructor. The root given to bind must be a RelativeLayout, because bind casts it before
 * building the object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import me.kaelaela.verticalviewpager.VerticalViewPager;

import predictor.calendar.R;
import predictor.calendar.ui.main_tab.observableScrollable.ObservableScrollView;
import predictor.myview.NewCardLunalView;
import predictor.myview.NoPaddingTextView;

public final class CalenderListLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view itself, not one of the looked-up descendants; it is private and
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the resource ids: CardLunal keeps its capitals as written, while ids with
   * underscores become camel case.
   */
  @NonNull
  public final NewCardLunalView CardLunal;

  /**
   * Typed as the project's ObservableScrollView rather than a stock ScrollView, so callers can use
   * that class's own methods without casting.
   */
  @NonNull
  public final ObservableScrollView Scroll;

  /**
   * Bound from id ad_container_1, with adContainer2 from ad_container_2; they are two separate
   * FrameLayouts and bind fails unless both are present.
   */
  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final FrameLayout adContainer2;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final ImageView btnMore;

  /**
   * Declared as a TextView despite the btn prefix, so callers see only TextView's methods on it
   * whatever its name suggests.
   */
  @NonNull
  public final TextView btnToMain;

  /**
   * btnToday and btnTodayNew are distinct ImageViews bound from ids btnToday and btnToday_new;
   * both are required.
   */
  @NonNull
  public final ImageView btnToday;

  @NonNull
  public final ImageView btnTodayNew;

  @NonNull
  public final LinearLayout cardParent;

  @NonNull
  public final ImageView containerImg;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView containerText;

  @NonNull
  public final RelativeLayout flTitleConsult;

  @NonNull
  public final ImageView imgCity;

  @NonNull
  public final ImageView imgDizuo;

  @NonNull
  public final ImageView imgDizuo2;

  @NonNull
  public final ImageView imgFire;

  @NonNull
  public final ImageView imgFireLight;

  @NonNull
  public final ImageView imgFreeYibi;

  @NonNull
  public final ImageView imgJieriAd;

  @NonNull
  public final ImageView imgLampRay;

  @NonNull
  public final ImageView imgLampshade;

  @NonNull
  public final ImageView imgLunarDay1;

  @NonNull
  public final ImageView imgLunarDay2;

  @NonNull
  public final ImageView imgLunarLeap;

  @NonNull
  public final ImageView imgLunarMonth;

  @NonNull
  public final ImageView imgLunarMonth2;

  @NonNull
  public final ImageView imgMatch;

  @NonNull
  public final ImageView imgSelectDate;

  @NonNull
  public final ImageView imgVipBanner;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final ImageView imgYijiAd;

  @NonNull
  public final LinearLayout llJi;

  @NonNull
  public final LinearLayout llLunar;

  @NonNull
  public final LinearLayout llNoLocation;

  @NonNull
  public final LinearLayout llScrollContent;

  /**
   * Despite the ll prefix shared with the LinearLayout fields, this is typed RelativeLayout, so
   * LinearLayout-only calls such as setOrientation are not available on it.
   */
  @NonNull
  public final RelativeLayout llWeather;

  @NonNull
  public final LinearLayout llWeekBar;

  @NonNull
  public final LinearLayout llWeekBar2;

  @NonNull
  public final LinearLayout llWeekBarRowLay;

  @NonNull
  public final LinearLayout llYi;

  @NonNull
  public final Button mDownloadButton;

  /**
   * Typed with the ad library's NativeAdContainer class, so loading this binding class requires
   * that library.
   */
  @NonNull
  public final NativeAdContainer nativeAdContainer;

  /**
   * newDate and tvDate below are separate TextViews bound from ids new_date and tvDate.
   */
  @NonNull
  public final TextView newDate;

  @NonNull
  public final RecyclerView recycleViewCover;

  @NonNull
  public final RelativeLayout rlLamp;

  @NonNull
  public final RelativeLayout rlLampAnimation;

  @NonNull
  public final RelativeLayout rlLunar;

  /**
   * One of two RecyclerView fields, alongside recycleViewCover; they are separate views bound from
   * ids rv_jz and recycle_view_cover.
   */
  @NonNull
  public final RecyclerView rvJz;

  @NonNull
  public final RelativeLayout splashContainer;

  @NonNull
  public final TextView titleHot;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvChuantongMore;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCond;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFestivals;

  @NonNull
  public final TextView tvGanzhiDate;

  @NonNull
  public final TextView tvJi;

  /**
   * Typed as the project's NoPaddingTextView; if the layout declared a plain TextView under this
   * id, bind would throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NoPaddingTextView tvNowTmp;

  @NonNull
  public final TextView tvSelectGood;

  @NonNull
  public final TextView tvTempSection;

  @NonNull
  public final TextView tvTradition;

  @NonNull
  public final TextView tvWeekStarHoliday;

  @NonNull
  public final TextView tvYi;

  /**
   * Comes from the external vertical pager library; vpCal below is the androidx ViewPager, so the
   * two pagers have different classes and methods.
   */
  @NonNull
  public final VerticalViewPager verticalPager;

  /**
   * Bound as a bare View, so any view class placed under view_TopScroll satisfies bind.
   */
  @NonNull
  public final View viewTopScroll;

  @NonNull
  public final ViewPager vpCal;

  /**
   * Private, so instances come only from bind. Parameters are positional and many share a type, so
   * swapping two ImageView arguments in bind's call would still compile but wire each field to the
   * other's view. The argument order there must match this list.
   */
  private CalenderListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull NewCardLunalView CardLunal, @NonNull ObservableScrollView Scroll,
      @NonNull FrameLayout adContainer1, @NonNull FrameLayout adContainer2,
      @NonNull FrameLayout bgLayout, @NonNull ImageView btnMore, @NonNull TextView btnToMain,
      @NonNull ImageView btnToday, @NonNull ImageView btnTodayNew, @NonNull LinearLayout cardParent,
      @NonNull ImageView containerImg, @NonNull RelativeLayout containerLayout,
      @NonNull TextView containerText, @NonNull RelativeLayout flTitleConsult,
      @NonNull ImageView imgCity, @NonNull ImageView imgDizuo, @NonNull ImageView imgDizuo2,
      @NonNull ImageView imgFire, @NonNull ImageView imgFireLight, @NonNull ImageView imgFreeYibi,
      @NonNull ImageView imgJieriAd, @NonNull ImageView imgLampRay, @NonNull ImageView imgLampshade,
      @NonNull ImageView imgLunarDay1, @NonNull ImageView imgLunarDay2,
      @NonNull ImageView imgLunarLeap, @NonNull ImageView imgLunarMonth,
      @NonNull ImageView imgLunarMonth2, @NonNull ImageView imgMatch,
      @NonNull ImageView imgSelectDate, @NonNull ImageView imgVipBanner,
      @NonNull ImageView imgWeather, @NonNull ImageView imgYijiAd, @NonNull LinearLayout llJi,
      @NonNull LinearLayout llLunar, @NonNull LinearLayout llNoLocation,
      @NonNull LinearLayout llScrollContent, @NonNull RelativeLayout llWeather,
      @NonNull LinearLayout llWeekBar, @NonNull LinearLayout llWeekBar2,
      @NonNull LinearLayout llWeekBarRowLay, @NonNull LinearLayout llYi,
      @NonNull Button mDownloadButton, @NonNull NativeAdContainer nativeAdContainer,
      @NonNull TextView newDate, @NonNull RecyclerView recycleViewCover,
      @NonNull RelativeLayout rlLamp, @NonNull RelativeLayout rlLampAnimation,
      @NonNull RelativeLayout rlLunar, @NonNull RecyclerView rvJz,
      @NonNull RelativeLayout splashContainer, @NonNull TextView titleHot,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvAir,
      @NonNull TextView tvChuantongMore, @NonNull TextView tvCity, @NonNull TextView tvCond,
      @NonNull TextView tvDate, @NonNull TextView tvFestivals, @NonNull TextView tvGanzhiDate,
      @NonNull TextView tvJi, @NonNull NoPaddingTextView tvNowTmp, @NonNull TextView tvSelectGood,
      @NonNull TextView tvTempSection, @NonNull TextView tvTradition,
      @NonNull TextView tvWeekStarHoliday, @NonNull TextView tvYi,
      @NonNull VerticalViewPager verticalPager, @NonNull View viewTopScroll,
      @NonNull ViewPager vpCal) {
    // Only references are stored; the views stay in the hierarchy under rootView, and the binding
    // keeps them reachable for as long as it is held.
    this.rootView = rootView;
    this.CardLunal = CardLunal;
    this.Scroll = Scroll;
    this.adContainer1 = adContainer1;
    this.adContainer2 = adContainer2;
    this.bgLayout = bgLayout;
    this.btnMore = btnMore;
    this.btnToMain = btnToMain;
    this.btnToday = btnToday;
    this.btnTodayNew = btnTodayNew;
    this.cardParent = cardParent;
    this.containerImg = containerImg;
    this.containerLayout = containerLayout;
    this.containerText = containerText;
    this.flTitleConsult = flTitleConsult;
    this.imgCity = imgCity;
    this.imgDizuo = imgDizuo;
    this.imgDizuo2 = imgDizuo2;
    this.imgFire = imgFire;
    this.imgFireLight = imgFireLight;
    this.imgFreeYibi = imgFreeYibi;
    this.imgJieriAd = imgJieriAd;
    this.imgLampRay = imgLampRay;
    this.imgLampshade = imgLampshade;
    this.imgLunarDay1 = imgLunarDay1;
    this.imgLunarDay2 = imgLunarDay2;
    this.imgLunarLeap = imgLunarLeap;
    this.imgLunarMonth = imgLunarMonth;
    this.imgLunarMonth2 = imgLunarMonth2;
    this.imgMatch = imgMatch;
    this.imgSelectDate = imgSelectDate;
    this.imgVipBanner = imgVipBanner;
    this.imgWeather = imgWeather;
    this.imgYijiAd = imgYijiAd;
    this.llJi = llJi;
    this.llLunar = llLunar;
    this.llNoLocation = llNoLocation;
    this.llScrollContent = llScrollContent;
    this.llWeather = llWeather;
    this.llWeekBar = llWeekBar;
    this.llWeekBar2 = llWeekBar2;
    this.llWeekBarRowLay = llWeekBarRowLay;
    this.llYi = llYi;
    this.mDownloadButton = mDownloadButton;
    this.nativeAdContainer = nativeAdContainer;
    this.newDate = newDate;
    this.recycleViewCover = recycleViewCover;
    this.rlLamp = rlLamp;
    this.rlLampAnimation = rlLampAnimation;
    this.rlLunar = rlLunar;
    this.rvJz = rvJz;
    this.splashContainer = splashContainer;
    this.titleHot = titleHot;
    this.titleLayout = titleLayout;
    this.tvAir = tvAir;
    this.tvChuantongMore = tvChuantongMore;
    this.tvCity = tvCity;
    this.tvCond = tvCond;
    this.tvDate = tvDate;
    this.tvFestivals = tvFestivals;
    this.tvGanzhiDate = tvGanzhiDate;
    this.tvJi = tvJi;
    this.tvNowTmp = tvNowTmp;
    this.tvSelectGood = tvSelectGood;
    this.tvTempSection = tvTempSection;
    this.tvTradition = tvTradition;
    this.tvWeekStarHoliday = tvWeekStarHoliday;
    this.tvYi = tvYi;
    this.verticalPager = verticalPager;
    this.viewTopScroll = viewTopScroll;
    this.vpCal = vpCal;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, which Java allows
   * as a covariant return, so callers get the concrete type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater has nothing to
   * build layout params from, so the root's layout_ attributes are dropped; a later addView
   * without params uses the container's defaults.
   */
  @NonNull
  public static CalenderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attachToRoot, so LayoutInflater returns the layout's own
   * root rather than the parent, which is what bind needs. Passing parent still lets the root's
   * layout_ attributes become layout params. When attachToParent is true, parent must be non-null
   * or addView throws. For example, inflate(inflater, container, true) adds the root as the last
   * child of container and then binds it.
   */
  @NonNull
  public static CalenderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calender_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown while
    // the root stays added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds the required ids, not only one just made by inflate. Only
   * the first missing id is reported: a layout lacking both ad_container_2 and tv_yi names only
   * ad_container_2, and tv_yi surfaces only once that one is present.
   */
  @NonNull
  public static CalenderListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves its id in "id".
    int id;
    // The labelled block is left either by the return at its end or by a break. Only a break
    // reaches the code after the block, so the throw below runs exactly when a lookup returned
    // null.
    missingId: {
      id = R.id.CardLunal;
      // findChildViewById takes its return type from the variable, so a view that exists under
      // this id but has an incompatible class raises ClassCastException here instead of the
      // missing-view exception.
      NewCardLunalView CardLunal = ViewBindings.findChildViewById(rootView, id);
      if (CardLunal == null) {
        break missingId;
      }

      id = R.id.Scroll;
      ObservableScrollView Scroll = ViewBindings.findChildViewById(rootView, id);
      if (Scroll == null) {
        break missingId;
      }

      // The id ad_container_1 becomes the local and field adContainer1: underscores are dropped
      // and the letter after each is capitalised.
      id = R.id.ad_container_1;
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.ad_container_2;
      FrameLayout adContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer2 == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_to_main;
      TextView btnToMain = ViewBindings.findChildViewById(rootView, id);
      if (btnToMain == null) {
        break missingId;
      }

      id = R.id.btnToday;
      ImageView btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.btnToday_new;
      ImageView btnTodayNew = ViewBindings.findChildViewById(rootView, id);
      if (btnTodayNew == null) {
        break missingId;
      }

      id = R.id.cardParent;
      LinearLayout cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.container_img;
      ImageView containerImg = ViewBindings.findChildViewById(rootView, id);
      if (containerImg == null) {
        break missingId;
      }

      id = R.id.container_layout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.container_text;
      TextView containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.fl_title_consult;
      RelativeLayout flTitleConsult = ViewBindings.findChildViewById(rootView, id);
      if (flTitleConsult == null) {
        break missingId;
      }

      // img_City maps to imgCity; ids already written with capitals, such as btnMore or
      // imgWeather, keep them.
      id = R.id.img_City;
      ImageView imgCity = ViewBindings.findChildViewById(rootView, id);
      if (imgCity == null) {
        break missingId;
      }

      id = R.id.img_dizuo;
      ImageView imgDizuo = ViewBindings.findChildViewById(rootView, id);
      if (imgDizuo == null) {
        break missingId;
      }

      id = R.id.img_dizuo2;
      ImageView imgDizuo2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDizuo2 == null) {
        break missingId;
      }

      id = R.id.img_fire;
      ImageView imgFire = ViewBindings.findChildViewById(rootView, id);
      if (imgFire == null) {
        break missingId;
      }

      id = R.id.img_fire_light;
      ImageView imgFireLight = ViewBindings.findChildViewById(rootView, id);
      if (imgFireLight == null) {
        break missingId;
      }

      id = R.id.img_free_yibi;
      ImageView imgFreeYibi = ViewBindings.findChildViewById(rootView, id);
      if (imgFreeYibi == null) {
        break missingId;
      }

      id = R.id.img_jieri_ad;
      ImageView imgJieriAd = ViewBindings.findChildViewById(rootView, id);
      if (imgJieriAd == null) {
        break missingId;
      }

      id = R.id.img_lamp_ray;
      ImageView imgLampRay = ViewBindings.findChildViewById(rootView, id);
      if (imgLampRay == null) {
        break missingId;
      }

      id = R.id.img_lampshade;
      ImageView imgLampshade = ViewBindings.findChildViewById(rootView, id);
      if (imgLampshade == null) {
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

      id = R.id.img_lunar_leap;
      ImageView imgLunarLeap = ViewBindings.findChildViewById(rootView, id);
      if (imgLunarLeap == null) {
        break missingId;
      }

      id = R.id.img_lunar_month;
      ImageView imgLunarMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgLunarMonth == null) {
        break missingId;
      }

      id = R.id.img_lunar_month_2;
      ImageView imgLunarMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLunarMonth2 == null) {
        break missingId;
      }

      id = R.id.img_match;
      ImageView imgMatch = ViewBindings.findChildViewById(rootView, id);
      if (imgMatch == null) {
        break missingId;
      }

      id = R.id.img_select_date;
      ImageView imgSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectDate == null) {
        break missingId;
      }

      id = R.id.img_vip_banner;
      ImageView imgVipBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgVipBanner == null) {
        break missingId;
      }

      id = R.id.imgWeather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.img_yiji_ad;
      ImageView imgYijiAd = ViewBindings.findChildViewById(rootView, id);
      if (imgYijiAd == null) {
        break missingId;
      }

      id = R.id.ll_ji;
      LinearLayout llJi = ViewBindings.findChildViewById(rootView, id);
      if (llJi == null) {
        break missingId;
      }

      id = R.id.ll_lunar;
      LinearLayout llLunar = ViewBindings.findChildViewById(rootView, id);
      if (llLunar == null) {
        break missingId;
      }

      id = R.id.ll_no_location;
      LinearLayout llNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (llNoLocation == null) {
        break missingId;
      }

      id = R.id.ll_scroll_content;
      LinearLayout llScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (llScrollContent == null) {
        break missingId;
      }

      // ll_weather is looked up as a RelativeLayout although the neighbouring ll_ ids are
      // LinearLayouts; the declared type must match the layout or the assignment fails.
      id = R.id.ll_weather;
      RelativeLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.llWeekBar;
      LinearLayout llWeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llWeekBar == null) {
        break missingId;
      }

      id = R.id.llWeekBar2;
      LinearLayout llWeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (llWeekBar2 == null) {
        break missingId;
      }

      id = R.id.ll_WeekBarRowLay;
      LinearLayout llWeekBarRowLay = ViewBindings.findChildViewById(rootView, id);
      if (llWeekBarRowLay == null) {
        break missingId;
      }

      id = R.id.ll_yi;
      LinearLayout llYi = ViewBindings.findChildViewById(rootView, id);
      if (llYi == null) {
        break missingId;
      }

      id = R.id.mDownloadButton;
      Button mDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (mDownloadButton == null) {
        break missingId;
      }

      // Looked up as the ad library's container type; an ordinary FrameLayout under this id would
      // fail the cast rather than count as missing.
      id = R.id.native_ad_container;
      NativeAdContainer nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.new_date;
      TextView newDate = ViewBindings.findChildViewById(rootView, id);
      if (newDate == null) {
        break missingId;
      }

      id = R.id.recycle_view_cover;
      RecyclerView recycleViewCover = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewCover == null) {
        break missingId;
      }

      id = R.id.rl_lamp;
      RelativeLayout rlLamp = ViewBindings.findChildViewById(rootView, id);
      if (rlLamp == null) {
        break missingId;
      }

      id = R.id.rl_lamp_animation;
      RelativeLayout rlLampAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rlLampAnimation == null) {
        break missingId;
      }

      id = R.id.rl_lunar;
      RelativeLayout rlLunar = ViewBindings.findChildViewById(rootView, id);
      if (rlLunar == null) {
        break missingId;
      }

      id = R.id.rv_jz;
      RecyclerView rvJz = ViewBindings.findChildViewById(rootView, id);
      if (rvJz == null) {
        break missingId;
      }

      id = R.id.splash_container;
      RelativeLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.title_hot;
      TextView titleHot = ViewBindings.findChildViewById(rootView, id);
      if (titleHot == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvAir;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_chuantong_more;
      TextView tvChuantongMore = ViewBindings.findChildViewById(rootView, id);
      if (tvChuantongMore == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCond;
      TextView tvCond = ViewBindings.findChildViewById(rootView, id);
      if (tvCond == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_festivals;
      TextView tvFestivals = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivals == null) {
        break missingId;
      }

      id = R.id.tv_ganzhi_date;
      TextView tvGanzhiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGanzhiDate == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tvNowTmp;
      NoPaddingTextView tvNowTmp = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTmp == null) {
        break missingId;
      }

      id = R.id.tv_select_good;
      TextView tvSelectGood = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGood == null) {
        break missingId;
      }

      id = R.id.tv_temp_section;
      TextView tvTempSection = ViewBindings.findChildViewById(rootView, id);
      if (tvTempSection == null) {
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

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // Both pagers, vertical_pager here and vpCal later, must exist for the binding to be built.
      id = R.id.vertical_pager;
      VerticalViewPager verticalPager = ViewBindings.findChildViewById(rootView, id);
      if (verticalPager == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can fail only when the id is absent, never
      // through a class mismatch.
      id = R.id.view_TopScroll;
      View viewTopScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewTopScroll == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every required view is known to be non-null.
      id = R.id.vpCal;
      ViewPager vpCal = ViewBindings.findChildViewById(rootView, id);
      if (vpCal == null) {
        break missingId;
      }

      // rootView is cast only after every lookup has succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException here, not the missing-view message.
      return new CalenderListLayoutBinding((RelativeLayout) rootView, CardLunal, Scroll, adContainer1,
          adContainer2, bgLayout, btnMore, btnToMain, btnToday, btnTodayNew, cardParent, containerImg,
          containerLayout, containerText, flTitleConsult, imgCity, imgDizuo, imgDizuo2, imgFire,
          imgFireLight, imgFreeYibi, imgJieriAd, imgLampRay, imgLampshade, imgLunarDay1, imgLunarDay2,
          imgLunarLeap, imgLunarMonth, imgLunarMonth2, imgMatch, imgSelectDate, imgVipBanner,
          imgWeather, imgYijiAd, llJi, llLunar, llNoLocation, llScrollContent, llWeather, llWeekBar,
          llWeekBar2, llWeekBarRowLay, llYi, mDownloadButton, nativeAdContainer, newDate,
          recycleViewCover, rlLamp, rlLampAnimation, rlLunar, rvJz, splashContainer, titleHot,
          titleLayout, tvAir, tvChuantongMore, tvCity, tvCond, tvDate, tvFestivals, tvGanzhiDate,
          tvJi, tvNowTmp, tvSelectGood, tvTempSection, tvTradition, tvWeekStarHoliday, tvYi,
          verticalPager, viewTopScroll, vpCal);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns it into a readable name in package:type/entry form instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that wants to
    // handle a failed binding must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
