/*
 * Shows a year-by-year fortune list for the birth date and sex received through the Intent,
 * optionally cut off at a given year, with a curve chart as an alternative view. onCreate reads
 * the extras and builds the views and three spinner dialogs in initView, then loadData computes
 * the fortune data off the main thread and fills allData. setListType copies allData into data,
 * the list given to the ListView adapter, either whole or filtered by one life area. The chart
 * always receives the unfiltered allData. Tapping a row opens AcFateTimeResult for that year, and
 * the three header rows open dialogs that change the year notation, the visible view and the
 * filter.
 */
package predictor.calendar.ui.new_bazi;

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

import fate.power.LuckyLevelType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.SpinnerDialog;
import predictor.myview.TitleBarView;
import predictor.times.FateTimeInfo;
import predictor.times.TimeUtils;
import predictor.times.YearDesInfo;
import predictor.times.YearInfo;
import predictor.util.MyUtil;

/**
 * 分析结果
 */
public class AcFateTimeList_Example extends BaseActivity {
    private TextView tv_date_text;
    private TextView tv_view_text;
    private TextView tv_type_text;
    private LinearLayout ll_view;
    private LinearLayout ll_date;
    private LinearLayout ll_type;
    private ListView lv_list;
    private TimeChartView cv_timeChart;
    
    /**
     * Birth date from the "lunar" extra, handed unchanged to the background calculation.
     */
    private Date lunar;
    /**
     * Defaults to true when the extra is missing; the calculation receives its negation.
     */
    private boolean isMale;
    /**
     * Every year returned by the calculation, or only those up to stopYear; the source for both
     * type filtering and the chart.
     */
    private List<YearInfo>allData;
    /**
     * Rows currently listed; created once in onCreate and afterwards only cleared and refilled,
     * never reassigned, because this instance is the one passed to the adapter.
     */
    private List<YearInfo>data;
    private SpinnerDialog dateSpinnerDialog;
    private List<SpinnerDialog.Item>dateSpinnerItems;
    private SpinnerDialog viewSpinnerDialog;
    private List<SpinnerDialog.Item>viewSpinnerItems;
    private SpinnerDialog typeSpinnerDialog;
    private List<SpinnerDialog.Item>typeSpinnerItems;

    private TimeListAdapter adapter;
    /**
     * Last year to keep; -1, also the default when the extra is absent, keeps every year and skips
     * the sample notice dialog.
     */
    private int stopYear;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fate_time_list);
        TitleBarView titleBar = getTitleBar();
        titleBar.setTitle(R.drawable.nav_title_bazisuanming);
        //公网分享按钮
        OnLineUtils.getInstance(this);
        // getInstance is called first with this context, its return value unused, before the
        // static key lookup; the share button is shown only when the "OpenShare" value equals
        // "true" ignoring case.
        boolean showShareButton = OnLineUtils.getValueByKey("OpenShare").equalsIgnoreCase("true");
        titleBar.addRightButton(titleBar.getShareButton(),showShareButton);

        lunar = (Date) this.getIntent().getSerializableExtra("lunar");
        isMale = this.getIntent().getBooleanExtra("isMale", true);
        stopYear=this.getIntent().getIntExtra("stopYear", -1);
        allData=new ArrayList<>();
        data=new ArrayList<>();
        // initView must come before loadData, because the result callback uses adapter and
        // cv_timeChart, which initView creates.
        initView();
        loadData();
    }

    private void loadData() {
        // AsyncTask runs doInBackground on a worker thread and onPreExecute/onPostExecute on the
        // main thread, so the lists and views are touched only in the latter two.
        new AsyncTask<Void, Void, FateTimeInfo>() {
            private ProgressDialog progressDialog;
            @Override
            protected void onPreExecute() {
                progressDialog = new ProgressDialog(AcFateTimeList_Example.this);
                progressDialog.setMessage(MyUtil.TranslateChar("正在计算中……", AcFateTimeList_Example.this));
                // Not cancelable, so the user cannot dismiss the dialog until the calculation
                // returns and onPostExecute closes it.
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
            
            @Override
            protected FateTimeInfo doInBackground(Void... params) {
                return TimeUtils.GetFateTimeInfo(lunar, !isMale,-1,
                        R.raw.fate_star_explain,
                        R.raw.time_character,
                        R.raw.time_money,
                        R.raw.time_career,
                        R.raw.time_position,
                        R.raw.time_female_love,
                        R.raw.time_male_love,
                        AcFateTimeList_Example.this);
            }
            
            @Override
            protected void onPostExecute(FateTimeInfo result) {
                super.onPostExecute(result);
                progressDialog.dismiss();
                // With stopYear set, later years are dropped; e.g. stopYear 2030 keeps 2030 but
                // not 2031.
                if(stopYear==-1)
                    allData.addAll(Arrays.asList(result.yearInfo));
                else {
                    for(int i=0;i<result.yearInfo.length;i++){
                        if(result.yearInfo[i].year<=stopYear){
                            allData.add(result.yearInfo[i]);
                        }
                    }
                }
                // Starts with the unfiltered list (type 5), matching the type spinner's default
                // first item.
                setListType(5);
                // The chart gets allData, so later type filters change only the list, not the
                // curve.
                cv_timeChart.setTimeChartView(allData);
            }
        }.execute();

        // Runs right after execute returns, so this sample notice appears while the calculation
        // may still be running; its button has no handler and only closes it.
        if(stopYear!=-1){
            AlertDialog.Builder builder=new AlertDialog.Builder(AcFateTimeList_Example.this);
            builder.setTitle(MyUtil.TranslateChar("示例",AcFateTimeList_Example.this));
            builder.setMessage(getString(R.string.fate_list_sample_introduce));
            builder.setPositiveButton(MyUtil.TranslateChar("确定",AcFateTimeList_Example.this),null);
            builder.create().show();
        }
    }
    
    /**
     * Rebuilds data for a filter code: 5 keeps every year, while 1 to 4 keep years whose position,
     * career, love or money level respectively is Lucky_4 or Lucky_5; any other code leaves data
     * empty. For example, with type 4 a year whose money level is Lucky_5 is kept and one at
     * Lucky_3 is dropped.
     */
    public void setListType(int type) {//1,2,3,4,5 代表四个左边的选项和全部年份 
        // Cleared in place rather than replaced, so the instance given to the adapter stays the
        // same.
        data.clear();
        if(type == 5){
            data.addAll(allData);
        }else{
            for(int i = 0;i<allData.size();i++){
                YearInfo thisYearInfo = allData.get(i);
                YearDesInfo desInfo = thisYearInfo.desInfo;
                if(type == 4){
                    if(desInfo.money.level==LuckyLevelType.Lucky_4||desInfo.money.level==LuckyLevelType.Lucky_5  )
                        data.add(allData.get(i));
                }else if(type == 1){
                    if(desInfo.position.level==LuckyLevelType.Lucky_4||desInfo.position.level==LuckyLevelType.Lucky_5)
                        data.add(allData.get(i));
                }else if(type == 2){
                    if(desInfo.career.level==LuckyLevelType.Lucky_4||desInfo.career.level==LuckyLevelType.Lucky_5)
                        data.add(allData.get(i));
                }else if(type == 3){
                    if(desInfo.love.level==LuckyLevelType.Lucky_4||desInfo.love.level==LuckyLevelType.Lucky_5)
                        data.add(allData.get(i));
                }
            }
        }
        // Needed after every rebuild so the ListView redraws from the changed list.
        adapter.notifyDataSetChanged();
    }
    
    private void initView() {
        //曲线图视图
        cv_timeChart = (TimeChartView) findViewById(R.id.cv_timeChart);
        // The chart starts hidden because the view spinner defaults to the list.
        cv_timeChart.setVisibility(View.GONE);
        //spinner布局
        tv_date_text = (TextView) findViewById(R.id.tv_date_text);
        tv_view_text = (TextView) findViewById(R.id.tv_view_text);
        tv_type_text = (TextView) findViewById(R.id.tv_type_text);
        ll_date = (LinearLayout) findViewById(R.id.ll_date);
        ll_view = (LinearLayout) findViewById(R.id.ll_view);
        ll_type = (LinearLayout) findViewById(R.id.ll_type);

        // onClickListener is a field initializer, so it is already set when onCreate calls
        // initView.
        ll_date.setOnClickListener(onClickListener);
        ll_view.setOnClickListener(onClickListener);
        ll_type.setOnClickListener(onClickListener);

        //spinnerDialog
        initDateSpinner();
        // The dialogs must exist before any header tap, since the click listener shows them
        // directly.
        initViewSpinner();
        initTypeSpinner();
        
        //列表布局
        lv_list = (ListView) findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);
        // data is still empty here; rows appear once the background result calls setListType.
        adapter = new TimeListAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(AcFateTimeList_Example.this,AcFateTimeResult.class);
                // position indexes data, the filtered list, not allData; e.g. year 2020 and age 30
                // give "2020年(30岁)运势分析".
                intent.putExtra("title",data.get(position).year+"年("+data.get(position).age+"岁)运势分析");
                // AcFateTimeResult reads this back with getSerializableExtra and casts it to
                // YearDesInfo.
                intent.putExtra("yearDesInfo", data.get(position).desInfo);
                startActivity(intent);
            }
        });
    }

    /**
     * 类型 
     */
    private void initTypeSpinner() {
        // The order of these five items fixes the index mapping in the listener below; the first
        // is marked as the initial choice.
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
                // The label drops "只" and "显示", so "只显示婚恋较旺年份" becomes "婚恋较旺年份" and "显示全部年份"
                // becomes "全部年份" before TranslateChar.
                tv_type_text.setText(MyUtil.TranslateChar(typeSpinnerItems.get(position).text.replace("只", "").replace("显示", ""), AcFateTimeList_Example.this));
                // Index to filter code: 0 (all) to 5, 1 (love) to 3, 2 (career) to 2, 3
                // (promotion) to 1 (position), 4 (money) to 4.
                if(position == 0){
                    setListType(5);
                }else if(position == 1){
                    setListType(3);
                }else if (position == 2){
                    setListType(2);
                }else if (position == 3){
                    setListType(1);
                }else if (position == 4){
                    setListType(4);
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Starting label comes from item 0, matching the unfiltered list loaded first.
        tv_type_text.setText(MyUtil.TranslateChar(typeSpinnerItems.get(0).text.replace("只", "").replace("显示", ""), AcFateTimeList_Example.this));

    }

    /**
     * 切换视图
     */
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
                tv_view_text.setText(MyUtil.TranslateChar(viewSpinnerItems.get(position).text, AcFateTimeList_Example.this));
                // Index 0 shows the list and hides the chart, index 1 the reverse, so after either
                // choice exactly one of them is visible.
                if(position == 0){
                    lv_list.setVisibility(View.VISIBLE);
                    cv_timeChart.setVisibility(View.GONE);
                }else if(position ==1 ){
                    lv_list.setVisibility(View.GONE);
                    cv_timeChart.setVisibility(View.VISIBLE);
                }
            }
        });
        tv_view_text.setText(MyUtil.TranslateChar(viewSpinnerItems.get(0).text, AcFateTimeList_Example.this));
    }

    /**
     * 切换纪年方式
     */
    private void initDateSpinner() {
        dateSpinnerItems = new ArrayList<>();
        // Index 0 is the default "公元纪年" and index 1 "民国纪年"; the listener maps them to false and
        // true for the adapter's Taiwan-year flag.
        dateSpinnerItems.add(new SpinnerDialog.Item("公元纪年", true));
        dateSpinnerItems.add(new SpinnerDialog.Item("民国纪年"));

        dateSpinnerDialog = new SpinnerDialog(this);
        dateSpinnerDialog.setData(dateSpinnerItems);
        dateSpinnerDialog.setIsShowImage(false);
        dateSpinnerDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_date_text.setText(MyUtil.TranslateChar(dateSpinnerItems.get(position).text, AcFateTimeList_Example.this));
                if(position == 0){
                    adapter.setIsTaiwanYear(false);
                }else if(position == 1){
                    adapter.setIsTaiwanYear(true);
                }
                // data is unchanged here, so this call is what makes the list redraw after the
                // flag changes.
                adapter.notifyDataSetChanged();
            }
        });
        tv_date_text.setText(MyUtil.TranslateChar(dateSpinnerItems.get(0).text, AcFateTimeList_Example.this));
    }

    /**
     * Shared by the three header rows; the clicked view's id selects which dialog opens, and other
     * ids do nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            case R.id.ll_date://切换纪年方式
                dateSpinnerDialog.show();
                break;
            case R.id.ll_view:
                viewSpinnerDialog.show();// 切换视图
                break;
            case R.id.ll_type:
                typeSpinnerDialog.show(); // 切换类型
                break;
            }
        }
    };
}
