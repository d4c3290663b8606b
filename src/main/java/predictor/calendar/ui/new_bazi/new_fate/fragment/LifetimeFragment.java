/*
 * Loads a list of lifetime fate readings for the birthday and gender in the fragment arguments,
 * shows them in a RecyclerView, and gates each row behind VIP status or a per-row payment.
 * initData reads the arguments, builds the adapter over the shared list and calls getList, whose
 * callback refills that list on the UI thread. A row tap either opens a screen or starts the
 * payment UI. A successful payment leads to setPay, which records the purchase with the server and
 * then opens the screen. The isNet flag is shared between the request callbacks and
 * setUserVisibleHint to decide whether the host activity's loading view shows.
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
import predictor.calendar.pay.PayValidator;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.misssriver.utils.CommonUtils;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.new_bazi.new_fate.FateDetailsActivity;
import predictor.calendar.ui.new_bazi.new_fate.FateMainActivity;
import predictor.calendar.ui.new_bazi.new_fate.FleetingTimeActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserLocal;
import predictor.util.DateUtils;
import predictor.util.MoneyUI;
import predictor.utilies.ConstantData;

public class LifetimeFragment extends BaseFragment {


    @BindView(R.id.rv_lifetime)
    RecyclerView rvLifetime;
    @BindView(R.id.btn_not_net)
    TextView btnNotNet;
    /**
     * Backing list handed to the adapter; getList clears and refills this same instance rather
     * than replacing it, so the adapter keeps seeing its contents.
     */
    private List<FateDetailsModel> list;
    private FateNewAdapter adapter;
    /**
     * Taken from the arguments, or the current date when absent; sent with every request.
     */
    private Date birthday;
    /**
     * Derived once in initData and passed both to FleetingTimeActivity and to PayValidator.HasPay.
     */
    private Date birthdayLunar;
    /**
     * Defaults to 1 when the argument is missing; isFemale treats only 0 as female.
     */
    private int gender;
    /**
     * False until a list request finishes, whether it succeeds or fails; the retry click sets it
     * back to false.
     */
    private boolean isNet = false;
    /**
     * Row most recently tapped; MyOnPayEvent and setPay read it, so it must be set before the
     * payment UI opens.
     */
    private FateDetailsModel detailsModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_lifetime, container, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        list = new ArrayList<>();
        Bundle bundle = getArguments();
        birthday = (Date) bundle.getSerializable("birthday");
        gender = bundle.getInt("gender", 1);
        adapter = new FateNewAdapter(mActivity, list);
        rvLifetime.setLayoutManager(new LinearLayoutManager(mActivity));
        rvLifetime.setAdapter(adapter);

        // A missing birthday falls back to now so that DateToString and toLunarDate always receive
        // a date.
        if (birthday == null) {
            birthday = new Date();
        }
        // Computed before getList because the response handler passes birthdayLunar to
        // PayValidator.HasPay.
        birthdayLunar = DateUtils.toLunarDate(birthday);
        getList();
        ConstantData.InitFateData(R.raw.fate_weight_result_list, mActivity); //初始化权重
        adapter.setItemClickListener(new FateNewAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                detailsModel = list.get(position);
                // Row 0 opens FleetingTimeActivity with the lunar birthday and gender; every other
                // row opens FateDetailsActivity with type 4.
                if (position == 0) {
                    if (VIPUtils.getInstance(context).getIfVip()) { //VIP
                        Intent intent = new Intent(mActivity, FleetingTimeActivity.class);
                        intent.putExtra("lunar", birthdayLunar);
                        intent.putExtra("isMale", !isFemale());
                        startActivity(intent);
                    } else {
                        // For row 0 only isPayType "1" opens the screen; any other value leads to
                        // payment.
                        if (detailsModel.isPayType.equals("1")) {
                            Intent intent = new Intent(mActivity, FleetingTimeActivity.class);
                            intent.putExtra("lunar", birthdayLunar);
                            intent.putExtra("isMale", !isFemale());
                            startActivity(intent);
                        } else {
                            MoneyUI.FaceForMoneyUI(UserLocal.ReadUser(mActivity).User, detailsModel.PriceSku, new MyOnPayEvent(position), context);
                        }
                    }
                } else {
                    if (VIPUtils.getInstance(context).getIfVip()) {
                        Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                        intent.putExtra("model", detailsModel);
                        intent.putExtra("type", 4);
                        startActivity(intent);
                    } else {
                        // For other rows only "0" leads to payment and any other value opens the
                        // details. Example: a non-VIP tap on row 2 with "0" opens the payment UI;
                        // on success setPay sends that row's PriceSku and, on ResultCode "1",
                        // flips it to "1" and opens FateDetailsActivity.
                        if (detailsModel.isPayType.equals("0")) {
                            MoneyUI.FaceForMoneyUI(UserLocal.ReadUser(mActivity).User, detailsModel.PriceSku, new MyOnPayEvent(position), context);
                        } else {
                            Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                            intent.putExtra("model", detailsModel);
                            intent.putExtra("type", 4);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }


    /**
     * Retry button: marks the data as not loaded so setUserVisibleHint shows loading again, then
     * re-requests the list.
     */
    @OnClick(R.id.btn_not_net)
    public void onViewClicked() {
        isNet = false;
        ((FateMainActivity) mActivity).showLoading();
        getList();
    }

    /**
     * Payment callback that carries the tapped position so setPay can choose which screen to open;
     * only onPaySuccess acts, the other outcomes leave the list unchanged.
     */
    class MyOnPayEvent implements MoneyUI.OnPayEvent {
        private int position;

        public MyOnPayEvent(int position) {
            this.position = position;
        }

        @Override
        public void onPaySuccess() {
            // The SKU comes from detailsModel, the row last tapped, not from the stored position.
            if (null != detailsModel)
                setPay(detailsModel.PriceSku, position);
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
     * Reports a completed purchase of sku to the server with the user, birthday and gender; it
     * does nothing when no user is logged in. On ResultCode "1" it marks the row paid and opens
     * the screen a paid tap would open; a network failure, another code or a parse error leaves
     * everything as it was.
     */
    private void setPay(String sku, final int position) {//consume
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
                                // With isPayType "1" later taps on this row skip payment until
                                // getList reloads the rows from the server.
                                detailsModel.isPayType = "1";
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                    if (position == 0) {
                        Intent intent = new Intent(mActivity, FleetingTimeActivity.class);
                        intent.putExtra("lunar", birthdayLunar);
                        intent.putExtra("isMale", !isFemale());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                        intent.putExtra("model", detailsModel);
                        intent.putExtra("type", 4);
                        startActivity(intent);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Requests the rows for this birthday and gender; a logged-out user is sent with an empty
     * userCode.
     */
    private void getList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "Lifetime");
        if (UserLocal.IsLogin(mActivity))
            params.put("userCode", UserLocal.ReadUser(mActivity).User);
        else
            params.put("userCode", "");
        params.put("birthday", "" + CommonUtils.DateToString(birthday));
        params.put("gender", "" + gender);
        OkHttpUtils.get("http://api.example/AppService/ColumnHandler.ashx", params, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the loading view closes and the retry button replaces the
                // list, so the user can request again.
                isNet = true;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnNotNet.setEnabled(true);
                        ((FateMainActivity) mActivity).closeLoading(4);
                        btnNotNet.setVisibility(View.VISIBLE);
                        rvLifetime.setVisibility(View.GONE);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String string = response.body().string();
                    // Loading and visibility are reset as soon as a body is read, before
                    // ResultCode is checked, so a non-1 code leaves the list visible with its
                    // previous contents.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnNotNet.setVisibility(View.GONE);
                            rvLifetime.setVisibility(View.VISIBLE);
                            isNet = true;
                            ((FateMainActivity) mActivity).closeLoading(4);
                            btnNotNet.setEnabled(true);
                        }
                    });
                    JSONObject obj = new JSONObject(string);
                    if (!obj.getString("ResultCode").equals("1")) {
                        Log.e("一生錯誤返回：", obj.toString());
                        return;
                    }
                    String rows = obj.getString("Rows");
                    Log.e("一生返回：", rows.toString());
                    final List<FateDetailsModel> rowsList = new Gson().fromJson(rows,
                            new TypeToken<ArrayList<FateDetailsModel>>() {
                            }.getType());
                    // Row 0 is unlocked locally when a purchase is recorded for this lunar
                    // birthday and gender, or the "fate_time" SKU is consumed for the user; the
                    // isEmpty check comes first so get(0) is never called on an empty result.
                    if (!rowsList.isEmpty() && (PayValidator.HasPay(birthdayLunar, isFemale(), mActivity)
                            || SkuUtils2.IsConsume(UserLocal.ReadUser(mActivity).User, "fate_time", mActivity)))//看看是否购买起止时间
                        rowsList.get(0).isPayType = "1";
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The list is changed on the UI thread, the same thread the adapter
                            // reads it from.
                            list.clear();
                            list.addAll(rowsList);
                            if (null != adapter) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });

                } catch (Exception e) {
                    // Any exception, such as malformed JSON or a missing ResultCode or Rows field,
                    // shows the retry button instead of the list.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnNotNet.setVisibility(View.VISIBLE);
                            rvLifetime.setVisibility(View.GONE);
                            btnNotNet.setEnabled(true);
                        }
                    });
                }
            }
        });
    }

    private boolean isFemale() {
        return gender == 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs when the fragment is shown or hidden in its pager; while no request has finished the
     * host's loading view is shown, otherwise it is closed with 4, the value the request callbacks
     * also pass.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!isNet)
                ((FateMainActivity) mActivity).showLoading();
            else
                ((FateMainActivity) mActivity).closeLoading(4);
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
