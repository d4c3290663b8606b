/*
 * Activity that lists the signed-in user's MeiHua history records, opens one for its full result,
 * or deletes a chosen set. onCreate builds the views and at once calls requestHistory. Each server
 * call (list, single record, delete) builds the same Authorization header from the locally stored
 * user and sends it through OkHttpUtils. Each callback then returns to the UI thread with
 * runOnUiThread before touching views. The adapter holds edit mode and the selection; the header
 * buttons switch them, and a successful delete reloads the whole list from the server.
 */
package predictor.calendar.ui.meihua;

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
import predictor.calendar.ui.meihua.adapter.MyMeiHuaAdapter;
import predictor.calendar.ui.meihua.model.MeiHuaHistory;
import predictor.calendar.ui.meihua.model.MeiHuaModel;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.FastClickUtil;
import predictor.util.ToastUtil;

public class AcMeiHuaHistory extends BaseActivity implements View.OnClickListener {
    private RecyclerView recycle_view;
    private List<MeiHuaHistory> list;
    private MyMeiHuaAdapter myMeiHuaAdapter;
    private TextView tv_edit;
    private ImageView img_back;
    private TextView tv_delete;
    private TextView tv_all_select;
    private LinearLayout ll_empty;
    private RelativeLayout rl_delete;
    /**
     * Replaced on every showLoadDialog call, so disLoadDialog can only dismiss the most recently
     * shown loader.
     */
    private NetWorkLoadDialog netWorkLoadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_meihua_history);
        setWindowStatusBarColor(Color.parseColor("#FF2E59C9"));
        initView();
        // The adapter starts on an empty list; rows appear only after this request's response
        // fills it.
        requestHistory();

    }

    private void initView() {
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        tv_edit.setOnClickListener(this);
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(this);
        tv_all_select = (TextView) findViewById(R.id.tv_all_select);
        tv_all_select.setOnClickListener(this);
        rl_delete = (RelativeLayout) findViewById(R.id.rl_delete);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        recycle_view = (RecyclerView) findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        // This list object is shared with the adapter, so requestHistory clears and refills it in
        // place and never assigns a new list; a new list would leave the adapter showing the old
        // one.
        list = new ArrayList<>();
        myMeiHuaAdapter = new MyMeiHuaAdapter(this, list);
        myMeiHuaAdapter.setOnClickListener(new MyMeiHuaAdapter.OnClickListener() {
            @Override
            public void OnClick(MeiHuaHistory meiHuaHistory) {
                // FastClickUtil drops rapid repeat taps so one record does not start several
                // detail requests and result screens.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                result(meiHuaHistory);

            }
        });
        recycle_view.setAdapter(myMeiHuaAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_all_select:
                // The button's own text is the toggle state: "全选" means select everything and
                // relabel to "取消全选", while the other label clears the selection and switches back.
                if ("全选".equals(tv_all_select.getText().toString())) {
                    tv_all_select.setText("取消全选");
                    myMeiHuaAdapter.setSelectAll(true);
                } else {
                    tv_all_select.setText("全选");
                    myMeiHuaAdapter.setSelectAll(false);
                }
                break;
            case R.id.tv_delete:
                // Deletion runs only from the confirmation dialog's delete callback; dismissing
                // the dialog sends nothing.
                DialogDelete dialogDelete = DialogDelete.getInstance();
                dialogDelete.setOnClickListener(new DialogDelete.OnClickListener() {
                    @Override
                    public void delete() {
                        requestDelete();
                    }
                });
                dialogDelete.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_edit:
                // Leaving edit mode hides the delete bar and brings back the back arrow. Entering
                // it needs at least one record, so with an empty list the tap does nothing.
                if (myMeiHuaAdapter.isEdit()) {
                    myMeiHuaAdapter.setEdit(false);
                    tv_edit.setText("编辑");
                    img_back.setVisibility(View.VISIBLE);
                    rl_delete.setVisibility(View.GONE);
                } else {
                    if (list.size() == 0) {
                        return;
                    }
                    myMeiHuaAdapter.setEdit(true);
                    tv_edit.setText("完成");
                    img_back.setVisibility(View.GONE);
                    rl_delete.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_go:
                finish();
                break;
        }
    }



    private void requestHistory() {
        // Without a stored user nothing is requested and no loading dialog appears.
        if (UserLocal.ReadUser(this) == null) {
            return;
        }
        UserInfo user = UserLocal.ReadUser(AcMeiHuaHistory.this);
        // Authorization value: "user=" plus name, "&password=" plus password, passed through
        // MoneyServer2.Crypt and prefixed with "token "; result and requestDelete build it the
        // same way.
        String s = "user=" + user.User + "&password=" + user.Password;
        s = MoneyServer2.Crypt(s);
        s = "token " + s;
        // Shown before the request; the failure and response callbacks both dismiss it.
        showLoadDialog();
        OkHttpUtils.get("https://api.calendar-service.example/api/Main/Historys",
                "Authorization", s, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        AcMeiHuaHistory.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                disLoadDialog();
                                ToastUtil.makeText("网络连接异常");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // OkHttp runs this callback off the main thread, so the loader is
                        // dismissed through runOnUiThread straight away while parsing continues
                        // here.
                        AcMeiHuaHistory.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                disLoadDialog();
                            }
                        });
                        try {
                            // The body can be read only once; the resulting string is what all
                            // later parsing uses.
                            String result = response.body().string();
                            JSONObject jsonObject = new JSONObject(result);
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.getString("Message");
                            // Any ResultCode other than "0" is a server error whose Message is
                            // shown as given, and the current list stays as it is.
                            if (!"0".equals(ResultCode)) {
                                AcMeiHuaHistory.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.makeText("" + Message);
                                    }
                                });
                            } else {
                                String data = jsonObject.getString("Data");
                                // Data is a JSON array string parsed by Gson into MeiHuaHistory
                                // objects; if Gson returns null (for example when Data is "null")
                                // the screen is left unchanged.
                                List<MeiHuaHistory> meiHuaHistories = new Gson().fromJson(data, new TypeToken<ArrayList<MeiHuaHistory>>() {
                                }.getType());
                                if (meiHuaHistories == null) {
                                    return;
                                }
                                AcMeiHuaHistory.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        list.clear();
                                        list.addAll(meiHuaHistories);
                                        // With records, show the list and make Edit white. With
                                        // none, for example after every record was deleted, force
                                        // edit mode off, reset the header, grey out Edit and show
                                        // the empty view.
                                        if (list.size() > 0) {
                                            recycle_view.setVisibility(View.VISIBLE);
                                            tv_edit.setTextColor(Color.WHITE);
                                            ll_empty.setVisibility(View.GONE);
                                        } else {
                                            myMeiHuaAdapter.setEdit(false);
                                            tv_edit.setText("编辑");
                                            img_back.setVisibility(View.VISIBLE);
                                            rl_delete.setVisibility(View.GONE);
                                            tv_edit.setTextColor(Color.parseColor("#FF7291E3"));
                                            recycle_view.setVisibility(View.GONE);
                                            ll_empty.setVisibility(View.VISIBLE);
                                        }
                                        myMeiHuaAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // Malformed JSON, a missing key or a failed body read all end here
                            // with the maintenance toast; the loader was already dismissed above.
                            AcMeiHuaHistory.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText("服务器正在维护");
                                }
                            });
                        }
                    }
                });
    }

    private void showLoadDialog() {
        netWorkLoadDialog = NetWorkLoadDialog.getInstance();
        netWorkLoadDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * A null field means no loader was ever shown; any exception from dismiss is swallowed so
     * callbacks can call this freely.
     */
    private void disLoadDialog() {
        if (netWorkLoadDialog != null) {
            try {
                netWorkLoadDialog.dismiss();
            } catch (Exception e) {

            }
        }
    }

    private void result(MeiHuaHistory bean) {
        if (bean == null) {
            return;
        }
        showLoadDialog();
        UserInfo user = UserLocal.ReadUser(AcMeiHuaHistory.this);
        String s = "user=" + user.User + "&password=" + user.Password;
        s = MoneyServer2.Crypt(s);
        s = "token " + s;
        // The single record is fetched by its OrderCode, sent as a query parameter.
        OkHttpUtils.get("https://api.calendar-service.example/api/Main/One?orderCode=" + bean.OrderCode,
                "Authorization", s, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        AcMeiHuaHistory.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                disLoadDialog();
                                ToastUtil.makeText("网络连接异常");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Unlike requestHistory, this path dismisses the loader inside each
                        // UI-thread branch, so it stays up until the outcome is shown or the
                        // result screen opens.
                        try {
                            String result = response.body().string();
                            JSONObject jsonObject = new JSONObject(result);
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.getString("Message");
                            if (!"0".equals(ResultCode)) {
                                AcMeiHuaHistory.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        disLoadDialog();
                                        ToastUtil.makeText("" + Message);
                                    }
                                });
                            } else {
                                String data = jsonObject.getString("Data");
                                // The parsed model is put into the Intent under the key
                                // "meiHuaModel", so MeiHuaModel must be a type putExtra accepts,
                                // such as Serializable or Parcelable.
                                MeiHuaModel meiHuaModel = new Gson().fromJson(data, MeiHuaModel.class);
                                AcMeiHuaHistory.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        disLoadDialog();
                                        Intent intent = new Intent(AcMeiHuaHistory.this, AcMeiHuaResult.class);
                                        intent.putExtra("meiHuaModel", meiHuaModel);
                                        startActivity(intent);
                                    }
                                });

                            }

                        } catch (Exception e) {
                            AcMeiHuaHistory.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    disLoadDialog();
                                    ToastUtil.makeText("服务器正在维护");
                                }
                            });
                        }
                    }
                });
    }

    private void requestDelete() {
        if (UserLocal.ReadUser(this) == null) {
            return;
        }
        UserInfo user = UserLocal.ReadUser(AcMeiHuaHistory.this);
        String s = "user=" + user.User + "&password=" + user.Password;
        s = MoneyServer2.Crypt(s);
        s = "token " + s;
        JSONArray jsonArray = new JSONArray();
        // The ids come from the adapter's current selection; the request body is a JSON array of
        // these strings, shaped like ["id1","id2"]. An empty selection still sends an empty array.
        List<String> deleteIds = myMeiHuaAdapter.getDeleteIdList();
        for (String id : deleteIds) {
            jsonArray.put(id);
        }
        // No loading dialog is shown for deletion; only toasts report the outcome.
        OkHttpUtils.postForJsonHeader("https://api.calendar-service.example/api/Main/DeleteHistory", jsonArray.toString()
                , "Authorization", s, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        AcMeiHuaHistory.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("网络连接异常");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            String result = response.body().string();
                            JSONObject jsonObject = new JSONObject(result);
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.getString("Message");
                            if (!"0".equals(ResultCode)) {
                                AcMeiHuaHistory.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.makeText("" + Message);
                                    }
                                });
                            } else {
                                AcMeiHuaHistory.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // After success the whole history is fetched again instead
                                        // of removing rows locally, so the screen follows the
                                        // server; if nothing remains, requestHistory also leaves
                                        // edit mode.
                                        ToastUtil.makeText("删除成功");
                                        deleteIds.clear();
                                        requestHistory();
                                    }
                                });

                            }
                        } catch (Exception e) {
                            AcMeiHuaHistory.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText("服务器正在维护");
                                }
                            });
                        }
                    }
                });

    }

    @Override
    public void onBackPressed() {
        // While editing, Back behaves like tapping Done: performClick runs the tv_edit branch that
        // leaves edit mode, and the activity stays open.
        if (myMeiHuaAdapter.isEdit()) {
            tv_edit.performClick();
        } else {
            super.onBackPressed();
        }
    }
}
