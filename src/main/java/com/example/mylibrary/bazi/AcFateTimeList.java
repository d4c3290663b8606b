/*
 * Lists a person's fortune year by year, computed from the lunar birth date and sex in the
 * launching Intent. loadData computes a FateTimeInfo on a background thread while a modal progress
 * dialog is shown. On completion it copies the years into allData, trimmed to stopYear when one
 * was given, and feeds them to the chart. setListType then filters allData into data, the list the
 * ListView adapter was built with. Three spinner dialogs switch the year labels between eras, the
 * view between list and chart, and the type filter. Tapping a row opens AcFateTimeResult for that
 * year.
 */
package com.example.mylibrary.bazi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.view.SpinnerDialog;
import com.example.mylibrary.view.TitleBarView;
import com.predictor.mylibrary.R;

import fate.power.LuckyLevelType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import predictor.times.FateTimeInfo;
import predictor.times.TimeUtils;
import predictor.times.YearDesInfo;
import predictor.times.YearInfo;

public class AcFateTimeList extends BaseActivity {

    private SpinnerDialog typeSpinnerDialog, viewSpinnerDialog, dateSpinnerDialog;
    private List<SpinnerDialog.Item> typeSpinnerItems, viewSpinnerItems, dateSpinnerItems;
    private ListView lv_list;
    /**
     * Chart of every loaded year; it always receives allData, so the type filter only affects the
     * list.
     */
    private TimeChartView cv_timeChart;
    /**
     * Every year returned by TimeUtils, after the stopYear cut; it is filled once in
     * onPostExecute.
     */
    private List<YearInfo> allData;
    /**
     * The filtered subset handed to TimeListAdapter in initView. setListType clears and refills
     * this same list object rather than assigning a new one.
     */
    private List<YearInfo> data;
    private Date lunar;
    private boolean isMale;
    /**
     * -1 when the extra is absent, which means no cut-off and no sample dialog.
     */
    private int stopYear;

    private TimeListAdapter adapter;
    private TextView tv_date_text, tv_view_text, tv_type_text;
    private LinearLayout ll_date, ll_view, ll_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fate_time_list);

        TitleBarView titleBarView = getTitleBar();
        titleBarView.setTitle(R.drawable.nav_title_bazisuanming);
        titleBarView.addRightButton(titleBarView.getShareButton());

        lunar = (Date) getIntent().getSerializableExtra("lunar");
        isMale = getIntent().getBooleanExtra("isMale", true);
        stopYear = getIntent().getIntExtra("stopYear", -1);
        allData = new ArrayList<>();
        data = new ArrayList<>();
        // initView must run first, because onPostExecute calls setListType, which uses the adapter
        // created there.
        initView();
        loadData();
    }

    private void loadData() {

        // onPreExecute runs on the calling thread before execute returns. The non-cancelable
        // progress dialog is therefore already up when the sample AlertDialog below is shown on
        // top of it.
        AsyncTask<Void, Void, FateTimeInfo> task = new AsyncTask<Void, Void, FateTimeInfo>() {

            private ProgressDialog progressDialog;

            @Override
            protected void onPreExecute() {
                progressDialog = new ProgressDialog(AcFateTimeList.this);
                String message = MyUtil.TranslateChar("正在计算中……", AcFateTimeList.this);
                progressDialog.setMessage(message);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            @Override
            protected FateTimeInfo doInBackground(Void... params) {
                // The -1 argument is passed straight to GetFateTimeInfo; the sex flag is inverted
                // because isMale is stored.
                FateTimeInfo fateTime = TimeUtils.GetFateTimeInfo(lunar,
                        !isMale, -1,
                        R.raw.fate_star_explain,
                        R.raw.time_character,
                        R.raw.time_money,
                        R.raw.time_career,
                        R.raw.time_position,
                        R.raw.time_female_love,
                        R.raw.time_male_love,
                        AcFateTimeList.this);
                return fateTime;
            }

            @Override
            protected void onPostExecute(FateTimeInfo fateTimeInfo) {
                super.onPostExecute(fateTimeInfo);
                progressDialog.dismiss();
                if (stopYear == -1)     // stopYear==-1时，为排盘；stopYear!=-1时，为示例
                    allData.addAll(Arrays.asList(fateTimeInfo.yearInfo));
                else {
                    // With stopYear 1995, entries for 1995 and earlier are kept and later years
                    // are dropped, keeping their original order.
                    for (int i = 0; i < fateTimeInfo.yearInfo.length; i++) {
                        if (fateTimeInfo.yearInfo[i].year <= stopYear)
                            allData.add(fateTimeInfo.yearInfo[i]);
                    }
                }
                // Starts with the unfiltered list (type 5), matching the spinner's default first
                // item.
                setListType(5);
                cv_timeChart.setTimeChartView(allData);
            }
        };
        task.execute();

        if (stopYear != -1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String msg = MyUtil.TranslateChar("示例", this);
            builder.setTitle(msg);
            msg = getString(R.string.fate_list_sample_introduce);
            builder.setMessage(msg);
            builder.setPositiveButton(MyUtil.TranslateChar("确定", this), null);
            builder.create().show();
        }
    }

    /**
     * type 5 copies every year; 4, 1, 2 and 3 keep a year only when its money, position, career or
     * love level is Lucky_4 or Lucky_5. Any other code leaves data empty. The adapter is notified
     * afterwards so the list redraws.
     */
    public void setListType(int type) {
        data.clear();
        if (type == 5) {
            data.addAll(allData);
        } else {
            for (int i = 0; i < allData.size(); i++) {
                YearDesInfo yearDesInfo = allData.get(i).desInfo;
                if (type == 4) { // 财运
                    if (yearDesInfo.money.level == LuckyLevelType.Lucky_4
                            || yearDesInfo.money.level == LuckyLevelType.Lucky_5)
                        data.add(allData.get(i));
                } else if (type == 1) { // 升迁
                    if (yearDesInfo.position.level == LuckyLevelType.Lucky_4
                            || yearDesInfo.position.level == LuckyLevelType.Lucky_5)
                        data.add(allData.get(i));
                } else if (type == 2) { // 事业
                    if (yearDesInfo.career.level == LuckyLevelType.Lucky_4
                            || yearDesInfo.career.level == LuckyLevelType.Lucky_5)
                        data.add(allData.get(i));
                } else if (type == 3) { // 婚恋
                    if (yearDesInfo.love.level == LuckyLevelType.Lucky_4
                            || yearDesInfo.love.level == LuckyLevelType.Lucky_5)
                        data.add(allData.get(i));
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    private void initView() {
        cv_timeChart = (TimeChartView) findViewById(R.id.cv_timeChart);
        // The list is the default view, so the chart starts hidden until the view spinner selects
        // it.
        cv_timeChart.setVisibility(View.GONE);

        tv_date_text = (TextView) findViewById(R.id.tv_date_text);
        tv_view_text = (TextView) findViewById(R.id.tv_view_text);
        tv_type_text = (TextView) findViewById(R.id.tv_type_text);

        ll_date = (LinearLayout) findViewById(R.id.ll_date);
        ll_view = (LinearLayout) findViewById(R.id.ll_view);
        ll_type = (LinearLayout) findViewById(R.id.ll_type);

        ll_date.setOnClickListener(onClickListener);
        ll_view.setOnClickListener(onClickListener);
        ll_type.setOnClickListener(onClickListener);


        // The spinners are built before the adapter exists; their listeners only touch the adapter
        // once a user picks an item.
        initDateSpinner();
        initViewSpinner();
        initTypeSpinner();

        lv_list = (ListView) findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);
        adapter = new TimeListAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {

                Intent intent = new Intent(
                        AcFateTimeList.this,
                        AcFateTimeResult.class);
                // Builds a title from the chosen row, e.g. year 2020 and age 30 give
                // "2020年(30岁)运势分析". The index refers to data, the filtered list, not allData.
                intent.putExtra("title", data.get(position).year
                        + "年(" + data.get(position).age + "岁)" + "运势分析");
                intent.putExtra("yearDesInfo", data.get(position).desInfo);
                startActivity(intent);
            }
        });
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_date) {
                dateSpinnerDialog.show();
            } else if (v.getId() == R.id.ll_view) {
                viewSpinnerDialog.show();
            } else if (v.getId() == R.id.ll_type) {
                typeSpinnerDialog.show();
            }
        }
    };

    private void initTypeSpinner() {
        typeSpinnerItems = new ArrayList<>();
        typeSpinnerItems.add(new SpinnerDialog.Item("显示全部年份", true));
        typeSpinnerItems.add(new SpinnerDialog.Item(R.drawable.bazi_ic_question_love, "只显示婚恋较旺年份"));
        typeSpinnerItems.add(new SpinnerDialog.Item(R.drawable.bazi_ic_question_cause, "只显示事业较旺年份"));
        typeSpinnerItems.add(new SpinnerDialog.Item(R.drawable.bazi_ic_question_shengqian, "只显示升迁较旺年份"));
        typeSpinnerItems.add(new SpinnerDialog.Item(R.drawable.bazi_ic_question_money, "只显示财运较旺年份"));


        typeSpinnerDialog = new SpinnerDialog(this);
        typeSpinnerDialog.setIsShowImage(true);
        typeSpinnerDialog.setData(typeSpinnerItems);
        typeSpinnerDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label drops "只" and "显示" from the item text, so "只显示婚恋较旺年份" shows as
                // "婚恋较旺年份" and "显示全部年份" as "全部年份".
                tv_type_text.setText(MyUtil.TranslateChar(typeSpinnerItems.get(position).text.replace("只", "").replace("显示", ""), AcFateTimeList.this));
                // Spinner positions map to setListType codes: 0 to 5, 1 to 3, 2 to 2, 3 to 1 and 4
                // to 4. The codes are not in spinner order, so reordering items means updating
                // this mapping.
                if (position == 0) {//类型(全部年份)
                    setListType(5);
                } else if (position == 1) { //类型(婚恋)
                    setListType(3);
                } else if (position == 2) {//类型（事业）
                    setListType(2);
                } else if (position == 3) {//类型（升迁）
                    setListType(1);
                } else if (position == 4) {//类型（财运）
                    setListType(4);
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Sets the initial label from item 0, which is built with the true flag and matches the
        // type 5 load in onPostExecute.
        tv_type_text.setText(MyUtil.TranslateChar(typeSpinnerItems.get(0).text.replace("只", "").replace("显示", ""), this));
    }

    private void initViewSpinner() {
        viewSpinnerItems = new ArrayList<>();
        viewSpinnerItems.add(new SpinnerDialog.Item("列表显示", true));
        viewSpinnerItems.add(new SpinnerDialog.Item("曲线显示"));

        viewSpinnerDialog = new SpinnerDialog(this);
        viewSpinnerDialog.setData(viewSpinnerItems);
        viewSpinnerDialog.setIsShowImage(false);
        viewSpinnerDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_view_text.setText(MyUtil.TranslateChar(viewSpinnerItems.get(position).text, AcFateTimeList.this));
                // Only one of the list and the chart is visible at a time.
                if (position == 0) {//显示（列表）
                    lv_list.setVisibility(View.VISIBLE);
                    cv_timeChart.setVisibility(View.GONE);
                } else if (position == 1) {//显示（曲线）
                    lv_list.setVisibility(View.GONE);
                    cv_timeChart.setVisibility(View.VISIBLE);
                }
            }
        });
        tv_view_text.setText(MyUtil.TranslateChar(viewSpinnerItems.get(0).text, this));
    }

    private void initDateSpinner() {
        dateSpinnerItems = new ArrayList<>();
        dateSpinnerItems.add(new SpinnerDialog.Item("公元纪年", true));
        dateSpinnerItems.add(new SpinnerDialog.Item("民国纪年"));


        dateSpinnerDialog = new SpinnerDialog(this);
        dateSpinnerDialog.setData(dateSpinnerItems);
        dateSpinnerDialog.setIsShowImage(false);
        dateSpinnerDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_date_text.setText(MyUtil.TranslateChar(dateSpinnerItems.get(position).text, AcFateTimeList.this));
                // Position 1 switches the adapter to 民国 year numbering and position 0 back to 公元.
                // The notify call makes visible rows re-render with the new numbering.
                if (position == 0) {//日期（公元）
                    adapter.setIsTaiwanYear(false);
                } else if (position == 1) {//日期（民国）
                    adapter.setIsTaiwanYear(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
        tv_date_text.setText(MyUtil.TranslateChar(dateSpinnerItems.get(0).text, this));
    }
}
