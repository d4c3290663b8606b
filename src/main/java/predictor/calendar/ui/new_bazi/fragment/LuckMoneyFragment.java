/*
 * Lists fortune analysis items fetched for the birthday and gender in the fragment arguments, and
 * unlocks paid items through Alipay or WeChat Pay. getList's OkHttp callback hops to the UI thread
 * to swap the retry button and the list and to refill the list object the adapter shares. Tapping
 * a locked item (isPayType "0") opens the pay dialog, and any other item opens FateDetailsActivity
 * with type 2. A successful payment ends in setPay: Alipay calls it as soon as payV2 reports
 * success, while WeChat sets isPay_l and leaves the call to onResume once PayCommonconst.isWXPayOk
 * is set.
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

public class LuckMoneyFragment extends BaseFragment {

    @BindView(R.id.rv_luck)
    RecyclerView rvLuck;
    @BindView(R.id.btn_not_net)
    TextView btnNotNet;
    /**
     * Captured in onCreateView and used by the network callbacks to post work to the UI thread; it
     * is cast to FateMainActivity to show and close the loading view, so the host must be that
     * activity.
     */
    private FragmentActivity mActivity;
    //列表请求是否已结束
    private boolean isNet = false;
    //获取的list集合
    private List<FateDetailsModel> list;
    //出生时间
    private Date birthday;
    //性别
    private int gender;
    //适配器
    private FateNewAdapter adapter;

    //点击查看详情的item
    private FateDetailsModel detailsModel;
    //微信接口
    private IWXAPI api;
    /**
     * Last WeChat pay request, built by sendWx3 from the server's order data.
     */
    private PayReq req;
    //从后台切换回来时 判断 是否是 支付操作
    private boolean isPay_l = false;
    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * Returns false so no key press is consumed by this fragment.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_luck_money, container, false);
        mActivity = getActivity();
        ButterKnife.bind(this, view);
        // initData needs both mActivity and the bound views, so it runs only after both are set.
        initData();
        return view;
    }

    private void initData() {
        list = new ArrayList<>();
        // The arguments must hold "birthday" as a serializable Date; gender falls back to 1 when
        // the key is absent.
        Bundle bundle = getArguments();
        //获取 出生时间
        birthday = (Date) bundle.getSerializable("birthday");
        Log.e("时间：",""+CommonUtils.DateToString(birthday));
        //获取 性别
        gender = bundle.getInt("gender", 1);
        //去请求财运网络数据
        getList();
        //集合更新适配器
        adapter = new FateNewAdapter(mActivity, list);
        rvLuck.setLayoutManager(new LinearLayoutManager(mActivity));
        rvLuck.setAdapter(adapter);
        // The handler reads from the same list object that getList refills, so position indexes
        // the current rows; detailsModel keeps the tapped row so the pay flow can use it after
        // payment completes.
        adapter.setItemClickListener(new FateNewAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                detailsModel = list.get(position);
                // isPayType is compared as a string: "0" means locked and opens the pay dialog,
                // and any other value goes straight to details.
                if (detailsModel.isPayType.equals("0")){
                    // The first argument is sent to the pay server as TypeName, and the row's
                    // PriceSku sets the price.
                    initPayDialog("财运分析",detailsModel.PriceSku);
                }else {
                    Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                    intent.putExtra("model", detailsModel);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Requests the "Fortunes" rows for the current birthday and gender; a logged-out user is sent
     * an empty userCode rather than being stopped.
     */
    private void getList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "Fortunes");
        if (UserLocal.IsLogin(mActivity)) {
            map.put("userCode", UserLocal.ReadUser(getActivity()).User);
        } else {
            map.put("userCode", "");
        }
        map.put("birthday", "" + CommonUtils.DateToString(birthday));
        map.put("gender", "" + gender);
        String path = "http://fortune.calendar.example/AppService/ColumnHandler.ashx";
        // Both callbacks run off the UI thread, so every view change below is posted through
        // runOnUiThread.
        OkHttpUtils.get(path, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure still counts as finished, so a later page switch closes the loading
                // view instead of reopening it.
                isNet = true;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnNotNet.setEnabled(true);
                        ((FateMainActivity) mActivity).closeLoading(2);
                        btnNotNet.setVisibility(View.VISIBLE);
                        rvLuck.setVisibility(View.GONE);
                    }
                });
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    // The list is shown and loading closed as soon as the body is read, before
                    // ResultCode is checked, so a code other than "1" leaves the list visible with
                    // whatever rows it already had.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnNotNet.setEnabled(true);
                            btnNotNet.setVisibility(View.GONE);
                            rvLuck.setVisibility(View.VISIBLE);
                            isNet = true;
                            ((FateMainActivity) mActivity).closeLoading(2);
                        }
                    });
                    JSONObject jsonObject = new JSONObject(result);
                    String ResultCode = jsonObject.getString("ResultCode");
                    // Only ResultCode "1" carries rows; any other code is just logged.
                    if (ResultCode.equals("1")) {
                        String rows = jsonObject.getString("Rows");
                        Log.e("財運返回：", rows.toString());
                        // Gson reads Rows as a JSON array of FateDetailsModel; a parse error falls
                        // into the catch below.
                        final List<FateDetailsModel> rowList = new Gson().<List<FateDetailsModel>>fromJson(rows, new TypeToken<ArrayList<FateDetailsModel>>() {
                        }.getType());
                        // adapter is created right after getList starts, so it is normally set
                        // when the response arrives; rows are copied into the existing list rather
                        // than replacing it because the adapter holds that same object.
                        if (adapter != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            list.clear();
                                            list.addAll(rowList);
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                            });
                        }
                    } else {
                        Log.e("財運返回失敗：", jsonObject.toString());
                    }
                } catch (Exception e) {
                    // A read, JSON or parse error shows the retry button and hides the list.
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

    /**
     * Retry clears isNet so a page switch during the new request shows loading again, and disables
     * the button until one of the callbacks enables it.
     */
    @OnClick(R.id.btn_not_net)
    public void onViewClicked() {
        isNet = false;
        btnNotNet.setEnabled(false);
        ((FateMainActivity) mActivity).showLoading();
        getList();
    }

    /**
     * Tells the server, with a "peylist" request, that this SKU is paid for the current user; on
     * ResultCode "1" it marks detailsModel as paid and opens its details. It returns at once when
     * logged out, and network or parse failures are ignored, so the row stays locked.
     */
    private void setPay(final String PriceSku) {
        if (!UserLocal.IsLogin(mActivity)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "peylist");
        map.put("userCode", UserLocal.ReadUser(getActivity()).User);
        map.put("birthday", "" + CommonUtils.DateToString(birthday));
        map.put("gender", "" + gender);
        map.put("PriceSku", PriceSku);
        String path = "http://fortune.calendar.example/AppService/ColumnHandler.ashx";
        OkHttpUtils.get(path, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    String ResultCode = jsonObject.getString("ResultCode");
                    if (ResultCode.equals("1")) {
                        if (adapter != null){
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Flipping the shared model's flag makes the next tap on this
                                    // row go straight to details.
                                    detailsModel.isPayType = "1";
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                        // startActivity runs from the OkHttp callback itself, and the same
                        // detailsModel is passed as the "model" extra.
                        Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                        intent.putExtra("model", detailsModel);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only becoming visible touches the host's loading view: it shows loading while the list
     * request is still open and otherwise calls closeLoading(2).
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!isNet) {
                ((FateMainActivity) mActivity).showLoading();
            } else {
                ((FateMainActivity) mActivity).closeLoading(2);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("name:","财运");
        //微信支付成功后回到页面时 上报统计并同步支付状态
        //isPay_l 保证只处理一次
        if (isPay_l){
            // isPay_l is cleared before reporting so a later resume does not report and unlock the
            // same payment again; detailsModel must still be the row tapped before payment.
            if (PayCommonconst.isWXPayOk){
                isPay_l = false;
                WCatPayUtils.removePayCommonconst();
                // The reported amount is testMoney in test mode, otherwise the absolute SKU price
                // divided by RMB_NUM; the division binds before the string concatenation.
                WCatPayUtils.setPayUmeng(getActivity(),PayCommonconst.isTestPay? PayCommonconst.testMoney :"" + Math.abs(SkuUtils.GetPriceBySKU(detailsModel.PriceSku,context)) / PayCommonconst.RMB_NUM);
                setPay(detailsModel.PriceSku);
            }
        }
    }

    /**
     * Wires the dialog's two buttons; each one dismisses the dialog before starting its pay flow,
     * passing payNortUrl as the item name and sku for pricing.
     */
    private void initPayDialog(final String payNortUrl, final String sku) {
        final NewPayDialog dialog = new NewPayDialog(getActivity());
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

    /**
     * Progress dialog shared by both pay flows; showDialog replaces it and dissDialog closes
     * whichever one is current.
     */
    private AlertDialog dialog;

    /**
     * 微信支付
     *
     * @param typeName 支付项目名称
     * @param sku sku
     */
    private void wxChatPay(String typeName, final String sku) {
        // A logged-out user gets the login prompt and no order is created.
        if (!UserLocal.IsLogin(getActivity())) {
            MoneyUI.ShowToLoginDialog(getActivity());
            return;
        }
        showDialog();
        UserInfo userInfo = UserLocal.ReadUser(getActivity());
        // Kept in the field so sendWx3 can use it after the order response comes back.
        api = WXAPIFactory.createWXAPI(context, null);
        JSONObject jsonObject = new JSONObject();
        try {
            // TypeAmount is testMoney in test mode, otherwise the SKU price divided by RMB_NUM and
            // made non-negative, always put as a string.
            jsonObject.put("TypeAmount", PayCommonconst.isTestPay ? PayCommonconst.testMoney : "" + Math.abs(SkuUtils.GetPriceBySKU(sku, getActivity()) / PayCommonconst.RMB_NUM));
            jsonObject.put("UserCode", userInfo.User);
            jsonObject.put("PayType", "1");
            jsonObject.put("Source", WCatPayUtils.getSource(getActivity()));
            jsonObject.put("TypeName", typeName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Creates a WeChat order on the pay server; success is ResultCode "200", compared
        // case-insensitively, with the order fields under "data".
        OkHttpUtils.postForJson("http://pay.calendar.example/api/WXIsPay.aspx", jsonObject.toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissDialog();
                        ToastUtil.makeText(context, MyUtil.TranslateChar("网络连接异常", context), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dissDialog();
                final String result;
                try {
                    result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    String resultCode = jsonObject.getString("ResultCode");
                    if (resultCode.equalsIgnoreCase("200")) {
                        String data = jsonObject.getString("data");
                        final Entity entity = new Gson().fromJson(data, Entity.class);
                        // The parsed order is handed to WCatPayUtils.setData before WeChat is
                        // launched.
                        WCatPayUtils.setData(entity);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // isPay_l is set before WeChat opens so that onResume, on return,
                                // knows to check PayCommonconst.isWXPayOk.
                                isPay_l = true;
                                //唤起微信支付
                                sendWx3(entity);
                            }
                        });
                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(context, "请求失败", Toast.LENGTH_SHORT);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any read, JSON or Gson error lands here and shows the maintenance toast.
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
     * 用服务器返回的订单数据唤起微信支付
     * @param entity  数据
     */
    private void sendWx3(Entity entity) {
        // A null order shows the maintenance toast and launches nothing.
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
        // packageValue is the fixed value the WeChat Pay app SDK expects; the other fields come
        // from the server's signed order, and sign only matches them as received.
        req.packageValue = "Sign=WXPay";
        req.timeStamp = entity.getTimestamp();
        req.sign = entity.getSign();
        // The app id from the order is registered before sendReq; the payment result arrives later
        // through the WeChat entry activity and onResume, not here.
        api.registerApp(req.appId);
        api.sendReq(req);
    }


    /**
     * 支付宝支付接口
     *
     * @param typeName 支付项目名称
     * @param sku sku
     */
    private void aliPay(String typeName, String sku) {
        if (!UserLocal.IsLogin(getActivity())) {
            MoneyUI.ShowToLoginDialog(getActivity());
            return;
        }
        showDialog();
        UserInfo userInfo = UserLocal.ReadUser(getActivity());
        final JSONObject jsonObject = new JSONObject();
        try {
            // Same amount rule as wxChatPay, but Source is always "1" here.
            jsonObject.put("TypeAmount", PayCommonconst.isTestPay ? PayCommonconst.testMoney : "" + Math.abs(SkuUtils.GetPriceBySKU(sku, getActivity()) / PayCommonconst.RMB_NUM));
            jsonObject.put("UserCode", userInfo.User);
            jsonObject.put("PayType", "1");
            jsonObject.put("Source", "1");
            jsonObject.put("TypeName", typeName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttpUtils.postForJson("http://pay.calendar.example/api/ZFBIsPay.aspx", jsonObject.toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissDialog();
                        ToastUtil.makeText(context, MyUtil.TranslateChar("网络连接异常", context), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dissDialog();
                final String result;
                try {
                    result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);

                    String resultCode = jsonObject.getString("ResultCode");
                    if (resultCode.equalsIgnoreCase("200")) {
                        String data = jsonObject.getString("data");
                        //调用支付宝支付
                        final PayTask alipay = new PayTask(getActivity());
                        // payV2 blocks until the user finishes in Alipay, so it runs on this
                        // OkHttp callback thread and the outcome is posted to the UI thread; data
                        // is the server's order string, and true lets the SDK show its own
                        // loading.
                        Map<String, String> result1 = alipay.payV2(data, true);
                        final PayResult payResult = new PayResult(result1);
                        payResult.getResult();
                        final String resultStatus = payResult.getResultStatus();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only a status equal to PayCommonconst.isAliPayCode counts as
                                // paid; every other status, failure included, shows the cancel
                                // toast.
                                if (TextUtils.equals(resultStatus, PayCommonconst.isAliPayCode)) {
                                    // setPay and the report both need the tapped row; when
                                    // detailsModel is null the payment goes through without
                                    // unlocking anything.
                                    if (detailsModel != null) {
                                        setPay(detailsModel.PriceSku);
                                        WCatPayUtils.setPayUmeng(getActivity(),PayCommonconst.isTestPay? PayCommonconst.testMoney :""+ Math.abs(SkuUtils.GetPriceBySKU(detailsModel.PriceSku,context)) / PayCommonconst.RMB_NUM);
                                    }
                                } else {
                                    ToastUtil.makeText(context, "支付取消", Toast.LENGTH_SHORT);
                                }
                            }
                        });

                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(context, "请求失败", Toast.LENGTH_SHORT);
                            }
                        });
                    }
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
     * Does nothing when showDialog has not run yet.
     */
    public void dissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    /**
     * Each call creates a new ProgressDialog and replaces the field; it can be dismissed with Back
     * but not by touching outside it.
     */
    public void showDialog() {
        dialog = new ProgressDialog(getActivity(), 0);
        dialog.setMessage(MyUtil.TranslateChar("正在请求支付……", getActivity()));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}
