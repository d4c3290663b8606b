/*
 * Shows one prayer lamp and drives lighting, renewing, wishing on and closing it. The lamp arrives
 * as intent extras (getFrom) and is drawn with looping cloud, wave and flower animations, while
 * its light and particle effects scale with its lit span (setLightAnim, setPreview). Lighting runs
 * in this order: a server-date check, PayDialog with a live preview, a coin check,
 * setCalculateDate to extend the dates, then ADD to save on the server and charge through MoneyUI
 * (VIP users skip the charge). After that, LampAddWishTabActivity collects wish details and its
 * result triggers a second ADD(-1) save. The WeChat and Alipay paths share lampItem, currue, isPay
 * and outtradeno with this flow and rejoin it in onResume or in their own callback.
 */
package predictor.calendar.ui.lamp;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jetradarmobile.snowfall.SnowfallView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Call;
import okhttp3.Callback;

import org.json.JSONException;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.pay.PayResult;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.lamp.adapter.CloseLampInterface;
import predictor.calendar.ui.lamp.dialog.LampFunctionDialog;
import predictor.calendar.ui.lamp.dialog.LampWishDialog;
import predictor.calendar.ui.lamp.dialog.PayDialog;
import predictor.calendar.ui.lamp.http.LampApiService;
import predictor.calendar.ui.lamp.http.VipRetrofit;
import predictor.calendar.ui.lamp.model.LampDescropeEntity;
import predictor.calendar.ui.lamp.model.LampResultEntity;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;
import predictor.calendar.ui.lamp.model.TodayModel;
import predictor.calendar.ui.lamp.parse.ParseLamp;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.newPay.NewPayDialog;
import predictor.calendar.ui.newPay.PayCommonconst;
import predictor.calendar.ui.newPay.wxpay.Entity;
import predictor.calendar.ui.newPay.wxpay.WCatPayUtils;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.calendar.wxapi.WXPayEntryActivity;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.util.ToastUtil;

import retrofit2.Response;

/**
 * View fields are bound by ButterKnife in onCreate, so no bound view may be touched before
 * ButterKnife.bind has run.
 */
public class LampWishActivity extends BaseActivity {

    /**
     * Request code used for every launch of LampAddWishTabActivity; onActivityResult acts only on
     * results that carry it.
     */
    private final int ADD_WISH_CODE = 4145;
    @BindView(R.id.lamp_wish_back)
    ImageView lampWishBack;
    @BindView(R.id.lamp_wish_img_light_circle)
    ImageView lampWishImgLightCircle;
    @BindView(R.id.lamp_wish_img_light_shape)
    ImageView lampWishImgLightShape;
    @BindView(R.id.lamp_wish_img_light_line)
    ImageView lampWishImgLightLine;
    @BindView(R.id.lamp_wish_img)
    ImageView lampWishImg;
    @BindView(R.id.lamp_wish_lamp_name)
    TextView lampWishLampName;
    @BindView(R.id.lamp_wish_date)
    TextView lampWishDate;
    @BindView(R.id.lamp_wish_date_progress)
    SeekBar lampWishDateProgress;
    @BindView(R.id.lamp_wish_open_lamp)
    Button lampWishOpenLamp;
    @BindView(R.id.lamp_wish_close_lamp)
    Button lampWishCloseLamp;
    @BindView(R.id.lamp_wish_cloud)
    ImageView lampWishCloud;
    @BindView(R.id.iv_wave_1)
    ImageView ivWave1;
    @BindView(R.id.iv_wave_2)
    ImageView ivWave2;
    @BindView(R.id.iv_wave_3)
    ImageView ivWave3;
    @BindView(R.id.lamp_wish_title_layout)
    FrameLayout lampWishTitleLayout;
    @BindView(R.id.lamp_wish_close_blank)
    View lampWishCloseBlank;
    @BindView(R.id.lamp_flower_right_top)
    ImageView lampFlowerRightTop;
    @BindView(R.id.lamp_flower_right_bottom)
    ImageView lampFlowerRightBottom;
    @BindView(R.id.lamp_flower_left_top)
    ImageView lampFlowerLeftTop;
    @BindView(R.id.lamp_flower_left_bottom)
    ImageView lampFlowerLeftBottom;
    @BindView(R.id.lamp_flower_left_center)
    ImageView lampFlowerLeftCenter;
    @BindView(R.id.lamp_add_wish_btn)
    ImageView lampAddWishBtn;
    @BindView(R.id.lamp_wish_function)
    TextView lampWishFunction;
    @BindView(R.id.snowfallView_lamp)
    SnowfallView snowfallViewLamp;
    /**
     * Parses the yyyy-MM-dd date returned by GetTodayData; the lamp's own dates go through
     * LampUtil.s instead.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Absolute day gap between the server date and the device clock; onViewClicked resets it to 5
     * before each check, and only a gap under 2 opens PayDialog.
     */
    private int checkDays = 5;

    @BindView(R.id.lamp_add_wish_btn_parent)
    LinearLayout lampAddWishBtnParent;
    /**
     * Status bar height in pixels when the layout is immersive, otherwise 0; it is added to the
     * 48dp offset of the add-wish bar.
     */
    private int lampStates = 0;
    @BindView(R.id.snowfallView_lamp_fullscream)
    SnowfallView snowfallViewLampFullscream;
    @BindView(R.id.snowfallView_lamp_more_lizi)
    SnowfallView snowfallViewLampMoreLizi;
    /**
     * Main-thread handlers for the two self-reposting runnables; onDestroy removes the runnables
     * so the loops stop.
     */
    Handler handler;
    Runnable runnable;
    Handler handlerFlower;
    Runnable runnableFlower;
    /**
     * Infinite cloud drift animator, kept in a field so onDestroy can cancel it.
     */
    private ObjectAnimator translationX;

    /**
     * Index 0 to 3 of the chosen duration. It follows the order of lampSkus and of the buy/rebuy
     * labels and is used when a WeChat or Alipay payment succeeds.
     */
    private int currue;
    /**
     * Lamp being shown. getFrom fills it, setCalculateDate and onActivityResult change its dates
     * and wish, and ADD and getLampId set its server ID. It stays null when no extra supplies one.
     */
    private MyLampItemEntity lampItem;
    // 各购买时长对应的 SKU
    private String[] lampSkus = new String[]{"lamp_sku_pay_10", "lamp_sku_pay_20", "lamp_sku_pay_100", "lamp_sku_pay_200"};


    /**
     * Filled only in onResume for a logged-in user; ADD sends its User field as the lamp owner.
     */
    private UserInfo userInfo;

    /**
     * Coin balance from getMoneyBalance. It keeps its previous value (0 at first) until the
     * asynchronous callback delivers.
     */
    private int money;
    /**
     * Set true in onResume for VIP users and not cleared anywhere in this class; while true, ADD
     * and CheckMoneyEnough skip charging.
     */
    private boolean isFree = false;

    /**
     * True after a WeChat or Alipay payment succeeds. onActivityResult uses it to decide whether
     * the server ID must first be fetched by order number, and getLampId clears it.
     */
    private boolean isPay = false;
    /**
     * True when the activity opened without the "lampItem" extra, meaning a lamp not yet saved;
     * onActivityResult combines it with isPay.
     */
    private boolean isADD = true;
    @BindView(R.id.snowfallView_lamp_preview)
    SnowfallView snowfallViewLampPreview;
    @BindView(R.id.snowfallView_lamp_previre_more)
    SnowfallView snowfallViewLampPrevireMore;
    @BindView(R.id.moon)
    ImageView moon;

    /**
     * Three moon drawables; viewSet shows one of them, picked at random each time the activity is
     * created.
     */
    private int[] moons = new int[]{R.drawable.lamp_img_moon, R.drawable.lamp_img_moon_2, R.drawable.lamp_img_moon_3};

    /**
     * Binding must come before getFrom, which sets views, and both handlers must exist before
     * viewSet starts the animation loops. The analytics call is wrapped so that an SDK failure
     * cannot stop the screen from opening.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lamp_wish_layout);
        ButterKnife.bind(this);
        handler = new Handler();
        handlerFlower = new Handler();
        getFrom();
        viewSet();
        try {
            if (lampItem != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("lamp_name", lampItem.getMyLampName());
                MobclickAgent.onEvent(LampWishActivity.this, "lamp_event_id", map);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Refreshes login state, coin balance and VIP status every time the screen returns. When
     * PayCommonconst flags a WeChat payment that sendWx3 started, its outcome is handled here too.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 获取金币余额
        if (UserLocal.IsLogin(this)) {
            userInfo = UserLocal.ReadUser(this);
            getMoneyBalance();
            if (VIPUtils.getInstance(this).getIfVip()) {
                isFree = true;
            }
        }

        // WeChat success takes the same steps as Alipay success: extend the dates and save via
        // LampPay, mark isPay, and open wish entry. It then resets the shared payment state
        // through WCatPayUtils and reports analytics.
        if (PayCommonconst.isWXPay && PayCommonconst.isWXPayOk) {
            Log.e("取消ID", "" + lampItem.getID());
            // 支付成功
            LampPay(currue);
            isPay = true;
            Intent i = new Intent(LampWishActivity.this, LampAddWishTabActivity.class);
            i.putExtra("mylamp", lampItem);
            startActivityForResult(i, ADD_WISH_CODE);

            WCatPayUtils.removePayCommonconst();

            WCatPayUtils.setPayUmeng(this, mMoney+"");
            try {
                String buy[] = {"购买30天", "购买90天", "购买1年", "购买3年"};
                String rebuy[] = {"复购30天", "复购90天", "复购1年", "复购3年"};
                if (lampItem != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("lamp_pay_name", lampItem.getMyLampName());
                    map.put("lamp_pay_days", lampItem.getID() == 0 ? buy[currue] : rebuy[currue]);
                    MobclickAgent.onEvent(LampWishActivity.this, "lamp_pay_success", map);
                    if (lampItem.getID() == 0) {
                        MobclickAgent.onEvent(LampWishActivity.this, "lamp_pay_money_first");
                    }
                }
            } catch (Exception e) {

            }
        }
        // A WeChat payment that did not succeed drops any preview chosen in PayDialog and redraws
        // the lamp's real state.
        if (PayCommonconst.isWXPay && !PayCommonconst.isWXPayOk) {
            setPreview(-1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Stops the wave and flower loops and the cloud animator, which would otherwise keep posting
     * to views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
        handlerFlower.removeCallbacks(runnableFlower);
        if (translationX != null) {
            translationX.cancel();
        }
    }

    /**
     * Reads three extras in order, and each later one replaces lampItem. "lampItem" is an already
     * lit lamp: the lit controls, progress and light are shown and isADD becomes false. "mylamp"
     * only replaces the object. A non-empty "lampId" builds a fresh item from the bundled lamp
     * list. With none present the method returns before setUI, leaving the layout defaults.
     */
    private void getFrom() {
        Serializable serializable = getIntent().getSerializableExtra("lampItem");
        if (serializable != null) {
            lampItem = (MyLampItemEntity) serializable;
            lampAddWishBtnParent.setVisibility(View.VISIBLE);
            lampWishOpenLamp.setText(getResources().getString(R.string.lamp_add_wish_add_youdeng));
            setProgressView();
            setLightAnim();
            isADD = false;
        } else {
            isADD = true;
        }

        Serializable serializable1 = getIntent().getSerializableExtra("mylamp");
        if (serializable1 != null) {
            lampItem = (MyLampItemEntity) serializable1;
        }

        String lampId = getIntent().getStringExtra("lampId");
        if(!TextUtils.isEmpty(lampId)) {
            lampItem = getLampItemForId(lampId);
        }
        if (lampItem == null) {
            return;
        }
        setUI();
    }

    /**
     * Parses the bundled raw lamp list on every call and matches getLampResId by exact,
     * case-sensitive equality. An unknown id falls back to the first entry, and an empty list
     * makes get(0) throw IndexOutOfBoundsException.
     */
    private MyLampItemEntity getLampItemForId(String resId){
        List<LampDescropeEntity> lampDescropeEntityList = new ParseLamp(getResources().openRawResource(R.raw.new_pray_lamp_xml)).GetList();
        for (LampDescropeEntity lampDescropeEntity: lampDescropeEntityList){
            if(lampDescropeEntity.getLampResId().equals(resId)){
                MyLampItemEntity myLampItem = new MyLampItemEntity();
                myLampItem.setMyLampResId(lampDescropeEntity.getLampResId());
                myLampItem.setMyLampName(lampDescropeEntity.getLampName());
                myLampItem.setMyLampX1(lampDescropeEntity.getBgShapeResId());
                myLampItem.setMyLampDescropeEntity(lampDescropeEntity);
                return myLampItem;
            }
        }
        // Fallback for an id that matches no entry; it copies the same four fields as the match
        // branch, taken from the first entry.
        MyLampItemEntity myLampItem = new MyLampItemEntity();
        myLampItem.setMyLampResId(lampDescropeEntityList.get(0).getLampResId());
        myLampItem.setMyLampName(lampDescropeEntityList.get(0).getLampName());
        myLampItem.setMyLampX1(lampDescropeEntityList.get(0).getBgShapeResId());
        myLampItem.setMyLampDescropeEntity(lampDescropeEntityList.get(0));
        return myLampItem;
    }

    /**
     * The touch listener returns true, so it consumes every event and the SeekBar only displays
     * progress and cannot be dragged. The close button appears only when the lamp has a start
     * date, which is set once the lamp is lit.
     */
    private void setUI() {
        lampWishDateProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


        // A lampId of 0 means no drawable id is stored, so the image is looked up by name; for
        // example, resource id "mingli" gives lamp_img_mingli. getIdentifier returns 0 when no
        // such drawable exists.
        lampWishImg.setImageResource(lampItem.getLampId() == 0 ?
                getResources().getIdentifier("lamp_img_" + lampItem.getMyLampResId(), "drawable", context.getPackageName()) : lampItem.getLampId());
        lampWishLampName.setText(lampItem.getMyLampName());

        if (lampItem.getMyLampStartDate() != null && !lampItem.getMyLampStartDate().equalsIgnoreCase("")) {
            lampWishCloseBlank.setVisibility(View.VISIBLE);
            lampWishCloseLamp.setVisibility(View.VISIBLE);
        }
    }


    private void viewSet() {
        // nextInt(3) returns 0, 1 or 2, one for each entry of moons.
        moon.setImageResource(moons[new Random().nextInt(3)]);

        if (isImmersive) {
            // 沉浸式状态栏：标题栏让出状态栏高度
            int statusHeight = DisplayUtil.getStatusHeight(this);
            // Stored so the add-wish bar below can be pushed down by the same height; the title
            // bar grows by it and its top padding grows by it, so the visible bar keeps its size.
            lampStates = statusHeight;
            ViewGroup.LayoutParams layoutParams = lampWishTitleLayout.getLayoutParams();
            layoutParams.height += statusHeight;
            lampWishTitleLayout.setLayoutParams(layoutParams);
            lampWishTitleLayout.setPadding(lampWishTitleLayout.getPaddingLeft(),
                    lampWishTitleLayout.getPaddingTop() + statusHeight,
                    lampWishTitleLayout.getPaddingRight(), lampWishTitleLayout.getPaddingBottom());
            //云朵的
            lampWishCloud.post(new Runnable() {
                @Override
                public void run() {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) lampWishCloud.getLayoutParams();
                    params.topMargin = statusHeight;
                    lampWishCloud.setLayoutParams(params);
                }
            });
        }

        // Posted so that it runs after layout, when the FrameLayout params exist. The bar sits
        // 48dp below the title plus lampStates: with a 72px status bar and dip2px giving 144px for
        // 48dp, topMargin becomes 216.
        lampAddWishBtnParent.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) lampAddWishBtnParent.getLayoutParams();
                params.topMargin = lampStates + DisplayUtil.dip2px(LampWishActivity.this, 48);
                lampAddWishBtnParent.setLayoutParams(params);
            }
        });

        // 动画
        animationSet();
    }


    /**
     * Starts three independent loops. The cloud slides from 1080 to -1080 pixels over 20 seconds
     * and restarts forever, the waves rerun every 8 seconds, and the flowers rerun every 6 or 7
     * seconds. Both runnables are posted with no delay, so the first pass runs immediately.
     */
    private void animationSet() {
        // 左移
        translationX = ObjectAnimator.ofFloat(lampWishCloud, "translationX", 1080, -1080);
        translationX.setDuration(20000);
        translationX.setRepeatMode(ValueAnimator.RESTART);
        translationX.setRepeatCount(ValueAnimator.INFINITE);
        translationX.start();

        // 水波纹
        runnable = new Runnable() {
            @Override
            public void run() {
                setAnim();
                // Reposting from inside run keeps the loop going until onDestroy removes the
                // runnable.
                handler.postDelayed(this, 8000);
            }
        };
        handler.postDelayed(runnable, 0);

        // 鲜花
        runnableFlower = new Runnable() {
            @Override
            public void run() {
                setFlowerAnim();
                // Math.random() * 1.5 lies in [0, 1.5), so the int cast gives 0 or 1. The next
                // pass therefore comes after 6000 ms, or after 7000 ms when the random value is at
                // least 2/3, about a third of the time.
                handlerFlower.postDelayed(this, (6 + ((int) (Math.random() * 1.5))) * 1000);
            }
        };
        handlerFlower.postDelayed(runnableFlower, 0);
    }

    /**
     * Each pass resets the three wave images to half alpha and restarts them with LampUtil values
     * 1.4, 1.8 and 2.2 and durations 8000, 7000 and 6000 ms. No duration is longer than the 8000
     * ms repost interval.
     */
    private void setAnim() {
        ivWave1.setAlpha((float) 0.5);
        AnimationSet animationSet1 = LampUtil.getAnimationSet((float) 1.4, 8000);
        ivWave1.startAnimation(animationSet1);
        ivWave2.setAlpha((float) 0.5);
        AnimationSet animationSet2 = LampUtil.getAnimationSet((float) 1.8, 7000);
        ivWave2.startAnimation(animationSet2);
        ivWave3.setAlpha((float) 0.5);
        AnimationSet animationSet3 = LampUtil.getAnimationSet((float) 2.2, 6000);
        ivWave3.startAnimation(animationSet3);
    }

    /**
     * Hands one flower pass for the five flower images to LampUtil; the timing between passes
     * comes from runnableFlower.
     */
    private void setFlowerAnim() {
        LampUtil.getTransFlower(this, lampFlowerRightBottom, lampFlowerLeftBottom, lampFlowerRightTop, lampFlowerLeftCenter, lampFlowerLeftTop);
    }

    // 设置进度条
    private void setProgressView() {
        // Remaining days and percent come from LampUtil using the lamp's start and closing dates.
        // If either date is missing or unparsable, the exception is only logged, leaving both
        // views visible with their previous text and progress.
        lampWishDate.setVisibility(View.VISIBLE);
        lampWishDateProgress.setVisibility(View.VISIBLE);
        try {
            int dayBetweenClosingDate = LampUtil.getDayBetweenClosingDate(LampUtil.s.parse(lampItem.getMyLampClosingDate()), true);
            lampWishDate.setText(String.format(getString(R.string.lamp_date_closing), String.valueOf(dayBetweenClosingDate)));
            // 进度
            int percent = LampUtil.getDaysProgressPercent(LampUtil.s.parse(lampItem.getMyLampStartDate()), LampUtil.s.parse(lampItem.getMyLampClosingDate()));
            lampWishDateProgress.setProgress(percent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Extends lampItem's lit period for duration index type and then saves it. A blank start date
     * becomes today. The calendar starts at now and, when a closing date exists, first moves
     * forward by the days still left, so a renewal stacks on the current period: 10 days left with
     * type 1 gives now plus 10 plus 90 days. A closing date already passed restarts the start date
     * at today. Types 0 to 3 add 30 days, 90 days, 1 year or 3 years; any other value adds
     * nothing.
     */
    private void setCalculateDate(int type) {
        if (lampItem.getMyLampStartDate() == null || lampItem.getMyLampStartDate().equalsIgnoreCase("")) {
            lampItem.setMyLampStartDate(LampUtil.s.format(new Date()));
        }
        Calendar calendar = Calendar.getInstance();
        if (lampItem.getMyLampClosingDate() != null && !lampItem.getMyLampClosingDate().equalsIgnoreCase("")) {
            try {
                calendar.add(Calendar.DATE, LampUtil.getDayBetweenClosingDate(LampUtil.s.parse(lampItem.getMyLampClosingDate()), true));
                if (LampUtil.getDayBetweenClosingDate(LampUtil.s.parse(lampItem.getMyLampClosingDate()), false) < 0) {
                    lampItem.setMyLampStartDate(LampUtil.s.format(new Date()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        switch (type) {
            case 0:
                calendar.add(Calendar.DATE, 30);
                break;
            case 1:
                calendar.add(Calendar.DATE, 90);
                break;
            case 2:
                calendar.add(Calendar.YEAR, 1);
                break;
            case 3:
                calendar.add(Calendar.YEAR, 3);
                break;
            default:
                break;
        }
        // The new closing date is written into lampItem and drawn before ADD runs, so the screen
        // shows the extended period while the server call and payment are still pending.
        Date time = calendar.getTime();
        lampItem.setMyLampClosingDate(LampUtil.s.format(time));

        setProgressView();
        setLightAnim();
        try {
            String buy[] = {"购买30天", "购买90天", "购买1年", "购买3年"};
            String rebuy[] = {"复购30天", "复购90天", "复购1年", "复购3年"};
            if (lampItem != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("lamp_pay_name", lampItem.getMyLampName());
                map.put("lamp_pay_days", lampItem.getID() == 0 ? buy[type] : rebuy[type]);
                MobclickAgent.onEvent(LampWishActivity.this, "lamp_event_pay_id", map);
            }
        } catch (Exception e) {
        }

        // Saves the new dates. For a type of 0 to 3, ADD then clears the expiry reminders and
        // charges for that duration.
        ADD(type);
    }

    /**
     * Saves lampItem to the server, using AddPrayLampData while the ID is 0 and UpdatePrayLampData
     * otherwise. It sends userInfo.User, so onResume must already have run for a logged-in user. A
     * null body or a result code other than 200 ends silently.
     */
    private void ADD(int type) {
        VipRetrofit.get(LampApiService.class)
                .AddLampData(lampItem.getID() == 0 ? "AddPrayLampData" : "UpdatePrayLampData",
                        lampItem.getID() + "", "0", lampItem.getMyLampResId(), lampItem.getMyLampName(),
                        lampItem.getMyLampStartDate(), lampItem.getMyLampClosingDate(), lampItem.getMyLampUser(),
                        lampItem.getMyLampUserBirth(), lampItem.getMyLampUserWish(), userInfo.User
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<LampResultEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<LampResultEntity> response) {
                        LampResultEntity data = response.body();
                        if (data != null) {
                            if (data.getResultCode().equalsIgnoreCase("200")) {
                                String dataString = data.getMessage();

                                // For a new lamp the success message carries the server ID, which
                                // is kept so that later saves update the lamp instead of adding it
                                // again.
                                if (lampItem.getID() == 0) {
                                    lampItem.setID(Integer.parseInt(dataString));
                                }

                                // onActivityResult and getLampId pass -1 to save the wish details
                                // without clearing reminders or charging again.
                                if (type == -1) return;
                                clearRemindRecord(lampItem.getID());
                                // VIP users skip MoneyUI and go straight to the success steps;
                                // everyone else is charged the SKU at lampSkus[type].
                                if (isFree) {
                                    new MyOnPayEvent(type).onPaySuccess();
                                } else {
                                    MoneyUI.FaceForMoneyUI(userInfo.User, lampSkus[type],
                                            new MyOnPayEvent(type), LampWishActivity.this);
                                }
                            }
                        }
                    }

                    // Only an SSL handshake failure reaches the user, as a toast about the device
                    // time setting; network, timeout and parse errors are only logged.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("OKHTTP---", "onerror:" + e.getMessage());
                        if (e instanceof SocketException) {
                            Log.d("OKHTTP---", "网络异常:" + e.getMessage());
                        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                            Log.d("OKHTTP---", "请求超时:" + e.getMessage());
                        } else if (e instanceof JsonParseException) {
                            Log.d("OKHTTP---", "数据解析失败:" + e.getMessage());
                        } else if (e instanceof SSLHandshakeException) {
                            ToastUtil.makeText("您的系统设置时间有误，无法添加！", Toast.LENGTH_SHORT);
                            return;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pay callback that remembers the duration index so the success event can report the matching
     * buy or rebuy label. On success it opens LampAddWishTabActivity with ADD_WISH_CODE; its other
     * callbacks do nothing.
     */
    public class MyOnPayEvent implements MoneyUI.OnPayEvent {

        private int type;

        public MyOnPayEvent(int type) {
            this.type = type;
        }

        @Override
        public void onPaySuccess() {
            try {
                String buy[] = {"购买30天", "购买90天", "购买1年", "购买3年"};
                String rebuy[] = {"复购30天", "复购90天", "复购1年", "复购3年"};
                if (lampItem != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("lamp_pay_name", lampItem.getMyLampName());
                    // An ID of 0 selects the first-purchase label and any other ID the renewal
                    // label. An index outside 0 to 3 throws inside the try and is swallowed by the
                    // catch.
                    map.put("lamp_pay_days", lampItem.getID() == 0 ? buy[type] : rebuy[type]);
                    MobclickAgent.onEvent(LampWishActivity.this, "lamp_pay_success", map);
                    if (lampItem.getID() == 0) {
                        MobclickAgent.onEvent(LampWishActivity.this, "lamp_pay_money_first");
                    }
                }
            } catch (Exception e) {

            }
            Intent i = new Intent(LampWishActivity.this, LampAddWishTabActivity.class);
            i.putExtra("mylamp", lampItem);
            startActivityForResult(i, ADD_WISH_CODE);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onRecharge() {
        }

        @Override
        public void onPayError(String message) {

        }

        @Override
        public void onHasPay() {
        }
    }

    // 清除该灯的到期提醒记录
    public void clearRemindRecord(int id) {
        // Keys are the lamp ID followed by 0, 1, 3 or 7; for example, ID 42 gives "420", "421",
        // "423" and "427", and the second file is keyed by the plain "42". commit writes
        // synchronously, so the removal is stored before ADD goes on to payment.
        SharedPreferences sp = getSharedPreferences("lamp_notification_expire_id", 0);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove(id + "" + 0);
        edit.remove(id + "" + 1);
        edit.remove(id + "" + 3);
        edit.remove(id + "" + 7);
        edit.commit();
        SharedPreferences sp2 = getSharedPreferences("lamp_expire_id", 0);
        SharedPreferences.Editor edit2 = sp2.edit();
        edit2.remove(id + "");
        edit2.commit();
    }

    /**
     * Draws the light for a lamp with days left; an expired lamp, or one whose dates throw, leaves
     * every effect view as it was. All five particle views are hidden first and then chosen by the
     * total span from start to closing. Over 89 days adds the full-screen layer, over 360 adds the
     * dense layer on the lamp, and 90 to 360 adds the normal layer. For example, a 365-day lamp
     * gets full-screen plus dense, and a 30-day lamp gets the light only.
     */
    private void setLightAnim() {
        try {
            Log.e("setLightAnim", lampItem.getMyLampClosingDate() + "");
            int dayBetweenClosingDate = LampUtil.getDayBetweenClosingDate(LampUtil.s.parse(lampItem.getMyLampClosingDate()), false);
            if (dayBetweenClosingDate > 0) {

                final int days = LampUtil.getStartDateBetweenClosingDate(
                        LampUtil.s.parse(lampItem.getMyLampStartDate()), LampUtil.s.parse(lampItem.getMyLampClosingDate()));

                snowfallViewLamp.setVisibility(View.GONE);
                snowfallViewLampMoreLizi.setVisibility(View.GONE);
                snowfallViewLampFullscream.setVisibility(View.GONE);
                snowfallViewLampPreview.setVisibility(View.GONE);
                snowfallViewLampPrevireMore.setVisibility(View.GONE);

                if (days > 89) {
                    snowfallViewLampFullscream.setVisibility(View.VISIBLE);
                }
                // Posted because the image width is 0 until layout; the chosen particle layer is
                // then sized to the lamp image width.
                lampWishImg.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = lampWishImg.getWidth();
                        // > 360
                        if (days > 360) {
                            snowfallViewLampMoreLizi.setVisibility(View.VISIBLE);
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snowfallViewLampMoreLizi.getLayoutParams();
                            layoutParams.width = width;
                            snowfallViewLampMoreLizi.setLayoutParams(layoutParams);
                        }
                        // > 90
                        else if (days > 89) {
                            snowfallViewLamp.setVisibility(View.VISIBLE);
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snowfallViewLamp.getLayoutParams();
                            layoutParams.width = width;
                            snowfallViewLamp.setLayoutParams(layoutParams);
                        }
                    }
                });

                lampWishImgLightShape.setVisibility(View.VISIBLE);
                // These four lamp resource ids get a light line enlarged to 1.2 times.
                if (lampItem.getMyLampResId().equalsIgnoreCase("mingli") || lampItem.getMyLampResId().equalsIgnoreCase("feihuang")
                        || lampItem.getMyLampResId().equalsIgnoreCase("sanren") || lampItem.getMyLampResId().equalsIgnoreCase("duoren")) {
                    lampWishImgLightLine.setScaleX(1.2f);
                    lampWishImgLightLine.setScaleY(1.2f);
                }
                // The shape drawable is resolved by name from lamp_img_light_shape_ plus
                // getMyLampX1; getIdentifier gives 0 when no drawable has that name.
                Glide.with(this).load(getResources().getIdentifier("lamp_img_light_shape_" + lampItem.getMyLampX1(), "drawable", getPackageName())).into(lampWishImgLightShape);
                lampWishImgLightCircle.setVisibility(View.VISIBLE);
                LampUtil.LampLightShapeAnim(lampWishImgLightShape);
                lampWishImgLightLine.setVisibility(View.VISIBLE);
                LampUtil.LampLightLineAnim(lampWishImgLightLine);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // -1 恢复当前状态；0 只显示灯光；1 加粒子预览；大于 1 加更多粒子预览
    private void setPreview(int n) {
        // Every light and particle view is hidden first, so one preview never stacks on another. n
        // = 0 shows the light only. n = 1 adds the full-screen layer and the preview layer. n of 2
        // or more adds the full-screen layer and the denser preview layer. -1 or less hands over
        // to setLightAnim, which draws nothing for a lamp without remaining days.
        snowfallViewLamp.setVisibility(View.GONE);
        snowfallViewLampMoreLizi.setVisibility(View.GONE);
        snowfallViewLampFullscream.setVisibility(View.GONE);
        lampWishImgLightCircle.setVisibility(View.GONE);
        lampWishImgLightLine.setVisibility(View.GONE);
        lampWishImgLightShape.setVisibility(View.GONE);
        snowfallViewLampPreview.setVisibility(View.GONE);
        snowfallViewLampPrevireMore.setVisibility(View.GONE);

        if (n > -1) {
            Glide.with(this).load(getResources().getIdentifier("lamp_img_light_shape_"
                    + lampItem.getMyLampX1(), "drawable", getPackageName())).into(lampWishImgLightShape);
            if (lampItem.getMyLampResId().equalsIgnoreCase("mingli") || lampItem.getMyLampResId().equalsIgnoreCase("feihuang")
                    || lampItem.getMyLampResId().equalsIgnoreCase("sanren") || lampItem.getMyLampResId().equalsIgnoreCase("duoren")) {
                lampWishImgLightLine.setScaleX(1.2f);
                lampWishImgLightLine.setScaleY(1.2f);
            }
            lampWishImgLightCircle.setVisibility(View.VISIBLE);
            lampWishImgLightShape.setVisibility(View.VISIBLE);
            lampWishImgLightLine.setVisibility(View.VISIBLE);
            LampUtil.LampLightShapeAnim(lampWishImgLightShape);
            LampUtil.LampLightLineAnim(lampWishImgLightLine);

            if (n > 1) {
                snowfallViewLampFullscream.setVisibility(View.VISIBLE);
                lampWishImg.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = lampWishImg.getWidth();
                        snowfallViewLampPrevireMore.setVisibility(View.VISIBLE);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snowfallViewLampPrevireMore.getLayoutParams();
                        layoutParams.width = width;
                        snowfallViewLampPrevireMore.setLayoutParams(layoutParams);
                    }
                });
            }
            else if (n > 0) {
                snowfallViewLampFullscream.setVisibility(View.VISIBLE);
                lampWishImg.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = lampWishImg.getWidth();
                        snowfallViewLampPreview.setVisibility(View.VISIBLE);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snowfallViewLampPreview.getLayoutParams();
                        layoutParams.width = width;
                        snowfallViewLampPreview.setLayoutParams(layoutParams);
                    }
                });
            }
        } else {
            setLightAnim();
        }
    }

    /**
     * Handles the wish-entry result. On RESULT_OK it copies user, wish and, if present, birth
     * (formatted through LampUtil.s_hour) into lampItem, shows the lit controls, and saves. Any
     * other result shows the same controls and toast but changes and saves nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_WISH_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // 回传数据
                    String user = data.getStringExtra("user");
                    Date birth = (Date) data.getSerializableExtra("birth");
                    String wish = data.getStringExtra("wish");

                    lampItem.setMyLampUser(user);
                    lampItem.setMyLampUserWish(wish);
                    if (birth != null) {
                        lampItem.setMyLampUserBirth(LampUtil.s_hour.format(birth));
                    }
                }
                lampAddWishBtnParent.setVisibility(View.VISIBLE);
                lampWishCloseBlank.setVisibility(View.VISIBLE);
                lampWishCloseLamp.setVisibility(View.VISIBLE);
                lampWishOpenLamp.setText(getResources().getString(R.string.lamp_add_wish_add_youdeng));
                Toast.makeText(LampWishActivity.this, "已经成功点灯", Toast.LENGTH_SHORT).show();
                // After a WeChat or Alipay purchase of a lamp that opened without a stored item,
                // the server ID is looked up by order number through getLampId, which then saves
                // with ADD(-1). Every other case saves directly.
                if (isPay) {
                    if (isADD) {
                        getLampId(outtradeno);
                    } else {
                        ADD(-1);
                    }
                } else {
                    ADD(-1);
                }
            } else {
                Toast.makeText(LampWishActivity.this, "已经成功点灯", Toast.LENGTH_SHORT).show();

                lampAddWishBtnParent.setVisibility(View.VISIBLE);
                lampWishCloseBlank.setVisibility(View.VISIBLE);
                lampWishCloseLamp.setVisibility(View.VISIBLE);
                lampWishOpenLamp.setText(getResources().getString(R.string.lamp_add_wish_add_youdeng));
            }

        }
    }

    /**
     * The back key goes through the back button's click handler, which finishes the activity;
     * returning false reports the key as not consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            lampWishBack.performClick();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.lamp_wish_back, R.id.lamp_wish_open_lamp, R.id.lamp_wish_close_lamp, R.id.lamp_add_wish_btn,
            R.id.lamp_wish_function})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lamp_wish_back:
                finish();
                break;
            case R.id.lamp_wish_open_lamp:
                // The "go light" event is logged only while the add-wish bar is hidden, which is
                // the state before the lamp is lit.
                if (lampAddWishBtnParent.getVisibility() != View.VISIBLE) {
                    try {
                        MobclickAgent.onEvent(this, "lamp_qianwangdiandeng");
                    } catch (Exception e) {
                        Log.e("LampWishActivity", e.getMessage());
                    }
                }

                // Lighting needs login and a network connection. It then fetches the server date
                // and compares it with the device clock before any payment dialog opens.
                if (UserLocal.IsLogin(this)) {
                    if (!NetworkDetectorUtil.isNetworkConnected(this)) {
                        ToastUtil.makeText("请检查网络！", Toast.LENGTH_SHORT);
                        return;
                    }
                    checkDays = 5;
                    VipRetrofit.get(LampApiService.class)
                            .GetToday("GetTodayData")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Object>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Object data) {
                                    // Retrofit delivers an untyped Object, so it is serialised
                                    // back to JSON and reparsed as TodayModel.
                                    String text = new Gson().toJson(data);
                                    TodayModel todayModel = new Gson().fromJson(text, TodayModel.class);
                                    String date = todayModel.getTodayData();
                                    try {
                                        Date parseDate = sdf.parse(date);
                                        // If LampUtil counts one day between the server date and
                                        // now, checkDays is 1 and payment proceeds; a count of 3
                                        // or -3 gives 3 and shows the date warning.
                                        checkDays = Math.abs(LampUtil.getDayBetweenClosingDate(parseDate, false));

                                        // 90 is passed to PayDialog when the lamp has no dates
                                        // yet; otherwise the current lit span in days is passed.
                                        int days = 90;
                                        if (lampItem.getMyLampStartDate() != null && !lampItem.getMyLampStartDate().equalsIgnoreCase("")
                                                && lampItem.getMyLampClosingDate() != null && !lampItem.getMyLampClosingDate().equalsIgnoreCase("")) {
                                            days = LampUtil.getStartDateBetweenClosingDate(
                                                    LampUtil.s.parse(lampItem.getMyLampStartDate()), LampUtil.s.parse(lampItem.getMyLampClosingDate()));
                                        }


                                        if (checkDays < 2) {
                                            // Tapping a duration only previews its effect. Pay(n)
                                            // goes on to LampPay only when CheckMoneyEnough
                                            // passes.
                                            PayDialog.getInstance().showDialog(LampWishActivity.this, lampItem.getMyLampName(), days, new PayDialog.OnTypeClickInterface() {
                                                @Override
                                                public void Clicked(int type) {
                                                    setPreview(type);
                                                }
                                            }, new PayDialog.OnPayPositiveInterface() {
                                                @Override
                                                public void Pay(int n) {
                                                    if (CheckMoneyEnough(n)) {
                                                        LampPay(n);
                                                    }
                                                }
                                            });
                                        } else {
                                            ToastUtil.makeText("检测到您的系统日期与当前日期不匹配，请设置正确的日期！", Toast.LENGTH_SHORT);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Only an SSL handshake failure reaches the user here, with the
                                // same date warning; other failures just log and PayDialog stays
                                // closed.
                                @Override
                                public void onError(Throwable e) {
                                    if (e instanceof SocketException) {
                                        Log.d("OKHTTP---", "网络异常:" + e.getMessage());
                                    } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                                        Log.d("OKHTTP---", "请求超时:" + e.getMessage());
                                    } else if (e instanceof JsonParseException) {
                                        Log.d("OKHTTP---", "数据解析失败:" + e.getMessage());
                                    } else if (e instanceof SSLHandshakeException) {
                                        ToastUtil.makeText("检测到您的系统日期与当前日期不匹配，请设置正确的日期！", Toast.LENGTH_SHORT);
                                        return;
                                    }
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    MoneyUI.ShowToLoginDialog(this);
                }
                break;
            // Closing asks for confirmation, then sends DeletePrayLampData with the lamp's server
            // ID.
            case R.id.lamp_wish_close_lamp:
                Log.e("取消ID", "" + lampItem.getID());
                // 取消供奉弹窗
                LampUtil.ShowClosingDialog(this, lampItem.getMyLampName(), new CloseLampInterface() {
                    @Override
                    public void onClick() {
                        VipRetrofit.get(LampApiService.class)
                                .DeleteLampData("DeletePrayLampData", lampItem.getID() + "")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Response<LampResultEntity>>() {

                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Response<LampResultEntity> response) {
                                        try {
                                            LampResultEntity data = response.body();
                                            // Success needs an HTTP success status, a body and
                                            // result code 200; anything else shows the failure
                                            // toast. An exception inside is caught without any
                                            // message.
                                            if (response.isSuccessful() && data != null && "200".equalsIgnoreCase(data.getResultCode())) {
                                                Toast.makeText(getApplicationContext(), lampItem.getMyLampName() + "灯已取消", Toast.LENGTH_SHORT).show();
                                            } else {
                                                ToastUtil.makeText("取消失败！", Toast.LENGTH_SHORT);
                                            }
                                        } catch (Exception e) {
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.d("OKHTTP---", "onerror:" + e.getMessage());
                                        if (e instanceof SocketException) {
                                            Log.d("OKHTTP---", "网络异常:" + e.getMessage());
                                        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                                            Log.d("OKHTTP---", "请求超时:" + e.getMessage());
                                        } else if (e instanceof JsonParseException) {
                                            Log.d("OKHTTP---", "数据解析失败:" + e.getMessage());
                                        }
                                        // SSL handshake failures get the device time message;
                                        // every other error gets the generic failure toast.
                                        if (e instanceof SSLHandshakeException) {
                                            ToastUtil.makeText("您的系统设置时间有误，无法取消供奉！", Toast.LENGTH_SHORT);
                                        } else {
                                            ToastUtil.makeText("取消失败！", Toast.LENGTH_SHORT);
                                        }
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                        // finish() runs as soon as the delete is subscribed, without waiting for
                        // its answer; the success toast therefore uses the application context.
                        finish();
                    }
                });
                break;
            // Opens the function dialog for the current lamp.
            case R.id.lamp_wish_function:
                LampFunctionDialog.newInstance(lampItem).show(LampWishActivity.this);
                break;
            case R.id.lamp_add_wish_btn:
                // The wish dialog's change action reopens LampAddWishTabActivity with the current
                // lamp, so onActivityResult runs again and saves the edited wish with ADD(-1).
                final LampWishDialog lampWishDialog = LampWishDialog.newInstance(lampItem);
                lampWishDialog.setOnClicked(new LampWishDialog.OnWishChangeInterface() {
                    @Override
                    public void click() {
                        Intent i = new Intent(LampWishActivity.this, LampAddWishTabActivity.class);
                        i.putExtra("mylamp", lampItem);
                        startActivityForResult(i, ADD_WISH_CODE);
                    }
                });
                lampWishDialog.show(LampWishActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * Rereads the saved user and, only when one exists, extends the dates for duration n and saves
     * them. This continues into payment through ADD.
     */
    private void LampPay(int n) {
        UserInfo userInfo = UserLocal.ReadUser(this);
        if (userInfo != null) {
            setCalculateDate(n);
        }
    }

    /**
     * Asynchronous: money changes only when MoneyServer2 calls back with a non-null info, so a
     * check made right after this call still sees the old balance.
     */
    private void getMoneyBalance() {
        if (!UserLocal.IsLogin(this)) return;
        UserInfo userInfo = UserLocal.ReadUser(this);
        MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 info) {
                if (info != null) {
                    money = info.Integration;
                }
            }
        });
    }

    /**
     * Decides whether duration n can be bought now. Without login it shows the login prompt and
     * returns false, and a missing user also returns false; isFree returns true without checking
     * the price. The SKU price is used as its absolute value, so a stored -300 counts as 300. A
     * balance of 200 would then open the recharge dialog and return false, and the user has to tap
     * pay again afterwards.
     */
    public boolean CheckMoneyEnough(int n) {
        if (UserLocal.IsLogin(this)) {
            UserInfo userInfo = UserLocal.ReadUser(this);
            if (userInfo != null) {
                if (isFree) return true;
                // 需要花费多少钱
                int AllMoney = SkuUtils2.GetPriceBySKU(lampSkus[n], LampWishActivity.this);
                AllMoney = Math.abs(AllMoney);
                if (money < AllMoney) {
                    MoneyUI.ShowRechargeDialog(money, AllMoney, this, new RechargeDialog.OnPlayListener() {
                        @Override
                        public void onSuccess(boolean isOk) {
                            // A successful recharge refreshes money so the next Pay tap compares
                            // against the new balance.
                            getMoneyBalance();
                        }
                    });
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            MoneyUI.ShowToLoginDialog(this);
        }
        return false;
    }

    /**
     * Amount string passed to WCatPayUtils.setPayUmeng when onResume handles a WeChat success.
     */
    private String mMoney;

    /**
     * Payment order number from the last WeChat or Alipay request. It is written on the OkHttp
     * callback thread and read by onActivityResult for getLampId.
     */
    private String outtradeno;

    /**
     * 初始化支付弹窗
     */
    private void initPayDialog(String PayNortUrl, String money) {
        // Builds the payment method chooser. Cancelling it restores the real lamp state; each
        // option dismisses it and starts the matching request with the same notify URL and amount.
        NewPayDialog dialog = new NewPayDialog(this);
        dialog.getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                setPreview(-1);
            }
        });
        dialog.setAliPayListener(new NewPayDialog.ItemClickListener() {
            @Override
            public void set() {
                dialog.dismiss();
                aliPay(PayNortUrl, money);
            }
        });
        dialog.setWxPayListener(new NewPayDialog.ItemClickListener() {
            @Override
            public void set() {
                dialog.dismiss();
                wxChatPay(PayNortUrl, money);
            }
        });
    }

    /**
     * WeChat pay request that sendWx3 builds from the server's prepay data.
     */
    private PayReq req;

    /**
     * 发送信息给微信
     */
    private void sendWx3(Entity entity) {
        // Called on the main thread after wxChatPay has created api. A null entity only shows a
        // maintenance toast and sends nothing. WXPayEntryActivity.sumAppMoney is set to 1 before
        // sending, and the app id is registered from the server response just before sendReq.
        if (entity == null) {
            ToastUtil.makeText(context, "服务器正在维护", Toast.LENGTH_SHORT);
            return;
        }
        WXPayEntryActivity.sumAppMoney = 1;

        req = new PayReq();
        req.appId = entity.getAppid();
        req.partnerId = entity.getMch_id();
        req.prepayId = entity.getPrepay_id();
        req.nonceStr = entity.getNonce_str();
        req.packageValue = "Sign=WXPay";
        req.timeStamp = entity.getTimestamp();
        req.sign = entity.getSign();
        api.registerApp(req.appId);
        api.sendReq(req);
    }


    /**
     * Created in wxChatPay before the order request, so sendWx3 works only after wxChatPay has
     * run.
     */
    private IWXAPI api;

    /**
     * Progress dialog from showDialog; dissDialog dismisses only the most recent one.
     */
    private AlertDialog dialog;

    /**
     * 微信充值渠道
     */
    private void wxChatPay(String PayNortUrl, String totalAmount) {
        // Requests a WeChat prepay order for totalAmount. The JSON body carries the amount, the
        // user code, fixed PayType "1" and HttpUrl "get", the notify URL, and the source from
        // WCatPayUtils. A JSONException is only logged, so the body is posted with whatever fields
        // were set. The payment outcome itself arrives later through onResume.
        if (!UserLocal.IsLogin(this)) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        showDialog();
        UserInfo userInfo = UserLocal.ReadUser(this);
        api = WXAPIFactory.createWXAPI(context, null);
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("TotalAmount", totalAmount);
            jsonObject.put("UserCode", userInfo.User);
            jsonObject.put("PayType", "1");
            jsonObject.put("PayNortUrl", PayNortUrl);
            jsonObject.put("HttpUrl", "get");
            jsonObject.put("Source", WCatPayUtils.getSource(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpUtils.postForJson("http://pay.example/api/LampWXPay.aspx",
                jsonObject.toString(), new okhttp3.Callback() {

                    @Override
                    public void onFailure(Call call, final IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissDialog();
                                ToastUtil.makeText(context,
                                        MyUtil.TranslateChar("网络连接异常",
                                                context), Toast.LENGTH_SHORT);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response)
                            throws IOException {


                        // onResponse runs on the OkHttp thread, and the progress dialog is
                        // dismissed before the body is read, whatever it contains.
                        dissDialog();
                        try {
                            // 获取返回数据
                            String respons = response.body().string();
                            JSONObject jsonobject = new JSONObject(respons);

                            String resultcode = jsonobject.getString("ResultCode");

                            // On code 200 the "data" field becomes an Entity whose order number is
                            // kept for getLampId. isWXPay is set on the main thread just before
                            // sending, which lets onResume see a pending WeChat flow. Other codes
                            // give a request-failed toast, while missing keys, bad JSON or an
                            // empty body end in the maintenance toast.
                            if (resultcode.equalsIgnoreCase("200")) {
                                String data = jsonobject.getString("data");

                                final Entity result = new Gson().fromJson(data, Entity.class);
                                outtradeno = result.getOuttradeno();
                                WCatPayUtils.setData(result);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        PayCommonconst.isWXPay = true;
                                        sendWx3(result);
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.makeText(context, "请求失败", Toast.LENGTH_SHORT);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText(context, "服务器正在维护", Toast.LENGTH_SHORT);
                                }
                            });

                        }
                    }
                });
    }


    /**
     * 支付宝充值渠道
     */
    private void aliPay(String PayNortUrl, String money) {
        // Same order request as wxChatPay but with Source "1". The signed order string comes from
        // "data" and the order number from "OrderId".
        if (!UserLocal.IsLogin(this)) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        showDialog();
        UserInfo userInfo = UserLocal.ReadUser(this);
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("TotalAmount", money);
            jsonObject.put("UserCode", userInfo.User);
            jsonObject.put("PayType", "1");
            jsonObject.put("PayNortUrl", PayNortUrl);
            jsonObject.put("HttpUrl", "get");
            jsonObject.put("Source", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkHttpUtils.postForJson("http://pay.example/api/LampZFBPay.aspx", jsonObject.toString(), new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissDialog();
                        ToastUtil.makeText(context, MyUtil.TranslateChar("网络连接异常", context), Toast.LENGTH_SHORT);
                    }
                });

            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                dissDialog();
                try {
                    // 获取返回数据
                    String respons = response.body().string();
                    JSONObject jsonobject = new JSONObject(respons);

                    String resultcode = jsonobject.getString("ResultCode");

                    if (resultcode.equalsIgnoreCase("200")) {
                        final String data = jsonobject.getString("data");

                        final String ordrid = jsonobject.getString("OrderId");

                        outtradeno = ordrid;

                        // payV2 waits until the Alipay flow ends and is called here on the OkHttp
                        // callback thread; its status is then handled on the main thread.
                        PayTask aliAay = new PayTask(LampWishActivity.this);
                        Map<String, String> result = aliAay.payV2(data, true);
                        PayResult pay2 = new PayResult(result);// 获取结果
                        String result3 = pay2.getResult();// 同步返回需要验证的信息
                        final String resultStatus = pay2.getResultStatus();
                        // Only a status equal to PayCommonconst.isAliPayCode counts as paid: it
                        // marks isPay, extends and saves through LampPay(currue), reports the
                        // amount and opens wish entry. Any other status is treated as cancelled
                        // and restores the real lamp state.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 支付宝页面调起结束 ，开始判断支付结果
                                if (TextUtils.equals(resultStatus, PayCommonconst.isAliPayCode)) {
                                    //支付成功，调取点灯
                                    isPay = true;
                                    LampPay(currue);

                                    WCatPayUtils.setPayUmeng(LampWishActivity.this, "" + money);

                                    Intent i = new Intent(LampWishActivity.this, LampAddWishTabActivity.class);
                                    i.putExtra("mylamp", lampItem);
                                    startActivityForResult(i, ADD_WISH_CODE);

                                    try {
                                        String buy[] = {"购买30天", "购买90天", "购买1年", "购买3年"};
                                        String rebuy[] = {"复购30天", "复购90天", "复购1年", "复购3年"};
                                        if (lampItem != null) {
                                            HashMap<String, String> map = new HashMap<>();
                                            map.put("lamp_pay_name", lampItem.getMyLampName());
                                            map.put("lamp_pay_days", lampItem.getID() == 0 ? buy[currue] : rebuy[currue]);
                                            MobclickAgent.onEvent(LampWishActivity.this, "lamp_pay_success", map);
                                            if (lampItem.getID() == 0) {
                                                MobclickAgent.onEvent(LampWishActivity.this, "lamp_pay_money_first");
                                            }
                                        }
                                    } catch (Exception e) {

                                    }
                                } else {
                                    //支付取消
                                    setPreview(-1);
                                    ToastUtil.makeText(context, "支付取消", Toast.LENGTH_SHORT);
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(context, "请求失败", Toast.LENGTH_SHORT);
                            }
                        });
                    }
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(context, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });

                }
            }
        });


    }


    /**
     * Does nothing when showDialog has not run yet.
     */
    public void dissDialog() {

        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Creates a new progress dialog on every call; the back key can cancel it but a touch outside
     * cannot.
     */
    public void showDialog() {
        dialog = new ProgressDialog(this, 0);
        ((ProgressDialog) dialog).setMessage(MyUtil.TranslateChar("正在请求支付……", this));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Looks up the server ID assigned to the lamp bought with order outtradenoW, stores it, saves
     * the wish details with ADD(-1), then clears isPay. A code other than 200 is ignored silently;
     * a network failure or an unparsable reply shows a toast.
     */
    private void getLampId(String outtradenoW) {
        if (!UserLocal.IsLogin(this)) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }

        OkHttpUtils.get("http://pay.example/api/GetLampID.aspx?outtradeno=" + outtradenoW,
                new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                ToastUtil.makeText(LampWishActivity.this, "网络连接错误", Toast.LENGTH_SHORT);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response)
                            throws IOException {
                        try {
                            String respons = response.body().string();
                            JSONObject jsonobject = new JSONObject(respons);
                            String resultcode = jsonobject.getString("ResultCode");
                            if (resultcode.equals("200")) {
                                String data = jsonobject.getString("ID");
                                Log.e("返回Id", "" + data);

                                // ADD is called from the OkHttp thread but observes on the main
                                // thread, so its result handling still runs there.
                                lampItem.setID(Integer.parseInt(data));
                                ADD(-1);

                                isPay = false;

                            }

                        } catch (Exception e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText(LampWishActivity.this, "服务器正在维护", Toast.LENGTH_SHORT);
                                }
                            });
                        }

                    }
                });

    }
}
