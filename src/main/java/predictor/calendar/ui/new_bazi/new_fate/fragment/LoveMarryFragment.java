/*
 * Loads love and marriage readings for the birthday and gender in the fragment arguments and lists
 * them in a RecyclerView. A tapped row opens FateDetailsActivity with type 1 when the user is VIP
 * or the row is paid, and starts the payment UI otherwise. getList refills the shared list on the
 * UI thread. A successful payment calls setPay, which records the purchase with the server and
 * then opens the details. isNet tells setUserVisibleHint whether a request has finished, and the
 * retry button clears it and requests again.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.misssriver.utils.CommonUtils;
import predictor.calendar.ui.new_bazi.new_fate.FateDetailsActivity;
import predictor.calendar.ui.new_bazi.new_fate.FateMainActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;

public class LoveMarryFragment extends BaseFragment {
    @BindView(R.id.rv_luck)
    RecyclerView rvLuck;
    @BindView(R.id.btn_not_net)
    TextView btnNotNet;
    /**
     * Same list instance the adapter holds; responses clear and refill it instead of replacing it.
     */
    private List<FateDetailsModel> list;
    private FateNewAdapter adapter;
    private Date birthday;
    private int gender;
    /**
     * False until a list request finishes, whether it succeeds or fails.
     */
    private boolean isNet = false;
    /**
     * Row most recently tapped; the payment callback and setPay act on it.
     */
    private FateDetailsModel detailsModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_love, container, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        list = new ArrayList<>();
        Bundle bundle = getArguments();
        birthday = (Date) bundle.getSerializable("birthday");
        // Gender defaults to 1 when absent; it is sent to the server as a string.
        gender = bundle.getInt("gender", 1);
        // getList runs before the adapter is assigned; its callbacks update the list on the UI
        // thread and null-check adapter before notifying.
        getList();
        adapter = new FateNewAdapter(mActivity, list);
        rvLuck.setLayoutManager(new LinearLayoutManager(mActivity));
        rvLuck.setAdapter(adapter);

        adapter.setItemClickListener(new FateNewAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                detailsModel = list.get(position);

                if (VIPUtils.getInstance(context).getIfVip()) {//vip
                    Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                    intent.putExtra("model", detailsModel);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    // Only isPayType "0" leads to payment; any other value opens the details
                    // directly.
                    if (detailsModel.isPayType.equals("0")) {
                        MoneyUI.FaceForMoneyUI(UserLocal.ReadUser(mActivity).User, detailsModel.PriceSku, new MyOnPayEvent(), context);
                    } else {
                        Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                        intent.putExtra("model", detailsModel);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                }
            }
        });
    }


    @OnClick(R.id.btn_not_net)
    public void onViewClicked() {
        // The button stays disabled until a response or a failure re-enables it, so repeated taps
        // do not start extra requests.
        btnNotNet.setEnabled(false);
        isNet = false;
        ((FateMainActivity) mActivity).showLoading();
        getList();
    }

    /**
     * Payment callback; only onPaySuccess acts, and it uses the row held in detailsModel.
     */
    class MyOnPayEvent implements MoneyUI.OnPayEvent {

        @Override
        public void onPaySuccess() {
            if (null != detailsModel)
                setPay(detailsModel.PriceSku);
        }

        @Override
        public void onPayError(String info) {

        }

        @Override
        public void onHasPay() {

        }

        @Override
        public void onRecharge() {

        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Reports a purchase of sku with the user, birthday and gender, and does nothing for a
     * logged-out user. On ResultCode "1" the row is marked paid on the UI thread and the details
     * open; a failure or any other code changes nothing.
     */
    private void setPay(String sku) {//consume
        if (!UserLocal.IsLogin(mActivity)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "peylist");
        params.put("userCode", UserLocal.ReadUser(mActivity).User);
        params.put("birthday", "" + CommonUtils.DateToString(birthday));
        params.put("gender", "" + gender);
        params.put("PriceSku", sku);
        OkHttpUtils.get("http://api.example/AppService/ColumnHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String string = response.body().string();
                    JSONObject obj = new JSONObject(string);
                    if (!obj.getString("ResultCode").equals("1")) {
                        return;
                    }
                    if (null != adapter) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Marking the row "1" lets later taps skip payment until the list
                                // is reloaded.
                                detailsModel.isPayType = "1";
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }

                    Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                    intent.putExtra("model", detailsModel);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Requests the "love" rows; a logged-out user is sent with an empty userCode.
     */
    private void getList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "love");
        if (UserLocal.IsLogin(mActivity))
            params.put("userCode", UserLocal.ReadUser(mActivity).User);
        else
            params.put("userCode", "");
        params.put("birthday", "" + CommonUtils.DateToString(birthday));
        params.put("gender", "" + gender);
        OkHttpUtils.get("http://api.example/AppService/ColumnHandler.ashx", params, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the loading view closes and the retry button replaces the list; the
                // UI work is wrapped in try so an exception there is dropped.
                isNet = true;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            btnNotNet.setEnabled(true);
                            ((FateMainActivity) mActivity).closeLoading(1);
                            btnNotNet.setVisibility(View.VISIBLE);
                            rvLuck.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                    }
                });
                Log.e("接口请求：", "onFailure:" + e.getMessage() + e.toString());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("接口请求：", "onResponse:" + call.toString());
                try {
                    String string = response.body().string();
                    // The list is shown and loading closed as soon as a body is read, before
                    // ResultCode is checked, so a non-1 code keeps the previous rows.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnNotNet.setEnabled(true);
                            btnNotNet.setVisibility(View.GONE);
                            rvLuck.setVisibility(View.VISIBLE);
                            isNet = true;
                            ((FateMainActivity) mActivity).closeLoading(1);
                        }
                    });
                    JSONObject obj = new JSONObject(string);
                    if (!obj.getString("ResultCode").equals("1")) {
                        Log.e("婚戀返回失敗：", obj.toString());
                        return;
                    }
                    String rows = obj.getString("Rows");
                    Log.e("婚戀返回：", rows.toString());
                    List<FateDetailsModel> parsed = new Gson().fromJson(rows,
                            new TypeToken<ArrayList<FateDetailsModel>>() {
                            }.getType());
                    // The parsed rows are copied into a new list that the UI-thread runnable then
                    // adds to the shared list.
                    final List<FateDetailsModel> rowsList = new ArrayList<>(parsed);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            list.clear();
                            list.addAll(rowsList);
                            if (null != adapter) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });

                } catch (Exception e) {
                    // A parse error or a missing field shows the retry button and re-enables it.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnNotNet.setEnabled(true);
                            btnNotNet.setVisibility(View.VISIBLE);
                            rvLuck.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * While no request has finished the host's loading view is shown; afterwards it is closed with
     * 1, the value the request callbacks also pass.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!isNet)
                ((FateMainActivity) mActivity).showLoading();
            else
                ((FateMainActivity) mActivity).closeLoading(1);
        }

    }

    /**
     * Returns false so key events are not consumed by this fragment.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }
}
