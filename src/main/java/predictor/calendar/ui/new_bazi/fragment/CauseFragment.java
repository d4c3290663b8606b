/*
 * Loads a list of reading items for the birthday and gender passed in the arguments, and lets the
 * user unlock locked items by paying through WeChat Pay or Alipay. onCreateView calls initData,
 * which requests the list and attaches a FateNewAdapter. Tapping an unlocked item opens
 * FateDetailsActivity; tapping a locked one opens a payment choice that leads to aliPay or
 * wxChatPay, which request a signed order from the payment server and hand it to the payment SDK.
 * Alipay success is handled inside its own callback, while WeChat success is picked up in onResume
 * through isPay_c and PayCommonconst.isWXPayOk; either way setPay records the purchase, marks the
 * item unlocked and opens its details. The host activity must be a FateMainActivity, because
 * loading is shown and closed through casts to it.
 */
package predictor.calendar.ui.new_bazi.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.mylibrary.BaseFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.pay.PayResult;
import predictor.calendar.ui.faceRecognition.MoneyUI;
import predictor.calendar.ui.misssriver.utils.CommonUtils;
import predictor.calendar.ui.newPay.NewPayDialog;
import predictor.calendar.ui.newPay.PayCommonconst;
import predictor.calendar.ui.newPay.wxpay.Entity;
import predictor.calendar.ui.newPay.wxpay.WCatPayUtils;
import predictor.calendar.ui.new_bazi.FateDetailsActivity;
import predictor.calendar.ui.new_bazi.FateMainActivity;
import predictor.calendar.wxapi.WXPayEntryActivity;
import predictor.money.SkuUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

//事业健康
public class CauseFragment extends BaseFragment {

    @BindView(R.id.rv_cause)
    RecyclerView rvCause;
    @BindView(R.id.btn_not_net)
    TextView btnNotNet;

    private Activity mActivity;
    /**
     * Shared by reference with the adapter, so it is only cleared and refilled in place on the UI
     * thread and is never reassigned after initData.
     */
    private List<FateDetailsModel> list;
    //列表请求是否已结束
    private boolean isNet = false;
    /**
     * Progress dialog shown while a payment order is requested; showDialog replaces it and
     * dissDialog dismisses whichever one is stored here.
     */
    private AlertDialog dialog;
    /**
     * Created in wxChatPay and used by sendWx3, so sendWx3 can only run after wxChatPay has set
     * it.
     */
    private IWXAPI api;
    private PayReq req;
    private FateNewAdapter adapter;
    //是否已发起微信支付
    private boolean isPay_c = false;
    /**
     * Read from the arguments in initData and sent, formatted by CommonUtils.DateToString, with
     * every list and purchase request.
     */
    private Date birthday;
    private int gender;
    /**
     * Item last tapped in the list. The payment flows, onResume and setPay all act on it, so a
     * later tap replaces the item that a pending payment will unlock.
     */
    private FateDetailsModel detailsModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_cause, container, false);
        mActivity = getActivity();
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    /**
     * The arguments must be present and must hold birthday; gender falls back to 1. The request
     * starts before the adapter exists, which works because the adapter wraps this same list
     * object and the callbacks check adapter for null.
     */
    private void initData() {
        list = new ArrayList<>();
        Bundle arguments = getArguments();
        birthday = (Date) arguments.getSerializable("birthday");
        gender = arguments.getInt("gender", 1);
        getList();
        adapter = new FateNewAdapter(mActivity, list);
        rvCause.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCause.setAdapter(adapter);
        adapter.setItemClickListener(new FateNewAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                detailsModel = list.get(position);
                // isPayType "0" means locked and opens the payment choice for the item's SKU; any
                // other value opens the details screen with type 3. isPayType must not be null
                // here, since equals is called on it.
                if (detailsModel.isPayType.equals("0")){
                    initPayDialog("事业健康", detailsModel.PriceSku);
                }else {
                    Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                    intent.putExtra("model", detailsModel);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.btn_not_net)
    public void onViewClicked() {
        // Disabling the button and clearing isNet stop a second tap from starting another request
        // while this one runs; getList re-enables the button on every outcome.
        btnNotNet.setEnabled(false);
        isNet = false;
        ((FateMainActivity)mActivity).showLoading();
        getList();
    }

    /**
     * Tells the server that this SKU was bought for the current user, birthday and gender. Without
     * a login it returns at once, and network failures and parse errors are dropped without any
     * message. Only a ResultCode of "1" marks the tapped item unlocked and opens its details.
     */
    private void setPay(String sku){
        if (!UserLocal.IsLogin(mActivity)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", "peylist");
        map.put("userCode", UserLocal.ReadUser(getActivity()).User);
        map.put("birthday", "" + CommonUtils.DateToString(birthday));
        map.put("gender", "" + gender);
        map.put("PriceSku", sku);
        OkHttpUtils.get("http://fortune-api.example/AppService/ColumnHandler.ashx", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String string = response.body().string();
                    JSONObject jb = new JSONObject(string);
                    String flag = jb.getString("ResultCode");
                    if (!flag.equals("1")) {
                        return;
                    }
                    // The flag flip and the refresh run on the UI thread because the adapter reads
                    // isPayType while it binds rows.
                    if (adapter != null){
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                detailsModel.isPayType = "1";
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                    Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                    intent.putExtra("model", detailsModel);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Requests the item list for the current user, sending an empty userCode when logged out.
     * Every outcome ends loading on the host and re-enables the retry button; a network failure or
     * a parse error hides the list and shows the retry button instead.
     */
    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "Cause");
        if (UserLocal.IsLogin(mActivity)) {
            map.put("userCode", UserLocal.ReadUser(getActivity()).User);
        } else {
            map.put("userCode", "");
        }
        map.put("birthday", "" + CommonUtils.DateToString(birthday));
        map.put("gender", "" + gender);
        OkHttpUtils.get("http://fortune-api.example/AppService/ColumnHandler.ashx", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                isNet = true;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnNotNet.setEnabled(true);
                        ((FateMainActivity)mActivity).closeLoading(3);
                        btnNotNet.setVisibility(View.VISIBLE);
                        rvCause.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String string = response.body().string();
                    // The list is shown and loading closed as soon as any body arrives, before
                    // ResultCode is checked, so a code other than "1" leaves the list as it was,
                    // which is empty on the first load.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnNotNet.setEnabled(true);
                            btnNotNet.setVisibility(View.GONE);
                            rvCause.setVisibility(View.VISIBLE);
                            isNet = true;
                            ((FateMainActivity)mActivity).closeLoading(3);
                        }
                    });
                    JSONObject jb = new JSONObject(string);
                    String flag = jb.getString("ResultCode");
                    if (!flag.equals("1")) {
                        Log.e("健康返回失敗：", jb.toString());
                        return;
                    }
                    String rows = jb.getString("Rows");
                    Log.e("健康返回：", rows.toString());
                    // Rows holds a JSON array whose field names match FateDetailsModel, and Gson
                    // fills the fields by name.
                    final List<FateDetailsModel> rowList = new Gson().fromJson(rows, (new TypeToken<ArrayList<FateDetailsModel>>() {
                    }).getType());
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing and refilling in place keeps the adapter's reference to the
                            // same list valid.
                            list.clear();
                            list.addAll(rowList);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                } catch (Exception e) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnNotNet.setEnabled(true);
                            btnNotNet.setVisibility(View.VISIBLE);
                            rvCause.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * When this page becomes visible, the host's loading indicator follows isNet: it is shown
     * while the list request is still pending and closed with closeLoading(3) once the request has
     * ended.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!isNet) {
                ((FateMainActivity)mActivity).showLoading();
            } else {
                ((FateMainActivity)mActivity).closeLoading(3);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("name:", "健康");
        // With no item tapped yet there is no payment to finish.
        if (detailsModel == null){
            return;
        }
        // The WeChat result arrives outside this fragment, so it is checked on resume: isPay_c
        // marks that this fragment sent the request and PayCommonconst.isWXPayOk reports success.
        // isPay_c is cleared first so a later resume does not unlock again; then the amount is
        // reported, the shared pay state is removed and setPay records the purchase.
        if (isPay_c && PayCommonconst.isWXPayOk) {
            isPay_c = false;
            WCatPayUtils.setPayUmeng(getActivity(), "" + Math.abs(SkuUtils.GetPriceBySKU(detailsModel.PriceSku, context)) / PayCommonconst.RMB_NUM);
            WCatPayUtils.removePayCommonconst();
            setPay(detailsModel.PriceSku);
        }
    }

    /**
     * 选择支付方式弹窗
     * @param payNortUrl
     */
    private void initPayDialog(final String payNortUrl, final String sku) {
        // This local dialog hides the dialog field. Both listeners dismiss it before starting
        // their flow, and payNortUrl is passed on to become the order's TypeName.
        NewPayDialog dialog = new NewPayDialog(getActivity());
        dialog.setAliPayListener(new NewPayDialog.ItemClickListener() {
            @Override
            public void set() {
                dialog.dismiss();
                aliPay(payNortUrl, sku);
            }
        });
        dialog.setWxPayListener(new NewPayDialog.ItemClickListener() {
            @Override
            public void set() {
                dialog.dismiss();
                wxChatPay(payNortUrl, sku);
            }
        });
    }

    //-----------------------------微信支付----------------------------
    private void wxChatPay(final String typeName, String sku) {

        // A logged-in user is required, otherwise the login dialog opens. TypeAmount is the test
        // amount when isTestPay is set, and otherwise the absolute SKU price divided by RMB_NUM,
        // sent as text.
        if (!UserLocal.IsLogin(getActivity())) {
            MoneyUI.ShowToLoginDialog(getActivity());
            return;
        }
        showDialog();
        UserInfo user = UserLocal.ReadUser(getActivity());
        api = WXAPIFactory.createWXAPI(context, null);
        JSONObject j = new JSONObject();
        try {
            j.put("TypeAmount", PayCommonconst.isTestPay ? PayCommonconst.testMoney : "" + Math.abs(SkuUtils.GetPriceBySKU(sku, getActivity())) / PayCommonconst.RMB_NUM);
            j.put("UserCode", user.User);
            j.put("PayType", "1");
            j.put("Source", WCatPayUtils.getSource(getActivity()));
            j.put("TypeName", typeName);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        OkHttpUtils.postForJson("http://payment-api.example/api/WXIsPay.aspx", j.toString(), new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        dissDialog();
                        ToastUtil.makeText(context, MyUtil.TranslateChar("网络连接异常",context), Toast.LENGTH_SHORT);
                    }
                });
            }

            // A ResultCode of "200", compared without case, means the order was created. data then
            // holds the signed request fields, which are parsed into an Entity, stored with
            // WCatPayUtils.setData and sent to WeChat from the UI thread after isPay_c is set for
            // onResume to check.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dissDialog();
                try {
                    String string = response.body().string();
                    JSONObject jb = new JSONObject(string);
                    String flag = jb.getString("ResultCode");
                    if (!flag.equalsIgnoreCase("200")) {
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                ToastUtil.makeText(context, "请求失败", Toast.LENGTH_SHORT);
                            }
                        });
                        return;
                    }
                    String data = jb.getString("data");
                    Gson gson = new Gson();
                    final Entity entity = gson.fromJson(data, Entity.class);
                    WCatPayUtils.setData(entity);

                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            isPay_c = true;
                            sendWx3(entity);
                        }
                    });
                } catch (Exception e) {
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            ToastUtil.makeText(context, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }

        });
    }

    /**
     * Copies the server's signed order fields into a PayReq and hands it to the WeChat app.
     * packageValue must be the fixed "Sign=WXPay" that WeChat app payments expect, and the app id
     * is registered just before sending.
     */
    private void sendWx3(Entity entity) {
//请求微信支付
        if (entity == null){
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

//------------------------------------------支付宝支付------------------------------

    /**
     * @param typeName 支付类型 如手机紫等
     * @param sku      metaCode
     */
    private void aliPay(final String typeName, String sku) {
        // Same order request as wxChatPay but sent to the Alipay endpoint, with Source fixed at
        // "1" and no isPay_c flag, since the result comes back inside this call.
        if (!UserLocal.IsLogin(getActivity())) {
            MoneyUI.ShowToLoginDialog(getActivity());
            return;
        }
        showDialog();
        UserInfo user = UserLocal.ReadUser(getActivity());
        JSONObject j = new JSONObject();
        try {
            j.put("TypeAmount", PayCommonconst.isTestPay ? PayCommonconst.testMoney : "" + Math.abs(SkuUtils.GetPriceBySKU(sku, getActivity())) / PayCommonconst.RMB_NUM);
            j.put("UserCode", user.User);
            j.put("PayType", "1");
            j.put("Source", "1");
            j.put("TypeName", typeName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttpUtils.postForJson("http://payment-api.example/api/ZFBIsPay.aspx", j.toString(), new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        dissDialog();
                        ToastUtil.makeText(context, MyUtil.TranslateChar("网络连接异常",context), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dissDialog();
                try {
                    String string = response.body().string();
                    JSONObject jb = new JSONObject(string);
                    String flag = jb.getString("ResultCode");
                    if (!flag.equalsIgnoreCase("200")) {
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                ToastUtil.makeText(context, "请求失败", Toast.LENGTH_SHORT);
                            }
                        });
                        return;
                    }
                    String data = jb.getString("data");

                    // payV2 blocks until the user leaves the Alipay flow, so it runs on this
                    // OkHttp callback thread and only the UI work is posted back to the main
                    // thread.
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(data, true);

                    PayResult payResult = new PayResult(result);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    final String resultStatus = payResult.getResultStatus();
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            // 判断resultStatus 是否代表支付成功
                            if (TextUtils.equals(resultStatus, PayCommonconst.isAliPayCode)) {
                                // A null detailsModel skips both the report and the unlock even
                                // when the status matches.
                                if (detailsModel != null) {
                                    //支付成功打点
                                    WCatPayUtils.setPayUmeng(getActivity(), "" + Math.abs(SkuUtils.GetPriceBySKU(detailsModel.PriceSku, context)) / PayCommonconst.RMB_NUM);
                                    setPay(detailsModel.PriceSku);
                                }
                            } else {
                                // Any status other than PayCommonconst.isAliPayCode lands here,
                                // failures included.
                                ToastUtil.makeText(context, "支付取消", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                } catch (Exception e) {
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            ToastUtil.makeText(context, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }

        });
    }
    //------------------------------------------支付宝支付end-----------------------------

    /*销毁dialog*/
    public void dissDialog() {
        // Does nothing when no dialog has been shown yet.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /*加载dialog*/
    public void showDialog() {
        // Each call builds a new dialog and overwrites the field, so dissDialog can only dismiss
        // the latest one. The user can cancel it with back but not by touching outside it.
        dialog = new ProgressDialog(getActivity(), 0);
        dialog.setMessage(MyUtil.TranslateChar("正在请求支付……",this.getActivity()));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
