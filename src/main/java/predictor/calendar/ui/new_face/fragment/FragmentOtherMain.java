/*
 * Lists face-analysis content items whose details are either opened directly or first paid for
 * through a server call, with a VIP badge that links to the VIP center. Items and share text come
 * in through update, which stores them and fills the adapter only once onViewCreated has built it;
 * onViewCreated then replays what was stored. Paying records the tapped index in jumpIndex and
 * posts a PayModule request. On success the hosting AcFaceResult is asked to reload results, and
 * the next update call with a non-empty list opens the item at that index. onResume refreshes the
 * VIP badge and the coin balance shown when a recharge is offered.
 */
package predictor.calendar.ui.new_face.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.new_face.activity.AcDetails;
import predictor.calendar.ui.new_face.activity.AcFaceResult;
import predictor.calendar.ui.new_face.adapter.OtherMainAdapter;
import predictor.calendar.ui.new_face.model.FaceResultModel;
import predictor.calendar.ui.new_face.model.FaceTestTypeModel;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class FragmentOtherMain extends BaseFragment implements View.OnClickListener{
    private FaceTestTypeModel faceTestTypeModel;
    private RecyclerView recycle_view;
    private OtherMainAdapter otherMainAdapter;
    /**
     * Starts as an empty list rather than null, so the adapter built in initView always has a list
     * even before update runs. update may still replace it with null.
     */
    private List<FaceResultModel.Content> contents =new ArrayList<>();
    private String shareContent;
    private boolean isViewCreated;
    private ImageView img_vip;
    /**
     * Index of the item being paid for, or -1 when no payment is pending. It is set in the pay
     * callback and consumed by the next update that carries a non-empty list.
     */
    private int jumpIndex=-1;
    public static FragmentOtherMain getInstance(FaceTestTypeModel faceTestTypeModel) {
        FragmentOtherMain fragmentFaceDetect = new FragmentOtherMain();
        Bundle args = new Bundle();
        args.putSerializable("faceTestTypeModel",faceTestTypeModel);
        fragmentFaceDetect.setArguments(args);
        return fragmentFaceDetect;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // initView reads themeColor from this model, and jump passes it on to AcDetails, so
            // the argument has to be supplied through getInstance.
            faceTestTypeModel= (FaceTestTypeModel) args.getSerializable("faceTestTypeModel");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_other_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        isViewCreated=true;
        update(contents,shareContent);
    }

    private void initView(View view) {
        img_vip = view.findViewById(R.id.img_vip);
        img_vip.setOnClickListener(this);

        recycle_view = view.findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(mActivity));
        // faceTestTypeModel was read from the arguments in onCreate, which runs before this.
        otherMainAdapter=new OtherMainAdapter(mActivity,contents,faceTestTypeModel.themeColor);
        otherMainAdapter.setOnClickListener(new OtherMainAdapter.OnClickListener() {
            @Override
            public void check(FaceResultModel.Content content) {
                jump(content);
            }

            @Override
            public void pay(FaceResultModel.Content content,int index) {
                // Remembered before the request so the item can be opened once a refreshed list
                // arrives after payment.
                jumpIndex=index;
                requestPay(content);
            }
        });
        recycle_view.setAdapter(otherMainAdapter);
    }

    /**
     * Opens AcDetails for one item, passing its RealContents, the share text and the test type as
     * extras. The head bitmap goes through a static field on AcDetails instead of the intent. The
     * cast requires the host activity to be AcFaceResult.
     */
    private void jump(FaceResultModel.Content content) {
        Intent intent = new Intent(mActivity,AcDetails.class);
        intent.putExtra("RealContents",content.RealContents);
        intent.putExtra("shareContent",shareContent);
        intent.putExtra("faceTestTypeModel",faceTestTypeModel);
        AcDetails.head= ((AcFaceResult)mActivity).getBitmapHead();
        startActivity(intent);
    }

/**
 * Last known coin balance. getMoneyBalance fills it asynchronously, and the recharge dialog shows
 * it. It stays 0 until a balance call returns.
 */
int money=0;
    private void getMoneyBalance() {
        // With no login there is no account to query, so money keeps its previous value.
        if (!UserLocal.IsLogin(mActivity))
            return;
        UserLocal.ReadUser(mActivity);
        MoneyServer2.GetUserHistoryInfo(1, false, mActivity, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 historyInfo) {
                if (historyInfo != null) {
                  money=historyInfo.Integration;
                }
            }
        });
    }

    /**
     * Both values are stored first so onViewCreated can replay them. A null or empty list, or a
     * view not yet created, stops here.
     */
    public void update(List<FaceResultModel.Content> contents, String shareContent) {
        this.shareContent=shareContent;
        this.contents=contents;
        if (contents == null || contents.size()==0 ) {
            return;
        }
        if (!isViewCreated) {
            return;
        }
        otherMainAdapter.setList(this.contents);
        // Open the item whose payment has just been completed
        if(jumpIndex>=0){
            // Example: paying for the third item sets jumpIndex to 2, so element 2 of the
            // refreshed list opens in AcDetails. Resetting to -1 keeps later updates from
            // reopening it.
            jump(contents.get(jumpIndex));
            jumpIndex=-1;
        }
    }

    private void requestPay(FaceResultModel.Content content) {
        UserInfo userInfo = UserLocal.ReadUser(mActivity);
        // The token is MoneyServer2.Crypt applied to the stored user name and password. The body
        // carries the host's modelID as Type and the item's Id as OrderId.
        final String Authorization="token " + MoneyServer2.Crypt("user="+ userInfo.User +"&password="+userInfo.Password);
        JSONObject jsonObject=new JSONObject();
        // If a put fails, that field is left out and the request is still sent.
        try {
            jsonObject.put("Type",""+((AcFaceResult)mActivity).modelID);
            jsonObject.put("OrderId",""+content.Id);
        } catch (Exception e) {
        }
        // OkHttp delivers these callbacks off the main thread, so every UI change below is posted
        // with runOnUiThread.
        OkHttpUtils.postForJsonHeader("https://api.face.example/api/FaceHome/PayModule", jsonObject.toString(), "Authorization",Authorization,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(mActivity, MyUtil.TranslateChar("网络连接异常", mActivity), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String json = response.body().string();
                    JSONObject object= new JSONObject(json);
                    // getString throws if either key is missing. Control then jumps to the catch
                    // below, which shows the maintenance toast.
                    String resultCode=object.getString("ResultCode");
                    String Message=object.getString("Message");
                    // ResultCode "0" means the payment went through. Non-VIP users see the coin
                    // cost, then the host reloads results so a later update can open the item at
                    // jumpIndex.
                    if ("0".equals(resultCode)){
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!VIPUtils.getInstance(mActivity).getIfVip()){
                                    MoneyUI.ShowImageToast(content.Coin);
                                }
                                ((AcFaceResult)mActivity).requestResult();
                            }
                        });
                        // Returning here keeps the failure toast below from showing as well.
                        return;
                    }

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 10002: balance is not enough, offer to recharge and retry
                            if ("10002".equals(resultCode)) {
                                // The dialog shows the balance from the last getMoneyBalance call
                                // against the item's coin price. A successful recharge retries the
                                // same payment, and jumpIndex is unchanged.
                                MoneyUI.ShowRechargeDialog(money, content.Coin, mActivity, new RechargeDialog.OnPlayListener() {
                                    @Override
                                    public void onSuccess(boolean isSuccess) {
                                        if (isSuccess) {
                                            requestPay(content);
                                        }
                                    }
                                });
                            }
                            // Shown for every non-zero code, including 10002, where it appears
                            // alongside the recharge dialog.
                            ToastUtil.makeText(mActivity, "支付失败："+Message, Toast.LENGTH_SHORT);                            }
                    });

                }catch (Exception e){
                    // Reaching this branch means the body could not be read or parsed.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(mActivity, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a VIP status gained while away, for example in
        // AcVIPCenterActivity, hides the badge on return.
        if (VIPUtils.getInstance(mActivity).getIfVip()){
            img_vip.setVisibility(View.GONE);
        }else {
            img_vip.setVisibility(View.VISIBLE);
        }
        // Refreshed on each resume so the next recharge dialog reflects a balance changed
        // elsewhere.
        getMoneyBalance();
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_vip:
                startActivity(new Intent(mActivity, AcVIPCenterActivity.class));
                break;
        }
    }
}
