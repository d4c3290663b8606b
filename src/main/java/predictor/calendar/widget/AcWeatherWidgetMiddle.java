/*
 * Configuration screen for one weather app widget instance, offering a default style on pager page
 * 0 and a custom style on page 1, where background colour, background alpha and text colour can be
 * set. Each control hands its value to a WeatherWidgetMiddle setter keyed by widgetID and then
 * reposts a rebuild of the page-1 preview, which reads the values back through the matching
 * getters and inflates a remote view from getRemoteView. Tab clicks move the pager, and page
 * changes re-run the tab listener, so tabs, indicator and settings panel stay in step. The
 * activity reports RESULT_CANCELED unless OK is pressed, which first records whether page 0 was
 * showing.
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
public class AcWeatherWidgetMiddle extends BaseActivity {
    private Button btn_ok, btn_cancel;
    private LinearLayout ll_setting;
    private TextView tv_default, tv_custom;
    private View v_indicator;
    private ViewPager vp_view;
    /**
     * The two pager pages: index 0 holds the default-style preview and index 1 the custom preview
     * that every settings change rebuilds.
     */
    private List<FrameLayout> viewList;
    private CheckBox cb_backgroundBlack, cb_backgroundWhite, cb_textColorBlack, cb_textColorWhite;
    private SeekBar sb_alpha;

    /**
     * The most recently posted rebuild, kept so that a newer change can cancel it before it runs.
     */
    private Runnable widgetRunnable;

    /**
     * Taken from EXTRA_APPWIDGET_ID, or -1 when the extra is absent, and passed to every
     * WeatherWidgetMiddle getter and setter.
     */
    private int widgetID;


    /**
     * Colours both tabs black and the clicked one red, then animates the pager to the matching
     * page; onPageSelected also calls it so the colours follow a swipe.
     */
    private View.OnClickListener onTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            tv_default.setTextColor(getResources().getColor(android.R.color.black));
            tv_custom.setTextColor(getResources().getColor(android.R.color.black));
            TextView tv_toggle = (TextView) v;
            tv_toggle.setTextColor(getResources().getColor(R.color.red_normal));

            if (v.equals(tv_default)) {
                vp_view.setCurrentItem(0, true);
            } else if (v.equals(tv_custom)) {
                vp_view.setCurrentItem(1, true);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that leaving by back or Cancel reports a cancelled
        // configuration to the widget host.
        setResult(RESULT_CANCELED, getIntent());
        setContentView(R.layout.ac_weather_widget_middle);
        widgetID = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

        btn_ok = findViewById(R.id.btn_ok);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_ok.setOnClickListener(onClickListener);
        btn_cancel.setOnClickListener(onClickListener);

        ll_setting = findViewById(R.id.ll_setting);
        // Hidden at start because page 0, the default style, shows first; onPageSelected toggles
        // it.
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

        // Each page gets a preview built from the current settings, with true selecting the
        // default style for page 0.
        frameLayout.addView(getWidgetView(frameLayout, true));
        frameLayout1.addView(getWidgetView(frameLayout1, false));

        // Keeps both pages alive, so the page-1 preview can be rebuilt while page 0 is showing.
        vp_view.setOffscreenPageLimit(2);
        vp_view.setAdapter(new ViewPagerViewAdapter(viewList));
        vp_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // width is half the screen, one tab slot, and offset centres a 100dp indicator in that
            // slot; e.g. a 1080px screen with dip2px giving 300 yields width 540 and offset 120.
            int width = (int) (DisplayUtil.getDisplaySize(AcWeatherWidgetMiddle.this).width / 2f);
            int offset = (int) ((width - DisplayUtil.dip2px(AcWeatherWidgetMiddle.this, 100)) / 2f);

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v_indicator.getLayoutParams();
                // The indicator slides with the swipe fraction: with width 540 and offset 120,
                // position 0 at 0.5 gives 390, and page 1 at rest gives 660.
                params.leftMargin = (int) (((i + v) * width) + offset);
                v_indicator.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int i) {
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
        // Maps the saved 0–255 alpha to a percentage, e.g. 128 gives 50.19, truncated to 50; this
        // runs before the listener is attached, so it writes nothing back.
        sb_alpha.setProgress((int) (WeatherWidgetMiddle.getBackgroundAlpha(this, widgetID) / 255f * 100f));
        sb_alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Turns the percentage back into 0–255, e.g. 50 gives 127.5, truncated to 127, and
                // saves it before the preview refresh reads it.
                WeatherWidgetMiddle.setBackgroundAlpha(AcWeatherWidgetMiddle.this, (int) (i / 100f * 255), widgetID);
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


        // The tabs are looked up after the pager listener is registered; that listener reads them
        // only on later callbacks, and the initial calls below need them set.
        tv_default = findViewById(R.id.tv_default);
        tv_custom = findViewById(R.id.tv_custom);
        tv_default.setOnClickListener(onTabClickListener);
        tv_custom.setOnClickListener(onTabClickListener);
        v_indicator = findViewById(R.id.v_indicator);

        //初始化
        onTabClickListener.onClick(tv_default);//初始化选中第一个
        // Runs on every opening, so white background and black text are written for this widgetID
        // whatever was saved, while alpha keeps its stored value.
        onBackgroundClickListener.onClick(cb_backgroundWhite);
        onTextColorClickListener.onClick(cb_textColorBlack);
        vp_view.setCurrentItem(0);//初始化选中第一个
    }

    private View.OnClickListener onBackgroundClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clearing both boxes and checking the clicked one makes the pair behave as radio
            // buttons, and it keeps a box checked even when the user taps it again.
            cb_backgroundBlack.setChecked(false);
            cb_backgroundWhite.setChecked(false);

            ((CheckBox) v).setChecked(true);

            if (v.equals(cb_backgroundBlack)) {
                WeatherWidgetMiddle.setBackgroundColor(AcWeatherWidgetMiddle.this, Color.BLACK, widgetID);
            } else if (v.equals(cb_backgroundWhite)) {
                WeatherWidgetMiddle.setBackgroundColor(AcWeatherWidgetMiddle.this, Color.WHITE, widgetID);
            }

            // Always refreshes the custom preview, even if page 0 is showing, so it is current
            // when the user swipes to it.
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
                WeatherWidgetMiddle.setTextColor(AcWeatherWidgetMiddle.this, Color.BLACK, widgetID);
            } else if (v.equals(cb_textColorWhite)) {
                WeatherWidgetMiddle.setTextColor(AcWeatherWidgetMiddle.this, Color.WHITE, widgetID);
            }

            updateWidgetView(viewList.get(1), false);
        }
    };


    //更新Widget
    private void updateWidgetView(ViewGroup container, boolean isDefault) {
        // Removes a rebuild still waiting in the queue, so several quick changes lead to one
        // rebuild using the latest values.
        if (widgetRunnable != null) {
            container.removeCallbacks(widgetRunnable);
        }
        container.post(widgetRunnable = new WidgetRunnable(container, isDefault));
    }

    /**
     * Rebuilds a preview from the settings as they stand when it runs, not when it was posted.
     */
    private class WidgetRunnable implements Runnable {

        private ViewGroup parent;
        private boolean isDefault;

        public WidgetRunnable(ViewGroup parent, boolean isDefault) {
            this.parent = parent;
            this.isDefault = isDefault;
        }

        @Override
        public void run() {
            // The new view is built before the old one is removed, and it uses parent as its
            // container so it receives layout params from that parent.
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
                    // Records the default style when page 0 is showing at the moment OK is
                    // pressed.
                    WeatherWidgetMiddle.setIsDefault(AcWeatherWidgetMiddle.this, vp_view.getCurrentItem() == 0, widgetID);
                    setResult(RESULT_OK, getIntent());
                    finish();
                    break;
                case R.id.btn_cancel:
                    // Leaves the RESULT_CANCELED set in onCreate.
                    finish();
                    break;

            }
        }
    };

    private View getWidgetView(ViewGroup container, boolean isDefault) {
        // Builds the widget's remote view from the stored colours and alpha for widgetID and
        // inflates it into a local View under container.
        View widgetView = WeatherWidgetMiddle.getRemoteView(this, isDefault,
                WeatherWidgetMiddle.getBackgroundColor(this, widgetID), WeatherWidgetMiddle.getBackgroundAlpha(this, widgetID),
                WeatherWidgetMiddle.getTextColor(this, widgetID)).apply(this, container);
        // Turns off clicks on ll_click so taps on the preview aren't handled as clicks.
        widgetView.findViewById(R.id.ll_click).setClickable(false);

        // The cast relies on container being a FrameLayout; the preview fills the width, is 300dp
        // tall and is centred.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) widgetView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DisplayUtil.dip2px(this, 300);
        params.gravity = Gravity.CENTER;

        widgetView.setLayoutParams(params);

        return widgetView;
    }
}
