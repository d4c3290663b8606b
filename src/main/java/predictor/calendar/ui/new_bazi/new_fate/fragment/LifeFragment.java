/*
 * Shows a life reading built from a birthday and gender passed as fragment arguments, and fills up
 * to four native express ad slots. onCreateView binds the views, then initData reads the
 * arguments, converts the birthday to a lunar date, loads the fate data table and calls setData to
 * fill the reading panels; loadAd then collects the four ad containers. Ads are requested on
 * onResume for non-VIP users when AcApp.isOpenAd is set, placed by onADLoaded, hidden by
 * onADClosed and destroyed in onDestroy. Clicks open detail activities that receive the same
 * birthday and gender in various forms.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.new_bazi.AcBigAnalyze;
import predictor.calendar.ui.new_bazi.AcHealthAnalyze;
import predictor.calendar.ui.new_bazi.AcMate;
import predictor.calendar.ui.new_bazi.new_fate.AcMajor;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.fate.FateWeight;
import predictor.fate.GongInfoDetail;
import predictor.fate.GongInfoSimple;
import predictor.fate.GongUtils;
import predictor.fate.HouseUtils;
import predictor.fate.IllUtils;
import predictor.fate.ParseIllList;
import predictor.fate.WeightFateResultInfo;
import predictor.ui.CommonData;
import predictor.util.DateUtils;
import predictor.util.MyUtil;
import predictor.utilies.ConstantData;
import predictor.utilies.Translation;

public class LifeFragment extends BaseFragment implements NativeExpressAD.NativeExpressADListener {
    @BindView(R.id.top_img_logo)
    ImageView topImgLogo;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.top_content)
    TextView topContent;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.btn_details)
    LinearLayout btnDetails;
    @BindView(R.id.tv_money_luck)
    TextView tvMoneyLuck;
    @BindView(R.id.btn_luck)
    LinearLayout btnLuck;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.btn_house)
    LinearLayout btnHouse;
    @BindView(R.id.tv_love)
    TextView tvLove;
    @BindView(R.id.btn_love)
    LinearLayout btnLove;
    @BindView(R.id.tv_study)
    TextView tvStudy;
    @BindView(R.id.btn_study)
    LinearLayout btnStudy;
    @BindView(R.id.tv_descendant)
    TextView tvDescendant;
    @BindView(R.id.btn_descendant)
    LinearLayout btnDescendant;
    @BindView(R.id.tv_health)
    TextView tvHealth;
    @BindView(R.id.btn_health)
    LinearLayout btnHealth;
    @BindView(R.id.im_hun)
    TextView imHun;
    @BindView(R.id.tv_check_fate)
    TextView tv_check_fate;
    /* 以上为命理部分 */

    private Date birthday;
    /**
     * Raw gender code from the arguments, defaulting to 1; 0 means female for isFemale(), and the
     * code is forwarded unchanged to AcMajor.
     */
    private int gender;
    /**
     * The birthday converted by DateUtils.toLunarDate; setData reads its calendar fields, and
     * AcMate receives it as "lunar".
     */
    private Date birthdayLunar;
    /**
     * Filled by setData: info supplies the top summary and details text, detailGong the money,
     * love, career and children texts; when detailGong is null those panels show "无".
     */
    private WeightFateResultInfo info;
    private GongInfoDetail detailGong;

    /**
     * Ad views from the latest load, kept so that batch can be destroyed when a new one arrives
     * and in onDestroy; index i matches container i in adViews.
     */
    private List<NativeExpressADView> nativeExpressADViewList;// 广告的list
    private NativeExpressAD nativeExpressAD;// 广告的对象
    /**
     * The four slot containers gathered by loadAd; its size is the number of ads requested.
     */
    private List<FrameLayout> adViews = new ArrayList<>();

    /**
     * Only a code of exactly 0 counts as female; the default 1 and any other value count as male.
     */
    private boolean isFemale() {
        return gender == 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_life, container, false);
        // Binding must come before initData, because setData writes into the bound TextViews.
        ButterKnife.bind(this, view);
        initData(view);
        // Only gathers the containers; the request happens in onResume, which the lifecycle runs
        // after onCreateView, so adViews is already filled when refreshAd sizes its request.
        loadAd(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume builds a new request, so returning to the fragment replaces the shown ads;
        // VIP users or a disabled ad switch get none.
        if (!VIPUtils.getInstance(mActivity).getIfVip() && AcApp.isOpenAd) {
            refreshAd();
        }
    }

    private void loadAd(View view) {
        // Cleared first so recreating the view does not append a second set of containers and
        // double the request count.
        adViews.clear();
        adViews.add((FrameLayout) view.findViewById(R.id.ad_container_1));
        adViews.add((FrameLayout) view.findViewById(R.id.ad_container_2));
        adViews.add((FrameLayout) view.findViewById(R.id.ad_container_3));
        adViews.add((FrameLayout) view.findViewById(R.id.ad_container_4));
    }

    private void initData(View view) {
        // Arguments are required here, since getSerializable is called on them directly; a missing
        // birthday falls back to the current time.
        Bundle bundle = getArguments();
        birthday = (Date) bundle.getSerializable("birthday");
        gender = bundle.getInt("gender", 1);
        if (birthday == null)
            birthday = new Date();
        birthdayLunar = DateUtils.toLunarDate(birthday);
        // Loads the fate weight table before FateWeight.GetResult in setData reads the same
        // resource.
        ConstantData.InitFateData(R.raw.fate_weight_result_list, mActivity);
        setData();
    }

    private void setData() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(birthdayLunar);
        // Fields come from the lunar date; MONTH is zero-based, so a stored third month reads 2
        // and becomes 2 + 1 = 3, while HOUR_OF_DAY is 0 to 23.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Passes true when the person is not female, the inverse of isFemale().
        info = new FateWeight(year, month, day, hour).GetResult(isFemale() ? false : true, R.raw.fate_weight_result_list, mActivity);
        detailGong = GongUtils.getGongInfoDetail(calendar.getTime(), R.raw.gong_detail, mActivity);
        GongInfoSimple easySimple = GongUtils.getGongInfoSimple(calendar.getTime(), R.raw.gong_simple, mActivity);
        // '#' in the mark is the line separator, so "A#B" is shown as two lines.
        String mark = info.mark.replace("#", "\n");
        // When CommonData.isTrandition() is true the text goes through Translation.ToTradition;
        // the money, house, love and health panels use MyUtil.TranslateChar instead.
        topContent.setText(CommonData.isTrandition() ? Translation.ToTradition(mark) : mark);
        String expLain = info.explain;
        // Concatenating with "" means setText always receives a String; a null value would display
        // as "null".
        tvDetails.setText("" + (CommonData.isTrandition() ? Translation.ToTradition(expLain) : expLain));
        tvMoneyLuck.setText("" + MyUtil.TranslateChar(detailGong == null ? "无" : detailGong.Money, mActivity));
        // The house reading uses the solar birthday, not the lunar one, and houseInfo.explain is
        // read without a null check on houseInfo.
        HouseUtils.HouseInfo houseInfo = HouseUtils.getHouseInfo(birthday, R.raw.house, R.raw.house_table, mActivity);
        tvHouse.setText(MyUtil.TranslateChar("" + houseInfo.explain, mActivity));
        tvLove.setText("" + MyUtil.TranslateChar(detailGong != null ? detailGong.Love : "无", mActivity));
        String career;
        // Joins the detailed career text with the simple job text, inserting a full stop only when
        // the first part lacks one: "A" and "B" give "A。B", while "A。 " passes the trimmed check
        // and gives "A。 B"; either source being null yields "无".
        if (detailGong == null || easySimple == null)
            career = "无";
        else if (detailGong.Career.trim().endsWith("。") || detailGong.Career.endsWith("."))
            career = detailGong.Career + easySimple.Job;
        else
            career = detailGong.Career + "。" + easySimple.Job;
        tvStudy.setText("" + (CommonData.isTrandition() ? Translation.ToTradition(career) : career));
        String children = detailGong == null ? "无" : detailGong.Children;
        tvDescendant.setText("" + (CommonData.isTrandition() ? Translation.ToTradition(children) : children));
        // Health also uses the solar birthday plus three raw tables, and il is read without a null
        // check.
        ParseIllList.IllInfo il = IllUtils.getIllInfo(birthday, R.raw.ill_list, R.raw.age_ill, R.raw.age_ill_table, mActivity);
        tvHealth.setText(MyUtil.TranslateChar("" + il.ill, mActivity));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Every clickable bound view routes here; six detail buttons share AcBigAnalyze with a type
     * code, while health, mate and major each open their own activity.
     */
    @OnClick({R.id.btn_details, R.id.btn_luck, R.id.btn_house, R.id.btn_love, R.id.btn_study, R.id.btn_descendant, R.id.btn_health, R.id.im_hun, R.id.tv_check_fate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_details:
                // Type codes are not in button order: details 0, luck 1, love 2, study 4,
                // descendant 5, house 6; code 3 is never sent from here.
                starDetalis(0);
                break;
            case R.id.btn_luck:
                starDetalis(1);
                break;
            case R.id.btn_house:
                starDetalis(6);
                break;
            case R.id.btn_love:
                starDetalis(2);
                break;
            case R.id.btn_study:
                starDetalis(4);
                break;
            case R.id.btn_descendant:
                starDetalis(5);
                break;
            case R.id.btn_health:
                Intent intent = new Intent(mActivity, AcHealthAnalyze.class);
                intent.putExtra("birthday", birthday);
                startActivity(intent);
                break;
            case R.id.im_hun:
                Intent intent_mate = new Intent(mActivity, AcMate.class);
                // AcMate gets the lunar date and a male flag rather than the solar birthday and
                // gender code.
                intent_mate.putExtra("lunar", birthdayLunar);
                intent_mate.putExtra("isMale", !isFemale());
                startActivity(intent_mate);
                break;
            case R.id.tv_check_fate:
                Intent intent_major = new Intent(mActivity, AcMajor.class);
                intent_major.putExtra("birthday", birthday);//公历
                // AcMajor receives the raw gender code, while the other targets receive a boolean.
                intent_major.putExtra("gender", gender);
                startActivity(intent_major);
                break;
            default:
                break;
        }
    }

    /**
     * Every detail screen receives the solar birthday; isFemale is false only when the code is 1.
     */
    private void starDetalis(int type) {
        Intent intent = new Intent(mActivity, AcBigAnalyze.class);
        intent.putExtra("type", type);
        intent.putExtra("birthday", birthday);//公历
        intent.putExtra("isFemale", gender == 1 ? false : true);
        startActivity(intent);
    }

    /*
     * 刷新 广告
     * */
    private void refreshAd() {
        try {
            // The slot id is chosen by the application package name, so the main package and any
            // other package request different slots.
            String PRODUCT_PACKAGE_NAME = mActivity.getPackageName();
            String POSID = "";
            if (PRODUCT_PACKAGE_NAME.equalsIgnoreCase("predictor.calendar")) {
                POSID = "YOUR_POS_ID_MAIN";
            } else {
                POSID = "YOUR_POS_ID_ALT";
            }
            // Each call replaces the previous NativeExpressAD; this fragment is its listener, so
            // results arrive in onADLoaded or onNoAD.
            nativeExpressAD = new NativeExpressAD(mActivity, getMyADSize(), POSID, this);
            // Video ads in this request use auto-play policy 0 and start muted.
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build();
            nativeExpressAD.setVideoOption(videoOption);
            // Requests one ad per container, four with the containers gathered in loadAd.
            nativeExpressAD.loadAD(adViews.size());
        } catch (NumberFormatException e) {
            Toast.makeText(mActivity, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Full width with automatic height, so each ad spans its container's width and sizes its own
     * height.
     */
    private ADSize getMyADSize() {
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    /**
     * Every callback is empty; onADLoaded attaches this listener only to ads whose pattern type is
     * 2.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

        }
    };


    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // The old batch is destroyed before the new list replaces the only reference to it.
        if (nativeExpressADViewList != null)
            for (NativeExpressADView oldView : nativeExpressADViewList)
                oldView.destroy();
        nativeExpressADViewList = adList;
        if (nativeExpressADViewList != null) {
            for (int i = 0; i < nativeExpressADViewList.size(); i++) {
                NativeExpressADView nativeExpressADView = nativeExpressADViewList.get(i);
                // Ad i goes into container i, so the list must be no longer than adViews, which
                // the request count in refreshAd sets.
                FrameLayout adView = adViews.get(i);
                // A container hidden earlier by onADClosed is shown again for the new ad.
                if (adView.getVisibility() != View.VISIBLE)
                    adView.setVisibility(View.VISIBLE);
                // Old content is removed so the container holds only the new ad.
                if (adView.getChildCount() > 0)
                    adView.removeAllViews();
                if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                    nativeExpressADView.setMediaListener(mediaListener);
                }
                adView.addView(nativeExpressADView);
                nativeExpressADView.render();
            }
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {

    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        // The closed view's position in the current list picks its container, which is emptied and
        // set to GONE so it takes no layout space until the next load.
        int index = nativeExpressADViewList.indexOf(adView);
        FrameLayout frameLayout = adViews.get(index);
        if (frameLayout != null && frameLayout.getChildCount() > 0) {
            frameLayout.removeAllViews();
            frameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {

    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {

    }

    @Override
    public void onADExposure(NativeExpressADView adView) {

    }

    @Override
    public void onADClicked(NativeExpressADView adView) {

    }

    /**
     * Returns false, so this fragment handles no key events.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onNoAD(AdError adError) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the last loaded batch; earlier batches were already destroyed in onADLoaded.
        if (nativeExpressADViewList != null)
            for (NativeExpressADView nativeExpressADView : nativeExpressADViewList)
                nativeExpressADView.destroy();
    }
}
