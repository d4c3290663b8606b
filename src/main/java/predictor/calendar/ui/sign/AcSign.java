/*
 * Runs the daily check-in screen, with a button, a sign calendar and the reminder time. A tap
 * calls the static sign method. It requires login, stops if SignData already has today, and
 * otherwise asks MoneyServer2 for the reward. The local sign record is written before the listener
 * runs, so the update that follows reads today as signed. Screen text is not set in onCreate but
 * in onResume, each time the login state differs from the last one seen.
 */
package predictor.calendar.ui.sign;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class AcSign extends BaseActivity {

    private FrameLayout fl_flip_anim;
    private LinearLayout ll_sign;
    private SignCalendarView sc_signCalendar;
    private TextView tv_sign_alert;
    private TextView tv_sign_alert_time;
    private TextView tv_sign_text;
    private ImageView iv_sign_button;

    /**
     * Null until the first onResume, so the first resume always refreshes the screen; after that
     * it holds the login state of the last refresh.
     */
    private Boolean isLogin = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_sign);
        initTitle();
        fl_flip_anim = (FrameLayout) findViewById(R.id.fl_flip_anim);
        ll_sign = (LinearLayout) findViewById(R.id.ll_sign);
        sc_signCalendar = (SignCalendarView) findViewById(R.id.sc_signCalendar);
        ll_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sign(AcSign.this, new MoneyUI.OnMakeMoneyEvent() {
                    @Override
                    public void onSuccess() {
                        // By the time onSuccess runs, getMoneyForSign has already stored today's
                        // sign. So update re-reads SignData and switches the label to signed. Any
                        // exception here is only printed, so a view problem cannot crash the tap.
                        try{
                            startSignAnim();
                            update();
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
            }
        });
        tv_sign_alert = (TextView) findViewById(R.id.tv_sign_alert);
        tv_sign_alert.setOnClickListener(new View.OnClickListener() {
            // One dialog is made on the first tap and kept for later taps. Its dismiss listener
            // refreshes the reminder label after the user changes the setting.
            SignAlertSetting signAlert;
            @Override
            public void onClick(View v) {
                if(signAlert == null){
                    signAlert = new SignAlertSetting(AcSign.this);
                    signAlert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            updateAlertTime();
                        }
                    });
                }else{
                    // Closes the dialog if it is still open, so show starts from a fresh state
                    // instead of stacking.
                    signAlert.dismiss();
                }
                signAlert.show();
            }
        });
        tv_sign_alert_time = (TextView) findViewById(R.id.tv_sign_alert_time);
        tv_sign_text = (TextView) findViewById(R.id.tv_sign_text);
        iv_sign_button = (ImageView) findViewById(R.id.iv_sign_button);
    }

    /**
     * 点击签到，调用此方法
     * @param context 当前页面
     * @param onMakeMoneyEvent 赚钱监听
     */
    public static void sign(Context context,MoneyUI.OnMakeMoneyEvent onMakeMoneyEvent) {
        // Static so other screens can start a check-in with their own listener. A logged-out user
        // gets a login prompt and no listener call.
        if (!UserLocal.IsLogin(context)) {
            ToastUtil.makeText(context, "请先登录", Toast.LENGTH_SHORT);
            MoneyUI.ShowToLoginDialog(context);
            return;
        }
        // Checking the local record first avoids a server request on a second tap the same day; in
        // that case the listener is not called.
        if(SignData.isTodaySign(context)){
            ToastUtil.makeText(context,"今天您已经签到了",Toast.LENGTH_SHORT);
        }else{
            getMoneyForSign(context, onMakeMoneyEvent);
        }
    }

    private static void getMoneyForSign(Context context,MoneyUI.OnMakeMoneyEvent onMakeMoneyEvent) {
        MoneyServer2.MakeMoney(context, 1, 7, new MoneyServer2.OnTaskListener() {
            @Override
            public void onTask(boolean isSuccess, int money, String msg) {
                // The user is read from local storage for every outcome, since the two recording
                // branches need its name.
                UserInfo u = UserLocal.ReadUser(context);
                // On success, the sign is recorded and written as a consumption entry with the
                // returned amount, and then the sound and reward toast play. For example, money 10
                // gives the completion text followed by the coin count 10.
                if (isSuccess) {
                    Date date = new Date();
                    SignData.addSignDataCache(context, date, "sign_today", "每日签到", money, u.User);
                    String userPromptText = context.getString(R.string.sign_today_complete) + String.format("已获得%1$s个星币", String.valueOf(money));
                    SkuUtils2.WriteConsumeSku(u.User, "sign_today", money, new Date(), context);
                    MoneyUI.PlayGetMoneySound(context);
                    MoneyUI.ShowImageToast(userPromptText, R.drawable.fate_time_money, context);
                    if (onMakeMoneyEvent != null) {
                        onMakeMoneyEvent.onSuccess();
                    }
                } else if (msg.equals("10006")) {
                    // 服务器返回今日已签到，同样记录本地签到
                    Date date = new Date();
                    // The same two records as on success are written here, but with no sound or
                    // reward toast. The listener still gets onSuccess, so the screen animates and
                    // shows signed.
                    SignData.addSignDataCache(context, date, "sign_today", "每日签到", money, u.User);
                    SkuUtils2.WriteConsumeSku(u.User, "sign_today", money, new Date(), context);
                    if (onMakeMoneyEvent != null) {
                        onMakeMoneyEvent.onSuccess();
                    }
                    ToastUtil.makeText(context, "今天您已经签到了", Toast.LENGTH_SHORT);
                } else {
                    // Any other failure leaves local data untouched and reports through onFail,
                    // which this screen ignores.
                    if (onMakeMoneyEvent != null) {
                        onMakeMoneyEvent.onFail();
                    }
                    ToastUtil.makeText("获取星币失败");
                }
            }
        });
    }

    /**
     * The signed state is shown only for a logged-in user. Logged out, the label always invites a
     * sign. The reminder label and calendar are refreshed in the same pass.
     */
    private void update() {
        if(UserLocal.IsLogin(AcSign.this)) {
            boolean isTodaySign = SignData.isTodaySign(AcSign.this);
            tv_sign_text.setText(MyUtil.TranslateChar(isTodaySign ? "已签到" : "点击签到",AcSign.this));
        }else{
            tv_sign_text.setText(MyUtil.TranslateChar("点击签到",AcSign.this));
        }
        updateAlertTime();
        sc_signCalendar.updateData();
    }

    private void updateAlertTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        boolean isOpenSignAlert = SignAlertSetting.getIsOpenSignAlert(AcSign.this);
        // With the reminder off the label is emptied; with it on, the stored time is shown as
        // hours and minutes, for example 08:30.
        if (isOpenSignAlert == true) {
            tv_sign_alert_time.setText(MyUtil.TranslateChar("提醒时间：" + sdf.format(SignAlertSetting.getSignAlertTime(AcSign.this)),AcSign.this));
        } else {
            tv_sign_alert_time.setText("");
        }
    }

    private void startSignAnim(){
        // Pivots at half width and half height, so the view spins once about its own center.
        // fillAfter keeps the final frame after the second-long spin ends.
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setFillAfter(true);
        fl_flip_anim.startAnimation(rotate);
    }
    private void initTitle() {
        getTitleBar().setTitle(R.drawable.nav_title_sign);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logging in or out on another screen changes IsLogin, so returning here refreshes the
        // labels. An unchanged state skips the refresh.
        if (isLogin == null || UserLocal.IsLogin(AcSign.this) != isLogin) {
            isLogin = UserLocal.IsLogin(AcSign.this);
            update();
        }
    }
}
