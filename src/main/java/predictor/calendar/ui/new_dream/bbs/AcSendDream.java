/*
 * Lets a logged-in user publish a dream description together with a gender choice. The two gender
 * views act as an exclusive toggle through their selected state. The send button calls sendDream
 * only once the trimmed text has at least 15 characters and one gender is selected. sendDream
 * posts the gender and text with an Authorization token. On success it returns the new order code
 * to the caller and posts an EventDream on EventBus, while code 10008 shows the server message in
 * a dialog.
 */
package predictor.calendar.ui.new_dream.bbs;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.new_dream.NewDreamAPI;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;
import predictor.calendar.ui.new_dream.model.EventDream;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

/**
 * 发布梦境
 */
public class AcSendDream extends BaseActivity implements View.OnClickListener {

    private TextView tv_send;
    private TextView tv_nan;
    private TextView tv_nv;
    private TextView tv_number;

    private TextView tv_cancel;

    private EditText edt_dream;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_send_dream);
        setWindowStatusBarColor(Color.WHITE);
        setLightMode(this);
        initView();
        // Puts the cursor in the dream text box as soon as the screen opens.
        edt_dream.requestFocus();
    }

    private void initView() {
        tv_send = findViewById(R.id.tv_send);
        tv_send.setOnClickListener(this);

        tv_nan = findViewById(R.id.tv_nan);
        tv_nan.setOnClickListener(this);

        tv_nv = findViewById(R.id.tv_nv);
        tv_nv.setOnClickListener(this);

        tv_number = findViewById(R.id.tv_number);

        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);

        edt_dream = findViewById(R.id.edt_dream);
        edt_dream.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 500; for example, 120 characters reads
                // "120/500".
                tv_number.setText(String.format("%d/500", s.length()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.tv_send:
                // Surrounding spaces do not count: text that is 14 characters long after trim is
                // rejected, and 15 passes.
                if (edt_dream.getText().toString().trim().length() < 15) {
                    ToastUtil.makeText("发布的梦境描述需要超过15个字");
                } else if (!(tv_nan.isSelected() || tv_nv.isSelected())) {
                    ToastUtil.makeText("请选择您的性别");
                } else {
                    sendDream();
                }
                break;
            case R.id.tv_nan:
                // Deselecting the other view first keeps at most one gender selected.
                tv_nv.setSelected(false);
                tv_nan.setSelected(true);
                break;
            case R.id.tv_nv:
                tv_nan.setSelected(false);
                tv_nv.setSelected(true);
                break;
        }
    }

    // 发布梦境
    private void sendDream() {
        UserInfo user = UserLocal.ReadUser(this);
        // No stored user means no token, so the login dialog is shown and nothing is sent.
        if (user == null) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        String para = "user=" + user.User + "&password=" + user.Password;
        // Same token scheme as the report screen: "token " plus MoneyServer2.Crypt of the
        // user/password query string.
        String token = "token " + MoneyServer2.Crypt(para);

        JSONObject jsonObject = new JSONObject();
        try {
            // Gender is 1 when tv_nan is selected and 2 otherwise; the check in onClick ensures
            // one of the two is selected.
            jsonObject.put("Gender", tv_nan.isSelected() ? 1 : 2);
            jsonObject.put("Descript", edt_dream.getText().toString().trim());
        } catch (Exception ignored) {
        }

        NetWorkLoadDialog.show(this);
        OkHttpUtils.postForJsonHeader(NewDreamAPI.PublishDream, jsonObject.toString(), "Authorization", token, new Callback() {
            // 失败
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

            // 成功
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read off the UI thread, and the result is then applied on the UI
                // thread, where the dialog and toasts must be shown.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject resultJsonObject = new JSONObject(result);
                            final String resultCode = resultJsonObject.getString("ResultCode");
                            final String message = resultJsonObject.optString("Message");

                            if ("0".equals(resultCode)) {
                                final String orderCode = resultJsonObject.optString("Data");
                                ToastUtil.makeText("发布梦境成功");
                                Intent intent = new Intent();
                                intent.putExtra("order", orderCode);   // 返回新增的梦境订单号
                                // setResult precedes finish so that the caller receives RESULT_OK
                                // and the order extra.
                                setResult(RESULT_OK, intent);
                                finish();

                                // finish only schedules the close, so this post still runs; the
                                // empty DreamDetailsModel and the "my_list" tag go to whatever
                                // subscribes to EventDream.
                                EventBus.getDefault().post(new EventDream("my_list", new DreamDetailsModel(), false));

                            } else if ("10008".equals(resultCode)) {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(AcSendDream.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                alertDialog.setTitle("温馨提示");
                                alertDialog.setMessage(message);
                                alertDialog.setPositiveButton("确定", null);
                                alertDialog.create().show();

                            } else {
                                ToastUtil.makeText(message + "");
                            }
                        } catch (Exception e) {
                            // A missing ResultCode or a non-JSON body makes the parse throw and
                            // ends here.
                            ToastUtil.makeText("服务器正在维护");
                        }
                    }
                });
            }
        });
    }
}
