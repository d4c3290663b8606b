/*
 * Lists the signed-in user's past predictions and lets them reopen or delete them. getHistory
 * fetches the list from DecenniumAPI.Historys into list, which the adapter displays. Tapping an
 * item fetches its full result from GetResult by OrderCode and opens AcDecenniumResult with it. A
 * manage mode, toggled by tv_edit, shows select-all and delete controls; delete confirms through
 * DialogDelete, posts the selected ids as a JSON array to Delete, then leaves manage mode and
 * reloads the history. Each request shows the loading dialog, sends an Authorization header
 * derived from the stored user, and switches back to the UI thread before touching views.
 */
package predictor.calendar.ui.decennium;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.DialogDelete;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

public class AcMyDecennium extends BaseActivity implements View.OnClickListener {

    private RecyclerView recycle_view;
    private MyDecenniumAdapter myDecenniumAdapter;
    /**
     * Shared with myDecenniumAdapter; each load clears and refills it in place rather than
     * replacing it, since the adapter was built with this list.
     */
    private List<MyDecenniumModel> list = new ArrayList<>();
    private TextView tv_all_select, tv_delete, tv_edit, tv_go;
    private RelativeLayout rl_delete;
    private LinearLayout ll_empty;
    private ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_my_decennium);
        setWindowStatusBarColor(Color.WHITE);
        setLightMode(this);
        initView();
        // History is loaded once at creation; later reloads happen only after a successful delete.
        getHistory();
    }

    private void initView() {
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(this);
        tv_all_select = (TextView) findViewById(R.id.tv_all_select);
        tv_all_select.setOnClickListener(this);
        rl_delete = (RelativeLayout) findViewById(R.id.rl_delete);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        tv_go = findViewById(R.id.tv_go);
        tv_go.setOnClickListener(this);
        recycle_view = (RecyclerView) findViewById(R.id.recycle_view);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        tv_edit.setOnClickListener(this);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        myDecenniumAdapter = new MyDecenniumAdapter(this, list);
        myDecenniumAdapter.setOnClickListener(new MyDecenniumAdapter.OnClickListener() {
            @Override
            public void itemClick(MyDecenniumModel myDecenniumModel) {
                getResult(myDecenniumModel.OrderCode);
            }
        });

        recycle_view.setAdapter(myDecenniumAdapter);
    }

    /**
     * Requires a stored user; without one the login prompt is shown and no request is sent.
     */
    private void getHistory() {
        final UserInfo userInfo = UserLocal.ReadUser(this);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        // The header value is "token " followed by MoneyServer2.Crypt of the user-and-password
        // query string; getResult and requestDelete build it the same way.
        final String token = "token " + MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password);
        NetWorkLoadDialog.show(this);
        // OkHttp invokes these callbacks off the main thread, so every view or toast update is
        // wrapped in runOnUiThread.
        OkHttpUtils.get(DecenniumAPI.Historys, "Authorization", token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                        NetWorkLoadDialog.dis();
                    }
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The body is read here on the callback thread, and only the resulting string is
                // passed to the UI runnable.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The loading dialog is dismissed first so it closes even when parsing
                            // below throws.
                            NetWorkLoadDialog.dis();
                            JSONObject object = new JSONObject(result);
                            String code = object.getString("ResultCode");
                            String msg = object.optString("Message");
                            String data = object.optString("Data");
                            // ResultCode "0" means success; any other code shows the server's
                            // Message. A missing ResultCode makes getString throw, and the catch
                            // turns that into the maintenance toast.
                            if ("0".equals(code)) {
                                Gson gson = new Gson();
                                // The anonymous TypeToken subclass keeps the generic
                                // List<MyDecenniumModel> type so Gson builds the right element
                                // type.
                                Type type = new TypeToken<List<MyDecenniumModel>>() {
                                }.getType();
                                List<MyDecenniumModel> modelList = gson.fromJson(data, type);
                                list.clear();
                                list.addAll(modelList);
                                myDecenniumAdapter.notifyDataSetChanged();
                                // An empty result hides the list and shows the empty-state layout;
                                // any entries do the reverse.
                                if (list.size() == 0) {
                                    ll_empty.setVisibility(View.VISIBLE);
                                    recycle_view.setVisibility(View.GONE);
                                } else {
                                    ll_empty.setVisibility(View.GONE);
                                    recycle_view.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ToastUtil.makeText(msg + "");
                            }
                        } catch (Exception e) {
                            // Any parse or mapping failure, including malformed JSON, ends here
                            // with one generic message.
                            ToastUtil.makeText("服务器正在维护");
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches one full result by order code and opens AcDecenniumResult with it. No isExample
     * extra is sent, so that screen treats the images as server paths.
     */
    private void getResult(String orderCode) {
        final UserInfo userInfo = UserLocal.ReadUser(this);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        final String token = "token " + MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password);
        NetWorkLoadDialog.show(this);
        // The order code is appended to the query string as is.
        OkHttpUtils.get(DecenniumAPI.GetResult + "?orderCode=" + orderCode, "Authorization", token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                        NetWorkLoadDialog.dis();
                    }
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject object = new JSONObject(result);
                            String code = object.getString("ResultCode");
                            String msg = object.optString("Message");
                            String data = object.optString("Data");
                            if ("0".equals(code)) {
                                Gson gson = new Gson();
                                // Data is mapped straight to DecenniumResultModel, which is then
                                // sent as a Serializable extra under the key AcDecenniumResult
                                // reads.
                                DecenniumResultModel model = gson.fromJson(data, DecenniumResultModel.class);
                                Intent intent = new Intent(AcMyDecennium.this, AcDecenniumResult.class);
                                intent.putExtra("decenniumResultModel", model);
                                startActivity(intent);
                            } else {
                                ToastUtil.makeText(msg + "");
                            }
                        } catch (Exception e) {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // tv_go simply closes this screen.
            case R.id.tv_go:
                finish();
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_all_select:
                // Select-all state lives only in the button label. "全选" means not everything is
                // selected yet, so a tap flips the label to "取消全选" and selects all; the next tap
                // reverses both.
                String text = tv_all_select.getText().toString();
                if ("全选".equals(text)) {
                    tv_all_select.setText("取消全选");
                    myDecenniumAdapter.setSelectAll(true);
                } else {
                    tv_all_select.setText("全选");
                    myDecenniumAdapter.setSelectAll(false);
                }
                break;
            case R.id.tv_delete:
                // Checked before confirming so an empty selection never opens the dialog;
                // requestDelete reads the selection again when the user confirms.
                final List<String> deleteIdList = myDecenniumAdapter.getDeleteIdList();
                if (deleteIdList == null || deleteIdList.size() == 0) {
                    ToastUtil.makeText("请选择要删除的记录");
                    return;
                }
                DialogDelete dialog = DialogDelete.getInstance();
                dialog.setOnClickListener(new DialogDelete.OnClickListener() {
                    @Override
                    public void delete() {
                        requestDelete();
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_edit:
                // Leaving manage mode restores the back arrow and hides the delete bar; entering
                // it does the opposite and is refused while the list is empty.
                if (myDecenniumAdapter.isEdit()) {
                    myDecenniumAdapter.setEdit(false);
                    tv_edit.setText("管理");
                    img_back.setVisibility(View.VISIBLE);
                    rl_delete.setVisibility(View.GONE);
                } else {
                    if (list.size() == 0) return;
                    myDecenniumAdapter.setEdit(true);
                    tv_edit.setText("取消");
                    img_back.setVisibility(View.GONE);
                    rl_delete.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Sends the adapter's selected ids as a JSON array body, for example ["a","b"], to Delete with
     * the same Authorization header as the reads.
     */
    private void requestDelete() {
        final UserInfo userInfo = UserLocal.ReadUser(this);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        JSONArray array = new JSONArray();
        final List<String> deleteIdList = myDecenniumAdapter.getDeleteIdList();
        for (String id : deleteIdList) {
            array.put(id);
        }

        final String token = "token " + MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password);
        NetWorkLoadDialog.show(this);
        OkHttpUtils.postForJsonHeader(DecenniumAPI.Delete, array.toString(), "Authorization", token, new Callback() {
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
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dismissed before parsing so the dialog closes on every server reply.
                        NetWorkLoadDialog.dis();
                        try {
                            JSONObject object = new JSONObject(result);
                            String resultCode = object.getString("ResultCode");
                            String message = object.optString("Message");
                            if ("0".equals(resultCode)) {
                                ToastUtil.makeText("删除成功");
                                // Simulating a click on tv_edit reuses its exit-manage-mode
                                // branch, so the label, back arrow and delete bar are reset
                                // together.
                                if (myDecenniumAdapter.isEdit()) {
                                    tv_edit.performClick();
                                }
                                // The captured id list is cleared and the history reloaded, so the
                                // screen reflects the server's state after deletion.
                                deleteIdList.clear();
                                getHistory();
                            } else {
                                ToastUtil.makeText(message + "");
                            }
                        } catch (Exception e) {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // In manage mode, back only leaves manage mode through tv_edit's handler; the activity
        // closes on the next back.
        if (myDecenniumAdapter.isEdit()) {
            tv_edit.performClick();
            return;
        }
        super.onBackPressed();
    }
}
