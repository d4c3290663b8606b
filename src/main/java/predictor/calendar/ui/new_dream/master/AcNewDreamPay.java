/*
 * Runs the payment screen for a dream-reading order: it reads the order code from the launching
 * intent, asks the server for the order's prices, then lets the user pay through Alipay or WeChat.
 * All three server calls post the order code as JSON with an Authorization header built from the
 * stored user, show a loading dialog, and hop back to the UI thread to update views or show
 * toasts. An Alipay result is checked right after the SDK returns, while the WeChat path ends at
 * sendReq and success later arrives as a String on EventBus, so the activity registers in onCreate
 * and unregisters in onDestroy. Both payment paths end in paySuccess, which sets RESULT_OK, posts
 * an EventDream tagged "my_list" and opens the success dialog.
 */
package predictor.calendar.ui.new_dream.master;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.pay.PayResult;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.newPay.wxpay.Entity;
import predictor.calendar.ui.new_dream.NewDreamAPI;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;
import predictor.calendar.ui.new_dream.model.EventDream;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

public class AcNewDreamPay extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;
    private TextView tv_preferential, tv_original, tv_alipay, tv_weixin, tv_time;
    /**
     * Order code from the launching intent's "order" extra; each of the three requests sends it as
     * OrderCode.
     */
    private String order;
    /**
     * Shared by every countdown tick to render the remaining time as minutes and seconds.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_new_dream_pay);
        // Registered before any payment can start so paySuccess(String) can receive events for as
        // long as the screen lives; undone in onDestroy.
        EventBus.getDefault().register(this);

        setWindowStatusBarColor(Color.WHITE);
        setLightMode(this);

        order = getIntent().getStringExtra("order");

        Log.e("周公解梦订单", order);
        initView();
        // Fetches prices right away; the pay buttons do not wait for this call and post the same
        // order code on their own.
        applyPay();
    }

    private void initView() {
        tv_preferential = findViewById(R.id.tv_preferential);
        tv_original = findViewById(R.id.tv_original);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_alipay = findViewById(R.id.tv_alipay);
        tv_alipay.setOnClickListener(this);
        tv_weixin = findViewById(R.id.tv_weixin);
        tv_weixin.setOnClickListener(this);
        tv_time = findViewById(R.id.tv_time);
    }

    /**
     * Starts a 30-minute (1,800,000 ms) countdown that ticks once per second; onFinish does
     * nothing, so reaching zero does not stop the user from paying.
     */
    private void countDownTimer() {
        CountDownTimer countDownTimer = new CountDownTimer(1800000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Date data = new Date();
                // The remaining duration is stored as a Date only so SimpleDateFormat can render
                // its minute and second fields.
                data.setTime(millisUntilFinished);
                tv_time.setText(simpleDateFormat.format(data));
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_alipay:
                aliPay();
                break;
            case R.id.tv_weixin:
                //微信支付
                wechatAppPay();
                break;
        }
    }

    //支付初始化
    private void applyPay() {
        // With no stored user the login dialog is shown and no request is sent; aliPay and
        // wechatAppPay open with the same guard.
        UserInfo userInfo = UserLocal.ReadUser(this);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        // Header value is "token " followed by MoneyServer2.Crypt of the user=...&password=...
        // string; the three requests build it the same way.
        String authorization = "token " + MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password);

        JSONObject rootJson = new JSONObject();
        // If order is null, JSONObject.put removes the key instead of throwing, so the body
        // becomes {} and carries no OrderCode.
        try {
            rootJson.put("OrderCode", order);
        } catch (Exception e) {
        }
        Log.e("applyPay", rootJson.toString());
        NetWorkLoadDialog.show(this);
        // OkHttp calls these callbacks on a background thread, so every view and toast change
        // below is wrapped in runOnUiThread.
        OkHttpUtils.postForJsonHeader(NewDreamAPI.ApplyPay, rootJson.toString(), "Authorization", authorization, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before switching threads so the network read stays off the main
                // thread.
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject rootJson = new JSONObject(result);
                            String ResultCode = rootJson.getString("ResultCode");
                            String Message = rootJson.optString("Message");
                            String Data = rootJson.optString("Data");
                            // ResultCode "0" means success; any other code shows the server's
                            // Message, while a missing ResultCode, a non-JSON body or Data lacking
                            // DisPrice or Price throws into the maintenance toast.
                            if ("0".equals(ResultCode)) {
                                JSONObject dataJson = new JSONObject(Data);
                                int DisPrice = dataJson.getInt("DisPrice");
                                int Price = dataJson.getInt("Price");
                                // Price gets a label and currency sign while DisPrice is shown as
                                // a bare number, e.g. Price 30 and DisPrice 9 display "原价：¥30" and
                                // "9".
                                tv_original.setText("原价：¥" + Price);
                                tv_preferential.setText(DisPrice + "");
                                // The countdown starts only after prices load, so a failed price
                                // request leaves tv_time untouched.
                                countDownTimer();
                            } else {
                                ToastUtil.makeText(Message + "");
                            }
                        } catch (Exception e) {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    }
                });
            }
        });
    }

    /**
     * Asks the server for a signed Alipay order string for this order and hands it to the Alipay
     * SDK.
     */
    private void aliPay() {
        UserInfo userInfo = UserLocal.ReadUser(this);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        String authorization = "token " + MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password);

        JSONObject rootJson = new JSONObject();
        try {
            rootJson.put("OrderCode", order);
        } catch (Exception e) {
        }

        NetWorkLoadDialog.show(this);
        OkHttpUtils.postForJsonHeader(NewDreamAPI.AliAppPay, rootJson.toString(), "Authorization", authorization, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the loading dialog is dismissed on the UI thread; parsing and payV2
                        // continue on the OkHttp thread.
                        NetWorkLoadDialog.dis();
                    }
                });
                try {
                    JSONObject rootJson = new JSONObject(result);
                    String ResultCode = rootJson.getString("ResultCode");
                    String Message = rootJson.optString("Message");
                    String Data = rootJson.optString("Data");
                    if ("0".equals(ResultCode)) {
                        // payV2 blocks until the user leaves the Alipay flow, so it runs on this
                        // background thread; the true argument asks the SDK to show its own
                        // loading indicator.
                        PayTask alipay = new PayTask(AcNewDreamPay.this);
                        Map<String, String> stringStringMap = alipay.payV2(Data, true);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PayResult payResult = new PayResult(stringStringMap);
                                String resultInfo = payResult.getResult();
                                String resultStatus = payResult.getResultStatus();
                                // Only resultStatus "9000" counts as paid; any other status shows
                                // the failure toast.
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    paySuccess();
                                } else {
                                    ToastUtil.makeText("支付失败");
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(Message + "");
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception while parsing or paying, including one thrown by payV2, ends
                    // in the maintenance toast.
                    runOnUiThread(new Runnable() {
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
     * Asks the server for WeChat prepay parameters and passes them to the WeChat SDK; completion
     * is handled later by the EventBus subscriber, not here.
     */
    private void wechatAppPay() {
        UserInfo userInfo = UserLocal.ReadUser(this);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        String authorization = "token " + MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password);

        JSONObject rootJson = new JSONObject();
        // Package is 1 when this app's package name is exactly "predictor.calendar" and 2 for any
        // other package name.
        int mPackage = 2;
        if (getPackageName().equals("predictor.calendar")) {
            mPackage = 1;
        }
        try {
            rootJson.put("OrderCode", order);
            rootJson.put("Package", mPackage);
        } catch (Exception e) {
        }
        NetWorkLoadDialog.show(this);
        OkHttpUtils.postForJsonHeader(NewDreamAPI.WechatAppPay, rootJson.toString(), "Authorization", authorization, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject rootJson = new JSONObject(result);
                            String ResultCode = rootJson.getString("ResultCode");
                            String Message = rootJson.optString("Message");
                            String Data = rootJson.optString("Data");
                            if ("0".equals(ResultCode)) {
                                Gson gson = new Gson();
                                // Data is a JSON object whose fields map onto Entity; an empty or
                                // malformed Data leaves entity null or throws, and either case
                                // lands in the maintenance toast.
                                Entity entity = gson.fromJson(Data, Entity.class);
                                PayReq request = new PayReq();
                                request.appId = entity.getAppid();
                                request.partnerId = entity.getMch_id();
                                request.prepayId = entity.getPrepay_id();
                                request.nonceStr = entity.getNonce_str();
                                request.packageValue = entity.getPackageValue();
                                request.timeStamp = entity.getTimestamp();
                                request.sign = entity.getSign();
                                // This tag equals the "new_dream" value that paySuccess(String)
                                // accepts.
                                request.extData = "new_dream";
                                // The app id comes from the server response, not a constant, and
                                // is registered before sendReq.
                                IWXAPI api = WXAPIFactory.createWXAPI(context, null);
                                api.registerApp(request.appId);
                                // sendReq only launches WeChat; no success is assumed at this
                                // point.
                                api.sendReq(request);
                            } else {
                                ToastUtil.makeText(Message + "");
                            }
                        } catch (Exception e) {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    }
                });
            }
        });
    }

    /**
     * Runs on the main thread for every String posted on the default bus; only "new_dream"
     * triggers success and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(String pWC) {
        if ("new_dream".equals(pWC)) {
            paySuccess();
        }
    }

    /**
     * Shared ending of both payment paths: RESULT_OK is set for the caller, an EventDream tagged
     * "my_list" with an empty model is posted, then the success dialog is shown.
     */
    private void paySuccess() {
        setResult(RESULT_OK);
        EventDream eventDream = new EventDream("my_list", new DreamDetailsModel(), false);
        EventBus.getDefault().post(eventDream);
        // The dialog finishes this activity when it is dismissed, so the screen stays open until
        // the user closes it.
        DreamPaySuccessDialog.getInstance().showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
