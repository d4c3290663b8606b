/*
 * Shows a list of lifetime fate items fetched from a column service for the birthday and gender
 * passed in the fragment arguments, and puts each item behind a payment. initData reads the
 * arguments, builds the adapter over the shared list and calls getList, whose OkHttp callback
 * replaces the list contents on the UI thread. Tapping an item whose isPayType is "0" builds a
 * payment dialog whose listeners lead to aliPay or wxChatPay; otherwise the item's screen opens
 * directly. After a successful payment, setPay registers the purchase, marks the selected item
 * paid and opens the same screen a paid tap would open. The host activity is cast to
 * FateMainActivity to show and close its loading state.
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
import predictor.calendar.ui.new_bazi.FleetingTimeActivity;
import predictor.calendar.wxapi.WXPayEntryActivity;
import predictor.money.SkuUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DateUtils;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;
import predictor.utilies.ConstantData;

/**
 * 类描述：一生运势
 */
public class LifetimeFragment extends BaseFragment {
    /**
     * Backing list shared with the adapter; getList clears and refills this same instance, so the
     * adapter built in initData keeps seeing its contents without being replaced.
     */
    private List<FateDetailsModel> list;
    /**
     * birthday comes from the arguments, or is the current date if absent; birthdayLunar is
     * derived from it in initData and passed to FleetingTimeActivity as the "lunar" extra.
     */
    private Date birthdayLunar, birthday;
    /**
     * Read from the arguments with a default of 1; isFemale treats only 0 as female, and the raw
     * number is sent to the server as a string.
     */
    private int gender;
    private FateNewAdapter adapter;
    private FragmentActivity mActivity;
    @BindView(R.id.rv_lifetime)
    RecyclerView rvLifetime;
    @BindView(R.id.btn_not_net)
    TextView btnNotNet;
    /**
     * Becomes true once a getList request has finished, on failure or response; setUserVisibleHint
     * reads it to choose between showing and closing the host's loading state, and the retry
     * button resets it to false.
     */
    private boolean isNet = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_lifetime, container, false);
        mActivity = getActivity();
        // Binding must happen before initData, which uses rvLifetime.
        ButterKnife.bind(this, rootView);
        initData();
        return rootView;
    }

    private void initData() {
        list = new ArrayList<>();
        Bundle bundle = getArguments();
        // getArguments returns null when no arguments were set, so this fragment must be created
        // with a Bundle holding at least the birthday.
        birthday = (Date) bundle.getSerializable("birthday");
        gender = bundle.getInt("gender", 1);
        if (birthday == null) {
            birthday = new Date();
        }
        // getList only starts an asynchronous request; the adapter created next is bound to the
        // still-empty list and is notified when rows arrive on the UI thread.
        getList();
        adapter = new FateNewAdapter(mActivity, list);
        rvLifetime.setLayoutManager(new LinearLayoutManager(mActivity));
        rvLifetime.setAdapter(adapter);
        birthdayLunar = DateUtils.toLunarDate(birthday);

        // Loads the raw resource fate_weight_result_list through ConstantData before any item can
        // be tapped.
        ConstantData.InitFateData(R.raw.fate_weight_result_list, mActivity);
        adapter.setItemClickListener(new FateNewAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                // The tapped position and model are stored in fields because both payment flows
                // finish later (onResume for WeChat, the Alipay callback) and need them to unlock
                // and open the right item.
                lifePosition = position;
                Log.e("lifePosition：", "" + lifePosition);
                life_detailsModel = list.get(position);
                // Position 0 opens FleetingTimeActivity with the lunar birthday and sex; every
                // other position opens FateDetailsActivity with the model and type 4. In both
                // branches isPayType "0" means unpaid and routes to the payment dialog with the
                // item's PriceSku; equals is called on isPayType, so a null value would throw.
                switch (position) {
                    //流年大运
                    case 0:
                        if (life_detailsModel.isPayType.equals("0")) {
                            initPayDialog("流年大运", life_detailsModel.PriceSku);
                        } else {
                            Intent intent = new Intent(getActivity(), FleetingTimeActivity.class);
                            intent.putExtra("lunar", birthdayLunar);
                            intent.putExtra("isMale", !isFemale());
                            startActivity(intent);
                        }
                        break;
                    default:
                        if (life_detailsModel.isPayType.equals("0")) {
                            initPayDialog("流年大运", life_detailsModel.PriceSku);
                        } else {
                            Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                            intent.putExtra("model", life_detailsModel);
                            intent.putExtra("type", 4);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }


    /**
     * Retry handler for the network error button: clearing isNet makes setUserVisibleHint show
     * loading again until the new request ends.
     */
    @OnClick(R.id.btn_not_net)
    public void onViewClicked() {
        isNet = false;
        ((FateMainActivity) mActivity).showLoading();
        getList();
    }

    /**
     * Index of the last tapped item; the payment flows pass it to setPay to choose which screen to
     * open after payment.
     */
    private int lifePosition;

    /**
     * Reports a completed purchase of SKU TpyeId to the column service with type "peylist";
     * without a login it returns before any request. On ResultCode "1" it flags life_detailsModel
     * as paid and opens the screen for position. The screen depends on the position argument while
     * the flagged model is always life_detailsModel, so callers pass lifePosition to keep the two
     * in step.
     */
    private void setPay(String TpyeId, final int position) {
        if (!UserLocal.IsLogin(mActivity)) {

            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", "peylist");
        params.put("userCode", UserLocal.ReadUser(getActivity()).User);
        params.put("birthday", "" + CommonUtils.DateToString(birthday));
        params.put("gender", "" + gender);
        params.put("PriceSku", TpyeId);
        OkHttpUtils.get("http://app-service.example/AppService/ColumnHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject object = new JSONObject(result);
                    // Any other result code, a network failure or a parse exception leaves the
                    // item unpaid and shows no message.
                    if (object.getString("ResultCode").equals("1")) {
                        if (adapter != null) {
                            // The flag change and notify are posted to the UI thread because this
                            // callback runs on an OkHttp worker thread and the adapter reads the
                            // same model objects while binding.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    life_detailsModel.isPayType = "1";
                                    adapter.notifyDataSetChanged();

                                }
                            });
                        }
                        Log.e("setPay=position：", "" + lifePosition);
                        switch (position) {
                            case 0:
                                Intent intent = new Intent(getActivity(), FleetingTimeActivity.class);
                                intent.putExtra("lunar", birthdayLunar);
                                intent.putExtra("isMale", !isFemale());
                                startActivity(intent);
                                break;

                            default:
                                Intent intent1 = new Intent(mActivity, FateDetailsActivity.class);
                                intent1.putExtra("model", life_detailsModel);
                                intent1.putExtra("type", 4);
                                startActivity(intent1);
                                break;
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Fetches the "Lifetime" rows for this birthday and gender; userCode is an empty string when
     * nobody is logged in, so rows can be fetched before login. On failure it hides the list and
     * shows the retry button. On a response it first switches back to the list and closes loading,
     * then parses Rows and replaces the shared list's contents; if ResultCode is not "1" the old
     * list stays and only a log line is written.
     */
    private void getList() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "Lifetime");
        if (UserLocal.IsLogin(mActivity)) {
            params.put("userCode", UserLocal.ReadUser(getActivity()).User);
        } else {
            params.put("userCode", "");

        }
        params.put("birthday", "" + CommonUtils.DateToString(birthday));
        params.put("gender", "" + gender);

        OkHttpUtils.get("http://app-service.example/AppService/ColumnHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //显示网络异常
                isNet = true;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnNotNet.setEnabled(true);
                        ((FateMainActivity) mActivity).closeLoading(4);
                        btnNotNet.setVisibility(View.VISIBLE);
                        rvLifetime.setVisibility(View.GONE);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    // The view is restored before the body is parsed, so a later parse error still
                    // flips back to the retry button in the catch below.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnNotNet.setVisibility(View.GONE);
                            rvLifetime.setVisibility(View.VISIBLE);
                            isNet = true;
                            ((FateMainActivity) mActivity).closeLoading(4);
                            btnNotNet.setEnabled(true);
                        }
                    });

                    JSONObject object = new JSONObject(result);
                    if (object.getString("ResultCode").equals("1")) {
                        String row = object.getString("Rows");
                        Log.e("一生返回：", row.toString());
                        // Rows is read as a string and parsed by Gson into FateDetailsModel
                        // objects; a malformed value throws and lands in the catch below.
                        final List<FateDetailsModel> rows = new Gson().fromJson(row, new TypeToken<ArrayList<FateDetailsModel>>() {
                        }.getType());
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The list is only changed inside this UI-thread runnable, so the
                                // adapter never sees it half filled.
                                list.clear();
                                list.addAll(rows);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }

                            }
                        });
                    } else {
                        Log.e("一生錯誤返回：", object.toString());
                    }
                } catch (Exception ex) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnNotNet.setVisibility(View.VISIBLE);
                            rvLifetime.setVisibility(View.GONE);
                            btnNotNet.setEnabled(true);
                        }
                    });
                }
            }
        });
    }

    /**
     * Only gender 0 counts as female; the default of 1 from initData and any other value mean
     * male.
     */
    private boolean isFemale() {
        return gender == 0 ? true : false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * When this page becomes visible, the host shows loading while the list request is still
     * pending (isNet false) and closes it once that request has finished.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!isNet) {
                ((FateMainActivity) mActivity).showLoading();
            } else {
                ((FateMainActivity) mActivity).closeLoading(4);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    //wxapi
    private IWXAPI api;
    /**
     * Payment request filled in sendWx3 from the server's prepay data.
     */
    private PayReq req;
    private AlertDialog dialog;//加载中
    //判断大运是否支付
    private boolean isDayunPay = false;
    /**
     * Model of the last tapped item; setPay flips it to paid, and it stays null until the first
     * tap, which makes onResume return early.
     */
    private FateDetailsModel life_detailsModel;

    /**
     * The WeChat result arrives outside this fragment, so success is picked up here when the
     * fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("name:", "大运");
        if (life_detailsModel == null) return;
        if (isDayunPay && PayCommonconst.isWXPayOk) {
            // Clearing isDayunPay and calling removePayCommonconst before registering keeps a
            // later resume from reporting and registering the same payment again.
            isDayunPay = false;
            WCatPayUtils.removePayCommonconst();
            WCatPayUtils.setPayUmeng(getActivity(), PayCommonconst.isTestPay ? PayCommonconst.testMoney : Math.abs(SkuUtils.GetPriceBySKU(life_detailsModel.PriceSku, context)) / PayCommonconst.RMB_NUM + "");
            setPay(life_detailsModel.PriceSku, lifePosition);

        }
    }

    /**
     * Builds the payment dialog for an item: each listener dismisses it and starts the matching
     * flow with the same title and SKU. payNortUrl only becomes the order's TypeName, and price is
     * a SKU, not an amount.
     */
    private void initPayDialog(final String payNortUrl, final String price) {
        final NewPayDialog dialog = new NewPayDialog(getActivity());
        dialog.setAliPayListener(new NewPayDialog.ItemClickListener() {
            @Override
            public void set() {
                dialog.dismiss();
                aliPay(payNortUrl, price);
            }
        });
        dialog.setWxPayListener(new NewPayDialog.ItemClickListener() {
            @Override
            public void set() {
                dialog.dismiss();
                wxChatPay(payNortUrl, price);
            }
        });

    }

    /**
     * Asks the billing service for WeChat prepay data and hands it to the WeChat SDK; without a
     * login it shows the login dialog instead. A ResultCode other than "200" shows a failure
     * toast; otherwise the parsed Entity is stored through WCatPayUtils.setData, isDayunPay is
     * raised and sendWx3 sends the request, and the flow continues in onResume.
     */
    private void wxChatPay(String CollectName, String TicketPrice) {
        if (!UserLocal.IsLogin(getActivity())) {
            MoneyUI.ShowToLoginDialog(getActivity());
            return;
        }

        showDialog();

        final UserInfo info = UserLocal.ReadUser(getActivity());
        // Kept in a field because sendWx3, called later from the callback, registers the app and
        // sends the request through it.
        api = WXAPIFactory.createWXAPI(context, null);

        JSONObject Jobj = new JSONObject();

        try {
            // In test mode the amount is PayCommonconst.testMoney; otherwise it is the absolute
            // SKU price divided by RMB_NUM, sent as a string.
            Jobj.put("TypeAmount", PayCommonconst.isTestPay ? PayCommonconst.testMoney : Math.abs(SkuUtils.GetPriceBySKU(TicketPrice, getActivity()) / PayCommonconst.RMB_NUM) + "");
            Jobj.put("UserCode", info.User);
            Jobj.put("PayType", "1");

            Jobj.put("Source", WCatPayUtils.getSource(getActivity()));
            Jobj.put("TypeName", CollectName);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpUtils.postForJson("http://billing.example/api/WXIsPay.aspx", Jobj.toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissDialog();
                        ToastUtil.makeText(context, MyUtil.TranslateChar("网络连接异常", context), 0);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dissDialog();
                try {
                    String re = response.body().string();
                    JSONObject object = new JSONObject(re);

                    if (!object.getString("ResultCode").equalsIgnoreCase("200")) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(context, "请求失败", 0);
                            }
                        });
                        return;
                    }
                    String th1 = object.getString("data");

                    Gson gson = new Gson();
                    final Entity entity = gson.fromJson(th1, Entity.class);
                    WCatPayUtils.setData(entity);

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //需要的标记
                            isDayunPay = true;
                            sendWx3(entity);
                        }
                    });

                } catch (Exception e) {

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(context, "服务器正在维护", 0);
                        }
                    });
                }

            }
        });
    }

    /**
     * Copies the prepay fields into a PayReq; "Sign=WXPay" is the fixed package value the WeChat
     * SDK expects for app payments. A null entity shows the maintenance toast and sends nothing.
     */
    private void sendWx3(Entity entity) {
        if (entity == null) {
            ToastUtil.makeText(context, "服务器正在维护", 0);
            return;
        }
        WXPayEntryActivity.sumAppMoney = 1;//微信支付宝标记
        req = new PayReq();
        req.appId = entity.getAppid();
        req.partnerId = entity.getMch_id();
        req.prepayId = entity.getPrepay_id();
        req.nonceStr = entity.getNonce_str();
        req.packageValue = "Sign=WXPay";
        req.timeStamp = entity.getTimestamp();
        req.sign = entity.getSign();
        // Registration uses the app id from the server response, so the registered id and the
        // request's id always match.
        api.registerApp(req.appId);
        api.sendReq(req);  //发起请求
    }

    /**
     * Sends the same order request as wxChatPay to the Alipay endpoint, with Source fixed to "1";
     * the returned data string is the order passed to PayTask.payV2. When the result status equals
     * PayCommonconst.isAliPayCode and an item is selected, the price is reported and setPay
     * registers the purchase; any other status shows a cancel toast.
     */
    private void aliPay(String CollectName, final String TicketPrice) {

        if (!UserLocal.IsLogin(getActivity())) {
            MoneyUI.ShowToLoginDialog(getActivity());
            return;
        }
        showDialog();

        final UserInfo info = UserLocal.ReadUser(getActivity());
        final JSONObject Jobj = new JSONObject();
        try {
            Jobj.put("TypeAmount", PayCommonconst.isTestPay ? PayCommonconst.testMoney : Math.abs(SkuUtils.GetPriceBySKU(TicketPrice, getActivity()) / PayCommonconst.RMB_NUM) + "");
            Jobj.put("UserCode", info.User);
            Jobj.put("PayType", "1");
            Jobj.put("Source", "1");
            Jobj.put("TypeName", CollectName);

        } catch (Exception e) {
            e.printStackTrace();
        }

        OkHttpUtils.postForJson("http://billing.example/api/ZFBIsPay.aspx", Jobj.toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissDialog();
                        ToastUtil.makeText(context, MyUtil.TranslateChar("网络连接异常", context), 0);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dissDialog();

                try {
                    String re = response.body().string();
                    JSONObject object = new JSONObject(re);

                    if (!object.getString("ResultCode").equalsIgnoreCase("200")) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(context, "请求失败", 0);
                            }
                        });
                        return;
                    }
                    final String th1 = object.getString("data");

                    // payV2 blocks, so it runs here on the callback thread
                    PayTask alipay = new PayTask(getActivity());
                    // The second argument asks the Alipay SDK to show its own loading indicator
                    // while paying.
                    Map<String, String> result = alipay.payV2(th1, true);

                    PayResult payResult = new PayResult(result);
                    payResult.getResult();
                    final String resultStatus = payResult.getResultStatus();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (TextUtils.equals(resultStatus, PayCommonconst.isAliPayCode)) {
                                if (life_detailsModel != null) {
                                    WCatPayUtils.setPayUmeng(getActivity(), PayCommonconst.isTestPay ? PayCommonconst.testMoney : Math.abs(SkuUtils.GetPriceBySKU(life_detailsModel.PriceSku, context)) / PayCommonconst.RMB_NUM + "");

                                    // The SKU here is the TicketPrice captured for this order
                                    // rather than life_detailsModel.PriceSku; from an item tap
                                    // both are the tapped item's PriceSku.
                                    setPay(TicketPrice, lifePosition);
                                }
                            } else {
                                ToastUtil.makeText(context, "支付取消", 0);

                            }
                        }
                    });

                } catch (Exception e) {

                    // Reached on unreadable or malformed responses and on errors thrown by the
                    // payment call itself.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(context, "服务器正在维护", 0);

                        }
                    });
                }

            }
        });
    }

    /**
     * Does nothing when showDialog has never run; otherwise dismisses the latest dialog it
     * created.
     */
    public void dissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Each call replaces the field with a new ProgressDialog; back can cancel it but an outside
     * touch cannot, so a stray tap does not dismiss it while the order request runs.
     */
    public void showDialog() {
        dialog = new ProgressDialog(getActivity(), 0);
        dialog.setMessage(MyUtil.TranslateChar("正在请求支付……", getActivity()));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
