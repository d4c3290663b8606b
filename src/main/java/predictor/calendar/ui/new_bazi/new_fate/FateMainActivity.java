/*
 * Shows a birth-chart reading screen. It reads a gender and birthday from the launching intent and
 * hands them to five analysis pages in a tabbed pager. It also puts a verdict, computed from the
 * lunar birth date and hour, into the collapsing header, one line per clause. onCreate calls
 * initTab before computing that verdict, because initTab fills gender and birthday. showLoading
 * and closeLoading share one dialog field, and closeLoading only acts for the page currently on
 * screen. A VIP banner opens the VIP center and is hidden once the user is a logged-in VIP.
 */
package predictor.calendar.ui.new_bazi.new_fate;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.new_bazi.new_fate.fragment.CauseFragment;
import predictor.calendar.ui.new_bazi.new_fate.fragment.LifeFragment;
import predictor.calendar.ui.new_bazi.new_fate.fragment.LifetimeFragment;
import predictor.calendar.ui.new_bazi.new_fate.fragment.LoveMarryFragment;
import predictor.calendar.ui.new_bazi.new_fate.fragment.LuckMoneyFragment;
import predictor.calendar.ui.new_bazi.new_fate.fragment.ViewPagerAdapter;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.fate.FateWeight;
import predictor.myview.NoScrollViewPager;
import predictor.ui.CommonData;
import predictor.user.UserLocal;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.utilies.ConstantData;
import predictor.utilies.Translation;

public class FateMainActivity extends BaseActivity {
    @BindView(R.id.top_banener)
    ImageView topBanener;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_w)
    LinearLayout topW;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    ImageView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.line_2)
    View line2;
    @BindView(R.id.tab_layout_top)
    SlidingTabLayout tabLayoutTop;
    @BindView(R.id.f_layout_2)
    FrameLayout fLayout2;
    @BindView(R.id.layout_tab_top)
    ConstraintLayout layoutTabTop;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tab_viewpager)
    NoScrollViewPager tabViewpager;
    @BindView(R.id.fl_vip)
    FrameLayout fl_vip;
    /**
     * birthday holds the intent's date, or the current time when the extra is absent;
     * birthdayLunar is its conversion by DateUtils.toLunarDate and is what the header verdict is
     * computed from.
     */
    private Date birthday, birthdayLunar;
    private int gender;
    private ProgressDialog progressDialog;
    private boolean flag = false;
    /**
     * Banner height in pixels, read only after layout inside initTitle.
     */
    private int topBanenerH;
    private ViewPagerAdapter adapter;
    private LifeFragment lifeFragment;
    private LoveMarryFragment loveMarryFragment;
    private CauseFragment causeFragment;
    private LuckMoneyFragment luckMoneyFragment;
    private LifetimeFragment lifetimeFragment;

    /**
     * Entry i of mTitle labels page i of mFragment, so both must be kept in the same order.
     */
    private String[] mTitle;
    private List<Fragment> mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTab must run here, before the title below, because it reads gender and birthday
        // from the intent. A missing birthday falls back to the current time there, so the
        // fragments and this activity's title use the same date.
        setContentView(R.layout.activity_fate_new_main);
        ButterKnife.bind(this);
        initTitle();
        initTab();
        if (birthday == null)
            birthday = new Date();
        birthdayLunar = DateUtils.toLunarDate(birthday);
        // Loads data from the same raw resource id that GetResult is given below.
        ConstantData.InitFateData(R.raw.fate_weight_result_list, activity);
        Calendar ca = Calendar.getInstance();
        ca.setTime(birthdayLunar);
        int year = ca.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 passes 1 for the first month and 12 for the
        // last; HOUR_OF_DAY below gives 0 to 23.
        int month = ca.get(Calendar.MONTH) + 1;
        int date = ca.get(Calendar.DATE);
        int hour = ca.get(Calendar.HOUR_OF_DAY);
        FateWeight weight = new FateWeight(year, month, date, hour);
        // GetResult takes a male flag, hence !isFemale(); full-width commas in the conclusion
        // become line breaks, so a conclusion "A，B" shows as two lines in the title.
        String conclusion = weight.GetResult(!isFemale(), R.raw.fate_weight_result_list, activity).conclusion.replace("，", "\n");
        // When the traditional-script setting is on, the text is converted before it is shown.
        if (CommonData.isTrandition())
            conclusion = Translation.ToTradition(conclusion);
        title.setText(conclusion);
        // Turns on the custom pager's no-scroll mode; tab selection goes through the
        // SlidingTabLayout bound in initTab.
        tabViewpager.setNoScroll(true);

        fl_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FateMainActivity.this, AcVIPCenterActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //vip
        if (UserLocal.IsLogin(this) && VIPUtils.getInstance(this).getIfVip()) {
            fl_vip.setVisibility(View.GONE);
        }

    }

    /**
     * gender 0 means female; initTab defaults a missing extra to 1, so a launch without gender is
     * read as male.
     */
    private boolean isFemale() {
        return gender == 0;
    }


    @OnClick(R.id.toolbar_left)
    public void onViewClicked() {
        finish();
    }

    public void showLoading() {
        // Each call builds a new dialog and overwrites the field, so only the latest one can be
        // closed by closeLoading or onDestroy; it cannot be dismissed with the back key.
        progressDialog = new ProgressDialog(context, R.style.dialogstyle2);
        progressDialog.setMessage(MyUtil.TranslateChar("正在加载中……", context));
        progressDialog.setCancelable(false);
        if (progressDialog != null)
            progressDialog.show();
    }

    /**
     * Dismisses only when index is the pager's current page: with page 2 on screen,
     * closeLoading(0) leaves the dialog open and closeLoading(2) closes it.
     */
    public void closeLoading(int index) {
        if (progressDialog != null && tabViewpager.getCurrentItem() == index)
            progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from staying attached to the window of the finished
        // activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void initTab() {
        mTitle = new String[]{
                MyUtil.TranslateChar("命格分析", activity),
                MyUtil.TranslateChar("婚恋分析", activity),
                MyUtil.TranslateChar("财运分析", activity),
                MyUtil.TranslateChar("事业健康", activity),
                MyUtil.TranslateChar("一生运势", activity)};

        mFragment = new ArrayList<Fragment>();
        //实例化Fragment
        lifeFragment = new LifeFragment();
        // Defaults to 1 when the extra is absent.
        gender = getIntent().getIntExtra("gender", 1);
        Log.e("男女：", "" + gender);
        birthday = (Date) getIntent().getSerializableExtra("birthday");
        if (birthday == null)
            birthday = new Date();
        loveMarryFragment = new LoveMarryFragment();
        luckMoneyFragment = new LuckMoneyFragment();
        causeFragment = new CauseFragment();
        lifetimeFragment = new LifetimeFragment();
        // One Bundle instance is set as the arguments of all five fragments, so they all see the
        // same gender and birthday.
        Bundle bundle = new Bundle();
        bundle.putInt("gender", gender);
        bundle.putSerializable("birthday", birthday);
        lifeFragment.setArguments(bundle);
        loveMarryFragment.setArguments(bundle);
        luckMoneyFragment.setArguments(bundle);
        causeFragment.setArguments(bundle);
        lifetimeFragment.setArguments(bundle);
        //将fragment装进列表中
        mFragment.add(lifeFragment);
        mFragment.add(loveMarryFragment);
        mFragment.add(luckMoneyFragment);
        mFragment.add(causeFragment);
        mFragment.add(lifetimeFragment);
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragment);
        tabViewpager.setAdapter(adapter);
        //关联ViewPager
        tabLayoutTop.setViewPager(tabViewpager, mTitle);
        // A limit equal to the page count, 5, keeps every page alive once created instead of
        // dropping pages far from the current one.
        tabViewpager.setOffscreenPageLimit(mTitle.length);
    }

    private void initTitle() {
        //获取顶部图片高度后,定义collapsingToolbarLayout的高度
        topBanener.post(new Runnable() {
            @Override
            public void run() {
                topBanenerH = topBanener.getHeight();
                // The new params copy topW's current params, and only the height is changed.
                CollapsingToolbarLayout.LayoutParams linearParams = new CollapsingToolbarLayout.LayoutParams(topW.getLayoutParams());
                // Example: a 600 px banner and a 60 px status bar give 462 - 60 = 402 px for topW.
                linearParams.height = (int) (topBanenerH * 0.77) - DisplayUtil.getStatusHeight(FateMainActivity.this);
                topW.setLayoutParams(linearParams);
            }
        });
    }
}
