/*
 * Shows love-and-marriage analysis items fetched from a server for the birthday and gender passed
 * in the fragment's arguments, and unlocks paid items. getList fills the shared list behind the
 * RecyclerView adapter. Tapping an unpaid item opens a dialog offering Alipay or WeChat payment.
 * Both paths first ask the server to create an order and then hand it to the payment SDK; on
 * success setPay reports the purchase, marks the tapped item paid and opens its details.
 * detailsModel keeps the tapped item across these asynchronous steps, and isPay_love lets onResume
 * finish a WeChat payment once the app returns from WeChat.
 */
package predictor.calendar.ui.new_bazi.fragment;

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

import androidx.fragment.app.FragmentActivity;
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

/**
 * 恋爱婚姻
 */
public class LoveMarryFragment extends BaseFragment {
    @BindView(R.id.rv_luck)
    RecyclerView rvLuck;
    /**
     * Retry button, shown only when the list request fails or its response cannot be parsed.
     */
    @BindView(R.id.btn_not_net)
    TextView btnNotNet;
    /**
     * The same list instance is handed to the adapter, so getList must replace its contents in
     * place rather than assign a new list.
     */
    private List<FateDetailsModel> list;
    private FateNewAdapter adapter;
    /**
     * Birthday and gender come from the arguments and are sent with every list and unlock request.
     */
    private Date birthday;
    private int gender;
    /**
     * True once the list request has finished, whether it succeeded or failed; setUserVisibleHint
     * uses it to choose between showing and closing the host's loading overlay.
     */
    private boolean isNet = false;
    /**
     * Set just before WeChat is launched; onResume clears it once it has handled the payment
     * result.
     */
    private boolean isPay_love = false;
    /**
     * The item last tapped; every payment success path unlocks this item, so it must be set before
     * the payment dialog opens.
     */
    private FateDetailsModel detailsModel ;
    private FragmentActivity mActivity;
    /**
     * Replaced on each showDialog call, so dissDialog only dismisses the most recent progress
     * dialog.
     */
    private AlertDialog dialog;
    /**
     * Created in wxChatPay and used later by sendWx3 to register the app and send the payment
     * request.
     */
    private IWXAPI api;
    private PayReq req;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_love, container, false);
        mActivity = getActivity();
        // Binding must happen before initData, because initData configures rvLuck.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * Expects arguments that carry a Date under "birthday"; gender defaults to 1 when absent.
     */
    private void initData() {
        list = new ArrayList<>();
        Bundle bundle = getArguments();
        birthday = (Date) bundle.getSerializable("birthday");
        gender = bundle.getInt("gender", 1);

        // The request is asynchronous, so the adapter starts with an empty list and is refreshed
        // when the response arrives.
        getList();
        adapter = new FateNewAdapter(mActivity, list);
        rvLuck.setLayoutManager(new LinearLayoutManager(mActivity));
        rvLuck.setAdapter(adapter);
        adapter.setItemClickListener(new FateNewAdapter.ItemClickListener() {
            @Override
            public void set(int i) {
                detailsModel = list.get(i);
                // An isPayType of "0" marks an unpaid item and opens the payment dialog, with
                // "婚恋分析" as the order's type name. Any other value opens the details screen
                // directly, with type 1.
                if (detailsModel.isPayType.equals("0")) {
                    initPayDialog("婚恋分析",detailsModel.PriceSku);
                } else {
                    Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                    intent.putExtra("model", detailsModel);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Retry disables the button until a callback re-enables it, so repeated taps cannot start
     * duplicate requests. Resetting isNet makes the loading overlay reappear if the tab is shown
     * again.
     */
    @OnClick(R.id.btn_not_net)
    public void onViewClicked() {
        btnNotNet.setEnabled(false);
        isNet = false;
        ((FateMainActivity) mActivity).showLoading();
        getList();
    }

    /**
     * 付款
     */
    private void setPay(String priceSku) {
        // Returns without any request or feedback when no user is logged in. Otherwise it sends a
        // "peylist" request with the user, birthday, gender and SKU. Only ResultCode "1" unlocks
        // the item and opens its details.
        if (!UserLocal.IsLogin(mActivity)) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "peylist");
        hashMap.put("userCode", UserLocal.ReadUser(getActivity()).User);
        hashMap.put("birthday", CommonUtils.DateToString(birthday) + "");
        hashMap.put("gender", gender + "");
        hashMap.put("PriceSku", priceSku);
        OkHttpUtils.get("http://fortune.calendar-app.example/AppService/ColumnHandler.ashx", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    String ResultCode = jsonObject.getString("ResultCode");
                    if (!ResultCode.equals("1")) {
                        return;
                    }
                    // The model's flag is changed on the UI thread together with the refresh,
                    // because the adapter reads these list items while binding.
                    if (adapter != null) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                detailsModel.isPayType = "1";
                                adapter.notifyDataSetChanged();
                            }
                        });

                    }
                    Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                    intent.putExtra("model",detailsModel);
                    intent.putExtra("type", 1);
                    startActivity(intent);

                } catch (Exception e) {

                }
            }
        });
    }


    /**
     * Requests the "love" item list. A user who is not logged in is sent with an empty userCode,
     * so the list still loads for them.
     */
    private void getList() {
        String url = "http://fortune.calendar-app.example/AppService/ColumnHandler.ashx";
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "love");
        if (UserLocal.IsLogin(mActivity)) {
            hashMap.put("userCode", UserLocal.ReadUser(getActivity()).User);
        } else {
            hashMap.put("userCode", "");
        }
        hashMap.put("birthday", CommonUtils.DateToString(birthday) + "");
        hashMap.put("gender", gender + "");
        OkHttpUtils.get(url, hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Marking the request finished even on failure keeps setUserVisibleHint from
                // showing the loading overlay again; the retry button replaces the list.
                isNet = true;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnNotNet.setEnabled(true);
                        ((FateMainActivity) mActivity).closeLoading(1);
                        btnNotNet.setVisibility(View.VISIBLE);
                        rvLuck.setVisibility(View.GONE);
                    }
                });
                Log.e("接口请求：", "onFailure:" + e.getMessage() + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("接口请求：", "onResponse:" + call.toString());
                try {
                    String result = response.body().string();
                    // The list view becomes visible before the body is parsed. If parsing then
                    // throws, the catch block switches back to the retry button.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnNotNet.setEnabled(true);
                            btnNotNet.setVisibility(View.GONE);
                            rvLuck.setVisibility(View.VISIBLE);
                            isNet = true;
                            ((FateMainActivity) mActivity).closeLoading(1);
                        }
                    });
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("ResultCode");
                    // For any code other than "1", the list keeps its previous contents while the
                    // list view stays visible.
                    if (!code.equals("1")) {
                        Log.e("婚戀返回失敗：",jsonObject.toString());
                        return;
                    } else {
                        // "Rows" holds a JSON array that Gson decodes into FateDetailsModel
                        // objects.
                        String dataStr = jsonObject.getString("Rows");
                        Log.e("婚戀返回：",dataStr.toString());
                        Gson gson = new Gson();
                        final List<FateDetailsModel> data = gson.fromJson(dataStr, new TypeToken<ArrayList<FateDetailsModel>>() {
                        }.getType());
                        if (adapter != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Clearing and refilling keeps the adapter's list reference
                                    // valid, whereas assigning a new list would leave the adapter
                                    // showing stale data.
                                    list.clear();
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Covers JSON and Gson errors alike: the list is hidden and the retry button
                    // is shown.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnNotNet.setEnabled(true);
                            btnNotNet.setVisibility(View.VISIBLE);
                            rvLuck.setVisibility(View.GONE);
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible is handled: the host's loading overlay is shown while the list
        // request is pending and closed once it has finished.
        if (isVisibleToUser) {
            if (!isNet) {
                ((FateMainActivity) mActivity).showLoading();
            } else {
                ((FateMainActivity) mActivity).closeLoading(1);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("name:", "婚恋");

        // A WeChat payment completes in a separate activity, so its result is picked up here when
        // the fragment resumes.
        if (detailsModel == null) return;
        if (isPay_love && PayCommonconst.isWXPayOk) {
            // The flag is cleared before the unlock request, so a later resume cannot report the
            // same payment twice.
            isPay_love = false;
            WCatPayUtils.removePayCommonconst();
            // The reported amount is either the test amount or the absolute SKU price divided by
            // RMB_NUM; for example, a price of -600 with RMB_NUM 100 reports 6.
            WCatPayUtils.setPayUmeng(getActivity(), (PayCommonconst.isTestPay ? PayCommonconst.testMoney : (Math.abs(SkuUtils.GetPriceBySKU(detailsModel.PriceSku,context)) / PayCommonconst.RMB_NUM) + ""));
            setPay(detailsModel.PriceSku);
        }
    }
    /**
     * The first argument is the item name that each payment path sends as TypeName. Each listener
     * dismisses the dialog before starting its payment with the same name and SKU.
     */
    private  void initPayDialog(String payNortUrl,String sku){
        NewPayDialog dialog = new NewPayDialog(getActivity());
        dialog.setAliPayListener(new NewPayDialog.ItemClickListener() {
            @Override
            public void set() {
                dialog.dismiss();
                aliPay(payNortUrl,sku);
            }
        });
        dialog.setWxPayListener(new NewPayDialog.ItemClickListener() {
            @Override
            public void set() {
                dialog.dismiss();
                wxChatPay(payNortUrl,sku);
            }
        });
    }

    /**
     * Shows the login dialog instead when no user is logged in. Otherwise it posts an order
     * request; a "200" response carries the payment parameters in "data", which are stored in
     * WCatPayUtils and sent to WeChat. Completion is handled later in onResume, not in this
     * callback.
     */
    private void wxChatPay(String typeName,String priceSku) {
        if (!UserLocal.IsLogin(getActivity())) {
            MoneyUI.ShowToLoginDialog(getActivity());
            return;
        }
        showDialog();
        UserInfo userInfo = UserLocal.ReadUser(getActivity());
        // Created before the request is posted, so it already exists when the response callback
        // reaches sendWx3.
        api = WXAPIFactory.createWXAPI(context, null);
        String notUrl = "http://pay.calendar-app.example/api/WXIsPay.aspx";
        JSONObject js = new JSONObject();
        try {
            // Same amount rule as onResume: the test amount, or the absolute value of the SKU
            // price divided by RMB_NUM, sent as a string.
            js.put("TypeAmount", (PayCommonconst.isTestPay ? PayCommonconst.testMoney : (Math.abs(SkuUtils.GetPriceBySKU(priceSku,getActivity()) / PayCommonconst.RMB_NUM)) + ""));
            js.put("UserCode", userInfo.User);
            js.put("PayType", "1");
            // WeChat orders take their Source from WCatPayUtils, whereas Alipay orders send a
            // fixed "1".
            js.put("Source", WCatPayUtils.getSource(getActivity()));
            js.put("TypeName", typeName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpUtils.postForJson(notUrl, js.toString(), new Callback() {

            @Override
            public void onFailure(Call call, IOException ex) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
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
                    String netStr = response.body().string();
                    JSONObject js = new JSONObject(netStr);
                    // "200" is compared case-insensitively; any other code shows "请求失败" and stops
                    // without launching payment.
                    if (!js.getString("ResultCode").equalsIgnoreCase("200")) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(context, "请求失败", Toast.LENGTH_SHORT);
                            }
                        });
                        return;
                    }

                    String netData = js.getString("data");
                    Gson gson = new Gson();
                    final Entity entity = gson.fromJson(netData, Entity.class);
                    WCatPayUtils.setData(entity);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Setting the flag on the UI thread right before the launch ensures
                            // the next onResume treats the return from WeChat as a pending
                            // payment.
                            isPay_love = true;
                            sendWx3(entity);
                        }
                    });
                } catch (final Exception ex) {
                    getActivity().runOnUiThread(new Runnable() {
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
     * A null entity shows the maintenance toast and sends nothing. Otherwise each PayReq field is
     * copied from the server's order; "Sign=WXPay" is the fixed package value the WeChat SDK
     * expects for app payments. The app id is registered before the request is sent.
     */
    private void sendWx3(Entity entity) {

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
     * Follows the same login check and order request as wxChatPay. The response's "data" is the
     * signed order string that the Alipay SDK consumes. The outcome is known within this callback,
     * so no resume handling is needed.
     */
    private void aliPay(String typeName,String priceSku) {
        if (!UserLocal.IsLogin(getActivity())) {
            MoneyUI.ShowToLoginDialog(getActivity());
            return;
        }
        showDialog();
        UserInfo userInfo = UserLocal.ReadUser(getActivity());
        JSONObject js = new JSONObject();
        try {
            js.put("TypeAmount", (PayCommonconst.isTestPay ? PayCommonconst.testMoney : (Math.abs(SkuUtils.GetPriceBySKU(priceSku, getActivity()) / PayCommonconst.RMB_NUM)) + ""));
            js.put("UserCode", userInfo.User);
            js.put("PayType", "1");
            js.put("Source", "1");
            js.put("TypeName", typeName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String notUrl = "http://pay.calendar-app.example/api/ZFBIsPay.aspx";
        OkHttpUtils.postForJson(notUrl, js.toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException ex) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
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

                    String netStr = response.body().string();
                    JSONObject js = new JSONObject(netStr);

                    if (!js.getString("ResultCode").equalsIgnoreCase("200")) {

                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(context, "请求失败", Toast.LENGTH_SHORT);
                            }
                        });
                        return;
                    }

                    String netData = js.getString("data");

                    // payV2 blocks until the user finishes or leaves the Alipay screen, which is
                    // why it runs on the OkHttp callback thread and the UI work is posted back
                    // afterwards. Its second argument asks the SDK to show its own loading view.
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(netData, true);
                    final PayResult payResult = new PayResult(result);

                    payResult.getResult();

                    final String resultStatus = payResult.getResultStatus();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the status equal to PayCommonconst.isAliPayCode counts as paid;
                            // every other status shows "支付取消". Paid results report the amount and
                            // unlock the tapped item through setPay.
                            if (TextUtils.equals(resultStatus, PayCommonconst.isAliPayCode)) {
                                if (detailsModel != null) {
                                    WCatPayUtils.setPayUmeng(getActivity(), (PayCommonconst.isTestPay ? PayCommonconst.testMoney : (Math.abs(SkuUtils.GetPriceBySKU(detailsModel.PriceSku, context)) / PayCommonconst.RMB_NUM) + ""));
                                    setPay(detailsModel.PriceSku);
                                }

                            } else {
                                ToastUtil.makeText(context, "支付取消", Toast.LENGTH_SHORT);
                            }
                        }
                    });

                } catch (Exception e) {
                    getActivity().runOnUiThread(new Runnable() {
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
     * Checks for null, so calling this before any showDialog does nothing.
     */
    public void dissDialog() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * The dialog can be cancelled with Back but not by touching outside it; the message text
     * passes through MyUtil.TranslateChar.
     */
    public void showDialog() {
        dialog = new ProgressDialog(getActivity(), 0);
        dialog.setMessage(MyUtil.TranslateChar("正在请求支付……",getActivity()));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}
