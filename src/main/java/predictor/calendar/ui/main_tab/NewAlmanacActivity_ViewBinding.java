/*
 * Connects the views of a NewAlmanacActivity layout to fields on that activity and sends their
 * clicks to its single onViewClicked method, then undoes all of it on request. The constructor
 * finds each view by resource id in a root hierarchy, checks and casts it to the type the
 * activity's field expects, and stores it on the activity. For clickable views it also installs a
 * DebouncingOnClickListener that passes the clicked view to target.onViewClicked. Each view that
 * gets a listener is also kept in this object's private fields so unbind can detach the listener
 * later. The expected order is to construct once after the layout is in place, then call unbind
 * exactly once; a second unbind throws.
 */
package predictor.calendar.ui.main_tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.myview.TextViewVertical;

/**
 * Holds the link between one activity and its views for one binding's lifetime; as an Unbinder it
 * lets the activity drop every bound view and click listener through a single unbind call.
 */
public class
NewAlmanacActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It stays non-null from construction until unbind
     * clears it, and unbind uses that null to reject any later call.
     */
    private NewAlmanacActivity target;

    /**
     * Binds against the whole window. The decor view holds the content view set on the activity,
     * so setContentView must already have run. Otherwise the first required lookup below fails and
     * throws before any click listener is wired.
     */
    public NewAlmanacActivity_ViewBinding(NewAlmanacActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view, so the same lookups can run on any hierarchy that holds
     * these ids. Every lookup is required, so one missing id or a view of the wrong class stops
     * construction with an exception. Its message includes the quoted description string, such as
     * field 'tv_wuhou'. Fields assigned before the failure stay set and later ones stay untouched.
     */
    public NewAlmanacActivity_ViewBinding(NewAlmanacActivity target, View source) {
        // Stored before any lookup so that unbind can find the activity. The anonymous listeners
        // below never read this field; they capture the constructor parameter of the same name,
        // which shadows it.
        this.target = target;

        // Plain field bindings like this one only assign the view and attach no listener, so
        // unbind only has to null the activity's field for them.
        target.ll_tongyong_zhuanye = Utils.findRequiredViewAsType(source, R.id.ll_tongyong_zhuanye, "field 'll_tongyong_zhuanye'", LinearLayout.class);
        target.tv_title_lunar = Utils.findRequiredViewAsType(source, R.id.tv_title_lunar, "field 'tv_title_lunar'", TextView.class);
        target.tv_wuhou = Utils.findRequiredViewAsType(source, R.id.tv_wuhou, "field 'tv_wuhou'", TextView.class);
        // The requested class is the custom TextViewVertical, so the layout must declare this id
        // as that view type or a subclass. A plain TextView with this id would fail the type check
        // and throw.
        target.tv_wuhou_2 = Utils.findRequiredViewAsType(source, R.id.tv_wuhou_2, "field 'tv_wuhou_2'", TextViewVertical.class);
        target.tv_wuhou_explain = Utils.findRequiredViewAsType(source, R.id.tv_wuhou_explain, "field 'tv_wuhou_explain'", TextView.class);
        target.tv_jingfu = Utils.findRequiredViewAsType(source, R.id.tv_jingfu, "field 'tv_jingfu'", TextView.class);
        target.tv_jingfu_2 = Utils.findRequiredViewAsType(source, R.id.tv_jingfu_2, "field 'tv_jingfu_2'", TextViewVertical.class);
        target.tv_jingfu_explain = Utils.findRequiredViewAsType(source, R.id.tv_jingfu_explain, "field 'tv_jingfu_explain'", TextView.class);
        target.tv_rilu_explain = Utils.findRequiredViewAsType(source, R.id.tv_rilu_explain, "field 'tv_rilu_explain'", TextView.class);
        target.tv_rilu_2 = Utils.findRequiredViewAsType(source, R.id.tv_rilu_2, "field 'tv_rilu_2'", TextViewVertical.class);
        target.tv_rilu = Utils.findRequiredViewAsType(source, R.id.tv_rilu, "field 'tv_rilu'", TextView.class);
        target.tv_liuyao_explain = Utils.findRequiredViewAsType(source, R.id.tv_liuyao_explain, "field 'tv_liuyao_explain'", TextView.class);
        target.tv_liuyao_2 = Utils.findRequiredViewAsType(source, R.id.tv_liuyao_2, "field 'tv_liuyao_2'", TextView.class);
        target.tv_liuyao = Utils.findRequiredViewAsType(source, R.id.tv_liuyao, "field 'tv_liuyao'", TextView.class);
        target.tv_feixing_center = Utils.findRequiredViewAsType(source, R.id.tv_feixing_center, "field 'tv_feixing_center'", TextView.class);
        // The feixing views, like the other plain bindings in this first group, are for display
        // only; this binding routes no clicks from them to the activity.
        target.tv_feixing_other = Utils.findRequiredViewAsType(source, R.id.tv_feixing_other, "field 'tv_feixing_other'", TextView.class);

        // Clickable views that have a field use a two-step pattern. findRequiredView fetches the
        // untyped view, castView narrows it for the activity's field, and the untyped reference is
        // also kept so unbind can remove the listener. The description names both the field and
        // the method, so a missing id reports that both depend on it.
        View legacyOffOnView = Utils.findRequiredView(source, R.id.tv_off_on, "field 'tv_off_on' and method 'onViewClicked'");
        target.tv_off_on = Utils.castView(legacyOffOnView, R.id.tv_off_on, "field 'tv_off_on'", TextView.class);
        // Kept in this binding's own field, not only on the activity, because unbind nulls the
        // activity's field before it clears listeners. This separate reference is what it then
        // uses to reach the view.
        tvOffOnView = legacyOffOnView;
        // Per the library's behavior, once one click is accepted, further clicks routed through
        // these debouncing listeners are ignored until a re-enable task posted on the view runs. A
        // rapid double tap therefore yields one doClick call. Only doClick is overridden; the
        // debouncing onClick stays in charge.
        legacyOffOnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor forwards to this same onViewClicked with the
                // view that was tapped. That one method receives clicks from all the views wired
                // here, and the View argument is the only thing that tells them apart.
                target.onViewClicked(p0);
            }
        });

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

        // Same field-plus-listener pattern as tv_off_on. The cast target is TextView, so the
        // layout element with this id must be a TextView or a subclass, or castView throws.
        View legacyFestivalsView = Utils.findRequiredView(source, R.id.tv_festivals, "field 'tv_festivals' and method 'onViewClicked'");
        target.tv_festivals = Utils.castView(legacyFestivalsView, R.id.tv_festivals, "field 'tv_festivals'", TextView.class);
        tvFestivalsView = legacyFestivalsView;
        legacyFestivalsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View legacyTradisionView = Utils.findRequiredView(source, R.id.tv_tradition, "field 'tv_tradition' and method 'onViewClicked'");
        target.tv_tradition = Utils.castView(legacyTradisionView, R.id.tv_tradition, "field 'tv_tradition'", TextView.class);
        tvTraditionView = legacyTradisionView;
        legacyTradisionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View legacyYiView = Utils.findRequiredView(source, R.id.tv_yi, "field 'tv_yi' and method 'onViewClicked'");
        target.tv_yi = Utils.castView(legacyYiView, R.id.tv_yi, "field 'tv_yi'", TextView.class);
        tvYiView = legacyYiView;
        legacyYiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View legacyJiView = Utils.findRequiredView(source, R.id.tv_ji, "field 'tv_ji' and method 'onViewClicked'");
        target.tv_ji = Utils.castView(legacyJiView, R.id.tv_ji, "field 'tv_ji'", TextView.class);
        tvJiView = legacyJiView;
        legacyJiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tv_week_star_holiday = Utils.findRequiredViewAsType(source, R.id.tv_week_star_holiday, "field 'tv_week_star_holiday'", TextView.class);

        // Here the cast target is ImageView. Only the field's declared type changes; the click
        // still goes to onViewClicked like every other listener.
        View legacyMonthTextView = Utils.findRequiredView(source, R.id.img_month_text, "field 'img_month_text' and method 'onViewClicked'");
        target.img_month_text = Utils.castView(legacyMonthTextView, R.id.img_month_text, "field 'img_month_text'", ImageView.class);
        imgMonthTextView = legacyMonthTextView;
        legacyMonthTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View legacyLunarMonthView = Utils.findRequiredView(source, R.id.img_lunar_month, "field 'img_lunar_month' and method 'onViewClicked'");
        target.img_lunar_month = Utils.castView(legacyLunarMonthView, R.id.img_lunar_month, "field 'img_lunar_month'", ImageView.class);
        imgLunarMonthView = legacyLunarMonthView;
        legacyLunarMonthView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // img_lunar_day_1 and img_lunar_day_2 are separate ids with separate listeners. A tap on
        // either reaches the same method, but as a different View argument.
        View legacyLunarDayFirstView = Utils.findRequiredView(source, R.id.img_lunar_day_1, "field 'img_lunar_day_1' and method 'onViewClicked'");
        target.img_lunar_day_1 = Utils.castView(legacyLunarDayFirstView, R.id.img_lunar_day_1, "field 'img_lunar_day_1'", ImageView.class);
        imgLunarDay1View = legacyLunarDayFirstView;
        legacyLunarDayFirstView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View legacyLunarDaySecondView = Utils.findRequiredView(source, R.id.img_lunar_day_2, "field 'img_lunar_day_2' and method 'onViewClicked'");
        target.img_lunar_day_2 = Utils.castView(legacyLunarDaySecondView, R.id.img_lunar_day_2, "field 'img_lunar_day_2'", ImageView.class);
        imgLunarDay2View = legacyLunarDaySecondView;
        legacyLunarDaySecondView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View legacyTongyongSolarView = Utils.findRequiredView(source, R.id.tv_tongyong_solar, "field 'tv_tongyong_solar' and method 'onViewClicked'");
        target.tv_tongyong_solar = Utils.castView(legacyTongyongSolarView, R.id.tv_tongyong_solar, "field 'tv_tongyong_solar'", TextView.class);
        tvTongyongSolarView = legacyTongyongSolarView;
        legacyTongyongSolarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tv_ganzhi_date = Utils.findRequiredViewAsType(source, R.id.tv_ganzhi_date, "field 'tv_ganzhi_date'", TextView.class);

        // The description quotes the field name horizontalImgToday while the id is
        // horizontal_img_today. Ids and field names here need not match, so a rename must change
        // the R.id argument and the field access together; the description only affects error
        // text.
        View legacyHorizontalImgTodayView = Utils.findRequiredView(source, R.id.horizontal_img_today, "field 'horizontalImgToday' and method 'onViewClicked'");
        target.horizontalImgToday = Utils.castView(legacyHorizontalImgTodayView, R.id.horizontal_img_today, "field 'horizontalImgToday'", ImageView.class);
        horizontalImgTodayView = legacyHorizontalImgTodayView;
        legacyHorizontalImgTodayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View legacyHorizontalImgWeatherView = Utils.findRequiredView(source, R.id.horizontal_imgWeather, "field 'horizontalImgWeather' and method 'onViewClicked'");
        target.horizontalImgWeather = Utils.castView(legacyHorizontalImgWeatherView, R.id.horizontal_imgWeather, "field 'horizontalImgWeather'", ImageView.class);
        horizontalImgWeatherView = legacyHorizontalImgWeatherView;
        legacyHorizontalImgWeatherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.horizontalTextArea = Utils.findRequiredViewAsType(source, R.id.horizontal_text_area, "field 'horizontalTextArea'", TextView.class);
        target.horizontalTextTmp = Utils.findRequiredViewAsType(source, R.id.horizontal_text_tmp, "field 'horizontalTextTmp'", TextView.class);

        // The clickable element here is a LinearLayout, not a text or image view. It receives the
        // click for taps within its bounds that no clickable child consumes.
        View legacyRightTextView = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
        target.rightText = Utils.castView(legacyRightTextView, R.id.right_text, "field 'rightText'", LinearLayout.class);
        rightTextView = legacyRightTextView;
        legacyRightTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The binding only hands these containers and lists to the activity. Nothing here sets
        // adapters, scrolling or paging for them, and they get no listener.
        target.titleNav = Utils.findRequiredViewAsType(source, R.id.title_nav, "field 'titleNav'", RelativeLayout.class);
        target.rvJz = Utils.findRequiredViewAsType(source, R.id.rv_jz, "field 'rvJz'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);

        View legacyImgRegisterYibiView = Utils.findRequiredView(source, R.id.img_register_yibi, "field 'img_register_yibi' and method 'onViewClicked'");
        target.img_register_yibi = Utils.castView(legacyImgRegisterYibiView, R.id.img_register_yibi, "field 'img_register_yibi'", ImageView.class);
        imgRegisterYibiView = legacyImgRegisterYibiView;
        legacyImgRegisterYibiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The listener sits on the RecyclerView itself, not on its item views. It fires only for
        // taps that reach the RecyclerView without a child handling them first.
        View legacyRecycleViewJiugongView = Utils.findRequiredView(source, R.id.recycle_view_jiugong, "field 'recycle_view_jiugong' and method 'onViewClicked'");
        target.recycle_view_jiugong = Utils.castView(legacyRecycleViewJiugongView, R.id.recycle_view_jiugong, "field 'recycle_view_jiugong'", RecyclerView.class);
        recycleViewJiugongView = legacyRecycleViewJiugongView;
        legacyRecycleViewJiugongView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // ll_tongyong and ll_tongyong_card get fields only, while tv_tongyong and tv_zhuanye below
        // get fields plus listeners. Whether a view is clickable through this binding depends
        // solely on which of the two patterns it uses.
        target.ll_tongyong = Utils.findRequiredViewAsType(source, R.id.ll_tongyong, "field 'll_tongyong'", LinearLayout.class);
        target.ll_tongyong_card = Utils.findRequiredViewAsType(source, R.id.ll_tongyong_card, "field 'll_tongyong_card'", LinearLayout.class);

        View legacyTongyongView = Utils.findRequiredView(source, R.id.tv_tongyong, "field 'tv_tongyong' and method 'onViewClicked'");
        target.tv_tongyong = Utils.castView(legacyTongyongView, R.id.tv_tongyong, "field 'tv_tongyong'", TextView.class);
        tvTongyongView = legacyTongyongView;
        legacyTongyongView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View legacyZhuanyeView = Utils.findRequiredView(source, R.id.tv_zhuanye, "field 'tv_zhuanye' and method 'onViewClicked'");
        target.tv_zhuanye = Utils.castView(legacyZhuanyeView, R.id.tv_zhuanye, "field 'tv_zhuanye'", TextView.class);
        tvZhuanyeView = legacyZhuanyeView;
        legacyZhuanyeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View legacyHourJixiongView = Utils.findRequiredView(source, R.id.ll_hour_jixiong, "field 'll_hour_jixiong' and method 'onViewClicked'");
        target.ll_hour_jixiong = Utils.castView(legacyHourJixiongView, R.id.ll_hour_jixiong, "field 'll_hour_jixiong'", LinearLayout.class);
        llHourJixiongView = legacyHourJixiongView;
        legacyHourJixiongView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // img_yiji_ad is the one image in this stretch bound without a listener, so this binding
        // routes no taps from it to onViewClicked.
        target.img_yiji_ad = Utils.findRequiredViewAsType(source, R.id.img_yiji_ad, "field 'img_yiji_ad'", ImageView.class);

        View legacyMasterHunyunView = Utils.findRequiredView(source, R.id.img_master_hunyun, "field 'img_master_hunyun' and method 'onViewClicked'");
        target.img_master_hunyun = Utils.castView(legacyMasterHunyunView, R.id.img_master_hunyun, "field 'img_master_hunyun'", ImageView.class);
        imgMasterHunyunView = legacyMasterHunyunView;
        legacyMasterHunyunView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View legacyCaiyunView = Utils.findRequiredView(source, R.id.img_caiyun, "field 'img_caiyun' and method 'onViewClicked'");
        target.img_caiyun = Utils.castView(legacyCaiyunView, R.id.img_caiyun, "field 'img_caiyun'", ImageView.class);
        imgCaiyunView = legacyCaiyunView;
        legacyCaiyunView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View legacyTaohaoView = Utils.findRequiredView(source, R.id.img_taohua, "field 'img_taohua' and method 'onViewClicked'");
        target.img_taohua = Utils.castView(legacyTaohaoView, R.id.img_taohua, "field 'img_taohua'", ImageView.class);
        imgTaohuaView = legacyTaohaoView;
        legacyTaohaoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View legacyYunshiView = Utils.findRequiredView(source, R.id.img_yunshi, "field 'img_yunshi' and method 'onViewClicked'");
        target.img_yunshi = Utils.castView(legacyYunshiView, R.id.img_yunshi, "field 'img_yunshi'", ImageView.class);
        imgYunshiView = legacyYunshiView;
        legacyYunshiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // tv_star is the last view that gets both an activity field and a listener. The clickable
        // views after the next two plain fields are bound for the method alone.
        View legacyStarView = Utils.findRequiredView(source, R.id.tv_star, "field 'tv_star' and method 'onViewClicked'");
        target.tv_star = Utils.castView(legacyStarView, R.id.tv_star, "field 'tv_star'", TextView.class);
        tvStarView = legacyStarView;
        legacyStarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These are the last plain field bindings; every view after them is bound only for clicks
        // and has no field on the activity.
        target.ll_guide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'll_guide'", LinearLayout.class);
        target.tv_guide_xiandai = Utils.findRequiredViewAsType(source, R.id.tv_guide_xiandai, "field 'tv_guide_xiandai'", TextView.class);
        // A method-only binding. The description lists just onViewClicked, the activity has no
        // field for this view, and this binding's own field is the only reference kept. unbind
        // uses that reference to detach the listener.
        legacyImgToLampViewBinding = Utils.findRequiredView(source, R.id.btn_img_to_lamp, "method 'onViewClicked'");
        legacyImgToLampViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyToLampViewBinding = Utils.findRequiredView(source, R.id.btn_to_lamp, "method 'onViewClicked'");
        legacyToLampViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyToTreeViewBinding = Utils.findRequiredView(source, R.id.btn_to_tree, "method 'onViewClicked'");
        legacyToTreeViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyToRiverViewBinding = Utils.findRequiredView(source, R.id.btn_to_river, "method 'onViewClicked'");
        legacyToRiverViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // No field needs a type here, so findRequiredView returns a plain View and checks only
        // that the id exists. A TextView, image or layout with this id would all bind the same
        // way.
        legacyChuantongMoreViewBinding = Utils.findRequiredView(source, R.id.tv_chuantong_more, "method 'onViewClicked'");
        legacyChuantongMoreViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyDateSelectViewBinding = Utils.findRequiredView(source, R.id.img_date_select, "method 'onViewClicked'");
        legacyDateSelectViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The arrow images and the date selector are wired exactly like every other click source.
        // Nothing in this binding separates navigation taps from the rest apart from the View
        // passed on.
        legacyLeftArrowViewBinding = Utils.findRequiredView(source, R.id.img_left_arrow, "method 'onViewClicked'");
        legacyLeftArrowViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyRightArrowViewBinding = Utils.findRequiredView(source, R.id.img_right_arrow, "method 'onViewClicked'");
        legacyRightArrowViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyMoreViewBinding = Utils.findRequiredView(source, R.id.tv_master_more, "method 'onViewClicked'");
        legacyMoreViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyJishenViewBinding = Utils.findRequiredView(source, R.id.ll_today_jishen, "method 'onViewClicked'");
        legacyJishenViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyXiongshenViewBinding = Utils.findRequiredView(source, R.id.ll_today_xiongshen, "method 'onViewClicked'");
        legacyXiongshenViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyTaishenViewBinding = Utils.findRequiredView(source, R.id.ll_today_taishen, "method 'onViewClicked'");
        legacyTaishenViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyChongshaViewBinding = Utils.findRequiredView(source, R.id.ll_animal_chongsha, "method 'onViewClicked'");
        legacyChongshaViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyTianganViewBinding = Utils.findRequiredView(source, R.id.ll_tiangan, "method 'onViewClicked'");
        legacyTianganViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyDizhiViewBinding = Utils.findRequiredView(source, R.id.ll_dizhi, "method 'onViewClicked'");
        legacyDizhiViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyJianchuViewBinding = Utils.findRequiredView(source, R.id.ll_jianchu, "method 'onViewClicked'");
        legacyJianchuViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyXingxiuViewBinding = Utils.findRequiredView(source, R.id.ll_xingxiu, "method 'onViewClicked'");
        legacyXingxiuViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyPengzuViewBinding = Utils.findRequiredView(source, R.id.ll_pengzu, "method 'onViewClicked'");
        legacyPengzuViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyJiugongViewBinding = Utils.findRequiredView(source, R.id.ll_jiugong, "method 'onViewClicked'");
        legacyJiugongViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyCaishenViewBinding = Utils.findRequiredView(source, R.id.ll_caishen, "method 'onViewClicked'");
        legacyCaishenViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyFushenViewBinding = Utils.findRequiredView(source, R.id.ll_fushen, "method 'onViewClicked'");
        legacyFushenViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyXishenViewBinding = Utils.findRequiredView(source, R.id.ll_xishen, "method 'onViewClicked'");
        legacyXishenViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyGuishenViewBinding = Utils.findRequiredView(source, R.id.ll_guishen, "method 'onViewClicked'");
        legacyGuishenViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        legacyNayinViewBinding = Utils.findRequiredView(source, R.id.ll_nayin, "method 'onViewClicked'");
        legacyNayinViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The final binding. Any failed lookup above throws before this point, so once the
        // constructor returns every id has been found and every listener installed.
        legacyKnowViewBinding = Utils.findRequiredView(source, R.id.tv_know, "method 'onViewClicked'");
        legacyKnowViewBinding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the binding in three stages: claim and clear the target, null every view field on
     * the activity, then detach each stored listener and drop this object's own view references.
     * Afterwards the views carry no click listener at all, not whatever listener they had before
     * binding.
     */
    @Override
    public void unbind() {
        // Copied to a local because the field is cleared two lines later, while the activity is
        // still needed for nulling its fields.
        NewAlmanacActivity target = this.target;
        // A null target means unbind already ran, since the constructor sets it first and only
        // unbind clears it. Calling unbind twice throws on the second call instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so a repeated call is rejected by the check above
        // even if a later step in this call did not finish.
        this.target = null;

        // Nulling the activity's fields lets the views, and the hierarchy they belong to, be
        // released while the activity object itself may live on. After this, any read of these
        // fields in the activity sees null.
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
        target.img_lunar_day_1 = null;
        target.img_lunar_day_2 = null;
        target.tv_tongyong_solar = null;
        target.tv_ganzhi_date = null;
        target.horizontalImgToday = null;
        target.horizontalImgWeather = null;
        target.horizontalTextArea = null;
        target.horizontalTextTmp = null;
        target.rightText = null;
        target.titleNav = null;
        target.rvJz = null;
        target.scrollView = null;
        // scrollView and viewPager are nulled like any display view. This binding attached nothing
        // to them, so there is nothing else to undo for them.
        target.viewPager = null;
        target.img_register_yibi = null;
        target.recycle_view_jiugong = null;
        target.ll_tongyong = null;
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
        // All activity fields are now null, so the listener section below relies only on this
        // binding's private references.
        target.tv_guide_xiandai = null;

        // Listeners are removed through the references kept by the constructor. Each anonymous
        // listener captured the activity, so leaving one attached would keep the activity
        // reachable from that view for as long as the view lives.
        tvOffOnView.setOnClickListener(null);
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
        // Order among these clear-and-null pairs does not matter, since each touches a separate
        // view and field. Each setOnClickListener(null) must run before its reference is dropped,
        // or the view can no longer be reached to detach it.
        tvTongyongSolarView.setOnClickListener(null);
        tvTongyongSolarView = null;
        horizontalImgTodayView.setOnClickListener(null);
        horizontalImgTodayView = null;
        horizontalImgWeatherView.setOnClickListener(null);
        horizontalImgWeatherView = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;
        imgRegisterYibiView.setOnClickListener(null);
        imgRegisterYibiView = null;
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
        tvStarView.setOnClickListener(null);
        tvStarView = null;
        // The method-only views follow. Their listeners captured the activity the same way, so
        // they are cleared the same way, even though the activity never had fields for them.
        legacyImgToLampViewBinding.setOnClickListener(null);
        legacyImgToLampViewBinding = null;
        legacyToLampViewBinding.setOnClickListener(null);
        legacyToLampViewBinding = null;
        legacyToTreeViewBinding.setOnClickListener(null);
        legacyToTreeViewBinding = null;
        legacyToRiverViewBinding.setOnClickListener(null);
        legacyToRiverViewBinding = null;
        legacyChuantongMoreViewBinding.setOnClickListener(null);
        legacyChuantongMoreViewBinding = null;
        legacyDateSelectViewBinding.setOnClickListener(null);
        legacyDateSelectViewBinding = null;
        legacyLeftArrowViewBinding.setOnClickListener(null);
        legacyLeftArrowViewBinding = null;
        legacyRightArrowViewBinding.setOnClickListener(null);
        legacyRightArrowViewBinding = null;
        legacyMoreViewBinding.setOnClickListener(null);
        legacyMoreViewBinding = null;
        legacyJishenViewBinding.setOnClickListener(null);
        legacyJishenViewBinding = null;
        legacyXiongshenViewBinding.setOnClickListener(null);
        legacyXiongshenViewBinding = null;
        legacyTaishenViewBinding.setOnClickListener(null);
        legacyTaishenViewBinding = null;
        legacyChongshaViewBinding.setOnClickListener(null);
        legacyChongshaViewBinding = null;
        legacyTianganViewBinding.setOnClickListener(null);
        legacyTianganViewBinding = null;
        legacyDizhiViewBinding.setOnClickListener(null);
        legacyDizhiViewBinding = null;
        legacyJianchuViewBinding.setOnClickListener(null);
        legacyJianchuViewBinding = null;
        legacyXingxiuViewBinding.setOnClickListener(null);
        legacyXingxiuViewBinding = null;
        legacyPengzuViewBinding.setOnClickListener(null);
        legacyPengzuViewBinding = null;
        legacyJiugongViewBinding.setOnClickListener(null);
        legacyJiugongViewBinding = null;
        legacyCaishenViewBinding.setOnClickListener(null);
        legacyCaishenViewBinding = null;
        legacyFushenViewBinding.setOnClickListener(null);
        legacyFushenViewBinding = null;
        legacyXishenViewBinding.setOnClickListener(null);
        legacyXishenViewBinding = null;
        legacyGuishenViewBinding.setOnClickListener(null);
        legacyGuishenViewBinding = null;
        legacyNayinViewBinding.setOnClickListener(null);
        legacyNayinViewBinding = null;
        // The last listener cleared. After the next line this object holds no reference to the
        // activity or any of its views, and a further unbind throws at the null check.
        legacyKnowViewBinding.setOnClickListener(null);
        legacyKnowViewBinding = null;
    }

    /**
     * Untyped references to the clickable views that also have activity fields. The constructor
     * assigns them, and unbind uses them to reach each view after the activity's own field has
     * been nulled.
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

    private View tvTongyongSolarView;

    private View horizontalImgTodayView;

    private View horizontalImgWeatherView;

    private View rightTextView;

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

    /**
     * References to views bound only for clicks. They are the only handle on these views anywhere
     * in the binding, so unbind depends on them to detach the listeners.
     */
    private View legacyImgToLampViewBinding;

    private View legacyToLampViewBinding;

    private View legacyToTreeViewBinding;

    private View legacyToRiverViewBinding;

    private View legacyChuantongMoreViewBinding;

    private View legacyDateSelectViewBinding;

    private View legacyLeftArrowViewBinding;

    private View legacyRightArrowViewBinding;

    private View legacyMoreViewBinding;

    private View legacyJishenViewBinding;

    private View legacyXiongshenViewBinding;

    private View legacyTaishenViewBinding;

    private View legacyChongshaViewBinding;

    private View legacyTianganViewBinding;

    private View legacyDizhiViewBinding;

    private View legacyJianchuViewBinding;

    private View legacyXingxiuViewBinding;

    private View legacyPengzuViewBinding;

    private View legacyJiugongViewBinding;

    private View legacyCaishenViewBinding;

    private View legacyFushenViewBinding;

    private View legacyXishenViewBinding;

    private View legacyGuishenViewBinding;

    private View legacyNayinViewBinding;

    /**
     * The last stored view. The private view fields here match the listener assignments in the
     * constructor one for one. A new clickable id needs a new field here, an assignment and
     * listener in the constructor, and a clear-and-null pair in unbind.
     */
    private View legacyKnowViewBinding;
}
