/*
 * Configures a calendar note home-screen widget, with two ViewPager pages previewing the default
 * and the custom style. Each preview is built by applying the provider's RemoteViews for the
 * current widget id into a FrameLayout. The tab labels, page swipes and moving indicator stay in
 * sync through a shared tab listener. The settings panel is visible only on the custom page. The
 * check boxes and the alpha slider write straight to CalendarNoteWidgetProvider storage and then
 * rebuild the custom preview. OK stores which page was chosen, confirms the widget and broadcasts
 * an update; cancelling leaves the result set to cancelled.
 */
package predictor.calendar.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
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
 * 便签小部件设置
 */
public class AcNoteWidget extends BaseActivity {

    private Button btn_ok;
    private Button btn_cancel;
    private ViewPager vp_view;
    private SeekBar sb_alpha;
    /**
     * Resets both tab labels to black, highlights the clicked one in red, and moves to its page
     * with a smooth scroll.
     */
    private View.OnClickListener onTabClickListener = new View.OnClickListener() {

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
    private TextView tv_default, tv_custom;
    private View v_indicator;
    private CheckBox cb_backgroundBlack, cb_backgroundWhite;
    /**
     * Makes the two background boxes act like radio buttons: both are cleared, then the clicked
     * one is checked and its color is saved for this widget.
     */
    private View.OnClickListener onBackgroundClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            cb_backgroundBlack.setChecked(false);
            cb_backgroundWhite.setChecked(false);
            ((CheckBox) v).setChecked(true);
            if (v.equals(cb_backgroundBlack)) {
                CalendarNoteWidgetProvider.setBackgroundColor(AcNoteWidget.this, Color.BLACK, widgetID);
            } else if (v.equals(cb_backgroundWhite)) {
                CalendarNoteWidgetProvider.setBackgroundColor(AcNoteWidget.this, Color.WHITE, widgetID);
            }
            // Rebuilds the custom preview on page 1 so it shows the newly stored color.
            updateWidgetView(viewList.get(1), false);
        }

    };
    private CheckBox cb_textColorBlack, cb_textColorWhite;
    /**
     * The same radio-style handling as the background boxes, applied to text color.
     */
    private View.OnClickListener onTextColorClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            cb_textColorBlack.setChecked(false);
            cb_textColorWhite.setChecked(false);
            ((CheckBox) v).setChecked(true);
            if (v.equals(cb_textColorBlack)) {
                CalendarNoteWidgetProvider.setTextColor(AcNoteWidget.this, Color.BLACK, widgetID);
            } else if (v.equals(cb_textColorWhite)) {
                CalendarNoteWidgetProvider.setTextColor(AcNoteWidget.this, Color.WHITE, widgetID);
            }
            updateWidgetView(viewList.get(1), false);
        }

    };
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_ok:
                    // Page 0 means the default style was chosen. The choice is stored before the
                    // update broadcast, so a redraw triggered by it reads the final setting.
                    CalendarNoteWidgetProvider.setIsDefault(AcNoteWidget.this,
                            vp_view.getCurrentItem() == 0, widgetID);

                    // Returning the launching intent, which carries the widget id, together with
                    // RESULT_OK confirms the widget.
                    setResult(RESULT_OK, getIntent());
                    finish();
                    // A broadcast limited to this package, asking the note widget to redraw with
                    // the saved settings.
                    sendBroadcast(new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update").setPackage(getPackageName()));
                    break;
                case R.id.btn_cancel:
                    finish();
                    break;
            }
        }
    };
    private List<FrameLayout> viewList;
    /**
     * The last preview rebuild that was posted, kept so a newer one can cancel it.
     */
    private Runnable widgetRunnable;
    private int widgetID;
    private LinearLayout ll_setting;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so leaving the screen any way other than OK reports a cancelled result.
        setResult(RESULT_CANCELED, getIntent());
        setContentView(R.layout.ac_weather_widget_middle);

        // Falls back to -1 if the intent carries no id. Every provider getter and setter below is
        // keyed by this value.
        widgetID = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_ok.setOnClickListener(onClickListener);
        btn_cancel.setOnClickListener(onClickListener);

        ll_setting = (LinearLayout) findViewById(R.id.ll_setting);
        ll_setting.setVisibility(View.GONE);

        vp_view = (ViewPager) findViewById(R.id.vp_view);
        viewList = new ArrayList<FrameLayout>();
        int padding = DisplayUtil.dip2px(this, 8);

        FrameLayout view1 = new FrameLayout(this);
        view1.setPadding(padding, padding, padding, padding);
        FrameLayout view2 = new FrameLayout(this);
        view2.setPadding(padding, padding, padding, padding);
        viewList.add(view1);
        viewList.add(view2);

        view1.addView(getWidgetView(view1, true));
        view2.addView(getWidgetView(view2, false));

        // Keeps both preview pages built, so switching pages never re-creates a preview.
        vp_view.setOffscreenPageLimit(2);
        vp_view.setAdapter(new ViewPagerViewAdapter(viewList));
        vp_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Each tab takes half the screen width, and offset centres a 100 dp indicator within
            // it. Example: a 1080 px screen at density 3 gives width 540 and offset (540-300)/2 =
            // 120. Halfway through a swipe (0 + 0.5), the left margin is 0.5 × 540 + 120 = 390.
            int width = (int) (DisplayUtil.getDisplaySize(AcNoteWidget.this).width / 2f);
            int offset = (int) ((width - DisplayUtil.dip2px(AcNoteWidget.this, 100)) / 2f);

            public void onPageSelected(int arg0) {
                if (arg0 == 0) {
                    ll_setting.setVisibility(View.GONE);
                    // Calling the tab listener on a page change keeps the highlight in step with
                    // swipes. The setCurrentItem it makes targets the page already selected.
                    onTabClickListener.onClick(tv_default);
                } else if (arg0 == 1) {
                    ll_setting.setVisibility(View.VISIBLE);
                    onTabClickListener.onClick(tv_custom);
                }
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v_indicator.getLayoutParams();
                params.leftMargin = (int) ((arg0 + arg1) * width + offset);
                v_indicator.setLayoutParams(params);
            }

            public void onPageScrollStateChanged(int arg0) {

            }

        });

        sb_alpha = (SeekBar) findViewById(R.id.sb_alpha);
        int alpha = CalendarNoteWidgetProvider.getBackgroundAlpha(this, widgetID);
        // The stored alpha is 0–255, while the slider runs 0–100. For example, 128 shows as 50,
        // and moving back to 50 stores 127. The value is set before the listener is attached, so
        // this does not write it back.
        sb_alpha.setProgress((int) (alpha / 255F * 100));
        sb_alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                CalendarNoteWidgetProvider.setBackgroundAlpha(AcNoteWidget.this,
                        (int) (progress / 100F * 255), widgetID);
                // The alpha is always stored, but the preview is rebuilt only while the custom
                // page is showing.
                if (vp_view.getCurrentItem() == 1) {
                    updateWidgetView(viewList.get(1), false);
                }
            }

        });

        cb_backgroundBlack = (CheckBox) findViewById(R.id.cb_backgroundBlack);
        cb_backgroundWhite = (CheckBox) findViewById(R.id.cb_backgroundWhite);
        cb_backgroundBlack.setOnClickListener(onBackgroundClickListener);
        cb_backgroundWhite.setOnClickListener(onBackgroundClickListener);

        cb_textColorBlack = (CheckBox) findViewById(R.id.cb_textColorBlack);
        cb_textColorWhite = (CheckBox) findViewById(R.id.cb_textColorWhite);
        cb_textColorBlack.setOnClickListener(onTextColorClickListener);
        cb_textColorWhite.setOnClickListener(onTextColorClickListener);

        tv_default = (TextView) findViewById(R.id.tv_default);
        tv_custom = (TextView) findViewById(R.id.tv_custom);
        tv_default.setOnClickListener(onTabClickListener);
        tv_custom.setOnClickListener(onTabClickListener);
        v_indicator = findViewById(R.id.v_indicator);

        onTabClickListener.onClick(tv_default);
        // These calls run the listeners as if clicked. So each time this screen opens, it stores a
        // white background and black text for the widget and rebuilds the custom preview.
        onBackgroundClickListener.onClick(cb_backgroundWhite);
        onTextColorClickListener.onClick(cb_textColorBlack);
        vp_view.setCurrentItem(0);
    }

    /**
     * Cancels any rebuild still waiting on this view before posting a new one. During fast slider
     * drags, only the latest request queued before the next frame then runs.
     */
    private void updateWidgetView(ViewGroup view, boolean isDefault) {
        if (widgetRunnable != null) {
            view.removeCallbacks(widgetRunnable);
        }

        // Stores the runnable in the field as it is posted, so the next call can remove it.
        view.post(widgetRunnable = new WidgetRunnable(view, isDefault));
    }

    private class WidgetRunnable implements Runnable {

        private boolean isDefault;
        private ViewGroup parent;

        public WidgetRunnable(ViewGroup parent, boolean isDefault) {
            this.parent = parent;
            this.isDefault = isDefault;
        }

        /**
         * The settings are read when the runnable runs, not when it is created, so the preview
         * shows whatever is stored at that moment.
         */
        public void run() {
            View view = getWidgetView(parent, isDefault);
            parent.removeAllViews();
            parent.addView(view);
        }

    }

    private View getWidgetView(ViewGroup parent, boolean isDefault) {
        // RemoteViews.apply inflates the provider's widget layout into a real view for parent,
        // using the stored background color, alpha and text color.
        View widgetView = CalendarNoteWidgetProvider.getRemoteView(this, isDefault, true,
                CalendarNoteWidgetProvider.getBackgroundColor(this, widgetID),
                CalendarNoteWidgetProvider.getBackgroundAlpha(this, widgetID),
                CalendarNoteWidgetProvider.getTextColor(this, widgetID), widgetID).apply(this, parent);
        // The layout params come from inflating against parent, which is always a FrameLayout
        // here, so the cast holds. The preview is then stretched to full width, 300 dp high and
        // centred.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) widgetView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = DisplayUtil.dip2px(this, 300);
        layoutParams.gravity = Gravity.CENTER;
        widgetView.setLayoutParams(layoutParams);
        return widgetView;
    }

}
