/*
 * Shows a list of paid reading items fetched for a birthday and gender. A tap on an item either
 * opens the details screen directly or goes through payment first. initData reads the arguments,
 * starts the fetch and gives the adapter the same list instance that the network callbacks later
 * refill on the UI thread. isNet records whether the fetch has finished, so the host activity's
 * loading indicator is shown or closed when the fragment becomes visible. A successful payment
 * sends a second request that records the purchase, marks the tapped item unlocked and opens its
 * details.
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

/**
 * 成因的fragment
 */
public class CauseFragment extends BaseFragment {
    @BindView(R.id.rv_cause)
    RecyclerView rvCause;
    @BindView(R.id.btn_not_net)
    TextView btnNotNet;
    private Date birthday;
    private int gender;
    /**
     * Shared with the adapter by reference; it is cleared and refilled only on the UI thread, and
     * the adapter is notified afterwards.
     */
    private List<FateDetailsModel> list;
    private FateNewAdapter adapter;
    /**
     * The item tapped last; the payment callback and setPay read it, so it must be set before
     * payment starts.
     */
    private FateDetailsModel detailsModel;
    /**
     * Becomes true once the list request has completed, whether it failed or succeeded, and the
     * retry button resets it to false; setUserVisibleHint uses it to choose between showing and
     * closing the loading indicator.
     */
    private boolean isNet = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =LayoutInflater.from(mActivity).inflate(R.layout.fragment_cause, container, false);
        // Binding must come before initData, which uses rvCause.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        list = new ArrayList<>();
        Bundle bundle = getArguments();
        // The arguments bundle must carry "birthday" as a serializable Date; gender falls back to
        // 1 when it is missing.
        birthday = (Date) bundle.getSerializable("birthday");
        gender = bundle.getInt("gender",1);
        // The request is asynchronous, so the adapter below is created with the still-empty list,
        // and the callback later fills that same list.
        getList();
        adapter = new FateNewAdapter(mActivity,list);
        rvCause.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCause.setAdapter(adapter);
        adapter.setItemClickListener(new FateNewAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                detailsModel = list.get(position);
                // VIP users, and any item whose isPayType is not "0", open the details screen
                // directly with type 3; only an unpaid item tapped by a non-VIP user goes to
                // payment.
                if(VIPUtils.getInstance(context).getIfVip()){
                    Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                    intent.putExtra("model",detailsModel);
                    intent.putExtra("type",3);
                    startActivity(intent);
                }else{
                    if(detailsModel.isPayType.equals("0")){
                        // Payment is keyed by the item's PriceSku; MyOnPayEvent reacts only to
                        // success, and the other outcomes do nothing.
                        MoneyUI.FaceForMoneyUI(UserLocal.ReadUser(mActivity).User,detailsModel.PriceSku, new MyOnPayEvent(), context);
                    }else{
                        Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                        intent.putExtra("model",detailsModel);
                        intent.putExtra("type",3);
                        startActivity(intent);
                    }
                }

            }
        });
    }
    class MyOnPayEvent implements MoneyUI.OnPayEvent {


        @Override
        public void onPaySuccess() {
            // detailsModel still holds the item that was tapped before payment began.
            if (detailsModel != null) {
                setPay(detailsModel.PriceSku);
            }
        }

        @Override
        public void onHasPay() {
        }

        @Override
        public void onRecharge() {
        }
        @Override
        public void onPayError(String error) {
        }
        @Override
        public void onCancel() {
        }
    }
    /**
     * Records the purchase with the server and then opens the details; it returns at once when the
     * user is not logged in. The request carries the same birthday and gender as the list request,
     * plus the SKU.
     */
    private void setPay(String PriceSku){
        if(!UserLocal.IsLogin(mActivity)){
            return;
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("type","peylist");
        map.put("userCode",UserLocal.ReadUser(mActivity).User);
        map.put("birthday", ""+ CommonUtils.DateToString(birthday));
        map.put("gender",""+gender);
        map.put("PriceSku",PriceSku);
        OkHttpUtils.get("http://fortune.example/AppService/ColumnHandler.ashx", map, new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject object = new JSONObject(result);
                    String ResultCode = object.getString("ResultCode");
                    // Any ResultCode other than "1" leaves the item locked and opens nothing.
                    if (!ResultCode.equals("1")){
                        return;
                    }
                    if(adapter!=null){
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Setting the flag on the shared model makes the next bind show
                                // the unlocked label and lets later taps skip payment.
                                detailsModel.isPayType = "1";
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                    // The details screen is started right after the UI update is posted, without
                    // waiting for it to run.
                    Intent intent = new Intent(mActivity, FateDetailsActivity.class);
                    intent.putExtra("model",detailsModel);
                    intent.putExtra("type",3);
                    startActivity(intent);
                } catch (Exception ex) {
                }
            }
        });
    }
    /**
     * Fetches the items; a user who is not logged in is sent with an empty userCode.
     */
    private void getList(){
        HashMap<String,String> map = new HashMap<>();
        map.put("type","Cause");
        if(UserLocal.IsLogin(mActivity)){
            map.put("userCode",UserLocal.ReadUser(mActivity).User);
        }else{
            map.put("userCode","");
        }
        map.put("birthday", ""+ CommonUtils.DateToString(birthday));
        map.put("gender",""+gender);
        OkHttpUtils.get("http://fortune.example/AppService/ColumnHandler.ashx", map, new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // With isNet set, a later visibility change closes the loading indicator instead
                // of showing it again.
                isNet = true;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The retry button is enabled again and shown in place of the list.
                        btnNotNet.setEnabled(true);
                        ((FateMainActivity)mActivity).closeLoading(3);
                        btnNotNet.setVisibility(View.VISIBLE);
                        rvCause.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                try {
                    String result = response.body().string();
                    // The screen switches to the list and closes loading as soon as any response
                    // arrives, before the body is parsed, so a ResultCode other than "1" leaves an
                    // empty list on display.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnNotNet.setEnabled(true);
                            btnNotNet.setVisibility(View.GONE);
                            rvCause.setVisibility(View.VISIBLE);
                            isNet = true;
                            ((FateMainActivity)mActivity).closeLoading(3);

                        }
                    });
                    JSONObject object = new JSONObject(result);
                    String ResultCode = object.getString("ResultCode");
                    if (!ResultCode.equals("1")){
                        return;
                    }
                    String rows = object.getString("Rows");
                    Log.e("健康返回：",rows.toString());
                    Gson gson = new Gson();
                    // Gson fills each FateDetailsModel by matching the JSON keys in each row to
                    // its field names.
                    final List<FateDetailsModel> newRows = gson.fromJson(rows, new TypeToken<ArrayList<FateDetailsModel>>(){}.getType());
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The contents are replaced rather than the list object, so the
                            // adapter keeps pointing at the same instance.
                            list.clear();
                            list.addAll(newRows);
                            if(adapter!=null){
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });

                } catch (Exception ex) {
                    // Parse errors, including a missing ResultCode or Rows key, replace the list
                    // with the retry button.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnNotNet.setEnabled(true);
                            btnNotNet.setVisibility(View.VISIBLE);
                            rvCause.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves the key event to other handlers.
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, loading is shown while the fetch is pending and
        // closed once isNet is true.
        if (isVisibleToUser) {
            if(!isNet)
                ((FateMainActivity)mActivity).showLoading();
            else
                ((FateMainActivity)mActivity).closeLoading(3);
        }
    }

    @OnClick(R.id.btn_not_net)
    public void onViewClicked() {
        // The button stays disabled until the new request's callback enables it again, so repeated
        // taps cannot start overlapping fetches.
        btnNotNet.setEnabled(false);
        isNet =false;
        ((FateMainActivity)mActivity).showLoading();
        getList();
    }
}
