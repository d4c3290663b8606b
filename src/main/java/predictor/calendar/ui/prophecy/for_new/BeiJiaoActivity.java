/*
 * Runs a cup-divination screen where each tap on the throw image cycles the three cup outcomes on
 * a timer, settles on a random one, and appends its digit (0, 1 or 2) to queryCode. A run is up to
 * three throws, and a 2 ends it early. When the run ends, or when a saved record arrives through
 * the cup_history extra, the digits pick a short text from BeijiaoExplain and the record is stored
 * through DBCupDao; for a logged-in user it is also sent through Retrofits. A detailed reading,
 * matched on queryCode and the chosen question type, sits behind a payment step that VIP users
 * pass for free. Back presses close the detail or pay layer before finishing, and native express
 * ads fill two containers for non-VIP users.
 */
package predictor.calendar.ui.prophecy.for_new;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.prophecy.BeijiaoExplain;
import predictor.calendar.ui.prophecy.for_new.db.ApiService;
import predictor.calendar.ui.prophecy.for_new.db.CupDBEntity;
import predictor.calendar.ui.prophecy.for_new.db.DBCupDao;
import predictor.calendar.ui.prophecy.for_new.db.Retrofits;
import predictor.calendar.ui.prophecy.for_new.model.BeijiaoDetailExplain;
import predictor.calendar.ui.prophecy.for_new.model.ParseBeijiao;
import predictor.calendar.ui.prophecy.for_new.model.ResultEntity;
import predictor.calendar.ui.shiping.ShiPingModel;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;
import predictor.util.MoneyUI;
import predictor.util.MyDecisionUtil;
import predictor.util.ToastUtil;

/**
 * Also serves as the ad listener: refreshAd passes this instance to NativeExpressAD, so onADLoaded
 * and onADClosed below receive the loaded ad views.
 */
public class BeiJiaoActivity extends BaseActivity implements NativeExpressAD.NativeExpressADListener {

    @BindView(R.id.click_beijiao)
    ImageView clickBeijiao;
    @BindView(R.id.beijiao_img_analyse_btn)
    TextView beijiao_img_analyse_btn;
    @BindView(R.id.yibi_pay)
    Button yibiPay;
    @BindView(R.id.beijiao_analyse_result)
    TextView beijiaoAnalyseResult;
    @BindView(R.id.beijiao_test_view)
    ScrollView beijiaoTestView;
    @BindView(R.id.beijiao_pay_view)
    ScrollView beijiaoPayView;
    @BindView(R.id.beijiao_detail_view)
    ScrollView beijiaoDetailView;
    @BindView(R.id.beijiao_result_first)
    TextView beijiaoResultFirst;
    @BindView(R.id.beijiao_result_first_tip)
    TextView beijiaoResultFirstTip;
    @BindView(R.id.beijiao_result_second_tip)
    TextView beijiaoResultSecondTip;
    @BindView(R.id.beijiao_result_second)
    TextView beijiaoResultSecond;
    @BindView(R.id.beijiao_result_third_tip)
    TextView beijiaoResultThirdTip;
    @BindView(R.id.beijiao_result_third)
    TextView beijiaoResultThird;
    @BindView(R.id.beijiao_simple_result)
    TextView beijiaoSimpleResultText;
    @BindView(R.id.spinner_simple)
    Spinner spinnerSimple;
    @BindView(R.id.ll_beijiao_top)
    LinearLayout ll_beijiao_top;
    @BindView(R.id.rl_result)
    RelativeLayout rl_result;
    @BindView(R.id.img_beijiao_top)
    ImageView img_beijiao_top;
    @BindView(R.id.beijiao_result_1)
    LinearLayout beijiao_result_1;
    @BindView(R.id.beijiao_result_2)
    LinearLayout beijiao_result_2;
    @BindView(R.id.beijiao_result_3)
    LinearLayout beijiao_result_3;
    @BindView(R.id.beijiao_analyse_title)
    TextView beijiaoAnalyseTitle;
    @BindView(R.id.img_vip)
    ImageView img_vip;
    @BindView(R.id.tv_shiping)
    TextView tv_shiping;
    @BindView(R.id.img_shiping)
    ImageView img_shiping;
    @BindView(R.id.rl_shiping)
    RelativeLayout rl_shiping;
    @BindView(R.id.tv_shiping_detail)
    TextView tv_shiping_detail;
    @BindView(R.id.img_shiping_detail)
    ImageView img_shiping_detail;
    @BindView(R.id.rl_shiping_detail)
    RelativeLayout rl_shiping_detail;
    /**
     * Local store for cup records; created in onCreate before getFrom runs, then written by
     * saveData and by the network replies in saveData and postAdd.
     */
    private DBCupDao CupDao;
    /**
     * Eleven question-type buttons filled in findView; index i lines up with defaultImgs,
     * selectedImgs, askArrays and the entries of R.array.beijiao_spinner_values.
     */
    private ImageView[] payTypeImgs = new ImageView[11];
    private int[] defaultImgs = new int[]{R.drawable.beijiao_pay_type_marriage_default, R.drawable.beijiao_pay_type_career_default,
            R.drawable.beijiao_pay_type_money_default, R.drawable.beijiao_pay_type_love_default, R.drawable.beijiao_pay_type_study_default,
            R.drawable.beijiao_pay_type_job_default, R.drawable.beijiao_pay_type_fate_default, R.drawable.beijiao_pay_type_family_default,
            R.drawable.beijiao_pay_type_birth_default, R.drawable.beijiao_pay_type_healthy_default, R.drawable.beijiao_pay_type_other_default};
    private int[] selectedImgs = new int[]{R.drawable.beijiao_pay_type_marriage_selected, R.drawable.beijiao_pay_type_career_selected,
            R.drawable.beijiao_pay_type_money_selected, R.drawable.beijiao_pay_type_love_selected, R.drawable.beijiao_pay_type_study_selected,
            R.drawable.beijiao_pay_type_job_selected, R.drawable.beijiao_pay_type_fate_selected, R.drawable.beijiao_pay_type_family_selected,
            R.drawable.beijiao_pay_type_birth_selected, R.drawable.beijiao_pay_type_healthy_selected, R.drawable.beijiao_pay_type_other_selected};
    /**
     * The next four arrays are parallel and indexed by an outcome digit: 0 yangbei, 1 shengbei, 2
     * yinbei. imgs is cycled during a throw, imgsResult shows a settled result, txts names the
     * outcome and bigDesTxts holds its longer description.
     */
    private int[] imgs = new int[]{R.drawable.yangbei, R.drawable.shengbei, R.drawable.yinbei};
    private int[] imgsResult = new int[]{R.drawable.beijiao_main_reult_yangbei, R.drawable.beijiao_main_reult_shengbei, R.drawable.beijiao_main_reult_yinbei};
    private int[] txts = new int[]{R.string.shengbei_yangbei, R.string.shengbei_shengbei, R.string.shengbei_yinbei};
    private int[] bigDesTxts = new int[]{R.string.shengbei_big_thing_xiao, R.string.shengbei_big_thing_sheng, R.string.shengbei_big_thing_yin};
    /**
     * Found in findView without a parent scope; each one receives the settled result image for its
     * throw.
     */
    private ImageView beijiaoImg1;
    private ImageView beijiaoImg2;
    private ImageView beijiaoImg3;
    private ImageView[] beijiaoTypeImgs;
    private List<BeijiaoDetailExplain> detailExplains;
    /**
     * Views under beijiao_detail_each_parent; during a throw the matching pair flickers with the
     * cycling outcome, and for a history record each pair shows that throw's saved outcome.
     */
    private TextView beijiaoDetailTv1;
    private TextView beijiaoDetailTv2;
    private TextView beijiaoDetailTv3;
    private TextView[] beijiaoDetailTypeTvs;
    private ImageView[] beijiaoDetailTypeImgs;
    private ImageView beijiaoDetailImg1;
    private ImageView beijiaoDetailImg2;
    private ImageView beijiaoDetailImg3;
    /**
     * Runs the throw animation in ShowBeijiao through repeated postDelayed calls on the main
     * thread.
     */
    private Handler handler;
    private TextView tvDetail;
    private ImageView imgDetail;
    private ImageView img;
    /**
     * Tick counter for the current throw; it is reset to 0 after each throw settles, and the
     * settled outcome is (num - 1) % 3.
     */
    private int num;
    /**
     * Which layer is showing: 0 main page, 1 pay view, 2 detail view; the title bar back handler
     * reads it to decide what to close.
     */
    private int currentPage = 0;
    /**
     * Index of the highlighted question-type button; PayTypeOnClickListener puts the default image
     * back on it before switching.
     */
    private int selectedIndex;
    private String item;
    /**
     * Question key and display label joined by '#', such as askArrays[0] + "#(问" + item + ")"; the
     * part before '#' is matched against BeijiaoDetailExplain.getType in showDetailResult.
     */
    private String askType = "";
    /**
     * saveData(false) assigns it, and saveData(true) updates it when cup is null, so the unpaid
     * save must happen first.
     */
    private CupDBEntity cupDb;//擦册新建记录
    private CupDBEntity cup;//来自历史的记录

    /**
     * Stays 0 to 2 during a normal run. setResult adds 5 when a yinbei lands, so the later
     * increment can no longer reach 3 and showEachFinishResult is not called a second time.
     */
    private int beijiaoCurrent = 0;//摇摇杯的进度
    /**
     * True once the detail reading is unlocked, either from a saved record with pay state "1" or
     * after onPaySuccess.
     */
    private boolean isPay = false;
    /**
     * Set in onResume for VIP users; it makes CheckMoneyEnough pass and sends the pay button
     * straight to onPaySuccess.
     */
    private boolean isFree = false;
    /**
     * Last balance reported by getMoneyBalance; stays 0 until that callback has run.
     */
    private int money;

    /**
     * The tag extra from the starting intent; the value "worship" makes onPaySuccess also post a
     * record to a remote service.
     */
    private String tag = "";
    private String[] askArrays = new String[]{"marriage", "career", "money", "love", "study", "work", "fortune", "family", "baby", "health", "other"};
    UserInfo info;
    private TextView tv;

    /**
     * Outcome digits collected so far, one per throw; "01" means a yangbei and then a shengbei. It
     * keys both the short and the detailed text and is saved as the cup number.
     */
    private String queryCode = "";
    /**
     * Every three-throw code made only of 0 and 1 digits.
     */
    private String[] confirm = {"000", "001", "010", "011", "111", "110", "101", "100"};
    /**
     * Every code that ends in a 2 after zero, one or two digits of 0 or 1; isNegative checks
     * against this list.
     */
    private String[] negative = {"002", "012", "112", "102", "02", "12", "2"};

    //广告开始
    private List<FrameLayout> adViews = new ArrayList<>();
    /**
     * Ad views from the latest onADLoaded, kept so they can be destroyed when replaced or in
     * onDestroy.
     */
    private List<NativeExpressADView> nativeExpressADViewList;
    private NativeExpressAD nativeExpressAD;
    //广告结束


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beijiao_main_layout);
        // Binding must come before findView and every other step that reads the @BindView fields.
        ButterKnife.bind(this);
        // findView also clicks the last question-type button, so askType starts out as the "other"
        // entry.
        findView();
        loadAd();
        // Null when the intent has no tag; onPaySuccess checks for that.
        tag = getIntent().getStringExtra("tag");
        handler = new Handler();
        setTitleBar();
        // Created before getFrom, whose history path ends in showEachFinishResult.
        CupDao = new DBCupDao(this);
        //加载补外面解析表
        ParseBeijiao beijiao = new ParseBeijiao(getResources().openRawResource(R.raw.beijiao));
        // showDetailResult scans this list, so it must be loaded before the reading can be opened.
        detailExplains = beijiao.GetList();
        initSpinner();

        //页面高度，为下移测量
        beijiaoPayView.post(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator.ofFloat(beijiaoDetailView, "translationY", 0, DisplayUtil.getDisplaySize(BeiJiaoActivity.this).height).setDuration(20).start();
                ObjectAnimator.ofFloat(beijiaoPayView, "translationY", 0, DisplayUtil.getDisplaySize(BeiJiaoActivity.this).height).setDuration(20).start();
            }
        });

        // For a history record this fills the result rows and goes straight to the finished state,
        // with no throws.
        getFrom();

        //签提示
        if (!MyDecisionUtil.getInstance(this).get("sign_beijiao_tip", "false").equals("true")) {
            MyDecisionUtil.getInstance(this).put("sign_beijiao_tip", "true");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setMessage("每次掷杯筊之前,需在心中默念所问之事,保持真诚!");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }

        img_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BeiJiaoActivity.this, AcVIPCenterActivity.class));
            }
        });
    }

    /**
     * Restores a saved record passed as the cup_history extra. A non-empty question becomes
     * askType, pay state "1" unlocks the detail reading, and each digit of the cup number fills
     * one result row.
     */
    private void getFrom() {
        Serializable bundle = getIntent().getSerializableExtra("cup_history");
        if (bundle != null) {
            cup = (CupDBEntity) bundle;
            if (cup.getCupQuestion() != null && !cup.getCupQuestion().isEmpty()) {
                askType = cup.getCupQuestion();
            }
            // getCupPayStates has to return a non-null string here, or equalsIgnoreCase throws.
            if (cup.getCupPayStates().equalsIgnoreCase("1")) {
                isPay = true;
            }

            queryCode = cup.getCupNumber();
            for (int i = 0; i < queryCode.length(); i++) {
                // A non-digit character leaves index at -1; the array access in both setters then
                // throws, their catch does nothing, and that row keeps its previous content.
                int index = -1;
                try {
                    index = Integer.parseInt(queryCode.substring(i, i + 1));
                } catch (Exception e) {
                }
                if (i == 0) {
                    beijiao_result_1.setVisibility(View.VISIBLE);
                    setDetailHistoryData(beijiaoDetailTv1, beijiaoDetailImg1, index);
                    setHistoryData(beijiaoResultFirst, beijiaoResultFirstTip, beijiaoImg1, index);
                } else if (i == 1) {
                    beijiao_result_2.setVisibility(View.VISIBLE);
                    setDetailHistoryData(beijiaoDetailTv2, beijiaoDetailImg2, index);
                    setHistoryData(beijiaoResultSecond, beijiaoResultSecondTip, beijiaoImg2, index);
                } else {
                    beijiao_result_3.setVisibility(View.VISIBLE);
                    setDetailHistoryData(beijiaoDetailTv3, beijiaoDetailImg3, index);
                    setHistoryData(beijiaoResultThird, beijiaoResultThirdTip, beijiaoImg3, index);
                }
            }

            // With cup now set, this shows the finished state without inserting a new record.
            showEachFinishResult();
        }
    }

    private void setTitleBar() {
        //点击返回,回到之前的现场
        getTitleBar().setTitle(getResources().getString(R.string.shengbei_do_beijiao));
        getTitleBar().setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Detail layer: it slides down one screen height over 250 ms. The pay view below
                // it is hidden as soon as the animation starts, and the detail view itself is
                // hidden when the animation ends.
                if (currentPage == 2) { //正在显示详情页
                    currentPage = 0;
                    ObjectAnimator animator = ObjectAnimator.ofFloat(beijiaoDetailView, "translationY", 0,
                            DisplayUtil.getDisplaySize(BeiJiaoActivity.this).height).setDuration(250);
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            beijiaoPayView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            beijiaoDetailView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    animator.start();
                } else if (currentPage == 1) { //正在显示支付页
                    currentPage = 0;
                    beijiaoPayView.setVisibility(View.GONE);
                } else { //正在显示正常页
                    finish();
                }
            }
        });
    }

    /**
     * Fills a main result row for outcome 0 to 2; any other index throws inside the try, is
     * caught, and leaves the row as it was.
     */
    private void setHistoryData(TextView resultFirst, TextView resultFirstTip, ImageView img, int index) {
        try {
            resultFirst.setText(bigDesTxts[index]);
            resultFirstTip.setText(txts[index]);
            img.setImageResource(imgsResult[index]);
        } catch (Exception e) {
        }
    }

    /**
     * Detail row version of setHistoryData, using the short outcome name and the cycling image.
     */
    private void setDetailHistoryData(TextView tv, ImageView img, int index) {
        try {
            tv.setText(txts[index]);
            img.setImageResource(imgs[index]);
        } catch (Exception e) {

        }
    }

    /**
     * The unscoped lookups return the first views with the detail ids anywhere in the layout. The
     * scoped lookups search only under beijiao_detail_each_parent, so the two triples can be
     * different views.
     */
    private void findView() {
        beijiaoImg1 = (ImageView) findViewById(R.id.detail_img_1);
        beijiaoImg2 = (ImageView) findViewById(R.id.detail_img_2);
        beijiaoImg3 = (ImageView) findViewById(R.id.detail_img_3);

        View beijiaoDetailEachLayout = findViewById(R.id.beijiao_detail_each_parent);
        beijiaoDetailImg1 = (ImageView) beijiaoDetailEachLayout.findViewById(R.id.detail_img_1);
        beijiaoDetailImg2 = (ImageView) beijiaoDetailEachLayout.findViewById(R.id.detail_img_2);
        beijiaoDetailImg3 = (ImageView) beijiaoDetailEachLayout.findViewById(R.id.detail_img_3);
        beijiaoDetailTv1 = (TextView) beijiaoDetailEachLayout.findViewById(R.id.detail_tv_1);
        beijiaoDetailTv2 = (TextView) beijiaoDetailEachLayout.findViewById(R.id.detail_tv_2);
        beijiaoDetailTv3 = (TextView) beijiaoDetailEachLayout.findViewById(R.id.detail_tv_3);

        beijiaoTypeImgs = new ImageView[]{beijiaoImg1, beijiaoImg2, beijiaoImg3};
        beijiaoDetailTypeTvs = new TextView[]{beijiaoDetailTv1, beijiaoDetailTv2, beijiaoDetailTv3};
        beijiaoDetailTypeImgs = new ImageView[]{beijiaoDetailImg1, beijiaoDetailImg2, beijiaoDetailImg3};

        payTypeImgs[0] = (ImageView) findViewById(R.id.img_1);
        payTypeImgs[1] = (ImageView) findViewById(R.id.img_2);
        payTypeImgs[2] = (ImageView) findViewById(R.id.img_3);
        payTypeImgs[3] = (ImageView) findViewById(R.id.img_4);
        payTypeImgs[4] = (ImageView) findViewById(R.id.img_5);
        payTypeImgs[5] = (ImageView) findViewById(R.id.img_6);
        payTypeImgs[6] = (ImageView) findViewById(R.id.img_7);
        payTypeImgs[7] = (ImageView) findViewById(R.id.img_8);
        payTypeImgs[8] = (ImageView) findViewById(R.id.img_9);
        payTypeImgs[9] = (ImageView) findViewById(R.id.img_10);
        payTypeImgs[10] = (ImageView) findViewById(R.id.img_11);

        // Each button starts with its default image and a listener that holds its own index.
        for (int i = 0; i < payTypeImgs.length; i++) {
            ImageView image = payTypeImgs[i];
            image.setImageResource(defaultImgs[i]);
            image.setOnClickListener(new PayTypeOnClickListener(i));
        } //默认点击其他
        // performClick runs PayTypeOnClickListener for index 10, which highlights that button and
        // sets item and askType.
        payTypeImgs[payTypeImgs.length - 1].performClick();
    }

    /**
     * With isHadPayed false, inserts a new unpaid record for queryCode. With true, marks a record
     * as paid with the current askType: the history record if one was opened, otherwise the one
     * inserted earlier. For a user with stored info the record is then sent to the server, as an
     * update first when paid.
     */
    private void saveData(boolean isHadPayed) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Boolean islogin = UserLocal.IsLogin(BeiJiaoActivity.this);
        if (islogin) {
            // info is a field, so when the user is logged out it keeps whatever onResume stored
            // before.
            info = UserLocal.ReadUser(BeiJiaoActivity.this);
        }
        if (isHadPayed) {
            //更新擦册的交费状态
            if (cup != null) {
                // Otherwise cupDb must already hold the record that saveData(false) inserted from
                // showEachFinishResult; the pay button is only reachable after that point.
                cupDb = cup;
            }
            cupDb.setCupDate(format.format(new Date()));
            cupDb.setCupPayStates("1");
            cupDb.setCupQuestion(askType);
            // "added" is written before the remote update. onNext below clears it only after a
            // successful update, and postAdd sets it again when the add succeeds.
            cupDb.setCupReserve2("added");
            // An existing user key is kept; an empty one is filled from info, or with "" when no
            // user info is held.
            cupDb.setUserKey(cupDb.getUserKey().equalsIgnoreCase("") ? (info == null ? "" : info.User) : cupDb.getUserKey());
            CupDao.updCup(cupDb);
        } else {
            //插入擦册
            cupDb = new CupDBEntity();
            cupDb.setUUID(UUID.randomUUID().toString());
            cupDb.setCupDate(format.format(new Date()));
            cupDb.setCupNumber(queryCode);
            cupDb.setCupPayStates("0");
            cupDb.setCupQuestion("");
            cupDb.setCupReserve1("");
            cupDb.setCupReserve2("");
            cupDb.setUserKey(info == null ? "" : info.User);
            CupDao.addCup(cupDb);
        }
        // With no user info, the record stays local only.
        if (info == null) return;
        // Both reserve fields are sent empty, whatever the local values are.
        Map<String, String> md = new HashMap<>();
        md.put("UUID", cupDb.getUUID());
        md.put("cupNumber", cupDb.getCupNumber());
        md.put("cupQuestion", cupDb.getCupQuestion());
        md.put("cupPayStates", cupDb.getCupPayStates());
        md.put("cupDate", cupDb.getCupDate());
        md.put("cupReserve1", "");
        md.put("cupReserve2", "");
        md.put("UserKey", cupDb.getUserKey());

        if (isHadPayed) {
            // Paid path: updates on the server first. Only when resultCode is "0" and resultInfo
            // contains UUID is the marker cleared and the record also posted through postAdd.
            // Errors change nothing, so the local marker stays "added".
            Retrofits.get(ApiService.class)
                    .updateCupData(md)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResultEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResultEntity s) {
                            try {
                                if (s.getResultCode().equalsIgnoreCase("0")) {
                                    if (s.getResultInfo().contains("UUID")) {
                                        cupDb.setCupReserve2("");
                                        CupDao.updCup(cupDb);
                                        postAdd(md);
                                    }
                                }
                            } catch (Exception e) {
                                String message = e.getMessage();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // Unpaid path: the new record is posted directly.
            postAdd(md);
        }

    }

    /**
     * Posts the record on an io thread and handles the reply on the main thread. A resultCode of
     * "1" sets cupReserve2 to "added" and saves it locally; any other reply or error leaves the
     * record untouched.
     */
    private void postAdd(Map<String, String> md) {
        Retrofits.get(ApiService.class)
                .postCupData(md)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultEntity s) {
                        try {
                            if (s.getResultCode().equalsIgnoreCase("1")) {
                                cupDb.setCupReserve2("added");
                                CupDao.updCup(cupDb);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Runs each time the screen returns, including after the VIP center or a recharge, so balance
     * and VIP state are refreshed here and not only in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (UserLocal.IsLogin(BeiJiaoActivity.this)) {
            info = UserLocal.ReadUser(BeiJiaoActivity.this);
            getMoneyBalance();
            // VIP makes paying free: isFree is set, the pay button text changes and the VIP entry
            // is hidden. Nothing in this class sets isFree back to false.
            if (VIPUtils.getInstance(this).getIfVip()) {
                isFree = true;
                yibiPay.setText(getResources().getString(R.string.pay_btn_text_vip));
                img_vip.setVisibility(View.GONE);
            }
        }
        // Ads are requested again on every resume for non-VIP users while AcApp.isOpenAd is on.
        if (!VIPUtils.getInstance(this).getIfVip() && AcApp.isOpenAd) {
            refreshAd();
        }
    }

    // 处理物理返回按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the hardware back key through the title bar back button, so it follows the same
        // layer-by-layer logic as setTitleBar.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键
            View layoutBack = getTitleBar().findViewById(R.id.ll_TitleBar_back);
            layoutBack.performClick();
            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Analyse button: if paid, the reading opens directly; if not, the pay view slides up from one
     * screen height to 0 over 250 ms. The pay button goes through CheckMoneyEnough, which shows
     * the login or recharge dialog itself when it returns false.
     */
    @OnClick({R.id.beijiao_img_analyse_btn, R.id.click_beijiao, R.id.yibi_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.beijiao_img_analyse_btn:
                if (isPay) {
                    currentPage = 2;
                    showDetailResult(); //显示补外面
                } else {
                    try {
                        MobclickAgent.onEvent(this, "prophecy_shengbei_analysis");
                    } catch (Exception e) {
                    }
                    //点击了图解分析，展示出付款框
                    currentPage = 1;
                    ObjectAnimator animator = ObjectAnimator.ofFloat(beijiaoPayView, "translationY",
                            DisplayUtil.getDisplaySize(BeiJiaoActivity.this).height, 0);
                    animator.setDuration(250).start();
                    beijiaoPayView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.click_beijiao:
                ShowBeijiao();
                // Disabled until the throw settles, when the animation enables it again; this
                // keeps two throws from running on the shared num counter.
                clickBeijiao.setEnabled(false);
                break;
            case R.id.yibi_pay:
                if (CheckMoneyEnough()) {
                    if (isFree) {
                        // Free VIP path: skips the payment UI and unlocks the reading at once.
                        new MyOnPayEvent(isFree).onPaySuccess();
                    } else {
                        Pay();
                    }
                }
                break;
        }
    }

    //摇杯筊
    private void ShowBeijiao() {
        // The detail row for the current throw flickers together with the top image.
        tvDetail = beijiaoDetailTypeTvs[beijiaoCurrent];
        imgDetail = beijiaoDetailTypeImgs[beijiaoCurrent]; //从表头开始  次数不停的加
        Random random = new Random();
        // Every 200 ms the throw shows imgs[num % 3] and increments num, until num exceeds max (12
        // to 15). The outcome is then (num - 1) % 3. For max 12, the last frame is num 12, the
        // next tick sees 13 and settles on 12 % 3 = 0 (yangbei). Max 13 settles on 1, max 14 on 2,
        // max 15 on 0, so yangbei comes from two of the four random values.
        int r = random.nextInt(4);
        final int max = 12 + r;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (num > max) { //杯筊值==(num-1)%3
                    // Reads the final num; setResult below reads it too, so num is reset only
                    // afterwards.
                    beijiaoTypeImgs[beijiaoCurrent].setImageResource(imgsResult[(num - 1) % imgsResult.length]);
                    if (beijiaoCurrent == 0) { //第一杯结果
                        setResult(beijiaoResultFirstTip, beijiaoResultFirst);
                        beijiao_result_1.setVisibility(View.VISIBLE);
                        ObjectAnimator animator = ObjectAnimator.ofFloat(beijiao_result_1, "alpha", 0, 1);
                        animator.setDuration(500);
                        animator.start();
                    } else if (beijiaoCurrent == 1) {
                        setResult(beijiaoResultSecondTip, beijiaoResultSecond);
                        beijiao_result_2.setVisibility(View.VISIBLE);
                        ObjectAnimator animator = ObjectAnimator.ofFloat(beijiao_result_2, "alpha", 0, 1);
                        animator.setDuration(500);
                        animator.start();
                    } else { //第三杯结果
                        setResult(beijiaoResultThirdTip, beijiaoResultThird);
                        beijiao_result_3.setVisibility(View.VISIBLE);
                        ObjectAnimator animator = ObjectAnimator.ofFloat(beijiao_result_3, "alpha", 0, 1);
                        animator.setDuration(500);
                        animator.start();
                    }
                    num = 0;
                    // After a yinbei, setResult has already added 5, so this lands at 6 or higher
                    // and the == 3 check below fails.
                    beijiaoCurrent++;
                    clickBeijiao.setEnabled(true);
                    // Three throws with no yinbei finish the run here.
                    if (beijiaoCurrent == 3) {
                        ToastUtil.makeText("已完成掷杯筊");
                        showEachFinishResult();
                    }
                    // Returning without posting again ends the timer loop.
                    return;
                }

                img_beijiao_top.setImageResource(imgs[num % imgs.length]);
                imgDetail.setImageResource(imgs[num % imgs.length]);
                tvDetail.setText(txts[num % txts.length]);
                // Posts itself again; only the return above ends the loop.
                handler.postDelayed(this, 200);
                num++;
            }
        }, 200);
    }

    /**
     * Shows the settled outcome in a result row and appends its digit to queryCode. A yinbei
     * (index 2) ends the run at once through showEachFinishResult and pushes beijiaoCurrent past
     * 3; any other outcome switches the throw image to the throw-again picture.
     */
    private void setResult(TextView resultTip, TextView result) {
        //求当前一杯的结果
        int index = (num - 1) % txts.length;
        resultTip.setText(txts[index]);
        result.setText(getResources().getString(bigDesTxts[(num - 1) % txts.length]));
        // Appends the digit as text, so "0" followed by 1 gives "01".
        queryCode += index;
        if (index == 2) { //求出了阴杯
            showEachFinishResult();
            beijiaoCurrent += 5;//不需要进行第二次第三次
        } else {
            clickBeijiao.setImageResource(R.drawable.beijiao_tou_again);
        }
    }

    /**
     * Switches to the finished state. It saves a new unpaid record unless the screen came from
     * history, swaps the throw area for the result area with a 500 ms fade, replaces the throw
     * button with the analyse button, and shows the short reading for queryCode from the bigThing
     * table.
     */
    private void showEachFinishResult() {
        if (cup == null)
            saveData(false);
        ll_beijiao_top.setVisibility(View.GONE);
        rl_result.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(rl_result, "alpha", 0, 1);
        animator.setDuration(500);
        animator.start();

        clickBeijiao.setVisibility(View.GONE);
        beijiao_img_analyse_btn.setVisibility(View.VISIBLE);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(beijiao_img_analyse_btn, "alpha", 0, 1);
        animator1.setDuration(500).start();

        beijiaoSimpleResultText.setText(BeijiaoExplain.map.get("bigThing").get(queryCode));
    }

    /**
     * True only when result equals an entry of negative, so any code ending in a yinbei counts as
     * negative.
     */
    private boolean isNegative(String result) {
        for (String s : negative) {
            if (s.equals(result)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a request where SignName is the negative or positive label from isNegative. Gender is
     * 0 when logged out; for a logged-in user it is 2 when the stored Gender is 0, otherwise 1.
     * Only a reply with ResultCode "200" is used: its data object is parsed with Gson and passed
     * to loadShiPing through runOnUiThread, because the callback may run off the main thread.
     * Failures and parse errors produce no change.
     */
    private void getShiPing(String result) {
        JSONObject jo = new JSONObject();
        try {
            if (isNegative(result)) {
                jo.put("SignName", "否定");
            } else {
                jo.put("SignName", "肯定");
            }

            if (!UserLocal.IsLogin(this)) {
                jo.put("Gender", 0);
            } else {
                jo.put("Gender", UserLocal.ReadUser(this).Gender == 0 ? 2 : 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpUtils.postForJson("http://lots.example/api/Kind", jo.toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String ret = response.body().string();
                    JSONObject jo = new JSONObject(ret);
                    String ResultCode = jo.getString("ResultCode");
                    if (!"200".equals(ResultCode)) return;
                    String ResultInfo = jo.getString("data");
                    final ShiPingModel shiPingModel = new Gson().fromJson(ResultInfo, ShiPingModel.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (shiPingModel != null) {
                                loadShiPing(shiPingModel);
                            }
                        }
                    });

                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Shows two sign panels, one on the main page and one in the detail view, with the same image,
     * text and link. Each image is loaded with Glide using the application context, so the load
     * follows the app's lifecycle rather than this activity's, and ImageUtil rounds its corners
     * with a 5 dp radius before it is set.
     */
    private void loadShiPing(final ShiPingModel shiPingModel) {
        rl_shiping.setVisibility(View.VISIBLE);
        rl_shiping_detail.setVisibility(View.VISIBLE);
        Glide.with(AcApp.getInstance()).asBitmap().load(shiPingModel.SignImg).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Bitmap bitmap = ImageUtil.getRoundBitmapByShader(resource, resource.getWidth(), resource.getHeight(), DisplayUtil.dip2px(BeiJiaoActivity.this, 5.0F), 1, Color.parseColor("#FFFFFEB6"));
                img_shiping.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });

        Glide.with(AcApp.getInstance()).asBitmap().load(shiPingModel.SignImg).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Bitmap bitmap = ImageUtil.getRoundBitmapByShader(resource, resource.getWidth(), resource.getHeight(), DisplayUtil.dip2px(BeiJiaoActivity.this, 5.0F), 1, Color.parseColor("#FFFFFEB6"));
                img_shiping_detail.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });

        tv_shiping.setText(shiPingModel.SignTxt);
        tv_shiping_detail.setText(shiPingModel.SignTxt);

        // Both panels open SignUrl in AcWebView.
        rl_shiping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AcWebView.open(BeiJiaoActivity.this, shiPingModel.SignUrl);
            }
        });

        rl_shiping_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AcWebView.open(BeiJiaoActivity.this, shiPingModel.SignUrl);
            }
        });
    }

    /**
     * Slides the detail view up and fills it. The title is the three characters after "(" in the
     * label part of askType: for item XY the label is "(问XY)" and substring(1, 4) gives "问XY". If
     * the label is missing or too short, the code throws, the exception is caught, and the title
     * keeps its old text.
     */
    private void showDetailResult() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(beijiaoDetailView, "translationY", DisplayUtil.getDisplaySize(this).height, 0);
        animator.setDuration(250).start();
        beijiaoDetailView.setVisibility(View.VISIBLE);
        try {
            String[] title = askType.split("#");
            beijiaoAnalyseTitle.setText(title[1].substring(1, 4));
        } catch (Exception e) {
        }
        //显示图解结果
        BeijiaoDetailExplain beijiaoDetailExplain = null;
        // Linear search for the entry whose ID equals queryCode and whose type equals the key
        // before '#'. A bare key with no '#' still matches, because split then returns the whole
        // string. With no match, the result text stays as it was.
        for (int i = 0, len = detailExplains.size(); i < len; i++) {
            BeijiaoDetailExplain candidate = detailExplains.get(i);
            if (candidate.getID().equalsIgnoreCase(queryCode) &&
                    candidate.getType().equalsIgnoreCase(askType.split("#")[0])) {
                beijiaoDetailExplain = candidate;
                break;
            }
        }
        if (beijiaoDetailExplain != null) {
            // Each '#' in the description becomes a new line indented with an ideographic space,
            // and the format string gives the first line the same indent.
            String result = beijiaoDetailExplain.getDescripte().replace("#", "\n　　");
            beijiaoAnalyseResult.setText(String.format("　　%s", result));
        }

    }

    /**
     * Single choice among the question-type buttons: the previous choice gets its default image
     * back, the tapped button shows its selected image, and item and askType are rebuilt from the
     * same index.
     */
    class PayTypeOnClickListener implements View.OnClickListener {
        private int index;

        public PayTypeOnClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // When the same button is tapped again the reset is skipped, so it stays highlighted.
            if (selectedIndex != index)
                payTypeImgs[selectedIndex].setImageResource(defaultImgs[selectedIndex]);
            ((ImageView) v).setImageResource(selectedImgs[index]);
            selectedIndex = index;
            // The string array needs at least eleven entries, in the same order as askArrays.
            item = getResources().getStringArray(R.array.beijiao_spinner_values)[index];
            askType = askArrays[index] + "#" + "(问" + item + ")";
        }
    }

    /**
     * Logs an analytics event with the question type, then passes the pay sku to MoneyUI with a
     * MyOnPayEvent that handles the outcome. Nothing happens when no stored user is found.
     */
    private void Pay() {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("question_type", item);
            MobclickAgent.onEvent(this, "prophecy_shengbei", map);
        } catch (Exception e) {
        }

        UserInfo userInfo = UserLocal.ReadUser(this);
        if (userInfo != null) {
            String sku = "pray_beijiao_pay";
            MoneyUI.FaceForMoneyUI(userInfo.User, sku, new MyOnPayEvent(isFree), this);
        }
    }

    //初始化
    private void initSpinner() {
    }

    /**
     * Spinner version of PayTypeOnClickListener that builds askType in the same key#label form.
     * When nothing is selected askType becomes the bare "marriage" key, which still matches a type
     * but gives no title.
     */
    private class ItemSelectedListenerImpl implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            item = (String) parent.getItemAtPosition(position);
            askType = askArrays[position] + "#" + "(问" + item + ")";
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
            askType = "marriage";
        }
    }

    /**
     * Receives MoneyUI's pay outcomes; isVIP records whether the pay was free and is forwarded in
     * the worship record.
     */
    public class MyOnPayEvent implements MoneyUI.OnPayEvent {
        private boolean isVIP;

        public MyOnPayEvent(boolean isVIP) {
            this.isVIP = isVIP;
        }

        //已经支付完毕
        @Override
        public void onHasPay() {
            // Already paid: opens the reading without saving and without setting isPay.
            currentPage = 2;
            showDetailResult(); //显示补外面
        }

        //支付成功
        @Override
        public void onPaySuccess() {
            // For a screen started with tag "worship", a record with the user code and the
            // absolute sku price is posted with no callback; IsVip and Sku are added only for a
            // free VIP pay.
            if (tag != null) {
                if (tag.equals("worship")) {
                    try {
                        JSONObject jo = new JSONObject();
                        jo.put("UserCode", UserLocal.ReadUser(context).User);
                        jo.put("Virtue", Math.abs(SkuUtils2.GetPriceBySKU("pray_beijiao_pay", context)));
                        jo.put("Explain", "祈福参拜掷杯筊");
                        if (isVIP) {
                            jo.put("IsVip", isVIP);
                            jo.put("Sku", "pray_beijiao_pay");
                        }
                        OkHttpUtils.postForJson("http://temple.example/api/Virtue/AddVirtue", jo.toString(), null);

                    } catch (Exception e) {

                    }

                }
            }
            // Stores the paid state. isPay then lets later taps on the analyse button open the
            // reading directly, with no payment step.
            saveData(true);
            isPay = true;
            currentPage = 2;
            showDetailResult(); //显示补外面
        }

        @Override
        public void onRecharge() {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onPayError(String code) {

        }
    }

    /**
     * Asks MoneyServer2 for the user's history info and copies its Integration value into money
     * when the listener runs; a null result leaves money unchanged. CheckMoneyEnough compares
     * against this stored value.
     */
    private void getMoneyBalance() {
        if (!UserLocal.IsLogin(BeiJiaoActivity.this))
            return;
        final UserInfo userInfo = UserLocal.ReadUser(BeiJiaoActivity.this);

        MoneyServer2.OnYiBiNumberListener listener = new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 userHistoryInfo) {
                if (userHistoryInfo != null) {
                    money = userHistoryInfo.Integration;
                }
            }
        };
        MoneyServer2.GetUserHistoryInfo(1, false, this, listener);

    }

    /**
     * Returns true only for a logged-in user who is VIP or whose last known balance covers the sku
     * price. With money 30 and a price of 50, it shows the recharge dialog and returns false; a
     * successful recharge then calls Pay directly without checking the balance again. Logged-out
     * users get the login dialog.
     */
    public boolean CheckMoneyEnough() {
        if (UserLocal.IsLogin(BeiJiaoActivity.this)) {
            UserInfo userInfo = UserLocal.ReadUser(BeiJiaoActivity.this);
            if (userInfo == null)
                return false;
            if (isFree) {
                return true;
            }
            String sku = "pray_beijiao_pay";
            int needMoney = SkuUtils2.GetPriceBySKU(sku, BeiJiaoActivity.this);
            if (money < needMoney) {
                MoneyUI.ShowRechargeDialog(money, needMoney, BeiJiaoActivity.this, new RechargeDialog.OnPlayListener() {
                    @Override
                    public void onSuccess(boolean isSuccess) {
                        if (isSuccess)
                            Pay();
                    }
                });
                return false;
            }
            return true;
        } else
            MoneyUI.ShowToLoginDialog(BeiJiaoActivity.this);
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * The two containers set how many ads refreshAd requests and which container each loaded ad is
     * placed in.
     */
    private void loadAd() {
        adViews.add((FrameLayout) findViewById(R.id.ad_container_1));
        adViews.add((FrameLayout) findViewById(R.id.ad_container_2));
    }

    /**
     * Builds a new NativeExpressAD on each call, with full-width, auto-height size, a position id
     * chosen by package name, and muted video autoplay. It requests one ad per container; a
     * NumberFormatException shows a screen-size toast.
     */
    private void refreshAd() {
        try {
            String packageName = getPackageName();
            nativeExpressAD = new NativeExpressAD(this, getMyADSize(), packageName.equalsIgnoreCase("predictor.calendar") ? "YOUR_AD_POS_ID" : "YOUR_AD_POS_ID_2", this);
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0) // WIFI network auto play video
                    .setAutoPlayMuted(true) // Auto play video without sound
                    .build());
            nativeExpressAD.loadAD(adViews.size());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }

    private ADSize getMyADSize() {
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    /**
     * Destroys the previous ad views unless the same list came back, then puts ad i into container
     * i, clearing old children and making the container visible before rendering. The list must
     * hold no more ads than there are containers, which matches the count requested in refreshAd.
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        if (nativeExpressADViewList != null && nativeExpressADViewList != adList) {
            for (NativeExpressADView old : nativeExpressADViewList) {
                old.destroy();
            }
        }
        nativeExpressADViewList = adList;
        if (nativeExpressADViewList != null) {
            for (int i = 0; i < nativeExpressADViewList.size(); i++) {
                NativeExpressADView adView = nativeExpressADViewList.get(i);
                FrameLayout frameLayout = adViews.get(i);
                if (frameLayout.getVisibility() != View.VISIBLE) {
                    frameLayout.setVisibility(View.VISIBLE);
                }
                if (frameLayout.getChildCount() > 0) {
                    frameLayout.removeAllViews();
                }
                // 视频类广告设置播放监听
                if (adView.getBoundData().getAdPatternType() == 2) {
                    adView.setMediaListener(mediaListener);
                }
                frameLayout.addView(adView);
                adView.render();
            }
        }
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // A view that is not in the current list is skipped.
        int position = nativeExpressADViewList.indexOf(nativeExpressADView);
        if (position < 0) {
            return;
        }
        FrameLayout frameLayout = adViews.get(position);
        if (frameLayout != null && frameLayout.getChildCount() > 0) {
            frameLayout.removeAllViews();
            // The container is hidden as well, so a closed ad leaves no empty space.
            frameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the ad views still held; the list itself is not cleared.
        super.onDestroy();
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView view : nativeExpressADViewList) {
                view.destroy();
            }
        }
    }

    /**
     * Attached to video ads in onADLoaded; every callback does nothing.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {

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

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {

        }
    };

    /**
     * A failed load leaves the containers as they are.
     */
    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }
}
