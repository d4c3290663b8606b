/*
 * Shows one repent record in a dialog: a stone picture chosen by payType, the repent text, the
 * nickname, up to five forgiver portraits, a heart toggle and the forgive count. The record
 * arrives as a Parcelable argument and is read back in onCreate. onViewCreated binds the views and
 * then calls loadData to fill them. Each onResume, and each successful forgive, calls
 * requestUpdateRepent, which fetches the record again, copies the portraits and count into the
 * shared repentModel and reruns loadData on the UI thread. Any dismissal notifies the registered
 * OnCancelListener.
 */
package predictor.calendar.ui.repent_stone;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

/**
 * 悔过详情
 */
public class DialogRepentDetails extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onAttach; used as the Glide context, to start activities, and to post network results
     * back to the UI thread with runOnUiThread.
     */
    private Activity mActivity;

    /**
     * The one record shared by loadData and both network callbacks; requestUpdateRepent changes
     * its fields in place rather than replacing it.
     */
    private RepentModel repentModel;

    private ImageView img_stone;//悔过石头
    private LinearLayout ll_Forgive;//点击查看更多饶恕
    /**
     * Filled in initView; index i shows forgivePortrait(i+1), so index 0 pairs with
     * forgivePortrait1 and index 4 with forgivePortrait5.
     */
    private CircleImageView[] img_portraits = new CircleImageView[5];//饶恕头像
    private TextView tv_repent_content;//悔过内容
    private TextView tv_username;//用户昵称
    private LinearLayout ll_heart;//爱心按钮
    private ImageView img_heart;//饶恕爱心
    private TextView tv_number;//饶恕数量
    private ImageView img_close;//关闭

    /**
     * Stays null until setOnCancelListener is called; onDismiss checks for null before calling it.
     */
    private OnCancelListener onCancelListener;//弹窗关闭回调


    /**
     * Stores the model under the key "repentModel", the same key onCreate reads it back with, so
     * the record survives fragment re-creation.
     */
    public static DialogRepentDetails getInstance(RepentModel repentModel) {
        DialogRepentDetails fragment = new DialogRepentDetails();
        Bundle args = new Bundle();
        args.putParcelable("repentModel",repentModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; runOnUiThread in the network
        // callbacks depends on it.
        mActivity= (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle argumentsBundle = getArguments();
        // Without arguments repentModel stays null, and loadData then returns without touching any
        // view.
        if (argumentsBundle != null) {
            repentModel=argumentsBundle.getParcelable("repentModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A colour of 0 is fully transparent, so only the inflated layout's own shapes are
        // visible; the title bar is dropped before the content view is attached.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_repent_details, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because loadData writes into the views it binds.
        initView(view);
        loadData();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onCancelListener!=null){
            onCancelListener.onCancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after onViewCreated, so the dialog first shows the model it was given and then
        // the server's current portraits and count; it also refreshes after returning from the
        // more-forgive screen.
        requestUpdateRepent();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // A missing model leaves the layout exactly as inflated.
        if(repentModel==null){
            return;
        }
      //悔过石头
        switch (repentModel.payType) {
            // payType values 1 to 4 each have their own stone, while 5 and 6 share the fifth
            // picture; any other value keeps the layout's default image.
            default:break;
            case 1:
                img_stone.setImageResource(R.drawable.repent_stone_1);
                break;
            case 2:
                img_stone.setImageResource(R.drawable.repent_stone_2);
                break;
            case 3:
                img_stone.setImageResource(R.drawable.repent_stone_3);
                break;
            case 4:
                img_stone.setImageResource(R.drawable.repent_stone_4);
                break;
            case 5:
            case 6:
                img_stone.setImageResource(R.drawable.repent_stone_5);
                break;
        }
        //悔过内容
        tv_repent_content.setText(repentModel.ReptanConet);
        //用户昵称
        tv_username.setText(repentModel.Reptanier);
        //饶恕头像1
        if(!TextUtils.isEmpty(repentModel.forgivePortrait1)){
            // The first portrait decides whether the whole forgiver row, which is also the entry
            // to the more-forgive screen, is shown at all. If forgivePortrait1 is empty the row is
            // hidden even when the later portraits have URLs.
            ll_Forgive.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(repentModel.forgivePortrait1).into(img_portraits[0]);
        }else{
            ll_Forgive.setVisibility(View.GONE);
        }
        //饶恕头像2
        if(!TextUtils.isEmpty(repentModel.forgivePortrait2)){
            // Portraits 2 to 5 are hidden one by one, so a record with three forgivers shows three
            // avatars and hides the last two.
            img_portraits[1].setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(repentModel.forgivePortrait2).into(img_portraits[1]);
        }else{
            img_portraits[1].setVisibility(View.GONE);
        }
        //饶恕头像3
        if(!TextUtils.isEmpty(repentModel.forgivePortrait3)){
            img_portraits[2].setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(repentModel.forgivePortrait3).into(img_portraits[2]);
        }else{
            img_portraits[2].setVisibility(View.GONE);
        }
        //饶恕头像4
        if(!TextUtils.isEmpty(repentModel.forgivePortrait4)){
            img_portraits[3].setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(repentModel.forgivePortrait4).into(img_portraits[3]);
        }else{
            img_portraits[3].setVisibility(View.GONE);
        }
        //饶恕头像5
        if(!TextUtils.isEmpty(repentModel.forgivePortrait5)){
            img_portraits[4].setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(repentModel.forgivePortrait5).into(img_portraits[4]);
        }else{
            img_portraits[4].setVisibility(View.GONE);
        }
        //饶恕按钮
        if(RepentUtils.isForgive(repentModel.ID)){
            // The heart state comes from the local store of forgiven IDs filled by
            // RepentUtils.addMyForgive, not from the server, so it stays selected across refreshes
            // once this user has forgiven the record.
            img_heart.setSelected(true);
        }else{
            img_heart.setSelected(false);
        }
        //饶恕数量
        tv_number.setText(repentModel.benediction+"人宽恕");
    }

    /**
     * 初始化view
     * @param view
     */
    private void initView(View view) {
        img_stone = view.findViewById(R.id.img_stone);
        ll_Forgive=view.findViewById(R.id.ll_Forgive);
        // The forgiver row, the heart and the close icon all use this dialog as their listener,
        // and onClick tells them apart by view id.
        ll_Forgive.setOnClickListener(this);
        tv_repent_content = view.findViewById(R.id.tv_repent_content);
        tv_username = view.findViewById(R.id.tv_username);
        ll_heart=view.findViewById(R.id.ll_heart);
        ll_heart.setOnClickListener(this);
        img_heart = view.findViewById(R.id.img_heart);
        tv_number = view.findViewById(R.id.tv_number);
        img_portraits[0]=view.findViewById(R.id.img_portrait_1);
        img_portraits[1]=view.findViewById(R.id.img_portrait_2);
        img_portraits[2]=view.findViewById(R.id.img_portrait_3);
        img_portraits[3]=view.findViewById(R.id.img_portrait_4);
        img_portraits[4]=view.findViewById(R.id.img_portrait_5);
        img_close = view.findViewById(R.id.img_close);
        img_close.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_close:
                dismiss();
                break;
            case R.id.ll_Forgive:
                //跳转到更多宽恕详情页面
                Intent intent=new Intent(mActivity,AcRepentMoreForgive.class);
                intent.putExtra("repentModel",repentModel);
                startActivity(intent);
                break;
            case R.id.ll_heart:
                //饶恕
                if(img_heart.isSelected()){
                    // A selected heart means this record is already forgiven, so no second request
                    // is sent.
                    return;
                }
                requestForgive();
                break;
        }
    }

    /**
     * 请求饶恕
     */
    private void requestForgive() {
        // Without a stored user, the login prompt is shown and no request is made.
        UserInfo u = UserLocal.ReadUser(mActivity);
        if (u == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("type", "benedictionReptan");
        map.put("ReptanId", "" + repentModel.ID);
        try {
            // The user code is URL-encoded as UTF-8 before it goes into the query map; if encoding
            // throws, the request is sent without userCode.
            map.put("userCode", URLEncoder.encode(u.User, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // OkHttp calls this callback on a background thread, so every toast and view change below
        // is posted with runOnUiThread.
        OkHttpUtils.get("http://wish.example:8099/ReptanHandler.ashx", map, new Callback() {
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
                String json = response.body().string();
                Log.e("requestForgive", json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // getString throws if ResultCode is missing, and a body that is not JSON
                    // throws too; both end in the catch, which shows the maintenance toast.
                    final String resultCode = jsonObject.getString("ResultCode");

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // "1" means success. The heart is selected and the count is raised
                            // locally at once, say from 12 to 13. The ID is saved so later
                            // loadData calls keep the heart selected, and the refresh then
                            // replaces the count and portraits with the server's values.
                            if("1".equalsIgnoreCase(resultCode)){
                                img_heart.setSelected(true);
                                repentModel.benediction++;
                                tv_number.setText(repentModel.benediction+"人宽恕");
                             //添加已宽恕的储存
                                RepentUtils.addMyForgive(repentModel.ID);
                                //同时更新饶恕数据
                                requestUpdateRepent();
                                ToastUtil.makeText("宽恕成功");
                            }else{
                                ToastUtil.makeText("宽恕失败");
                            }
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

    /**
     * 请求更新悔过数据
     */
    private void requestUpdateRepent() {
        // Asks the server for a single record by the model's ID and redraws the dialog from the
        // result.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "GetSingleRepent");
        map.put("id", "" + repentModel.ID);

        OkHttpUtils.get("http://wish.example:8099/ReptanHandler.ashx", map, new Callback() {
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
                String json = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    final String resultCode = jsonObject.getString("ResultCode");

                    // A ResultCode other than "1" is dropped without a toast, and the dialog keeps
                    // what it shows.
                    if (!"1".equalsIgnoreCase(resultCode)) {
                        return;
                    }

                    // Rows holds one record as a JSON object, which Gson maps onto a fresh
                    // RepentModel.
                    String jsonRows = jsonObject.getString("Rows");

                    Gson gson = new Gson();
                    final RepentModel repentModelNow = gson.fromJson(jsonRows, new TypeToken<RepentModel>() {
                    }.getType());

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the five portraits and the forgive count are copied; the text,
                            // nickname, payType and ID keep the values passed in.
                            repentModel.forgivePortrait1=repentModelNow.forgivePortrait1;
                            repentModel.forgivePortrait2=repentModelNow.forgivePortrait2;
                            repentModel.forgivePortrait3=repentModelNow.forgivePortrait3;
                            repentModel.forgivePortrait4=repentModelNow.forgivePortrait4;
                            repentModel.forgivePortrait5=repentModelNow.forgivePortrait5;
                            repentModel.benediction=repentModelNow.benediction;
                            loadData();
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

    /**
     * 监听关闭事件
     * @param OnCancelListener
     */
    public void setOnCancelListener(OnCancelListener OnCancelListener) {
        // The listener is called from onDismiss, so it fires for the close icon and for any other
        // way the dialog is dismissed.
        this.onCancelListener = OnCancelListener;
    }

    /**
     * 外部弹窗关闭回调接口
     */
    interface OnCancelListener{
        public void onCancel();
    }

}
