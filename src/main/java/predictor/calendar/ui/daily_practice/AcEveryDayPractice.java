/*
 * Drives a daily merit screen: it lists daily tasks, checks each task's status for the logged-in
 * user, lets the user claim merit for finished tasks, and plots a weekly merit line chart. Each
 * onResume rebuilds the task list and adapter, then fires one status request per task id, plus
 * requests for today's claim records and the recent week. Network callbacks change the shared
 * EveryDayTask objects and refresh the shared taskAdapter, or replace recentWeekList and redraw
 * the chart. Claiming merit refreshes the weekly data, and the claim's explain text is what
 * today's record lookup matches to mark tasks as received.
 */
package predictor.calendar.ui.daily_practice;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.blessing_lamp.AcBlessingLampMain;
import predictor.calendar.ui.daily_practice.adapter.TaskAdapter;
import predictor.calendar.ui.daily_practice.model.EveryDayTask;
import predictor.calendar.ui.daily_practice.model.RecentWeek;
import predictor.calendar.ui.daily_practice.model.VirtueRecord;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.life.AcLifeWebView;
import predictor.calendar.ui.misssriver.activity.RiverMianActivity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.sign.AcSignNew;
import predictor.calendar.ui.tarot.view.SlowScrollView;
import predictor.calendar.ui.wish_tree.AcWishTreeMain;
import predictor.calendar.ui.worship.AcWorship;
import predictor.calendar.ui.worship.strive.AcStriveIncenseMain;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class AcEveryDayPractice extends BaseActivity implements View.OnClickListener {

    private LineData lineData;
    private TextView tv_history;
    private TextView tv_rule;
    private ImageView img_back;

    /**
     * Shared formatter for the server's AddTime strings; parseDate runs on the OkHttp callback
     * thread, so parsing is done under a lock on this object.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * X-axis labels used only when recentWeekList is still null, so the empty chart still shows
     * seven weekday slots.
     */
    private String[] weeks = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日",};//默认x轴文字
    /**
     * Null until getWeekRecent gets a successful, non-empty reply; it is assigned from the network
     * thread and read by the delayed chart runnables.
     */
    private List<RecentWeek> recentWeekList;//最近一周的日功德列表
    /**
     * Both values come from Intent extras in onCreate and default to 0; totalVirtuesValue is also
     * passed on to the rule page.
     */
    private int totalVirtuesValue;//总功德
    private int virtuesTop;//功德排名

    private LineChart lc_lineChart;
    private ImageView img_smoke;
    private RelativeLayout rl_head;
    private SlowScrollView scroll_view;
    private RelativeLayout rl_title;

    private ImageView img_level;

    private TextView tv_total_virtues;
    private TextView tv_virtues_top;

    private TextView tv_virtues;
    private RecyclerView recycleview;
    private List<EveryDayTask> everyDayTaskList;//任务列表
    private TaskAdapter taskAdapter;

    /**
     * 任务点击事件：已完成则领取功德，未完成则跳转对应页面
     */
    private TaskAdapter.OnClickListener taskOnClick = new TaskAdapter.OnClickListener() {
        @Override
        public void onClick(EveryDayTask everyDayTask) {
            // A task whose merit was already claimed today ignores taps, so a second claim request
            // is never sent from here.
            if (everyDayTask.isReceive) {
                return;
            }
            // Finished but unclaimed tasks are claimed in place; unfinished ones open the page
            // where the task is done.
            if (everyDayTask.isComplete) {
                addVirtue(everyDayTask);
            } else {
                // Pages start with the task id as request code; when the user comes back, onResume
                // reloads every status. Ids with no case here, such as 8, do nothing on tap.
                switch (everyDayTask.id) {
                    case 1:
                        Intent lampIntent = new Intent(AcEveryDayPractice.this,AcBlessingLampMain.class);
                        startActivityForResult(lampIntent,everyDayTask.id);
                        break;
                    case 2:
                        Intent wishIntent = new Intent(AcEveryDayPractice.this, AcWishTreeMain.class);
                        startActivityForResult(wishIntent,everyDayTask.id);
                        break;
                    case 3:
                        Intent incenseIntent = new Intent(AcEveryDayPractice.this, AcStriveIncenseMain.class);
                        startActivityForResult(incenseIntent,everyDayTask.id);
                        break;
                    case 4:
                        Intent worshipIntent = new Intent(AcEveryDayPractice.this, AcWorship.class);
                        startActivityForResult(worshipIntent,everyDayTask.id);
                        break;
                    case 5:
                        jumpLife(everyDayTask.id);
                        break;
                    case 6:
                        Intent riverIntent = new Intent(AcEveryDayPractice.this,RiverMianActivity.class);
                        startActivityForResult(riverIntent,everyDayTask.id);
                        break;
                    case 7:
                        Intent signIntent = new Intent(AcEveryDayPractice.this, AcSignNew.class);
                        startActivityForResult(signIntent, everyDayTask.id);
                        break;
                    // Requires login, then builds "user=<name>&password=<pwd>", runs it through
                    // MoneyServer2.Crypt and URL-encodes the result as the token query parameter
                    // of the web page.
                    case 9:
                        if (!UserLocal.IsLogin(AcEveryDayPractice.this)) {
                            MoneyUI.ShowToLoginDialog(AcEveryDayPractice.this);
                            return;
                        }
                        String token = "user=";
                        UserInfo userInfo = UserLocal.ReadUser(AcEveryDayPractice.this);
                        token += userInfo.User;
                        token += "&password=";
                        token += userInfo.Password;
                        String en = MoneyServer2.Crypt(token);
                        en = URLEncoder.encode(en);
                        Intent intent = new Intent(context, AcWebView.class);
                        intent.putExtra("isFarm", true);
                        intent.putExtra("url", "https://game.example/?token=" + en + "&App=YOUR_APP_ID");
                        context.startActivity(intent);
                        MobclickAgent.onEvent(AcEveryDayPractice.this,"aixinzhuangyuan");
                        break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_every_day_practice);
        // Header figures arrive from the caller as extras; a missing extra shows 0.
        totalVirtuesValue = getIntent().getIntExtra("totalVirtuesValue", 0);
        virtuesTop = getIntent().getIntExtra("virtuesTop", 0);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // loadData starts async requests; the chart is drawn 200 ms later with whatever
        // recentWeekList holds then, which is null on a first visit and gives a flat zero line
        // until getWeekRecent redraws it.
        loadData();
        lc_lineChart.postDelayed(new Runnable() {
            @Override
            public void run() {
                initChart(recentWeekList);
                updateLineChart(recentWeekList);
            }
        }, 200);
    }

    private void initView() {
        tv_total_virtues = findViewById(R.id.tv_total_virtues);
        tv_total_virtues.setText(totalVirtuesValue + "\n累积功德");
        tv_virtues_top = findViewById(R.id.tv_virtues_top);
        tv_virtues_top.setText(virtuesTop + "\n功德排名");
        tv_history = findViewById(R.id.tv_history);
        tv_history.setOnClickListener(this);
        tv_rule = findViewById(R.id.tv_rule);
        tv_rule.setOnClickListener(this);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        rl_head = findViewById(R.id.rl_head);
        rl_title = findViewById(R.id.rl_title);
        // The title bar sits under the status bar, so it is padded by the status height; the
        // header is padded by that height plus the 48dp title height so content starts below both.
        int statusHeight = DisplayUtil.getStatusHeight(this);
        rl_title.setPadding(0, statusHeight, 0, 0);
        rl_head.setPadding(0, statusHeight + DisplayUtil.dip2px(this, 48), 0, 0);

        img_smoke = findViewById(R.id.img_smoke);
        img_level = findViewById(R.id.img_level);
        Intent intent = getIntent();
        // levelRes defaults to 0 when the extra is missing.
        img_level.setImageResource(intent.getIntExtra("levelRes", 0));
        lc_lineChart = findViewById(R.id.lc_lineChart);
        tv_virtues = findViewById(R.id.tv_virtues);
        recycleview = findViewById(R.id.recycleview);
        recycleview.setNestedScrollingEnabled(false);
        recycleview.setFocusable(false);
        recycleview.setLayoutManager(new LinearLayoutManager(this));

        // The cast assumes img_smoke's drawable is an AnimationDrawable; the isRunning check
        // avoids restarting it.
        AnimationDrawable animationDrawable = (AnimationDrawable) img_smoke.getDrawable();
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }

        // 滚动时标题栏背景逐渐变为不透明
        final int ScrollH = DisplayUtil.dip2px(this, 100);
        scroll_view = findViewById(R.id.scroll_view);
        scroll_view.setOnScrollListener(new SlowScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Alpha grows linearly with scroll up to ScrollH. Example: if 100dp is 300px,
                // scrollY 150 gives alpha 255*150/300 = 127, about half opaque; past 300px the
                // full color is set.
                int argb = Color.parseColor("#ec6c57");
                if (scrollY > ScrollH) {
                    rl_title.setBackgroundColor(argb);
                } else {
                    rl_title.setBackgroundColor(Color.argb((int) (255 * (float) scrollY / ScrollH), Color.red(argb), Color.green(argb), Color.blue(argb)));
                }
            }
        });
    }

    /**
     * Sets up axes, formatters and offsets only; the data itself is set in updateLineChart, which
     * is always called right after this.
     */
    private void initChart(final List<RecentWeek> recentWeeks) {
        //图表初始化
        lc_lineChart.setDescription("");
        lc_lineChart.setNoDataText("没有数据");
        lc_lineChart.setTouchEnabled(false);

        // 拖拽减速摩擦系数
        lc_lineChart.setDragDecelerationFrictionCoef(0.9f);

        // 是否可以拖拽
        lc_lineChart.setDragEnabled(true);

        //设置是否可以缩放
        lc_lineChart.setScaleEnabled(true);
        lc_lineChart.setDrawGridBackground(false);
        lc_lineChart.setHighlightPerDragEnabled(true);

        //x轴y轴一起缩放
        lc_lineChart.setPinchZoom(true);

        // 设置图表边框色
        lc_lineChart.setBorderColor(Color.parseColor("#ffff0000"));

        // 设置图例
        Legend l = lc_lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(12f);
        l.setTextColor(0);
        l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        l.setEnabled(false);
        /* 以下部分是有关x轴y轴的设置 */

        // 获取X轴
        XAxis mXAxis = lc_lineChart.getXAxis();
        // 设置X轴上坐标文字的大小
        mXAxis.setTextSize(13f);
        //设置X轴文字颜色
        mXAxis.setTextColor(Color.parseColor("#FF848484"));
        mXAxis.enableGridDashedLine(10f, 10f, 0f);
        //打开X轴
        mXAxis.setEnabled(true);
        mXAxis.setAxisLineColor(Color.parseColor("#FFD2D2D2"));//设置x轴线的颜色
        mXAxis.setDrawGridLines(false);  // 是否绘制X轴上的网格线(X轴内部垂直于X轴的线)
        mXAxis.setDrawAxisLine(true);  // 是否绘制X轴轴线
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  // 设置X轴的值（Labels）的显示位置
        // With granularity 1, the range -0.5..6.5 gives seven slots at x = 0..6, each with half a
        // slot of margin, matching up to seven daily entries.
        mXAxis.setAxisMinimum(-.5f);
        mXAxis.setAxisMaximum(6.5f);
        mXAxis.setGranularity(1f);
        //设置X轴标签格式：有数据时显示对应星期，否则显示默认文字
        mXAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float x value is truncated to an index into the list. If the index is
                // outside the list, get throws and the raw value is shown, e.g. "7.0".
                try {
                    if (recentWeeks == null) {
                        return weeks[(int) value];
                    } else {
                        return recentWeeks.get((int) value).week;
                    }
                } catch (Exception e) {
                    return value + "";
                }
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });

        // 获取左边的轴线
        YAxis leftAxis = lc_lineChart.getAxisLeft();
        //设置y轴文字大小
        leftAxis.setTextSize(13f);
        //设置y轴字体颜色
        leftAxis.setTextColor(Color.parseColor("#FFCE3D3A"));
        //绘制y轴网格线
        leftAxis.setDrawGridLines(true);
        //设置y轴网格线颜色
        leftAxis.setGridColor(Color.parseColor("#FFD2D2D2"));

        leftAxis.setGranularityEnabled(true);
        leftAxis.setDrawZeroLine(true);      // 是否显示零线

        leftAxis.setDrawAxisLine(false);    // 是否绘制Y轴上的轴线
        leftAxis.setDrawZeroLine(false);

        // 设置Y轴坐标最小值
        leftAxis.setAxisMinimum(0);

        // Y labels are truncated to whole numbers, e.g. 12.8 shows as "12".
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return (int) value + "";
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });

        // Fixed offsets in dp (left 40, top 10, right 20, bottom 35) replace auto layout, leaving
        // room for the Y labels on the left and the X labels below.
        lc_lineChart.setViewPortOffsets(DisplayUtil.dip2px(this, 40), DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 20), DisplayUtil.dip2px(this, 35));

        //不显示右侧y轴
        lc_lineChart.getAxisRight().setEnabled(false);
    }

    /**
     * 更新折线
     */
    private void updateLineChart(List<RecentWeek> recentWeeks) {
        // Builds one data set from the list: the x value is the list index and the y value is that
        // day's VirtuesSum.
        final int LineColor = Color.parseColor("#FFD35A58");
        int FillColor = LineColor;
        ArrayList<Entry> lineEntries = new ArrayList<>();

        // A null list gives seven zero points so the chart always has a baseline shape.
        if (recentWeeks == null) {
            for (int i = 0; i < 7; i++) {
                lineEntries.add(new Entry(i, 0));
            }
        } else {
            for (int i = 0; i < recentWeeks.size(); i++) {
                RecentWeek recentWeek = recentWeeks.get(i);
                lineEntries.add(new Entry(i, recentWeek.VirtuesSum));
            }
        }
        ArrayList<ILineDataSet> iLineList;
        iLineList = new ArrayList<>();
        LineDataSet TotalLine = new LineDataSet(lineEntries, "");
        TotalLine.setAxisDependency(YAxis.AxisDependency.LEFT);
        // The line stroke is transparent, so only the point circles and the filled area under the
        // path are visible.
        TotalLine.setColor(Color.TRANSPARENT);
        TotalLine.setCircleColor(LineColor);
        TotalLine.setLineWidth(.5f);
        TotalLine.setCircleRadius(5f);

        //是否填充背景
        TotalLine.setDrawFilled(true);
        // Fill alpha 30 of 255 makes the area under the line about 12% opaque.
        TotalLine.setFillAlpha(30);
        TotalLine.setFillColor(FillColor);

        TotalLine.setDrawCircleHole(false);
        //设置折线的展示类型
        TotalLine.setMode(LineDataSet.Mode.LINEAR);
        TotalLine.setValueTextColor(LineColor);
        TotalLine.setValueTextSize(12);
        TotalLine.setDrawValues(false);
        iLineList.add(TotalLine);
        lineData = new LineData(iLineList);
        lc_lineChart.setData(lineData);
        // The data is read back from the chart and both data and chart are notified before
        // invalidate, so axis ranges are recomputed for the new entries.
        lineData = lc_lineChart.getData();
        lineData.notifyDataChanged();
        //更新数据
        lc_lineChart.notifyDataSetChanged();
        lc_lineChart.invalidate();
    }

    /**
     * 获取功德任务完成情况、最近一周功德等
     */
    private void loadData() {
        // The task list is rebuilt from ParseTask on every resume, so flags set by earlier
        // callbacks start over from what GetList returns.
        everyDayTaskList = ParseTask.getInstance().GetList(this);
        if (UserLocal.IsLogin(this)){
            UserLocal.ReadUser(this);
            getWeekRecent();
        }
        recycleview.setNestedScrollingEnabled(false);
        // A new adapter is bound each time; callbacks from requests started here call
        // notifyDataSetChanged on this adapter through the field.
        taskAdapter = new TaskAdapter(this, everyDayTaskList, taskOnClick);
        recycleview.setAdapter(taskAdapter);

        // Claim records are fetched alongside the status checks; both only change flags on the
        // same task objects.
        getTodayVirtueRecent();
        EveryDayTask everyDayTask;
        // Each known id gets its own status check; other ids keep the flags GetList gave them.
        for (int i = 0; i < everyDayTaskList.size(); i++) {
            everyDayTask = everyDayTaskList.get(i);
            switch (everyDayTask.id) {
                case 1:
                    getIsTodayLamp(everyDayTask);
                    break;
                case 2:
                    getTodayIsWish(everyDayTask);
                    break;
                case 3:
                    getIsIncense(everyDayTask);
                    break;
                case 4:
                    getWorshipStates(everyDayTask);
                    break;
                case 5:
                    getHasFeed(everyDayTask);
                    break;
                case 6:
                    getIsMissLamp(everyDayTask);
                    break;
                case 7:
                    getIsTodaySign(everyDayTask);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Asks the server whether the user made a wish today; ResultCode "1" means yes. Does nothing
     * when logged out.
     */
    private void getTodayIsWish(final EveryDayTask everyDayTask) {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);
        // If encoding fails, the URL ends with an empty user code.
        String userCode = "";
        try {
            userCode = URLEncoder.encode(userInfo.User, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = DailyApi.URL_Get_Today_Is_Wish + userCode;
        OkHttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    JSONObject jsonObject = new JSONObject(data);
                    final boolean isWish = jsonObject.getString("ResultCode").equals("1");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter is refreshed only when the flag actually changes, so
                            // repeated resumes don't rebind the list needlessly. The same pattern
                            // is used by the other status checks.
                            if (everyDayTask.isComplete != isWish) {
                                everyDayTask.isComplete = isWish;
                                taskAdapter.notifyDataSetChanged();
                            }
                        }
                    });

                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 获取今日点灯情况
     */
    private void getIsTodayLamp(final EveryDayTask everyDayTask) {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);
        String userCode = "";
        try {
            userCode = URLEncoder.encode(userInfo.User, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = DailyApi.URL_Get_Today_Is_Lamp + userCode;
        OkHttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    JSONObject jsonObject = new JSONObject(data);
                    final boolean isLamp = jsonObject.getString("ResultCode").equals("1");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (everyDayTask.isComplete != isLamp) {
                                everyDayTask.isComplete = isLamp;
                                taskAdapter.notifyDataSetChanged();
                            }
                        }
                    });

                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 获取今日思念河灯完成情况
     */
    private void getIsMissLamp(final EveryDayTask everyDayTask) {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);
        String userCode = "";
        try {
            userCode = URLEncoder.encode(userInfo.User, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = DailyApi.URL_Get_Today_Is_Miss + userCode;
        OkHttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    JSONObject jsonObject = new JSONObject(data);
                    final boolean isLamp = jsonObject.getString("ResultCode").equals("1");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (everyDayTask.isComplete != isLamp) {
                                everyDayTask.isComplete = isLamp;
                                taskAdapter.notifyDataSetChanged();
                            }
                        }
                    });

                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * Same flow, but completion is read from the integer Data field, where 1 means done.
     */
    private void getIsIncense(final EveryDayTask everyDayTask) {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);
        String userCode = "";
        try {
            userCode = URLEncoder.encode(userInfo.User, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = DailyApi.URL_Get_Is_Incense + userCode;
        OkHttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    final boolean isIncense = jsonObject.getInt("Data") == 1;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (everyDayTask.isComplete != isIncense) {
                                everyDayTask.isComplete = isIncense;
                                taskAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Local check with no request: the task is complete when the per-user worship_states_
     * preference holds today's date in yyyy-MM-dd form. It can only set the flag to true, never
     * back to false.
     */
    private void getWorshipStates(EveryDayTask everyDayTask) {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SharedPreferences preferences = getSharedPreferences("pray_tab_config", Context.MODE_PRIVATE);
        String worshipStates = preferences.getString("worship_states_" + userInfo.User, "");
        if (worshipStates.equals(sdf.format(new Date()))) {
            if (!everyDayTask.isComplete) {
                everyDayTask.isComplete = true;
                taskAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same request flow, but the Data field is read as a boolean and copied to isComplete.
     */
    private void getHasFeed(final EveryDayTask everyDayTask) {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);
        String userCode = "";
        try {
            userCode = URLEncoder.encode(userInfo.User, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String url = "http://feed.example/api/LifePlace/HasFeed/" + userCode;
        OkHttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    final boolean hasFeed = jsonObject.getBoolean("Data");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (everyDayTask.isComplete != hasFeed) {
                                everyDayTask.isComplete = hasFeed;
                                taskAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Same local date check as worship, using the prophecy_states_ key, but it always updates the
     * list entry at index 5 rather than a task passed in.
     */
    private void getProphecyStates() {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SharedPreferences preferences = getSharedPreferences("pray_tab_config", Context.MODE_PRIVATE);
        String prophecyStates = preferences.getString("prophecy_states_" + userInfo.User, "");
        if (prophecyStates.equals(sdf.format(new Date()))) {
            if (!everyDayTaskList.get(5).isComplete) {
                everyDayTaskList.get(5).isComplete = true;
                taskAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 获取签到情况
     */
    private void getIsTodaySign(final EveryDayTask everyDayTask) {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);
        String param = "user=" + userInfo.User + "&password=" + userInfo.Password;
        // The crypt output is URL-decoded before it goes into the header.
        String headerStr = "token " + URLDecoder.decode(MoneyServer2.Crypt(param));
        String url = DailyApi.URL_Get_Today_Sign;
        OkHttpUtils.get(url, "Authorization", headerStr, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    final boolean IsError = jsonObject.getBoolean("IsError");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (everyDayTask.isComplete != IsError) {
                                everyDayTask.isComplete = IsError;
                                taskAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * 领取功德值调用
     */
    private void addVirtue(final EveryDayTask everyDayTask) {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "VirtueAdd");
        params.put("virtue", everyDayTask.addvirtues + "");
        // This explain text is what getTodayVirtueRecent compares record Content against, so a
        // claimed task shows as received on later visits.
        params.put("explain", "每日功德" + everyDayTask.action);
        try {
            params.put("userCode", URLEncoder.encode(userInfo.User, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.put("VirtueType", "2");
        OkHttpUtils.get(DailyApi.URL_Add_Virtue, params, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(AcEveryDayPractice.this, "网络连接异常", Toast.LENGTH_SHORT);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            String data = response.body().string();
                            JSONObject jdata = new JSONObject(data);
                            if (jdata.getString("ResultCode").equals("1")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs on the UI thread: the received flag blocks further
                                        // taps, and getWeekRecent is re-run so the chart and
                                        // today's total include the new merit.
                                        everyDayTask.isReceive = true;
                                        taskAdapter.notifyDataSetChanged();
                                        getWeekRecent();
                                        showAddSuccess(everyDayTask.addvirtues);
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.makeText(AcEveryDayPractice.this, "领取功德失败", Toast.LENGTH_SHORT);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText(AcEveryDayPractice.this, "服务器正在维护", Toast.LENGTH_SHORT);
                                }
                            });
                        }
                    }
                }
        );
    }

    /**
     * 功德奖励弹窗
     */
    private void showAddSuccess(int value) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 5);
        builder.setTitle("恭喜");
        String msg = "恭喜您！获得" + value + "功德值!";
        builder.setMessage(MyUtil.TranslateChar(msg, this));
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        );
        builder.create().show();
    }

    //跳转慈悲放生页面
    private void jumpLife(int requestCode) {
        MobclickAgent.onEventValue(this, "cibeifangsheng", null, 1);
        if (!UserLocal.IsLogin(context)) {
            MoneyUI.ShowToLoginDialog(this);
        } else {
            UserLocal.ReadUser(this);
            AcLifeWebView.open(this, false);
        }
    }

    /**
     * 获取今日功德领取记录
     */
    private void getTodayVirtueRecent() {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);
        String userCode = "";
        try {
            userCode = URLEncoder.encode(userInfo.User, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = DailyApi.URL_Get_Today_Recent + userCode;
        OkHttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    JSONObject jsonObject = new JSONObject(data);
                    // Any ResultCode other than "1" clears every received flag, so all tasks
                    // become claimable again.
                    if (!jsonObject.getString("ResultCode").equals("1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (EveryDayTask everyDayTask : everyDayTaskList) {
                                    everyDayTask.isReceive = false;
                                }
                                taskAdapter.notifyDataSetChanged();
                            }
                        });
                        return;
                    }
                    // An empty or null Rows list returns without changing any flags or refreshing
                    // the list.
                    String list = jsonObject.getString("Rows");
                    List<VirtueRecord> recentList = new Gson().fromJson(list, new TypeToken<ArrayList<VirtueRecord>>() {
                    }.getType());
                    if (recentList == null || recentList.size() == 0) {
                        return;
                    }
                    // Flags are set here on the callback thread; the adapter is only notified
                    // afterward on the UI thread. One record can match several tasks if they share
                    // an action text.
                    for (VirtueRecord virtueRecord : recentList) {
                        for (EveryDayTask everyDayTask : everyDayTaskList) {
                            if (virtueRecord.Content.equals("每日功德" + everyDayTask.action)) {
                                everyDayTask.isReceive = true;
                            }
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            taskAdapter.notifyDataSetChanged();
                        }
                    });

                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 获取功德线图周期数据
     */
    private void getWeekRecent() {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);
        String userCode = "";
        try {
            userCode = URLEncoder.encode(userInfo.User, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = "http://stats.example:8099/VirtueRecentHandler.ashx?type=getVirtueRecent&UserCode=" + userCode;
        OkHttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    JSONObject jsonObject = new JSONObject(data);
                    if (!jsonObject.getString("ResultCode").equals("1")) {
                        return;
                    }
                    String rows = jsonObject.getString("Rows");
                    // Rows is parsed straight into the shared field, so the chart runnables read
                    // this list from then on.
                    recentWeekList = new Gson().fromJson(rows, new TypeToken<ArrayList<RecentWeek>>() {
                    }.getType());
                    if (recentWeekList == null || recentWeekList.size() == 0) {
                        return;
                    }
                    // The server's order is reversed; after that, index 0 is plotted at the left,
                    // and the last element gives today's figure in tv_virtues.
                    Collections.reverse(recentWeekList);
                    // Weekday labels are filled in before the UI runnable so the X formatter can
                    // read recentWeek.week.
                    parseDate(recentWeekList);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_virtues.setText(recentWeekList.get(recentWeekList.size() - 1).VirtuesSum + "");
                            // The same 200 ms delayed redraw as in onResume; initChart is re-run
                            // so its X formatter captures this list.
                            lc_lineChart.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    initChart(recentWeekList);
                                    updateLineChart(recentWeekList);
                                }
                            }, 200);
                        }
                    });

                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Sets each entry's week label from its AddTime date. The try wraps the whole loop, so the
     * first unparsable date stops it and later entries keep week unset.
     */
    private void parseDate(List<RecentWeek> recentWeekList) {
        try {
            for (RecentWeek recentWeek : recentWeekList) {
                Date date;
                // SimpleDateFormat is not thread-safe, and this runs on network threads, hence the
                // lock on the shared instance.
                synchronized (simpleDateFormat) {
                    date = simpleDateFormat.parse(recentWeek.AddTime);
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                recentWeek.week = getWeekName(calendar.get(Calendar.DAY_OF_WEEK));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to its Chinese weekday
     * label. For example, 2 gives the Monday label; any value outside 1..7 gives an empty string.
     */
    private String getWeekName(int week) {
        String weekName = "";
        switch (week) {
            case 1:
                weekName = "周日";
                break;
            case 2:
                weekName = "周一";
                break;
            case 3:
                weekName = "周二";
                break;
            case 4:
                weekName = "周三";
                break;
            case 5:
                weekName = "周四";
                break;
            case 6:
                weekName = "周五";
                break;
            case 7:
                weekName = "周六";
                break;
        }
        return weekName;
    }

    /**
     * Handles the three header views: back closes the screen, history opens the record list, and
     * rule opens the rule page with the total merit as an extra.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.tv_history) {
            startActivity(new Intent(this, DailyHistoryActivity.class));
        } else if (id == R.id.tv_rule) {
            Intent intent=new Intent(this,DailyIntroduceActivity.class);
            intent.putExtra("totalVirtuesValue",totalVirtuesValue);
            startActivity(intent);
        }
    }
}
