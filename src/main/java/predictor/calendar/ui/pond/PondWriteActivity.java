/*
 * Screen where a signed-in user writes a wish, picks one of three coin designs from a passed-in
 * model, and submits it to a remote wishing-pool service. onCreate sizes the title bar and fills
 * the coin choices, and onResume refreshes the star-coin balance into the money field. Tapping the
 * submit button checks login and input, then submits in one of three ways: directly for VIP users
 * or the free coin, after a recharge dialog when the balance is too low, or through the MoneyUI
 * payment flow. The coin cases of onViewClicked keep payType, paySKU, coinImg and backImageRes in
 * step, and putPond reads them when it builds the request. On a ResultCode of "1" the activity
 * returns RESULT_OK and closes.
 */
package predictor.calendar.ui.pond;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.pond.model.PondCoinModel;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class PondWriteActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.layout_title)
    FrameLayout layoutTitle;
    @BindView(R.id.mine_light_title)
    TextView mineLightTitle;
    @BindView(R.id.img_vip)
    FrameLayout imgVip;
    @BindView(R.id.mine_layout_title)
    FrameLayout mineLayoutTitle;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.write_cion_name)
    TextView writeCionName;
    @BindView(R.id.img_jb)
    ImageView imgJb;
    @BindView(R.id.coin_type_1)
    LinearLayout coinType1;
    @BindView(R.id.img_yb)
    ImageView imgYb;
    @BindView(R.id.coin_type_2)
    LinearLayout coinType2;
    @BindView(R.id.img_tb)
    ImageView imgTb;
    @BindView(R.id.coin_type_3)
    LinearLayout coinType3;
    @BindView(R.id.write_layout_top)
    LinearLayout writeLayoutTop;
    @BindView(R.id.et_write)
    EditText etWrite;
    @BindView(R.id.pond_et_num)
    TextView pondEtNum;
    @BindView(R.id.cb_pond)
    CheckBox cbPond;
    @BindView(R.id.tv_checkbox)
    TextView tvCheckbox;
    @BindView(R.id.btn_checkbox)
    LinearLayout btnCheckbox;
    @BindView(R.id.write_layout_two)
    LinearLayout writeLayoutTwo;
    @BindView(R.id.btn_write_pond)
    TextView btnWritePond;
    @BindView(R.id.pond_coin_describe)
    TextView pondCoinDescribe;
    @BindView(R.id.pind_layout_3)
    LinearLayout pindLayout3;
    @BindView(R.id.pond_write_jg)
    TextView pondWriteJg;
    /**
     * Coin row that currently shows as selected; it starts as coinType1 and setSelect swaps it.
     */
    private LinearLayout currentView;
    /**
     * Length shown after the slash in the counter, e.g. "12/90", and the length that triggers the
     * limit toast.
     */
    private int writeMax = 90;
    /**
     * Length of any text the layout puts in etWrite, used only for the first counter value.
     */
    private int etStart_num;
    private boolean isChecked = true;
    /**
     * Visibility flag sent as isHide: "1" while the checkbox is checked, "2" when it is not.
     */
    private String IsShow="1";
    private String writeContent;
    /**
     * Front and back image URLs of the chosen coin, taken from model and sent with the wish.
     */
    private String coinImg,backImageRes;
    /**
     * Coin code: "3" for coinType1, "2" for coinType2, "1" for coinType3, the free one. It is sent
     * as payType and picks the SKU in checkMoney and in the recharge branch.
     */
    private String payType = "3";
    private String paySKU = "wishing_pond_coin_jb";
    /**
     * Coin data read from the "model" Parcelable extra; setData dereferences it at once, so the
     * extra must be present.
     */
    private PondCoinModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pond_write_activity);
        // Views must be bound before initTitle and initData touch the layout params and text of
        // the bound fields.
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    /**
     * Sets the defaults to match coinType1, the same values the coin_type_1 click case sets, so
     * the first wish can go through without any coin tap.
     */
    private void initData() {
        setData();
        currentView = coinType1;
        coinType1.setSelected(true);
        if (VIPUtils.getInstance(context).getIfVip()) {
            btnWritePond.setText(MyUtil.TranslateChar("许愿（VIP免费）", activity));
        } else {
            btnWritePond.setText(MyUtil.TranslateChar("许愿（" + Math.abs(SkuUtils2.GetPriceBySKU(paySKU, context)) + "星币）", activity));
        }
        pondCoinDescribe.setText(MyUtil.TranslateChar("星币有着与众不同的材质，永久放在许愿池中,闪耀着希望的光芒，您的心愿将会一直受到人们的祝福，愿望达成，推荐使用。", activity));
        writeContent = etWrite.getText().toString();
        // Runs before the listener below is attached, so the first state does not pass through it;
        // IsShow already defaults to "1" to match.
        cbPond.setChecked(isChecked);
        initEditText();

        cbPond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PondWriteActivity.this.isChecked = isChecked;
                if (isChecked) {
                    IsShow="1";
                    tvCheckbox.setText("公开");
                } else {
                    IsShow="2";
                    tvCheckbox.setText("隐藏");
                }
            }
        });
    }

    private void setData() {
        model = (PondCoinModel) getIntent().getParcelableExtra("model");
        writeCionName.setText(MyUtil.TranslateChar(model.name, activity));
        Glide.with(activity).load(model.img_j).into(imgJb);
        Glide.with(activity).load(model.img_y).into(imgYb);
        Glide.with(activity).load(model.img_t).into(imgTb);
        // The counter starts from the length of whatever text etWrite already holds, not from
        // zero.
        etStart_num = etWrite.getText().toString().length();
        pondEtNum.setText(etStart_num + "/" + writeMax);
        coinImg=model.img_j;
        backImageRes=model.img_j_s;
    }

    /**
     * Outer title bar height is 48dp plus the status bar height. The inner bar keeps 48dp and is
     * pushed down by the status bar height. For example, if dip2px gives 144 and the status bar is
     * 72, the outer bar is 216 tall and the inner bar starts at 72.
     */
    private void initTitle() {
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(layoutTitle.getLayoutParams());
        linearParams.height = DisplayUtil.dip2px(activity, 48) + DisplayUtil.getStatusHeight(activity);
        layoutTitle.setLayoutParams(linearParams);
        RelativeLayout.LayoutParams linearParams2 = new RelativeLayout.LayoutParams(mineLayoutTitle.getLayoutParams());
        linearParams2.height = DisplayUtil.dip2px(activity, 48);
        linearParams2.topMargin = DisplayUtil.getStatusHeight(activity);
        mineLayoutTitle.setLayoutParams(linearParams2);
    }

    private void initEditText() {
        etWrite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter updates on every edit; the toast below fires only when the length is
                // exactly writeMax, not on every edit past it.
                pondEtNum.setText(s.length() + "/" + writeMax);
                if (s.length() == writeMax)
                    Toast.makeText(activity, "最多能输入" + writeMax + "个字", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // writeContent is the value validated and submitted, so it always mirrors the
                // current text.
                writeContent = s.toString();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For a logged-in VIP the VIP entry is hidden and the submit button is pinned to the
        // bottom; the cast needs the button's parent to be a RelativeLayout.
        if (UserLocal.IsLogin(this) && VIPUtils.getInstance(this).getIfVip()) {
            imgVip.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnWritePond.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            btnWritePond.setLayoutParams(params);
        }
        // Balance is refetched on every resume, so a top-up made in another screen, such as the
        // VIP centre, is seen when the user comes back.
        if (UserLocal.IsLogin(this)) {
            getMoneyBalance();
        }
    }

    /**
     * Only one coin row is selected at a time: the old row is cleared before the new one is marked
     * and remembered.
     */
    private void setSelect(LinearLayout targetView) {
        currentView.setSelected(false);
        targetView.setSelected(true);
        currentView = targetView;
    }

    /**
     * Sends a TreviAdd request with the wish, writer name, coin images, coin name, visibility flag
     * and VIP flag. Outcome by ResultCode: "1" logs an analytics event and finishes with
     * RESULT_OK, "2" shows the once-a-day free wish message, and anything else, or a parse error,
     * shows the failure toast. The call returns without any request if the user is not logged in.
     */
    private void putPond(String trevier, String trevi, String payType, String frontImageRes,String backImageRes,String isHide,String cionName) {
        if (!UserLocal.IsLogin(activity)) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("type", "TreviAdd");
        params.put("userCode", UserLocal.ReadUser(this).User);
        params.put("Trevi", trevi);
        params.put("Trevier", trevier);
        params.put("payType", payType);
        params.put("isHide", isHide);
        params.put("frontImageRes", frontImageRes);
        params.put("backImageRes", backImageRes);
        params.put("cionName", cionName);
        params.put("IsVip", VIPUtils.getInstance(context).getIfVip()
                ? "1" : "0");
        OkHttpUtils.get("http://wish.example:8099/TreviHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The callbacks run off the main thread, so every view change is posted back with
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnWritePond.setEnabled(true);
                    }
                });

            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnWritePond.setEnabled(true);
                    }
                });

                try {
                    String r = response.body().string();
                    JSONObject jo = new JSONObject(r);
                    // ResultCode is compared as a string; a missing key throws JSONException,
                    // which the catch below turns into the failure toast.
                    if (jo.getString("ResultCode").equals("1")) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("typeName",cionName);
                        MobclickAgent.onEvent(PondWriteActivity.this.activity, "pondPut",map);
                        // setResult comes before finish, so the caller sees RESULT_OK only after a
                        // successful add.
                        putlListent();
                    } else if(jo.getString("ResultCode").equals("2")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("免费版的一天只能许愿一次");
                            }
                        });
                    } else {
                        showPutFailed();
                    }

                } catch (Exception e) {
                    showPutFailed();
                }
            }
        });
    }

    /**
     * Coin taps change the payment mode and labels. btn_write_pond runs the submit path, and every
     * early exit re-enables the button disabled at its start.
     */
    @OnClick({R.id.img_back, R.id.btn_checkbox, R.id.btn_write_pond, R.id.coin_type_1, R.id.coin_type_2, R.id.coin_type_3, R.id.img_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_checkbox:
                isChecked = !isChecked;
                // setChecked fires the checkbox listener when the state changes, which also
                // updates the label; IsShow is then set here a second time to the same value.
                cbPond.setChecked(isChecked);
                if (isChecked) {
                    IsShow="1";
                }else {
                    IsShow="2";
                }
                break;
            //进入VIP中心
            case R.id.img_vip:
                activity.startActivity(new Intent(this, AcVIPCenterActivity.class));
                break;
            //拿着value去请求接口，接到结果
            case R.id.btn_write_pond:
                // Disabled during the synchronous checks below; each early return turns it back
                // on.
                btnWritePond.setEnabled(false);
                if (!UserLocal.IsLogin(this)) {
                    MoneyUI.ShowToLoginDialog(context);
                    btnWritePond.setEnabled(true);
                    return;
                }
                if (TextUtils.isEmpty(writeContent)) {
                    ToastUtil.makeText(activity,MyUtil.TranslateChar("请填写上您的愿望",activity),1000);
                    btnWritePond.setEnabled(true);
                    return;
                }
                if (TextUtils.isEmpty(etUserName.getText().toString())) {
                    ToastUtil.makeText(activity,MyUtil.TranslateChar("请输入许愿人",activity),1000);
                    btnWritePond.setEnabled(true);
                    return;
                }
                // Order matters: VIP is checked before the coin type, so a VIP submits directly
                // even with a priced coin chosen.
                if (VIPUtils.getInstance(context).getIfVip()) {
                    putPond(etUserName.getText().toString(), writeContent, payType,coinImg,backImageRes,IsShow,model.name);
                } else if(payType.equals("1")){
                    //若选择的是免费的铜币
                    putPond(etUserName.getText().toString(), writeContent, payType,coinImg,backImageRes,IsShow,model.name);
                } else if (!checkMoney()) {
                    // Insufficient balance: the SKU is worked out again from payType, and the
                    // recharge dialog is shown with the current balance and that price.
                    btnWritePond.setEnabled(true);
                    String sku = "";
                    if (payType.equals("3")) {
                        sku = "wishing_pond_coin_jb";
                    } else if (payType.equals("2")) {
                        sku = "wishing_pond_coin_yb";
                    }
                    final int price = SkuUtils2.GetPriceBySKU(sku, context);
                    MoneyUI.ShowRechargeDialog(money, price, this, new RechargeDialog.OnPlayListener() {
                        @Override
                        public void onSuccess(boolean isSend) {
                            if (isSend) {
                                // After a reported top-up, money is set to the price and the click
                                // is replayed, so the whole submit path runs again.
                                money = price;
                                btnWritePond.performClick();
                            }
                        }
                    });
                    return;
                } else {
                    // Enough balance: the charge for paySKU goes through MoneyUI, and putPond runs
                    // only from MyOnPayEvent.onPaySuccess.
                    MoneyUI.FaceForMoneyUI(UserLocal.ReadUser(this).User, paySKU, new MyOnPayEvent(), context);
                }
                // Runs right after the request or payment starts, not when it ends; the network
                // callbacks re-enable the button again.
                btnWritePond.setEnabled(true);
                break;
            // Each coin case updates the selection, payType, images, SKU, button label and
            // description together; the label shows the absolute SKU price unless the user is VIP.
            case R.id.coin_type_1:
                btnWritePond.setEnabled(true);
                setSelect(coinType1);
                payType = "3";
                coinImg=model.img_j;
                backImageRes=model.img_j_s;
                paySKU = "wishing_pond_coin_jb";
                if (VIPUtils.getInstance(context).getIfVip()) {
                    btnWritePond.setText(MyUtil.TranslateChar("许愿（VIP免费）", activity));
                } else {
                    btnWritePond.setText(MyUtil.TranslateChar("许愿（" + Math.abs(SkuUtils2.GetPriceBySKU(paySKU, context)) + "星币）", activity));
                }
                pondCoinDescribe.setText(MyUtil.TranslateChar("星币有着与众不同的材质，永久放在许愿池中,闪耀着希望的光芒，您的心愿将会一直受到人们的祝福，愿望达成，推荐使用。", activity));
                break;
            case R.id.coin_type_2:
                btnWritePond.setEnabled(true);
                setSelect(coinType2);
                payType = "2";
                coinImg=model.img_y;
                backImageRes=model.img_y_s;
                paySKU = "wishing_pond_coin_yb";
                if (VIPUtils.getInstance(context).getIfVip()) {
                    btnWritePond.setText(MyUtil.TranslateChar("许愿（VIP免费）", activity));
                } else {
                    btnWritePond.setText(MyUtil.TranslateChar("许愿（" + Math.abs(SkuUtils2.GetPriceBySKU(paySKU, context)) + "星币）", activity));
                }
                pondCoinDescribe.setText(MyUtil.TranslateChar("银币有着银色的材质外观，可以永久地在许愿池内，银光闪烁，祝您心想事成。", activity));
                break;
            case R.id.coin_type_3:
                btnWritePond.setEnabled(true);
                setSelect(coinType3);
                payType = "1";
                coinImg=model.img_t;
                backImageRes=model.img_t_s;
                // The free coin has no SKU; checkMoney returns true for payType "1" before any SKU
                // is used.
                paySKU = "";
                if (VIPUtils.getInstance(context).getIfVip()) {
                    btnWritePond.setText(MyUtil.TranslateChar("许愿（VIP免费）", activity));
                } else {
                    btnWritePond.setText(MyUtil.TranslateChar("许愿（免费）", activity));
                }
                pondCoinDescribe.setText(MyUtil.TranslateChar("铜币是普通的材质外观，可以在许愿池内放置3天，超过三天，将需要手动再放置在许愿池中，祝您心想事成，每天只能用铜币免费许愿一次。", activity));
                break;
        }
    }

    //判断星币数量
    private boolean checkMoney() {
        // Free coins pass at once. Priced coins need money to be at least the absolute SKU price;
        // e.g. a balance of 20 against a price of 30 or -30 gives false. Until the balance fetch
        // returns, money is 0.
        String sku = "";
        if (payType.equals("3")) {
            sku = "wishing_pond_coin_jb";
        } else if (payType.equals("2")) {
            sku = "wishing_pond_coin_yb";
        } else {
            return true;
        }
        //获取的是指定星币需要的价格
        int price = SkuUtils2.GetPriceBySKU(sku, context);
        //Math.abs（）取绝对值
        return money >= Math.abs(price);
    }

    /**
     * Star-coin balance, filled asynchronously by getMoneyBalance and overwritten after a
     * recharge.
     */
    private int money;

    //获取用户的星币余额
    private void getMoneyBalance() {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserLocal.ReadUser(this);
        // The result comes back through a callback; a null history leaves the previous balance in
        // place.
        MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 history) {
                if (history != null) {
                    money = history.Integration;
                }
            }
        });
    }

    private void putlListent() {
        setResult(RESULT_OK);
        this.finish();
    }

    private void showPutFailed() {
        // Posted to the UI thread because it is called from the network callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.makeText(MyUtil.TranslateChar("许愿失败，请稍后重试", activity));
            }
        });
    }

    /**
     * Only onPaySuccess acts, and it submits the wish with the current fields; the other payment
     * outcomes do nothing here.
     */
    class MyOnPayEvent implements MoneyUI.OnPayEvent {

        @Override
        public void onRecharge() {

        }

        @Override
        public void onHasPay() {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onPaySuccess() {
            // Reads the fields at the moment payment succeeds, so coin or text changes made during
            // payment are the ones sent.
            putPond(etUserName.getText().toString(), writeContent, payType,coinImg,backImageRes,IsShow,model.name);
        }

        @Override
        public void onPayError(String msg) {

        }
    }

}
