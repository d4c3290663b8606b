/*
 * Shows a list of fortune entries fetched from a remote service for the birthday and gender passed
 * in the fragment arguments, with a retry button shown when the request fails. onCreateView binds
 * the views and calls initData, which starts the request and then builds the adapter over the same
 * list instance; responses refill that list in place and notify the adapter. Tapping an entry
 * opens FateDetailsActivity directly for VIP users or paid entries, and otherwise starts a
 * payment; a successful payment goes through setPay, which records it and opens the details. The
 * isNet flag tells setUserVisibleHint whether to show or close the hosting activity's loading
 * indicator.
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

public class LuckMoneyFragment extends BaseFragment {

    @BindView(R.id.rv_luck)
    RecyclerView rvLuck;
    @BindView(R.id.btn_not_net)
    TextView btnNotNet;

    /**
     * The adapter holds this same instance, so new rows must be added by clearing and refilling
     * it, not by assigning a new list.
     */
    private List<FateDetailsModel> list;
    private FateNewAdapter adapter;
    private Date birthday;
    private int gender;

    /**
     * Becomes true once a request has reached either callback and false when a retry starts;
     * setUserVisibleHint reads it.
     */
    private boolean isNet = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
      return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_luck_money, container, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        list = new ArrayList<>();
        // The arguments must carry "birthday" as a Date; "gender" falls back to 1 when it is
        // absent.
        Bundle bundle = getArguments();
        birthday = (Date) bundle.getSerializable("birthday");
        Log.e("时间：", CommonUtils.DateToString(birthday) + "");
        gender = bundle.getInt("gender", 1);
        // The request is asynchronous, so list is still empty when the adapter is built below;
        // rows are added later on the UI thread.
        getList();
        adapter = new FateNewAdapter(mActivity, list);
        rvLuck.setLayoutManager(new LinearLayoutManager(mActivity));
        rvLuck.setAdapter(adapter);
        adapter.setItemClickListener(new FateNewAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                // The tapped entry is kept in a field so the payment callback and setPay act on
                // the same item.
                detailsModel = list.get(position);
                if (VIPUtils.getInstance(context).getIfVip()) {
                    Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                    intent.putExtra("model", detailsModel);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else {
                    // An entry whose isPayType is "0" must be bought first; any other value opens
                    // the details as if it were already paid.
                    if (detailsModel.isPayType.equals("0")) {
                        MoneyUI.FaceForMoneyUI(UserLocal.ReadUser(mActivity).User, detailsModel.PriceSku,
                                new MyOnPayEvent(), context);
                    } else {
                        Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                        intent.putExtra("model", detailsModel);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * 获取财运列表数据
     */
    private void getList() {
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("type", "Fortunes");
        // Guests are sent with an empty userCode rather than leaving the parameter out.
        if (UserLocal.IsLogin(mActivity)) {
            parameter.put("userCode", UserLocal.ReadUser(mActivity).User);
        } else {
            parameter.put("userCode", "");
        }
        parameter.put("birthday", CommonUtils.DateToString(birthday) + "");
        parameter.put("gender", gender + "");
        // OkHttp calls these callbacks off the main thread, so every view change below is posted
        // through runOnUiThread.
        OkHttpUtils.get("http://fortune.example/AppService/ColumnHandler.ashx", parameter, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                isNet = true;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any exception thrown while updating the views or casting the host to
                            // FateMainActivity is caught and ignored.
                            btnNotNet.setEnabled(true);
                            ((FateMainActivity) mActivity).closeLoading(2);
                            btnNotNet.setVisibility(View.VISIBLE);
                            rvLuck.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String string = response.body().string();
                    // Once a body has been read, the retry button is hidden and the list is shown
                    // before the body is parsed.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnNotNet.setEnabled(true);
                            btnNotNet.setVisibility(View.GONE);
                            rvLuck.setVisibility(View.VISIBLE);
                            isNet = true;
                            ((FateMainActivity) mActivity).closeLoading(2);
                        }
                    });
                    JSONObject json = new JSONObject(string);
                    // Only a ResultCode of "1" replaces the rows; any other code is logged and the
                    // current list stays as it is.
                    if (json.getString("ResultCode").equals("1")) {
                        String rows = json.getString("Rows");
                        Log.e("财运返回：", rows.toString());
                        // Rows holds a JSON array string, which Gson maps to a list of
                        // FateDetailsModel.
                        final List<FateDetailsModel> newsList1 = new Gson().fromJson(rows, new TypeToken<ArrayList<FateDetailsModel>>() {
                        }.getType());
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                list.clear();
                                list.addAll(newsList1);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
                    } else {
                        Log.e("财运返回失敗：", json.toString());
                    }
                } catch (Exception e) {
                    // A failure while reading or parsing the body shows the retry button again and
                    // hides the list.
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

    @OnClick(R.id.btn_not_net)
    public void onViewClicked() {
        // The button stays disabled until a callback enables it again, so taps cannot start
        // overlapping requests.
        isNet = false;
        btnNotNet.setEnabled(false);
        ((FateMainActivity) mActivity).showLoading();
        getList();
    }

    /**
     * Receives the outcome of the payment started from the item click; only onPaySuccess acts on
     * it.
     */
    class MyOnPayEvent implements MoneyUI.OnPayEvent {
        public MyOnPayEvent() {
        }

        @Override
        public void onPaySuccess() {
            //支付成功后刷新数据和页面
            if (detailsModel != null) {
                // detailsModel is the entry that was last tapped, so the purchase is recorded for
                // that item.
                setPay(detailsModel.PriceSku);
            }
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onHasPay() {
        }

        @Override
        public void onPayError(String str) {

        }

        @Override
        public void onRecharge() {
        }
    }

    /**
     * The last tapped entry, shared by the click handler, MyOnPayEvent and setPay.
     */
    private FateDetailsModel detailsModel;

    private void setPay(String PriceSku) {
        // Without a logged-in user, the purchase is not posted and the details page is not opened.
        if (!UserLocal.IsLogin(mActivity)) {
            return;
        }
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("type", "peylist");
        parameter.put("userCode", UserLocal.ReadUser(mActivity).User);

        parameter.put("birthday", CommonUtils.DateToString(birthday) + "");
        parameter.put("gender", gender + "");
        parameter.put("PriceSku", PriceSku);
        OkHttpUtils.get("http://fortune.example/AppService/ColumnHandler.ashx", parameter, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String string = response.body().string();
                    JSONObject jsonObject = new JSONObject(string);
                    // Any result other than "1" stops here, so the entry stays unpaid and no page
                    // opens.
                    if (!jsonObject.getString("ResultCode").equals("1")) {
                        return;
                    }
                    //刷新列表的支付状态
                    if (adapter != null) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Marks the entry in memory as paid, so later taps skip the
                                // payment and open the details directly.
                                detailsModel.isPayType = "1";
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                    Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                    intent.putExtra("model", detailsModel);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page is shown, the loading indicator stays up while a request is pending and is
        // closed once one has finished.
        if (isVisibleToUser){
            if (!isNet) {
                ((FateMainActivity) mActivity).showLoading();
            } else {
                ((FateMainActivity) mActivity).closeLoading(2);
            }
        }
    }
}
