/*
 * Lists RepentModel entries in a RecyclerView, either the newest entries or the most-forgiven
 * ranking depending on the isNew argument, and lets the user forgive an entry. requestTop fetches
 * the list from RepentAPI.RepentBase and refills the shared list in place. requestForgive sends a
 * forgive; on success, requestUpdateRepent reloads that one entry and copies its fresh count and
 * forgiver portraits onto the same object. Network callbacks switch to mActivity's UI thread
 * before they touch views or the list. The list loads once in onViewCreated and again each time
 * the page becomes visible after that.
 */
package predictor.calendar.ui.repent_stone;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.repent_stone.adapter.RepentTopAdapter;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

/**
 * 忏悔墙
 */
public class FragmentRepentTop extends BaseFragment {

    private RecyclerView       recycle_view;
    /**
     * The same instance the adapter holds, so it is always changed in place with clear and addAll
     * and never reassigned.
     */
    private List<RepentModel>  list;
    private RepentTopAdapter   repentTopAdapter;
    /**
     * True until the first load in onViewCreated; it stops setUserVisibleHint from loading a
     * second time before then.
     */
    private boolean            isFirst = true;
    /**
     * Chooses the request type: true asks for GetReptanList and false asks for getDenedictionTop.
     */
    private boolean            isNew;

    public static FragmentRepentTop getInstance(boolean isNew) {
        FragmentRepentTop fragment = new FragmentRepentTop();
        Bundle args = new Bundle();
        args.putBoolean("isNew", isNew);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, isNew stays false and the ranking is requested.
        if (args!=null) {
            isNew = args.getBoolean("isNew");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_repent_top, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        loadData();
        // Cleared only after the first request is sent, so later visibility changes trigger
        // reloads.
        isFirst = false;
    }

    private void loadData() {
        requestTop();
    }

    private void initView(View view) {
        recycle_view = (RecyclerView) view.findViewById(R.id.recycle_view);
        recycle_view.setNestedScrollingEnabled(false);
        recycle_view.setFocusable(false);
        recycle_view.setFocusableInTouchMode(false);
        recycle_view.setLayoutManager(new LinearLayoutManager(mActivity));
        list = new ArrayList<>();
        repentTopAdapter = new RepentTopAdapter(mActivity, list);
        // A tap on a row opens the details dialog; the forgive action goes through requestForgive
        // unless this id was already forgiven in this process.
        repentTopAdapter.setOnItemClickLisenter(new RepentTopAdapter.OnItemClickLisenter() {
            @Override
            public void onItemClick(RepentModel repentModel) {
                DialogRepentDetails dialogRepentDetails = DialogRepentDetails.getInstance(repentModel);
                dialogRepentDetails.show(getFragmentManager(), "");
                dialogRepentDetails.setOnCancelListener(new DialogRepentDetails.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Redraws every row when the details dialog is cancelled so that the rows
                        // show the models' current fields.
                        repentTopAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void forgive(RepentModel repentModel) {
                // RepentUtils keeps forgiven ids in memory only, so this guard resets when the
                // process restarts.
                if (RepentUtils.isForgive(repentModel.ID)) {
                    return;
                }
                requestForgive(repentModel);
            }
        });
        recycle_view.setAdapter(repentTopAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // setUserVisibleHint can run before the view exists; the adapter check skips that
            // case, and isFirst skips the call that coincides with the first load.
            if (repentTopAdapter!=null && !isFirst) {
                loadData();
            }
        }
    }

    private void requestForgive(RepentModel repentModel) {
        UserInfo userInfo = UserLocal.ReadUser(mActivity);
        // Forgiving needs a logged-in user; without one, the login dialog is shown and nothing is
        // sent.
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "benedictionReptan");
        params.put("ReptanId", repentModel.ID + "");
        try {
            // The account code is URL-encoded as UTF-8 before it goes into the query parameters.
            params.put("userCode", URLEncoder.encode(userInfo.User, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        OkHttpUtils.get(RepentAPI.RepentBase, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The callback may run off the main thread, so all UI work below is posted with
                // runOnUiThread.
                String result = response.body().string();
                Log.e("requestForgive", result);
                try {
                    final JSONObject jsonObject = new JSONObject(result);
                    final String resultCode = jsonObject.getString("ResultCode");
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On ResultCode "1", the count is raised locally for instant feedback
                            // and the id is recorded so that the action won't send again.
                            // requestUpdateRepent then overwrites the count and portraits with the
                            // server's values.
                            if ("1".equalsIgnoreCase(resultCode)) {
                                repentModel.benediction += 1;
                                RepentUtils.addMyForgive(repentModel.ID);
                                requestUpdateRepent(repentModel);
                                repentTopAdapter.notifyDataSetChanged();
                                ToastUtil.makeText("宽恕成功");
                            } else {
                                ToastUtil.makeText("宽恕失败");
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any parse error, such as a body that isn't JSON or has no ResultCode, ends
                    // in the maintenance toast.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    });
                }
            }
        });
    }

    private void requestTop() {
        HashMap<String, String> param = new HashMap<>();
        if (isNew) {
            param.put("type", "GetReptanList");
        } else {
            param.put("type", "getDenedictionTop");
        }
        OkHttpUtils.get(RepentAPI.RepentBase, param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String resultCode = jsonObject.getString("ResultCode");
                    // Any ResultCode other than "1" returns silently and keeps the current list.
                    if (!"1".equals(resultCode)) {
                        return;
                    }
                    String rows = jsonObject.getString("Rows");
                    Gson gson = new Gson();
                    // Rows holds a JSON array string; Gson needs a TypeToken to parse it because
                    // the list's element type is erased at runtime.
                    List<RepentModel> asjlModels = gson.fromJson(rows, new TypeToken<ArrayList<RepentModel>>() {
                    }.getType());
                    final List<RepentModel> repentModels = asjlModels;
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing and refilling the adapter's own list on the UI thread keeps
                            // the RecyclerView and its data in step.
                            list.clear();
                            list.addAll(repentModels);
                            repentTopAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    });
                }
            }
        });
    }

    private void requestUpdateRepent(final RepentModel repentModel) {
        HashMap<String, String> param = new HashMap<>();
        // Fetches one entry by id; it is used after a forgive to pick up the server's current
        // state of that entry.
        param.put("type", "GetSingleRepent");
        param.put("id", repentModel.ID + "");
        OkHttpUtils.get(RepentAPI.RepentBase, param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String resultCode = jsonObject.getString("ResultCode");
                    if (!"1".equalsIgnoreCase(resultCode)) {
                        return;
                    }
                    String rows = jsonObject.getString("Rows");
                    Gson gson = new Gson();
                    final RepentModel repentModelNow = gson.fromJson(rows, new TypeToken<RepentModel>() {
                    }.getType());
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Copies the fresh fields onto the object already in the list, so the
                            // row updates without replacing the entry, and other fields keep their
                            // local values.
                            repentModel.forgivePortrait1 = repentModelNow.forgivePortrait1;
                            repentModel.forgivePortrait2 = repentModelNow.forgivePortrait2;
                            repentModel.forgivePortrait3 = repentModelNow.forgivePortrait3;
                            repentModel.forgivePortrait4 = repentModelNow.forgivePortrait4;
                            repentModel.forgivePortrait5 = repentModelNow.forgivePortrait5;
                            repentModel.benediction = repentModelNow.benediction;
                            repentTopAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                    mActivity.runOnUiThread(new Runnable() {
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
    public void onNewIntent(Intent intent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
