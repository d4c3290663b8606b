/*
 * Lets the user choose how a full-screen calendar home-screen widget looks before it is placed.
 * Two live previews sit in a ViewPager, both built from the RemoteViews that
 * WidgetCalendarFullScreen produces: page 0 shows the default style and page 1 the custom style.
 * The background controls pass each choice to WidgetCalendarFullScreen's setters, keyed by the
 * widget ID, and then repost a rebuild of the page-1 preview, which rereads the stored settings.
 * The result stays RESULT_CANCELED unless OK is pressed; OK records which page was showing and
 * returns RESULT_OK.
 */
package predictor.calendar.widget;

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
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.util.DisplayUtil;

/**
 * 添加界面
 */

public class AcWidgetCalendarFullScreen extends BaseActivity {
    /**
     * App widget ID taken from the launching intent, or -1 when the extra is absent; every
     * settings read and write in this screen is keyed by it.
     */
    private int widgetID;

    private Button btn_ok, btn_cancel;
    private TextView tv_default, tv_custom;
    private View v_indicator;
    private ViewPager vp_view;
    /**
     * The two preview containers: index 0 holds the default style and index 1 the custom style.
     * The listeners address the custom preview by index 1.
     */
    private List<FrameLayout> viewList;
    private LinearLayout ll_setting;

    private CheckBox cb_backgroundBlack, cb_backgroundWhite, cb_textColorBlack, cb_textColorWhite;
    private SeekBar sb_alpha;

    /**
     * Last rebuild posted by updateWidgetView, kept so that a newer request can cancel it before
     * it runs.
     */
    private Runnable widgetRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that leaving by Back or Cancel reports a cancelled
        // configuration; Android does not add a widget whose configuration activity finishes with
        // RESULT_CANCELED.
        setResult(RESULT_CANCELED, getIntent());
        setContentView(R.layout.ac_widget_calendar_full_screen);

        widgetID = getIntent().getIntExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

        btn_ok = findViewById(R.id.btn_ok);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_ok.setOnClickListener(onClickListener);
        btn_cancel.setOnClickListener(onClickListener);

        ll_setting = findViewById(R.id.ll_setting);
        ll_setting.setVisibility(View.GONE);
        tv_default = findViewById(R.id.tv_default);
        tv_custom = findViewById(R.id.tv_custom);
        v_indicator = findViewById(R.id.v_indicator);
        tv_default.setOnClickListener(onTabClickListener);
        tv_custom.setOnClickListener(onTabClickListener);

        vp_view = findViewById(R.id.vp_view);
        viewList = new ArrayList<>();

        // Each preview is inset by DisplayUtil.dip2px(this, 8) on all four sides inside its page.
        int padding = DisplayUtil.dip2px(this, 8);
        FrameLayout flPage1 = new FrameLayout(this);
        flPage1.setPadding(padding, padding, padding, padding);
        FrameLayout flPage2 = new FrameLayout(this);
        flPage2.setPadding(padding, padding, padding, padding);
        viewList.add(flPage1);
        viewList.add(flPage2);
        // Both previews are built before the adapter is attached, using the settings stored for
        // widgetID at this moment.
        View page1 = getWidgetView(flPage1, true);
        flPage1.addView(page1);
        View page2 = getWidgetView(flPage2, false);
        flPage2.addView(page2);

        // Keeps both pages attached, so the custom preview can be rebuilt even while the default
        // page is showing.
        vp_view.setOffscreenPageLimit(2);
        vp_view.setAdapter(new ViewPagerViewAdapter(viewList));
        vp_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Each tab takes half the screen width, and offset centres a 100 dp span inside that
            // half. On a 1080 px screen where 100 dp is 300 px: width is 540 and offset is (540 -
            // 300) / 2 = 120.
            int width = (int) (DisplayUtil.getDisplaySize(AcWidgetCalendarFullScreen.this).width / 2f);
            int offset = ((int) ((width - DisplayUtil.dip2px(AcWidgetCalendarFullScreen.this, 100)) / 2f));

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v_indicator.getLayoutParams();
                // Moves the indicator with the swipe. Halfway from page 0 to page 1 (position 0,
                // positionOffset 0.5) gives 0.5 * 540 + 120 = 390 px with the numbers above.
                layoutParams.leftMargin = (int) ((position + positionOffset) * width + offset);
                v_indicator.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {
                // The settings panel is shown only for the custom page. The tab listener is reused
                // here so the tab labels follow a swipe.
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

        sb_alpha = findViewById(R.id.sb_alpha);
        // The stored alpha, 0–255, is shown as 0–100 and truncated: 204 becomes 80 and 200 becomes
        // 78. The listener is attached after this call, so this initial value is not written back.
        sb_alpha.setProgress((int) (WidgetCalendarFullScreen.getBackgroundAlpha(this, widgetID) / 255f * 100));
        sb_alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress back to 0–255 (80 gives 204, 78 gives 198), so a round trip can
                // lose a little. The value is stored on every change, but the preview is rebuilt
                // only while the custom page is current.
                WidgetCalendarFullScreen.setBackgroundAlpha(AcWidgetCalendarFullScreen.this, (int) (progress / 100f * 255), widgetID);
                if(vp_view.getCurrentItem() == 1)
                    updateWidgetView(viewList.get(1), false);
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

        // Sets the initial state: default tab, white background, black text. The two checkbox
        // calls store a white background and black text for widgetID every time this screen opens,
        // replacing any earlier colours, and each queues a rebuild of the custom preview.
        onTabClickListener.onClick(tv_default);
        onBackgroundClickListener.onClick(cb_backgroundWhite);
        onTextColorClickListener.onClick(cb_textColorBlack);
        vp_view.setCurrentItem(0);

        //隐藏字体颜色设置
        findViewById(R.id.ll_textColor).setVisibility(View.GONE);
    }

    /**
     * Coalesces rebuilds by removing the pending runnable before posting a new one, so a burst of
     * changes collapses into the latest request.
     */
    private void updateWidgetView(ViewGroup parent, boolean isDefault){
        if(widgetRunnable != null) parent.removeCallbacks(widgetRunnable);
        parent.post(widgetRunnable = new WidgetRunnable(parent,isDefault));
    }

    /**
     * Deferred rebuild of one preview page. run() inflates a fresh widget view from the settings
     * stored at that moment and swaps it in as the page's only child.
     */
    private class WidgetRunnable implements Runnable{
        private ViewGroup parent;
        private boolean isDefault;

        public WidgetRunnable(ViewGroup parent, boolean isDefault) {
            this.parent = parent;
            this.isDefault = isDefault;
        }

        @Override
        public void run() {
            View view = getWidgetView(parent, isDefault);
            parent.removeAllViews();
            parent.addView(view);
        }
    }

    /**
     * Makes the two background checkboxes act as one choice: both are cleared, the clicked one is
     * checked, and its colour is stored before the custom preview is rebuilt. The cast requires
     * that it is attached only to CheckBoxes.
     */
    private View.OnClickListener onBackgroundClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            cb_backgroundBlack.setChecked(false);
            cb_backgroundWhite.setChecked(false);
            ((CheckBox)view).setChecked(true);
            if (view.equals(cb_backgroundBlack))
                WidgetCalendarFullScreen.setBackgroundColor(AcWidgetCalendarFullScreen.this, Color.BLACK, widgetID);
            else if (view.equals(cb_backgroundWhite))
                WidgetCalendarFullScreen.setBackgroundColor(AcWidgetCalendarFullScreen.this, Color.WHITE, widgetID);
            updateWidgetView(viewList.get(1), false);
        }
    };

    /**
     * Same single-choice handling for text colour, storing black or white for widgetID and then
     * rebuilding the custom preview.
     */
    private View.OnClickListener onTextColorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            cb_textColorBlack.setChecked(false);
            cb_textColorWhite.setChecked(false);
            ((CheckBox)view).setChecked(true);
            if (view.equals(cb_textColorBlack))
                WidgetCalendarFullScreen.setTextColor(AcWidgetCalendarFullScreen.this, Color.BLACK, widgetID);
            else if (view.equals(cb_textColorWhite))
                WidgetCalendarFullScreen.setTextColor(AcWidgetCalendarFullScreen.this, Color.WHITE, widgetID);
            updateWidgetView(viewList.get(1), false);
        }
    };

    /**
     * Colours the clicked tab red and the other black, then scrolls to that tab's page.
     */
    private View.OnClickListener onTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            tv_default.setTextColor(getResources().getColor(android.R.color.black));
            tv_custom.setTextColor(getResources().getColor(android.R.color.black));
            ((TextView) view).setTextColor(getResources().getColor(R.color.red_normal));
            if (view.equals(tv_default))
                vp_view.setCurrentItem(0, true);
            else if (view.equals(tv_custom))
                vp_view.setCurrentItem(1, true);
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_cancel:
                    finish();
                    break;
                case R.id.btn_ok:
                    // Stores whether the default page was showing when OK was pressed. Background
                    // colour and alpha were already stored as they changed.
                    WidgetCalendarFullScreen.setIsDefault(AcWidgetCalendarFullScreen.this, vp_view.getCurrentItem() == 0, widgetID);
                    // Returns the launching intent, which carries the widget ID extra, together
                    // with RESULT_OK.
                    setResult(RESULT_OK, getIntent());
                    finish();
                    break;
            }
        }
    };

    /**
     * Builds a preview by applying the widget's own RemoteViews, dated now, under parent. Its
     * interactive parts are made unclickable so the preview ignores taps, and it is stretched to
     * fill its page and centred. The FrameLayout.LayoutParams cast holds because every caller
     * passes one of the FrameLayouts in viewList.
     */
    private View getWidgetView(ViewGroup parent, boolean isDefault){
        RemoteViews remoteViews = WidgetCalendarFullScreen.getRemoteView(this, isDefault,
                WidgetCalendarFullScreen.getBackgroundColor(this, widgetID),
                WidgetCalendarFullScreen.getBackgroundAlpha(this, widgetID),
                WidgetCalendarFullScreen.getTextColor(this, widgetID),
                new Date(), WidgetCalendarFullScreen.class);

        View view = remoteViews.apply(this, parent);
        view.findViewById(R.id.ll_click).setClickable(false);
        view.findViewById(R.id.btn_left).setClickable(false);
        view.findViewById(R.id.btn_right).setClickable(false);
        view.findViewById(R.id.iv_today).setClickable(false);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);

        return view;
    }
}
