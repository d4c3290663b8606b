/*
 * Connects a WeatherMainFragment to the views of its inflated layout in the ButterKnife manner.
 * The constructor looks up each view by resource id under a given root, stores it in a fragment
 * field, and attaches debounced click listeners that all forward to the fragment's onViewClicked.
 * Views that carry a listener are also kept in this object's own fields so unbind can detach them
 * later. unbind is the reverse step: it nulls every fragment field it set, removes every listener
 * and drops the fragment reference, so it can succeed only once per binding object.
 */
package predictor.calendar.ui.weather.newWeather;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import predictor.calendar.R;

/**
 * One instance covers one fragment and one inflated view tree; unbind is the only place that
 * undoes the links the constructor creates between them.
 */
public class WeatherMainFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how unbind detects that
     * it already ran.
     */
    private WeatherMainFragment target;

    /**
     * Views that received a click listener, kept so unbind can remove those listeners after the
     * fragment fields are gone; llSug7View and llSug8View are the only references to those two
     * views, since no fragment field is assigned for them.
     */
    private View llSug1View;
    private View llSug2View;
    private View llSug3View;
    private View llSug4View;
    private View llSug5View;
    private View llSug6View;
    private View tvWeekListView;
    private View llSug7View;
    private View llSug8View;

    /**
     * source is the root of the inflated layout and every lookup searches beneath it. All lookups
     * are required, so a layout missing any of these ids, or holding a view of another type, makes
     * the constructor throw IllegalStateException instead of leaving a null field; lookups run in
     * order and stop at the first failure, with earlier fragment fields already assigned.
     */
    public WeatherMainFragment_ViewBinding(final WeatherMainFragment target, View source) {
        // Stored before any lookup so unbind can reach the fragment; the listeners below capture
        // the final parameter directly instead of reading this field.
        this.target = target;

        // Scratch reference reused for each view that needs both a fragment field and a click
        // listener, or only a listener.
        View view;
        // The quoted text only names the target in the exception message when the view is absent
        // or of the wrong type; it plays no part in a successful lookup.
        target.tvWeatherNumTop = Utils.findRequiredViewAsType(source, R.id.tv_weather_num_top, "field 'tvWeatherNumTop'", TextView.class);
        target.tvWeatherTypeName = Utils.findRequiredViewAsType(source, R.id.tv_weather_type_name, "field 'tvWeatherTypeName'", TextView.class);
        target.tvWeatherTypeNum = Utils.findRequiredViewAsType(source, R.id.tv_weather_type_num, "field 'tvWeatherTypeNum'", TextView.class);
        target.tvShidu = Utils.findRequiredViewAsType(source, R.id.tv_shidu, "field 'tvShidu'", TextView.class);
        target.tvQiya = Utils.findRequiredViewAsType(source, R.id.tv_qiya, "field 'tvQiya'", TextView.class);
        target.tvNjd = Utils.findRequiredViewAsType(source, R.id.tv_njd, "field 'tvNjd'", TextView.class);
        target.rvWeekWeather = Utils.findRequiredViewAsType(source, R.id.rv_week_weather, "field 'rvWeekWeather'", RecyclerView.class);
        target.layoutZhishu = Utils.findRequiredViewAsType(source, R.id.layout_zhishu, "field 'layoutZhishu'", RelativeLayout.class);
        target.tvSugges1 = Utils.findRequiredViewAsType(source, R.id.tvSugges1, "field 'tvSugges1'", TextView.class);
        target.tvSugDes1 = Utils.findRequiredViewAsType(source, R.id.tvSugDes1, "field 'tvSugDes1'", TextView.class);
        // Click-bound views are found untyped first so the same View can be cast for the field and
        // also receive the listener; the message names both uses because a missing id breaks both.
        view = Utils.findRequiredView(source, R.id.llSug1, "field 'llSug1' and method 'onViewClicked'");
        // castView throws if the view with id llSug1 is not a LinearLayout.
        target.llSug1 = Utils.castView(view, R.id.llSug1, "field 'llSug1'", LinearLayout.class);
        // Kept here because unbind nulls the fragment field before it removes listeners, so the
        // view could no longer be reached through the fragment at that point.
        llSug1View = view;
        // The debouncing listener filters out rapid repeated clicks before calling doClick; the
        // anonymous class holds the fragment through the captured target, which is why unbind
        // detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click binding calls this same method with the clicked view, so
                // onViewClicked has to tell the sources apart by that view.
                target.onViewClicked(p0);
            }
        });
        target.tvSugges2 = Utils.findRequiredViewAsType(source, R.id.tvSugges2, "field 'tvSugges2'", TextView.class);
        target.tvSugDes2 = Utils.findRequiredViewAsType(source, R.id.tvSugDes2, "field 'tvSugDes2'", TextView.class);
        // Same pattern as llSug1, repeated for llSug2 through llSug6: a typed fragment field, a
        // kept View and a forwarding listener.
        view = Utils.findRequiredView(source, R.id.llSug2, "field 'llSug2' and method 'onViewClicked'");
        target.llSug2 = Utils.castView(view, R.id.llSug2, "field 'llSug2'", LinearLayout.class);
        llSug2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSugges3 = Utils.findRequiredViewAsType(source, R.id.tvSugges3, "field 'tvSugges3'", TextView.class);
        target.tvSugDes3 = Utils.findRequiredViewAsType(source, R.id.tvSugDes3, "field 'tvSugDes3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llSug3, "field 'llSug3' and method 'onViewClicked'");
        target.llSug3 = Utils.castView(view, R.id.llSug3, "field 'llSug3'", LinearLayout.class);
        llSug3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSugges4 = Utils.findRequiredViewAsType(source, R.id.tvSugges4, "field 'tvSugges4'", TextView.class);
        target.tvSugDes4 = Utils.findRequiredViewAsType(source, R.id.tvSugDes4, "field 'tvSugDes4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llSug4, "field 'llSug4' and method 'onViewClicked'");
        target.llSug4 = Utils.castView(view, R.id.llSug4, "field 'llSug4'", LinearLayout.class);
        llSug4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSugges5 = Utils.findRequiredViewAsType(source, R.id.tvSugges5, "field 'tvSugges5'", TextView.class);
        target.tvSugDes5 = Utils.findRequiredViewAsType(source, R.id.tvSugDes5, "field 'tvSugDes5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llSug5, "field 'llSug5' and method 'onViewClicked'");
        target.llSug5 = Utils.castView(view, R.id.llSug5, "field 'llSug5'", LinearLayout.class);
        llSug5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSugges6 = Utils.findRequiredViewAsType(source, R.id.tvSugges6, "field 'tvSugges6'", TextView.class);
        target.tvSugDes6 = Utils.findRequiredViewAsType(source, R.id.tvSugDes6, "field 'tvSugDes6'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llSug6, "field 'llSug6' and method 'onViewClicked'");
        target.llSug6 = Utils.castView(view, R.id.llSug6, "field 'llSug6'", LinearLayout.class);
        llSug6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // For slot 7 only the two text fields are bound and for slot 8 only the description; their
        // containers llSug7 and llSug8 are bound further down for clicks alone.
        target.tvSugges7 = Utils.findRequiredViewAsType(source, R.id.tvSugges7, "field 'tvSugges7'", TextView.class);
        target.tvSugDes7 = Utils.findRequiredViewAsType(source, R.id.tvSugDes7, "field 'tvSugDes7'", TextView.class);
        target.tvSugDes8 = Utils.findRequiredViewAsType(source, R.id.tvSugDes8, "field 'tvSugDes8'", TextView.class);
        target.everyContainer = Utils.findRequiredViewAsType(source, R.id.every_container, "field 'everyContainer'", FrameLayout.class);
        target.breathNum = Utils.findRequiredViewAsType(source, R.id.breath_num, "field 'breathNum'", TextView.class);
        target.breathName = Utils.findRequiredViewAsType(source, R.id.breath_name, "field 'breathName'", TextView.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
        target.wetther24 = Utils.findRequiredViewAsType(source, R.id.wetther_24, "field 'wetther24'", RecyclerView.class);
        target.tvSr = Utils.findRequiredViewAsType(source, R.id.tv_sr, "field 'tvSr'", TextView.class);
        target.tvSs = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tvSs'", TextView.class);
        target.textFx = Utils.findRequiredViewAsType(source, R.id.text_fx, "field 'textFx'", TextView.class);
        target.textFl = Utils.findRequiredViewAsType(source, R.id.text_fl, "field 'textFl'", TextView.class);
        target.containerImg = Utils.findRequiredViewAsType(source, R.id.container_img, "field 'containerImg'", ImageView.class);
        target.containerText = Utils.findRequiredViewAsType(source, R.id.container_text, "field 'containerText'", TextView.class);
        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", LinearLayout.class);
        target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'nativeAdContainer'", NativeAdContainer.class);
        target.btnGg = Utils.findRequiredViewAsType(source, R.id.btn_gg, "field 'btnGg'", Button.class);
        target.nextTmp = Utils.findRequiredViewAsType(source, R.id.next_tmp, "field 'nextTmp'", TextView.class);
        // CircularProgressView has no import, so it resolves from this same package; like every
        // other lookup it is checked against that class.
        target.circle_progress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circle_progress'", CircularProgressView.class);
        target.rl_air = Utils.findRequiredViewAsType(source, R.id.rl_air, "field 'rl_air'", RelativeLayout.class);
        target.tv_today_weather = Utils.findRequiredViewAsType(source, R.id.tv_today_weather, "field 'tv_today_weather'", TextView.class);
        target.tv_today_level = Utils.findRequiredViewAsType(source, R.id.tv_today_level, "field 'tv_today_level'", TextView.class);
        target.tv_tomorrow_num = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_num, "field 'tv_tomorrow_num'", TextView.class);
        target.tv_tomorrow_weather = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_weather, "field 'tv_tomorrow_weather'", TextView.class);
        target.tv_tomorrow_level = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_level, "field 'tv_tomorrow_level'", TextView.class);
        target.rl_fate = Utils.findRequiredViewAsType(source, R.id.rl_fate, "field 'rl_fate'", RelativeLayout.class);
        target.img_today_weather = Utils.findRequiredViewAsType(source, R.id.img_today_weather, "field 'img_today_weather'", ImageView.class);
        target.img_tomorrow_weather = Utils.findRequiredViewAsType(source, R.id.img_tomorrow_weather, "field 'img_tomorrow_weather'", ImageView.class);
        target.ll_week_day = Utils.findRequiredViewAsType(source, R.id.ll_week_day, "field 'll_week_day'", LinearLayout.class);
        target.ll_week_night = Utils.findRequiredViewAsType(source, R.id.ll_week_night, "field 'll_week_night'", LinearLayout.class);
        // tv_week_list is the one view outside the suggestion rows that gets both a field and a
        // click listener; its View is kept in tvWeekListView.
        view = Utils.findRequiredView(source, R.id.tv_week_list, "field 'tv_week_list' and method 'onViewClicked'");
        target.tv_week_list = Utils.castView(view, R.id.tv_week_list, "field 'tv_week_list'", TextView.class);
        tvWeekListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scroll_week = Utils.findRequiredViewAsType(source, R.id.scroll_week, "field 'scroll_week'", HorizontalScrollView.class);
        // The field bannerContainer is filled from the view with id splash_container, so the
        // layout must keep that id for this field to bind.
        target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'bannerContainer'", FrameLayout.class);
        // llSug7 is looked up only to attach a listener, so the message names just the method and
        // no cast is made; any view type is accepted.
        view = Utils.findRequiredView(source, R.id.llSug7, "method 'onViewClicked'");
        llSug7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llSug8 follows the same click-only pattern; with it, nine views in total forward clicks
        // to onViewClicked.
        view = Utils.findRequiredView(source, R.id.llSug8, "method 'onViewClicked'");
        llSug8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading the field into a local and nulling it before any clearing makes a second call
        // throw IllegalStateException instead of touching views a second time.
        WeatherMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fragment fields the constructor assigned, so the fragment stops
        // referencing views of this layout; llSug7 and llSug8 have no fields, so nothing is
        // cleared for them here.
        target.tvWeatherNumTop = null;
        target.tvWeatherTypeName = null;
        target.tvWeatherTypeNum = null;
        target.tvShidu = null;
        target.tvQiya = null;
        target.tvNjd = null;
        target.rvWeekWeather = null;
        target.layoutZhishu = null;
        target.tvSugges1 = null;
        target.tvSugDes1 = null;
        target.llSug1 = null;
        target.tvSugges2 = null;
        target.tvSugDes2 = null;
        target.llSug2 = null;
        target.tvSugges3 = null;
        target.tvSugDes3 = null;
        target.llSug3 = null;
        target.tvSugges4 = null;
        target.tvSugDes4 = null;
        target.llSug4 = null;
        target.tvSugges5 = null;
        target.tvSugDes5 = null;
        target.llSug5 = null;
        target.tvSugges6 = null;
        target.tvSugDes6 = null;
        target.llSug6 = null;
        target.tvSugges7 = null;
        target.tvSugDes7 = null;
        target.tvSugDes8 = null;
        target.everyContainer = null;
        target.breathNum = null;
        target.breathName = null;
        target.lineChart = null;
        target.wetther24 = null;
        target.tvSr = null;
        target.tvSs = null;
        target.textFx = null;
        target.textFl = null;
        target.containerImg = null;
        target.containerText = null;
        target.containerLayout = null;
        target.nativeAdContainer = null;
        target.btnGg = null;
        target.nextTmp = null;
        target.circle_progress = null;
        target.rl_air = null;
        target.tv_today_weather = null;
        target.tv_today_level = null;
        target.tv_tomorrow_num = null;
        target.tv_tomorrow_weather = null;
        target.tv_tomorrow_level = null;
        target.rl_fate = null;
        target.img_today_weather = null;
        target.img_tomorrow_weather = null;
        target.ll_week_day = null;
        target.ll_week_night = null;
        target.tv_week_list = null;
        target.scroll_week = null;
        target.bannerContainer = null;

        // Listeners are removed through the kept View references because the fragment fields were
        // nulled just above; removing them breaks each view's link back to the fragment through
        // the captured target.
        llSug1View.setOnClickListener(null);
        llSug1View = null;
        llSug2View.setOnClickListener(null);
        llSug2View = null;
        llSug3View.setOnClickListener(null);
        llSug3View = null;
        llSug4View.setOnClickListener(null);
        llSug4View = null;
        llSug5View.setOnClickListener(null);
        llSug5View = null;
        llSug6View.setOnClickListener(null);
        llSug6View = null;
        tvWeekListView.setOnClickListener(null);
        tvWeekListView = null;
        llSug7View.setOnClickListener(null);
        llSug7View = null;
        llSug8View.setOnClickListener(null);
        llSug8View = null;
    }
}
