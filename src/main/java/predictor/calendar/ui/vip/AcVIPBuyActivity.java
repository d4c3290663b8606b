/*
 * Lets a logged-in user buy a VIP tier through Alipay or WeChat Pay. On create it fetches the tier
 * list from the server and shows it in a two-column grid. The pay button sends the selected tier,
 * with a token header, to the create-order endpoint for the chosen channel. Alipay's order string
 * is paid on the network callback thread and its result is handed to mHandler on the main thread.
 * WeChat's prepay fields go to the WeChat SDK. Success in either path, or an "openvip" EventBus
 * event, reloads VIP status and shows the opened dialog.
 */
package predictor.calendar.ui.vip;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.pay.PayResult;
import predictor.calendar.pay.StateCodeUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.facemeasure.utils.FaceUIUtils;
import predictor.calendar.ui.lamp.http.VIPCode;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.newPay.wxpay.Entity;
import predictor.calendar.ui.vip.eventbus.EventMessege;
import predictor.calendar.ui.vip.model.SubscribeTypeModel;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.MyDecisionUtil;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class AcVIPBuyActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Only GetPriceUrl is requested here; the pay methods post to their own channel-specific
     * endpoints instead.
     */
    public static final String GetOrderUrl = "https://api.vippay.example/api/XmlSources/CreateRechargeOrder";  // 创建充值订单
    public static final String GetPriceUrl = "https://api.vippay.example/api/XmlSources/GetVIPType?typeId=9";  // 查询vip档次
    private static final int SDK_PAY_FLAG = 100;
    /**
     * Created in onCreate and dispatches MSG_PAY_SUCCESS and MSG_PAY_ERROR; in the code shown,
     * messages are posted only to mHandler.
     */
    private MyHandler handler;
    private FrameLayout vipPayWeixin;// 微信支付
    private FrameLayout vipPayZhifubao;// 支付宝支付
    private TextView vipPay;
    private ImageView vipCheckedZfb;//选择支付宝支付
    private ImageView vipCheckedWx;//选择微信支付
    private IWXAPI api;
    private UserInfo userInfo;
    private TextView vipLink;
    private TextView tv_phone,tv_copy;
    private RecyclerView recyclerView;
    private VIPTypeAdapter typeAdapter;
    /**
     * Holds the tiers parsed by loadData. It is written on the OkHttp thread and read on the UI
     * thread inside the posted runnable.
     */
    private List<SubscribeTypeModel> list;
    /**
     * Kept as a field so the last WeChat request stays reachable after sendWx3 returns; it is
     * replaced on every WeChat payment.
     */
    private  PayReq req;
    /**
     * Defaults to Alipay, which matches the checked Alipay image the layout is expected to start
     * with. Only the two channel rows change it.
     */
    private int Channel = 1;// 1支付宝支付 0微信支付
    /**
     * The order is fixed: views are bound before setLink writes into tv_phone, and the EventBus
     * registration happens before the network load so events are not missed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_vip_buy_view);
        getTitleBar().setTitle(getResources().getString(R.string.vip_buy));
        initView();
        EventBus.getDefault().register(this);
        handler = new MyHandler();
        // Stores the fixed value TYPE_6 under the key vip_type_sp each time this screen opens,
        // before any tier is loaded.
        MyDecisionUtil.getInstance(this).put("vip_type_sp","TYPE_6");
        setLink();
        loadData();
    }

    private void initView(){
        vipCheckedWx = findViewById(R.id.vip_checked_wx);
        vipPayWeixin = findViewById(R.id.vip_pay_weixin);
        vipPayWeixin.setOnClickListener(this);
        vipCheckedZfb = findViewById(R.id.vip_checked_zfb);
        vipPayZhifubao = findViewById(R.id.vip_pay_zhifubao);
        vipPayZhifubao.setOnClickListener(this);
        vipPay = findViewById(R.id.vip_pay);
        vipPay.setOnClickListener(this);
        vipLink = findViewById(R.id.vip_link);
        tv_phone = findViewById(R.id.tv_phone);
        tv_copy = findViewById(R.id.tv_copy);
        tv_copy.setOnClickListener(this);
        recyclerView = findViewById(R.id.recycle_view);
    }

    /**
     * Shows a blocking loading dialog, then fetches the tiers asynchronously. Every path through
     * the callback dismisses the dialog on the UI thread.
     */
    private void loadData(){
        NetWorkLoadDialog.show(this);
        OkHttpUtils.get(GetPriceUrl, new okhttp3.Callback() {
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
                // The dialog is dismissed first, on its own posted runnable, so it closes whether
                // the body then parses or not.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                    }
                });
                // This read sits outside the try, so an IOException here leaves onResponse
                // directly, and none of the toasts below is shown.
                String result =  response.body().string();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    // ResultCode is read as an int. Any non-zero value, for example 1, shows the
                    // list-failed toast and leaves the grid empty.
                    if(jsonObject.getInt("ResultCode") != 0){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("获取列表失败");
                            }
                        });
                    }else {
                         String data = jsonObject.getString("Data");
                        Gson gson = new Gson();
                        // Data is a JSON string holding an array, and Gson turns it into an
                        // ArrayList of SubscribeTypeModel. If Data is the literal null, list
                        // becomes null and is handled below. A missing key or malformed JSON falls
                        // into the catch instead.
                        list = gson.fromJson(data, new TypeToken<ArrayList<SubscribeTypeModel>>() {}.getType());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(list != null) {
                                    initRecylerView(list);
                                }else {
                                    ToastUtil.makeText("获取列表失败");
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
     * The adapter keeps the selected model that onClick later passes to the pay methods. A tier
     * click only updates the button label, for example the buy text followed by a Prices value of
     * 68.
     */
    private void initRecylerView(List<SubscribeTypeModel> list){
        typeAdapter = new VIPTypeAdapter(this,list);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        typeAdapter.setOnItemClickLister(new VIPTypeAdapter.OnItemClickLister() {
            @Override
            public void onClick(SubscribeTypeModel model) {
                vipPay.setText(getResources().getString(R.string.vip_button_buy)+model.Prices);
            }
        });
        recyclerView.setAdapter(typeAdapter);
    }

    /**
     * Wraps two fixed character ranges of the contact string, 5 to 15 and 17 to 27 (11 characters
     * each), as tappable spans. Each span is handed the same substring as the number to dial, so
     * the string resource must keep those offsets.
     */
    private void setLink() {
        // 联系方式
        SpannableString ss = new SpannableString(getString(R.string.vip_contact_phone2));
        ss.setSpan(new ClickSpanOpen(this, "phone", getString(R.string.vip_contact_phone2).substring(5, 16)), 5, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickSpanOpen(this, "phone", getString(R.string.vip_contact_phone2).substring(17, 28)), 17, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_phone.setText(ss);
        // Without LinkMovementMethod the TextView would draw the spans but never deliver taps to
        // ClickSpanOpen.
        tv_phone.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Declared as an inner, non-static class so that onClick can call the activity's startActivity
     * and show toasts with the activity as context.
     */
    class ClickSpanOpen extends ClickableSpan {
        private String type;
        private String number;
        private Context context;

        ClickSpanOpen(Context context2, String type, String number2) {
            context = context2;
            this.type = type;
            number = number2;
        }

        /**
         * A type of "qq", compared ignoring case, opens a chat through the mqqwpa URI scheme. A
         * failure to start it, such as no app handling the scheme, becomes an install-the-client
         * toast. Every other type, including the "phone" used above, opens the dialer prefilled
         * with a tel: URI.
         */
        @Override
        public void onClick(View widget) {
            if (type.equalsIgnoreCase("qq")) {
                try {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + number + "&version=1";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    Toast.makeText(AcVIPBuyActivity.this, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
                }
            } else {
                // ACTION_DIAL only fills in the dialer and does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + number));
                startActivity(intent);
            }
        }

        /**
         * Keeps the base link styling, then sets a fixed blue and removes the underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#3E70FF"));
            ds.setUnderlineText(false);
        }
    }
    /**
     * The login state is re-read on every resume, so that returning from a login screen sets
     * userInfo and logging out clears it to null.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (UserLocal.IsLogin(context)) {
            userInfo = UserLocal.ReadUser(context);
        }else {
            userInfo = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so that no event is delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can show a dialog directly. Any EventMessege whose type
     * equals "openvip", ignoring case, triggers the same VIP reload and dialog as a successful
     * Alipay result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessege eventMessege) {
        if (eventMessege.getEventType().equalsIgnoreCase("openvip")) {
            VIPUtils.getInstance(this).loadVIP();
            OpenVIPDialog.newInstance().show(this);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Channel picks the method: 0 for WeChat, anything else for Alipay. Both receive the
            // adapter's current selection. Each method checks login again itself before building
            // the order.
            case R.id.vip_pay:
                if (UserLocal.IsLogin(context)) {
                    if (Channel == 0) {
                        wxPayForVIP(typeAdapter.getSelectModel());
                    } else {
                        zfbPayNew(typeAdapter.getSelectModel());
                    }
                }else {
                    MoneyUI.ShowToLoginDialog(context);
                }

                break;
            // The two channel rows act as a radio pair, so each branch sets Channel and swaps both
            // check images to keep exactly one shown as chosen.
            case R.id.vip_pay_zhifubao:
                Channel = 1;
                vipCheckedWx.setImageResource(R.drawable.vip_img_ic_choice_false);
                vipCheckedZfb.setImageResource(R.drawable.vip_img_ic_choice_true);
                break;
            case R.id.vip_pay_weixin:
                Channel = 0;
                vipCheckedWx.setImageResource(R.drawable.vip_img_ic_choice_true);
                vipCheckedZfb.setImageResource(R.drawable.vip_img_ic_choice_false);

                break;
            // Copies the fixed number string shown here to the clipboard.
            case R.id.tv_copy:
                copyQQ("123456789");
                break;
        }
    }

    //处理微信支付的过程
    public class MyHandler extends Handler {
        /**
         * super.dispatchMessage runs first, so any callback or handleMessage behaviour still
         * happens. After it, success reloads VIP status and shows the opened dialog, and failure
         * toasts the description that StateCodeUtils gives for the code in arg2.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == VIPCode.MSG_PAY_SUCCESS) { //支付成功
                VIPUtils.getInstance(AcVIPBuyActivity.this).loadVIP();
                OpenVIPDialog.newInstance().show(AcVIPBuyActivity.this);
            } else if(msg.what == VIPCode.MSG_PAY_ERROR) { //支付失败
                FaceUIUtils.getInstance(AcVIPBuyActivity.this).showToast("支付失败,原因:"+StateCodeUtils.getDes(msg.arg2));
            }
        }

    }

    /**
     * The request body carries the tier Id as RechargeType, AppType 1 when the package name is
     * exactly predictor.calendar and 2 otherwise, and Source always 2. A JSON error while building
     * it is only printed, and the post still goes out.
     */
    private void zfbPayNew(SubscribeTypeModel model){
        if(!UserLocal.IsLogin(this)){
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        UserInfo info =UserLocal.ReadUser(AcApp.getInstance());
        // The Authorization header is "token " followed by MoneyServer2.Crypt of the query-style
        // credentials. For user u and password p, the crypted input is user=u&password=p.
        String password = MoneyServer2.Crypt("user="+info.User+"&password="+info.Password);
        String headerValue = "token "+password;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("RechargeType",model.Id);
            if (getPackageName().equals("predictor.calendar")) {
                jsonObject.put("AppType",1);
            } else {
                jsonObject.put("AppType",2);
            }
            jsonObject.put("Source",2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The loading dialog is shown here and dismissed first thing in either callback.
        NetWorkLoadDialog.show(this);
        OkHttpUtils.postForJsonHeader("https://api.vippay.example/api/Ali/AppPay", jsonObject.toString(), "Authorization", headerValue, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText(MyUtil.TranslateChar("网络连接异常",AcVIPBuyActivity.this));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                    }
                });
                try {
                    // ResultCode is read as a string so that a numeric 0 still compares equal to
                    // "0". Any other code shows the server's Message as a toast and returns
                    // without paying.
                    String result =  response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    String resultCode = jsonObject.getString("ResultCode");
                    String Message = jsonObject.getString("Message");
                    if(!resultCode.equalsIgnoreCase("0")){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(""+Message);
                            }
                        });
                        return;
                    }
                    String data = jsonObject.getString("Data");
                    PayTask alipay = new PayTask(AcVIPBuyActivity.this);
                    // payV2 blocks until the Alipay flow ends, so it runs on this OkHttp
                    // background thread. Its result map is posted to mHandler to be handled on the
                    // main thread.
                    Map<String, String> result2 = alipay.payV2(data,true);
                    // A what of 100 is the only value mHandler handles; the map travels in obj.
                    Message msg = new Message();
                    msg.what = 100;
                    msg.obj = result2;
                    mHandler.sendMessage(msg);
                }catch (Exception e){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护",Toast.LENGTH_SHORT);
                        }
                    });

                }
            }
        });

    }
    /**
     * Created in a field initializer during activity construction, so it is bound to the main
     * looper and may touch the UI.
     */
    private Handler mHandler  = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                // PayResult wraps the map returned by payV2. Only resultStatus decides the outcome
                // below.
                PayResult result = new PayResult((Map<String, String>) msg.obj);
                /**
                 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                result.getResult();
                String resultStatus = result.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    VIPUtils.getInstance(AcVIPBuyActivity.this).loadVIP();
                    OpenVIPDialog.newInstance().show(AcVIPBuyActivity.this);
                } else {
                    // Skipped while the activity is finishing, because an AlertDialog built on a
                    // finishing activity's window cannot be shown.
                    if (isFinishing()) {
                        return;
                    }
                    new AlertDialog.Builder(AcVIPBuyActivity.this).setCancelable(true).setTitle("开通会员").setMessage("抱歉,开通会员异常,请联系客服处理!").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            }
        }
    };

    /**
     * 复制QQ号
     */
    private void copyQQ(String qq) {
        // The clip label and text are both the given string. Any exception from the clipboard
        // service is shown in the failure toast with its message.
        try {
            // 获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(qq, qq);
            cm.setPrimaryClip(clip);
            Toast.makeText(AcVIPBuyActivity.this, "复制成功！", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(AcVIPBuyActivity.this, "复制失败！\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the same order body and token header as zfbPayNew but posts to the WeChat endpoint.
     * Data is parsed as an Entity, and sendWx3 runs on the UI thread. The WeChat result does not
     * come back through this method.
     */
    public void wxPayForVIP(SubscribeTypeModel model) {
        if (!UserLocal.IsLogin(this)) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        UserInfo info =UserLocal.ReadUser(this);
        String password = MoneyServer2.Crypt("user=" + info.User + "&password=" + info.Password);
        String headerValue = "token " + password;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("RechargeType",model.Id);
            if (getPackageName().equals("predictor.calendar")) {
                jsonObject.put("AppType",1);
            } else {
                jsonObject.put("AppType",2);
            }
            jsonObject.put("Source",2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetWorkLoadDialog.show(this);
        OkHttpUtils.postForJsonHeader("https://api.vippay.example/api/Wechat/AppPay", jsonObject.toString(), "Authorization", headerValue, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText(context,MyUtil.TranslateChar("网络连接异常",context), Toast.LENGTH_SHORT);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                    }
                });
                try {
                    String result =  response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    String resultCode = jsonObject.getString("ResultCode");
                    String Message = jsonObject.getString("Message");
                    if(!resultCode.equalsIgnoreCase("0")){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(""+Message);
                            }
                        });
                        return;
                    }
                    // Data is parsed as a single Entity object rather than a list. A parse failure
                    // lands in the catch and shows the maintenance toast.
                    String data = jsonObject.getString("Data");
                    Gson gson = new Gson();
                    Entity entity = gson.fromJson(data,Entity.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendWx3(entity);
                        }
                    });
                }catch (Exception e){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(context,"服务器正在维护",Toast.LENGTH_SHORT);
                        }
                    });

                }
            }
        });
    }

    /**
     * Copies the server's prepay fields into a PayReq, then registers the returned appId and sends
     * the request. registerApp must come before sendReq for the WeChat app to accept it.
     */
    private void sendWx3(Entity entity){
        req = new PayReq();
        req.appId = entity.getAppid();
        req.partnerId = entity.getMch_id();
        req.prepayId = entity.getPrepay_id();
        req.nonceStr = entity.getNonce_str();
        // The WeChat SDK expects this fixed package value for app payments rather than a
        // server-supplied one.
        req.packageValue = "Sign=WXPay";
        req.timeStamp = entity.getTimestamp();
        req.sign = entity.getSign();
        // extData is carried through the WeChat round trip and marks this payment as a VIP
        // purchase.
        req.extData = "vip";
        api= WXAPIFactory.createWXAPI(context,null);
        //将应用的appId注册到微信
        api.registerApp(req.appId);
        api.sendReq(req);
    }
}
