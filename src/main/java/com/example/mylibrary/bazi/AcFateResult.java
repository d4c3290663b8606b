/*
 * Shows a Bazi fortune-reading screen for the birth date and gender passed in the launching
 * Intent. onCreate derives the lunar birth date, builds the views, fills them from setData and
 * labels the buy button. setData runs FateWeight, GongUtils, IllUtils and HouseUtils against raw
 * resources, with a "无" fallback wherever the gong lookups return nothing. The click listeners
 * open the deeper analysis screens, each receiving the solar or lunar birthday and a sex flag
 * derived from gender. initView must run before setData and refreshBuyButton, because both write
 * into views that initView looks up.
 */
package com.example.mylibrary.bazi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.util.DateUtils;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.view.TitleBarView;
import com.predictor.mylibrary.R;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import predictor.fate.FateWeight;
import predictor.fate.GongInfoDetail;
import predictor.fate.GongInfoSimple;
import predictor.fate.GongUtils;
import predictor.fate.HouseUtils;
import predictor.fate.IllUtils;
import predictor.fate.ParseIllList;
import predictor.fate.WeightFateResultInfo;
import predictor.money.SkuUtils;
import predictor.ui.CommonData;
import predictor.utilies.ConstantData;
import predictor.utilies.Translation;

/**
 * 八字算命
 */
public class AcFateResult extends BaseActivity {


    /**
     * SKU key whose price getProductPrice looks up through SkuUtils.
     */
    private static final String SKU_FATE_TIME = "fate_time";
    private TextView tv_conclusion;
    private TextView tv_explain, tv_explain_explain;
    private TextView tv_money;
    private TextView tv_marriage;
    private TextView tv_career;
    private TextView tv_descendant;
    private TextView tv_health;
    private TextView tv_house;
    private Button btn_example;
    private Button btn_pay;
    private Button btn_loveMore;
    private LinearLayout btn_fateAnalyze, btn_loveAnalyze, btn_moneyAnalyze, btn_careerAnalyze, btn_childrenAnalyze, btn_healthAnalyze, btn_houseAnalyze;

    /**
     * Solar birth date taken from the "birthday" extra; onCreate replaces a missing value with the
     * current time, so it is never null afterwards.
     */
    private Date birthday;
    /**
     * Lunar form of birthday, computed once in onCreate; it feeds setData and is passed on to
     * AcFateTimeList and AcMate.
     */
    private Date birthdayLunar;
    /**
     * Gender extra, defaulting to 1 when absent; isFemale() treats only 0 as female.
     */
    private int gender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fate_result);
        TitleBarView titleBarView = getTitleBar();
        titleBarView.setTitle(R.drawable.nav_title_bazisuanming);
        titleBarView.addRightButton(titleBarView.getShareButton());

        Intent intent = getIntent();
        birthday = (Date) intent.getSerializableExtra("birthday");
        gender = intent.getIntExtra("gender", 1);
        if (birthday == null) {
            birthday = new Date();
        }
        // Every field-derived value in setData comes from this lunar date, so it must be set
        // before setData runs.
        birthdayLunar = DateUtils.toLunarDate(birthday);

        // Called ahead of initView and setData, so the result list is prepared before
        // FateWeight.GetResult reads the same resource.
        ConstantData.InitFateData(R.raw.fate_weight_result_list, this);
        initView();
        setData();
        refreshBuyButton();
    }

    private void setData() {

        Calendar cl = Calendar.getInstance();
        cl.setTime(birthdayLunar);
        int year = cl.get(Calendar.YEAR);
        int month = cl.get(Calendar.MONTH) + 1;
        int day = cl.get(Calendar.DAY_OF_MONTH);
        int hour = cl.get(Calendar.HOUR_OF_DAY);

        // Built from the lunar calendar fields; Calendar.MONTH is zero-based, so a lunar first
        // month (MONTH 0) reaches FateWeight as month 1.
        FateWeight fatWeight = new FateWeight(year, month, day, hour);
        // GetResult takes a male flag, hence the negation of isFemale().
        WeightFateResultInfo ret = fatWeight.GetResult(!isFemale(), R.raw.fate_weight_result_list, this);
        GongInfoDetail gongInfoDetail = GongUtils.getGongInfoDetail(cl.getTime(), R.raw.gong_detail, this);
        GongInfoSimple gongInfoSimple = GongUtils.getGongInfoSimple(cl.getTime(), R.raw.gong_simple, this);

        // Either lookup failing is reported to analytics with the class name, the formatted
        // birthday and the gender, and the affected sections below then show "无".
        if (gongInfoDetail == null || gongInfoSimple == null) {
            String str = getClass().getName() + "：" +
                    DateUtils.getDesDate(this, birthday) + "," + gender;
            MobclickAgent.reportError(this, str);
        }


        // 我的命运
        String tmpString = ret.conclusion.replace("，", "\n");
        // Each full-width comma in the conclusion becomes a line break, and the text is converted
        // to traditional characters when CommonData.isTrandition() is set.
        String s = CommonData.isTrandition() ? Translation.ToTradition(tmpString) : tmpString;
        tv_conclusion.setText(s);

        // The mark text uses '#' as its line separator.
        tmpString = ret.mark.replace("#", "\n");
        s = CommonData.isTrandition() ? Translation.ToTradition(tmpString) : tmpString;
        tv_explain.setText(s);
        tmpString = ret.explain;
        s = CommonData.isTrandition() ? Translation.ToTradition(tmpString) : tmpString;
        // The two leading ideographic spaces indent the paragraph's first line; the same prefix is
        // reused for every section below.
        tv_explain_explain.setText("　　" + s);
        // 八字财运
        String moneyStr = "无";
        if (gongInfoDetail != null)
            moneyStr = gongInfoDetail.Money;
        s = MyUtil.TranslateChar(moneyStr, this);
        tv_money.setText("　　" + s);
        // 八字姻缘
        String loveStr = "无";
        if (gongInfoDetail != null)
            loveStr = gongInfoDetail.Love;
        s = MyUtil.TranslateChar(loveStr, this);
        tv_marriage.setText("　　" + s);
        // 八字事业
        String string;
        // Career needs both gong records, since it joins the detail's Career with the simple
        // record's Job. A "。" is inserted only when Career does not already end in "。" or ".", so
        // "事业平稳" plus "教师" becomes "事业平稳。教师".
        if (gongInfoDetail == null || gongInfoSimple == null)
            string = "无";
        else if (!gongInfoDetail.Career.trim().endsWith("。")
                && !gongInfoDetail.Career.endsWith("."))
            string = gongInfoDetail.Career + "。" + gongInfoSimple.Job;
        else
            string = gongInfoDetail.Career + gongInfoSimple.Job;

        string = CommonData.isTrandition() ? Translation.ToTradition(string) : string;
        tv_career.setText("　　" + string);

        // 子女前程
        string = gongInfoDetail != null ? gongInfoDetail.Children + getString(R.string.fate_result_children_tip) : "无";
        string = CommonData.isTrandition() ? Translation.ToTradition(string) : string;
        tv_descendant.setText("　　" + string);
        // 八字健康
        ParseIllList.IllInfo illInfo = IllUtils.getIllInfo(birthday, R.raw.ill_list, R.raw.age_ill, R.raw.age_ill_table, this);
        tv_health.setText(MyUtil.TranslateChar("　　" + illInfo.ill, this));
        // 八字家宅
        HouseUtils.HouseInfo houseInfo = HouseUtils.getHouseInfo(birthday, R.raw.house, R.raw.house_table, this);
        tv_house.setText(MyUtil.TranslateChar("　　" + houseInfo.explain, this));
    }


    /**
     * Maps the tapped analysis row to the type code sent to AcBigAnalyze: fate 0, money 1, love 2,
     * career 4, children 5, house 6. Any other id leaves -1. The health row is not routed here
     * because initView gives it its own listener.
     */
    private View.OnClickListener analyzeOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int type = -1;
            if (v.getId() == R.id.btn_fateAnalyze)
                type = 0;
            else if (v.getId() == R.id.btn_loveAnalyze)
                type = 2;
            else if (v.getId() == R.id.btn_moneyAnalyze)
                type = 1;
            else if (v.getId() == R.id.btn_careerAnalyze)
                type = 4;
            else if (v.getId() == R.id.btn_childrenAnalyze)
                type = 5;
            else if (v.getId() == R.id.btn_houseAnalyze)
                type = 6;

            Intent intent = new Intent(AcFateResult.this, AcBigAnalyze.class);
            intent.putExtra("type", type);
            intent.putExtra("birthday", birthday);
            // The flag is true for every gender value except 1.
            intent.putExtra("isFemale", gender != 1);
            startActivity(intent);
        }
    };

    private void initView() {
        btn_pay = (Button) findViewById(R.id.btn_pay);
        // The pay, example and love-more buttons share onClickListener, which branches on the view
        // id.
        btn_pay.setOnClickListener(onClickListener);

        tv_conclusion = (TextView) findViewById(R.id.tv_conclusion);
        tv_explain = (TextView) findViewById(R.id.tv_explain);
        tv_explain_explain = (TextView) findViewById(R.id.tv_explain_explain);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_marriage = (TextView) findViewById(R.id.tv_marriage);
        tv_career = (TextView) findViewById(R.id.tv_career);
        tv_descendant = (TextView) findViewById(R.id.tv_descendant);
        tv_health = (TextView) findViewById(R.id.tv_health);
        tv_house = (TextView) findViewById(R.id.tv_house);
        btn_example = (Button) findViewById(R.id.btn_example);
        btn_example.setOnClickListener(onClickListener);
        btn_loveMore = (Button) findViewById(R.id.btn_loveMore);
        btn_loveMore.setOnClickListener(onClickListener);
        btn_loveAnalyze = (LinearLayout) findViewById(R.id.btn_loveAnalyze);
        btn_moneyAnalyze = (LinearLayout) findViewById(R.id.btn_moneyAnalyze);
        btn_careerAnalyze = (LinearLayout) findViewById(R.id.btn_careerAnalyze);
        btn_childrenAnalyze = (LinearLayout) findViewById(R.id.btn_childrenAnalyze);
        btn_healthAnalyze = (LinearLayout) findViewById(R.id.btn_healthAnalyze);
        btn_fateAnalyze = (LinearLayout) findViewById(R.id.btn_fateAnalyze);
        btn_houseAnalyze = (LinearLayout) findViewById(R.id.btn_houseAnalyze);

        btn_loveAnalyze.setOnClickListener(analyzeOnClick);
        btn_moneyAnalyze.setOnClickListener(analyzeOnClick);
        btn_careerAnalyze.setOnClickListener(analyzeOnClick);
        btn_childrenAnalyze.setOnClickListener(analyzeOnClick);
        btn_fateAnalyze.setOnClickListener(analyzeOnClick);
        btn_houseAnalyze.setOnClickListener(analyzeOnClick);
        // Health opens a separate screen and passes only the solar birthday.
        btn_healthAnalyze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AcFateResult.this, AcHealthAnalyze.class);
                intent.putExtra("birthday", birthday);
                startActivity(intent);
            }
        });
    }

    /**
     * Dispatches the example, pay and love-more buttons by view id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_example) {
                // The example opens AcFateTimeList with the fixed date 1953-12-25 at hour 01,
                // stopYear 1995 and isMale false. If parsing fails, the "lunar" extra is null.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault());
                Date birthday = null;
                try {
                    birthday = format.parse("1953-12-25 01");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(AcFateResult.this, AcFateTimeList.class);
                // A stopYear other than -1 makes AcFateTimeList keep only years up to 1995 and
                // show its sample notice.
                intent.putExtra("stopYear", 1995);
                intent.putExtra("lunar", birthday);
                intent.putExtra("isMale", false);
                startActivity(intent);

            } else if (v.getId() == R.id.btn_pay) {
                ShowFateTime();
            } else if (v.getId() == R.id.btn_loveMore) {
                Intent intent = new Intent(AcFateResult.this, AcMate.class);
                intent.putExtra("lunar", birthdayLunar);
                intent.putExtra("isMale", !isFemale());
                startActivity(intent);
            }
        }

    };

    /**
     * Opens the full yearly list for this person; no stopYear is sent, so AcFateTimeList falls
     * back to -1 and keeps every year.
     */
    public void ShowFateTime() {
        Intent intent = new Intent(AcFateResult.this, AcFateTimeList.class);
        intent.putExtra("lunar", birthdayLunar);
        intent.putExtra("isMale", !isFemale());
        startActivity(intent);
    }

    /**
     * Runs from onCreate and again on each onResume, and always sets the free-label string.
     */
    public void refreshBuyButton() {

        btn_pay.setText(R.string.fate_result_free);
    }

    public String getProductPrice() {

        // Returns the negation of the SKU price, formatted as a string.
        return String.valueOf(-SkuUtils.GetPriceBySKU(SKU_FATE_TIME, this));
    }

    private boolean isFemale() {
        return gender == 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshBuyButton();
    }
}
