/*
 * Shows a seven-day luck forecast that starts at one date. It picks a profile: the logged-in user,
 * a locally saved setting, or a fixed demo profile shown behind a blur overlay. It loads per-day
 * records from a cache and then from a background task, and renders the selected day's details
 * plus a line chart across all loaded days. onCreate runs initTitle, fills daysStrings, then calls
 * init and updateData in that order, because init reads daysStrings and updateData writes into
 * views that init looks up. The shared data list drives both the day-picker labels and the chart's
 * x positions, so index i means day i after date; series visibility follows eight checkboxes
 * persisted in SharedPreferences.
 */
package predictor.calendar.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.data.DailyLuckData;
import predictor.fadingactionbar.ObservableScrollView;
import predictor.fadingactionbar.OnScrollChangedCallback;
import predictor.myview.DailyLuckCircleView;
import predictor.myview.DailyLuckLineView;
import predictor.myview.ListViewPopupWindow;
import predictor.myview.TitleBarView;
import predictor.ui.imagecheck.ShowImageActivity;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ImageLoaderUtil;
import predictor.util.MyUtil;

public class AcDailyLuck extends BaseActivity {

    /**
     * Number of days requested from DailyLuckData and the maximum number of day labels; a result
     * shorter than this counts as partial and triggers a background reload.
     */
    public static final int dayLength = 7;
    /**
     * Request code for the user-detail screen; onActivityResult treats it like request 1 and
     * relaunches the activity.
     */
    private static final int CHANGE_DETAIL_CODE = 999;
    private ImageView iv_head;
    /**
     * True only when nobody is logged in and the locally saved profile lacks a name or birthday;
     * initBlur then shows the overlay that asks the user to fill in settings.
     */
    private boolean isBlur;
    private TextView tv_username;
    private DailyLuckCircleView dailyLuckCircleView;
    private DailyLuckLineView dailyLuckLineView;
    private CheckBox cb_progress;
    private TextView tv_progress_type;
    private TextView tv_constellation;
    private TextView tv_luck_num;
    private TextView tv_direction;
    private TextView tv_luck_clothes;
    /**
     * Loaded day records in day order; index 0 is date itself. Both the chart x values and
     * daysStrings are kept aligned with this list's size.
     */
    private List<DailyLuckData.DailyLuckInfo> data;
    private Date birthday;
    /**
     * Start day of the forecast; taken from the "date" intent extra, falling back to now, and
     * passed on again when the activity relaunches itself.
     */
    private Date date;
    private int gender;
    private TextView tv_analyze;
    private LineChart lc_lineChart;
    /**
     * At most one load runs at a time: getDateAsync cancels the previous task before starting a
     * new one, and finish cancels it too.
     */
    private AsyncTask<Void, Void, List<DailyLuckData.DailyLuckInfo>> asyncTask;
    private ProgressDialog dialog;
    /**
     * Current chart data; updateCheckBox does nothing while it is null, that is, before the first
     * non-empty data set is built.
     */
    private LineData lineData;
    private CheckBox cb_conclusion;
    private CheckBox cb_money;
    private CheckBox cb_study;
    private CheckBox cb_career;
    private CheckBox cb_love;
    private CheckBox cb_sex;
    private CheckBox cb_safe;
    private CheckBox cb_health;
    private UserInfo userInfo;
    private LinearLayout ll_blur;
    private String username;
    private String portraitUrl;
    private ImageLoaderUtil imageLoaderUtil;
    private Button btn_blur;
    private int iconId;
    private ObservableScrollView sv_main;
    private LinearLayout ll_select_day;
    private TextView tv_select_day;
    /**
     * Day labels for the picker and the x-axis formatter; filled with dayLength entries, then
     * trimmed by updateSelectDate to the number of loaded days.
     */
    private List<String> daysStrings;
    /**
     * Created lazily on the first tap of the day selector and reused afterwards.
     */
    private ListViewPopupWindow selectDatePopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_daily_luck);
        // A missing extra yields null, which the next check replaces with the current time.
        date = (Date) getIntent().getSerializableExtra("date");
        if (date == null) {
            date = new Date();
        }
        // Logged-in users keep their own name and gender even without a birthday; only the
        // birthday gets a default, and the blur overlay is never shown for them.
        if (UserLocal.IsLogin(this)) {
            userInfo = UserLocal.ReadUser(this);
            username = userInfo.User;
            birthday = userInfo.Birthday;
            gender = userInfo.Gender;
            portraitUrl = userInfo.PortraitUrl;
            if (birthday == null) {
                birthday = DailyLuckData.getDefaultBirthday();
            }
        } else {
            UserInfo userInfo = AcDailyLuckSetting.getUserInfo(this);
            username = userInfo.User;
            birthday = userInfo.Birthday;
            gender = userInfo.Gender;
            portraitUrl = userInfo.PortraitUrl;
            // A blank name or a missing birthday in the local setting switches to a fixed demo
            // profile with gender 1 and turns on the blur overlay.
            if (username == null || username.trim().equals("") || birthday == null) {
                isBlur = true;
                username = "每日运势示范";
                birthday = DailyLuckData.getDefaultBirthday();
                gender = 1;
            }
        }
        // Gender 1 selects the ic_user_man drawable and any other value ic_user_woman; the same id
        // serves as placeholder, error and fallback image for the portrait loader.
        iconId = gender == 1 ? R.drawable.ic_user_man : R.drawable.ic_user_woman;
        imageLoaderUtil = new ImageLoaderUtil(this, iconId, iconId, iconId);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault());
        System.out.println("=====" + username + "," + simpleDateFormat.format(birthday) + "," + gender);

        initTitle();

        data = new ArrayList<>();
        // Filled with all dayLength labels before init, because initSelectDate reads element 0;
        // the first updateData call then trims the list to the still-empty data.
        daysStrings = new ArrayList<>();
        for (int i = 0; i < dayLength; i++) {
            daysStrings.add(getDataString(i));
        }
        init();
        // Runs before any data exists, so every detail view shows its empty default ("无" or "0")
        // until getDate fills the list.
        updateData(0);
        getDate();
    }

    /**
     * Labels days 0 to 2 with fixed relative words; later days get the day of month, with a month
     * prefix only when the month differs from date's month. Example: date January 30 and day 3
     * gives February 2, so the result is "2月2日"; date January 10 and day 3 gives "13日".
     */
    private String getDataString(int day) {
        String s;
        switch (day) {
            case 0:
                s = "今天";
                break;
            case 1:
                s = "明天";
                break;
            case 2:
                s = "后天";
                break;
            default: {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // The month is read before calendar.add moves the date, so it stays the start
                // month used in the comparison.
                int month = calendar.get(Calendar.MONTH) + 1;
                calendar.add(Calendar.DATE, day);
                int m = calendar.get(Calendar.MONTH) + 1;
                int d = calendar.get(Calendar.DATE);
                s = (m == month) ? d + "日" : m + "月" + d + "日";
            }
            break;
        }
        return s;
    }

    /**
     * Tries the synchronous cached read first. A full result is shown with no network wait; a
     * partial one is shown and then completed in the background without a dialog; nothing at all
     * starts a background load behind a progress dialog.
     */
    private void getDate() {
        List<DailyLuckData.DailyLuckInfo> dailyLuckInfos = DailyLuckData.getDailyLuckData(this, date, gender, birthday, dayLength);
        if (dailyLuckInfos != null && dailyLuckInfos.size() > 0) {
            data.clear();
            data.addAll(dailyLuckInfos);
            updateData(0);
            if (dailyLuckInfos.size() < dayLength) {
                getDateAsync(false);
            }
        } else {
            getDateAsync(true);
        }
    }

    /**
     * With isShowDialog true (nothing cached), success refreshes every view for day 0. With false,
     * only the labels and chart are refreshed, so the details for the day the user picked stay on
     * screen.
     */
    private void getDateAsync(final boolean isShowDialog) {
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        asyncTask = new AsyncTask<Void, Void, List<DailyLuckData.DailyLuckInfo>>() {
            protected void onPreExecute() {
                super.onPreExecute();
                // Any dialog left from an earlier load is closed before a new one may be opened.
                if (dialog != null) dialog.dismiss();
                if (isShowDialog) {
                    dialog = ProgressDialog.show(AcDailyLuck.this, "",
                            MyUtil.TranslateChar("正在获取数据...", AcDailyLuck.this));
                    dialog.setCancelable(true);
                }
            }

            @Override
            protected List<DailyLuckData.DailyLuckInfo> doInBackground(Void... params) {
                // Runs off the UI thread, but it reads date, birthday and gender fields that only
                // onCreate sets.
                return new DailyLuckData(AcDailyLuck.this).getData(date, birthday, gender, dayLength);
            }

            @Override
            @SuppressLint("NewApi")
            protected void onPostExecute(List<DailyLuckData.DailyLuckInfo> result) {
                super.onPostExecute(result);
                if (dialog != null) dialog.dismiss();
                if (result != null && result.size() > 0) {
                    // A result shorter than dayLength is used only when nothing is loaded yet, so
                    // a partial cached list stays on screen rather than being replaced by another
                    // partial one.
                    if (result.size() >= dayLength || data.isEmpty()) {
                        data.clear();
                        data.addAll(result);
                        if (isShowDialog) {
                            updateData(0);
                        } else {
                            updateSelectDate();
                            updateLineChart();
                        }
                    }
                } else {
                    // An empty or null result ends the screen: the only button calls finish.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(AcDailyLuck.this);
                    builder.setTitle("提示")
                            .setMessage("获取数据失败，请稍后重试")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                    try {
                        // AlertDialog.Builder.setOnDismissListener exists only from API 17. There,
                        // back or an outside tap also finishes the activity through the dismiss
                        // listener; on older versions the dialog cannot be cancelled, so the
                        // button is the only way out.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            builder.setCancelable(true);
                            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    finish();
                                }
                            });
                        } else {
                            builder.setCancelable(false);
                        }
                    } catch (Exception ex) {
                        // If configuring the cancel behaviour throws, the dialog falls back to
                        // non-cancellable so the button is still the way to finish.
                        builder.setCancelable(false);
                    }
                    builder.show();
                }
            }
        };
        asyncTask.execute();
    }

    /**
     * Selects the record for day and pushes it into every detail view. An index at or past the
     * loaded size gives a null record, which each update method turns into its empty default.
     */
    private void updateData(int day) {
        DailyLuckData.DailyLuckInfo data = null;
        if (this.data != null && this.data.size() > 0 && day < this.data.size()) {
            data = this.data.get(day);
        }
        updateSelectDate();
        updateCircleProgress(data);
        updateLineProgress(data);
        updateConstellation(data);
        updateNum(data);
        updateDirection(data);
        updateClothes(data);
        updateAnalyze(data);
        updateLineChart();
        ((ViewGroup) ll_blur.getParent()).post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = ll_blur.getLayoutParams();
                params.height = ((ViewGroup) ll_blur.getParent()).getHeight();
                ll_blur.setLayoutParams(params);
            }
        });
    }

    /**
     * Rebuilds all eight series from data. Point x is the list index, matching the x-axis
     * formatter that looks up daysStrings by the same index. Does nothing when data is empty, so a
     * chart built earlier is kept.
     */
    private void updateLineChart() {
        if (data != null && data.size() > 0) {
            // The entry lists live on enum constants and are therefore shared by every instance of
            // this activity; they are cleared before each rebuild so points do not pile up.
            for (attribute a : attribute.values()) {
                a.entries.clear();
            }
            for (int i = 0; i < data.size(); i++) {
                DailyLuckData.DailyLuckInfo dailyLuckInfo = data.get(i);
                float x = i;
                for (attribute a : attribute.values()) {
                    a.entries.add(new Entry(x, getValueByType(a, dailyLuckInfo)));
                }
            }
            List<ILineDataSet> dataSets = new ArrayList<>();
            for (attribute a : attribute.values()) {
                // The enum constant name is the data set label; updateCheckBox looks the set up by
                // this same label.
                LineDataSet lineDataSet = new LineDataSet(a.entries, a.name());
                lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet.setColor(a.color);
                lineDataSet.setCircleColor(a.color);
                lineDataSet.setLineWidth(2f);
                lineDataSet.setCircleRadius(3f);
                lineDataSet.setDrawFilled(true);
                lineDataSet.setFillAlpha(15);
                lineDataSet.setFillColor(a.color);
                lineDataSet.setDrawCircleHole(false);
                lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                lineDataSet.setValueTextColor(a.color);
                lineDataSet.setValueTextSize(12f);
                lineDataSet.setDrawValues(false);
                dataSets.add(lineDataSet);
            }
            // Replacing the data resets visibility, so updateCheckBox reapplies the checkbox
            // states right after.
            lineData = new LineData(dataSets);
            lc_lineChart.setData(lineData);
            updateCheckBox();
            // Offsets in dp converted to pixels leave room for the percent labels on the left and
            // the day labels at the bottom.
            lc_lineChart.setViewPortOffsets(DisplayUtil.dip2px(this, 40f), DisplayUtil.dip2px(this, 5f), DisplayUtil.dip2px(this, 25f), DisplayUtil.dip2px(this, 20f));
        }
    }

    /**
     * One constant per chart series. name() is the chart label, the key into
     * DailyLuckInfo.gradeMap and the preference key; color is an opaque ARGB value used for line,
     * dots and fill.
     */
    public enum attribute {
        conclusion(0xFF4CAF50, "综合"), money(0xFF009688, "财运"),
        study(0xFF448AFF, "学业"), career(0xFF8B90E4, "事业"), love(0xFF9C27B0, "桃花"),
        sex(0xFFE91E63, "情欲"), safe(0xFFFF5722, "安全"), health(0xFFFF9800, "健康");
        public int color;
        public String text;
        public List<Entry> entries = new ArrayList<>();

        attribute(int color, String text) {
            this.color = color;
            this.text = text;
        }
    }

    /**
     * Applies each checkbox to its series' visibility and saves the state under the series name.
     * Each series sits in its own try block, so a failed label lookup only skips that series. Also
     * runs on every checkbox change and after each chart rebuild.
     */
    private void updateCheckBox() {
        if (lineData != null) {
            try {
                lineData.getDataSetByLabel(attribute.conclusion.name(), true).setVisible(cb_conclusion.isChecked());
                setSelectExponent(this, attribute.conclusion.name(), cb_conclusion.isChecked());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                lineData.getDataSetByLabel(attribute.money.name(), true).setVisible(cb_money.isChecked());
                setSelectExponent(this, attribute.money.name(), cb_money.isChecked());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                lineData.getDataSetByLabel(attribute.study.name(), true).setVisible(cb_study.isChecked());
                setSelectExponent(this, attribute.study.name(), cb_study.isChecked());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                lineData.getDataSetByLabel(attribute.career.name(), true).setVisible(cb_career.isChecked());
                setSelectExponent(this, attribute.career.name(), cb_career.isChecked());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                lineData.getDataSetByLabel(attribute.love.name(), true).setVisible(cb_love.isChecked());
                setSelectExponent(this, attribute.love.name(), cb_love.isChecked());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                lineData.getDataSetByLabel(attribute.sex.name(), true).setVisible(cb_sex.isChecked());
                setSelectExponent(this, attribute.sex.name(), cb_sex.isChecked());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                lineData.getDataSetByLabel(attribute.safe.name(), true).setVisible(cb_safe.isChecked());
                setSelectExponent(this, attribute.safe.name(), cb_safe.isChecked());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                lineData.getDataSetByLabel(attribute.health.name(), true).setVisible(cb_health.isChecked());
                setSelectExponent(this, attribute.health.name(), cb_health.isChecked());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            ((LineData) lc_lineChart.getData()).notifyDataChanged();
            // let the lc_lineChart know it's data has changed
            lc_lineChart.notifyDataSetChanged();
            lc_lineChart.invalidate();
        }
    }

    /**
     * Returns the grade stored under the attribute's name, or 0 when the record is null; a record
     * must hold a grade for every attribute name.
     */
    private float getValueByType(attribute a, DailyLuckData.DailyLuckInfo dailyLuckInfos) {
        float result = 0;
        if (dailyLuckInfos != null) {
            result = dailyLuckInfos.gradeMap.get(a.name()).floatValue();
        }
        return result;
    }

    private void updateAnalyze(DailyLuckData.DailyLuckInfo dailyLuckInfo) {
        String analyze = null;
        if (dailyLuckInfo != null) {
            analyze = dailyLuckInfo.explain;
        }
        if (analyze == null || analyze.trim().equals("")) {
            analyze = "无";
        }
        // Two full-width spaces indent the first line of the paragraph.
        analyze = "　　" + analyze;
        tv_analyze.setText(MyUtil.TranslateChar(analyze, this));
    }

    private void updateClothes(DailyLuckData.DailyLuckInfo dailyLuckInfo) {
        String clothes = null;
        if (dailyLuckInfo != null) {
            clothes = dailyLuckInfo.clothes;
        }
        if (clothes == null || clothes.trim().equals("")) {
            clothes = "无";
        }
        // Same first-line indentation as the analysis text.
        clothes = "　　" + clothes;
        tv_luck_clothes.setText(MyUtil.TranslateChar(clothes, this));
    }

    private void updateDirection(DailyLuckData.DailyLuckInfo dailyLuckInfo) {
        String direction = null;
        if (dailyLuckInfo != null) {
            direction = dailyLuckInfo.location;
        }
        // Unlike the other text fields, this check does not trim, so a whitespace-only location is
        // shown as is.
        if (direction == null || direction.equals("")) {
            direction = "无";
        }
        tv_direction.setText(MyUtil.TranslateChar(direction, this));
    }

    private void updateNum(DailyLuckData.DailyLuckInfo dailyLuckInfo) {
        // Shown when there is no record for the selected day.
        String num = "0";
        if (dailyLuckInfo != null) {
            num = String.valueOf(dailyLuckInfo.number);
        }
        tv_luck_num.setText(num);
    }

    private void updateConstellation(DailyLuckData.DailyLuckInfo dailyLuckInfo) {
        String string = null;
        if (dailyLuckInfo != null) {
            string = dailyLuckInfo.lover;
        }
        if (string == null || string.trim().equals("")) {
            string = "无";
        }
        tv_constellation.setText(MyUtil.TranslateChar(string, this));
    }

    private void updateLineProgress(DailyLuckData.DailyLuckInfo data) {
        dailyLuckLineView.updateLineProgress(data);
    }

    private void updateCircleProgress(DailyLuckData.DailyLuckInfo data) {
        dailyLuckCircleView.updateCircleProgress(data);
    }

    /**
     * Looks up the views and wires their listeners. It needs iconId and imageLoaderUtil from
     * onCreate, and calls setProgressCheck so that only one of the two progress views is visible
     * from the start.
     */
    private void init() {
        this.iv_head = (ImageView) this.findViewById(R.id.iv_head);
        iv_head.setImageResource(iconId);
        // The default icon is set first and stays if the portrait URL is missing or fails to load.
        imageLoaderUtil.loader(this, iv_head, portraitUrl);
        iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserLocal.IsLogin(AcDailyLuck.this)) {
                    // Logged-in users edit their profile, which leads to a relaunch on success;
                    // guests pick an image, whose result path onActivityResult receives under
                    // request 100.
                    startActivityForResult(new Intent(AcDailyLuck.this, AcUserDetail.class), CHANGE_DETAIL_CODE);
                } else {
                    startActivityForResult(new Intent(AcDailyLuck.this, ShowImageActivity.class), 100);
                }
            }
        });
        this.tv_username = (TextView) this.findViewById(R.id.tv_username);
        tv_username.setText(username);
        initBlur();
        this.cb_progress = (CheckBox) this.findViewById(R.id.cb_progress);
        ((View) cb_progress.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_progress.performClick();
            }
        });
        cb_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setProgressCheck();
            }
        });
        this.tv_progress_type = (TextView) findViewById(R.id.tv_progress_type);
        dailyLuckCircleView = (DailyLuckCircleView) findViewById(R.id.dailyLuckCircleView);
        dailyLuckLineView = (DailyLuckLineView) findViewById(R.id.dailyLuckLineView);
        setProgressCheck();
        this.tv_constellation = (TextView) findViewById(R.id.tv_constellation);
        this.tv_luck_num = (TextView) findViewById(R.id.tv_luck_num);
        this.tv_direction = (TextView) findViewById(R.id.tv_direction);
        this.tv_luck_clothes = (TextView) findViewById(R.id.tv_luck_clothes);
        this.tv_analyze = (TextView) findViewById(R.id.tv_analyze);
        initLineChart();
        initCheck();
        initSelectDate();
        sv_main = (ObservableScrollView) findViewById(R.id.sv_main);
        sv_main.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            // Per-listener flag so the chart's entry animation plays only once, the first time its
            // top edge is above the bottom of the display.
            private boolean isAnim = true;

            @Override
            public void onScroll(int l, int t) {
                if (isAnim) {
                    int[] location = new int[2];
                    lc_lineChart.getLocationOnScreen(location);
                    if (location[1] < DisplayUtil.getDisplaySize(AcDailyLuck.this).height) {
                        isAnim = false;
                        lc_lineChart.animateY(600, Easing.EasingOption.EaseInOutQuart);
                    }
                }
                if (dailyLuckCircleView != null) {
                    // Every scroll hides the circle view's animation layer, whether or not the
                    // chart animated.
                    dailyLuckCircleView.hideAnimView();
                }
            }
        });
    }

    /**
     * Checked shows the ring view and unchecked shows the bar view; the label names the view a tap
     * would switch to, and the shown view replays its animation.
     */
    private void setProgressCheck() {
        if (cb_progress.isChecked()) {
            dailyLuckCircleView.setVisibility(View.VISIBLE);
            dailyLuckLineView.setVisibility(View.GONE);
            dailyLuckCircleView.refreshAnim();
            tv_progress_type.setText(MyUtil.TranslateChar("切换条形图", this));
        } else {
            dailyLuckCircleView.setVisibility(View.GONE);
            dailyLuckLineView.setVisibility(View.VISIBLE);
            dailyLuckLineView.refreshAnim();
            tv_progress_type.setText(MyUtil.TranslateChar("切换圆环图", this));
        }
    }

    private void initBlur() {
        ll_blur = (LinearLayout) findViewById(R.id.ll_blur);
        btn_blur = (Button) findViewById(R.id.btn_blur);
        if (isBlur) {
            ll_blur.setVisibility(View.VISIBLE);
            btn_blur.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(AcDailyLuck.this, AcDailyLuckSetting.class);
                    // Uses request 1, so a saved setting relaunches this screen with the new
                    // profile.
                    startActivityForResult(intent, 1);
                }
            });
        } else {
            ll_blur.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds every label and then drops the ones past the loaded days. Example: with 4 records,
     * three removals at index 4 shrink 7 labels to 4; with no records all seven are removed.
     */
    private void updateSelectDate() {
        daysStrings.clear();
        for (int i = 0; i < dayLength; i++) {
            daysStrings.add(getDataString(i));
        }
        for (int i = 0; i < dayLength - data.size(); i++) {
            daysStrings.remove(data.size());
        }
    }

    /**
     * Must run while daysStrings still holds all labels, because it reads element 0.
     */
    private void initSelectDate() {
        ll_select_day = (LinearLayout) findViewById(R.id.ll_select_day);
        tv_select_day = (TextView) findViewById(R.id.tv_select_day);
        setSelectDayText(daysStrings.get(0));

        ll_select_day.setOnClickListener(new View.OnClickListener() {
            // Index of the day shown now; starts at 0 to match updateData(0) in onCreate.
            private int curPosition;

            @Override
            public void onClick(View view) {
                if (selectDatePopupWindow == null) {
                    selectDatePopupWindow = new ListViewPopupWindow(AcDailyLuck.this);
                    selectDatePopupWindow.setData(daysStrings);
                    selectDatePopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Picking the day already shown does nothing.
                            if (curPosition != position) {
                                updateData(position);
                                setSelectDayText(daysStrings.get(position));
                                curPosition = position;
                            }
                        }
                    });
                } else {
                    // An open popup is dismissed first and then shown again below, so each tap
                    // repositions it with fresh labels.
                    selectDatePopupWindow.dismiss();
                }
                // The label list can change after a load, so it is passed in again before each
                // display.
                selectDatePopupWindow.setData(daysStrings);
                int[] location = new int[2];
                tv_select_day.getLocationOnScreen(location);
                SparseArray<ListViewPopupWindow.StyleInfo> sparseArray = new SparseArray<>();
                // Only the current day's row gets the red text style.
                sparseArray.put(curPosition,new ListViewPopupWindow.StyleInfo(getResources().getColor(R.color.red_txt)));
                selectDatePopupWindow.setStyleInfo(sparseArray);
                // Anchored at the left edge, just below the selector text's on-screen bottom.
                selectDatePopupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, 0, location[1] + tv_select_day.getHeight());
            }
        });
    }

    private void setSelectDayText(String string) {
        String s = String.format("每日运势(%s)", string);
        tv_select_day.setText(MyUtil.TranslateChar(s, this));
    }

    /**
     * Sets up the chart once; the data comes later from updateLineChart.
     */
    private void initLineChart() {
        lc_lineChart = (LineChart) findViewById(R.id.lc_lineChart);
        lc_lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.i("Entry selected", e.toString());
                // Centers the view on the selected point along the axis its data set uses,
                // animated over 500 ms.
                lc_lineChart.centerViewToAnimated(e.getX(), e.getY(), lc_lineChart.getData().getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 500);
            }

            @Override
            public void onNothingSelected() {
                Log.i("Nothing selected", "Nothing selected.");
            }
        });

        // no description text
        lc_lineChart.setDescription("");
        lc_lineChart.setNoDataText("没有数据");
        // disable touch gestures
        lc_lineChart.setTouchEnabled(false);
        // enable scaling and dragging
        lc_lineChart.setDragDecelerationFrictionCoef(0.9f);
        lc_lineChart.setDragEnabled(true);
        lc_lineChart.setScaleEnabled(true);
        lc_lineChart.setDrawGridBackground(false);
        lc_lineChart.setHighlightPerDragEnabled(true);
        lc_lineChart.setPinchZoom(true);
        lc_lineChart.setBackgroundColor(Color.TRANSPARENT);

        // get the legend
        Legend l = lc_lineChart.getLegend();
        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(12f);
        l.setTextColor(Color.WHITE);
        l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        l.setEnabled(false);

        XAxis xAxis = lc_lineChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0);
        // Granularity 1 keeps labels on whole indices; the formatter casts to int, so a value like
        // 1.5 would otherwise repeat the label of day 1.
        xAxis.setGranularity(1);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String s = "";
                try {
                    // Indices outside the loaded labels throw and leave the label empty.
                    s = daysStrings.get((int) value);
                } catch (Exception ex) {

                }
                return s;
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });

        YAxis leftAxis = lc_lineChart.getAxisLeft();
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Grades are shown as whole-number percentages, with the fraction truncated.
                return (int) value + "%";
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });

        YAxis rightAxis = lc_lineChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Restores the checkbox states before any listener is attached, so the restore neither
     * triggers a redraw nor writes the preferences. The overall series starts checked every time
     * regardless of its saved value; the others default to unchecked.
     */
    private void initCheck() {
        cb_conclusion = (CheckBox) findViewById(R.id.cb_conclusion);
        cb_money = (CheckBox) findViewById(R.id.cb_money);
        cb_study = (CheckBox) findViewById(R.id.cb_study);
        cb_career = (CheckBox) findViewById(R.id.cb_career);
        cb_love = (CheckBox) findViewById(R.id.cb_love);
        cb_sex = (CheckBox) findViewById(R.id.cb_sex);
        cb_safe = (CheckBox) findViewById(R.id.cb_safe);
        cb_health = (CheckBox) findViewById(R.id.cb_health);

        cb_conclusion.setChecked(true);
        cb_money.setChecked(getSelectExponent(AcDailyLuck.this, attribute.money.name()));
        cb_study.setChecked(getSelectExponent(AcDailyLuck.this, attribute.study.name()));
        cb_career.setChecked(getSelectExponent(AcDailyLuck.this, attribute.career.name()));
        cb_love.setChecked(getSelectExponent(AcDailyLuck.this, attribute.love.name()));
        cb_sex.setChecked(getSelectExponent(AcDailyLuck.this, attribute.sex.name()));
        cb_safe.setChecked(getSelectExponent(AcDailyLuck.this, attribute.safe.name()));
        cb_health.setChecked(getSelectExponent(AcDailyLuck.this, attribute.health.name()));
        setParentClick(cb_conclusion);
        setParentClick(cb_money);
        setParentClick(cb_study);
        setParentClick(cb_career);
        setParentClick(cb_love);
        setParentClick(cb_sex);
        setParentClick(cb_safe);
        setParentClick(cb_health);
    }

    /**
     * Lets the whole row toggle the checkbox and routes every change through updateCheckBox, which
     * redraws and saves all eight states.
     */
    private void setParentClick(final CheckBox checkBox) {
        ((View) checkBox.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkBox.performClick();
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateCheckBox();
            }
        });
    }

    private void initTitle() {
        TitleBarView title = (TitleBarView) findViewById(R.id.title);
        title.setImgLeftIcon(R.drawable.ic_arrow);
        title.setTxtLeft(R.string.card_daily_luck);
        title.setbtnLeftOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        int padd = DisplayUtil.dip2px(this, 15);
        // The notification settings screen is started without a request code, so returning from it
        // does not reload anything.
        title.addRightBtn(R.drawable.ic_notifications, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(AcDailyLuck.this, AcDailyLuckNotificationSetting.class);
                        startActivity(intent);
                    }
                },
                padd, padd);
        title.addRightBtn(R.drawable.ic_settings_w, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(AcDailyLuck.this, AcDailyLuckSetting.class);
                        // Same request code as the blur button, so both entry points relaunch the
                        // screen after a saved change.
                        startActivityForResult(intent, 1);
                    }
                },
                padd, padd);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 1 and CHANGE_DETAIL_CODE relaunch this activity with the same date, so onCreate
        // rereads the profile and reloads the data; finish cancels the running load.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            intent.setClass(this, AcDailyLuck.class);
            intent.putExtra("date", date);
            startActivity(intent);
            finish();
        }else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The image screen returns the path under "outputPath"; it is turned into a file URL,
            // saved for the guest profile and loaded into the header.
            String cropImgPath = data.getStringExtra("outputPath");
            portraitUrl = "file://"+ cropImgPath;
            AcDailyLuckSetting.setPortrait(this,portraitUrl);
            imageLoaderUtil.loader(this,iv_head,portraitUrl);
        }else if(requestCode == CHANGE_DETAIL_CODE && resultCode == Activity.RESULT_OK){
            Intent intent = new Intent();
            intent.setClass(this, AcDailyLuck.class);
            intent.putExtra("date", date);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Cancelling here means the task's onPostExecute is not called after the screen closes, so the
     * failure dialog and view updates cannot follow a finish.
     */
    @Override
    public void finish() {
        super.finish();
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        try {
            // Clearing chart values can throw; errors are ignored since the screen is closing
            // anyway.
            lc_lineChart.clearValues();
        } catch (Exception ex) {

        }
    }

    /**
     * Stores one series' checkbox state in the private "dailyLuckSelectExponent" preferences,
     * keyed by the attribute name; commit writes synchronously.
     */
    public static void setSelectExponent(Context context, String key, boolean ischeck) {
        SharedPreferences prefs = context.getSharedPreferences("dailyLuckSelectExponent", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, ischeck);
        editor.commit();
    }

    /**
     * Reads a series' saved state from the same preferences; a key never written yields false, so
     * that series starts hidden.
     */
    public static boolean getSelectExponent(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("dailyLuckSelectExponent", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }
}
