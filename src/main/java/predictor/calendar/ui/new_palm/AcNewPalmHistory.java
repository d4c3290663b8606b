/*
 * Shows the signed-in user's palm reading history as a list, and lets the user open a past result
 * or delete entries. onCreate builds the views and adapter, then requestHistory fetches the rows.
 * Tapping a row calls requestResult, which fetches the full record, loads its image with Glide and
 * opens AcNewPalmResult. Edit mode shows a delete bar whose confirmed delete runs requestDelete,
 * and a successful delete reloads the history. All three requests build the same Authorization
 * token from the stored user, get their OkHttp callback off the UI thread, and use runOnUiThread
 * for every view or toast change.
 */
package predictor.calendar.ui.new_palm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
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
import predictor.calendar.ui.new_palm.model.PalmCheckModel;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.ToastUtil;

/**
 * 历史记录
 */
public class AcNewPalmHistory extends BaseActivity implements View.OnClickListener {
    private TextView tv_edit;
    private TextView tv_delete;
    private RelativeLayout rl_delete;
    private ImageView img_back;

    /**
     * Holds the loading dialog from the most recent showLoadDialog call so disLoadDialog can
     * dismiss it; each new request overwrites it.
     */
    private NetWorkLoadDialog netWorkLoadDialog;

    private RecyclerView recycle_view;
    private MyPalmAdapter myPalmAdapter;
    /**
     * The same list instance is handed to MyPalmAdapter, so requestHistory clears and refills it
     * in place and then calls notifyDataSetChanged instead of assigning a new list.
     */
    private List<HistoryModel> list;
    private LinearLayout ll_empty;
    private TextView tv_go;
    /**
     * Its label text also serves as the select-all state that onClick reads.
     */
    private TextView tv_all_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_new_palm_history);

        setWindowStatusBarColor(Color.WHITE);
        setLightMode(this);

        initView();
        // Runs after initView because the response handler writes into list, myPalmAdapter and the
        // two container views created there.
        requestHistory();
    }

    private void initView() {
        tv_go = findViewById(R.id.tv_go);
        tv_go.setOnClickListener(this);
        ll_empty = findViewById(R.id.ll_empty);
        tv_edit = findViewById(R.id.tv_edit);
        tv_edit.setOnClickListener(this);
        tv_delete = findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(this);
        tv_all_select = findViewById(R.id.tv_all_select);
        tv_all_select.setOnClickListener(this);

        rl_delete = findViewById(R.id.rl_delete);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        recycle_view = findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));

        list = new ArrayList<>();
        myPalmAdapter = new MyPalmAdapter(this, list);
        myPalmAdapter.setOnClickListener(new MyPalmAdapter.OnClickListener() {
            @Override
            public void OnClick(HistoryModel historyModel) {
                // A row tap fetches that order's full result; it does not toggle selection here.
                requestResult(historyModel);
            }
        });
        recycle_view.setAdapter(myPalmAdapter);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_all_select:
                // The toggle compares the current label with the select-all text: a match selects
                // every row and swaps the label, and any other text clears the selection. The
                // label string here and the one set below must stay identical.
                if ("全选".equals(tv_all_select.getText().toString())) {
                    tv_all_select.setText("取消全选");
                    myPalmAdapter.setSelectAll(true);
                } else {
                    tv_all_select.setText("全选");
                    myPalmAdapter.setSelectAll(false);
                }
                break;
            case R.id.tv_delete:
                // The delete request runs only from the dialog's delete callback, so dismissing
                // the dialog sends nothing.
                DialogDelete instance = DialogDelete.getInstance();
                instance.setOnClickListener(new DialogDelete.OnClickListener() {
                    @Override
                    public void delete() {
                        requestDelete();
                    }
                });
                instance.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_edit:
                // Leaving edit mode restores the back arrow and hides the delete bar; entering it
                // does the reverse. onBackPressed relies on this branch to exit edit mode.
                if (myPalmAdapter.isEdit()) {
                    myPalmAdapter.setEdit(false);
                    tv_edit.setText("编辑");
                    img_back.setVisibility(View.VISIBLE);
                    tv_edit.setTextColor(Color.BLACK);
                    rl_delete.setVisibility(View.GONE);
                } else {
                    myPalmAdapter.setEdit(true);
                    tv_edit.setText("完成");
                    img_back.setVisibility(View.GONE);
                    tv_edit.setTextColor(Color.parseColor("#FF2E59C9"));
                    rl_delete.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_go:
                finish();
                break;
        }
    }

    private void requestHistory() {
        // Without a stored user the method returns silently: no loading dialog and no request.
        if (UserLocal.ReadUser(this) == null) return;

        UserInfo userInfo = UserLocal.ReadUser(this);
        // The header value is "token " plus MoneyServer2.Crypt of the user/password query string;
        // requestResult and requestDelete build it the same way.
        String password = MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password);
        String tokent = "token " + password;

        showLoadDialog();

        OkHttpUtils.get("https://api.palm.example/api/Palm/History", "Authorization", tokent, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        disLoadDialog();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog is dismissed first, whatever the body holds, so it does not stay up
                // on an error code or a parse failure.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        disLoadDialog();
                    }
                });


                try {
                    // Unreadable JSON, a missing key or a Gson failure all reach the catch below
                    // and show the maintenance toast.
                    JSONObject jsonObject = new JSONObject(response.body().string());

                    String ResultCode = jsonObject.getString("ResultCode");
                    final String Message = jsonObject.getString("Message");

                    // Any ResultCode other than "0" shows the server's Message and leaves the
                    // current list untouched.
                    if (!"0".equals(ResultCode)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("" + Message);
                            }
                        });
                        return;
                    }

                    String Data = jsonObject.getString("Data");
                    // A TypeToken is needed because Gson cannot infer the element type of a
                    // generic ArrayList from a class literal.
                    List<HistoryModel> historyModels = new Gson().fromJson(Data, new TypeToken<ArrayList<HistoryModel>>() {
                    }.getType());

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty Data array leaves the list empty. For example, "[]"
                            // gives size 0, which hides the RecyclerView and shows ll_empty.
                            list.clear();
                            if (historyModels != null && historyModels.size() != 0) {
                                list.addAll(historyModels);
                            }
                            if (list.size() > 0) {
                                recycle_view.setVisibility(View.VISIBLE);
                                ll_empty.setVisibility(View.GONE);
                            } else {
                                recycle_view.setVisibility(View.GONE);
                                ll_empty.setVisibility(View.VISIBLE);
                            }
                            myPalmAdapter.notifyDataSetChanged();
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

    private void showLoadDialog() {
        // A fresh instance is fetched on every call, and the field keeps only the latest one.
        netWorkLoadDialog = NetWorkLoadDialog.getInstance();
        netWorkLoadDialog.show(getSupportFragmentManager(), "");
    }

    private void disLoadDialog() {
        if (netWorkLoadDialog != null) {
            // Any exception thrown by dismiss is swallowed, so a failed dismiss never reaches the
            // network callbacks.
            try {
                netWorkLoadDialog.dismiss();
            } catch (Exception e) {

            }
        }
    }

    private void requestResult(HistoryModel historyModel) {
        if (UserLocal.ReadUser(this) == null) return;

        UserInfo userInfo = UserLocal.ReadUser(this);
        String password = MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password);
        String tokent = "token " + password;

        showLoadDialog();

        // The order code is appended to the query string exactly as stored in the HistoryModel.
        OkHttpUtils.get("https://api.palm.example/api/Palm/One?orderCode=" + historyModel.OrderCode, "Authorization", tokent, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        disLoadDialog();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        disLoadDialog();
                    }
                });

                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());

                    String ResultCode = jsonObject.getString("ResultCode");
                    final String Message = jsonObject.getString("Message");

                    if (!"0".equals(ResultCode)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("" + Message);
                            }
                        });
                        return;
                    }

                    String Data = jsonObject.getString("Data");
                    // Data holds a PalmModel whose DetectData field is itself a JSON string, so it
                    // is parsed a second time into a PalmCheckModel list. PalmUtils.getResult then
                    // turns that list into a map keyed by string.
                    PalmModel palmModel = new Gson().fromJson(Data, PalmModel.class);

                    List<PalmCheckModel> palmCheckModels = new Gson().fromJson(palmModel.DetectData, new TypeToken<ArrayList<PalmCheckModel>>() {
                    }.getType());

                    HashMap<String, PalmCheckModel> palmHashMap = PalmUtils.getResult(palmCheckModels);


                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The result screen opens only from onResourceReady, so if the image
                            // never loads, nothing is opened.
                            Glide.with(context)
                                    .asBitmap()
                                    .load("http://api.palm.example" + historyModel.ImageUrl)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            Intent intent = new Intent(AcNewPalmHistory.this, AcNewPalmResult.class);
                                            // The bitmap goes through a static field on
                                            // AcNewPalmResult; only the map and the model travel
                                            // as Intent extras.
                                            AcNewPalmResult.bitmap = resource;
                                            intent.putExtra("palmHashMap", palmHashMap);
                                            intent.putExtra("palmModel", palmModel);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {

                                        }
                                    });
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

    private void requestDelete() {
        if (UserLocal.ReadUser(this) == null) return;

        UserInfo userInfo = UserLocal.ReadUser(this);
        String password = MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password);
        String tokent = "token " + password;

        JSONArray jsonArray = new JSONArray();
        // The ids the adapter reports as selected become a JSON array body, for example ["a","b"].
        List<String> strings = myPalmAdapter.getDeleteIdList();
        for (String string : strings) {
            jsonArray.put(string);
        }

        // Unlike the other two requests, this one shows no loading dialog, so nothing needs
        // dismissing in its callbacks.
        OkHttpUtils.postForJsonHeader("https://api.palm.example/api/Palm/DeleteHistory", jsonArray.toString(), "Authorization", tokent, new Callback() {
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
                    JSONObject jsonObject = new JSONObject(response.body().string());

                    String ResultCode = jsonObject.getString("ResultCode");
                    final String Message = jsonObject.getString("Message");

                    if (!"0".equals(ResultCode)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("" + Message);
                            }
                        });
                        return;
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("删除成功");

                            // Empties the list returned by getDeleteIdList, then reloads the
                            // history so the rows match the server.
                            strings.clear();
                            requestHistory();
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
        // While editing, back leaves edit mode through tv_edit's click handler instead of closing
        // the screen.
        if (myPalmAdapter.isEdit()) {
            tv_edit.performClick();
        } else {
            super.onBackPressed();
        }
    }
}
