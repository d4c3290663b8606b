/*
 * Binds the views of an inflated layout to the fields of NewAlmanacMainFragment and sends their
 * taps back to the fragment. The constructor looks up each view id in the source tree and assigns
 * the fields in turn. For every tappable view it also keeps its own reference and attaches a click
 * listener that forwards to target.onViewClicked. unbind() reverses this by clearing the
 * fragment's fields, detaching every listener and dropping the stored views. The required order is
 * one construction followed by at most one successful unbind(), because a second call throws.
 */
package predictor.calendar.ui.main_tab;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.kaelaela.verticalviewpager.VerticalViewPager;

import predictor.calendar.R;
import predictor.myview.TextViewVertical;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object must keep it and call unbind()
 * when the fragment's views go away. Nothing else here releases the references to those views.
 */
public class NewAlmanacMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). unbind() sets it to null, and that null
   * is the only marker that the bindings are already cleared.
   */
  private NewAlmanacMainFragment target;

  /**
   * Each of these View fields holds one view that received a click listener in the constructor.
   * Several of them point to views the fragment never stores, such as tvChuantongMoreView or
   * llCaishenView. For those views, this class holds the only reference through which unbind() can
   * remove the listener.
   */
  private View tvOffOnView;
  private View tvFestivalsView;
  private View tvTraditionView;
  private View tvYiView;
  private View tvJiView;
  private View imgMonthTextView;
  private View imgLunarMonthView;
  private View imgLunarDay1View;
  private View imgLunarDay2View;
  private View imgLeftArrowView;
  private View imgRightArrowView;
  private View tvTongyongSolarView;
  private View horizontalImgTodayView;
  private View horizontalImgWeatherView;
  private View rightTextView;
  private View btnImgToLampView;
  private View btnToLampView;
  private View btnToTreeView;
  private View btnToRiverView;
  private View imgRegisterYibiView;
  private View recycleViewJiugongView;
  private View tvTongyongView;
  private View tvZhuanyeView;
  private View llHourJixiongView;
  private View imgMasterHunyunView;
  private View imgCaiyunView;
  private View imgTaohuaView;
  private View imgYunshiView;
  private View tvStarView;
  private View tvChuantongMoreView;
  private View imgDateSelectView;
  private View tvMasterMoreView;
  private View llTodayJishenView;
  private View llTodayXiongshenView;
  private View llTodayTaishenView;
  private View llAnimalChongshaView;
  private View llTianganView;
  private View llDizhiView;
  private View llJianchuView;
  private View llXingxiuView;
  private View llPengzuView;
  private View llJiugongView;
  private View llCaishenView;
  private View llFushenView;
  private View llXishenView;
  private View llGuishenView;
  private View llNayinView;
  private View tvKnowView;

  /**
   * source must be a view whose subtree contains every id used below. The fields are assigned
   * strictly in the order written. If a lookup fails partway, the fields bound before it stay set
   * on target, the constructor throws, and the caller gets no Unbinder to clean them up.
   */
  public NewAlmanacMainFragment_ViewBinding(final NewAlmanacMainFragment target, View source) {
    this.target = target;

    // Reused for each tappable view. It carries the looked-up view from findRequiredView through
    // the cast, into the stored field, and into setOnClickListener.
    View view;
    // findRequiredViewAsType searches source by id and checks the class in one step. A missing id
    // or a view of another class raises IllegalStateException, and the quoted description (here
    // "field 'll_tongyong_zhuanye'") is put into the message to name the failing binding.
    target.ll_tongyong_zhuanye = Utils.findRequiredViewAsType(source, R.id.ll_tongyong_zhuanye, "field 'll_tongyong_zhuanye'", LinearLayout.class);
    target.tv_title_lunar = Utils.findRequiredViewAsType(source, R.id.tv_title_lunar, "field 'tv_title_lunar'", TextView.class);
    target.tv_wuhou = Utils.findRequiredViewAsType(source, R.id.tv_wuhou, "field 'tv_wuhou'", TextView.class);
    // The _2 views for wuhou, jingfu and rilu are cast to the project's TextViewVertical. The
    // layout must therefore declare that class, or a subclass, for these ids.
    target.tv_wuhou_2 = Utils.findRequiredViewAsType(source, R.id.tv_wuhou_2, "field 'tv_wuhou_2'", TextViewVertical.class);
    target.tv_wuhou_explain = Utils.findRequiredViewAsType(source, R.id.tv_wuhou_explain, "field 'tv_wuhou_explain'", TextView.class);
    target.tv_jingfu = Utils.findRequiredViewAsType(source, R.id.tv_jingfu, "field 'tv_jingfu'", TextView.class);
    target.tv_jingfu_2 = Utils.findRequiredViewAsType(source, R.id.tv_jingfu_2, "field 'tv_jingfu_2'", TextViewVertical.class);
    target.tv_jingfu_explain = Utils.findRequiredViewAsType(source, R.id.tv_jingfu_explain, "field 'tv_jingfu_explain'", TextView.class);
    target.tv_rilu_explain = Utils.findRequiredViewAsType(source, R.id.tv_rilu_explain, "field 'tv_rilu_explain'", TextView.class);
    target.tv_rilu_2 = Utils.findRequiredViewAsType(source, R.id.tv_rilu_2, "field 'tv_rilu_2'", TextViewVertical.class);
    target.tv_rilu = Utils.findRequiredViewAsType(source, R.id.tv_rilu, "field 'tv_rilu'", TextView.class);
    target.tv_liuyao_explain = Utils.findRequiredViewAsType(source, R.id.tv_liuyao_explain, "field 'tv_liuyao_explain'", TextView.class);
    // Unlike the other three _2 views above, tv_liuyao_2 is checked only as a plain TextView. A
    // TextViewVertical in the layout would still pass, but the field can only be used through the
    // TextView API.
    target.tv_liuyao_2 = Utils.findRequiredViewAsType(source, R.id.tv_liuyao_2, "field 'tv_liuyao_2'", TextView.class);
    target.tv_liuyao = Utils.findRequiredViewAsType(source, R.id.tv_liuyao, "field 'tv_liuyao'", TextView.class);
    target.tv_feixing_center = Utils.findRequiredViewAsType(source, R.id.tv_feixing_center, "field 'tv_feixing_center'", TextView.class);
    target.tv_feixing_other = Utils.findRequiredViewAsType(source, R.id.tv_feixing_other, "field 'tv_feixing_other'", TextView.class);
    // For views that are both stored and tappable, the lookup and the cast are split. The
    // description names both the field and the method, so an error for a missing id points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_off_on, "field 'tv_off_on' and method 'onViewClicked'");
    // castView performs the type check on the view found above. A view of the wrong class fails
    // here with IllegalStateException, before any listener is attached.
    target.tv_off_on = Utils.castView(view, R.id.tv_off_on, "field 'tv_off_on'", TextView.class);
    // Keeping the view here as well as on target means unbind() can detach the listener even after
    // the fragment's field has been nulled.
    tvOffOnView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled. The blocking is shared by all such listeners, so two very fast taps on, for
    // example, tv_off_on and tv_festivals produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick runs only for clicks that get past the debounce check.
      @Override
      public void doClick(View clicked) {
        // The listener captures the constructor's target parameter, not this.target. Clearing
        // this.target in unbind() therefore does not stop these calls; only
        // setOnClickListener(null) does.
        target.onViewClicked(clicked);
      }
    });
    // Views bound only as fields, like ll_spread, get no listener and need no entry among the View
    // fields above.
    target.ll_spread = Utils.findRequiredViewAsType(source, R.id.ll_spread, "field 'll_spread'", LinearLayout.class);
    target.tv_day_tiangan = Utils.findRequiredViewAsType(source, R.id.tv_day_tiangan, "field 'tv_day_tiangan'", TextView.class);
    target.tv_day_dizhi = Utils.findRequiredViewAsType(source, R.id.tv_day_dizhi, "field 'tv_day_dizhi'", TextView.class);
    target.tv_day_jianchu = Utils.findRequiredViewAsType(source, R.id.tv_day_jianchu, "field 'tv_day_jianchu'", TextView.class);
    target.tv_day_nayin = Utils.findRequiredViewAsType(source, R.id.tv_day_nayin, "field 'tv_day_nayin'", TextView.class);
    target.tv_day_xingxiu = Utils.findRequiredViewAsType(source, R.id.tv_day_xingxiu, "field 'tv_day_xingxiu'", TextView.class);
    target.tv_day_pengzu = Utils.findRequiredViewAsType(source, R.id.tv_day_pengzu, "field 'tv_day_pengzu'", TextView.class);
    target.tv_animal_chongsha = Utils.findRequiredViewAsType(source, R.id.tv_animal_chongsha, "field 'tv_animal_chongsha'", TextView.class);
    target.tv_today_taishen = Utils.findRequiredViewAsType(source, R.id.tv_today_taishen, "field 'tv_today_taishen'", TextView.class);
    target.tv_xiongshen = Utils.findRequiredViewAsType(source, R.id.tv_xiongshen, "field 'tv_xiongshen'", TextView.class);
    target.tv_jisheng = Utils.findRequiredViewAsType(source, R.id.tv_jisheng, "field 'tv_jisheng'", TextView.class);
    target.tv_caishenwei = Utils.findRequiredViewAsType(source, R.id.tv_caishenwei, "field 'tv_caishenwei'", TextView.class);
    target.tv_fushenwei = Utils.findRequiredViewAsType(source, R.id.tv_fushenwei, "field 'tv_fushenwei'", TextView.class);
    target.tv_xishenwei = Utils.findRequiredViewAsType(source, R.id.tv_xishenwei, "field 'tv_xishenwei'", TextView.class);
    target.tv_guishenwei = Utils.findRequiredViewAsType(source, R.id.tv_guishenwei, "field 'tv_guishenwei'", TextView.class);
    target.tv_now_hour = Utils.findRequiredViewAsType(source, R.id.tv_now_hour, "field 'tv_now_hour'", TextView.class);
    // Same pattern as tv_off_on. Every tappable view here shares the single handler
    // onViewClicked(View), so the fragment has to tell the sources apart by clicked.getId().
    view = Utils.findRequiredView(source, R.id.tv_festivals, "field 'tv_festivals' and method 'onViewClicked'");
    target.tv_festivals = Utils.castView(view, R.id.tv_festivals, "field 'tv_festivals'", TextView.class);
    tvFestivalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A tap on tv_tradition reaches target.onViewClicked with this view, and its getId() equals
    // R.id.tv_tradition.
    view = Utils.findRequiredView(source, R.id.tv_tradition, "field 'tv_tradition' and method 'onViewClicked'");
    target.tv_tradition = Utils.castView(view, R.id.tv_tradition, "field 'tv_tradition'", TextView.class);
    tvTraditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_yi and the tv_ji binding below are separate ids with separate stored views, though both
    // route to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_yi, "field 'tv_yi' and method 'onViewClicked'");
    target.tv_yi = Utils.castView(view, R.id.tv_yi, "field 'tv_yi'", TextView.class);
    tvYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ji, "field 'tv_ji' and method 'onViewClicked'");
    target.tv_ji = Utils.castView(view, R.id.tv_ji, "field 'tv_ji'", TextView.class);
    tvJiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Field only and not tappable, so no stored view or listener is created for it.
    target.tv_week_star_holiday = Utils.findRequiredViewAsType(source, R.id.tv_week_star_holiday, "field 'tv_week_star_holiday'", TextView.class);
    // Cast as ImageView, so the layout element for img_month_text must be an ImageView or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.img_month_text, "field 'img_month_text' and method 'onViewClicked'");
    target.img_month_text = Utils.castView(view, R.id.img_month_text, "field 'img_month_text'", ImageView.class);
    imgMonthTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_lunar_month, "field 'img_lunar_month' and method 'onViewClicked'");
    target.img_lunar_month = Utils.castView(view, R.id.img_lunar_month, "field 'img_lunar_month'", ImageView.class);
    imgLunarMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // img_leap_month sits between the tappable lunar month and day images but is bound only as a
    // field. Taps on it do not reach onViewClicked through this class.
    target.img_leap_month = Utils.findRequiredViewAsType(source, R.id.img_leap_month, "field 'img_leap_month'", ImageView.class);
    // img_lunar_day_1 and img_lunar_day_2 are bound separately, each with its own stored view and
    // listener.
    view = Utils.findRequiredView(source, R.id.img_lunar_day_1, "field 'img_lunar_day_1' and method 'onViewClicked'");
    target.img_lunar_day_1 = Utils.castView(view, R.id.img_lunar_day_1, "field 'img_lunar_day_1'", ImageView.class);
    imgLunarDay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_lunar_day_2, "field 'img_lunar_day_2' and method 'onViewClicked'");
    target.img_lunar_day_2 = Utils.castView(view, R.id.img_lunar_day_2, "field 'img_lunar_day_2'", ImageView.class);
    imgLunarDay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The left and right arrows share onViewClicked, so any navigation direction must come from
    // the id check in the fragment.
    view = Utils.findRequiredView(source, R.id.img_left_arrow, "field 'img_left_arrow' and method 'onViewClicked'");
    target.img_left_arrow = Utils.castView(view, R.id.img_left_arrow, "field 'img_left_arrow'", ImageView.class);
    imgLeftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right_arrow, "field 'img_right_arrow' and method 'onViewClicked'");
    target.img_right_arrow = Utils.castView(view, R.id.img_right_arrow, "field 'img_right_arrow'", ImageView.class);
    imgRightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_tongyong_solar and tv_tongyong (bound later) are distinct ids, so each gets its own
    // lookup, listener and stored view.
    view = Utils.findRequiredView(source, R.id.tv_tongyong_solar, "field 'tv_tongyong_solar' and method 'onViewClicked'");
    target.tv_tongyong_solar = Utils.castView(view, R.id.tv_tongyong_solar, "field 'tv_tongyong_solar'", TextView.class);
    tvTongyongSolarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_ganzhi_date = Utils.findRequiredViewAsType(source, R.id.tv_ganzhi_date, "field 'tv_ganzhi_date'", TextView.class);
    // Here the field is named horizontalImgToday while the resource id is horizontal_img_today.
    // Renaming either one means keeping the id reference and the description string below in step.
    view = Utils.findRequiredView(source, R.id.horizontal_img_today, "field 'horizontalImgToday' and method 'onViewClicked'");
    target.horizontalImgToday = Utils.castView(view, R.id.horizontal_img_today, "field 'horizontalImgToday'", ImageView.class);
    horizontalImgTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id horizontal_imgWeather mixes underscore and camel case. It must match the layout's id
    // exactly for the lookup to succeed.
    view = Utils.findRequiredView(source, R.id.horizontal_imgWeather, "field 'horizontalImgWeather' and method 'onViewClicked'");
    target.horizontalImgWeather = Utils.castView(view, R.id.horizontal_imgWeather, "field 'horizontalImgWeather'", ImageView.class);
    horizontalImgWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // horizontalTextArea and horizontalTextTmp are display-only TextViews beside the tappable
    // today and weather images.
    target.horizontalTextArea = Utils.findRequiredViewAsType(source, R.id.horizontal_text_area, "field 'horizontalTextArea'", TextView.class);
    target.horizontalTextTmp = Utils.findRequiredViewAsType(source, R.id.horizontal_text_tmp, "field 'horizontalTextTmp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    // rightText is cast to LinearLayout, not TextView. Code in the fragment can only treat it as a
    // layout container, and the whole container is the click target.
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", LinearLayout.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // titleNav is checked as a RelativeLayout, so a different root class for this id in the layout
    // fails here.
    target.titleNav = Utils.findRequiredViewAsType(source, R.id.title_nav, "field 'titleNav'", RelativeLayout.class);
    // btnImgToLamp (an ImageView) and btnToLamp (a LinearLayout, next) are two different ids, and
    // both route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_img_to_lamp, "field 'btnImgToLamp' and method 'onViewClicked'");
    target.btnImgToLamp = Utils.castView(view, R.id.btn_img_to_lamp, "field 'btnImgToLamp'", ImageView.class);
    btnImgToLampView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_lamp, "field 'btnToLamp' and method 'onViewClicked'");
    target.btnToLamp = Utils.castView(view, R.id.btn_to_lamp, "field 'btnToLamp'", LinearLayout.class);
    btnToLampView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btnToTree and btnToRiver follow the same stored-and-tappable pattern as btnToLamp.
    view = Utils.findRequiredView(source, R.id.btn_to_tree, "field 'btnToTree' and method 'onViewClicked'");
    target.btnToTree = Utils.castView(view, R.id.btn_to_tree, "field 'btnToTree'", LinearLayout.class);
    btnToTreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_river, "field 'btnToRiver' and method 'onViewClicked'");
    target.btnToRiver = Utils.castView(view, R.id.btn_to_river, "field 'btnToRiver'", LinearLayout.class);
    btnToRiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btnToFs is bound only as a field, without a listener, unlike the other btnTo views. A tap on
    // it does not reach onViewClicked through this class.
    target.btnToFs = Utils.findRequiredViewAsType(source, R.id.btn_to_fs, "field 'btnToFs'", LinearLayout.class);
    // paryMainUnlogin is checked as a CardView from androidx.cardview.
    target.paryMainUnlogin = Utils.findRequiredViewAsType(source, R.id.pary_main_unlogin, "field 'paryMainUnlogin'", CardView.class);
    target.titleHot = Utils.findRequiredViewAsType(source, R.id.title_hot, "field 'titleHot'", TextView.class);
    // rvJz, and recycle_view_jiugong below, are RecyclerViews. Adapters and layout managers are
    // not set here, so the fragment must supply them.
    target.rvJz = Utils.findRequiredViewAsType(source, R.id.rv_jz, "field 'rvJz'", RecyclerView.class);
    // scrollView is checked as androidx NestedScrollView, not the platform ScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // viewPager is the androidx ViewPager, while vertical_pager further down is a
    // VerticalViewPager from a separate library. The two are bound independently.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bgLayout'", FrameLayout.class);
    target.newDate = Utils.findRequiredViewAsType(source, R.id.new_date, "field 'newDate'", TextView.class);
    target.btnToMain = Utils.findRequiredViewAsType(source, R.id.btn_to_main, "field 'btnToMain'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    // img_register_yibi uses the same pattern as the other tappable images.
    view = Utils.findRequiredView(source, R.id.img_register_yibi, "field 'img_register_yibi' and method 'onViewClicked'");
    target.img_register_yibi = Utils.castView(view, R.id.img_register_yibi, "field 'img_register_yibi'", ImageView.class);
    imgRegisterYibiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The click listener is attached to the RecyclerView itself, not to its item views. It fires
    // only for clicks the RecyclerView handles as its own, not for clicks consumed by item views.
    view = Utils.findRequiredView(source, R.id.recycle_view_jiugong, "field 'recycle_view_jiugong' and method 'onViewClicked'");
    target.recycle_view_jiugong = Utils.castView(view, R.id.recycle_view_jiugong, "field 'recycle_view_jiugong'", RecyclerView.class);
    recycleViewJiugongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_tongyong and ll_tongyong_card are plain field bindings, while the tv_tongyong and
    // tv_zhuanye labels below are tappable.
    target.ll_tongyong = Utils.findRequiredViewAsType(source, R.id.ll_tongyong, "field 'll_tongyong'", LinearLayout.class);
    // The field bannerContainer_1 is filled from R.id.splash_container_1. The field name and the
    // id differ, so a search for one will not find the other.
    target.bannerContainer_1 = Utils.findRequiredViewAsType(source, R.id.splash_container_1, "field 'bannerContainer_1'", RelativeLayout.class);
    target.ll_tongyong_card = Utils.findRequiredViewAsType(source, R.id.ll_tongyong_card, "field 'll_tongyong_card'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tongyong, "field 'tv_tongyong' and method 'onViewClicked'");
    target.tv_tongyong = Utils.castView(view, R.id.tv_tongyong, "field 'tv_tongyong'", TextView.class);
    tvTongyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuanye, "field 'tv_zhuanye' and method 'onViewClicked'");
    target.tv_zhuanye = Utils.castView(view, R.id.tv_zhuanye, "field 'tv_zhuanye'", TextView.class);
    tvZhuanyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_hour_jixiong is a LinearLayout made tappable as a whole, and it is stored on target as
    // well.
    view = Utils.findRequiredView(source, R.id.ll_hour_jixiong, "field 'll_hour_jixiong' and method 'onViewClicked'");
    target.ll_hour_jixiong = Utils.castView(view, R.id.ll_hour_jixiong, "field 'll_hour_jixiong'", LinearLayout.class);
    llHourJixiongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // img_yiji_ad is field only, with no listener.
    target.img_yiji_ad = Utils.findRequiredViewAsType(source, R.id.img_yiji_ad, "field 'img_yiji_ad'", ImageView.class);
    // The four images img_master_hunyun, img_caiyun, img_taohua and img_yunshi each get their own
    // stored view and listener.
    view = Utils.findRequiredView(source, R.id.img_master_hunyun, "field 'img_master_hunyun' and method 'onViewClicked'");
    target.img_master_hunyun = Utils.castView(view, R.id.img_master_hunyun, "field 'img_master_hunyun'", ImageView.class);
    imgMasterHunyunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_caiyun, "field 'img_caiyun' and method 'onViewClicked'");
    target.img_caiyun = Utils.castView(view, R.id.img_caiyun, "field 'img_caiyun'", ImageView.class);
    imgCaiyunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_taohua, "field 'img_taohua' and method 'onViewClicked'");
    target.img_taohua = Utils.castView(view, R.id.img_taohua, "field 'img_taohua'", ImageView.class);
    imgTaohuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yunshi, "field 'img_yunshi' and method 'onViewClicked'");
    target.img_yunshi = Utils.castView(view, R.id.img_yunshi, "field 'img_yunshi'", ImageView.class);
    imgYunshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_star is the last view that is both stored on target and tappable.
    view = Utils.findRequiredView(source, R.id.tv_star, "field 'tv_star' and method 'onViewClicked'");
    target.tv_star = Utils.castView(view, R.id.tv_star, "field 'tv_star'", TextView.class);
    tvStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_guide, tv_guide_xiandai and ll_master are field-only bindings.
    target.ll_guide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'll_guide'", LinearLayout.class);
    target.tv_guide_xiandai = Utils.findRequiredViewAsType(source, R.id.tv_guide_xiandai, "field 'tv_guide_xiandai'", TextView.class);
    target.ll_master = Utils.findRequiredViewAsType(source, R.id.ll_master, "field 'll_master'", LinearLayout.class);
    // vertical_pager must be a VerticalViewPager in the layout, or the type check throws.
    target.vertical_pager = Utils.findRequiredViewAsType(source, R.id.vertical_pager, "field 'vertical_pager'", VerticalViewPager.class);
    // Both VIP banner images are field only.
    target.img_vip_banner = Utils.findRequiredViewAsType(source, R.id.img_vip_banner, "field 'img_vip_banner'", ImageView.class);
    target.img_vip_banner2 = Utils.findRequiredViewAsType(source, R.id.img_vip_banner2, "field 'img_vip_banner2'", ImageView.class);
    // From here to the end of the constructor, views are bound for clicks only. The description
    // omits any field, nothing is assigned on target, and the local View field is the only
    // reference this class keeps.
    view = Utils.findRequiredView(source, R.id.tv_chuantong_more, "method 'onViewClicked'");
    tvChuantongMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // img_date_select is never exposed to the fragment as a field. Its only effect is routing taps
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_date_select, "method 'onViewClicked'");
    imgDateSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_master_more is reachable only through the click handler, like tv_chuantong_more.
    view = Utils.findRequiredView(source, R.id.tv_master_more, "method 'onViewClicked'");
    tvMasterMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_today_jishen is tappable, while the TextView tv_jisheng inside the same screen is bound
    // separately above as a field.
    view = Utils.findRequiredView(source, R.id.ll_today_jishen, "method 'onViewClicked'");
    llTodayJishenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same click-only pattern, for ll_today_xiongshen.
    view = Utils.findRequiredView(source, R.id.ll_today_xiongshen, "method 'onViewClicked'");
    llTodayXiongshenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same click-only pattern, for ll_today_taishen.
    view = Utils.findRequiredView(source, R.id.ll_today_taishen, "method 'onViewClicked'");
    llTodayTaishenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_animal_chongsha is click-only, while its text, tv_animal_chongsha, was bound earlier as a
    // field.
    view = Utils.findRequiredView(source, R.id.ll_animal_chongsha, "method 'onViewClicked'");
    llAnimalChongshaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_tiangan, ll_dizhi and ll_jianchu are click-only rows whose day texts were bound as fields
    // above.
    view = Utils.findRequiredView(source, R.id.ll_tiangan, "method 'onViewClicked'");
    llTianganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dizhi, "method 'onViewClicked'");
    llDizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jianchu, "method 'onViewClicked'");
    llJianchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_xingxiu and ll_pengzu follow the same click-only pattern.
    view = Utils.findRequiredView(source, R.id.ll_xingxiu, "method 'onViewClicked'");
    llXingxiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pengzu, "method 'onViewClicked'");
    llPengzuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_jiugong is a separate click target from the tappable RecyclerView recycle_view_jiugong.
    view = Utils.findRequiredView(source, R.id.ll_jiugong, "method 'onViewClicked'");
    llJiugongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_caishen, ll_fushen, ll_xishen and ll_guishen are click-only, and their text fields are
    // the matching *shenwei TextViews bound above.
    view = Utils.findRequiredView(source, R.id.ll_caishen, "method 'onViewClicked'");
    llCaishenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fushen, "method 'onViewClicked'");
    llFushenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xishen, "method 'onViewClicked'");
    llXishenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guishen, "method 'onViewClicked'");
    llGuishenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_nayin is click-only, and its text is tv_day_nayin.
    view = Utils.findRequiredView(source, R.id.ll_nayin, "method 'onViewClicked'");
    llNayinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_know is the last binding. If every lookup succeeded, the constructor returns with all
    // fields and listeners in place.
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onViewClicked'");
    tvKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Must run before the fragment's views are dropped. Afterwards every field bound in the
   * constructor on target is null, and no listener installed here remains on any view.
   */
  @Override
  public void unbind() {
    // A local copy lets the method null this.target first and still clear the fragment's fields.
    NewAlmanacMainFragment target = this.target;
    // On a first call the target is present and clearing proceeds. A second call finds null here
    // and throws IllegalStateException, so a duplicate unbind() fails loudly rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the cleanup below, so this object's state reads as cleared from this
    // point on.
    this.target = null;

    // Nulling the fragment's view fields releases its references to the view tree. Any fragment
    // code that reads these fields after unbind() must expect null.
    target.ll_tongyong_zhuanye = null;
    target.tv_title_lunar = null;
    target.tv_wuhou = null;
    target.tv_wuhou_2 = null;
    target.tv_wuhou_explain = null;
    target.tv_jingfu = null;
    target.tv_jingfu_2 = null;
    target.tv_jingfu_explain = null;
    target.tv_rilu_explain = null;
    target.tv_rilu_2 = null;
    target.tv_rilu = null;
    target.tv_liuyao_explain = null;
    target.tv_liuyao_2 = null;
    target.tv_liuyao = null;
    target.tv_feixing_center = null;
    target.tv_feixing_other = null;
    target.tv_off_on = null;
    target.ll_spread = null;
    target.tv_day_tiangan = null;
    target.tv_day_dizhi = null;
    target.tv_day_jianchu = null;
    target.tv_day_nayin = null;
    target.tv_day_xingxiu = null;
    target.tv_day_pengzu = null;
    target.tv_animal_chongsha = null;
    target.tv_today_taishen = null;
    target.tv_xiongshen = null;
    target.tv_jisheng = null;
    target.tv_caishenwei = null;
    target.tv_fushenwei = null;
    target.tv_xishenwei = null;
    target.tv_guishenwei = null;
    target.tv_now_hour = null;
    target.tv_festivals = null;
    target.tv_tradition = null;
    target.tv_yi = null;
    target.tv_ji = null;
    target.tv_week_star_holiday = null;
    target.img_month_text = null;
    target.img_lunar_month = null;
    // img_leap_month, like the other field-only views, is cleared here but has no listener to
    // remove below.
    target.img_leap_month = null;
    target.img_lunar_day_1 = null;
    target.img_lunar_day_2 = null;
    target.img_left_arrow = null;
    target.img_right_arrow = null;
    target.tv_tongyong_solar = null;
    target.tv_ganzhi_date = null;
    target.horizontalImgToday = null;
    target.horizontalImgWeather = null;
    target.horizontalTextArea = null;
    target.horizontalTextTmp = null;
    target.rightText = null;
    target.titleNav = null;
    target.btnImgToLamp = null;
    target.btnToLamp = null;
    target.btnToTree = null;
    target.btnToRiver = null;
    // btnToFs gets no listener in the constructor, so it is only nulled here.
    target.btnToFs = null;
    target.paryMainUnlogin = null;
    target.titleHot = null;
    target.rvJz = null;
    target.scrollView = null;
    target.viewPager = null;
    target.bgLayout = null;
    target.newDate = null;
    target.btnToMain = null;
    target.topLayout = null;
    target.img_register_yibi = null;
    target.recycle_view_jiugong = null;
    target.ll_tongyong = null;
    // bannerContainer_1 is cleared by its field name, even though it was looked up through the id
    // splash_container_1.
    target.bannerContainer_1 = null;
    target.ll_tongyong_card = null;
    target.tv_tongyong = null;
    target.tv_zhuanye = null;
    target.ll_hour_jixiong = null;
    target.img_yiji_ad = null;
    target.img_master_hunyun = null;
    target.img_caiyun = null;
    target.img_taohua = null;
    target.img_yunshi = null;
    target.tv_star = null;
    target.ll_guide = null;
    target.tv_guide_xiandai = null;
    target.ll_master = null;
    target.vertical_pager = null;
    target.img_vip_banner = null;
    // Last field on target. Listener removal starts after this.
    target.img_vip_banner2 = null;

    // Removing the listener is required because each listener captured the constructor's target.
    // Without this, a view that outlived the binding would still call the fragment's
    // onViewClicked.
    tvOffOnView.setOnClickListener(null);
    // Dropping the stored view releases this object's own reference.
    tvOffOnView = null;
    tvFestivalsView.setOnClickListener(null);
    tvFestivalsView = null;
    tvTraditionView.setOnClickListener(null);
    tvTraditionView = null;
    tvYiView.setOnClickListener(null);
    tvYiView = null;
    tvJiView.setOnClickListener(null);
    tvJiView = null;
    imgMonthTextView.setOnClickListener(null);
    imgMonthTextView = null;
    imgLunarMonthView.setOnClickListener(null);
    imgLunarMonthView = null;
    imgLunarDay1View.setOnClickListener(null);
    imgLunarDay1View = null;
    imgLunarDay2View.setOnClickListener(null);
    imgLunarDay2View = null;
    imgLeftArrowView.setOnClickListener(null);
    imgLeftArrowView = null;
    imgRightArrowView.setOnClickListener(null);
    imgRightArrowView = null;
    tvTongyongSolarView.setOnClickListener(null);
    tvTongyongSolarView = null;
    horizontalImgTodayView.setOnClickListener(null);
    horizontalImgTodayView = null;
    horizontalImgWeatherView.setOnClickListener(null);
    horizontalImgWeatherView = null;
    // rightTextView refers to the LinearLayout bound as rightText, and its listener is removed the
    // same way as the others.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    btnImgToLampView.setOnClickListener(null);
    btnImgToLampView = null;
    btnToLampView.setOnClickListener(null);
    btnToLampView = null;
    btnToTreeView.setOnClickListener(null);
    btnToTreeView = null;
    btnToRiverView.setOnClickListener(null);
    btnToRiverView = null;
    imgRegisterYibiView.setOnClickListener(null);
    imgRegisterYibiView = null;
    // Clears the listener on the RecyclerView recycle_view_jiugong itself, matching where the
    // constructor attached it.
    recycleViewJiugongView.setOnClickListener(null);
    recycleViewJiugongView = null;
    tvTongyongView.setOnClickListener(null);
    tvTongyongView = null;
    tvZhuanyeView.setOnClickListener(null);
    tvZhuanyeView = null;
    llHourJixiongView.setOnClickListener(null);
    llHourJixiongView = null;
    imgMasterHunyunView.setOnClickListener(null);
    imgMasterHunyunView = null;
    imgCaiyunView.setOnClickListener(null);
    imgCaiyunView = null;
    imgTaohuaView.setOnClickListener(null);
    imgTaohuaView = null;
    imgYunshiView.setOnClickListener(null);
    imgYunshiView = null;
    // tvStarView is the last view also stored on target. The views below exist only in this class.
    tvStarView.setOnClickListener(null);
    tvStarView = null;
    // For the click-only views that follow, these fields are the only handles to their listeners.
    // Clearing them anywhere else first would throw NullPointerException here.
    tvChuantongMoreView.setOnClickListener(null);
    tvChuantongMoreView = null;
    imgDateSelectView.setOnClickListener(null);
    imgDateSelectView = null;
    tvMasterMoreView.setOnClickListener(null);
    tvMasterMoreView = null;
    // The today jishen, xiongshen and taishen rows are detached in the order they were bound.
    llTodayJishenView.setOnClickListener(null);
    llTodayJishenView = null;
    llTodayXiongshenView.setOnClickListener(null);
    llTodayXiongshenView = null;
    llTodayTaishenView.setOnClickListener(null);
    llTodayTaishenView = null;
    llAnimalChongshaView.setOnClickListener(null);
    llAnimalChongshaView = null;
    // Ganzhi-related rows: tiangan, dizhi, jianchu, xingxiu and pengzu.
    llTianganView.setOnClickListener(null);
    llTianganView = null;
    llDizhiView.setOnClickListener(null);
    llDizhiView = null;
    llJianchuView.setOnClickListener(null);
    llJianchuView = null;
    llXingxiuView.setOnClickListener(null);
    llXingxiuView = null;
    llPengzuView.setOnClickListener(null);
    llPengzuView = null;
    llJiugongView.setOnClickListener(null);
    llJiugongView = null;
    // The caishen, fushen, xishen and guishen rows are detached one by one, each with its own
    // stored view.
    llCaishenView.setOnClickListener(null);
    llCaishenView = null;
    llFushenView.setOnClickListener(null);
    llFushenView = null;
    llXishenView.setOnClickListener(null);
    llXishenView = null;
    llGuishenView.setOnClickListener(null);
    llGuishenView = null;
    llNayinView.setOnClickListener(null);
    llNayinView = null;
    // Last listener removed. After this line, every View field declared in this class is null.
    tvKnowView.setOnClickListener(null);
    tvKnowView = null;
  }
}
