/*
 * Drives the daily sign-in and reward-task screen. onCreate binds the views, then fires two
 * authenticated server queries for appId 1 and dutyId 7: one disables the sign button if today is
 * already signed, the other lights up to seven day slots for the current streak. Tapping the sign
 * button calls MoneyServer2.MakeMoney with the same ids, records the result locally and refreshes
 * the streak. The good-comment task spans leaving for the app market and coming back. GiveComment
 * sets fromButton, then onRestart credits the reward, and isComment and hadGiven keep it from
 * being paid twice.
 */
package predictor.calendar.ui.sign;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.share_friend.ShareFriendActivity;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

public class AcSignNew extends BaseActivity implements View.OnClickListener {

    //关注好评布局
    private TextView tv_continuation,tv_share_yibi,tv_account_yibi,tv_register_yibi,tv_good_yibi;
    private TextView tv_account_name;
    private TextView tv_register;
    private TextView tv_good;
    private TextView tv_account;
    private RelativeLayout rl_share;

    private RelativeLayout rl_title;
    private ImageView     img_back;

    private TextView tv_sign;
    private TextView tv_sign_alert;

    /**
     * Seven day slots of the streak row; index i holds day i+1, and getSignDays lights slots 0 to
     * day-1.
     */
    private LinearLayout[] ll_days = new LinearLayout[7];
    private ImageView[] img_days = new ImageView[7];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_sign_new);
        // initView must run before the two queries because their callbacks write into tv_sign,
        // tv_continuation and the day arrays. Both queries return at once when no user is logged
        // in, leaving the default layout.
        initView();
        isTodaySign();
        getSignDays();
    }

    private void initView() {
        tv_continuation = (TextView) findViewById(R.id.tv_continuation);
        tv_share_yibi = (TextView) findViewById(R.id.tv_share_yibi);
        tv_account_yibi = (TextView) findViewById(R.id.tv_account_yibi);
        tv_register_yibi = (TextView) findViewById(R.id.tv_register_yibi);
        tv_good_yibi = (TextView) findViewById(R.id.tv_good_yibi);
        tv_account_name = (TextView) findViewById(R.id.tv_account_name);
        tv_register = (TextView) findViewById(R.id.tv_register);
        tv_good = (TextView) findViewById(R.id.tv_good);
        tv_good.setOnClickListener(this);
        tv_account = (TextView) findViewById(R.id.tv_account);
        tv_account.setOnClickListener(this);
        rl_share = (RelativeLayout) findViewById(R.id.rl_share);
        rl_share.setOnClickListener(this);

        rl_title  = (RelativeLayout) findViewById(R.id.rl_title);
        // The title bar is pushed down by the status-bar height reported by DisplayUtil.
        RelativeLayout.LayoutParams params_rl_title = (RelativeLayout.LayoutParams) rl_title.getLayoutParams();
        params_rl_title.topMargin = DisplayUtil.getStatusHeight(this);
        rl_title.setLayoutParams(params_rl_title);

        img_back  = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        tv_sign = (TextView) findViewById(R.id.tv_sign);
        tv_sign.setOnClickListener(this);
        tv_sign_alert = (TextView) findViewById(R.id.tv_sign_alert);
        tv_sign_alert.setOnClickListener(this);


        ll_days[0] = (LinearLayout) findViewById(R.id.ll_day_1);
        ll_days[1] = (LinearLayout) findViewById(R.id.ll_day_2);
        ll_days[2] = (LinearLayout) findViewById(R.id.ll_day_3);
        ll_days[3] = (LinearLayout) findViewById(R.id.ll_day_4);
        ll_days[4] = (LinearLayout) findViewById(R.id.ll_day_5);
        ll_days[5] = (LinearLayout) findViewById(R.id.ll_day_6);
        ll_days[6] = (LinearLayout) findViewById(R.id.ll_day_7);

        img_days[0] = (ImageView) findViewById(R.id.img_day_1);
        img_days[1] = (ImageView) findViewById(R.id.img_day_2);
        img_days[2] = (ImageView) findViewById(R.id.img_day_3);
        img_days[3] = (ImageView) findViewById(R.id.img_day_4);
        img_days[4] = (ImageView) findViewById(R.id.img_day_5);
        img_days[5] = (ImageView) findViewById(R.id.img_day_6);
        img_days[6] = (ImageView) findViewById(R.id.img_day_7);


        // A logged-in user counts as having finished the register task, so that button loses its
        // background, turns grey and reads as completed.
        if(UserLocal.IsLogin(this)){
            tv_register.setBackground(null);
            tv_register.setTextColor(Color.parseColor("#FF9B9B9B"));
            tv_register.setText("已完成");
        }

        OnLineUtils.getInstance(this);
        // The account name comes from the online config and falls back to a fixed name when empty;
        // the account task later copies this same value to the clipboard.
        accountName = OnLineUtils.getValueByKey("WeiXinAccountName");
        if(TextUtils.isEmpty(accountName))
            accountName = "星历助手";
        tv_account_name.setText("关注公众号："+accountName);

        // 设置 各种奖励的金额
        tv_good_yibi.setText("x"+ SkuUtils2.getDutyMoneyForId(4));
        // Together with the line above, reward labels are looked up in SkuUtils2 by task id: 4 for
        // the good comment (the same id onRestart passes to MakeMoneyUI), 10 for registering and 6
        // for sharing.
        tv_register_yibi.setText("x"+SkuUtils2.getDutyMoneyForId(10));
        tv_share_yibi.setText("x"+SkuUtils2.getDutyMoneyForId(6));

        refreshGoodComment();
    }

    /**
     * Sets isComment, which onClick and onRestart read. It is true only when a user is logged in
     * and GoodCommentValidator finds a record for the current app version, and in that case the
     * button is also greyed out as completed.
     */
    private void refreshGoodComment() {
        if(UserLocal.IsLogin(this)){
            if(GoodCommentValidator.HasGoodComment(this)){
                isComment = true;
                tv_good.setBackground(null);
                tv_good.setText("已完成");
                tv_good.setTextColor(Color.parseColor("#FF9B9B9B"));
            } else {
                isComment = false;
            }
        } else {
            isComment = false;
        }
    }

    @Override
    public void onClick(View v) {
        // Each task is gated on login: the account and share tasks show the login dialog for
        // guests, and GiveComment does the same check itself.
        switch (v.getId()){
            case R.id.tv_good:
                if(isComment) {
                    Toast.makeText(this, "您已经完成此任务", Toast.LENGTH_SHORT).show();
                } else {
                    GiveComment();
                }
                break;
            case R.id.tv_account:
                if(UserLocal.IsLogin(this)){
                    // The name is copied first so the user can paste it after OpenWeiXin brings up
                    // the other app.
                    copy(accountName, this);
                    OpenWeiXin();
                } else {
                    MoneyUI.ShowToLoginDialog(this);
                }
                break;
            case R.id.rl_share:
                if(UserLocal.IsLogin(this)){
                    Intent intent = new Intent(this,ShareFriendActivity.class);
                    startActivity(intent);
                } else {
                    MoneyUI.ShowToLoginDialog(this);
                }
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_sign:
                // No login check is made here; the outcome is handled in the callback built by
                // getMoneyForSign.
                getMoneyForSign(this);
                break;
            case R.id.tv_sign_alert:
                SignAlertSetting s = new SignAlertSetting(this);
                // updateAlertTime runs whenever the setting dialog closes, whether it was
                // confirmed or cancelled.
                s.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        updateAlertTime();
                    }
                });
                s.show();
                break;
        }
    }


    /**
     * Puts content on the clipboard as plain text, using it as both the clip label and the text,
     * then toasts the copied value. Any exception shows a failure toast with the exception message
     * instead.
     */
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        try {
            ClipboardManager cmb = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            if(cmb != null)
                cmb.setPrimaryClip(ClipData.newPlainText(content, content));

            Toast.makeText(context, "已复制\"" + content + "\"", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "复制失败！\n" + e.getMessage(), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * 打开微信
     */
    public void OpenWeiXin(){
        try{
            // An explicit component targets the launcher activity of the named package. If that
            // activity cannot be started, startActivity throws and the catch asks the user to open
            // the app by hand.
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent .setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivityForResult(intent, 0);
        }catch (Exception e) {
            Toast.makeText(this, "请手动打开微信添加关注", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Set by GiveComment and cleared after a credited comment. onRestart pays the good-comment
     * reward only while this is true, so coming back from other screens, such as sharing, pays
     * nothing.
     */
    private boolean fromButton = false;

    // 跳转到评分页面
    public void GiveComment() {
        // The flag is raised before the login check, but onRestart also requires login, so a
        // guest's tap never leads to a credit.
        fromButton = true;
        if(UserLocal.IsLogin(this)){
            try {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(marketIntent);
            } catch (Exception e) {
                Toast.makeText(this, "您手机上没有安装市场应用,无法评分", Toast.LENGTH_SHORT).show();
            }
        } else {
            MoneyUI.ShowToLoginDialog(this);
        }
    }

    /**
     * refreshGoodComment is the only writer of this flag.
     */
    private boolean isComment = false;

    @Override
    protected void onRestart() {
        super.onRestart();

        UserInfo user = UserLocal.ReadUser(this);
        // 已经登录 没有评价 而且已经通过按钮评价
        if(UserLocal.IsLogin(this) && (!isComment && !hadGiven && fromButton)){
            MoneyUI.MakeMoneyUI(user.User, "good_comment", "好评成功！", 4, new MoneyUI.OnMakeMoneyEvent() {
                @Override
                public void onSuccess() {  //评价成功
                    // 把临时隐藏标志清除，以使下次不会因为点击返回键而重新调用。
                    GoodCommentValidator.WriteKey(AcSignNew.this); // 在本地记录已好评
                    // hadGiven and the cleared fromButton stop a second credit on the next restart
                    // even if WriteKey could not write the record, since it swallows its
                    // exceptions. refreshGoodComment then reads the new record and greys the
                    // button.
                    hadGiven = true;
                    fromButton = false;
                    refreshGoodComment();
                }

                @Override
                public void onFail() {

                }
            }, this);
        } else {
            refreshGoodComment();
        }
    }

    private String accountName;
    private boolean hadGiven = false;

    // 签到接口
    private void getMoneyForSign(final Context context){
        // appId 1 and dutyId 7 match the ids in the CheckDuty and GetDutyCount queries, so all
        // three calls refer to the same task.
        MoneyServer2.MakeMoney(context, 1, 7, new MoneyServer2.OnTaskListener() {
            @Override
            public void onTask(boolean isMakeSuccess, int taskMoney, String message) {
                UserInfo user = UserLocal.ReadUser(context);
                // On success the sign is cached in SignData and recorded through
                // SkuUtils2.WriteConsumeSku with the amount the server returned. The button is
                // then disabled and getSignDays queries the server again so the newly signed day
                // lights up.
                if(isMakeSuccess){
                    SignData.addSignDataCache(context,new Date(),"sign_today", "每日签到", taskMoney,user.User);
                    String tip = context.getString(R.string.sign_today_complete);
                    String point = String.format("获得%1$s星币",String.valueOf(taskMoney));
                    SkuUtils2.WriteConsumeSku(user.User,"sign_today", taskMoney, new Date(), context);
                    MoneyUI.PlayGetMoneySound(context);

                    MoneyUI.ShowImageToast("获得"+taskMoney+"星币",R.drawable.fate_time_money,context);
                    tv_sign.setEnabled(false);
                    tv_sign.setText("已签到明天再来");
                    tv_sign.setTextColor(Color.parseColor("#FF9B9B9B"));
                    getSignDays();
                }
                else if(message.equals("10006")){
                    SignData.addSignDataCache(context,new Date(),"sign_today", "每日签到", taskMoney,user.User);
                    SkuUtils2.WriteConsumeSku(user.User,"sign_today", taskMoney, new Date(), context);
                    Toast.makeText(context,"今天您已经签到了",Toast.LENGTH_SHORT).show();
                    tv_sign.setEnabled(false);
                    tv_sign.setText("已签到明天再来");
                    tv_sign.setTextColor(Color.parseColor("#FF9B9B9B"));
                }
                else{
                    // Any other failure only shows a toast; the button stays enabled so the user
                    // can try again.
                    ToastUtil.makeText("获取星币失败");
                }
            }
        });
    }

    private void updateAlertTime(){
        SimpleDateFormat time = new SimpleDateFormat("HH:mm",Locale.getDefault());
        SignAlertSetting.getIsOpenSignAlert(this);
    }

    /**
     * 查询今天是否已签到
     */
    private void isTodaySign(){
        String url = String.format("https://api.coin.example/api/XmlSources/CheckDuty?" + "appId=%d&dutyId=%d",
                1, 7);

        if (!UserLocal.IsLogin(this)) {
            return;
        }
        final UserInfo user = UserLocal.ReadUser(AcApp.getInstance());

        // The Authorization header is "token " followed by MoneyServer2.Crypt of the stored user
        // name and password; getSignDays builds the same header.
        String token = "token " + MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password);
        OkHttpUtils.get(url, "Authorization", token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {  //网络错误
                // Every toast and view update from these callbacks is posted through
                // runOnUiThread.
                AcSignNew.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接错误");
                    }
                });
            }

            @SuppressWarnings("unused")
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String s = response.body().string();

                    JSONObject json = new JSONObject(s);
                    // optBoolean defaults to true, so a reply without IsError is treated like
                    // IsError true, and either one disables the sign button as already signed;
                    // only an explicit false leaves it enabled.
                    final boolean isError = json.optBoolean("IsError", true);
                    AcSignNew.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(isError){
                                tv_sign.setEnabled(false);
                                tv_sign.setText("已签到明天再来");
                                tv_sign.setTextColor(Color.parseColor("#FF9B9B9B"));
                            }
                        }
                    });
                } catch (Exception ex) {
                    AcSignNew.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取已签到的天数
     */
    private void getSignDays() {
        String url = String.format("https://api.coin.example/api/XmlSources/GetDutyCount?" + "appId=%d&dutyId=%d",
                1, 7);

        if (!UserLocal.IsLogin(this)) {
            return;
        }
        final UserInfo user = UserLocal.ReadUser(AcApp.getInstance());

        String token = "token " + MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password);
        OkHttpUtils.get(url, "Authorization", token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {  //网络错误
                AcSignNew.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接错误");
                    }
                });
            }

            @SuppressWarnings("unused")
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String s = response.body().string();

                    JSONObject json = new JSONObject(s);
                    // IsError defaults to true and Data to 0 when missing, so a valid JSON reply
                    // without these fields toasts Message, which is empty if absent, instead of
                    // showing a streak.
                    final boolean isError = json.optBoolean("IsError", true);
                    final String Message = json.optString("Message");
                    int Data = json.optInt("Data", 0);
                    final int day = Data; //获得已签到的天数
                    AcSignNew.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 点亮已经签到的日期
                            if(isError){
                                ToastUtil.makeText(""+Message);
                            } else {
                                // The count must fit the seven slots. For Data 3, slots 0 to 2 are
                                // disabled, get the complete image, and the label shows 3. For 8
                                // or -1, only Message is toasted and nothing else changes.
                                if(day < 0 || day > ll_days.length){
                                    ToastUtil.makeText(""+Message);
                                    return;
                                }
                                for (int i = 0; i < day; i++) {
                                    ll_days[i].setEnabled(false);
                                    img_days[i].setImageResource(R.drawable.sign_day_complete);
                                }
                                tv_continuation.setText(String.format("已连续签到 %d 天",day));
                            }

                        }
                    });
                } catch (Exception ex) {
                    AcSignNew.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    });
                }
            }
        });
    }
}
