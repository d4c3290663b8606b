/*
 * Shows a recharge screen where a logged-in user buys coins. It fetches the recharge tiers from
 * the server, lists them in a two-column grid, and pays for the chosen tier through Alipay or
 * WeChat Pay. Tapping pay reads the selected tier from the adapter and stores its price and coin
 * total in fields. It then asks the server to create an order and passes the returned order data
 * to the payment SDK. Alipay results are handled inline. WeChat results arrive later as an
 * EventBus event, so the activity registers in onCreate and unregisters in onDestroy.
 */
package predictor.calendar.ui.my_tab;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.pay.PayResult;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.my_tab.adapter.RechargeAdapterNew;
import predictor.calendar.ui.my_tab.model.RechargeTypeInfoNew;
import predictor.calendar.ui.newPay.wxpay.Entity;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.eventbus.EventMessege;
import predictor.calendar.wxapi.WXPayEntryActivity;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class AcRechargeNew extends BaseActivity implements View.OnClickListener {

    /**
     * Static field set to the most recently created instance in onCreate. It is the Context for
     * login dialogs, clipboard access, some toasts and the WeChat API.
     */
    public static Context context;
    private TextView vipPay;
    private TextView tv_user_money;
    private RecyclerView rv_recharge;
    private RechargeAdapterNew rechargeAdapter;
    private TextView tv_qq;
    private TextView tv_yibi;
    private ImageView img_copy_qq;
    private TextView tv_phone1;
    private TextView tv_phone2;
    private LinearLayout ll_alipay;
    private LinearLayout ll_weixin;
    private ImageView img_vip_free;
    /**
     * Holds the progress dialog from showDialog. dissDialog closes whatever this references, and
     * each showDialog call replaces the reference.
     */
    private AlertDialog dialog;
    /**
     * Price of the selected tier (its Amount), set when pay is tapped. It is sent as the amount in
     * the PAY report after a successful payment.
     */
    private int money = 0;
    private ImageView img_back;
    /**
     * Recharge tiers parsed from the price response. It stays null until loadData succeeds, and
     * the pay handler indexes it with the adapter's current index.
     */
    private List<RechargeTypeInfoNew> list;

    public static final String GetPriceUrl = "http://api.recharge.example/api/XmlSources/GetRechargeType";
    public static final String GetOrderUrl = "http://api.recharge.example/api/XmlSources/CreateRechargeOrder";
    //微信支付
    private PayReq req;
    private IWXAPI api;
    private final int RECHARGE_OK = 2;
    private final int RECHARGE_FAIL = 3;
    /**
     * Coins granted for the selected tier, computed as Amount × Rate + Present; for example Amount
     * 30, Rate 10 and Present 50 give 350. It is shown in the Alipay success toast and copied to
     * WXPayEntryActivity.sumAppMoney before a WeChat request.
     */
    private int asumAppMoney = 0; //总金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_recharge);
        EventBus.getDefault().register(this);
        // Defaults the result to RESULT_CANCELED, so a caller sees RESULT_OK only after an Alipay
        // payment reports success.
        setResult(RESULT_CANCELED);
        InitView();
        // Set after InitView. The request started there uses AcRechargeNew.this, but the click
        // handlers and the WeChat flow read this field.
        context = this;
    }

    /**
     * Binds the views, routes their taps to onClick, selects Alipay as the default method and
     * starts loading the tiers.
     */
    public void InitView() {
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener((View.OnClickListener) this);
        img_vip_free = findViewById(R.id.img_vip_free);
        img_vip_free.setOnClickListener((View.OnClickListener) this);
        tv_qq = findViewById(R.id.tv_qq);
        tv_qq.setOnClickListener((View.OnClickListener) this);
        img_copy_qq = findViewById(R.id.img_copy_qq);
        img_copy_qq.setOnClickListener((View.OnClickListener) this);
        tv_phone1 = findViewById(R.id.tv_phone1);
        tv_phone1.setOnClickListener((View.OnClickListener) this);
        tv_phone2 = findViewById(R.id.tv_phone2);
        tv_phone2.setOnClickListener((View.OnClickListener) this);
        tv_yibi = findViewById(R.id.tv_yibi);
        tv_user_money = findViewById(R.id.tv_user_money);
        vipPay = findViewById(R.id.vip_pay);
        vipPay.setOnClickListener((View.OnClickListener) this);
        ll_alipay = findViewById(R.id.ll_alipay);
        ll_alipay.setOnClickListener((View.OnClickListener) this);
        ll_weixin = findViewById(R.id.ll_weixin);
        ll_weixin.setOnClickListener((View.OnClickListener) this);
        rv_recharge = findViewById(R.id.rv_recharge);
        // Alipay starts selected. The pay branch uses WeChat only when this row is not selected,
        // and the two method rows deselect each other.
        ll_alipay.setSelected(true);
        loadData();
    }

    /**
     * Fetches the tier list with a GET whose Authorization header is "token " plus
     * MoneyServer2.Crypt of the user and password query string. When logged out it does nothing,
     * so list and rechargeAdapter stay null, which the pay button checks. The callbacks run off
     * the main thread, so every UI change is posted with runOnUiThread.
     */
    private void loadData() {
        if (!UserLocal.IsLogin(AcRechargeNew.this)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(AcApp.getInstance());
        String headerValue = "user=" + userInfo.User + "&password=" + userInfo.Password;
        headerValue = "token " + MoneyServer2.Crypt(headerValue);
        OkHttpUtils.get(GetPriceUrl, "Authorization", headerValue, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(AcRechargeNew.this, "网络连接异常", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the network callback thread, before any parsing.
                String result = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int ResultCode = jsonObject.getInt("ResultCode");
                    // Any nonzero ResultCode is a server-side failure, and list is left unchanged.
                    if (ResultCode != 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(AcRechargeNew.this, "获取列表失败", Toast.LENGTH_SHORT);
                            }
                        });
                        return;
                    }
                    String Data = jsonObject.getString("Data");
                    Gson gson = new Gson();
                    // Data holds a JSON string that Gson parses into the tier list. Parse errors
                    // fall to the catch below and show the maintenance toast.
                    list = gson.fromJson(Data, new TypeToken<ArrayList<RechargeTypeInfoNew>>() {
                    }.getType());
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Gson returns null when Data is a JSON null, and then no grid is
                            // built.
                            if (list != null) {
                                ShowHistory();
                            }

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(AcRechargeNew.this, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * Queries the current coin balance through MoneyServer2 and shows info.Integration. It runs
     * from onResume, so the balance updates after returning from a payment screen. A null info
     * leaves the old text in place.
     */
    private void refreshMoney() {
        if (UserLocal.IsLogin(this)) {
            MoneyServer2.GetUserHistoryInfo(1, false, AcRechargeNew.this, new MoneyServer2.OnYiBiNumberListener() {
                public void historyInfo(UserHistoryInfo2 info) {
                    if (info != null) {
                        tv_user_money.setText("" + info.Integration);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_qq:
                try {
                    // Builds a chat deep link from the displayed number. If no app handles the
                    // scheme, startActivity throws and the catch shows an install hint.
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + tv_qq.getText() + "&version=1";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    Toast.makeText(AcRechargeNew.this, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.img_copy_qq:
                copyQQ(tv_qq.getText().toString());
                break;
            case R.id.img_vip_free:
                startActivity(new Intent(this, AcVIPCenterActivity.class));
                break;
            case R.id.tv_phone1:
            case R.id.tv_phone2:
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // Both phone rows dial their own text, so the numbers come only from the
                    // layout. Any failure to start the dialer is ignored.
                    intent.setData(Uri.parse("tel:" + ((TextView) v).getText().toString()));
                    startActivity(intent);
                } catch (Exception e) {

                }
                break;
            case R.id.vip_pay:
                // 列表尚未加载（如未登录）时没有可支付的项
                if (rechargeAdapter == null) {
                    // With no adapter, the user is prompted to log in only when logged out;
                    // otherwise the tap does nothing.
                    if (!UserLocal.IsLogin(context)) {
                        MoneyUI.ShowToLoginDialog(context);
                    }
                    break;
                }
                int index = rechargeAdapter.getCurrentIndex();
                RechargeTypeInfoNew info = rechargeAdapter.getCurrentRechargeTypeInfoNew();
                // Coin total for the success message: Amount × Rate + Present of the tier at the
                // adapter's current index. For example Amount 6, Rate 10 and Present 0 give 60.
                asumAppMoney = list.get(index).Amount * list.get(index).Rate + list.get(index).Present;
                money = info.Amount;
                // Each branch checks login again before starting a payment, and both payment
                // methods repeat the check themselves.
                if (ll_alipay.isSelected()) {
                    if (UserLocal.IsLogin(context)) {
                        zfbPayNew(info);
                    } else {
                        MoneyUI.ShowToLoginDialog(context);
                    }
                } else {
                    if (UserLocal.IsLogin(context)) {
                        wxPayForYiBi(info);
                    } else {
                        MoneyUI.ShowToLoginDialog(context);
                    }
                }
                break;
            case R.id.ll_alipay:
                ll_alipay.setSelected(true);
                ll_weixin.setSelected(false);
                break;
            case R.id.ll_weixin:
                ll_alipay.setSelected(false);
                ll_weixin.setSelected(true);
                break;
        }
    }

    /**
     * Puts the text on the system clipboard, using it as both label and content. Any exception is
     * reported in a toast with its message.
     */
    private void copyQQ(String copyContent) {
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText(copyContent, copyContent);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            Toast.makeText(AcRechargeNew.this, "复制成功！", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(AcRechargeNew.this, "复制失败！\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Must run on the main thread, which is why loadData posts it. It builds the two-column grid
     * over list and preselects the item at index 2. Each item click rewrites the summary line with
     * the price and its coin total, using the same Amount × Rate + Present formula as the pay
     * handler.
     */
    public void ShowHistory() {
        rechargeAdapter = new RechargeAdapterNew(AcRechargeNew.this, list);
        rechargeAdapter.setOnItemClickListener(new RechargeAdapterNew.OnItemClickListener() {
            @Override
            public void onItemClick(RechargeTypeInfoNew rechargeTypeInfoNew) {
                String useMoneyFormat = "支付 ¥%d 获得 %d 星币";
                String formatStr = String.format(useMoneyFormat, rechargeTypeInfoNew.Amount, rechargeTypeInfoNew.Amount * rechargeTypeInfoNew.Rate + rechargeTypeInfoNew.Present);
                tv_yibi.setText(formatStr);
            }
        });
        rv_recharge.setLayoutManager(new GridLayoutManager(AcRechargeNew.this, 2));
        rv_recharge.setAdapter(rechargeAdapter);
        rechargeAdapter.setCurrentIndex(2);
    }

    /**
     * Null-checked because onResume and the callbacks call it before any dialog may have been
     * created.
     */
    private void dissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The dialog can be cancelled with back but not by an outside tap. onResume also dismisses it,
     * so it does not remain after returning from a payment app.
     */
    private void showDialog() {
        dialog = new ProgressDialog(this, 0);
        dialog.setMessage(MyUtil.TranslateChar("正在请求支付……", this));
        dialog.setCancelable(true);//按返回键是否消失
        dialog.setCanceledOnTouchOutside(false);//点dialog外是否消失
        dialog.show();
    }


    /**
     * 支付宝支付
     */
    private void zfbPayNew(RechargeTypeInfoNew info) {

        // Without a login there is no stored user to build the token header from, so the user is
        // prompted instead.
        if (!UserLocal.IsLogin(AcRechargeNew.this)) {
            MoneyUI.ShowToLoginDialog(AcRechargeNew.this);
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(AcApp.getInstance());
        String headerValue = "user=" + userInfo.User + "&password=" + userInfo.Password;
        headerValue = "token " + MoneyServer2.Crypt(headerValue);
        // The order body carries the tier id, an AppType of 1 for the package predictor.calendar
        // and 2 for any other package, and Source 1. It is sent with the same token header as
        // loadData.
        JSONObject jsonBlack = new JSONObject();
        try {
            jsonBlack.put("RechargeType", info.Id);
            if (getPackageName().equals("predictor.calendar")) {
                jsonBlack.put("AppType", 1);
            } else {
                jsonBlack.put("AppType", 2);
            }
            jsonBlack.put("Source", 1);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // Shown before the request and dismissed at the start of both callbacks.
        showDialog();
        OkHttpUtils.postForJsonHeader("http://api.recharge.example/api/Ali/AppPay", jsonBlack.toString(), "Authorization", headerValue, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissDialog();
                        ToastUtil.makeText(AcRechargeNew.this, MyUtil.TranslateChar("网络连接异常", AcRechargeNew.this), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Dismissal is posted before parsing, so the dialog closes even when the response
                // is an error or cannot be parsed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissDialog();
                    }
                });

                try {
                    String responseStr = response.body().string();
                    JSONObject jsonObject = new JSONObject(responseStr);
                    // ResultCode is read as a string here and compared with "0". On a mismatch the
                    // server's Message is shown and the method stops.
                    String ResultCode = jsonObject.getString("ResultCode");
                    String Message = jsonObject.getString("Message");
                    if (!ResultCode.equalsIgnoreCase("0")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("" + Message);
                            }
                        });
                        return;
                    }

                    // Data is the order string passed unchanged to the Alipay SDK.
                    String Data = jsonObject.getString("Data");

                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(AcRechargeNew.this);
                            // payV2 blocks until the user leaves the Alipay flow; true asks the
                            // SDK to show its loading indicator.
                            Map<String, String> result = alipay.payV2(Data, true);

                            PayResult payResult = new PayResult(result);
                            payResult.getResult();
                            final String resultStatus = payResult.getResultStatus();

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only resultStatus "9000" counts as success; every other
                                    // status shows the failure toast.
                                    if (TextUtils.equals(resultStatus, "9000")) {
                                        //充值成功
                                        MoneyUI.ShowImageToast(String.format("充值成功！获得%1$s个星币", asumAppMoney), R.drawable.fate_time_money, AcRechargeNew.this);
                                        MoneyUI.PlayGetMoneySound(AcRechargeNew.this);

                                        // Marks the caller's result as success; the activity stays
                                        // open.
                                        setResult(RESULT_OK);
                                        // The report runs on its own thread, sending money with
                                        // type PAY.
                                        new Thread(new Runnable() { //后台上报充值金额
                                            @Override
                                            public void run() {
                                                AcApp.getInstance().postUserData(money, "PAY");
                                            }
                                        }).start();
                                    } else {
                                        ToastUtil.makeText(AcRechargeNew.this, "充值失败", Toast.LENGTH_SHORT);
                                    }
                                }
                            });
                        }
                    };
                    // run() is called directly, so the blocking payV2 call executes on the OkHttp
                    // callback thread rather than the main thread.
                    payRunnable.run();
                } catch (Exception e) {
                    //不是HTTP异常，是其他异常
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(AcRechargeNew.this, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * 星币微信支付
     */
    public void wxPayForYiBi(RechargeTypeInfoNew info) {
        // Sends the same order request as zfbPayNew, but to the WeChat endpoint. Data is parsed
        // into an Entity and passed to sendWx3 on the main thread. The payment outcome is not seen
        // here; it comes back through handleEvent.
        if (!UserLocal.IsLogin(AcRechargeNew.this)) {
            MoneyUI.ShowToLoginDialog(AcRechargeNew.this);
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(AcRechargeNew.this);
        String headerValue = "user=" + userInfo.User + "&password=" + userInfo.Password;
        headerValue = "token " + MoneyServer2.Crypt(headerValue);
        JSONObject jsonBlack = new JSONObject();
        try {
            jsonBlack.put("RechargeType", info.Id);
            if (getPackageName().equals("predictor.calendar")) {
                jsonBlack.put("AppType", 1);
            } else {
                jsonBlack.put("AppType", 2);
            }
            jsonBlack.put("Source", 1);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        showDialog();
        OkHttpUtils.postForJsonHeader("http://api.recharge.example/api/Wechat/AppPay", jsonBlack.toString(), "Authorization", headerValue, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissDialog();
                        ToastUtil.makeText(context, MyUtil.TranslateChar("网络连接异常", context), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissDialog();
                    }
                });

                try {
                    String responseStr = response.body().string();
                    JSONObject jsonObject = new JSONObject(responseStr);
                    String ResultCode = jsonObject.getString("ResultCode");
                    String Message = jsonObject.getString("Message");
                    if (!ResultCode.equalsIgnoreCase("0")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("" + Message);
                            }
                        });
                        return;
                    }
                    String Data = jsonObject.getString("Data");
                    Gson gson = new Gson();
                    // A JSON null Data gives a null entity, which sendWx3 handles by showing the
                    // maintenance toast.
                    final Entity entity = gson.fromJson(Data, Entity.class);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendWx3(entity);
                        }
                    });
                } catch (Exception e) {
                    //不是HTTP异常，是其他异常
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissDialog();
                            ToastUtil.makeText(context, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * Copies the server's prepay fields into a PayReq, registers the app id and sends the request
     * to WeChat. The coin total is stored in WXPayEntryActivity.sumAppMoney first, so it is set
     * before any result arrives there. The extData tag "recharge" matches the only event type
     * handleEvent acts on.
     */
    private void sendWx3(Entity entity) {
        if (entity == null) {
            ToastUtil.makeText(context, "服务器正在维护", Toast.LENGTH_SHORT);
            dissDialog();
            return;
        }
        WXPayEntryActivity.sumAppMoney = asumAppMoney;
        req = new PayReq();
        req.appId = entity.getAppid();
        req.partnerId = entity.getMch_id();
        req.prepayId = entity.getPrepay_id();
        req.nonceStr = entity.getNonce_str();
        // Fixed package value the WeChat Pay SDK expects for app payments.
        req.packageValue = "Sign=WXPay";
        req.timeStamp = entity.getTimestamp();
        req.sign = entity.getSign();
        req.extData = "recharge";

        // A new API instance is created for each request, using the static context and the app id
        // from the server response.
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(req.appId);
        api.sendReq(req);
    }


    /**
     * Each return to the screen refreshes the balance and closes any leftover progress dialog, for
     * example after the payment app closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshMoney();
        dissDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it EventBus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    //接收微信支付回调事件，上报充值金额
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessege EventMessage) {
        // Only "recharge" events trigger a report, and money is the price set by the last pay tap.
        if (EventMessage.getEventType().equalsIgnoreCase("recharge")) {
            new Thread(new Runnable() { //后台上报充值金额
                @Override
                public void run() {
                    AcApp.getInstance().postUserData(money, "PAY");
                }
            }).start();
        }
    }
}
