/*
 * Shows a list of yearly fortune entries for the birth date passed in the launching Intent, and
 * lets the user narrow the list by category. onCreate binds the views and places the title bar.
 * initData then reads the extras and starts an AsyncTask that computes the yearly data off the
 * main thread. The result fills allData, cut at stopYear when one is given, and setListType copies
 * the chosen subset into data, which is the list the adapter shows. A spinner dialog picks the
 * subset, and tapping a row opens AcFateTimeResult with that year's details.
 */
package predictor.calendar.ui.new_bazi.new_fate;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fate.power.LuckyLevelType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.new_bazi.AcFateTimeResult;
import predictor.myview.SpinnerDialog;
import predictor.times.FateTimeInfo;
import predictor.times.TimeUtils;
import predictor.times.YearDesInfo;
import predictor.times.YearInfo;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * 流年运势列表
 */
public class FleetingTimeActivity extends BaseActivity {

    @BindView(R.id.top_banener)
    ImageView topBanener;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.mine_light_title)
    ImageView mineLightTitle;
    @BindView(R.id.mine_layout_title)
    FrameLayout mineLayoutTitle;
    @BindView(R.id.btn_year)
    LinearLayout btnYear;
    @BindView(R.id.rv_feeltime)
    RecyclerView rvFeeltime;
    @BindView(R.id.tv_type_text)
    TextView tvTypeText;
    @BindView(R.id.feeting_layout)
    ConstraintLayout feetingLayout;

    private List<SpinnerDialog.Item> typeSpinnerItems;
    private SpinnerDialog typeSpinnerDialog;
    private FeetingAdapter adapter;
    private Date lunar;
    private boolean isMale;
    /**
     * Rows currently shown. The adapter holds this same list object, so it is refilled in place
     * and not reassigned after initData.
     */
    private List<YearInfo> data;
    /**
     * Every computed year after the stopYear cut, and the source that setListType filters from.
     */
    private List<YearInfo> allData;
    /**
     * Last year to include, or -1 (the default extra) for no limit; any other value also makes
     * loadData show the sample dialog.
     */
    private int stopYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleeting_time);
        ButterKnife.bind(this);
        initTitle();
        initData();
        initTypeSpinner();
    }

    private void initTitle() {
        // Copies the title bar's current params, pins the bar to the top-start of the root layout
        // at 48dp high, and pushes it down by the status bar height.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(mineLayoutTitle.getLayoutParams());
        params.topToTop = R.id.feeting_layout;
        params.startToStart = R.id.feeting_layout;
        params.height = DisplayUtil.dip2px(this, 48);
        params.topMargin = DisplayUtil.getStatusHeight(this);
        mineLayoutTitle.setLayoutParams(params);
    }

    private void initData() {
        data=new ArrayList<>();
        allData=new ArrayList<>();
        lunar = (Date)this.getIntent().getSerializableExtra("lunar");
        isMale = getIntent().getBooleanExtra("isMale", true);
        stopYear = getIntent().getIntExtra("stopYear", -1);
        // loadData runs before the adapter exists. This works because onPostExecute is delivered
        // on the main thread only after onCreate returns, and by then adapter is set.
        loadData();
        adapter=new FeetingAdapter(activity,data);
        rvFeeltime.setLayoutManager(new LinearLayoutManager(activity));
        rvFeeltime.setAdapter(adapter);
        adapter.setItemClickListener(new FeetingAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                Intent intent = new Intent(FleetingTimeActivity.this, AcFateTimeResult.class);
                // position indexes the filtered data list, so the title matches the visible row;
                // for year 2025 and age 30 it reads 2025年(30岁)运势分析.
                intent.putExtra("title", data.get(position).year + "年(" + data.get(position).age + "岁)运势分析");
                intent.putExtra("yearDesInfo", data.get(position).desInfo);
                startActivity(intent);
            }
        });
    }
    private void loadData(){
        new AsyncTask<Void, Void, FateTimeInfo>() {
            private ProgressDialog progressDialog;
            @Override
            protected void onPreExecute() {
                progressDialog = new ProgressDialog(FleetingTimeActivity.this);
                progressDialog.setMessage(MyUtil.TranslateChar("正在计算中……", FleetingTimeActivity.this));
                // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            @Override
            protected FateTimeInfo doInBackground(Void... voids) {
                // Runs on a worker thread with the birth date, the inverted isMale flag and a set
                // of raw text resources.
                return TimeUtils.GetFateTimeInfo(lunar, !isMale, -1, R.raw.fate_star_explain, R.raw.time_character, R.raw.time_money, R.raw.time_career, R.raw.time_position, R.raw.time_female_love, R.raw.time_male_love, FleetingTimeActivity.this);
            }

            @Override
            protected void onPostExecute(FateTimeInfo result) {
                super.onPostExecute(result);
                progressDialog.dismiss();
                // With stopYear 2030, an entry for 2030 is kept and 2031 is dropped; with -1,
                // every entry is kept in order.
                if (stopYear == -1) {
                    allData.addAll(Arrays.asList(result.yearInfo));
                } else {
                    for (int i = 0; i < result.yearInfo.length; i++) {
                        if (result.yearInfo[i].year <= stopYear)
                            allData.add(result.yearInfo[i]);
                    }
                }
                // Type 5 shows the whole list and also refreshes the adapter.
                setListType(5);
            }
        }.execute();
        // This dialog is built right after execute(), so it appears above the progress dialog
        // opened in onPreExecute while the computation runs.
        if (stopYear != -1) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(MyUtil.TranslateChar("示例", this));
            dialog.setMessage(getString(R.string.fate_list_sample_introduce));
            dialog.setPositiveButton(MyUtil.TranslateChar("确定", this), null);
            dialog.create().show();
        }
    }

    /**
     * Rebuilds data from allData. Code 5 copies everything, while codes 4, 1, 2 and 3 keep only
     * years whose money, position, career or love level is Lucky_4 or Lucky_5; any other code
     * leaves the list empty. The method ends by notifying the adapter.
     */
    public void setListType(int type) {
        data.clear();
        if (type==5){
            data.addAll(allData);
        }else {
            for (int i = 0; i < allData.size(); i++) {
                YearDesInfo info = allData.get(i).desInfo;
                if (type == 4) {
                    if (info.money.level == LuckyLevelType.Lucky_4 || info.money.level == LuckyLevelType.Lucky_5)
                        data.add(allData.get(i));
                } else if (type == 1) {
                    if (info.position.level == LuckyLevelType.Lucky_4 || info.position.level == LuckyLevelType.Lucky_5)
                        data.add(allData.get(i));
                } else if (type == 2) {
                    if (info.career.level == LuckyLevelType.Lucky_4 || info.career.level == LuckyLevelType.Lucky_5)
                        data.add(allData.get(i));
                } else if (type == 3) {
                    if (info.love.level == LuckyLevelType.Lucky_4 || info.love.level == LuckyLevelType.Lucky_5)
                        data.add(allData.get(i));
                }
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * img_back closes the screen, and btn_year opens the category spinner that initTypeSpinner
     * built during onCreate.
     */
    @OnClick({R.id.img_back, R.id.btn_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_year:
                typeSpinnerDialog.show();
                break;
        }
    }
    private void initTypeSpinner(){
        typeSpinnerItems=new ArrayList<SpinnerDialog.Item>();
        // Item order matters: onItemClick maps indexes 0 to 4 onto setListType codes 5, 3, 2, 1
        // and 4, so love filters on love levels, career on career, promotion on position, and
        // wealth on money.
        typeSpinnerItems.add(new SpinnerDialog.Item("显示全部年份", true));
        typeSpinnerItems.add(new SpinnerDialog.Item(R.drawable.icon_fate_feeting_love,"只显示婚恋较旺年份"));
        typeSpinnerItems.add(new SpinnerDialog.Item(R.drawable.icon_fate_feeting_study,"只显示事业较旺年份"));
        typeSpinnerItems.add(new SpinnerDialog.Item(R.drawable.icon_fate_feeting_s,"只显示升迁较旺年份"));
        typeSpinnerItems.add(new SpinnerDialog.Item(R.drawable.icon_fate_feeting_luck,"只显示财运较旺年份"));

        typeSpinnerDialog= new SpinnerDialog(this);
        typeSpinnerDialog.setIsShowImage(true);
        typeSpinnerDialog.setData(typeSpinnerItems);
        typeSpinnerDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The label drops 只 and 显示, so 只显示财运较旺年份 becomes 财运较旺年份 before it is passed to
                // TranslateChar.
                tvTypeText.setText(MyUtil.TranslateChar(typeSpinnerItems.get(i).text.replace("只","").replace("显示",""),FleetingTimeActivity.this));
                if (i==0)
                    setListType(5);
                else if (i==1)
                    setListType(3);
                else if (i==2)
                    setListType(2);
                else if (i==3)
                    setListType(1);
                else if (i==4)
                    setListType(4);
                adapter.notifyDataSetChanged();
            }
        });
        // Starts the label at the first item, 全部年份, matching the full list shown after loading.
        tvTypeText.setText(MyUtil.TranslateChar(typeSpinnerItems.get(0).text.replace("只","").replace("显示",""),this));
    }
}
