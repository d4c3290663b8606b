/*
 * Configuration screen for the smaller calendar widget, using the same flow as the middle-size
 * screen but backed by WidgetCalendarSmall. A ViewPager holds a default-theme preview on page 0
 * and a custom preview on page 1, each inflated from RemoteViews. Page changes drive the tab
 * colours, the indicator position and the settings panel. The checkboxes and the alpha seek bar
 * store each setting immediately under the widget ID and queue a rebuild of the custom preview. OK
 * stores whether page 0 was chosen; otherwise the result stays cancelled.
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
import android.widget.RemoteViews;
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
 * 设置日历桌面小控件
 */
public class AcWidgetCalendarSmall extends BaseActivity {

    private LinearLayout ll_setting;
    /**
     * Stays at -1 if the launch intent has no widget ID; all stored settings are keyed by it.
     */
    private int widgetID;

    private TextView tv_default;
    private TextView tv_custom;
    private View v_indicator;

    private SeekBar sb_alpha;
    private CheckBox cb_backgroundBlack;
    private CheckBox cb_backgroundWhite;
    private CheckBox cb_textColorBlack;
    private CheckBox cb_textColorWhite;

    private Button btn_ok;
    private Button btn_cancel;

    /**
     * Index 0 is the default-theme page and index 1 the custom page; the listeners depend on this
     * order.
     */
    private List<FrameLayout> viewList;
    private ViewPager vp_view;

    /**
     * The pending preview rebuild, if any, which a newer request cancels before posting its own.
     */
    private Runnable widgetRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host treats the configuration as cancelled unless OK later replaces this result.
        setResult(RESULT_CANCELED, getIntent());
        setContentView(R.layout.ac_widget_calendar_small);
        widgetID = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

        btn_ok = (Button)findViewById(R.id.btn_ok);
        btn_cancel = (Button)findViewById(R.id.btn_cancel);

        btn_ok.setOnClickListener(onClickListener);
        btn_cancel.setOnClickListener(onClickListener);

        ll_setting = (LinearLayout)findViewById(R.id.ll_setting);
        ll_setting.setVisibility(View.GONE);

        tv_default = (TextView)findViewById(R.id.tv_default);
        tv_custom = (TextView)findViewById(R.id.tv_custom);

        v_indicator = findViewById(R.id.v_indicator);

        tv_default.setOnClickListener(onTabClickListener);
        tv_custom.setOnClickListener(onTabClickListener);

        vp_view = (ViewPager) findViewById(R.id.vp_view);

        viewList = new ArrayList<>();
        int offsetPx = DisplayUtil.dip2px(this, 8);
        FrameLayout view01 = new FrameLayout(this);
        view01.setPadding(offsetPx, offsetPx, offsetPx, offsetPx);
        FrameLayout view02 = new FrameLayout(this);
        view02.setPadding(offsetPx, offsetPx, offsetPx, offsetPx);
        viewList.add(view01);
        viewList.add(view02);

        // Both pages are filled once here; later edits rebuild only page 1.
        View remoteView01 = getWidgetView(view01, true);
        view01.addView(remoteView01);
        View remoteView02 = getWidgetView(view02, false);
        view02.addView(remoteView02);

        // An offscreen limit of 2 keeps both of the two preview pages alive.
        vp_view.setOffscreenPageLimit(2);
        vp_view.setAdapter(new ViewPagerViewAdapter(viewList));
        vp_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            final int width;
            final int offset;

            {
                // Half the display width per tab, with offset centring a 100 dp span inside it. A
                // 720 px display where 100 dp is 200 px gives width 360 and offset 80.
                width = (int) (DisplayUtil.getDisplaySize(AcWidgetCalendarSmall.this).width / 2f);
                offset = (int) ((width - DisplayUtil.dip2px(AcWidgetCalendarSmall.this, 100)) / 2f);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v_indicator.getLayoutParams();
                // Tracks the scroll continuously. A quarter of the way to page 1 gives (0 + 0.25)
                // * 360 + 80 = 170 px with the numbers above.
                layoutParams.leftMargin = (int) ((position + positionOffset) * width + offset);
                v_indicator.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {
                // The tab listener call only recolours the labels, because the pager already shows
                // this page. The settings panel appears only on page 1.
                if (position == 0) {
                    ll_setting.setVisibility(View.GONE);
                    onTabClickListener.onClick(tv_default);
                } else if (position == 1) {
                    ll_setting.setVisibility(View.VISIBLE);
                    onTabClickListener.onClick(tv_custom);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        sb_alpha = (SeekBar)findViewById(R.id.sb_alpha);
        // Maps the stored 0–255 alpha to 0–100 progress, so 255 becomes 100. It is set before the
        // listener exists, so nothing is written back.
        sb_alpha.setProgress((int)((WidgetCalendarSmall.getBackgroundAlpha(this, widgetID) / 255f) * 100f));
        sb_alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 20 stores (int)(0.2 * 255) = 51. The custom preview is rebuilt only
                // while page 1 is showing.
                WidgetCalendarSmall.setBackgroundAlpha(AcWidgetCalendarSmall.this, (int) ((progress / 100f) * 255f), widgetID);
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

        cb_backgroundBlack = (CheckBox)findViewById(R.id.cb_backgroundBlack);
        cb_backgroundWhite = (CheckBox)findViewById(R.id.cb_backgroundWhite);

        cb_backgroundBlack.setOnClickListener(onBackgroundClickListener);
        cb_backgroundWhite.setOnClickListener(onBackgroundClickListener);

        cb_textColorBlack = (CheckBox)findViewById(R.id.cb_textColorBlack);
        cb_textColorWhite = (CheckBox)findViewById(R.id.cb_textColorWhite);

        cb_textColorBlack.setOnClickListener(onTextColorClickListener);
        cb_textColorWhite.setOnClickListener(onTextColorClickListener);

        // Running the initial state through the listeners stores a white background and black text
        // for this widget ID, replacing any saved values, and queues a rebuild of the custom
        // preview.
        onTabClickListener.onClick(tv_default);
        onBackgroundClickListener.onClick(cb_backgroundWhite);
        onTextColorClickListener.onClick(cb_textColorBlack);

        // Ensures the screen opens on the default-theme page.
        vp_view.setCurrentItem(0);
    }

    private View.OnClickListener onTextColorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked box has already toggled itself, so clearing both and re-checking it lets
            // the pair act as a radio group that can't be emptied.
            cb_textColorBlack.setChecked(false);
            cb_textColorWhite.setChecked(false);
            ((CheckBox)v).setChecked(true);
            if (v.equals(cb_textColorBlack)) {
                WidgetCalendarSmall.setTextColor(AcWidgetCalendarSmall.this, Color.BLACK, widgetID);
            } else if (v.equals(cb_textColorWhite)) {
                WidgetCalendarSmall.setTextColor(AcWidgetCalendarSmall.this, Color.WHITE, widgetID);
            }

            // Only the custom preview is rebuilt; the pager stays on its current page.
            updateWidgetView(viewList.get(1), false);
        }
    };

    /**
     * Uses the same radio-group handling as the text colour pair, storing the background colour
     * instead.
     */
    private View.OnClickListener onBackgroundClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cb_backgroundBlack.setChecked(false);
            cb_backgroundWhite.setChecked(false);
            ((CheckBox)v).setChecked(true);
            if (v.equals(cb_backgroundBlack)) {
                WidgetCalendarSmall.setBackgroundColor(AcWidgetCalendarSmall.this, Color.BLACK, widgetID);
            } else if (v.equals(cb_backgroundWhite)) {
                WidgetCalendarSmall.setBackgroundColor(AcWidgetCalendarSmall.this, Color.WHITE, widgetID);
            }

            updateWidgetView(viewList.get(1), false);
        }
    };

    private View.OnClickListener onTabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Both labels go back to black before the clicked one turns red.
            tv_default.setTextColor(getResources().getColor(android.R.color.black));
            tv_custom.setTextColor(getResources().getColor(android.R.color.black));

            ((TextView)v).setTextColor(getResources().getColor(R.color.red_normal));

            // The page change fires onPageSelected, which calls this listener again with the pager
            // already on that page.
            if (v.equals(tv_default)) {
                vp_view.setCurrentItem(0, true);
            } else if (v.equals(tv_custom)) {
                vp_view.setCurrentItem(1, true);
            }
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_ok:
                    // Stores true when OK is tapped on page 0 and false on page 1.
                    WidgetCalendarSmall.setIsDefault(AcWidgetCalendarSmall.this, vp_view.getCurrentItem() == 0, widgetID);
                    // The launch intent carries the widget ID back with RESULT_OK.
                    setResult(RESULT_OK, getIntent());
                    finish();
                    break;
                case R.id.btn_cancel:
                    // Keeps the cancelled result from onCreate; settings changed during editing
                    // are already stored.
                    finish();
                    break;
            }
        }
    };
    /**
     * Inflates a preview against parent from the settings stored for widgetID at the time of the
     * call.
     */
    private View getWidgetView(ViewGroup parent, boolean isDefaultTheme) {
        RemoteViews remoteViews = WidgetCalendarSmall.getRemoteView(
                this,
                isDefaultTheme,
                WidgetCalendarSmall.getBackgroundColor(this, widgetID),
                WidgetCalendarSmall.getBackgroundAlpha(this, widgetID),
                WidgetCalendarSmall.getTextColor(this, widgetID));
        View view = remoteViews.apply(this, parent);
        // Only this view's clickability is turned off, so the preview does not respond to taps on
        // it.
        view.findViewById(R.id.ll_click).setClickable(false);
        // The cast needs parent to be a FrameLayout. The preview is 200 × 100 dp and centred.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = DisplayUtil.dip2px(this, 200);
        layoutParams.height = DisplayUtil.dip2px(this, 100);
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);
        return view;
    }

    private void updateWidgetView(ViewGroup viewGroup,  boolean isDefaultTheme) {
        // Dropping a still-queued rebuild means a burst of changes produces one rebuild using the
        // newest settings.
        if (widgetRunnable != null) {
            viewGroup.removeCallbacks(widgetRunnable);
        }
        widgetRunnable = new WidgetRunnable(viewGroup, isDefaultTheme);
        viewGroup.post(widgetRunnable);
    }

    /**
     * Rebuilds one preview page on the UI thread after View.post, reading the settings stored at
     * run time.
     */
    private class WidgetRunnable implements Runnable {

        private ViewGroup parent;
        private boolean isDefaultTheme;

        public WidgetRunnable(ViewGroup parent, boolean isDefaultTheme) {
            this.parent = parent;
            this.isDefaultTheme = isDefaultTheme;
        }

        @Override
        public void run() {
            // The new preview is built before the old one is removed, so the page is empty only
            // between these two calls.
            View remoteViews = getWidgetView(parent, isDefaultTheme);
            parent.removeAllViews();
            parent.addView(remoteViews);
        }
    }
}
