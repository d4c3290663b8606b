/*
 * A birth date and gender are picked here, and a tap starts a paid reading. The tap runs a
 * spinning wheel animation while pay() posts the gender and a formatted birth string with an
 * encrypted user token; only when that call succeeds does result() fetch the reading by its order
 * code. The parsed reading (meiHuaModel) and isAnimationFinish are shared by the network callbacks
 * and the animation listener. Whichever comes second, the first full turn of the wheel or the
 * parsed reading, opens AcMeiHuaResult. Any failure in either request stops the animation and
 * shows a toast.
 */
package predictor.calendar.ui.meihua;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.main_tab.observableScrollable.ObservableScrollView;
import predictor.calendar.ui.main_tab.observableScrollable.OnScrollChangedCallback;
import predictor.calendar.ui.meihua.dialog.DialogNoBirthday;
import predictor.calendar.ui.meihua.model.MeiHuaModel;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.DateSelectorTime;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class AcMeiHuaMain extends BaseActivity implements View.OnClickListener {
    private View view_gray;
    private FrameLayout fl_animation_1, fl_animation_2;
    private ImageView img_history, img_ex, img_gender, img_back, img_title,
            img_animation_0, img_animation_1, img_animation_2;
    private ObservableScrollView scrollview;
    /**
     * Scroll distance in pixels over which the title bar fades in; set to 100dp in initView.
     */
    private float ScrollH;
    private View view_fill;
    private RelativeLayout rl_title;
    private TextView tv_title, tv_date, tv_money;
    private LinearLayout ll_start;

    /**
     * Null until a date is read from MeiHuaUtils or picked in the dialog; start taps show
     * DialogNoBirthday while it is null.
     */
    private Date birthday;
    /**
     * requestBirth is sent as SolarDate and is rebuilt whenever the date changes. orderId holds
     * the Data value from the first request and is used by result().
     */
    private String orderId, requestBirth;
    /**
     * Written on the OkHttp callback thread in result() and read on the UI thread; set back to
     * null after the result screen is launched so it launches once per reading.
     */
    private MeiHuaModel meiHuaModel;
    /**
     * isAnimation ignores further start taps while the wheel spins; isAnimationFinish becomes true
     * after the wheel's first full five-second cycle.
     */
    private boolean isAnimation, isAnimationFinish;

    /**
     * The hour is repeated and the minutes end are fixed, so 1990-05-01 08:30 formats as
     * "1990-05-01 08:30-08:59 ", a range for the whole hour.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm-HH:59 ");
    /**
     * Price in star coins, taken as the absolute value of the SKU price; stays 0 for VIP users.
     */
    private int coin;
    private DateSelectorTime dateSelectorTime;

    /**
     * Balance loaded by getMoneyBalance and shown in the recharge dialog; 0 until loaded or when
     * not logged in.
     */
    int money = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_mei_hua_main);
        setWindowStatusBarColor(Color.TRANSPARENT);
        initView();
    }

    private void initView() {
        view_gray = findViewById(R.id.view_gray);
        tv_money = (TextView) findViewById(R.id.tv_money);
        fl_animation_1 = (FrameLayout) findViewById(R.id.fl_animation_1);
        fl_animation_2 = (FrameLayout) findViewById(R.id.fl_animation_2);
        img_history = (ImageView) findViewById(R.id.img_history);
        img_ex = (ImageView) findViewById(R.id.img_ex);
        ll_start = (LinearLayout) findViewById(R.id.ll_start);
        img_gender = (ImageView) findViewById(R.id.img_gender);
        scrollview = (ObservableScrollView) findViewById(R.id.scrollview);
        view_fill = findViewById(R.id.view_fill);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rl_title = (RelativeLayout) findViewById(R.id.rl_title);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_title = (ImageView) findViewById(R.id.img_title);
        tv_date = (TextView) findViewById(R.id.tv_date);
        img_animation_0 = (ImageView) findViewById(R.id.img_animation_0);
        img_animation_1 = (ImageView) findViewById(R.id.img_animation_1);
        img_animation_2 = (ImageView) findViewById(R.id.img_animation_2);
        fl_animation_1.setOnClickListener(this);

        // The date format shown and sent follows the saved lunar/solar choice.
        birthday = MeiHuaUtils.getBirthday();
        if (birthday != null) {
            if (MeiHuaUtils.isLunar()) {
                String lunarDate = DateUtils.getDesLunarDate(context, birthday);
                tv_date.setText(lunarDate);

                // Appends the last two characters of the displayed date text to the formatted hour
                // range, so the text must have at least two characters.
                requestBirth = simpleDateFormat.format(birthday) + lunarDate.substring(lunarDate.length() - 2);
            } else {
                String date = DateUtils.getDesDate(context, birthday);
                tv_date.setText(date);

                requestBirth = simpleDateFormat.format(birthday) + date.substring(date.length() - 2);
            }
        }

        int gender = MeiHuaUtils.getGender();
        img_gender.setSelected(gender == 1);
        // Posted so it runs after layout, when getTop and the size of fl_animation_1 are measured;
        // the overlay is then placed exactly over the idle wheel it replaces.
        fl_animation_1.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fl_animation_2.getLayoutParams();
                params.topMargin = fl_animation_1.getTop();
                params.width = fl_animation_1.getWidth();
                params.height = fl_animation_1.getHeight();
                fl_animation_2.setLayoutParams(params);
            }
        });

        img_history.setOnClickListener(this);
        img_ex.setOnClickListener(this);
        ll_start.setOnClickListener(this);
        tv_date.setOnClickListener(this);
        img_gender.setOnClickListener(this);

        // The status bar is transparent, so this spacer and the margins below push content below
        // it by the status bar height.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) view_fill.getLayoutParams();
        params1.height = DisplayUtil.getStatusHeight(this);
        view_fill.setLayoutParams(params1);

        img_back.setOnClickListener(this);
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) img_title.getLayoutParams();
        params2.topMargin = DisplayUtil.getStatusHeight(this) + DisplayUtil.dip2px(this, 10);
        img_title.setLayoutParams(params2);

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) img_history.getLayoutParams();
        params3.topMargin = DisplayUtil.getStatusHeight(this) + DisplayUtil.dip2px(this, 20);
        img_history.setLayoutParams(params3);

        ScrollH = DisplayUtil.dip2px(this, 100);
        scrollview.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {
                int color = Color.parseColor("#FF2E59C9");
                // Alpha grows linearly with scroll. With a density of 3, ScrollH is 300px, and t =
                // 150 gives scrollAlpha 127.5. The title is then at alpha 0.5 and the bar
                // background at argb alpha 127. Past 300px both are fully opaque.
                if (t > ScrollH) {
                    tv_title.setAlpha(1);
                    rl_title.setBackgroundColor(color);
                } else {
                    float scrollAlpha = t / ScrollH * 255;
                    tv_title.setAlpha(scrollAlpha / 255);
                    rl_title.setBackgroundColor(Color.argb((int) scrollAlpha, Color.red(color), Color.green(color), Color.blue(color)));
                }
            }
        });

        // VIP status is read once here, so the price label does not change until the screen is
        // recreated.
        if (VIPUtils.getInstance(this).getIfVip()) {
            tv_money.setText("（VIP免费）");
        } else {
            coin = Math.abs(SkuUtils2.GetPriceBySKU("meihuayishu", this));
            tv_money.setText(String.format("（%d星币）", coin));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_ex:
                startActivity(new Intent(this, AcMeiHuaResult.class));
                break;
            case R.id.img_gender:
                // Selected means gender 1. The choice is saved at once, and pay() reads the
                // selected state directly.
                if (img_gender.isSelected()) {
                    img_gender.setSelected(false);
                    MeiHuaUtils.saveGender(0);
                } else {
                    img_gender.setSelected(true);
                    MeiHuaUtils.saveGender(1);
                }
                break;
            case R.id.tv_date:
                showDateDialog();
                break;
            // Both start views share this path. The animation starts before the payment request so
            // the spin covers the network wait.
            case R.id.fl_animation_1:
            case R.id.ll_start:
                if (birthday == null) {
                    DialogNoBirthday.getInstance().show(getSupportFragmentManager(), "");
                    return;
                }

                if (isAnimation) return;
                startBaGuaAnimation();
                pay();
                break;
            case R.id.img_history:
                startActivity(new Intent(this, AcMeiHuaHistory.class));
                break;
        }
    }

    /**
     * Three wheels spin for five seconds around their centres. img_animation_1 turns four times
     * and repeats without end; its repeat callback is the sync point with the network result.
     * img_animation_0 turns six times once. img_animation_2 shrinks to 65% and turns four times
     * the other way once.
     */
    private void startBaGuaAnimation() {
        // Scrolls to the top so the overlay wheel is in view.
        scrollview.scrollTo(0, 0);

        view_gray.setVisibility(View.VISIBLE);
        fl_animation_1.setVisibility(View.INVISIBLE);
        fl_animation_2.setVisibility(View.VISIBLE);
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360 * 4.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new MyInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimation = true;
                isAnimationFinish = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimation = false;
            }

            // Fires every five seconds. If the reading arrived at 2s, it is opened here at 5s. If
            // it has not arrived, the flag set here lets result() open it when it does, for
            // example at 7s.
            @Override
            public void onAnimationRepeat(Animation animation) {
                isAnimationFinish = true;
                if (meiHuaModel != null) {
                    Intent intent = new Intent(AcMeiHuaMain.this, AcMeiHuaResult.class);
                    intent.putExtra("meiHuaModel", meiHuaModel);
                    startActivity(intent);
                    fl_animation_1.setVisibility(View.VISIBLE);
                    fl_animation_2.setVisibility(View.INVISIBLE);
                    view_gray.setVisibility(View.INVISIBLE);
                    // Clearing the infinite rotation ends the spin; without this the wheel keeps
                    // turning behind the result screen.
                    img_animation_1.clearAnimation();
                    meiHuaModel = null;
                }
            }
        });
        img_animation_1.startAnimation(rotateAnimation);

        RotateAnimation rotateAnimation1 = new RotateAnimation(0.0f, 360 * 6.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation1.setDuration(5000);
        rotateAnimation1.setInterpolator(new MyInterpolator());
        img_animation_0.startAnimation(rotateAnimation1);

        RotateAnimation rotateAnimation2 = new RotateAnimation(0.0f, -360 * 4.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation2.setDuration(5000);
        rotateAnimation2.setInterpolator(new MyInterpolator());
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.65f, 1.0f, 0.65f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(250);
        scaleAnimation.setInterpolator(new MyInterpolator());
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(rotateAnimation2);
        img_animation_2.startAnimation(animationSet);
    }

    /**
     * Puts the idle wheel back and hides the overlay. Only img_animation_1 needs clearing because
     * the other two animations run once.
     */
    private void stopBaGuaAnimation() {
        // Set directly so start taps work again right away.
        isAnimation = false;
        img_animation_1.clearAnimation();
        fl_animation_1.setVisibility(View.VISIBLE);
        fl_animation_2.setVisibility(View.INVISIBLE);
        view_gray.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, including the return from a recharge or result screen, so the
        // recharge dialog shows the current balance.
        getMoneyBalance();
    }

    private void showDateDialog() {
        dateSelectorTime = new DateSelectorTime(this);
        // Without a saved birthday, the dialog opens at DateUtils.getDefaultBirthday().
        dateSelectorTime.show(R.id.tv_date, birthday == null ? DateUtils.getDefaultBirthday() : birthday, true);
        dateSelectorTime.setTitle(MyUtil.TranslateChar("请选择出生日期", this));
        dateSelectorTime.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
            @Override
            public void onCalender(int param, Date d) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(d);
                // Gives birthday its own Date built from the picked value before saving it.
                birthday = calendar.getTime();
                MeiHuaUtils.saveBirthday(birthday);
                // The lunar/solar choice is saved as well, so the next launch shows and sends the
                // date in the same form.
                if (dateSelectorTime.isLunar()) {
                    MeiHuaUtils.setIsLunar(true);
                    String lunarDate = DateUtils.getDesLunarDate(context, d);
                    tv_date.setText(lunarDate);

                    requestBirth = simpleDateFormat.format(birthday) + lunarDate.substring(lunarDate.length() - 2);
                } else {
                    MeiHuaUtils.setIsLunar(false);
                    String date = DateUtils.getDesDate(context, d);
                    tv_date.setText(date);

                    requestBirth = simpleDateFormat.format(birthday) + date.substring(date.length() - 2);
                }
            }
        });
    }

    private void getMoneyBalance() {
        // When not logged in nothing is fetched, and money keeps its last value.
        if (!UserLocal.IsLogin(this)) return;
        UserLocal.ReadUser(this);
        MoneyServer2.OnYiBiNumberListener listener = new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 historyInfo) {
                if (historyInfo != null) {
                    // Integration is taken as the user's balance; a null reply leaves money
                    // unchanged.
                    money = historyInfo.Integration;
                }
            }
        };
        MoneyServer2.GetUserHistoryInfo(1, false, this, listener);
    }

    /**
     * The token is the user name and password string encrypted by MoneyServer2.Crypt and prefixed
     * with "token ". The body carries Gender (1 when selected) and requestBirth. OkHttp callbacks
     * run off the UI thread, so every view change goes through runOnUiThread.
     */
    private void pay() {
        /// 用户授权信息
        UserInfo userInfo = UserLocal.ReadUser(this);
        String result = "user=" + userInfo.User + "&password=" + userInfo.Password;
        /// 传用户授权加密数据
        result = MoneyServer2.Crypt(result);
        String userToken = "token " + result;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Gender", img_gender.isSelected() ? 1 : 0);
            jsonObject.put("SolarDate", requestBirth);
        } catch (Exception e) {
        }
        String url = "https://api.divination.example/api/Main/Detect";
        OkHttpUtils.postForJsonHeader(url, jsonObject.toString(), "Authorization", userToken, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                        stopBaGuaAnimation();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String str = response.body().string();
                    JSONObject jsonObject = new JSONObject(str);
                    final String resultCode = jsonObject.getString("ResultCode");
                    final String message = jsonObject.getString("Message");
                    // Both "0" and "10000" count as success; any other code stops the animation.
                    if (!("0".equals(resultCode) || "10000".equals(resultCode))) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On "10002" the recharge dialog opens. A successful recharge
                                // clicks ll_start again, which goes through onClick and restarts
                                // both the animation and the payment. By then stopBaGuaAnimation
                                // has already cleared isAnimation.
                                if ("10002".equals(resultCode)) {// 余额不足
                                    MoneyUI.ShowRechargeDialog(money, coin, AcMeiHuaMain.this, new RechargeDialog.OnPlayListener() {
                                        @Override
                                        public void onSuccess(boolean result) {
                                            if (result) ll_start.performClick();
                                        }
                                    });
                                } else {
                                    ToastUtil.makeText("支付失败：" + message);
                                }
                                stopBaGuaAnimation();
                            }
                        });
                        return;
                    }

                    // The order code returned here is what result() looks up.
                    orderId = jsonObject.getString("Data");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ///非VIP用户显示扣费提示
                            if (!VIPUtils.getInstance(AcMeiHuaMain.this).getIfVip() && !"10000".equals(resultCode)) {
                                MoneyUI.ShowImageToast(coin);
                            }
                            // The reading is fetched only after the payment step succeeded.
                            result();
                        }
                    });
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护");
                            stopBaGuaAnimation();
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the same encrypted token as pay() and fetches the reading for orderId; only
     * ResultCode "0" counts as success.
     */
    private void result() {
        UserInfo userInfo = UserLocal.ReadUser(this);
        /// 传用户授权加密数据
        String result = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String userToken = "token " + MoneyServer2.Crypt(result);

        String url = "https://api.divination.example/api/Main/One?orderCode=" + orderId;
        OkHttpUtils.get(url, "Authorization", userToken, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                        stopBaGuaAnimation();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String str = response.body().string();
                    JSONObject jsonObject = new JSONObject(str);
                    String resultCode = jsonObject.getString("ResultCode");
                    final String message = jsonObject.getString("Message");
                    // The server's message is shown as is and the animation stops.
                    if (!"0".equals(resultCode)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("" + message);
                                stopBaGuaAnimation();
                            }
                        });
                        return;
                    }

                    String data = jsonObject.getString("Data");
                    // Parsed on the callback thread and stored before posting, so
                    // onAnimationRepeat can also pick it up if this runnable finds the animation
                    // still in its first cycle.
                    meiHuaModel = new Gson().fromJson(data, MeiHuaModel.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If the first cycle has not ended yet, the model is left for
                            // onAnimationRepeat to open.
                            if (isAnimationFinish) {// 动画已经播放完
                                Intent intent = new Intent(AcMeiHuaMain.this, AcMeiHuaResult.class);
                                intent.putExtra("meiHuaModel", meiHuaModel);
                                startActivity(intent);
                                stopBaGuaAnimation();
                                meiHuaModel = null;
                            }
                        }
                    });
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护");
                            stopBaGuaAnimation();
                        }
                    });
                }
            }
        });
    }
}
