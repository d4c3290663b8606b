/*
 * Releases a repent entry, either for free or after paying stars. The paid path charges a chosen
 * price tier and awards virtue equal to that amount. Six price views set the sku field through
 * onClickListener, and initView clicks the first one so a sku is selected before tv_ok can be
 * tapped. The free path calls requestRelease with virtue 0 and shows the success dialog right
 * away. The paid path runs MoneyUI.FaceForMoneyUI, then MyOnPayEvent.onPaySuccess calls
 * requestRelease with the price as virtue, and on success addVirtue posts the virtue and then
 * shows the dialog. A successful release sets RESULT_OK for the calling screen.
 */
package predictor.calendar.ui.repent_stone;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.user.UserLocal;
import predictor.util.FastClickUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class AcRepentRelease extends BaseActivity implements View.OnClickListener{
    private ImageView img_back;
    private TextView tv_price1, tv_price2, tv_price3, tv_price4, tv_price5, tv_price6;
    private TextView tv_ok, tv_no_yibi;
    /**
     * Sku of the selected price tier. Only onClickListener assigns it, and both the tv_ok text and
     * the paid virtue amount come from it.
     */
    private String sku;
    private RepentModel repentModel;
    /**
     * Price view that is currently highlighted, so selectView can clear it when another tier is
     * chosen.
     */
    private View selectedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_repent_release);
        repentModel = getIntent().getParcelableExtra("repentModel");
        initView();
    }

    private void initView() {
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        tv_price1 = findView(R.id.tv_price1);
        tv_price2 = findView(R.id.tv_price2);
        tv_price3 = findView(R.id.tv_price3);
        tv_price4 = findView(R.id.tv_price4);
        tv_price5 = findView(R.id.tv_price5);
        tv_price6 = findView(R.id.tv_price6);
        tv_price1.setOnClickListener(onClickListener);
        tv_price2.setOnClickListener(onClickListener);
        tv_price3.setOnClickListener(onClickListener);
        tv_price4.setOnClickListener(onClickListener);
        tv_price5.setOnClickListener(onClickListener);
        tv_price6.setOnClickListener(onClickListener);

        tv_ok = findView(R.id.tv_ok);
        tv_ok.setOnClickListener(this);
        tv_no_yibi = (TextView) findViewById(R.id.tv_no_yibi);
        tv_no_yibi.setOnClickListener(this);

        // Labels show the size of each tier price. Math.abs keeps the number positive whatever
        // sign the SKU lookup returns.
        tv_price1.setText(Math.abs(SkuUtils2.GetPriceBySKU("repent_votive_1",context)) + "星币");
        tv_price2.setText(Math.abs(SkuUtils2.GetPriceBySKU("repent_votive_2",context)) + "星币");
        tv_price3.setText(Math.abs(SkuUtils2.GetPriceBySKU("repent_votive_3",context)) + "星币");
        tv_price4.setText(Math.abs(SkuUtils2.GetPriceBySKU("repent_votive_4",context)) + "星币");
        tv_price5.setText(Math.abs(SkuUtils2.GetPriceBySKU("repent_votive_5",context)) + "星币");
        tv_price6.setText(Math.abs(SkuUtils2.GetPriceBySKU("repent_votive_6",context)) + "星币");

        // Runs onClickListener for the first tier. It sets sku, the tv_ok text and the highlight,
        // so a paid release never starts with a null sku.
        tv_price1.performClick();
    }

    /**
     * Keeps a single selection. On the first call there is nothing to clear, so the null check
     * skips that step.
     */
    private void selectView(View view) {
        if(selectedView!=null)
            selectedView.setSelected(false);
        view.setSelected(true);
        selectedView = view;
    }

    /**
     * Maps the tapped price view to its sku. An id that matches no case keeps the previous sku.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_price1:
                    sku = "pearl_votive_1";
                    break;
                case R.id.tv_price2:
                    sku = "pearl_votive_2";
                    break;
                case R.id.tv_price3:
                    sku = "pearl_votive_3";
                    break;
                case R.id.tv_price4:
                    sku = "pearl_votive_4";
                    break;
                case R.id.tv_price5:
                    sku = "pearl_votive_5";
                    break;
                case R.id.tv_price6:
                    sku = "pearl_votive_6";
                    break;
            }
            // The confirm button text includes the virtue the chosen sku will give, using the same
            // abs price lookup, and passes the text through MyUtil.TranslateChar.
            tv_ok.setText(MyUtil.TranslateChar(String.format("使用星币释怀（获得%d功绩）", Math.abs(SkuUtils2.GetPriceBySKU(sku, AcRepentRelease.this))), AcRepentRelease.this));
            selectView(v);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_no_yibi:
                // Ignores rapid repeat taps so one tap cannot send two release requests.
                if (FastClickUtil.isFastClick()) return;
                // A virtue of 0 marks the free path in requestRelease, which then shows the plain
                // success dialog and does not call addVirtue.
                requestRelease(repentModel,0);
                break;
            case R.id.tv_ok:
                if (FastClickUtil.isFastClick()) return;
                if(!UserLocal.IsLogin(this)){
                    MoneyUI.ShowToLoginDialog(context);
                }else{
                    // Starts the payment for the selected sku. The release request is sent only
                    // from MyOnPayEvent.onPaySuccess.
                    MoneyUI.FaceForMoneyUI(UserLocal.ReadUser(this).User, sku, new MyOnPayEvent(),context);
                }

                break;
        }
    }

    //requestRelease
    private void requestRelease(RepentModel model,int virtue) {
        // With no model nothing is sent and no toast is shown.
        if(model == null)
            return;
        Map<String, String> params = new HashMap<>();
        params.put("type", "votive");
        params.put("ReptanId", "" + model.ID);
        OkHttpUtils.get("http://wish.example:8099/ReptanHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.e("requestForgive", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    final String resultCode = jsonObject.getString("ResultCode");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if ("1".equalsIgnoreCase(resultCode)) {
                                // The free path shows the success dialog here. The paid path shows
                                // it only after addVirtue succeeds.
                                if(virtue==0) {
                                    DialogRepentReleaseSuccess dialogRepentReleaseSuccess = DialogRepentReleaseSuccess.getInstance("恭喜您释怀成功！！");
                                    dialogRepentReleaseSuccess.setCancelable(false);
                                    dialogRepentReleaseSuccess.show(getSupportFragmentManager(), "");
                                }else{
                                    addVirtue(virtue);
                                }
                                // Success is reported to the caller for both paths. The activity
                                // stays open so the user can see the dialog.
                                setResult(RESULT_OK);
                            } else {
                                ToastUtil.makeText("释怀失败");
                            }
                        }
                    });
                } catch (Exception e) {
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

    //增加功绩
    private void addVirtue(final int virtue) {
        // Sent only after a paid release succeeds. It credits the user with virtue equal to the
        // paid amount.
        Map<String, String> params = new HashMap<>();
        params.put("type", "VirtueAdd");
        params.put("virtue", ""+virtue);
        // The explain text holds the amount, for example virtue 30 gives "悔过石释怀30星币".
        params.put("explain", String.format("悔过石释怀%d星币", virtue));
        params.put("userCode", UserLocal.ReadUser(this).User);
        params.put("VirtueType", "7");
        OkHttpUtils.get("http://wish.example:8099/WishHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(AcRepentRelease.this, "网络连接错误", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    String ResultCode = jsonObject.getString("ResultCode");
                    // If crediting fails, the release has already gone through, but no dialog or
                    // toast appears.
                    if (!ResultCode.equals("1")) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog message states the virtue gained. It is not cancelable,
                            // so the user must close it through the dialog itself.
                            DialogRepentReleaseSuccess dialogRepentReleaseSuccess = DialogRepentReleaseSuccess.getInstance(String.format("恭喜您释怀成功。获得%d功绩，祝您心想事成，幸福快乐！",virtue));
                            dialogRepentReleaseSuccess.setCancelable(false);
                            dialogRepentReleaseSuccess.show(getSupportFragmentManager(), "");
                        }
                    });
                } catch (Exception E) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(AcRepentRelease.this, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * Receives the payment result. Only onPaySuccess does anything; recharge, already-paid, cancel
     * and error are ignored.
     */
    class MyOnPayEvent implements MoneyUI.OnPayEvent {
        @Override
        public void onPaySuccess() {
            // Reads the current sku again at payment time. For example, a price looked up as -30
            // gives virtue 30.
            int virtue = Math.abs(SkuUtils2.GetPriceBySKU(sku,AcRepentRelease.this));
            requestRelease(repentModel,virtue);
        }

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
        public void onPayError(String desc) {

        }
    }
}
