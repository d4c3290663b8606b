/*
 * Offers a bundle discount on four paid result modules and charges for all unbought ones in one
 * request. getInstance packs the result model, order ID and model ID into the fragment arguments,
 * and onCreate reads them back. initView fills both price columns from Modules entries 1 to 4. It
 * also sums the prices of modules whose IsBuy is false into totalUnDisCoin and totalCoin. Each
 * onResume refreshes the coin balance into money, so the recharge dialog can be shown if a payment
 * fails. Tapping OK calls pay, which sends the order and on success makes the host AcFaceResult
 * request its results again.
 */
package predictor.calendar.ui.new_face.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.new_face.activity.AcFaceResult;
import predictor.calendar.ui.new_face.model.FaceResultModel;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

public class DialogDiscount extends DialogFragment  implements View.OnClickListener{

    private TextView tv_ok;
    private ImageView img_close;
    private FaceResultModel faceResultModel;
    private TextView tv_yibi_1,tv_yibi_2,tv_yibi_3,tv_yibi_4;
    private TextView tv_dis_yibi_1,tv_dis_yibi_2,tv_dis_yibi_3,tv_dis_yibi_4;
    private String orderId;
    private Activity mActivity;

    /**
     * Sent to the server as the "Type" field in pay; onCreate falls back to 1 when the argument is
     * absent.
     */
    public int modelID;

    /**
     * Arguments go into a Bundle rather than fields, so the framework can restore them when it
     * recreates the fragment; FaceResultModel must therefore be Serializable.
     */
    public static DialogDiscount getInstance(FaceResultModel faceResultModel,String orderId,int modelID) {
        DialogDiscount dialogFragment = new DialogDiscount();
        Bundle bundle = new Bundle();
        bundle.putSerializable("faceResultModel",faceResultModel);
        bundle.putString("orderId",orderId);
        bundle.putInt("modelID",modelID);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity; pay later casts it further to AcFaceResult on success.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle  bundle = getArguments();
        if(bundle!=null){
            faceResultModel = (FaceResultModel) bundle.getSerializable("faceResultModel");
            orderId = bundle.getString("orderId");
            modelID =bundle.getInt("modelID",1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Clears the default dialog frame and title so only the inflated layout shows; the title
        // feature has to be removed before the content view is attached.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉dialogFragment抬头
        View view = inflater.inflate(R.layout.dialog_discount, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private TextView tv_totalCoin;
    /**
     * Running sums over modules not yet bought; pay reuses totalCoin for the toast and the
     * recharge dialog.
     */
    int totalUnDisCoin=0;
    int totalCoin=0;
    private void initView(View view) {
        tv_totalCoin = view.findViewById(R.id.tv_totalCoin);
        img_close = view.findViewById(R.id.img_close);
        img_close.setOnClickListener(this);
        tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);

        tv_yibi_1 = view.findViewById(R.id.tv_yibi_1);
        tv_yibi_2 = view.findViewById(R.id.tv_yibi_2);
        tv_yibi_3 = view.findViewById(R.id.tv_yibi_3);
        tv_yibi_4 = view.findViewById(R.id.tv_yibi_4);

        tv_dis_yibi_1 = view.findViewById(R.id.tv_dis_yibi_1);
        tv_dis_yibi_2 = view.findViewById(R.id.tv_dis_yibi_2);
        tv_dis_yibi_3 = view.findViewById(R.id.tv_dis_yibi_3);
        tv_dis_yibi_4 = view.findViewById(R.id.tv_dis_yibi_4);

        // Struck-through text marks the undiscounted price; the discounted price sits in the
        // matching tv_dis_yibi_ view.
        tv_yibi_1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_yibi_2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_yibi_3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_yibi_4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Entries 1 to 4 are read, so at least five entries are needed; with fewer, the prices
        // stay at their layout defaults and both totals stay 0.
        if(faceResultModel==null||faceResultModel.Modules==null||faceResultModel.Modules.size()<5)return;
        tv_yibi_1.setText(faceResultModel.Modules.get(1).UnDisCoin+ "星币");
        tv_yibi_2.setText(faceResultModel.Modules.get(2).UnDisCoin+ "星币");
        tv_yibi_3.setText(faceResultModel.Modules.get(3).UnDisCoin+ "星币");
        tv_yibi_4.setText(faceResultModel.Modules.get(4).UnDisCoin+ "星币");
        tv_dis_yibi_1.setText(faceResultModel.Modules.get(1).Coin+ "星币");
        tv_dis_yibi_2.setText(faceResultModel.Modules.get(2).Coin+ "星币");
        tv_dis_yibi_3.setText(faceResultModel.Modules.get(3).Coin+ "星币");
        tv_dis_yibi_4.setText(faceResultModel.Modules.get(4).Coin+ "星币");

        // A bought module keeps its row but gets a greyed, struck-through discounted price, and
        // its prices are left out of both totals.
        if(faceResultModel.Modules.get(1).IsBuy){
            tv_dis_yibi_1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_dis_yibi_1.setTextColor(Color.parseColor("#ff999999"));
        }else{
            totalUnDisCoin+=faceResultModel.Modules.get(1).UnDisCoin;
            totalCoin+=faceResultModel.Modules.get(1).Coin;
        }

        if(faceResultModel.Modules.get(2).IsBuy){
            tv_dis_yibi_2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_dis_yibi_2.setTextColor(Color.parseColor("#ff999999"));
        }else{
            totalUnDisCoin+=faceResultModel.Modules.get(2).UnDisCoin;
            totalCoin+=faceResultModel.Modules.get(2).Coin;
        }

        if(faceResultModel.Modules.get(3).IsBuy){
            tv_dis_yibi_3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_dis_yibi_3.setTextColor(Color.parseColor("#ff999999"));
        }else{
            totalUnDisCoin+=faceResultModel.Modules.get(3).UnDisCoin;
            totalCoin+=faceResultModel.Modules.get(3).Coin;
        }

        if(faceResultModel.Modules.get(4).IsBuy){
            tv_dis_yibi_4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_dis_yibi_4.setTextColor(Color.parseColor("#ff999999"));
        }else{
            totalUnDisCoin+=faceResultModel.Modules.get(4).UnDisCoin;
            totalCoin+=faceResultModel.Modules.get(4).Coin;
        }
        // Example: undiscounted prices 30 each, discounted 20 each, module 2 already bought, gives
        // totalUnDisCoin 90 and totalCoin 60, so the button reads a saving of 30.
        tv_totalCoin.setText(String.format("只需支付%d星币",totalCoin));
        tv_ok.setText(String.format("立即节省 %d 星币",totalUnDisCoin-totalCoin));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_ok:
                pay();
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is fetched on every resume, so it is current after the user returns from
        // another screen such as a recharge.
        getMoneyBalance();
    }

    /**
     * Last known coin balance; it stays 0 until the callback delivers a non-null history or when
     * the user is not logged in.
     */
    int money = 0;
    private void getMoneyBalance() {
        if (!UserLocal.IsLogin(mActivity)) return;
        MoneyServer2.GetUserHistoryInfo(1, false, mActivity, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 _history) {
                if (_history != null) {
                    money = _history.Integration;
                }
            }
        });
    }

    /**
     * The Authorization header is "token " followed by the user name and password string passed
     * through MoneyServer2.Crypt. The body holds the model type and order code as strings.
     */
    private void pay() {
        UserInfo userInfo = UserLocal.ReadUser(mActivity);
        String authorizedString = "user=" + userInfo.User + "&password=" + userInfo.Password;
        authorizedString = MoneyServer2.Crypt(authorizedString);
        authorizedString = "token " + authorizedString;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Type", ""+modelID);
            jsonObject.put("OrderCode", ""+orderId);
        } catch (Exception e) {
        }
        // OkHttp calls back on a background thread, so every UI action below is posted through
        // runOnUiThread.
        OkHttpUtils.postForJsonHeader("https://api.faceai.example/api/FaceHome/PayAllModule", jsonObject.toString(), "Authorization", authorizedString, new Callback() {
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
                try {
                    // A body that is not JSON, or that has no ResultCode, throws here and ends in
                    // the maintenance toast instead of a payment result.
                    String responseString = response.body().string();
                    JSONObject jsonObjectRes = new JSONObject(responseString);
                    String ResultCode = jsonObjectRes.getString("ResultCode");
                    // ResultCode "0" means the charge went through; non-VIP users see the
                    // coin-cost toast before the dialog closes and the activity reloads its
                    // results.
                    if ("0".equals(ResultCode)) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!VIPUtils.getInstance(mActivity).getIfVip()) {
                                    MoneyUI.ShowImageToast(totalCoin);
                                }
                                dismiss();
                                ((AcFaceResult)mActivity).requestResult();
                            }
                        });
                    } else {//扣费失败
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MoneyUI.ShowRechargeDialog(money, totalCoin, mActivity, new RechargeDialog.OnPlayListener() {
                                    @Override
                                    public void onSuccess(boolean recharge) {
                                        if (recharge) {
                                            // After a successful recharge the same payment is sent
                                            // again; this can repeat if the new charge also fails.
                                            pay();
                                        }
                                    }
                                });
                                ToastUtil.makeText("支付失败");
                            }
                        });
                    }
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
}
