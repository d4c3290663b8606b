/*
 * Shows a yearly fortune breakdown for one person, either as a filterable list or as a chart.
 * onCreate reads the birth date, sex and an optional last year from the launching Intent, then
 * builds the views and starts a background calculation. When the calculation finishes, its years
 * fill allData. setListType then copies the matching subset into data, the list backing the
 * adapter. Three spinner dialogs switch the year style, the list or chart view, and the filter,
 * and tapping a row opens AcFateTimeResult for that year.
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
import predictor.calendar.ui.BaseActivity;
import predictor.myview.SpinnerDialog;
import predictor.myview.TitleBarView;
import predictor.times.FateTimeInfo;
import predictor.times.TimeUtils;
import predictor.times.YearDesInfo;
import predictor.times.YearInfo;
import predictor.util.MyUtil;

public class AcFateTimeList extends BaseActivity
{
    private ListView lv_list;

    /**
     * Every calculated year, limited by stopYear when one was given; it stays empty until the
     * background task finishes.
     */
    private List<YearInfo> allData;
    /**
     * The filtered rows shown by the adapter. The adapter holds this same list, so it is cleared
     * and refilled in place and never reassigned.
     */
    private List<YearInfo> data;

    private LinearLayout ll_date, ll_view, ll_type;
    private TextView tv_date_text, tv_view_text, tv_type_text;
    private SpinnerDialog dateSpinnerDialog, viewSpinnerDialog, typeSpinnerDialog;
    private List<predictor.myview.SpinnerDialog.Item> dateSpinnerItems, viewSpinnerItems, typeSpinnerItems;

    private TimeChartView cv_timeChart;

    private TimeListAdapter adapter;

    private Date lunar;
    private boolean isMale;
    /**
     * Holds -1 when no limit was passed; otherwise only years up to and including this value are
     * kept.
     */
    private int stopYear;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fate_time_list);
        TitleBarView titleBarView = getTitleBar();
        titleBarView.setTitle(R.drawable.nav_title_bazisuanming);
        titleBarView.addRightButton(titleBarView.getShareButton());
        lunar = (Date) getIntent().getSerializableExtra("lunar");
        // The sex defaults to male when the extra is absent, and stopYear defaults to -1, meaning
        // no limit.
        isMale = getIntent().getBooleanExtra("isMale", true);
        stopYear = getIntent().getIntExtra("stopYear", -1);

        allData = new ArrayList<YearInfo>();
        data = new ArrayList<YearInfo>();

        // initView must run before loadData, because onPostExecute uses the adapter and the chart
        // view that initView creates.
        initView();

        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData()
    {
        // The fortune calculation runs off the UI thread, and the result is applied on the UI
        // thread in onPostExecute.
        new AsyncTask<Void, Void, FateTimeInfo>()
        {
            private ProgressDialog progressDialog;

            @Override
            protected void onPreExecute()
            {
                progressDialog = new ProgressDialog(AcFateTimeList.this);
                progressDialog.setMessage(MyUtil.TranslateChar("正在计算中……", AcFateTimeList.this));
                // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
                // dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            // The inverted isMale flag is passed as the sex argument, along with -1 and the raw
            // text resources the calculation reads.
            @Override
            protected FateTimeInfo doInBackground(Void... params)
            {
                //获取人生运势信息
                FateTimeInfo fateTimeInfo = TimeUtils.GetFateTimeInfo(lunar, !isMale, -1, R.raw.fate_star_explain, R.raw.time_character, R.raw.time_money, R.raw.time_career, R.raw.time_position, R.raw.time_female_love, R.raw.time_male_love, AcFateTimeList.this);
                return fateTimeInfo;
            }

            protected void onPostExecute(FateTimeInfo result)
            {
                super.onPostExecute(result);

                progressDialog.dismiss();

                // With a stopYear of 2000, for example, a year of 2000 is kept and 2001 is
                // dropped, since the test is year <= stopYear.
                if (stopYear == -1)
                {
                    allData.addAll(Arrays.asList(result.yearInfo));
                }
                else
                {
                    for (int i = 0; i < result.yearInfo.length; i++)
                    {
                        if (result.yearInfo[i].year <= stopYear)
                        {
                            allData.add(result.yearInfo[i]);
                        }
                    }
                }


                // The list starts unfiltered, which matches the "show all" item that the type
                // spinner marks at position 0.
                setListType(5);

                // The chart always receives allData, so the type filter changes only the list and
                // never the chart.
                cv_timeChart.setTimeChartView(allData);
            }
        }.execute();


        // execute returns at once, so this sample notice appears on top of the progress dialog,
        // before any data has loaded.
        if (stopYear != -1)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(MyUtil.TranslateChar("示例", this));
            builder.setMessage(getString(R.string.fate_list_sample_introduce));
            builder.setPositiveButton(MyUtil.TranslateChar("确定", this), null);
            builder.create().show();
        }
    }

    /**
     * 设置列表显示类型
     *
     * @param type 5:全部,1:升迁较旺,2:事业较旺,3:爱情较旺,4:财运较旺
     */
    public void setListType(int type)
    {
        // When type is not 1 to 5, data stays empty after this clear.
        data.clear();
        if (type == 5)
        {
            data.addAll(allData);

        }
        else
        {
            // A year passes a filter only when that fortune aspect rates Lucky_4 or Lucky_5; any
            // other rating leaves the year out.
            for (int i = 0; i < allData.size(); i++)
            {
                YearDesInfo desInfo = allData.get(i).desInfo;
                if (type == 4)//钱财运
                {
                    if (desInfo.money.level == LuckyLevelType.Lucky_4 || desInfo.money.level == LuckyLevelType.Lucky_5)
                    {
                        data.add(allData.get(i));

                    }
                }
                else if (type == 1)//名声运(升迁运)
                {
                    if (desInfo.position.level == LuckyLevelType.Lucky_4 || desInfo.position.level == LuckyLevelType.Lucky_5)
                    {
                        data.add(allData.get(i));

                    }
                }
                else if (type == 2)//事业运
                {
                    if (desInfo.career.level == LuckyLevelType.Lucky_4 || desInfo.career.level == LuckyLevelType.Lucky_5)
                    {
                        data.add(allData.get(i));
                    }
                }
                else if (type == 3)//桃花运(爱情运)
                {
                    if (desInfo.love.level == LuckyLevelType.Lucky_4 || desInfo.love.level == LuckyLevelType.Lucky_5)
                    {
                        data.add(allData.get(i));

                    }
                }
            }
        }
        // The adapter is notified once, after the refill, for every type.
        adapter.notifyDataSetChanged();
    }

    private void initView()
    {
        cv_timeChart = (TimeChartView) findViewById(R.id.cv_timeChart);
        // The chart starts hidden and the list visible, matching position 0 of the view spinner.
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

        initDateSpinner();
        initViewSpinner();
        initTypeSpinner();


        lv_list = (ListView) findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);

        // The adapter is built on the shared data list, which setListType later fills.
        adapter = new TimeListAdapter(this, data);
        lv_list.setAdapter(adapter);

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> view, View item, int position, long resId)
            {
                Intent intent = new Intent(AcFateTimeList.this, AcFateTimeResult.class);
                // The row position indexes data, the filtered list, not allData, so the year shown
                // in the result matches the tapped row.
                intent.putExtra("title", data.get(position).year + "年" + "(" + data.get(position).age + "岁)运势分析");
                intent.putExtra("yearDesInfo", data.get(position).desInfo);
                startActivity(intent);

            }
        });
    }

    /**
     * 初始化年份筛选类型Spinner
     */
    private void initTypeSpinner()
    {

        // The item order decides the mapping in the click handler below. Position 1 (love) maps to
        // type 3, 2 (career) to type 2, 3 (promotion) to type 1, and 4 (money) to type 4.
        typeSpinnerItems = new ArrayList<SpinnerDialog.Item>();
        typeSpinnerItems.add(new SpinnerDialog.Item("显示全部年份", true));
        typeSpinnerItems.add(new SpinnerDialog.Item(R.drawable.bazi_ic_question_love, "只显示婚恋较旺年份"));
        typeSpinnerItems.add(new SpinnerDialog.Item(R.drawable.bazi_ic_question_cause, "只显示事业较旺年份"));
        typeSpinnerItems.add(new SpinnerDialog.Item(R.drawable.bazi_ic_question_shengqian, "只显示升迁较旺年份"));
        typeSpinnerItems.add(new SpinnerDialog.Item(R.drawable.bazi_ic_question_money, "只显示财运较旺年份"));

        typeSpinnerDialog = new SpinnerDialog(this);
        typeSpinnerDialog.setIsShowImage(true);
        typeSpinnerDialog.setData(typeSpinnerItems);

        typeSpinnerDialog.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l)
            {
                // The label drops "只" and "显示" from the item text. For example, "只显示婚恋较旺年份"
                // becomes "婚恋较旺年份", and "显示全部年份" becomes "全部年份".
                tv_type_text.setText(MyUtil.TranslateChar(typeSpinnerItems.get(position).text.replace("只", "").replace("显示", ""), AcFateTimeList.this));

                // These position-to-type branches must be kept in step with the item order built
                // above.
                if (position == 0)
                {
                    setListType(5);
                }
                else if (position == 1)
                {
                    setListType(3);
                }
                else if (position == 2)
                {
                    setListType(2);
                }
                else if (position == 3)
                {
                    setListType(1);
                }
                else if (position == 4)
                {
                    setListType(4);
                }
                adapter.notifyDataSetChanged();
            }
        });
        // The initial label mirrors item 0, the unfiltered default set in loadData.
        tv_type_text.setText(MyUtil.TranslateChar(typeSpinnerItems.get(0).text.replace("只", "").replace("显示", ""), AcFateTimeList.this));
    }

    /**
     * 初始化查看方式Spinner
     */
    private void initViewSpinner()
    {
        viewSpinnerItems = new ArrayList<SpinnerDialog.Item>();
        viewSpinnerItems.add(new SpinnerDialog.Item("列表显示", true));
        viewSpinnerItems.add(new SpinnerDialog.Item("曲线显示"));

        viewSpinnerDialog = new SpinnerDialog(this);
        viewSpinnerDialog.setData(viewSpinnerItems);
        viewSpinnerDialog.setIsShowImage(false);

        viewSpinnerDialog.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l)
            {

                // The list and chart take turns being visible. Both keep their data, so switching
                // views needs no reload.
                tv_view_text.setText(MyUtil.TranslateChar(viewSpinnerItems.get(position).text, AcFateTimeList.this));
                if (position == 0)
                {
                    lv_list.setVisibility(View.VISIBLE);
                    cv_timeChart.setVisibility(View.GONE);
                }
                else if (position == 1)
                {
                    lv_list.setVisibility(View.GONE);
                    cv_timeChart.setVisibility(View.VISIBLE);
                }
            }
        });

        tv_view_text.setText(MyUtil.TranslateChar(viewSpinnerItems.get(0).text, AcFateTimeList.this));
    }

    /**
     * 初始化时间显示方式
     */
    private void initDateSpinner()
    {
        dateSpinnerItems = new ArrayList<SpinnerDialog.Item>();
        dateSpinnerItems.add(new SpinnerDialog.Item("公元纪年", true));
        dateSpinnerItems.add(new SpinnerDialog.Item("民国纪年"));

        dateSpinnerDialog = new SpinnerDialog(this);
        dateSpinnerDialog.setData(dateSpinnerItems);
        dateSpinnerDialog.setIsShowImage(false);

        dateSpinnerDialog.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l)
            {

                // Only the adapter's year style changes here. The data and the current filter stay
                // as they are.
                tv_date_text.setText(MyUtil.TranslateChar(dateSpinnerItems.get(position).text, AcFateTimeList.this));
                if (position == 0)
                {
                    // The flag stays in the adapter, and notifyDataSetChanged redraws the visible
                    // rows with the chosen year style.
                    adapter.setIsTaiwanYear(false);
                }
                else if (position == 1)
                {
                    adapter.setIsTaiwanYear(true);
                }
                adapter.notifyDataSetChanged();
            }
        });


        tv_date_text.setText(MyUtil.TranslateChar(dateSpinnerItems.get(0).text, AcFateTimeList.this));
    }

    /**
     * This field is set when the Activity object is constructed, before onCreate runs, so it is
     * already set when initView attaches it to the three layouts.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Each layout id opens its own spinner dialog. A click from any other view does
            // nothing.
            switch (view.getId())
            {
                case R.id.ll_date:

                    dateSpinnerDialog.show();
                    break;
                case R.id.ll_view:

                    viewSpinnerDialog.show();
                    break;
                case R.id.ll_type:

                    typeSpinnerDialog.show();
                    break;

            }
        }
    };
}
