/*
 * Lets the user complete a wish from the wish tree, either for free or by paying one of six
 * star-coin SKUs. Tapping a price view updates the shared sku and currentView fields. Tapping the
 * pay button hands that sku to MoneyUI. On payment success, requestVotive marks the wish as
 * fulfilled on the server, then addVirtue credits a virtue amount equal to the SKU price and
 * umengStatistics logs the amount. The free button calls requestVotive with 0, which goes straight
 * to the success dialog. That dialog finishes the activity when its click callback fires.
 */
package predictor.calendar.ui.wish_tree;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.wish_tree.dialog.WishTipsDialog;
import predictor.calendar.ui.wish_tree.model.Wish;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

/**
 * 还愿成功
 */
public class AcVotiveSuccess extends BaseActivity implements View.OnClickListener {

    private ImageView img_back;

    private TextView tv_price1;
    private TextView tv_price2;
    private TextView tv_price3;
    private TextView tv_price4;
    private TextView tv_price5;
    private TextView tv_price6;
    private TextView tv_ok;
    private TextView tv_free;//免费完愿

    /**
     * The price view currently marked selected; setSelect dereferences it, so it must be set
     * (initView does this) before any price tap.
     */
    private TextView currentView;
    /**
     * Wish taken from the launching intent; when it is null both completion buttons do nothing
     * after the login check.
     */
    private Wish wish;
    /**
     * SKU
     */
    private String sku;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_votive_success);
        // getSerializableExtra yields null if the "wish" extra is absent, which disables the pay
        // and free paths in onClick.
        wish = (Wish) getIntent().getSerializableExtra("wish");
        initView();
    }

    private void initView() {
        img_back = (ImageView) findViewById(R.id.img_back);
        tv_price1 = (TextView) findViewById(R.id.tv_price1);
        tv_price2 = (TextView) findViewById(R.id.tv_price2);
        tv_price3 = (TextView) findViewById(R.id.tv_price3);
        tv_price4 = (TextView) findViewById(R.id.tv_price4);
        tv_price5 = (TextView) findViewById(R.id.tv_price5);
        tv_price6 = (TextView) findViewById(R.id.tv_price6);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        tv_free = (TextView) findViewById(R.id.tv_free);
        tv_free.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        img_back.setOnClickListener(this);
        tv_price1.setOnClickListener(this);
        tv_price2.setOnClickListener(this);
        tv_price3.setOnClickListener(this);
        tv_price4.setOnClickListener(this);
        tv_price5.setOnClickListener(this);
        tv_price6.setOnClickListener(this);
        // Math.abs makes each label show a non-negative amount whatever sign GetPriceBySKU
        // returns; the same absolute value is later awarded as virtue, so label and reward agree.
        tv_price1.setText(Math.abs(SkuUtils2.GetPriceBySKU("wish_tree_votive_1", context)) + "星币");
        tv_price2.setText(Math.abs(SkuUtils2.GetPriceBySKU("wish_tree_votive_2", context)) + "星币");
        tv_price3.setText(Math.abs(SkuUtils2.GetPriceBySKU("wish_tree_votive_3", context)) + "星币");
        tv_price4.setText(Math.abs(SkuUtils2.GetPriceBySKU("wish_tree_votive_4", context)) + "星币");
        tv_price5.setText(Math.abs(SkuUtils2.GetPriceBySKU("wish_tree_votive_5", context)) + "星币");
        tv_price6.setText(Math.abs(SkuUtils2.GetPriceBySKU("wish_tree_votive_6", context)) + "星币");
        img_back.setColorFilter(Color.parseColor("#FFA42213"));
        // The first price is preselected, and currentView, sku and the button label are all set to
        // match it so the four stay consistent from the start.
        tv_price1.setSelected(true);
        currentView = tv_price1;
        sku = "wish_tree_votive_1";
        tv_ok.setText(MyUtil.TranslateChar(String.format("使用星币完愿(获得%d功绩值)", Math.abs(SkuUtils2.GetPriceBySKU("wish_tree_votive_1", context))), this));
    }

    @Override
    public void onClick(View v) {
        // Price taps only change the selection and sku; the pay button reads sku when tapped, so
        // the last selected price is the one charged.
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_price1:
                setSelect(tv_price1);
                sku = "wish_tree_votive_1";
                break;
            case R.id.tv_price2:
                setSelect(tv_price2);
                sku = "wish_tree_votive_2";
                break;
            case R.id.tv_price3:
                setSelect(tv_price3);
                sku = "wish_tree_votive_3";
                break;
            case R.id.tv_price4:
                setSelect(tv_price4);
                sku = "wish_tree_votive_4";
                break;
            case R.id.tv_price5:
                setSelect(tv_price5);
                sku = "wish_tree_votive_5";
                break;
            case R.id.tv_price6:
                setSelect(tv_price6);
                sku = "wish_tree_votive_6";
                break;
            case R.id.tv_ok:
                if (!UserLocal.IsLogin(this)) {
                    //未登录
                    MoneyUI.ShowToLoginDialog(context);
                    // Returning here skips the label refresh at the end of the method.
                    return;
                }
                // Payment is delegated to MoneyUI with the current sku; only
                // MyOnPayEvent.onPaySuccess acts afterward, the other callbacks are empty.
                if (wish != null) {
                    //扣除星币
                    MoneyUI.FaceForMoneyUI(UserLocal.ReadUser(this).User, sku, new MyOnPayEvent(wish), context);
                }
                break;

            case R.id.tv_free:
                if (!UserLocal.IsLogin(this)) {
                    //未登录
                    MoneyUI.ShowToLoginDialog(context);
                    return;
                }
                if (wish != null) {
                    // A virtue of 0 makes requestVotive skip addVirtue and show the dialog without
                    // an amount.
                    requestVotive(wish, 0);
                }
                break;
        }
        // Runs after every case that breaks, including back and the pay and free cases, so the
        // label always reflects sku; e.g. after tapping tv_price3 it shows the absolute price of
        // wish_tree_votive_3.
        tv_ok.setText(MyUtil.TranslateChar(String.format("使用星币完愿(获得%d功绩值)", Math.abs(SkuUtils2.GetPriceBySKU(sku, context))), this));
    }

    //增加功绩值
    private void addVirtue(final int virtue) {
        // Checked again because addVirtue needs the user code read just below.
        if (!UserLocal.IsLogin(this)) {
            //未登录
            MoneyUI.ShowToLoginDialog(this);
            return;
        }

        // Query parameters for the virtue-credit call: type VirtueAdd, the amount, a readable
        // explanation carrying the same amount, the user code and VirtueType 3.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "VirtueAdd");
        params.put("virtue", "" + virtue);
        params.put("explain", String.format("许愿树完愿%d星币", virtue));
        params.put("userCode", UserLocal.ReadUser(this).User);
        params.put("VirtueType", 3 + "");
        // OkHttp delivers callbacks off the main thread, so every toast or dialog here is posted
        // with runOnUiThread.
        OkHttpUtils.get("http://wish.example:8099/WishHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(AcVotiveSuccess.this, "网络连接错误", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    String ResultCode = jsonObject.getString("ResultCode");
                    // Only ResultCode "1" shows the success dialog; any other code returns
                    // silently, so no dialog appears and the activity stays open.
                    if (ResultCode.equals("1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //显示恭喜完愿成功的dialog
                                showVirtueDialog(virtue);
                            }
                        });

                    } else {
                        return;
                    }
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(AcVotiveSuccess.this, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends an analytics event whose map value is the amount with the currency suffix; any
     * exception is swallowed so analytics cannot disturb the completion flow.
     */
    private void umengStatistics(int virtue) {
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("virtue", virtue + "星币");
            MobclickAgent.onEvent(this, "wish_tree_virtue", map);
        } catch (Exception e) {

        }
    }

    /**
     * The wish ID is appended to the URL by string concatenation rather than through a parameter
     * map.
     */
    private void requestVotive(final Wish wish, final int virtue) {
        OkHttpUtils.get("http://wish.example:8099/WishHandler.ashx" + "?type=votive&wishId=" + wish.ID, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(context, "网络连接错误", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    String ResultCode = jsonObject.getString("ResultCode");
                    // Any ResultCode other than "1" ends the flow with a failure toast; virtue is
                    // neither credited nor logged.
                    if (!ResultCode.equals("1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(context, "完愿失败", Toast.LENGTH_SHORT);
                            }
                        });
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only whether virtue is zero matters here; the paid amount is re-read
                            // from the sku field at this moment rather than taken from the
                            // argument.
                            if (virtue == 0) {
                                //不增加功绩值
                                showVirtueDialog(virtue);
                            } else {
                                //增加功绩值
                                int totalVirtue = Math.abs(SkuUtils2.GetPriceBySKU(sku, AcVotiveSuccess.this));
                                addVirtue(totalVirtue);
                                umengStatistics(totalVirtue);
                            }
                            // Shown in both branches right after the server confirms; in the paid
                            // branch it appears before addVirtue has finished.
                            ToastUtil.makeText(context, "完愿成功", Toast.LENGTH_SHORT);
                        }
                    });
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(context, "完愿失败", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * With virtue 0 a short congratulation is shown; otherwise the translated template is
     * formatted with the amount, e.g. 30 gives a message containing 30.
     */
    private void showVirtueDialog(final int virtue) {
        String message = String.format(MyUtil.TranslateChar("恭喜您完愿成功，获得%d功绩值！祝您心想事成，心愿达成！", this), virtue);
        WishTipsDialog wishTipsDialog = WishTipsDialog.newInstance(virtue == 0 ? MyUtil.TranslateChar("恭喜您完愿成功!", this) : message);
        wishTipsDialog.setIsVotive(true);//设置为完愿
        // Back presses and outside taps cannot dismiss the dialog; its OnClick callback finishes
        // this activity.
        wishTipsDialog.setCancelable(false);
        wishTipsDialog.setOnClick(new WishTipsDialog.OnClick() {
            @Override
            public void onClick() {
                AcVotiveSuccess.this.finish();
            }
        });
        wishTipsDialog.show(getSupportFragmentManager(), "WishTipsDialog");

    }

    /**
     * Clears the previous view first, so exactly one price view stays selected.
     */
    private void setSelect(TextView tv) {
        currentView.setSelected(false);
        tv.setSelected(true);
        currentView = tv;
    }

    /**
     * Keeps the wish captured at tap time, while onPaySuccess reads the outer sku when payment
     * completes.
     */
    class MyOnPayEvent implements MoneyUI.OnPayEvent {

        private Wish wish;

        public MyOnPayEvent(Wish wish) {
            this.wish = wish;
        }

        @Override
        public void onRecharge() {

        }

        @Override
        public void onPaySuccess() {
            // Passes the absolute SKU price, which is nonzero for a paid SKU, steering
            // requestVotive into the branch that credits virtue.
            AcVotiveSuccess.this.requestVotive(wish, Math.abs(SkuUtils2.GetPriceBySKU(sku, AcVotiveSuccess.this)));
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onHasPay() {

        }

        @Override
        public void onPayError(String message) {

        }
    }
}
