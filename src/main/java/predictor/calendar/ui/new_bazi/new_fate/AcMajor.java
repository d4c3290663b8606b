/*
 * Shows a professional birth chart for a birthday and gender passed in the launching intent.
 * onCreate reads both extras into fields, binds views and calls loadData, which asks the chart
 * server through Retrofit for a chart. A successful response builds a two-page ViewPager with
 * tabs, passing the chart and a computed missing element to both fragments. A failed request or an
 * empty body swaps the loading animation for an error view, and tapping that view hides it and
 * sends the request again. The birthday field must be set before loadData runs, because it is
 * formatted into the request.
 */
package predictor.calendar.ui.new_bazi.new_fate;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import fate.power.XKeyElement;

import java.text.SimpleDateFormat;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.new_bazi.new_fate.fragment.ImageAndTextFragment;
import predictor.calendar.ui.new_bazi.new_fate.fragment.MajorNatalChartFragment;
import predictor.myview.TitleBarView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 专业排盘
 */
public class AcMajor extends BaseActivity {
    /**
     * Every view field here is filled by ButterKnife.bind in onCreate and stays null until then.
     */
    @BindView(R.id.tb_titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.ll_TitleBar_right)
    LinearLayout llTitleBarRight;
    @BindView(R.id.vpg_major)
    ViewPager vpgMajor;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.ll_network_erro)
    LinearLayout ll_network_erro;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    /**
     * Read from the "birthday" intent extra; it must not be null, because loadData formats it and
     * calls getHours on it.
     */
    private Date birthday;
    /**
     * Falls back to 0 when the launching intent carries no "gender" extra.
     */
    private int gender;

    /**
     * Both fragments are created only after a successful response, inside initViewPager.
     */
    private ImageAndTextFragment imageAndTextFragment;
    private MajorNatalChartFragment majorNatalChartFragment;

    private BaseFragment[] fragments;
    private String[] titles;

    //域名
    public static final String BASEURL = "http://paipan-api.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major);
        // Binding must come before initView, because the title bar and the retry listener both use
        // the bound views.
        ButterKnife.bind(this);

        birthday = (Date) getIntent().getSerializableExtra("birthday");
        gender = getIntent().getIntExtra("gender", 0);

        initView();
    }

    /**
     * 初始化
     */
    public void initView() {
        initTitleBar();
        // Tapping the error view ("点击重试") hides it and requests the chart again.
        ll_network_erro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Brings back the loading animation first so the retry looks the same as the first
                // load; the response callbacks hide it again.
                ll_network_erro.setVisibility(View.GONE);
                animationView.setVisibility(View.VISIBLE);
                loadData();
            }
        });
        loadData();
    }


    private void initTitleBar() {
        titleBarView.setTitle("专业排盘");
        llTitleBarRight.setVisibility(View.GONE);
    }

    /**
     * 获取阴阳五行中缺失类型的类型名
     */
    private String getDeficiencyElement() {

        // Builds the year, month, day and hour pillars from the birthday and hands all four to
        // XKeyElement.GetFateKeyInfo; the string form of its VitalElement result is returned
        // unchanged.
        XDate xDate = new XDate(birthday);
        //根据八字获取五行缺失
        String deficiencyElement = XKeyElement.GetFateKeyInfo(
                XEightUtils.getChineseYear(xDate, this)
                , XEightUtils.getChineseMonth(xDate, this)
                , XEightUtils.getChineseDay(xDate)
                , XEightUtils.getChineseHour(xDate)).VitalElement.toString();

        return deficiencyElement;
    }

    /**
     * 初始化Viewpager
     */
    private void initViewPager(PaiPanBean bean, int gender) {
        animationView.setVisibility(View.GONE);
        titles = getResources().getStringArray(R.array.tab_major_title);
        // titles must have at least as many entries as fragments (two), because getPageTitle
        // indexes it by page position; setupWithViewPager below rebuilds the tabs from those page
        // titles.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
        }
        // Computed once and shared, so both pages show the same element.
        String deficiencyElement = getDeficiencyElement();
        imageAndTextFragment = ImageAndTextFragment.newInstance(bean, gender, deficiencyElement);
        majorNatalChartFragment = MajorNatalChartFragment.newInstance(bean, birthday, gender, deficiencyElement);

        fragments = new BaseFragment[]{imageAndTextFragment, majorNatalChartFragment};
        // A limit of 2 keeps both pages alive, so neither fragment is torn down when the user
        // swipes.
        vpgMajor.setOffscreenPageLimit(fragments.length);
        // getItem returns the instances built above instead of creating new ones, so each page
        // keeps the bean and arguments given to newInstance.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        vpgMajor.setAdapter(adapter);
        // The listener is registered before setupWithViewPager, so it also receives the selection
        // made when the tabs are filled and the first tab starts out bold.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        tabLayout.setupWithViewPager(vpgMajor);
    }

    /**
     * 添加加粗
     */
    TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.custom_tab_layout_text);
            }
            View   customView    = tab.getCustomView();
            TextView tabTextView = customView.findViewById(android.R.id.text1);
            // Copies the TabLayout's colour state list, so the custom text still changes colour
            // between selected and unselected.
            tabTextView.setTextColor(tabLayout.getTabTextColors());
            tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.custom_tab_layout_text);
            }
            View customView    = tab.getCustomView();
            TextView tabTextView = customView.findViewById(android.R.id.text1);
            tabTextView.setTypeface(Typeface.DEFAULT);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * 加载数据
     */
    private void loadData() {
        //日期格式为yyyy-MM-dd
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        RetrofitHelper.createApiForGson(MajorPaiPanAPI.class, BASEURL)
                .getPaiPan("getEightOnly", sdf.format(birthday), birthday.getHours(), gender)
                .enqueue(new Callback<PaiPanBean>() {
                    @Override
                    public void onResponse(Call<PaiPanBean> call, Response<PaiPanBean> response) {

                        PaiPanBean paiPanBean = response.body();
                        // A non-2xx status and an empty body are handled the same way as a network
                        // failure.
                        if (!response.isSuccessful() || paiPanBean == null) {
                            animationView.setVisibility(View.GONE);
                            ll_network_erro.setVisibility(View.VISIBLE);
                            return;
                        }
                        initViewPager(paiPanBean, gender);
                    }

                    @Override
                    public void onFailure(Call<PaiPanBean> call, Throwable t) {
                        t.printStackTrace();
                        animationView.setVisibility(View.GONE);
                        ll_network_erro.setVisibility(View.VISIBLE);
                    }
                });
    }
}
