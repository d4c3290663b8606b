/*
 * Lets the user make an offering to one lamp, which arrives as a serializable intent extra. The
 * user either picks one of six price tiers or makes a free offering. Prices come from six fixed
 * SKUs, and tapping a tier highlights it and records payIndex. Submitting posts the lamp ID and
 * PrayID with the same token header used by the lamp list. A ResultCode of "66666" opens a
 * recharge dialog seeded with the cached balance and retries after a successful recharge. Success
 * shows VirtuesDialog with the tier's price.
 */
package predictor.calendar.ui.blessing_lamp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.blessing_lamp.dialog.VirtuesDialog;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

public class AcBlessingLampVotive extends BaseActivity implements View.OnClickListener {
    private ImageView img_back, img_lamp;
    private RelativeLayout rl_title;
    private View selectPrice;
    private TextView tv_no_gold, tv_votive;
    /**
     * These four arrays run in parallel: index i of each describes the same tier, from 0 to 5.
     */
    private LinearLayout[] ll_golds = new LinearLayout[6];
    private TextView[] tv_golds = new TextView[6];
    private TextView[] tv_virtues = new TextView[6];
    private int[] prices = new int[6];
    /**
     * This is the 0-based index of the highlighted tier, and it is sent as payIndex + 1.
     */
    private int payIndex;
    private MyLampItemEntity myLampItemEntity;

    /**
     * Holds the balance cached from the last fetch, and stays 0 until a fetch succeeds. It is only
     * passed to the recharge dialog.
     */
    private int money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_votive);
        // The entity must be present: loadData and both submit buttons dereference it.
        myLampItemEntity = (MyLampItemEntity) getIntent().getSerializableExtra("myLampItemEntity");
        initView();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is re-fetched on every resume, so the value is current after a recharge made
        // elsewhere.
        getMoneyBalance();
    }

    //请求余额
    private void getMoneyBalance() {
        //用户登录
        if (!UserLocal.IsLogin(this))
            return;
        // The result arrives asynchronously, and money is only updated when a result comes back. A
        // null result keeps the previous value.
        MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 historyInfo) {
                if (null != historyInfo) {
                    money = historyInfo.Integration;
                }
            }
        });
    }

    private void loadData() {
        // The drawable is looked up by name. For example, a resource id value of 3 resolves to
        // lamp_img_3 in this package.
        Glide.with(context).load(context.getResources().getIdentifier("lamp_img_" + myLampItemEntity.getMyLampResId(), "drawable", context.getPackageName()))
                .into(img_lamp);
    }

    private void initView() {
        rl_title = findViewById(R.id.rl_title);
        // Same status-bar offset as the lamp list. The cast requires a RelativeLayout parent.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_title.getLayoutParams();
        params.topMargin = DisplayUtil.getStatusHeight(this);
        rl_title.setLayoutParams(params);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        img_lamp = findViewById(R.id.img_lamp);

        tv_votive = findViewById(R.id.tv_votive);
        tv_votive.setOnClickListener(this);
        tv_no_gold = findViewById(R.id.tv_no_gold);
        tv_no_gold.setOnClickListener(this);

        ll_golds[0] = findViewById(R.id.ll_gold_1);
        ll_golds[1] = findViewById(R.id.ll_gold_2);
        ll_golds[2] = findViewById(R.id.ll_gold_3);
        ll_golds[3] = findViewById(R.id.ll_gold_4);
        ll_golds[4] = findViewById(R.id.ll_gold_5);
        ll_golds[5] = findViewById(R.id.ll_gold_6);

        tv_golds[0] = findViewById(R.id.tv_gold_1);
        tv_golds[1] = findViewById(R.id.tv_gold_2);
        tv_golds[2] = findViewById(R.id.tv_gold_3);
        tv_golds[3] = findViewById(R.id.tv_gold_4);
        tv_golds[4] = findViewById(R.id.tv_gold_5);
        tv_golds[5] = findViewById(R.id.tv_gold_6);

        tv_virtues[0] = findViewById(R.id.tv_virtues_1);
        tv_virtues[1] = findViewById(R.id.tv_virtues_2);
        tv_virtues[2] = findViewById(R.id.tv_virtues_3);
        tv_virtues[3] = findViewById(R.id.tv_virtues_4);
        tv_virtues[4] = findViewById(R.id.tv_virtues_5);
        tv_virtues[5] = findViewById(R.id.tv_virtues_6);

        // The order of these SKUs defines the tiers. lamp_huanyuan_50 is tier 0 and is sent as
        // PrayID 1, and lamp_huanyuan_600 is tier 5, sent as PrayID 6.
        prices[0] = SkuUtils2.GetPriceBySKU("lamp_huanyuan_50", this);
        prices[1] = SkuUtils2.GetPriceBySKU("lamp_huanyuan_100", this);
        prices[2] = SkuUtils2.GetPriceBySKU("lamp_huanyuan_200", this);
        prices[3] = SkuUtils2.GetPriceBySKU("lamp_huanyuan_300", this);
        prices[4] = SkuUtils2.GetPriceBySKU("lamp_huanyuan_500", this);
        prices[5] = SkuUtils2.GetPriceBySKU("lamp_huanyuan_600", this);

        for (int i = 0; i < ll_golds.length; i++) {
            ll_golds[i].setOnClickListener(new MyOnClickListener(i));
            // The price and its matching gain label are both taken from the same prices entry.
            tv_golds[i].setText(prices[i] + "星币");
            tv_virtues[i].setText("+" + prices[i] + "功绩");
        }
        // Simulating a click on the first tier sets its highlight, selectPrice and payIndex, so
        // the paid offering always has a tier.
        ll_golds[0].performClick();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_votive:
                // For example, with the third tier highlighted, payIndex is 2 and PrayID is 3.
                requestVotive(myLampItemEntity.getID(), payIndex + 1);
                break;
            case R.id.tv_no_gold:
                // PrayID 0 requests the offering without paying any coins.
                requestVotive(myLampItemEntity.getID(), 0);
                break;
        }
    }

    class MyOnClickListener implements View.OnClickListener {
        private int index;

        public MyOnClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View view) {
            // The previous tier's highlight is cleared first, so exactly one tier stays
            // highlighted.
            if (selectPrice != null) {
                selectPrice.setSelected(false);
            }
            view.setSelected(true);
            selectPrice = view;
            payIndex = index;
        }
    }

    private void requestVotive(int ID, int PrayID) {
        //用户登录
        if (!UserLocal.IsLogin(this)) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        UserInfo user = UserLocal.ReadUser(this);
        String param = "user=" + user.User + "&password=" + user.Password;
        param = MoneyServer2.Crypt(param);
        param = "token " + param;
        // The body is {"ID": lamp id, "PrayID": tier number or 0}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ID", ID);
            jsonObject.put("PrayID", PrayID);//0：不付星币，其余为价格档位序号+1
        } catch (Exception e) {
        }

        // The loading dialog is dismissed in both onFailure and onResponse.
        NetWorkLoadDialog.show(this);
        OkHttpUtils.postForJsonHeader("http://api.lamp.example/api/Main/Votive", jsonObject.toString(),
                "Authorization", param, new Callback() {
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
                        // The dialog closes before parsing, so a malformed body still dismisses
                        // it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                NetWorkLoadDialog.dis();
                            }
                        });
                        try {
                            String s = response.body().string();
                            JSONObject json = new JSONObject(s);
                            // getString throws when ResultCode or Message is missing, which leads
                            // to the maintenance toast.
                            final String resultCode = json.getString("ResultCode");
                            final String Message = json.getString("Message");
                            final int Data = json.optInt("Data");

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!"0".equals(resultCode)) {
                                        // "66666" opens the recharge dialog with the cached
                                        // balance and the chosen tier's price. For example, PrayID
                                        // 2 passes prices[1].
                                        if ("66666".equals(resultCode)) {
                                            MoneyUI.ShowRechargeDialog(money, prices[PrayID - 1], AcBlessingLampVotive.this, new RechargeDialog.OnPlayListener() {
                                                @Override
                                                public void onSuccess(boolean success) {
                                                    // Only a successful recharge re-sends the same ID
                                                    // and PrayID. A cancelled or failed recharge does
                                                    // nothing further.
                                                    if (success) {
                                                        //重试一次
                                                        requestVotive(ID, PrayID);
                                                    }
                                                }
                                            });
                                        } else {
                                            ToastUtil.makeText(Message + "");
                                        }
                                    } else {
                                        // The dialog shows the tier's price as the amount gained,
                                        // or 0 for the free offering.
                                        VirtuesDialog virtuesDialog = VirtuesDialog.getInstance(PrayID == 0 ? 0 : prices[PrayID - 1]);
                                        virtuesDialog.show(getSupportFragmentManager(), "");
                                    }
                                }
                            });
                        } catch (Exception ex) {
                            // Any failure while reading or parsing the response shows the
                            // maintenance toast.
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
}
