/*
 * Shows a fate reading for a birthday and gender taken from the launching Intent. The birthday is
 * turned into a lunar date, which drives the score, while the health and house text is looked up
 * by the solar date; all of it comes from raw resource tables. onCreate reads the extras, loads
 * the fate data and binds the views before filling them. Only then does it set the pay button
 * label. Buttons open topic analyses, a mate screen, a fixed example or the time list, which opens
 * for VIP users or after payment.
 */
package predictor.calendar.ui.new_bazi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.pay.PayValidator;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.fate.FateWeight;
import predictor.fate.GongInfoDetail;
import predictor.fate.GongInfoSimple;
import predictor.fate.GongUtils;
import predictor.fate.HouseUtils;
import predictor.fate.IllUtils;
import predictor.fate.ParseIllList;
import predictor.fate.WeightFateResultInfo;
import predictor.myview.TitleBarView;
import predictor.ui.CommonData;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DateUtils;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.utilies.ConstantData;
import predictor.utilies.Translation;

public class AcFateResult extends BaseActivity {
    /**
     * Solar birthday from the Intent; when the extra is absent it becomes the current moment, so
     * every lookup below still has a date.
     */
    private Date birthday;
    /**
     * Lunar form of the birthday, used for the score and palace lookups, for the payment check and
     * as the date handed to the mate and time-list screens.
     */
    private Date birthdayLunar;
    /**
     * Defaults to 1 when the extra is missing; isFemale treats only 0 as female.
     */
    private int gender;
    private TextView tv_conclusion, tv_explain, tv_explain_explain, tv_money, tv_marriage, tv_career, tv_descendant, tv_health, tv_house;
    private Button btn_pay, btn_example, btn_loveMore;
    private LinearLayout btn_moneyAnalyze, btn_loveAnalyze, btn_childrenAnalyze, btn_careerAnalyze, btn_healthAnalyze, btn_fateAnalyze, btn_houseAnalyze;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fate_result);

        TitleBarView titleBar = getTitleBar();
        titleBar.setTitle(R.drawable.nav_title_bazisuanming);

        OnLineUtils.getInstance(this);
        // The share button is shown only when the online value for OpenShare equals "true",
        // ignoring case.
        boolean openSharing = OnLineUtils.getValueByKey("OpenShare").equalsIgnoreCase("true");
        titleBar.addRightButton(titleBar.getShareButton(), openSharing);

        Intent intent = getIntent();
        birthday = (Date) intent.getSerializableExtra("birthday");
        gender = intent.getIntExtra("gender", 1);
        if (birthday == null) {
            birthday = new Date();
        }
        birthdayLunar = DateUtils.toLunarDate(birthday);

        // Fate data is loaded before setData, which asks FateWeight for a result from the same
        // resource.
        ConstantData.InitFateData(R.raw.fate_weight_result_list, this);
        // initView must run first because setData writes into the text views it binds.
        initView();
        setData();
        refreshBuyButton();
    }

    private void setData() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(birthdayLunar);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so a lunar date whose month index is 0 is passed to
        // FateWeight as month 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        FateWeight fateWeight = new FateWeight(year, month, day, hour);
        boolean showMale = !isFemale();
        WeightFateResultInfo weightFateResultInfo = fateWeight.GetResult(showMale, R.raw.fate_weight_result_list, this);
        // calendar.getTime() is still birthdayLunar, since the calendar was only read after
        // setTime.
        GongInfoDetail gongInfoDetail = GongUtils.getGongInfoDetail(calendar.getTime(), R.raw.gong_detail, this);
        GongInfoSimple gongInfoSimple = GongUtils.getGongInfoSimple(calendar.getTime(), R.raw.gong_simple, this);
        // A missing palace record is reported to analytics with the class name, the described
        // birthday and the gender; the screen still fills, using placeholder text for the missing
        // sections.
        if (gongInfoDetail == null || gongInfoSimple == null) {
            String error = getClass().getName() + "：" + DateUtils.getDesDate(this, birthday) + "," + gender;
            MobclickAgent.reportError(this, error);
        }

        // Full-width commas split the conclusion into lines, so "A，B" shows as two lines.
        String conclusion = weightFateResultInfo.conclusion.replace("，", "\n");
        if (CommonData.isTrandition()) {
            conclusion = Translation.ToTradition(conclusion);
        }
        tv_conclusion.setText(conclusion);        //评分结论

        String mark = weightFateResultInfo.mark;
        // '#' in the mark text acts as a line break marker.
        mark = mark.replace("#", "\n");
        if (CommonData.isTrandition()) {
            mark = Translation.ToTradition(mark);
        }
        tv_explain.setText(mark);               //评分说明

        String explain = weightFateResultInfo.explain;
        if (CommonData.isTrandition()) {
            explain = Translation.ToTradition(explain);
        }
        // The two ideographic spaces indent the first line, as for every topic paragraph below.
        tv_explain_explain.setText("　　" + explain);       //评分细解

        String Money = gongInfoDetail == null ? "无" : gongInfoDetail.Money;
        Money = MyUtil.TranslateChar(Money, this);
        tv_money.setText("　　" + Money);

        String Love = gongInfoDetail != null ? gongInfoDetail.Love : "无";
        Love = MyUtil.TranslateChar(Love, this);
        tv_marriage.setText("　　" + Love);

        String career;
        if (gongInfoDetail == null || gongInfoSimple == null) {
            career = "无";
        } else if (gongInfoDetail.Career.trim().endsWith("。") || gongInfoDetail.Career.endsWith(".")) {
            career = gongInfoDetail.Career + gongInfoSimple.Job;
        } else {
            career = gongInfoDetail.Career + "。" + gongInfoSimple.Job;
        }
        if (CommonData.isTrandition()) {
            career = Translation.ToTradition(career);
        }
        tv_career.setText("　　" + career);

        String children = gongInfoDetail == null ? "无" : gongInfoDetail.Children;
        if (CommonData.isTrandition()) {
            children = Translation.ToTradition(children);
        }
        tv_descendant.setText("　　" + children);

        // Health and house readings are looked up from the solar birthday, not the lunar one.
        ParseIllList.IllInfo illInfo = IllUtils.getIllInfo(birthday, R.raw.ill_list, R.raw.age_ill, R.raw.age_ill_table, this);
        String ill = "　　" + illInfo.ill;
        ill = MyUtil.TranslateChar(ill, this);
        tv_health.setText(ill);

        HouseUtils.HouseInfo houseInfo = HouseUtils.getHouseInfo(birthday, R.raw.house, R.raw.house_table, this);
        String houseInfoExplain = "　　" + houseInfo.explain;
        houseInfoExplain = MyUtil.TranslateChar(houseInfoExplain, this);
        tv_house.setText(houseInfoExplain);
    }

    private void initView() {
        btn_pay = (Button) findViewById(R.id.btn_pay);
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

        // Health has its own screen and receives only the birthday, with no gender.
        btn_healthAnalyze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AcFateResult.this, AcHealthAnalyze.class);
                intent.putExtra("birthday", birthday);
                startActivity(intent);
            }
        });
    }

    private View.OnClickListener analyzeOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Stays -1 if a view without a mapped id is clicked; no button here sends type 3.
            int type = -1;
            switch (id) {
                case R.id.btn_fateAnalyze:
                    type = 0;
                    break;
                case R.id.btn_moneyAnalyze:
                    type = 1;
                    break;
                case R.id.btn_loveAnalyze:
                    type = 2;
                    break;
                case R.id.btn_careerAnalyze:
                    type = 4;
                    break;
                case R.id.btn_childrenAnalyze:
                    type = 5;
                    break;
                case R.id.btn_houseAnalyze:
                    type = 6;
                    break;
            }
            Intent intent = new Intent(AcFateResult.this, AcBigAnalyze.class);
            intent.putExtra("type", type);
            intent.putExtra("birthday", birthday);
            // Sent as gender != 1, while isFemale() tests gender == 0; the two agree only for 0
            // and 1.
            intent.putExtra("isFemale", gender != 1);
            startActivity(intent);
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.btn_pay:
                    // VIP users go straight to the time list with no payment or consumption check.
                    if (VIPUtils.getInstance(AcFateResult.this).getIfVip()) {
                        ShowFateTime();
                    } else {
                        fateTime();
                    }
                    break;
                case R.id.btn_loveMore:
                    Intent intent = new Intent(AcFateResult.this, AcMate.class);
                    intent.putExtra("lunar", birthdayLunar);
                    intent.putExtra("isMale", !isFemale());
                    startActivity(intent);
                    break;
                case R.id.btn_example:
                    // Analytics failures are swallowed so the example screen still opens.
                    try {
                        MobclickAgent.onEvent(AcFateResult.this, "fate_example");
                    } catch (Exception e) {
                    }
                    // The example date is parsed in the default locale; if parsing throws,
                    // lunar1953 stays null and is still put in the Intent.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault());
                    Date lunar1953 = null;
                    try {
                        lunar1953 = sdf.parse("1953-12-25 01");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    intent = new Intent(AcFateResult.this, AcFateTimeList_Example.class);
                    // The example is fixed: a female chart with stopYear 1995.
                    intent.putExtra("stopYear", 1995);
                    intent.putExtra("lunar", lunar1953);
                    intent.putExtra("isMale", false);
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * One SKU key is shared by the consumption check, the price lookup and the password dialog.
     */
    public static final String SKU_FATE_TIME = "fate_time";

    /**
     * Opens the paid time list if this lunar birthday and sex were paid for or the SKU was
     * consumed by the account. Otherwise it asks for a password to pay, or asks the user to log in
     * when nobody is logged in.
     */
    public void fateTime() {
        boolean IsLogin = UserLocal.IsLogin(this);
        if (IsLogin) {
            UserInfo ui = UserLocal.ReadUser(this);
            // Logged in but no stored user record: nothing happens and no dialog is shown.
            if (ui == null) {
                return;
            }

            // Payment is keyed by lunar birthday and sex, consumption by user account and SKU;
            // either one unlocks the list.
            boolean hasPay = PayValidator.HasPay(birthdayLunar, isFemale(), this);
            boolean hasConsume = SkuUtils2.IsConsume(ui.User, SKU_FATE_TIME, this);
            if (hasPay || hasConsume) {
                ShowFateTime();
            } else {
                // A successful payment opens the list through MyOnPayEvent; an error shows as a
                // toast.
                MoneyUI.OnPayEvent payEvent = new MyOnPayEvent();
                MoneyUI.ShowInputPasswordDialog(ui.User, SKU_FATE_TIME, payEvent, this);
            }
        } else {
            MoneyUI.ShowToLoginDialog(this);
        }
    }

    public void ShowFateTime() {
        Intent intent = new Intent(this, AcFateTimeList.class);
        intent.putExtra("lunar", birthdayLunar);
        intent.putExtra("isMale", !isFemale());
        startActivity(intent);
    }

    /**
     * Uses the same login, payment and consumption checks as fateTime, so the label matches what a
     * click does for non-VIP users; VIP status does not change the label.
     */
    public void refreshBuyButton() {
        // The price string is put into the pay-label resource template.
        String text = String.format(getString(R.string.fate_result_pay), getProductPrice());
        boolean IsLogin = UserLocal.IsLogin(this);
        if (IsLogin) {
            UserInfo ui = UserLocal.ReadUser(this);
            if (ui == null) {
                // Without a stored user the label falls back to the price text, as when logged
                // out.
                btn_pay.setText(text);
                return;
            }
            boolean hasPay = PayValidator.HasPay(birthdayLunar, isFemale(), this);
            boolean hasConsume = SkuUtils2.IsConsume(ui.User, SKU_FATE_TIME, this);
            if (hasPay || hasConsume) {
                btn_pay.setText(R.string.fate_result_has_paid);
            } else {
                btn_pay.setText(text);
            }
        } else {
            btn_pay.setText(text);
        }
    }

    public String getProductPrice() {
        int price = SkuUtils2.GetPriceBySKU(SKU_FATE_TIME, this);
        // Returns the negated SKU price, so a stored price of -30 is shown as "30".
        return String.valueOf(-price);
    }

    /**
     * Only gender 0 counts as female; any other value, including the default 1, is male here.
     */
    private boolean isFemale() {
        return gender == 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume so the label reflects a login or purchase made on another
        // screen.
        refreshBuyButton();
    }

    /**
     * Payment callbacks for the time-list SKU; only success and error do anything, and the others
     * leave the screen unchanged.
     */
    public class MyOnPayEvent implements MoneyUI.OnPayEvent {
        @Override
        public void onCancel() {
        }

        @Override
        public void onPaySuccess() {
            // Opens the list right after payment; refreshBuyButton updates the label on the next
            // resume.
            ShowFateTime();
        }

        @Override
        public void onPayError(String message) {
            Toast.makeText(AcFateResult.this, message, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onHasPay() {
        }

        @Override
        public void onRecharge() {
        }
    }
}
