/*
 * Lets the user fulfil a wish on a river lamp, either for free or by spending star coins on one of
 * six price tiers. The six price labels act as a single-choice selector whose state lives in
 * currentView and sku, and the button caption is rebuilt from sku after every click. Both paths
 * first send a votive request for the lamp id taken from the intent, and act only when the server
 * answers ResultCode "1". The free path then shows the success dialog. The paid path opens the
 * payment UI and, on payment success, credits merit through addVirtue, which shows the dialog.
 * Network callbacks run off the main thread, so every UI update is posted with runOnUiThread.
 */
package predictor.calendar.ui.misssriver.activity;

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
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.misssriver.BaseReiverActivity;
import predictor.calendar.ui.misssriver.utils.Commonconst;
import predictor.calendar.ui.misssriver.view.RedeemLampDialog;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

/**
 *  兑换并点亮当前思念河的河灯
 */
public class RedeemLampActivity extends BaseReiverActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_revier)
    TextView tvRevier;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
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
    @BindView(R.id.tv_redeem_context)
    TextView tvRedeemContext;
    @BindView(R.id.tv_isredeem)
    TextView tvIsredeem;
    @BindView(R.id.rv_money)
    LinearLayout rvMoney;
    @BindView(R.id.rv_money_2)
    LinearLayout rvMoney2;
    @BindView(R.id.redeem_btn)
    Button redeemBtn;
    @BindView(R.id.mine_light_title)
    TextView mineLightTitle;
    @BindView(R.id.mine_layout_title)
    FrameLayout mineLayoutTitle;
    /**
     * The price label currently shown as selected. setSelect dereferences it, so initView must set
     * it before any price click arrives.
     */
    private TextView currentView;
    /**
     * SKU of the selected tier. It is read when the caption is built, when payment starts, and
     * again when merit is credited after payment.
     */
    private String sku;
    /**
     * Drawable id of the lamp image for the success dialog. It stays 0 when the intent's lamp type
     * is not 1, 2 or 3.
     */
    private int res;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_redeem_lamp;
    }



    @Override
    protected void initView(Bundle savedInstanceState) {
        // Prices are shown as absolute values, so a tier stored as -30 appears as 30星币. The same
        // Math.abs is applied wherever this screen derives the merit amount.
        priceNum1.setText(Math.abs(SkuUtils2.GetPriceBySKU("miss_river_votive_1",context))+"星币");
        priceNum2.setText(Math.abs(SkuUtils2.GetPriceBySKU("miss_river_votive_2",context))+"星币");
        priceNum3.setText(Math.abs(SkuUtils2.GetPriceBySKU("miss_river_votive_3",context))+"星币");
        priceNum4.setText(Math.abs(SkuUtils2.GetPriceBySKU("miss_river_votive_4",context))+"星币");
        priceNum5.setText(Math.abs(SkuUtils2.GetPriceBySKU("miss_river_votive_5",context))+"星币");
        priceNum6.setText(Math.abs(SkuUtils2.GetPriceBySKU("miss_river_votive_6",context))+"星币");
        // The first tier starts selected with sku set to match, so the caption and the payment
        // agree before any click.
        priceNum1.setSelected(true);
        currentView = priceNum1;
        sku = "miss_river_votive_1";
        redeemBtn.setText(MyUtil.TranslateChar(String.format("使用星币完愿(获得%d功绩)",Math.abs(SkuUtils2.GetPriceBySKU("miss_river_votive_1",context))),this));
    }

    @Override
    protected void initData() {
        // A missing extra gives -1 and falls to the default branch, which leaves the layout's
        // image and res unchanged. Types map to drawables in reverse order: 1 to img_6, 2 to
        // img_5, 3 to img_4.
        int lampType = getIntent().getIntExtra(Commonconst.LAMP_TYPE,-1);
        switch (lampType){
            case 1:
                imgLamp.setImageResource(R.drawable.riverlamp_img_6);
                res = R.drawable.riverlamp_img_6;
                break;
            case 2:
                imgLamp.setImageResource(R.drawable.riverlamp_img_5);
                res = R.drawable.riverlamp_img_5;
                break;
            case 3:
                imgLamp.setImageResource(R.drawable.riverlamp_img_4);
                res = R.drawable.riverlamp_img_4;
                break;
            default:
                break;
        }

    }

    /**
     * Moves the selected state from the previous label to thisView. Clicking the label that is
     * already selected deselects it and then reselects it, so it ends up selected.
     */
    private void setSelect(TextView thisView){
        currentView.setSelected(false);
        thisView.setSelected(true);
        currentView = thisView;
    }



    @OnClick({R.id.img_back,R.id.redeem_btn,R.id.price_num_1, R.id.price_num_2, R.id.price_num_3, R.id.price_num_4, R.id.price_num_5, R.id.price_num_6,R.id.tv_revier})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The free path returns silently from setRedeemLamp when the user is not logged in,
            // whereas the paid path below shows a login prompt.
            case R.id.tv_revier:
                //如何不花星币兑换并点亮当前思念河的河灯
                setRedeemLamp(false);
                break;
            case R.id.price_num_1:
                setSelect(priceNum1);
                sku = "miss_river_votive_1";
                break;
            case R.id.price_num_2:
                setSelect(priceNum2);
                sku = "miss_river_votive_2";
                break;
            case R.id.price_num_3:
                setSelect(priceNum3);
                sku = "miss_river_votive_3";
                break;
            case R.id.price_num_4:
                setSelect(priceNum4);
                sku = "miss_river_votive_4";
                break;
            case R.id.price_num_5:
                setSelect(priceNum5);
                sku = "miss_river_votive_5";
                break;
            case R.id.price_num_6:
                setSelect(priceNum6);
                sku = "miss_river_votive_6";
                break;
            case R.id.redeem_btn:
                //使用星币完愿并点亮当前思念河的河灯
                if (!UserLocal.IsLogin(this)) {
                    MoneyUI.ShowToLoginDialog(context);
                } else {
                    setRedeemLamp(true);
                }
                break;
            default:
                break;
        }
        // Runs after every branch, including back, so the caption always reflects the current sku.
        // For example, a tier priced 30 gives a caption offering 30功绩.
        redeemBtn.setText(MyUtil.TranslateChar(String.format("使用星币完愿(获得%d功绩)",Math.abs(SkuUtils2.GetPriceBySKU(sku,context))),this));
    }

    /**
     * 是否使用星币调用该接口
     * @param isPay 是否使用星币
     */
    private void setRedeemLamp(boolean isPay) {
        // When the user is not logged in, nothing is sent and no feedback is shown.
        if (!UserLocal.IsLogin(mActivity)) {return;}
        // A missing lamp id is sent as -1.
        int replyId = getIntent().getIntExtra(Commonconst.LAMP_ID,-1);
        String url = "http://lamp-service.example:8099/RiverHandler.ashx?type=votive&lampId="+replyId;
        OkHttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(mActivity, "网络连接错误", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any failure here, such as an unreadable body, invalid JSON or a missing
                // ResultCode key, lands in the catch and shows a maintenance toast. A ResultCode
                // other than "1" returns with no message.
                try {
                    String resultJson = response.body().string();
                    Log.e("setRedeemLamp", resultJson);

                    JSONObject jsonObject = new JSONObject(resultJson);
                    String result = jsonObject.getString("ResultCode");
                    if (!result.equals("1")){
                        return;
                    }
                    //先使用星币
                    if (isPay){
                        // Payment starts only after the votive request has succeeded. Merit is
                        // credited later from MyOnPayEvent.onPaySuccess, not here, and the user id
                        // comes from the locally stored user.
                        MoneyUI.FaceForMoneyUI(UserLocal.ReadUser(mActivity).User, sku, new MyOnPayEvent(), context);
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showDialog(MyUtil.TranslateChar(String.format("恭喜您完愿成功,祝您心想事成，心愿达成！",Math.abs(SkuUtils2.GetPriceBySKU(sku,context))),mActivity));
                            }
                        });

                        // Logs the analytics event "Redeem" tagged with the free-path label. The
                        // paid path logs the same event from onPaySuccess with its own label.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("isPay","不使用星币完愿");
                        MobclickAgent.onEvent(mActivity, "Redeem", map);
                    }
                }catch (Exception e){
                    Log.e("Exception：", e.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(mActivity, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }

            }
        });

    }


    /**
     * Handles payment outcomes. Only success acts; the other callbacks are empty, so a cancelled
     * or failed payment brings no dialog and no merit.
     */
    class MyOnPayEvent implements MoneyUI.OnPayEvent {

        @Override
        public void onRecharge() {

        }

        @Override
        public void onPayError(String error) {

        }

        @Override
        public void onPaySuccess() {
            // Merit equals the absolute price of whichever sku is selected when this runs. For
            // example, a price of -50 credits 50.
            addVirtue(Math.abs(SkuUtils2.GetPriceBySKU(sku,mActivity)));

            HashMap<String, String> map = new HashMap<>();
            map.put("isPay","星币完愿");
            MobclickAgent.onEvent(mActivity, "Redeem", map);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onHasPay() {

        }
    }
    
    /**
     * Credits merit to the logged-in user on the server, then shows the success dialog. If the
     * user is no longer logged in, a login prompt appears instead and nothing is sent.
     */
    private void addVirtue(int virtue) {
        if (!UserLocal.IsLogin(this)) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put("type", "VirtueAdd");
        keyValue.put("virtue", "" + virtue);
        // The explanation text embeds the same amount, so a virtue of 50 gives 思念河完愿50星币.
        keyValue.put("explain", String.format("思念河完愿%d星币", virtue));
        keyValue.put("userCode", UserLocal.ReadUser(this).User);
        // VirtueType is a fixed code sent with every credit made from this screen.
        keyValue.put("VirtueType", "4");

        OkHttpUtils.get("http://lamp-service.example:8099/RiverHandler.ashx", keyValue, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(mActivity, "网络连接错误", Toast.LENGTH_SHORT);
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String resultJson = response.body().string();
                    JSONObject jsonObject = new JSONObject(resultJson);
                    String result = jsonObject.getString("ResultCode");
                    // A ResultCode other than "1" ends silently, with no dialog and no toast.
                    if (!result.equals("1")){
                        return;
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The amount shown is recomputed from the current sku rather than
                            // taken from the virtue argument.
                            showDialog(MyUtil.TranslateChar(String.format("恭喜您完愿成功,获得%d功绩！祝您心想事成，心愿达成！",Math.abs(SkuUtils2.GetPriceBySKU(sku,context))),mActivity));
                        }
                    });
                } catch (Exception e) {
                    Log.e("Exception：", e.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(mActivity, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }

            }
        });
    }

    /**
     * The parameter named context is the message text and hides the activity's context field
     * inside this method. The dialog is shown first and then given the lamp image res and the
     * message.
     */
    private void showDialog(String context){
        RedeemLampDialog redeemLampDialog = new RedeemLampDialog(mActivity);
        redeemLampDialog.show();
        redeemLampDialog.setImg(res);
        redeemLampDialog.setContext(context);
    }

}
