/*
 * Configuration screen for a small weather app widget: a two-page pager previews the default style
 * on page 0 and a custom style on page 1, with checkboxes for black or white background and text
 * and a seek bar for background alpha. Every control passes its value to a WeatherWidgetSmall
 * setter keyed by widgetID and then schedules a rebuild of the page-1 preview, which reads the
 * values back and inflates the remote view from getRemoteView into the page. Tab clicks drive the
 * pager, and pager callbacks recolour the tabs, slide the indicator and show or hide the settings
 * panel. The result stays RESULT_CANCELED unless OK is pressed, which also records whether page 0
 * was chosen.
 */
package predictor.calendar.widget;

import android.appwidget.AppWidgetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.util.DisplayUtil;

/**
 * 天气小部件配置界面
 */
public class AcWeatherWidgetSmall extends BaseActivity {
    private Button btn_ok, btn_cancel;
    private LinearLayout ll_setting;
    private TextView tv_default, tv_custom;
    private View v_indicator;
    private ViewPager vp_view;
    /**
     * Holds the two pages: index 0 is the default-style preview and index 1 the custom preview
     * that settings changes rebuild.
     */
    private List<FrameLayout> viewList;
    private CheckBox cb_backgroundBlack, cb_backgroundWhite, cb_textColorBlack, cb_textColorWhite;
    private SeekBar sb_alpha;

    /**
     * The last rebuild posted, kept so that a later change can remove it from the queue first.
     */
    private Runnable widgetRunnable;

    /**
     * From EXTRA_APPWIDGET_ID, falling back to -1; it keys every WeatherWidgetSmall read and write
     * here.
     */
    private int widgetID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reporting cancellation up front means back or Cancel tells the widget host that
        // configuration did not finish.
        setResult(RESULT_CANCELED, getIntent());
        setContentView(R.layout.ac_weather_widget_small);
        widgetID = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

        btn_ok = findViewById(R.id.btn_ok);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_ok.setOnClickListener(onClickListener);
        btn_cancel.setOnClickListener(onClickListener);

        tv_default = findViewById(R.id.tv_default);
        tv_custom = findViewById(R.id.tv_custom);
        v_indicator = findViewById(R.id.v_indicator);
        tv_default.setOnClickListener(onTabClickListener);
        tv_custom.setOnClickListener(onTabClickListener);

        ll_setting = findViewById(R.id.ll_setting);
        // Starts hidden because page 0 shows first; onPageSelected makes it visible on page 1.
        ll_setting.setVisibility(View.GONE);

        vp_view = findViewById(R.id.vp_view);
        viewList = new ArrayList<>();
        int padding = DisplayUtil.dip2px(this, 8);
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setPadding(padding, padding, padding, padding);
        FrameLayout frameLayout1 = new FrameLayout(this);
        frameLayout1.setPadding(padding, padding, padding, padding);
        viewList.add(frameLayout);
        viewList.add(frameLayout1);

        frameLayout.addView(getWidgetView(frameLayout, true));
        frameLayout1.addView(getWidgetView(frameLayout1, false));

        // A limit of 2 keeps the custom page alive, so its preview can be rebuilt while page 0 is
        // showing.
        vp_view.setOffscreenPageLimit(2);
        vp_view.setAdapter(new ViewPagerViewAdapter(viewList));
        vp_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Half the screen width is one tab slot; offset centres a 100dp indicator in it, e.g.
            // width 540 and a 300px indicator give offset 120.
            int width = (int) (DisplayUtil.getDisplaySize(AcWeatherWidgetSmall.this).width / 2f);
            int offset = (int) ((width - DisplayUtil.dip2px(AcWeatherWidgetSmall.this, 100)) / 2f);

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v_indicator.getLayoutParams();
                // Moves the indicator with the swipe fraction; halfway between the pages (0.5)
                // with width 540 and offset 120 gives a left margin of 390.
                params.leftMargin = (int) (((i + v) * width) + offset);
                v_indicator.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int i) {
                // Reuses the tab listener so that swiping recolours the tabs as a click would.
                if (i == 0) {
                    ll_setting.setVisibility(View.GONE);
                    onTabClickListener.onClick(tv_default);
                } else if (i == 1) {
                    ll_setting.setVisibility(View.VISIBLE);
                    onTabClickListener.onClick(tv_custom);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        sb_alpha = findViewById(R.id.sb_alpha);
        // Converts the stored 0–255 alpha to a percentage, e.g. 255 gives 100; the listener is not
        // attached yet, so nothing is written back.
        sb_alpha.setProgress((int) (WeatherWidgetSmall.getBackgroundAlpha(this, widgetID) / 255f * 100f));
        sb_alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Scales the percentage back to 0–255, e.g. 40 gives 102, before any preview
                // rebuild reads it.
                WeatherWidgetSmall.setBackgroundAlpha(AcWeatherWidgetSmall.this, (int) (i / 100f * 255), widgetID);
                // Rebuilds only while the custom page is showing, since page 0 doesn't use these
                // values.
                if (vp_view.getCurrentItem() == 1) {
                    updateWidgetView(viewList.get(1), false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        cb_backgroundBlack = findViewById(R.id.cb_backgroundBlack);
        cb_backgroundWhite = findViewById(R.id.cb_backgroundWhite);
        cb_backgroundBlack.setOnClickListener(onBackgroundClickListener);
        cb_backgroundWhite.setOnClickListener(onBackgroundClickListener);

        cb_textColorBlack = findViewById(R.id.cb_textColorBlack);
        cb_textColorWhite = findViewById(R.id.cb_textColorWhite);
        cb_textColorBlack.setOnClickListener(onTextColorClickListener);
        cb_textColorWhite.setOnClickListener(onTextColorClickListener);

        //初始化
        onTabClickListener.onClick(tv_default);//初始化选中第一个
        // Writes white background and black text for this widgetID on every opening; alpha instead
        // keeps its saved value.
        onBackgroundClickListener.onClick(cb_backgroundWhite);
        onTextColorClickListener.onClick(cb_textColorBlack);
        vp_view.setCurrentItem(0);//初始化选中第一个
    }

    private View.OnClickListener onBackgroundClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unchecking both and checking the clicked box makes the pair exclusive and keeps a
            // re-tapped box checked.
            cb_backgroundBlack.setChecked(false);
            cb_backgroundWhite.setChecked(false);

            ((CheckBox) v).setChecked(true);

            if (v.equals(cb_backgroundBlack)) {
                WeatherWidgetSmall.setBackgroundColor(AcWeatherWidgetSmall.this, Color.BLACK, widgetID);
            } else if (v.equals(cb_backgroundWhite)) {
                WeatherWidgetSmall.setBackgroundColor(AcWeatherWidgetSmall.this, Color.WHITE, widgetID);
            }

            // Refreshes the custom preview whichever page is showing.
            updateWidgetView(viewList.get(1), false);
        }
    };

    private View.OnClickListener onTextColorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cb_textColorBlack.setChecked(false);
            cb_textColorWhite.setChecked(false);

            ((CheckBox) v).setChecked(true);

            if (v.equals(cb_textColorBlack)) {
                WeatherWidgetSmall.setTextColor(AcWeatherWidgetSmall.this, Color.BLACK, widgetID);
            } else if (v.equals(cb_textColorWhite)) {
                WeatherWidgetSmall.setTextColor(AcWeatherWidgetSmall.this, Color.WHITE, widgetID);
            }

            updateWidgetView(viewList.get(1), false);
        }
    };


    //更新Widget
    private void updateWidgetView(ViewGroup container, boolean isDefault) {
        // Removes a rebuild that hasn't run yet, so bursts of changes collapse into one rebuild
        // using the newest values.
        if (widgetRunnable != null) {
            container.removeCallbacks(widgetRunnable);
        }
        container.post(widgetRunnable = new WidgetRunnable(container, isDefault));
    }

    private class WidgetRunnable implements Runnable {

        private ViewGroup parent;
        private boolean isDefault;

        public WidgetRunnable(ViewGroup parent, boolean isDefault) {
            this.parent = parent;
            this.isDefault = isDefault;
        }

        @Override
        public void run() {
            // Inflates the replacement before removing the old view, so the page is cleared and
            // refilled within a single run.
            View widgetView = getWidgetView(parent, isDefault);
            parent.removeAllViews();
            parent.addView(widgetView);
        }
    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_ok:
                    // Records that the default style was chosen when page 0 is showing as OK is
                    // pressed.
                    WeatherWidgetSmall.setIsDefault(AcWeatherWidgetSmall.this, vp_view.getCurrentItem() == 0, widgetID);
                    setResult(RESULT_OK, getIntent());
                    finish();
                    break;
                case R.id.btn_cancel:
                    // Keeps the RESULT_CANCELED set in onCreate.
                    finish();
                    break;

            }
        }
    };


    /**
     * Colours both tabs black and the clicked tab red, then animates the pager to the matching
     * page.
     */
    private View.OnClickListener onTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            tv_default.setTextColor(getResources().getColor(android.R.color.black));
            tv_custom.setTextColor(getResources().getColor(android.R.color.black));
            ((TextView) v).setTextColor(getResources().getColor(R.color.red_normal));

            if (v.equals(tv_default)) {
                vp_view.setCurrentItem(0, true);
            } else if (v.equals(tv_custom)) {
                vp_view.setCurrentItem(1, true);
            }
        }
    };


    private View getWidgetView(ViewGroup container, boolean isDefault) {
        // Inflates the widget's remote view, built from the stored colours and alpha for widgetID,
        // into a local View under container.
        View widgetView = WeatherWidgetSmall.getRemoteView(this, isDefault, WeatherWidgetSmall.getBackgroundColor(this, widgetID),
                WeatherWidgetSmall.getBackgroundAlpha(this, widgetID), WeatherWidgetSmall.getTextColor(this, widgetID)).apply(this, container);
        // Turns off clicks on ll_click so the preview doesn't react to taps.
        widgetView.findViewById(R.id.ll_click).setClickable(false);

        // The cast depends on container being a FrameLayout; the preview fills the width, is 100dp
        // tall and is centred.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) widgetView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DisplayUtil.dip2px(this, 100);
        params.gravity = Gravity.CENTER;
        widgetView.setLayoutParams(params);

        return widgetView;
    }
}
