/*
 * Shows the membership center: a header with the logged-in user's avatar, name and membership
 * state, a grid of member features with their star-coin prices, a horizontal list of purchasable
 * plans fetched from the server, and a fixed list of further priced items. Tapping the open button
 * takes the plan selected in the price adapter and sends it to either the WeChat or the Alipay
 * order endpoint, depending on which payment row is selected. The Alipay outcome comes back
 * through mHandler, while an EventBus message of type openvip runs the same success steps. Both
 * success paths read the amount stored in money when the button was tapped, and onResume re-reads
 * the stored user and membership flag so the header follows later changes.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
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
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.pay.PayResult;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.DialogFragmentPermissions;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.newPay.wxpay.Entity;
import predictor.calendar.ui.vip.adapter.VIPFreeBottomAdapter;
import predictor.calendar.ui.vip.adapter.VIPPriceAdapter;
import predictor.calendar.ui.vip.eventbus.EventMessege;
import predictor.calendar.ui.vip.model.SubscribeTypeModel;
import predictor.calendar.ui.vip.model.VIPFreeModel;
import predictor.calendar.ui.vip.model.VIPModel;
import predictor.myview.GrapeGridview;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

/**
 * @Title: VIP会员中心主界面
 */
public class AcVIPCenterActivity extends BaseActivity {
    /**
     * The what code of the Message that zfbPayNew posts to mHandler with the Alipay result map;
     * handleMessage ignores any other code.
     */
    private static final int SDK_PAY_FLAG = 100;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_is_vip)
    TextView tv_is_vip;
    @BindView(R.id.img_vip_icon)
    ImageView img_vip_icon;
    @BindView(R.id.tv_open_vip)
    TextView tv_open_vip;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.grid_vip)
    GrapeGridview grid_vip;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.recycler_view_bottom)
    RecyclerView recyclerViewBottom;
    @BindView(R.id.recycle_view_price)
    RecyclerView recycle_view_price;
    @BindView(R.id.ll_alipay)
    LinearLayout ll_alipay;
    @BindView(R.id.ll_weixin)
    LinearLayout ll_weixin;
    @BindView(R.id.ll_vip_pay)
    LinearLayout ll_vip_pay;
    @BindView(R.id.rl_vip_head)
    RelativeLayout rl_vip_head;
    @BindView(R.id.view_fill)
    View view_fill;
    @BindView(R.id.ll_free_list)
    LinearLayout ll_free_list;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.vip_center_scrollview)
    NestedScrollView vipCenterScrollview;

    /**
     * Membership flag that initUser uses to pick the header text. It starts from the vip intent
     * extra, or false if the extra is absent, and onResume replaces it with the VIPUtils value
     * when the user is logged in.
     */
    private boolean isVip;
    /**
     * Output pattern for the expiry date. sd_ below parses the stored expiry string first, so that
     * string must match sd_'s pattern or initUser's try block catches the parse error.
     */
    SimpleDateFormat sd = new SimpleDateFormat("yyyy年-MM月-dd日", Locale.getDefault());
    SimpleDateFormat sd_ = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Holds the plans for the price list. This same instance goes to vipPriceAdapter's
     * constructor, and loadPrice refills it in place and then notifies the adapter instead of
     * swapping lists. It is empty until the price request succeeds.
     */
    private List<SubscribeTypeModel> list = new ArrayList<>();
    private VIPPriceAdapter vipPriceAdapter;
    /**
     * Price of the plan chosen at the moment the open button was tapped, later passed to
     * postUserData once a payment succeeds. It stays 0 until a plan is chosen, and each later tap
     * overwrites it.
     */
    private int money = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_vip_center_view);
        // Registered here and unregistered in onDestroy; the bus keeps registered subscribers
        // referenced, so the pair must stay matched.
        EventBus.getDefault().register(this);
        // Must follow setContentView, because the annotated fields are looked up in that layout;
        // every later line that touches a bound view depends on this call.
        ButterKnife.bind(this);
        isVip = getIntent().getBooleanExtra("vip", false);
        // When logged out, userInfo stays null, and initUser then shows the not-logged-in header.
        if (UserLocal.IsLogin(this)) {
            userInfo = UserLocal.ReadUser(this);
        }
        RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) view_fill.getLayoutParams(); //取控件当前的布局参数
        // The filler view is sized to the status bar height, so content placed below it clears the
        // status bar.
        linearParams.height = DisplayUtil.getStatusHeight(this);// 控件的高设为状态栏高度
        view_fill.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        // Pushes the header content down by the status bar height plus a further 48dp, so it
        // starts below the filler and that band.
        rl_vip_head.setPadding(0, linearParams.height+DisplayUtil.dip2px(this, 48), 0, 0);

        //滚动监听
        final int ScrollH =  DisplayUtil.dip2px(this, 100);
        // Fades the title bar background in as the page scrolls: alpha grows linearly from 0 at
        // the top to full at ScrollH, which is 100dp converted to pixels, and stays opaque beyond
        // that.
        vipCenterScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                final int mYellowBg = Color.parseColor("#FFFBEDD1");
                if (scrollY > ScrollH) {
                    rl_title.setBackgroundColor(mYellowBg);
                }else{
                    // Only the alpha changes; red, green and blue stay those of the yellow color.
                    // For example, with ScrollH at 300px and scrollY at 150, alpha is
                    // (150/300)*255 = 127.5, which the int cast truncates to 127.
                    rl_title.setBackgroundColor(Color.argb((int) (((float) scrollY / ScrollH) * 255), Color.red(mYellowBg), Color.green(mYellowBg), Color.blue(mYellowBg)));
                }
            }
        });

        // Builds every list and starts the price request. initUser runs inside this call, so the
        // header is drawn once here and again in onResume.
        loadData();

        // Hides the payment section when VIPUtils already reports a membership.
        if (VIPUtils.getInstance(AcVIPCenterActivity.this).getIfVip()) {
            ll_vip_pay.setVisibility(View.GONE);
        }

        // When online content is switched off, the whole payment area is hidden, whatever the
        // membership state.
        if(!OnLineUtils.isOpenContent()){
            llPay.setVisibility(View.GONE);
        }
    }

    private void loadData() {
        // The icon, title and price arrays are matched by index, so they must keep the same order.
        // The loop below runs to vipIcons.length, so a shorter title or price array would throw
        // ArrayIndexOutOfBoundsException.
        int vipIcons[] = {
                R.drawable.vip_model_1,
                R.drawable.vip_model_4,
                R.drawable.vip_model_5,
                R.drawable.vip_model_6,
                R.drawable.vip_model_7,
                R.drawable.vip_model_8,
                R.drawable.vip_model_10,
                R.drawable.vip_model_11,
                R.drawable.vip_model_13,
                R.drawable.vip_model_14,
                R.drawable.vip_model_15,
                R.drawable.vip_model_16,
                R.drawable.vip_model_17,
                R.drawable.vip_model_19,
                R.drawable.vip_model_20,
        };
        String vipTitles[] = {
                "爱心护生",
                "八字算命",
                "智能面相",
                "梅花算命",
                "智能手相",
                "塔罗牌",
                "许愿灯",
                "许愿树",
                "命运问答",
                "放河灯",
                "爱心养猫",
                "爱心农场",
                "悔过石",
                "测谎仪",
                "许愿池"
        };
        String vipPrice[] = {
                "4391星币",
                "120星币/次",
                "30星币/次",
                "500星币/次",
                "200星币/次",
                "20星币/次",
                "100星币/次",
                "100星币/次",
                "2040星币",
                "150星币/次",
                "6670星币",
                "168100星币",
                "100星币/次",
                "20星币/次",
                "180星币/次",
        };
        // This local list hides the list field and only feeds the feature grid.
        List<VIPModel> list = new ArrayList<>();
        for (int i = 0; i < vipIcons.length; i++) {
            list.add(new VIPModel(vipIcons[i], vipTitles[i], vipPrice[i]));
        }
        VIPModelAdapter vipModelAdapter = new VIPModelAdapter(this, list);
        grid_vip.setAdapter(vipModelAdapter);

        // Runs before the price list is set up; initUser touches only header views, so this order
        // does not matter to it.
        initUser();

        //价格
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle_view_price.setLayoutManager(layoutManager);

        // The adapter starts with the field list still empty; loadPrice fills it when the response
        // arrives.
        vipPriceAdapter = new VIPPriceAdapter(this, this.list);
        recycle_view_price.setAdapter(vipPriceAdapter);

        // Alipay is the default payment method; the open button uses WeChat only when ll_weixin is
        // selected.
        ll_alipay.setSelected(true);

        recyclerViewBottom.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so this list moves with the outer NestedScrollView
        // instead of scrolling on its own.
        recyclerViewBottom.setNestedScrollingEnabled(false);
        VIPFreeBottomAdapter vipFreeBottomAdapter = new VIPFreeBottomAdapter(this, getFreeBottomList());
        recyclerViewBottom.setAdapter(vipFreeBottomAdapter);
        // Started last, after vipPriceAdapter exists, because the response handler calls
        // notifyDataSetChanged on it.
        loadPrice();
    }

    //图标说明
    private ArrayList<VIPFreeModel> getFreeBottomList() {
        // Fixed rows of item name and price text for the bottom list; no server data goes into
        // them.
        ArrayList<VIPFreeModel> list = new ArrayList<>();
        list.add(new VIPFreeModel("星盘研究", "500 星币/次"));
        list.add(new VIPFreeModel("星座2025", "500 星币/次"));
        list.add(new VIPFreeModel("好运莲莲", "20000 星币"));
        list.add(new VIPFreeModel("鱼儿护生", "4391 星币"));
        list.add(new VIPFreeModel("星座年轮", "500 星币/次"));
        list.add(new VIPFreeModel("结婚对象", "300 星币/次"));
        list.add(new VIPFreeModel("星座颜值", "320 星币/次"));
        list.add(new VIPFreeModel("未来的我", "500 星币/次"));
        list.add(new VIPFreeModel("许愿树", "180 星币/次"));
        list.add(new VIPFreeModel("幸运锦鲤", "2800 星币"));
        list.add(new VIPFreeModel("姻缘婚神星", "500 星币/次"));
        list.add(new VIPFreeModel("欲望莉莉丝", "300 星币/次"));
        list.add(new VIPFreeModel("财富谷神星", "500 星币/次"));
        list.add(new VIPFreeModel("恋爱合盘", "300 星币/次"));
        list.add(new VIPFreeModel("福气壁纸", "100 星币/次"));
        list.add(new VIPFreeModel("老师分析", "不能使用"));
        return list;
    }

    /**
     * Logged-in user read from UserLocal, or null when logged out. It is set in onCreate and
     * refreshed in onResume.
     */
    private UserInfo userInfo;

    /**
     * Fills the header from userInfo and isVip. It can run any number of times, since each branch
     * sets the visibility and text it needs.
     */
    private void initUser() {
        if (userInfo == null) {
            tv_is_vip.setVisibility(View.GONE);
            tv_username.setText(MyUtil.TranslateChar("您还未登陆", this));
        } else {
            tv_is_vip.setVisibility(View.VISIBLE);
            int vipColor = Color.parseColor("#937435");
            // Rewrites one host in the portrait URL before loading. Both Glide caches are
            // bypassed, so the avatar is fetched again on every call and a changed picture at the
            // same URL still shows.
            Glide.with(this).load(userInfo.PortraitUrl.replace("www.portrait-legacy.example:2048", "login.portrait.example")).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(img_head);
            // Falls back to the account name when the nickname is null or empty.
            if (TextUtils.isEmpty(userInfo.NickName)){
                tv_username.setText(userInfo.User);
            }else {
                tv_username.setText(userInfo.NickName);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_free_list.getLayoutParams();
            if (isVip) {
                img_vip_icon.setSelected(true);
                String vipType = VIPUtils.getInstance(AcVIPCenterActivity.this).getVipType();
                String vipExpireTime = VIPUtils.getInstance(AcVIPCenterActivity.this).getVipExpireTime();
                // A null or badly formatted expiry string throws here and is caught, and the
                // header then keeps the text it had before.
                try {
                    String format = sd.format(sd_.parse(vipExpireTime));
                    tv_is_vip.setText(MyUtil.TranslateChar("会员有效期：永久", this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For members, the same button that starts a purchase is labelled as a renewal.
                tv_open_vip.setText(MyUtil.TranslateChar("续费会员", this));
            } else {
                img_vip_icon.setSelected(false);
                tv_is_vip.setText(MyUtil.TranslateChar("未开通会员", this));
            }
            ll_free_list.setLayoutParams(layoutParams);
        }

    }

    //获取价格列表
    private void loadPrice() {
        // The loading dialog is dismissed on both paths: in onFailure, and at the start of
        // onResponse before the body is parsed.
        NetWorkLoadDialog.show(this);
        String url = "https://api.calendar-pay.example/api/XmlSources/GetVIPType?typeId=9";

        // The callbacks run off the main thread, so every UI change inside them goes through
        // runOnUiThread.
        OkHttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                AcVIPCenterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                AcVIPCenterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                    }
                });
                // The body is read outside the try, so an IOException here leaves onResponse
                // instead of reaching the catch below.
                String json = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Any nonzero ResultCode counts as a failure. A missing ResultCode throws a
                    // JSONException, which the catch turns into the maintenance toast.
                    if (jsonObject.getInt("ResultCode") != 0) {
                        AcVIPCenterActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("获取列表失败");
                            }
                        });

                        return;
                    }
                    String data = jsonObject.getString("Data");
                    Gson gson = new Gson();
                    final List<SubscribeTypeModel> newList = new ArrayList<>();
                    // Data holds a JSON array of plans. It is deserialized through a TypeToken so
                    // Gson knows the element type, and the result is copied into a fresh list.
                    newList.addAll(gson.fromJson(data, new TypeToken<ArrayList<SubscribeTypeModel>>() {
                    }.getType()));

                    // The shared list is changed only on the main thread, where the adapter also
                    // reads it.
                    AcVIPCenterActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (list != null) {
                                list.clear();
                                list.addAll(newList);
                                vipPriceAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.makeText("获取列表失败");
                            }
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                    AcVIPCenterActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    });
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the user and the membership flag from storage and redraws the header, so a
        // purchase or login completed elsewhere shows on return.
        if (UserLocal.IsLogin(this)) {
            userInfo = UserLocal.ReadUser(this);
            isVip = VIPUtils.getInstance(this).getIfVip();
            initUser();
        }
    }

    /**
     * A single handler for every clickable view, dispatched on the view id.
     */
    @OnClick({R.id.img_back, R.id.img_copy_qq, R.id.tv_about, R.id.tv_open_vip, R.id.ll_weixin, R.id.ll_alipay, R.id.tv_privacy,
            R.id.tv_qq, R.id.tv_phone1, R.id.tv_phone2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_copy_qq:
                copyQQ(tv_qq.getText().toString());
                break;
            // The two payment rows act as a pair of radio buttons through their selected state,
            // which the open button reads.
            case R.id.ll_alipay:
                ll_alipay.setSelected(true);
                ll_weixin.setSelected(false);
                break;
            case R.id.ll_weixin:
                ll_alipay.setSelected(false);
                ll_weixin.setSelected(true);
                break;
            case R.id.tv_about:
                startActivity(new Intent(this, VIPAgreementActivity.class));
                break;
            case R.id.tv_phone1:
            case R.id.tv_phone2:
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // The number shown in the tapped TextView becomes a tel: URI. ACTION_DIAL only
                    // pre-fills the dialer, and any exception, such as having no app to handle it,
                    // is swallowed.
                    Uri data = Uri.parse("tel:" + ((TextView) view).getText().toString());
                    intent.setData(data);
                    startActivity(intent);
                } catch (Exception e) {
                }
                break;
            case R.id.tv_open_vip:// 开通VIP
                // A user who is not logged in gets the login prompt instead of a payment.
                if (UserLocal.IsLogin(context)) {
                    SubscribeTypeModel selectModel = vipPriceAdapter.getSelectModel();
                    // Nothing happens until a plan is selected, for example while the price list
                    // has not loaded yet.
                    if (selectModel == null) {
                        return;
                    }
                    // Stored before payment starts, because the result arrives later in mHandler
                    // or handleEvent, and both report this amount.
                    money = selectModel.Prices;
                    if (ll_weixin.isSelected()) {
                        //微信支付
                        wxPayForVIP(selectModel);
                    } else {
                        //支付宝支付
                        zfbPayNew(selectModel);
                    }
                } else {
                    MoneyUI.ShowToLoginDialog(context);
                }
                break;
            case R.id.tv_privacy:
                DialogFragmentPermissions.openUrl(this,false);
                break;
            case R.id.tv_qq:
                try {
                    // Builds a chat deep link from the displayed number. If no installed app
                    // handles the scheme, startActivity throws and the install hint is shown.
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + tv_qq.getText() + "&version=1";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    Toast.makeText(this, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }



    /**
     * Puts the text on the clipboard, using it as both label and content, then toasts success or
     * the exception message.
     */
    private void copyQQ(String qq) {
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(qq, qq);
            cm.setPrimaryClip(clipData);
            Toast.makeText(AcVIPCenterActivity.this, "复制成功！", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(AcVIPCenterActivity.this, "复制失败！\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 微信支付
     */
    private PayReq req;
    /**
     * api and req are kept as fields and rebuilt on each WeChat payment in sendWx3.
     */
    private IWXAPI api;

    /**
     * Asks the server for a WeChat prepay order for the plan, then passes the returned fields to
     * sendWx3 on the main thread. The payment outcome itself is not handled in this method.
     */
    public void wxPayForVIP(SubscribeTypeModel model) {
        if (!UserLocal.IsLogin(this)) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);
        // The Authorization value is "token " followed by MoneyServer2.Crypt applied to a user and
        // password query string. The Alipay path builds it the same way.
        String aaa = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String bbb = "token " + MoneyServer2.Crypt(aaa);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("RechargeType", model.Id);
            // AppType is 1 only when the package name is exactly predictor.calendar, and 2 for
            // every other package name.
            boolean isSelf = getPackageName().equals("predictor.calendar");
            if (isSelf) {//自用版
                jsonObject.put("AppType", 1);
            } else {//通用版
                jsonObject.put("AppType", 2);
            }
            jsonObject.put("Source", 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetWorkLoadDialog.show(this);
        String url = "https://api.calendar-pay.example/api/Wechat/AppPay";
        OkHttpUtils.postForJsonHeader(url, jsonObject.toString(), "Authorization", bbb, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                AcVIPCenterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText(context, MyUtil.TranslateChar("网络连接异常", context), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                AcVIPCenterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                    }
                });
                try {
                    final String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    // ResultCode is read as a string and compared with "0", ignoring case. A
                    // numeric 0 in the JSON also matches, because getString converts numbers to
                    // their text.
                    String resultCode = jsonObject.getString("ResultCode");
                    // Message is required as well: if it is missing, getString throws and the
                    // maintenance toast appears even when the code is 0.
                    final String Message = jsonObject.getString("Message");
                    if (resultCode.equalsIgnoreCase("0")) {
                        String data = jsonObject.getString("Data");
                        final Entity entity = new Gson().fromJson(data, Entity.class);
                        AcVIPCenterActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                sendWx3(entity);
                            }
                        });
                    } else {
                        AcVIPCenterActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("" + Message);
                            }
                        });

                    }
                } catch (Exception e) {
                    AcVIPCenterActivity.this.runOnUiThread(new Runnable() {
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
     * Copies the server's prepay fields into a PayReq, with the fixed packageValue the WeChat SDK
     * expects and extData marking the request as a vip purchase. It then registers the app id from
     * the response and sends the request.
     */
    private void sendWx3(Entity entity) {
        req = new PayReq();
        req.appId = entity.getAppid();
        req.partnerId = entity.getMch_id();
        req.prepayId = entity.getPrepay_id();
        req.nonceStr = entity.getNonce_str();
        req.packageValue = "Sign=WXPay";
        req.timeStamp = entity.getTimestamp();
        req.sign = entity.getSign();
        req.extData = "vip";
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(req.appId);
        api.sendReq(req);
    }


    /**
     * 支付宝支付
     */
    private void zfbPayNew(SubscribeTypeModel model) {
        // Same order request as wxPayForVIP, but sent to the Alipay endpoint, and the user is read
        // through the application instance.
        if (!UserLocal.IsLogin(this)) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(AcApp.getInstance());
        String aaa = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String bbb = "token " + MoneyServer2.Crypt(aaa);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("RechargeType", model.Id);
            boolean isSelf = getPackageName().equals("predictor.calendar");
            if (isSelf) {//自用版
                jsonObject.put("AppType", 1);
            } else {//通用版
                jsonObject.put("AppType", 2);
            }
            jsonObject.put("Source", 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetWorkLoadDialog.show(this);
        String url = "https://api.calendar-pay.example/api/Ali/AppPay";
        OkHttpUtils.postForJsonHeader(url, jsonObject.toString(), "Authorization", bbb, new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                AcVIPCenterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText(MyUtil.TranslateChar("网络连接异常", AcVIPCenterActivity.this));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                AcVIPCenterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                    }
                });
                try {
                    final String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String resultCode = jsonObject.getString("ResultCode");
                    final String Message = jsonObject.getString("Message");
                    if (resultCode.equalsIgnoreCase("0")) {
                        String data = jsonObject.getString("Data");
                        // 已在网络回调线程中，直接同步调起支付宝
                        PayTask alipay = new PayTask(AcVIPCenterActivity.this);
                        // payV2 blocks until the Alipay flow ends, which is why it runs on this
                        // callback thread and not on the main thread; passing true asks the SDK to
                        // show its loading view.
                        Map<String, String> result = alipay.payV2(data, true);
                        // The result map is posted to mHandler, which was created with the
                        // activity, so the outcome is handled on the main thread.
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    } else {
                        AcVIPCenterActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("" + Message);
                            }
                        });

                    }
                } catch (Exception e) {
                    AcVIPCenterActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * Receives the Alipay result. Status 9000 runs the success steps; any other status shows an
     * error dialog unless the activity is finishing.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知仅用于支付成功后的页面展示。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Reports the stored amount, reloads membership and shows the success
                        // dialog, the same three steps that handleEvent performs.
                        AcApp.getInstance().postUserData(money, "PAY");
                        VIPUtils.getInstance(AcVIPCenterActivity.this).loadVIP();
                        OpenVIPDialog.newInstance().show(AcVIPCenterActivity.this);
                    } else {
                        //支付失败
                        if (AcVIPCenterActivity.this.isFinishing()) {
                            return;
                        }
                        new AlertDialog.Builder(AcVIPCenterActivity.this).setCancelable(true)
                                .setTitle("开通会员")
                                .setMessage("抱歉,开通会员异常,请联系客服处理!")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops delivering events to this
        // activity once it is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for every EventMessege posted on the bus; only the type openvip,
     * compared ignoring case, is treated as a completed payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessege messege) {
        if (messege.getEventType().equalsIgnoreCase("openvip")) {
            // 用户付费成功，更新用户信息
            AcApp.getInstance().postUserData(money, "PAY");
            VIPUtils.getInstance(AcVIPCenterActivity.this).loadVIP();
            OpenVIPDialog.newInstance().show(AcVIPCenterActivity.this);
        }
    }
}
