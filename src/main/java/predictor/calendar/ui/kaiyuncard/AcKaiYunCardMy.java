/*
 * Lists the signed-in user's saved cards, fetched from the history endpoint. The user can open a
 * card, bind a card to a home-screen widget, or select several cards and delete them on the
 * server. onResume fetches the list again each time the screen comes back, so the list stays
 * current. The response is parsed on the network thread, and the adapter, the empty state and the
 * edit button are then updated on the UI thread. tv_edit switches edit mode together with the
 * adapter, and the adapter's selected ids feed requestDelete. A successful delete cancels the
 * matching notifications and calls getHistory again.
 */
package predictor.calendar.ui.kaiyuncard;

import android.appwidget.AppWidgetManager;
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
import predictor.calendar.ui.kaiyuncard.adapter.MyAdapter;
import predictor.calendar.ui.kaiyuncard.model.KaiYunHistoryModel;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

public class AcKaiYunCardMy extends BaseActivity implements View.OnClickListener {
    private LinearLayout ll_empty;
    private TextView tv_delete;
    private ImageView img_back;
    private TextView tv_edit;
    private RecyclerView recycle_view;
    private RelativeLayout rl_delete;
    private TextView tv_all_select;
    private NetWorkLoadDialog netWorkLoadDialog;
    /**
     * Starts empty so the adapter has a list before the first fetch; getHistory later replaces
     * this reference with the parsed result instead of filling it, then passes the new reference
     * to the adapter.
     */
    private List<KaiYunHistoryModel> list = new ArrayList<>();
    private MyAdapter myAdapter;
    /**
     * Widget id from the launching intent, or -1 for a normal launch; the card click handler tests
     * for -1 to choose between widget configuration and opening the details screen.
     */
    private int widgetID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_kai_yun_card_my);
        setWindowStatusBarColor(Color.TRANSPARENT);
        // A widget host that opens this screen for configuration supplies
        // AppWidgetManager.EXTRA_APPWIDGET_ID; any other launch lacks the extra and gets -1.
        widgetID = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        initView();
    }

    private void initView() {
        ll_empty = findViewById(R.id.ll_empty);
        tv_delete = findViewById(R.id.tv_delete);
        img_back = findViewById(R.id.img_back);
        tv_edit = findViewById(R.id.tv_edit);
        recycle_view = findViewById(R.id.recycle_view);
        rl_delete = findViewById(R.id.rl_delete);
        tv_all_select = findViewById(R.id.tv_all_select);
        tv_delete.setOnClickListener(this);
        tv_all_select.setOnClickListener(this);
        img_back.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the empty field list; real data arrives later through setList in
        // getHistory.
        myAdapter = new MyAdapter(this, list);
        myAdapter.setOnClickListener(new MyAdapter.OnClickListener() {
            @Override
            public void OnClick(final KaiYunHistoryModel kaiYunHistoryModel) {
                //小部件配置
                if (widgetID != -1) {
                    // 设置结果为成功
                    setResult(RESULT_OK, getIntent());
                    //关闭Activity
                    finish();
                    // Records the tapped card's id and image URL under widgetID before
                    // updateAppWidget redraws that widget.
                    KaiYunCardUtils.saveWidgetInfo(widgetID, kaiYunHistoryModel.Id, kaiYunHistoryModel.Card.ImageUrl);
                    // 更新小部件
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    WidgetKaiYunCard.updateAppWidget(AcKaiYunCardMy.this, appWidgetManager, widgetID);
                } else {
                    // Outside widget configuration, the whole tapped model travels as an extra
                    // under the key "kaiYunHistoryModel", which the details screen has to read by
                    // the same key.
                    Intent intent = new Intent(AcKaiYunCardMy.this, AcKaiYunDetails.class);
                    intent.putExtra("kaiYunHistoryModel", kaiYunHistoryModel);
                    startActivity(intent);
                }
            }
        });
        recycle_view.setAdapter(myAdapter);
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in onCreate refreshes the list every time the activity returns
        // to the foreground, including after another screen closes.
        super.onResume();
        //获取服务器列表
        getHistory();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Deletion asks for confirmation first; requestDelete runs only from the dialog's
            // delete callback.
            case R.id.tv_delete:
                DialogDelete dialogDelete = DialogDelete.getInstance();
                dialogDelete.setOnClickListener(new DialogDelete.OnClickListener() {
                    @Override
                    public void delete() {
                        requestDelete();
                    }
                });
                dialogDelete.show(getSupportFragmentManager(), "");
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_edit:
                if (myAdapter.isEdit()) {
                    myAdapter.setEdit(false);
                    tv_edit.setText("编辑");
                    // 显示返回
                    img_back.setVisibility(View.VISIBLE);
                    // 隐藏删除框
                    rl_delete.setVisibility(View.GONE);
                } else {
                    // With no cards, a tap on 编辑 is ignored, so the delete bar and selection mode
                    // stay hidden.
                    if (list.size() == 0) {
                        return;
                    }
                    myAdapter.setEdit(true);
                    tv_edit.setText("完成");
                    // 隐藏返回
                    img_back.setVisibility(View.GONE);
                    // 显示删除框
                    rl_delete.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_all_select:
                // The label doubles as the toggle state: while it reads "全选" the next tap selects
                // everything and relabels to "取消全选"; any other label deselects everything and
                // restores "全选".
                if ("全选".equals(tv_all_select.getText().toString())) {
                    tv_all_select.setText("取消全选");
                    myAdapter.setSelectAll(true);
                } else {
                    tv_all_select.setText("全选");
                    myAdapter.setSelectAll(false);
                }
                break;
        }
    }

    /**
     * Requests the user's card history with a token header built from the stored credentials. It
     * then updates the list and the empty state on the UI thread. A user who is not logged in gets
     * the login dialog instead, and no request is sent.
     */
    private void getHistory() {
        if (!UserLocal.IsLogin(this)) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);
        String query = "user=" + userInfo.User + "&password=" + userInfo.Password;
        // The header value is "token " followed by MoneyServer2.Crypt applied to the
        // user=…&password=… query; requestDelete builds its header the same way.
        String authorization = "token " + MoneyServer2.Crypt(query);
        // The loading dialog opened here is closed in both the failure callback and the response
        // callback.
        showLoadDialog();
        OkHttpUtils.get(KaiYunAPI.historyList, "Authorization", authorization, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                        disLoadDialog();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog closes as soon as any response arrives, before the body is read, so
                // it also closes when parsing later fails.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        disLoadDialog();
                    }
                });
                try {
                    String s = response.body().string();
                    JSONObject jsonObject = new JSONObject(s);
                    // The reply is an envelope of ResultCode, Message and Data. Only ResultCode
                    // "0" counts as success. A missing key makes getString throw, which lands in
                    // the catch below and shows the maintenance toast.
                    String ResultCode = jsonObject.getString("ResultCode");
                    final String Message = jsonObject.getString("Message");
                    // Data is taken as JSON text, here the serialized array, and is parsed again
                    // by Gson into model objects.
                    String Data = jsonObject.getString("Data");
                    if (!"0".equals(ResultCode)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("获取失败：" + Message);
                            }
                        });
                        return;
                    }
                    // The result is parsed on the network thread and assigned to the field only
                    // inside the posted runnable below. Gson may give null for a null Data, which
                    // the check below handles.
                    final List<KaiYunHistoryModel> result = new Gson().fromJson(Data, new TypeToken<ArrayList<KaiYunHistoryModel>>() {
                    }.getType());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            list = result;
                            // A null or empty result resets the screen to a state where editing is
                            // off. The edit button is greyed with translucent white and made
                            // unclickable, and the empty placeholder replaces the list.
                            if (list == null || list.size() == 0) {
                                myAdapter.setEdit(false);
                                tv_edit.setText("编辑");
                                tv_edit.setClickable(false);
                                // 显示返回
                                img_back.setVisibility(View.VISIBLE);
                                // 隐藏删除框
                                rl_delete.setVisibility(View.GONE);
                                //字体颜色
                                tv_edit.setTextColor(Color.parseColor("#9fffffff"));
                                recycle_view.setVisibility(View.GONE);
                                ll_empty.setVisibility(View.VISIBLE);
                            } else {
                                // With data, this branch undoes the empty state: full white,
                                // clickable edit button, list visible.
                                tv_edit.setTextColor(Color.WHITE);
                                tv_edit.setClickable(true);
                                recycle_view.setVisibility(View.VISIBLE);
                                ll_empty.setVisibility(View.GONE);
                            }
                            // The adapter gets the new reference in both branches, so it no longer
                            // holds the list from the previous fetch.
                            myAdapter.setList(list);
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

    /**
     * The dialog from getInstance is kept in the field so disLoadDialog can dismiss it when a
     * callback arrives.
     */
    private void showLoadDialog() {
        netWorkLoadDialog = NetWorkLoadDialog.getInstance();
        netWorkLoadDialog.show(getSupportFragmentManager(), "");
    }

    private void disLoadDialog() {
        if (netWorkLoadDialog != null) {
            // The dismiss is wrapped because a network callback can arrive after the activity's
            // state is saved, when a fragment transaction throws; any exception here is ignored.
            try {
                netWorkLoadDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends the ids selected in the adapter to the delete endpoint as a JSON array of integers;
     * for example, ids 3 and 7 give the body [3,7]. No loading dialog is shown for this request.
     */
    private void requestDelete() {
        // Without a stored user, nothing is sent and the user gets no feedback.
        if (UserLocal.ReadUser(this) == null) {
            return;
        }
        UserInfo userinfo = UserLocal.ReadUser(AcKaiYunCardMy.this);
        String query = "user=" + userinfo.User + "&password=" + userinfo.Password;
        String authorization = "token " + MoneyServer2.Crypt(query);
        JSONArray jsonArray = new JSONArray();
        // Kept final so the success callback works on exactly the ids that were sent: it cancels
        // their notifications, removes their saved info and then clears this list.
        final List<Integer> ids = myAdapter.getDeleteIdList();
        for (int id : ids) {
            jsonArray.put(id);
        }
        OkHttpUtils.postForJsonHeader(KaiYunAPI.delete, jsonArray.toString(), "Authorization", authorization, new Callback() {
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
                    String s = response.body().string();
                    JSONObject jsonObject = new JSONObject(s);
                    String ResultCode = jsonObject.getString("ResultCode");
                    final String Message = jsonObject.getString("Message");

                    if (!"0".equals(ResultCode)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Unlike the history fetch, the server message is shown without a
                                // prefix.
                                ToastUtil.makeText("" + Message);
                            }
                        });
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 删除成功了，取消掉通知
                            KaiYunCardUtils.cancelNotification(ids, context);
                            KaiYunCardUtils.deleteNotificationInfo(ids);
                            ToastUtil.makeText("删除成功");
                            ids.clear();
                            // The list and the empty state are rebuilt from the server instead of
                            // rows being removed locally.
                            getHistory();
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

    @Override
    public void onBackPressed() {
        // While editing, back acts like tapping 完成: it leaves edit mode instead of closing the
        // screen.
        if (myAdapter.isEdit()) {
            tv_edit.performClick();
        } else {
            super.onBackPressed();
        }
    }
}
