/*
 * Shows a member's luck for seven days starting today, and the data moves through the screen in
 * one fixed path. onResume calls update, which picks a member and takes the days from a cache or
 * works them out on an AsyncTask. It then refills dailyLuckInfos and calls updateSelectDate,
 * updateView and updateLineChart in that order. curDay indexes both dailyLuckInfos and
 * daysStrings, so both lists must be filled before updateView runs. The static get/set pairs keep
 * these choices in SharedPreferences: which chart lines are shown, circle or bar progress, the
 * member-setting hint, and the selected member id. A single native express ad is loaded into
 * every_container for non-VIP users, and finish cancels the task, destroys the ad and refreshes
 * the widget.
 */
package predictor.calendar.ui.dailyluck;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dailyluck.DailyLuckData.DailyLuckInfo;
import predictor.calendar.ui.dailyluck.DailyLuckData.Member;
import predictor.calendar.ui.find.AcWeb;
import predictor.calendar.ui.main_tab.observableScrollable.ObservableScrollView;
import predictor.calendar.ui.main_tab.observableScrollable.OnScrollChangedCallback;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.ListViewPopupWindow;
import predictor.myview.TitleBarView2;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;

/**
 * 每日运势
 */
public class AcDailyLuck extends BaseActivity implements NativeExpressAD.NativeExpressADListener {
    /**
     * One entry per day, where index i is i days after date. It is cleared and refilled in place
     * and never reassigned, so the chart and updateView always read the same list.
     */
    private List<DailyLuckData.DailyLuckInfo> dailyLuckInfos = new ArrayList<>();
    /**
     * Labels for each day offset. They are shared by the day picker popup, the title text and the
     * x-axis formatter, which turns x value i into daysStrings.get(i).
     */
    private List<String> daysStrings = new ArrayList<>();
    /**
     * The anchor day, set once in onCreate. Every day offset, cache lookup and computation is
     * relative to it, so it does not move if the screen stays open past midnight.
     */
    private Date date;
    private Member member;
    /**
     * The selected day offset, which is 0 until changed. It is set by the day picker and reset to
     * 0 only when a member is picked from the member popup.
     */
    private int curDay;
    /**
     * Request code shared by the add/edit member screen and the notification setting screen.
     * onActivityResult reloads on any RESULT_OK with this code.
     */
    public static final int requestCode_dailyluck_addedit = 100;
    private TextView tv_select_day;
    private LinearLayout ll_select_day;
    private LinearLayout ll_select_member;
    private ImageView iv_head;
    private TextView tv_username;
    private CheckBox cb_progress;
    private TextView tv_progress_type;
    private DailyLuckCircleView dailyLuckCircleView;
    private DailyLuckLineView dailyLuckLineView;
    private LinearLayout ll_blur;
    private Button btn_blur;
    private TextView tv_constellation;
    private TextView tv_luck_num;
    private TextView tv_direction;
    private TextView tv_luck_color;
    private TextView tv_luck_clothes;
    private TextView tv_analyze;
    private LineChart lc_lineChart;
    private CheckBox cb_conclusion;
    private CheckBox cb_money;
    private CheckBox cb_study;
    private CheckBox cb_career;
    private CheckBox cb_love;
    private CheckBox cb_sex;
    private CheckBox cb_safe;
    private CheckBox cb_health;
    private ObservableScrollView sv_main;
    /**
     * Kept so that finish can cancel a computation that is still running.
     */
    private AsyncTask<Void, Void, List<DailyLuckInfo>> asyncTask;

    /**
     * Number of days that are labelled, cached and computed. A cached list is used only if it has
     * at least this many entries.
     */
    public static final int dayLength = 7;
    /**
     * True when no members are stored. The demo member and default data are then shown under the
     * blur overlay.
     */
    private boolean isNotUser;
    /**
     * Login state seen at the last reload. onResume compares it with the current state to decide
     * whether to reload.
     */
    private boolean isLogin;

    /**
     * Spins the pdd_gif image without end around its own centre, one full turn every 1800 ms and
     * restarting each turn. Clicking the pdd_img frame opens PDD_URL in AcWeb.
     */
    private void setPDDData() {
        ImageView gif = findViewById(R.id.pdd_gif);
        FrameLayout img = findViewById(R.id.pdd_img);
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setDuration(1800);
        gif.startAnimation(rotateAnimation);

        img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AcWeb.open(AcDailyLuck.this, PDD_URL);
            }
        });
    }

    /**
     * An instance field. Its initialiser runs when the activity is constructed, so it is set
     * before the click listener from setPDDData can read it.
     */
    private String PDD_URL = "https://mobile.yangkeduo.com/duo_roulette.html?pid=YOUR_PID&cpsSign" +
            "=YOUR_CPS_SIGN&duoduo_type=2&launch_wx=1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_daily_luck);
        // Creates a Predictor folder under the app's external files directory if it is missing.
        // getExternalFilesDir can return null when storage is unavailable; the exception that
        // follows is only logged, and the screen goes on loading.
        try {
            String pathString = AcApp.getInstance().getExternalFilesDir("").getAbsolutePath() + "/Predictor";
            File file = new File(pathString);
            if (!file.exists()) {
                file.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // date must be set before initView and updateSelectDate, because getDataString reads it.
        // At this point member is null and dailyLuckInfos is empty, so updateView shows the demo
        // title and "无" placeholders until onResume loads real data.
        date = new Date();
        initTitle();
        initView();
        updateSelectDate();
        updateView();

        ll_setting_member = findViewById(R.id.ll_setting_member);
        // The hint defaults to visible because the stored flag defaults to true. A click flips the
        // stored flag and hides the row, so after the first click it stays hidden on later
        // launches.
        boolean isSettingMember = getSettingMemberAlert(this);
        if (isSettingMember) {
            ll_setting_member.setVisibility(View.VISIBLE);
        } else {
            ll_setting_member.setVisibility(View.GONE);
        }
        ll_setting_member.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSettingMemberAlert(AcDailyLuck.this, !getSettingMemberAlert(AcDailyLuck.this));
                ll_setting_member.setVisibility(View.GONE);
            }
        });

        setPDDData();

        // Ads are requested only when the user is not VIP and AcApp.isOpenAd allows ads.
        if(!VIPUtils.getInstance(context).getIfVip() && AcApp.isOpenAd) {//非vip才展示广告
            refreshAd();
        }
    }

    /**
     * Forces the first onResume to reload even when isLogin already equals the current login state
     * (both false for a logged-out user).
     */
    private boolean isFirstLoad = true;
    private LinearLayout ll_setting_member;

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes reload only if login state changed. Returns from the member and setting
        // screens reload through onActivityResult instead.
        if (isFirstLoad || isLogin != UserLocal.IsLogin(this)) {
            isFirstLoad = false;
            isLogin = UserLocal.IsLogin(this);
            update();
        }
    }

    /**
     * Picks a member and loads their days. It starts from the first stored member, then walks the
     * whole list without breaking, so the last member whose id equals memberID wins. If no id
     * matches, the first member stays. With no stored members it shows the default member and
     * default data without touching the cache or a background task.
     */
    private void update() {
        List<Member> memberList = DailyLuckData.getMemberAll(this);
        if (memberList != null && memberList.size() > 0) {
            isNotUser = false;
            member = memberList.get(0);
            // An explicit id from onActivityResult, onNewIntent or the popup takes priority.
            // Otherwise the id saved in preferences is used.
            if (memberID == null || memberID.equals("")) {
                memberID = getSelectMember(this);
            }
            for (Member m : memberList) {
                if (m.id.equals(memberID)) {
                    member = m;
                }
            }
            // Uses the cached days only when at least dayLength of them exist. A shorter or empty
            // cache is recomputed from scratch in the background.
            List<DailyLuckInfo> list = member.getCacheDailyLuckData(this, date, dayLength);
            if (list != null && list.size() > 0 && list.size() >= dayLength) {
                dailyLuckInfos.clear();
                dailyLuckInfos.addAll(list);
                updateSelectDate();
                updateView();
                updateLineChart();
            } else {
                // While member.getDailyLuckInfo runs off the UI thread, a modal dialog that cannot
                // be cancelled blocks input. onPostExecute replaces the list and refreshes the
                // screen only for a non-empty result; a null or empty result leaves the previous
                // days on screen.
                asyncTask = new AsyncTask<Void, Void, List<DailyLuckInfo>>() {
                    private ProgressDialog dialog;

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        dialog = ProgressDialog.show(AcDailyLuck.this, "",
                                MyUtil.TranslateChar("正在计算您最近七天运势走向，无须联网，请稍等……",
                                        AcDailyLuck.this));
                        dialog.setCancelable(false);
                    }

                    @Override
                    protected List<DailyLuckInfo> doInBackground(Void... params) {
                        return member.getDailyLuckInfo(AcDailyLuck.this, date, dayLength);
                    }

                    @Override
                    protected void onPostExecute(List<DailyLuckInfo> dailyLuckInfos) {
                        super.onPostExecute(dailyLuckInfos);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (dailyLuckInfos != null && dailyLuckInfos.size() > 0) {
                            AcDailyLuck.this.dailyLuckInfos.clear();
                            AcDailyLuck.this.dailyLuckInfos.addAll(dailyLuckInfos);
                            updateSelectDate();
                            updateView();
                            updateLineChart();
                        }
                    }
                };
                // Runs on a newly created cached thread pool rather than AsyncTask's default
                // serial executor, so this task does not wait behind other AsyncTasks.
                asyncTask.executeOnExecutor(Executors.newCachedThreadPool());
            }
        } else {
            // Demo mode: isNotUser makes updateView show the blur overlay that leads to adding a
            // member.
            isNotUser = true;
            member = DailyLuckData.getDefaultMember();
            dailyLuckInfos.clear();
            dailyLuckInfos.addAll(DailyLuckData.getDefaultData(this));
            updateSelectDate();
            updateView();
            updateLineChart();
        }
    }

    /**
     * Fills the header (avatar and name), the progress views and the detail texts for
     * dailyLuckInfos.get(curDay). A fresh click listener is set on each call, which replaces the
     * previous one rather than stacking.
     */
    private void updateView() {
        try {
            int drawable = R.drawable.ic_user_man;
            // gender 1 shows the male head, anything else the female one
            if (member != null && member.gender != 1) {
                drawable = R.drawable.ic_user_woman;
            }
            iv_head.setImageResource(drawable);
            // A portraitUrl starting with "http" is loaded through ImageUtil with the gender
            // drawable as fallback. Any other non-empty value is decoded as a local file path; any
            // exception is logged and the gender drawable stays.
            if (member != null && member.portraitUrl != null && !member.portraitUrl.equals("")) {
                if (member.portraitUrl.startsWith("http")) {
                    ImageUtil.displayImage(member.portraitUrl, iv_head, drawable);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeFile(member.portraitUrl);
                    iv_head.setImageBitmap(bitmap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null member shows the demo title instead of a name.
        tv_username.setText(member == null ? MyUtil.TranslateChar("每日心情示范",
                this) : member.name);

        // Only demo mode shows the overlay. Its button opens the add-member screen with the shared
        // request code, so saving a member reloads through onActivityResult.
        if (isNotUser) {
            ll_blur.setVisibility(View.VISIBLE);
            btn_blur.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AcDailyLuck.this, AcDailyLuckAddMember.class);
                    startActivityForResult(intent, requestCode_dailyluck_addedit);
                }
            });
        } else {
            ll_blur.setVisibility(View.GONE);
        }
        // Reads daysStrings.get(curDay), so updateSelectDate must already have filled the labels.
        tv_select_day.setText(MyUtil.TranslateChar(String.format("每日心情(%s)", daysStrings.get
                (curDay)), this));
        // Restores the saved circle/bar choice (circle by default). A click on the checkbox or its
        // parent row saves the new choice and switches the visible view through setProgressCheck.
        cb_progress.setChecked(getShowType(this));
        setProgressCheck();
        ((View) cb_progress.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_progress.performClick();
            }
        });
        cb_progress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setShowType(AcDailyLuck.this, cb_progress.isChecked());
                setProgressCheck();
            }
        });
        // Stays null when the list is empty. The progress views then get null, and every text
        // field falls back to "无".
        DailyLuckInfo dailyLuckInfo = null;
        if (dailyLuckInfos != null && dailyLuckInfos.size() > 0) {
            dailyLuckInfo = dailyLuckInfos.get(curDay);
        }
        dailyLuckCircleView.updateCircleProgress(dailyLuckInfo);
        dailyLuckLineView.updateLineProgress(dailyLuckInfo);
        tv_constellation.setText(toString(dailyLuckInfo == null ? "无" :
                dailyLuckInfo.lover));
        // number goes through String.valueOf first so that toString can apply the same
        // blank-to-"无" and translation rules.
        tv_luck_num.setText(toString(String.valueOf(dailyLuckInfo == null ? "无" : dailyLuckInfo
                .number)));
        tv_direction.setText(toString(dailyLuckInfo == null ? "无" : dailyLuckInfo.location));
        tv_luck_color.setText(toString(dailyLuckInfo == null ? "无" : dailyLuckInfo.color));
        // Two full-width spaces indent the first line of the paragraph.
        tv_luck_clothes.setText("　　" + toString(dailyLuckInfo == null ? "无" : dailyLuckInfo.clothes));
        tv_analyze.setText("　　" + toString(dailyLuckInfo == null || dailyLuckInfo.explain == null || dailyLuckInfo.explain.equals("") ? "无" : dailyLuckInfo.explain));
    }

    /**
     * Overloads rather than overrides Object.toString. A null or whitespace-only input becomes
     * "无", and the result always passes through MyUtil.TranslateChar.
     */
    private String toString(String string) {
        if (string == null || string.trim().equals("")) {
            string = "无";
        }
        return MyUtil.TranslateChar(string, this);
    }

    private LineData lineData;

    /**
     * Builds one line per attribute with one point per day. For 7 days and 8 attributes that is 56
     * entries in 8 data sets, each labelled with the enum constant's name. The point for day i and
     * attribute a is Entry(i, gradeMap.get(a.name())). Nothing happens when the list is empty, so
     * the previous chart stays.
     */
    private void updateLineChart() {
        if (dailyLuckInfos != null && dailyLuckInfos.size() > 0) {
            // The entry lists live on the enum constants, which are shared by every instance of
            // this activity. They must be cleared first, or each reload would append another seven
            // points per line.
            for (attribute value : attribute.values()) {
                value.entries.clear();
            }
            for (int i = 0; i < dailyLuckInfos.size(); i++) {
                float x = i;
                for (attribute value : attribute.values()) {
                    value.entries.add(new Entry(x, dailyLuckInfos.get(i).gradeMap.get(value.name())));
                }
            }
            // Every set uses the left axis and draws a cubic curve with a light fill (alpha 15) in
            // the attribute's color, without value labels.
            List<ILineDataSet> dataSets = new ArrayList<>();
            for (attribute value : attribute.values()) {
                LineDataSet set = new LineDataSet(value.entries, value.name());
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
                set.setColor(value.color);
                set.setCircleColor(value.color);
                set.setLineWidth(2f);
                set.setCircleRadius(3f);
                set.setDrawFilled(true);
                set.setFillAlpha(15);
                set.setFillColor(value.color);
                set.setDrawCircleHole(false);
                set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                set.setValueTextColor(value.color);
                set.setValueTextSize(12f);
                set.setDrawValues(false);
                dataSets.add(set);
            }
            lineData = new LineData(dataSets);
            lc_lineChart.setData(lineData);
            // New data sets start visible, so the checkbox states are applied straight after
            // setData.
            updateCheckBox();
        }
    }

    /**
     * Any checked change redraws through updateCheckBox. A click on the parent row calls toggle,
     * which fires that same listener.
     */
    private void setParentClick(final CheckBox checkBox) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateCheckBox();
            }
        });
        ((View) checkBox.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.toggle();
            }
        });
    }

    /**
     * Shows or hides each attribute's data set by its label, ignoring case, to match its checkbox,
     * and saves each state. Each attribute has its own try block, so a missing set only skips that
     * one. It returns early before any data exists, and then it saves nothing either.
     */
    private void updateCheckBox() {
        if (lineData == null) {
            return;
        }
        try {
            lineData.getDataSetByLabel(attribute.conclusion.name(), true).setVisible(cb_conclusion
                    .isChecked());
            setSelectExponent(this, attribute.conclusion.name(), cb_conclusion.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            lineData.getDataSetByLabel(attribute.money.name(), true).setVisible(cb_money.isChecked
                    ());
            setSelectExponent(this, attribute.money.name(), cb_money.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            lineData.getDataSetByLabel(attribute.study.name(), true).setVisible(cb_study.isChecked
                    ());
            setSelectExponent(this, attribute.study.name(), cb_study.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            lineData.getDataSetByLabel(attribute.career.name(), true).setVisible(cb_career
                    .isChecked());
            setSelectExponent(this, attribute.career.name(), cb_career.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            lineData.getDataSetByLabel(attribute.love.name(), true).setVisible(cb_love.isChecked
                    ());
            setSelectExponent(this, attribute.love.name(), cb_love.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            lineData.getDataSetByLabel(attribute.sex.name(), true).setVisible(cb_sex.isChecked());
            setSelectExponent(this, attribute.sex.name(), cb_sex.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            lineData.getDataSetByLabel(attribute.safe.name(), true).setVisible(cb_safe.isChecked
                    ());
            setSelectExponent(this, attribute.safe.name(), cb_safe.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            lineData.getDataSetByLabel(attribute.health.name(), true).setVisible(cb_health
                    .isChecked());
            setSelectExponent(this, attribute.health.name(), cb_health.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This local lineData hides the field and reads whatever data the chart holds now. The
        // notify and invalidate calls make the visibility changes show on screen.
        LineData lineData = lc_lineChart.getData();
        lineData.notifyDataChanged();
        lc_lineChart.notifyDataSetChanged();
        lc_lineChart.invalidate();
    }

    /**
     * Checked means circle: it shows and animates the circle view, hides the bar view, and sets
     * the label to offer the other style.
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

    /**
     * Rebuilds the dayLength labels from date. updateView and the x-axis formatter both depend on
     * this list being filled.
     */
    private void updateSelectDate() {
        daysStrings.clear();
        for (int i = 0; i < dayLength; i++) {
            daysStrings.add(getDataString(i));
        }
    }

    /**
     * Offsets 0, 1 and 2 get fixed words. Larger offsets show only the day of the month, with the
     * month added when the offset crosses into another month. For example, from the 10th, offset 3
     * gives "13日". From the 30th of a 30-day month m, offset 3 gives "(m+1)月3日". A null date gives
     * an empty label.
     */
    private String getDataString(int today) {
        String str = "";
        switch (today) {
            case 0:
                str = "今天";
                break;
            case 1:
                str = "明天";
                break;
            case 2:
                str = "后天";
                break;
            default:
                if (date != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int m = calendar.get(Calendar.MONTH) + 1;
                    calendar.add(Calendar.DATE, today);
                    int mm = calendar.get(Calendar.MONTH) + 1;
                    int d = calendar.get(Calendar.DATE);
                    str = mm == m ? d + "日" : mm + "月" + d + "日";
                }
                break;
        }
        return str;
    }

    /**
     * Changes the member for this screen only. Unlike the static setSelectMember(Context, String),
     * it does not save the id.
     */
    private void setSelectMember(String ID) {
        memberID = ID;
        update();
    }

    /**
     * Requested member id. When it is null or empty, update falls back to the saved selection.
     */
    private String memberID;

    /**
     * Holds the ad view. container_line is hidden together with it when the ad is closed.
     */
    private FrameLayout every_container;
    private View container_line;

    private void initView() {
        every_container = findViewById(R.id.every_container);
        container_line = findViewById(R.id.container_line);
        tv_select_day = findViewById(R.id.tv_select_day);
        ll_select_day = findViewById(R.id.ll_select_day);
        ll_select_member = findViewById(R.id.ll_select_member);
        iv_head = findViewById(R.id.iv_head);
        tv_username = findViewById(R.id.tv_username);
        cb_progress = findViewById(R.id.cb_progress);
        tv_progress_type = findViewById(R.id.tv_progress_type);
        dailyLuckCircleView = findViewById(R.id.dailyLuckCircleView);
        dailyLuckLineView = findViewById(R.id.dailyLuckLineView);
        ll_blur = findViewById(R.id.ll_blur);
        btn_blur = findViewById(R.id.btn_blur);
        tv_constellation = findViewById(R.id.tv_constellation);
        tv_luck_num = findViewById(R.id.tv_luck_num);
        tv_luck_color = findViewById(R.id.tv_luck_color);
        tv_direction = findViewById(R.id.tv_direction);
        tv_luck_clothes = findViewById(R.id.tv_luck_clothes);
        tv_analyze = findViewById(R.id.tv_analyze);
        lc_lineChart = findViewById(R.id.lc_lineChart);
        cb_conclusion = findViewById(R.id.cb_conclusion);
        cb_money = findViewById(R.id.cb_money);
        cb_study = findViewById(R.id.cb_study);
        cb_career = findViewById(R.id.cb_career);
        cb_love = findViewById(R.id.cb_love);
        cb_sex = findViewById(R.id.cb_sex);
        cb_safe = findViewById(R.id.cb_safe);
        cb_health = findViewById(R.id.cb_health);
        sv_main = (ObservableScrollView) findViewById(R.id.sv_main);
        // The chart's entry animation runs only once, the first time its top is above the bottom
        // of the display while scrolling. Every scroll also hides the circle view's animation
        // view.
        sv_main.setOnScrollChangedCallback(new OnScrollChangedCallback() {

            private boolean isAnim = true;

            @Override
            public void onScroll(int l, int t) {
                if (isAnim) {
                    int[] location = new int[2];
                    location[0] = 0;
                    location[1] = 0;
                    lc_lineChart.getLocationOnScreen(location);
                    if (location[1] < DisplayUtil.getDisplaySize(AcDailyLuck.this).height) {
                        isAnim = false;
                        lc_lineChart.animateY(600, Easing.EasingOption.EaseInOutQuart);
                    }
                }
                if (dailyLuckCircleView != null) {
                    dailyLuckCircleView.hideAnimView();
                }
            }
        });
        // Each click dismisses the previous popup and builds a new one from daysStrings, with
        // curDay in red, placed at the left edge just below tv_select_day. Picking a different day
        // only refreshes updateView, because the chart already shows all days.
        ll_select_day.setOnClickListener(new OnClickListener() {

            private ListViewPopupWindow selectDatePopupWindow;

            @Override
            public void onClick(View v) {
                if (daysStrings == null || daysStrings.size() <= 0) {
                    return;
                }
                if (selectDatePopupWindow != null) selectDatePopupWindow.dismiss();
                selectDatePopupWindow = new ListViewPopupWindow(AcDailyLuck.this);
                selectDatePopupWindow.setData(daysStrings);
                selectDatePopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (curDay != position) {
                            curDay = position;
                            updateView();
                        }
                    }
                });
                int[] location = new int[2];
                location[0] = 0;
                location[1] = 0;
                tv_select_day.getLocationOnScreen(location);
                SparseArray<ListViewPopupWindow.StyleInfo> styleInfos = new SparseArray<>();
                styleInfos.put(curDay, new ListViewPopupWindow.StyleInfo(getResources().getColor(R
                        .color.red_txt)));
                selectDatePopupWindow.setStyleInfo(styleInfos);
                selectDatePopupWindow.showAtLocation(v, Gravity.LEFT | Gravity.TOP, 0, location[1]
                        + tv_select_day.getHeight());
            }
        });
        // A member with a non-empty id is passed as the "member" extra so the screen opens for
        // editing. Otherwise the screen opens empty to add a new member.
        iv_head.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (member == null || member.id == null || member.id.equals("")) {
                    Intent intent = new Intent(AcDailyLuck.this, AcDailyLuckAddMember.class);
                    startActivityForResult(intent, requestCode_dailyluck_addedit);
                } else {
                    Intent intent = new Intent(AcDailyLuck.this, AcDailyLuckAddMember.class);
                    intent.putExtra("member", member);
                    startActivityForResult(intent, requestCode_dailyluck_addedit);
                }
            }
        });
        // The checkboxes are restored before setParentClick attaches listeners, so restoring them
        // neither redraws nor writes preferences. conclusion is always checked on launch, and the
        // other attributes default to hidden.
        initChart();
        cb_conclusion.setChecked(true);
        cb_money.setChecked(getSelectExponent(this, attribute.money.name()));
        cb_study.setChecked(getSelectExponent(this, attribute.study.name()));
        cb_career.setChecked(getSelectExponent(this, attribute.career.name()));
        cb_love.setChecked(getSelectExponent(this, attribute.love.name()));
        cb_sex.setChecked(getSelectExponent(this, attribute.sex.name()));
        cb_safe.setChecked(getSelectExponent(this, attribute.safe.name()));
        cb_health.setChecked(getSelectExponent(this, attribute.health.name()));
        setParentClick(cb_conclusion);
        setParentClick(cb_money);
        setParentClick(cb_study);
        setParentClick(cb_career);
        setParentClick(cb_love);
        setParentClick(cb_sex);
        setParentClick(cb_safe);
        setParentClick(cb_health);
        // The list holds the stored member names with "添加" appended last. The last position opens
        // the add screen with request code 100, the same value as requestCode_dailyluck_addedit.
        // Any other position resets the day to today, saves the member id, and reloads.
        ll_select_member.setOnClickListener(new OnClickListener() {

            private ListViewPopupWindow selectMemberPopupWindow;

            @Override
            public void onClick(View v) {
                if (selectMemberPopupWindow != null) selectMemberPopupWindow.dismiss();
                selectMemberPopupWindow = new ListViewPopupWindow(AcDailyLuck.this);
                final List<Member> members = DailyLuckData.getMemberAll(AcDailyLuck.this);
                final List<String> memberNames = new ArrayList<>();
                for (Member member1 : members) {
                    memberNames.add(member1.name);
                }
                memberNames.add(MyUtil.TranslateChar("添加", AcDailyLuck.this));
                selectMemberPopupWindow.setData(memberNames);
                selectMemberPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == memberNames.size() - 1) {
                            startActivityForResult(new Intent(AcDailyLuck.this, AcDailyLuckAddMember.class), 100);
                        } else {
                            curDay = 0;
                            memberID = members.get(position).id;
                            setSelectMember(AcDailyLuck.this, members.get(position).id);
                            update();
                        }
                    }
                });
                int[] location = new int[2];
                location[0] = 0;
                location[1] = 0;
                ll_select_member.getLocationOnScreen(location);
                selectMemberPopupWindow.showAtLocation(v, Gravity.LEFT | Gravity.TOP, 0, location[1]
                        + ll_select_member.getHeight());
            }
        });
    }

    /**
     * The right-hand settings button sets RESULT_OK for whoever started this screen. It then opens
     * the notification setting screen with the shared request code, so coming back with RESULT_OK
     * also reloads here.
     */
    private void initTitle() {
        TitleBarView2 titleBar = findViewById(R.id.title);
        titleBar.setImgLeftIcon(R.drawable.ic_arrow);
        titleBar.setTxtLeft(R.string.dailyluck_app);
        titleBar.setbtnLeftOnclick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        int padding = DisplayUtil.dip2px(this, 15);
        titleBar.addRightBtn(R.drawable.ic_settings_w, new OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                Intent intent = new Intent();
                intent.setClass(AcDailyLuck.this, AcDailyLuckNotificationSetting.class);
                startActivityForResult(intent, requestCode_dailyluck_addedit);
            }
        }, padding, padding);
    }

    /**
     * One-time chart styling: no legend and no right axis, x labels at the bottom every whole
     * step, and a transparent background. Data arrives later through updateLineChart.
     */
    private void initChart() {
        lc_lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.i("Entry selected", e.toString());
                lc_lineChart.centerViewToAnimated(e.getX(), e.getY(),
                        lc_lineChart.getData().getDataSetByIndex(h.getDataSetIndex())
                                .getAxisDependency(), 500);
            }

            @Override
            public void onNothingSelected() {
                Log.i("Nothing selected", "Nothing selected.");
            }
        });
        lc_lineChart.setDescription("");
        lc_lineChart.setNoDataText("没有数据");
        lc_lineChart.setTouchEnabled(false);
        lc_lineChart.setDragDecelerationFrictionCoef(0.9f);
        lc_lineChart.setDragEnabled(true);
        lc_lineChart.setScaleEnabled(true);
        lc_lineChart.setDrawGridBackground(false);
        lc_lineChart.setHighlightPerDragEnabled(true);
        lc_lineChart.setPinchZoom(true);
        lc_lineChart.setBackgroundColor(Color.TRANSPARENT);

        Legend l = lc_lineChart.getLegend();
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
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        // With granularity 1 the x labels sit on whole day indexes. An index outside daysStrings
        // hits the caught exception and gets an empty label.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                try {
                    return daysStrings.get((int) value);
                } catch (Exception e) {
                }
                return "";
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
        // Cuts the value to an int and adds a percent sign, so 72.6 is shown as "72%".
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return (int) value + "%";
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });

        // The offsets are given in dp and turned into pixels. The larger left (40) and bottom (20)
        // margins leave room for the y and x labels, since the viewport offsets are fixed.
        lc_lineChart.setViewPortOffsets(DisplayUtil.dip2px(this, 40), DisplayUtil.dip2px(this, 5),
                DisplayUtil.dip2px(this, 25), DisplayUtil.dip2px(this, 20));
        lc_lineChart.getAxisRight().setEnabled(false);
    }

    /**
     * Any RESULT_OK under the shared request code reloads, whether it came from the member screen
     * or the notification setting screen. A non-empty returned memberID replaces the current one;
     * otherwise the current member is kept.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCode_dailyluck_addedit) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String ID = data.getStringExtra("memberID");
                    if (ID != null && !ID.equals("")) {
                        memberID = ID;
                    }
                }
                update();
            }
        }
    }

    /**
     * A non-empty memberID extra on a new intent switches members and reloads, without saving the
     * choice.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String ID = intent.getStringExtra("memberID");
        if (ID != null && !ID.equals("")) {
            setSelectMember(ID);
        }
    }

    /**
     * Log tag used by the ad and video callbacks.
     */
    private static final String TAG = "EveryDayFragment";

    /**
     * Cleanup runs on finish rather than onDestroy. Cancelling the task means AsyncTask calls
     * onCancelled instead of onPostExecute, so the finishing screen is not refreshed. The ad view
     * is destroyed, the chart is cleared, and DailyLuckWidget is told to refresh.
     */
    @Override
    public void finish() {
        super.finish();
        if (asyncTask != null) asyncTask.cancel(true);
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
            nativeExpressADView = null;
        }
        try {
            lc_lineChart.clearValues();
        } catch (Exception e) {
        }
        DailyLuckWidget.update(this);
    }

    /**
     * One boolean per attribute, stored under the enum constant's name. It defaults to false when
     * never saved, and commit writes it synchronously.
     */
    public static void setSelectExponent(Context context, String select, boolean selected) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dailyLuckSelectExponent", MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(select, selected);
        editor.commit();
    }

    public static boolean getSelectExponent(Context context, String select) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dailyLuckSelectExponent", MODE_PRIVATE);
        return sharedPreferences.getBoolean(select, false);
    }

    /**
     * true means the circle view. A missing value defaults to circle.
     */
    public static void setShowType(Context context, boolean isCircle) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dailyLuckShowType", MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean("isCircle", isCircle);
        editor.commit();
    }

    public static boolean getShowType(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dailyLuckShowType", MODE_PRIVATE);
        return sharedPreferences.getBoolean("isCircle", true);
    }

    /**
     * Controls the member-setting hint row shown in onCreate. It defaults to true, so the hint
     * shows until it is dismissed once.
     */
    public static void setSettingMemberAlert(Context context, boolean isSetting) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("settingMemberAlert",
                MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean("settingMemberAlert", isSetting);
        editor.commit();
    }

    public static boolean getSettingMemberAlert(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("settingMemberAlert",
                MODE_PRIVATE);
        return sharedPreferences.getBoolean("settingMemberAlert", true);
    }

    /**
     * Saves the chosen member id. update reads it when no explicit memberID is set.
     */
    public static void setSelectMember(Context context, String member) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dailyLuckSelectMember",
                MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString("selectMember", member);
        editor.commit();
    }

    public static String getSelectMember(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dailyLuckSelectMember",
                MODE_PRIVATE);
        return sharedPreferences.getString("selectMember", "");
    }

    /**
     * Each constant is one chart line, with its color and a mutable entry list that lives as long
     * as the process. name() serves as the data-set label, the gradeMap key and the preference
     * key, so renaming a constant breaks the lookup and drops its saved checkbox state.
     */
    public enum attribute {
        conclusion(0xFF4CAF50, "综合"),
        money(0xFF009688, "财富"),
        study(0xFF448AFF, "学业"),
        career(0xFF8B90E4, "事业"),
        love(0xFF9C27B0, "爱情"),
        sex(0xFFE91E63, "情欲"),
        safe(0xFFFF5722, "安全"),
        health(0xFFFF9800, "健康");

        attribute(int color, String name) {
            this.color = color;
            this.text = name;
        }

        public int color;
        public String text;
        public List<Entry> entries = new ArrayList<>();
    }

    private NativeExpressAD nativeExpressAD;
    private NativeExpressADView nativeExpressADView;

    /**
     * The ad position id depends on the package name. One ad is requested with muted video
     * autoplay, and the result arrives in onADLoaded or onNoAD. A NumberFormatException is
     * reported with a toast and a log line.
     */
    private void refreshAd() {
        try {
            String pkname = getPackageName();
            String posId = pkname.equalsIgnoreCase("predictor.calendar") ? "YOUR_AD_POS_ID" : "YOUR_AD_POS_ID_2";
            nativeExpressAD = new NativeExpressAD(this, getMyADSize(), posId, this);
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayPolicy(0) // WIFI环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build();
            nativeExpressAD.setVideoOption(videoOption);
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(this, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }

    private ADSize getMyADSize() {
        int adWidth = -1;
        int adHeight = -2;
        return new ADSize(adWidth, adHeight);
    }

    /**
     * Only logs video playback events. onADLoaded attaches it to video ads (pattern type 2) and
     * not to other ad types.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoInit: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoLoading");
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
            Log.i(TAG, "onVideoReady");
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoStart: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPause: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoComplete: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            Log.i(TAG, "onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageClose");
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {

        }
    };

    /**
     * Formats state, duration and position for logging. It returns null when the ad has no video
     * player.
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{state:" + videoPlayer.getVideoState() + ",duration:" + videoPlayer.getDuration() + ",position:" + videoPlayer.getCurrentPosition() + "}";
        }
        return null;
    }

    /**
     * Builds a log line from the bound ad's title, description and pattern type. It returns null
     * when no data is bound.
     */
    private String getAdInfo(NativeExpressADView nativeExpressADView) {
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            StringBuilder info = new StringBuilder();
            info.append("title:").append(adData.getTitle())
                    .append(",desc:").append(adData.getDesc())
                    .append(",patternType:").append(adData.getAdPatternType());
            // pattern type 2 is a video ad
            if (adData.getAdPatternType() == 2) {
                info.append(", video info: ").append(getVideoInfo(adData.getProperty(AdData.VideoPlayer.class)));
            }
            return info.toString();
        }
        return null;
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i(TAG, "onNoAd" + adError.getErrorMsg());
    }

    /**
     * Shows list.get(0) and replaces any ad shown before. The old view is destroyed, the container
     * is made visible and emptied, and the new view is added before render is called.
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        Log.i(TAG, "onADLoaded: " + list.size());
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        if (every_container.getVisibility() != View.VISIBLE) {
            every_container.setVisibility(View.VISIBLE);
        }
        if (every_container.getChildCount() > 0) {
            every_container.removeAllViews();
        }
        nativeExpressADView = list.get(0);
        Log.i(TAG, "onADLoaded, video info: " + getAdInfo(nativeExpressADView));
        if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
            nativeExpressADView.setMediaListener(mediaListener);
        }
        every_container.addView(nativeExpressADView);
        nativeExpressADView.render();
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
        Log.i(TAG, "onRenderFail");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
        Log.i(TAG, "onRenderSuccess");
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onADClicked");
    }

    /**
     * Removes the ad and hides the container and its divider line. Nothing changes if the
     * container has no child.
     */
    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onADClosed");
        if (every_container != null) {
            if (every_container.getChildCount() > 0) {
                every_container.removeAllViews();
                every_container.setVisibility(View.GONE);
                container_line.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
