/*
 * Sends a votive request for the pond entry given by the pond_id intent extra, optionally paired
 * with a payment of the selected SKU. Six price views map to six SKUs, and tapping one updates the
 * selection, sku and the button text. The redeem button compares the cached balance with the
 * selected price: when it is short, a recharge dialog opens; otherwise it calls setRedeemPond with
 * payment. The tv_pond view calls setRedeemPond without payment. On the paying path a successful
 * request starts MoneyUI's payment, and MyOnPayEvent's success leads to addVirtue, which records
 * virtue equal to the price and shows the result dialog.
 */
package predictor.calendar.ui.pond;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class PondRedeemActivity extends BaseActivity {
    @BindView(R.id.tv_redeem_context)
    TextView tvRedeemContext;
    @BindView(R.id.img_lamp)
    ImageView imgLamp;
    @BindView(R.id.price_num_1)
    TextView priceNum1;
    @BindView(R.id.price_num_2)
    TextView priceNum2;
    @BindView(R.id.price_num_3)
    TextView priceNum3;
    @BindView(R.id.price_num_4)
    TextView priceNum4;
    @BindView(R.id.price_num_5)
    TextView priceNum5;
    @BindView(R.id.price_num_6)
    TextView priceNum6;
    @BindView(R.id.tv_isredeem)
    TextView tvIsredeem;
    @BindView(R.id.rv_money_2)
    LinearLayout rvMoney2;
    @BindView(R.id.rv_money)
    LinearLayout rvMoney;
    @BindView(R.id.redeem_btn)
    Button redeemBtn;
    @BindView(R.id.tv_pond)
    TextView tvPond;

    @BindView(R.id.mine_light_title)
    TextView mineLightTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.mine_layout_title)
    FrameLayout mineLayoutTitle;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    /**
     * The selected price view; setSelect deselects it before selecting the new one, so exactly one
     * price view is selected at a time.
     */
    private TextView currentView;
    /**
     * Starts as the first SKU in initData; checkMoney, the button text, the payment and
     * MyOnPayEvent all read its current value.
     */
    private String sku;
    /**
     * Cached balance, 0 until getMoneyBalance's callback arrives; until then checkMoney fails for
     * any nonzero price.
     */
    private int money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pond_redeem_activity);
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    private void initData() {
        // The balance arrives asynchronously, so the labels below are filled before money is
        // known.
        getMoneyBalance();
        // Prices are shown as absolute values, so a stored price of -30 is displayed as 30.
        priceNum1.setText(Math.abs(SkuUtils2.GetPriceBySKU("wishing_pond_votive_1", context)) + "星币");
        priceNum2.setText(Math.abs(SkuUtils2.GetPriceBySKU("wishing_pond_votive_2", context)) + "星币");
        priceNum3.setText(Math.abs(SkuUtils2.GetPriceBySKU("wishing_pond_votive_3", context)) + "星币");
        priceNum4.setText(Math.abs(SkuUtils2.GetPriceBySKU("wishing_pond_votive_4", context)) + "星币");
        priceNum5.setText(Math.abs(SkuUtils2.GetPriceBySKU("wishing_pond_votive_5", context)) + "星币");
        priceNum6.setText(Math.abs(SkuUtils2.GetPriceBySKU("wishing_pond_votive_6", context)) + "星币");
        // The initial selection must match the initial sku set two lines below.
        priceNum1.setSelected(true);
        currentView = priceNum1;
        sku = "wishing_pond_votive_1";
        redeemBtn.setText(MyUtil.TranslateChar(String.format("使用星币完愿获得(%d功绩)",Math.abs( SkuUtils2.GetPriceBySKU("wishing_pond_votive_1", context))), this));
    }

    private void initTitle() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutTitle.getLayoutParams());
        // Outer bar is 48dp plus the status bar height and the inner bar is 48dp with a top margin
        // of the status bar height; at density 3 with a 72px status bar, that gives 216px outer
        // and 144px inner.
        params.height = DisplayUtil.dip2px(activity, 48) + DisplayUtil.getStatusHeight(activity);
        layoutTitle.setLayoutParams(params);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(mineLayoutTitle.getLayoutParams());
        params2.height = DisplayUtil.dip2px(activity, 48);
        params2.topMargin = DisplayUtil.getStatusHeight(activity);
        mineLayoutTitle.setLayoutParams(params2);

    }

    @OnClick({R.id.img_back, R.id.price_num_1, R.id.price_num_2, R.id.price_num_3, R.id.price_num_4,
            R.id.price_num_5, R.id.price_num_6, R.id.tv_pond, R.id.redeem_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.price_num_1:
                setSelect(priceNum1);
                sku = "wishing_pond_votive_1";
                break;
            case R.id.price_num_2:
                setSelect(priceNum2);
                sku = "wishing_pond_votive_2";
                break;
            case R.id.price_num_3:
                setSelect(priceNum3);
                sku = "wishing_pond_votive_3";
                break;
            case R.id.price_num_4:
                setSelect(priceNum4);
                sku = "wishing_pond_votive_4";
                break;
            case R.id.price_num_5:
                setSelect(priceNum5);
                sku = "wishing_pond_votive_5";
                break;
            case R.id.price_num_6:
                setSelect(priceNum6);
                sku = "wishing_pond_votive_6";
                break;
            case R.id.redeem_btn:
                // When short, the recharge dialog opens; on success money is set to the price and
                // the button is clicked again, which comes back to this case.
                if (!checkMoney()) {
                    final int price = SkuUtils2.GetPriceBySKU(sku, context);
                    MoneyUI.ShowRechargeDialog(money, price, activity, new RechargeDialog.OnPlayListener() {
                        @Override
                        public void onSuccess(boolean b) {
                            if (b) {
                                money = price;
                                redeemBtn.performClick();
                            }
                        }
                    });
                    // Returning here skips the button-text refresh at the end of the method.
                    return;
                } else {
                    // A missing pond_id extra is sent as "-1".
                    setRedeemPond("" + getIntent().getIntExtra("pond_id", -1), true);

                }
                break;
            case R.id.tv_pond:
                setRedeemPond("" + getIntent().getIntExtra("pond_id", -1), false);
                break;
        }

        // Recomputes the button text from the current sku after every handled click except the
        // recharge return.
        redeemBtn.setText(MyUtil.TranslateChar(String.format("使用星币完愿获得(%d功绩)", Math.abs( SkuUtils2.GetPriceBySKU(sku, context))), this));

    }

    /**
     * Expects currentView to be non-null, which initData ensures.
     */
    private void setSelect(TextView view) {
        currentView.setSelected(false);
        view.setSelected(true);
        currentView = view;
    }

    /**
     * True when money is at least the absolute price; with money 20 and price 30 it returns false.
     */
    private boolean checkMoney() {
        int balance = SkuUtils2.GetPriceBySKU(sku, context);
        if (money < Math.abs(balance)) {
            return false;
        } else {
            return true;
        }
    }

    private void getMoneyBalance() {
        // When not logged in, money stays at its current value; a null info object in the callback
        // also leaves it unchanged.
        if (!UserLocal.IsLogin(this)) return;
        UserLocal.ReadUser(this);
        MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 userHistoryInfo2) {
                if (userHistoryInfo2 != null) {
                    money = userHistoryInfo2.Integration;
                }
            }
        });
    }

    /**
     * Network failures, non-"1" results and exceptions all end with nothing shown to the user.
     */
    private void setRedeemPond(String wishId, boolean isPay) {


        if (!UserLocal.IsLogin(activity)) return;

        OkHttpUtils.get("http://pond.example:8099/TreviHandler.ashx"
                + "?type=votive"
                + "&TreviId=" + wishId
            , new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String body = response.body().string();
                        JSONObject jsonObject = new JSONObject(body);
                        String resultCode = jsonObject.getString("ResultCode");
                        if (!resultCode.equals("1")) return;

                        if (isPay) {

                            // The payment's outcome arrives through MyOnPayEvent rather than here.
                            MoneyUI.FaceForMoneyUI(UserLocal.ReadUser(activity).User, sku, new MyOnPayEvent(), context);
                        } else {
                            // This callback runs off the main thread, so the dialog is posted to
                            // it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showDialog(MyUtil.TranslateChar(String.format("恭喜您完愿成功,祝您心想事成，心愿达成！",
                                            Math.abs( SkuUtils2.GetPriceBySKU(sku, context))), activity));
                                }
                            });

                        }

                        HashMap<String, String> params = new HashMap<>();
                    } catch (Exception e) {
                    }

                }
            });


    }


    /**
     * Not logged in shows the login dialog instead of sending the request; the explain text embeds
     * the same virtue number.
     */
    private void addVirtue(int virtue) {
        if (!UserLocal.IsLogin(this)) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("type", "VirtueAdd");
        params.put("virtue", virtue + "");//功德值
        params.put("explain", String.format("许愿池完愿%d星币", virtue));//说明
        params.put("userCode", UserLocal.ReadUser(this).User);//用户code
        params.put("VirtueType", "6");//功德类型

        OkHttpUtils.get("http://virtue.example:8099/RiverHandler.ashx",
            params, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(activity, "网络连接错误", Toast.LENGTH_SHORT);
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String body = response.body().string();
                        JSONObject jsonObject = new JSONObject(body);
                        String resultCode = jsonObject.getString("ResultCode");

                        // A non-"1" result returns with no dialog or toast.
                        if (!resultCode.equals("1"))
                            return;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The virtue shown is recomputed from the current sku, not taken
                                // from the virtue argument.
                                showDialog(MyUtil.TranslateChar(String.format("恭喜您完愿成功,获得%d功绩！祝您心想事成，心愿达成！",
                                        Math.abs( SkuUtils2.GetPriceBySKU(sku, context))), activity));
                            }
                        });

                    } catch (Exception e) {
                        Log.e("Exception：", e.toString());
                        // Parse or read errors show a toast on the main thread, since this runs in
                        // the network callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(activity, "服务器正在维护", Toast.LENGTH_SHORT);
                            }
                        });

                    }
                }
            });
    }

    private void showDialog(String msg) {

        // Must run on the main thread; both callers post it there. The message is set after show.
        PondRedeemDialog dialog = new PondRedeemDialog(activity);
        dialog.show();
        dialog.setContext(msg);

    }


    /**
     * Only a successful payment acts; error, already-paid, cancel and recharge callbacks do
     * nothing.
     */
    class MyOnPayEvent implements MoneyUI.OnPayEvent {


        @Override
        public void onPaySuccess() {
            // Uses sku at callback time, so a selection changed during payment changes the virtue
            // sent.
            addVirtue(Math.abs( SkuUtils2.GetPriceBySKU(sku, activity)));
        }

        @Override
        public void onPayError(String s) {

        }

        @Override
        public void onHasPay() {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onRecharge() {

        }


    }
}
