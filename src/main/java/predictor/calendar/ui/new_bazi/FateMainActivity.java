/*
 * Shows an analysis screen with five tab fragments in a pager. Every fragment gets the same gender
 * and birthday arguments, taken from the launching intent. A header text is computed from the same
 * birthday. Order in onCreate matters: initTab reads the extras into gender and birthday before
 * the header step. That step converts birthday to a lunar date and passes its year, month, day and
 * hour to FateWeight. showLoading and closeLoading are public for callers that give a tab
 * position. The dialog closes only for the current tab, and onDestroy dismisses whatever remains.
 */
package predictor.calendar.ui.new_bazi;

import android.app.ProgressDialog;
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

import com.example.mylibrary.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.misssriver.adapter.ViewPagerAdapter;
import predictor.calendar.ui.new_bazi.fragment.CauseFragment;
import predictor.calendar.ui.new_bazi.fragment.LifeFragment;
import predictor.calendar.ui.new_bazi.fragment.LifetimeFragment;
import predictor.calendar.ui.new_bazi.fragment.LoveMarryFragment;
import predictor.calendar.ui.new_bazi.fragment.LuckMoneyFragment;
import predictor.fate.FateWeight;
import predictor.myview.NoScrollViewPager;
import predictor.ui.CommonData;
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
    private ProgressDialog progressDialog;
    private List<Fragment> mFragment;
    private LifeFragment lifeFragment;
    private LoveMarryFragment loveMarryFragment;
    private LuckMoneyFragment luckMoneyFragment;
    private CauseFragment causeFragment;
    private LifetimeFragment lifetimeFragment;
    private int topBanenerH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fate_new_main);
        ButterKnife.bind(this);
        initTitle();
        initTab();
        //初始化吉祥语（命格分析）
        if (birthday == null) {
            birthday = new Date();
        }
        birthdayLunar = DateUtils.toLunarDate(birthday);
        // Loads data from the same raw resource id that GetResult is given below, before that
        // call.
        ConstantData.InitFateData(R.raw.fate_weight_result_list, activity);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(birthdayLunar);
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so a lunar date whose MONTH field is 0 yields month 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        FateWeight weight = new FateWeight(year, month, day, hour);
        // Passes true for male: gender 1 (the default) gives true, and 0 gives false.
        String contnet = weight.GetResult(!isFemale(), R.raw.fate_weight_result_list, activity).conclusion;
        // Full-width commas become line breaks, so "A，B" shows as "A" and "B" on separate lines.
        contnet = contnet.replace("，", "\n");
        // Converted to traditional characters only when that setting is on.
        if (CommonData.isTrandition())
            contnet = Translation.ToTradition(contnet);

        title.setText(contnet);
        tabViewpager.setNoScroll(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Titles are indexed like mFragment: title i labels fragment i, so both orders must change
     * together.
     */
    private String[] mTitle = {
            MyUtil.TranslateChar("命格分析", AcApp.getAcApp()),
            MyUtil.TranslateChar("婚恋分析", AcApp.getAcApp()),
            MyUtil.TranslateChar("财运分析", AcApp.getAcApp()),
            MyUtil.TranslateChar("事业健康", AcApp.getAcApp()),
            MyUtil.TranslateChar("一生运势", AcApp.getAcApp())
    };
    /**
     * Read from the intent extra "gender", default 1; only 0 counts as female in isFemale.
     */
    private int gender;
    private Date birthday, birthdayLunar;
    private ViewPagerAdapter adapter;

    private void initTab() {
        mFragment = new ArrayList<>();

        lifeFragment = new LifeFragment();

        gender = this.getIntent().getIntExtra("gender", 1);
        Log.e("男女：", gender + "");
        // A missing extra yields null here, replaced by the current date below.
        birthday = (Date) this.getIntent().getSerializableExtra("birthday");
        if (birthday == null) {
            birthday = new Date();
        }


        luckMoneyFragment = new LuckMoneyFragment();
        causeFragment = new CauseFragment();
        lifetimeFragment = new LifetimeFragment();
        loveMarryFragment = new LoveMarryFragment();
        // One Bundle carries gender and birthday to all five fragments.
        Bundle bundle = new Bundle();

        bundle.putInt("gender", gender);
        bundle.putSerializable("birthday", birthday);
        lifeFragment.setArguments(bundle);
        loveMarryFragment.setArguments(bundle);
        luckMoneyFragment.setArguments(bundle);
        causeFragment.setArguments(bundle);
        lifetimeFragment.setArguments(bundle);
        mFragment.add(lifeFragment);
        mFragment.add(loveMarryFragment);
        mFragment.add(luckMoneyFragment);
        mFragment.add(causeFragment);
        mFragment.add(lifetimeFragment);
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragment);
        tabViewpager.setAdapter(adapter);
        tabLayoutTop.setViewPager(tabViewpager, mTitle);
        // A limit of 5 keeps all other pages alive (4 would already do), so switching tabs does
        // not recreate fragments.
        tabViewpager.setOffscreenPageLimit(mTitle.length);
    }

    private void initTitle() {
        // post defers the work until after layout, so getHeight returns the measured height
        // instead of 0.
        topBanener.post(new Runnable() {
            @Override
            public void run() {
                topBanenerH = topBanener.getHeight();
                CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(topW.getLayoutParams());
                // The spacer is 77% of the banner height minus the status bar; for example a
                // 1000px banner and a 60px status bar give 770 − 60 = 710px.
                layoutParams.height = (int) (topBanenerH * 0.77) - DisplayUtil.getStatusHeight(FateMainActivity.this);
                topW.setLayoutParams(layoutParams);
            }
        });
    }

    private boolean aBoolean = false;

    private boolean isFemale() {
        return gender == 0;
    }

    @OnClick(R.id.toolbar_left)
    public void onViewClicked() {
        finish();
    }

    public void showLoading() {
        // Each call makes a new dialog and overwrites the reference to any earlier one.
        progressDialog = new ProgressDialog(context, R.style.dialogstyle2);
        progressDialog.setMessage(MyUtil.TranslateChar("正在加载中……", context));
        // Not cancelable, so back and outside taps leave it open until closeLoading or onDestroy.
        progressDialog.setCancelable(false);
        if (progressDialog != null) progressDialog.show();
    }

    public void closeLoading(int position) {
        // A call whose position is not the tab on screen leaves the dialog open.
        if (progressDialog != null && tabViewpager.getCurrentItem() == position) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
