/*
 * Lets a logged-in user report a dream by picking a reason from a server-provided list and adding
 * a remark. onCreate takes the DreamDetailsModel from the intent and binds the views, then
 * getAccusationItems fetches the reasons into the list shown by ReportAdapter. The adapter's click
 * callback enables the submit button. A click on that button sends the selected reason id, the
 * dream's order code and the remark through accusation, and a success result closes the screen
 * with RESULT_OK. Both requests build the same Authorization token from the stored user and show a
 * loading dialog that each callback dismisses on the UI thread.
 */
package predictor.calendar.ui.new_dream.bbs;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.new_dream.NewDreamAPI;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

/**
 * 梦境举报
 */
public class AcDreamReport extends BaseActivity implements View.OnClickListener {

    private ImageView img_back;
    private TextView tv_ok;
    private TextView tv_number;
    private EditText edt_content;

    private RecyclerView recycle_view;
    private ReportAdapter reportAdapter;
    /**
     * Backing list handed to ReportAdapter; getAccusationItems refills it in place rather than
     * reassigning the field.
     */
    private List<ReportModel> list = new ArrayList<>();

    // 要举报的梦境的信息
    private DreamDetailsModel dreamDetailsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_dream_report);
        setWindowStatusBarColor(Color.WHITE);
        setLightMode(this);

        // Only its OrderCode is used, when the report is submitted.
        dreamDetailsModel = (DreamDetailsModel) getIntent().getSerializableExtra("dreamDetailsModel");
        initView();

        getAccusationItems();
    }

    private void initView() {
        tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);

        tv_number = findViewById(R.id.tv_number);
        edt_content = findViewById(R.id.edt_content);
        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 100; for example, 37 characters reads "37/100".
                tv_number.setText(String.format("%d/100", s.length()));
            }
        });

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        recycle_view = findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        reportAdapter = new ReportAdapter(this, list, new ReportAdapter.OnClickListener() {
            @Override
            public void onClick() {
                // The adapter calls this back on a click, and nothing in this class disables the
                // button again.
                tv_ok.setEnabled(true);
            }
        });
        recycle_view.setAdapter(reportAdapter);
    }

    // 获取举报原因列表
    private void getAccusationItems() {
        // Without a stored user no token can be built, so the login prompt replaces the request.
        UserInfo user = UserLocal.ReadUser(this);
        if (user == null) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        String para = "user=" + user.User + "&password=" + user.Password;
        // The Authorization header value is "token " followed by MoneyServer2.Crypt of the
        // user/password query string; accusation builds it the same way.
        String token = "token " + MoneyServer2.Crypt(para);

        NetWorkLoadDialog.show(this);
        // 获取举报目录信息
        OkHttpUtils.get(NewDreamAPI.GetAccusationItems, "Authorization", token, new Callback() {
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
                // The body is read on the callback thread before switching to the UI thread,
                // because the dialog, toasts and adapter must be touched on the UI thread.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject resultJsonObject = new JSONObject(result);
                            // getString throws if ResultCode is missing, which lands in the catch
                            // below and shows the maintenance toast; "0" means success.
                            final String resultCode = resultJsonObject.getString("ResultCode");
                            final String resultMsg = resultJsonObject.optString("Message");

                            if ("0".equals(resultCode)) {
                                String resultData = resultJsonObject.optString("Data");
                                // Data holds a JSON array string of ReportModel items.
                                List<ReportModel> list = new Gson().fromJson(resultData, new TypeToken<List<ReportModel>>(){}.getType());
                                AcDreamReport.this.list.clear();
                                AcDreamReport.this.list.addAll(list);
                                // The field's list is cleared and refilled rather than replaced,
                                // and the adapter is then notified so the rows redraw.
                                reportAdapter.notifyDataSetChanged();

                            } else {
                                // Any other code shows the server's Message text.
                                ToastUtil.makeText(resultMsg + "");
                            }
                        } catch (Exception e) {
                            ToastUtil.makeText("服务器正在维护");
                            Log.e("onResponse", Log.getStackTraceString(e));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_ok:
                // Null when no reason is selected; in that case only a toast is shown and nothing
                // is sent.
                ReportModel reportModel = reportAdapter.getSelectedReportModel();
                if (reportModel == null) {
                    ToastUtil.makeText("未选择举报原因");

                } else {
                    // Only the reason id is passed; accusation reads the remark and the order code
                    // itself.
                    accusation(reportModel.Id);
                }
                break;
        }
    }

    // 订单举报
    private void accusation(int accusationId) {
        UserInfo user = UserLocal.ReadUser(this);
        if (user == null) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        String para = "user=" + user.User + "&password=" + user.Password;
        String token = "token " + MoneyServer2.Crypt(para);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("OrderCode", dreamDetailsModel.OrderCode);
            jsonObject.put("AccusationId", accusationId);
            jsonObject.put("Remark", edt_content.getText().toString().trim());
            // The body carries the order code, the reason id, the trimmed remark and IsCancel
            // false. An exception here is swallowed, and the object is sent with whatever fields
            // were already set.
            jsonObject.put("IsCancel", false);
        } catch (Exception ignored) {
        }

        NetWorkLoadDialog.show(this);
        // 提交举报
        OkHttpUtils.postForJsonHeader(NewDreamAPI.Accusation, jsonObject.toString(), "Authorization", token, new Callback() {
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
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject resultJsonObject = new JSONObject(result);
                            final String resultCode = resultJsonObject.getString("ResultCode");
                            final String resultMsg = resultJsonObject.optString("Message");

                            if ("0".equals(resultCode)) {
                                ToastUtil.makeText("举报成功");
                                // setResult comes before finish so that the calling screen
                                // receives RESULT_OK.
                                setResult(RESULT_OK);
                                finish();

                            } else {
                                ToastUtil.makeText(resultMsg + "");
                            }
                        } catch (Exception e) {
                            // Any parse failure, including a non-JSON body, ends here; unlike the
                            // reasons request, it is not logged.
                            ToastUtil.makeText("服务器正在维护");
                        }
                    }
                });
            }
        });
    }
}
