/*
 * Shows the signed-in user's lamps as a list fetched from the server, and lets the user pick lamps
 * in an edit mode and delete them. requestHistory builds a token header from the stored
 * credentials. It fetches the list on OkHttp's callback thread and then switches to the UI thread
 * to refill the shared list and refresh MyLampAdapter. The edit button switches the adapter's edit
 * mode together with the back icon and the delete bar. Delete asks for confirmation, posts the
 * selected IDs, and reloads through requestHistory. Tapping an item opens AcBlessingLampDetails
 * with that entity as an extra.
 */
package predictor.calendar.ui.blessing_lamp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import predictor.calendar.ui.blessing_lamp.adapter.MyLampAdapter;
import predictor.calendar.ui.dialog.DialogDelete;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ToastUtil;

public class AcBlessingLampMy extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;
    private RelativeLayout rl_title, rl_delete;
    private TextView tv_edit, tv_all_select, tv_delete, tv_go;
    private RecyclerView recycle_view;
    private LinearLayout ll_empty;
    private MyLampAdapter myLampAdapter;
    /**
     * This same instance is handed to MyLampAdapter, so it is refilled in place with clear and
     * addAll followed by notifyDataSetChanged. Assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<MyLampItemEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_blessing_lamp_my);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate never loads data, so this is both the first load and the refresh when the user
        // comes back from the details screen.
        requestHistory();
    }

    private void initView() {
        tv_delete = findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(this);

        tv_all_select = findViewById(R.id.tv_all_select);
        tv_all_select.setOnClickListener(this);

        tv_go = findViewById(R.id.tv_go);
        tv_go.setOnClickListener(this);

        rl_delete = findViewById(R.id.rl_delete);
        ll_empty = findViewById(R.id.ll_empty);
        rl_title = findViewById(R.id.rl_title);
        // The cast requires rl_title's parent to be a RelativeLayout. The top margin pushes the
        // title bar below the status bar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_title.getLayoutParams();
        params.topMargin = DisplayUtil.getStatusHeight(this);
        rl_title.setLayoutParams(params);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        tv_edit = findViewById(R.id.tv_edit);
        tv_edit.setOnClickListener(this);

        recycle_view = findViewById(R.id.recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycle_view.setLayoutManager(linearLayoutManager);
        myLampAdapter = new MyLampAdapter(this, list);
        myLampAdapter.setOnClickListener(new MyLampAdapter.OnClickListener() {
            @Override
            public void OnClick(MyLampItemEntity myLampItemEntity) {
                Intent intent = new Intent(AcBlessingLampMy.this, AcBlessingLampDetails.class);
                // The extra key must match the key the receiving screen reads the entity back
                // with.
                intent.putExtra("myLampItemEntity", myLampItemEntity);
                startActivity(intent);
            }
        });
        recycle_view.setAdapter(myLampAdapter);
    }

    private void requestHistory() {
        // When the user is not logged in, nothing is requested and the list and empty view keep
        // their current state.
        if (!UserLocal.IsLogin(this))
            return;
        UserInfo user = UserLocal.ReadUser(this);
        // The header value is "token " followed by the encrypted form of
        // "user=<name>&password=<password>". For example, user a with password b encrypts
        // "user=a&password=b" and then gets the prefix. requestDelete and the votive screen build
        // the same value.
        String param = "user=" + user.User + "&password=" + user.Password;
        param = MoneyServer2.Crypt(param);
        param = "token " + param;
        // The loading dialog is dismissed in both onFailure and onResponse, so every outcome
        // closes it.
        NetWorkLoadDialog.show(this);
        OkHttpUtils.get("https://api.lamp.example/api/Main/MyLamp", "Authorization",
                param, new Callback() {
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
                        // The dialog is dismissed before parsing so it closes even when the body
                        // turns out to be malformed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                NetWorkLoadDialog.dis();
                            }
                        });
                        try {
                            // The body is read here on the callback thread. Only final strings
                            // cross over to the UI thread, so views are never touched off the main
                            // thread.
                            String s = response.body().string();
                            JSONObject json = new JSONObject(s);
                            // getString throws when ResultCode or Message is missing, which leads
                            // to the catch and its maintenance toast. optString returns an empty
                            // string when Data is absent.
                            final String resultCode = json.getString("ResultCode");
                            final String Message = json.getString("Message");
                            final String dataString = json.optString("Data");

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // "0" is the only success code. Any other code shows the
                                    // server's Message and leaves the list untouched.
                                    if (!"0".equals(resultCode)) {
                                        ToastUtil.makeText(Message + "");
                                    } else {
                                        // An empty Data field skips the refill entirely, so the
                                        // previous items stay on screen and the size check below
                                        // uses them.
                                        if (!TextUtils.isEmpty(dataString)) {
                                            // The anonymous TypeToken subclass keeps the generic
                                            // element type, so Gson builds MyLampItemEntity
                                            // objects rather than maps.
                                            Type type = new TypeToken<ArrayList<MyLampItemEntity>>() {
                                            }.getType();
                                            Gson gson = new Gson();
                                            List<MyLampItemEntity> idsList = gson.fromJson(dataString, type);
                                            list.clear();
                                            // When Gson yields null, the list stays cleared, and
                                            // the empty branch below runs.
                                            if (idsList != null) {
                                                list.addAll(idsList);
                                            }
                                        }

                                        if (list.size() > 0) {
                                            recycle_view.setVisibility(View.VISIBLE);
                                            ll_empty.setVisibility(View.GONE);
                                        } else {
                                            // With no lamps left, edit mode is switched off and
                                            // the toolbar is reset exactly like the edit toggle's
                                            // off branch. This keeps the user from being stuck in
                                            // edit mode after deleting everything.
                                            myLampAdapter.setEdit(false);
                                            tv_edit.setText("管理");
                                            img_back.setVisibility(View.VISIBLE);
                                            rl_delete.setVisibility(View.GONE);
                                            recycle_view.setVisibility(View.GONE);
                                            ll_empty.setVisibility(View.VISIBLE);
                                        }
                                        // The adapter is notified on both branches because the
                                        // list may have been refilled or cleared.
                                        myLampAdapter.notifyDataSetChanged();
                                    }
                                }
                            });

                        } catch (Exception ex) {
                            // Any failure while reading or parsing the body ends up here.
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_edit:
                // Edit state lives in the adapter. The title text, back icon and delete bar are
                // always changed together with it.
                if (myLampAdapter.isEdit()) {
                    myLampAdapter.setEdit(false);
                    tv_edit.setText("管理");
                    img_back.setVisibility(View.VISIBLE);
                    rl_delete.setVisibility(View.GONE);
                } else {
                    // Edit mode cannot be entered while the list is empty.
                    if (list.size() == 0) {
                        return;
                    }
                    myLampAdapter.setEdit(true);
                    tv_edit.setText("确定");
                    img_back.setVisibility(View.GONE);
                    rl_delete.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tv_all_select:
                // The button's own label holds the select-all state. Whether to select or clear
                // everything is decided by comparing the text against the select-all label.
                if ("全选".equals(tv_all_select.getText().toString())) {
                    tv_all_select.setText("取消全选");
                    myLampAdapter.setSelectAll(true);
                } else {
                    tv_all_select.setText("全选");
                    myLampAdapter.setSelectAll(false);
                }
                break;
            case R.id.tv_delete:
                // With nothing selected, a toast is shown and no confirmation dialog opens.
                if (myLampAdapter.getDeleteIdList().size() == 0) {
                    ToastUtil.makeText("请选择要删除的灯");
                    return;
                }
                DialogDelete dialogDelete = DialogDelete.getInstance();
                // requestDelete runs only when the user confirms in the dialog.
                dialogDelete.setOnClickListener(new DialogDelete.OnClickListener() {
                    @Override
                    public void delete() {
                        requestDelete();
                    }
                });
                dialogDelete.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_go:
                finish();
                break;
        }
    }

    private void requestDelete() {
        // Unlike requestHistory, this checks for a stored user rather than the login flag.
        if (UserLocal.ReadUser(this) == null) {
            return;
        }
        UserInfo user = UserLocal.ReadUser(this);
        String param = "user=" + user.User + "&password=" + user.Password;
        param = MoneyServer2.Crypt(param);
        param = "token " + param;
        JSONArray jsonArray = new JSONArray();
        // The request body is a JSON array of the selected IDs. For example, IDs 3 and 7 become
        // [3,7].
        final List<Integer> integers = this.myLampAdapter.getDeleteIdList();
        if (integers.size() == 0) {
            ToastUtil.makeText("请选择要删除的灯");
        }
        for (Integer i : integers) {
            jsonArray.put(i);
        }

        // No loading dialog is shown for delete, so the callbacks only show toasts.
        OkHttpUtils.postForJsonHeader("https://api.lamp.example/api/Main/Delete", jsonArray.toString(),
                "Authorization", param, new Callback() {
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
                        try {
                            // Reading the body and the missing-field getString calls both throw
                            // into the catch below.
                            JSONObject json = new JSONObject(response.body().string());
                            final String resultCode = json.getString("ResultCode");
                            final String Message = json.getString("Message");

                            if (!"0".equals(resultCode)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.makeText(Message + "");
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.makeText("删除成功");
                                        // The ID list is cleared, and the list is then reloaded
                                        // from the server instead of removing rows locally. The
                                        // reload also ends edit mode if no lamps remain.
                                        integers.clear();
                                        //重新加载一次
                                        requestHistory();
                                    }
                                });
                            }
                        } catch (Exception ex) {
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

    @Override
    public void onBackPressed() {
        // In edit mode, back only leaves edit mode, by reusing tv_edit's click handling. Otherwise
        // the screen closes as usual.
        if (myLampAdapter.isEdit()) {
            tv_edit.performClick();
        } else {
            super.onBackPressed();
        }
    }
}
