/*
 * Shows a single repent entry that arrives as a Parcelable extra: the background is chosen by
 * ReptanType and the stone image by payType. From this screen the user can forgive the entry,
 * toggle whether it is shown, share it or release it. loadData fills the views once from
 * repentModel. Later network replies update the views and, for forgiveness, the model's counter
 * and the local forgiven list in RepentUtils. When isCreate is true the main button opens
 * AcRepentStoneMain; otherwise it opens AcRepentRelease for a result, and a RESULT_OK reply
 * switches the screen to the released look that loadData also shows for state 2.
 */
package predictor.calendar.ui.repent_stone;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import predictor.calendar.ui.BaseActivity;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

public class AcRepentExplain extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;
    private ImageView img_bg;
    private RelativeLayout rl_title;
    private TextView tv_username;
    private ImageView img_lock;
    private ImageView img_release;
    private ImageView img_heart;
    private ImageView img_stone;
    private TextView tv_number;
    private TextView tv_share;
    private TextView tv_ok;
    private TextView tv_repent_content;
    private LinearLayout ll_heart;

    private RepentModel repentModel;

    private boolean isCreate = false;  // 是创建界面过来的，则激活跳到悔过石界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_repent_explain);
        // Read before loadData, which uses it to pick the main button's text and onClick uses it
        // to pick the target screen.
        isCreate = getIntent().getBooleanExtra("isCreate",false);

        // Null when the extra is absent; loadData then only sets the button text.
        repentModel = getIntent().getParcelableExtra("repentModel");

        initView();
        // Must follow initView, because loadData writes into the views that initView looks up.
        loadData();
    }

    private void loadData() {
        if(isCreate){
            tv_ok.setText("前往悔过石");
        }else{
            tv_ok.setText("释怀");
        }

        // The button text is set before this check so it is right even when no model was passed.
        if(repentModel==null) return;

        // State 2 shows the release marker, restyles the share button and hides tv_ok;
        // onActivityResult makes the same three changes after a successful release.
        if(repentModel.state == 2){
            img_release.setVisibility(View.VISIBLE);
            tv_share.setBackgroundResource(R.drawable.repent_stone_my_btn_bg);
            tv_ok.setVisibility(View.GONE);
        }else{
            img_release.setVisibility(View.GONE);
        }
        // ReptanType values outside 0 to 4 leave the layout's default background in place.
        switch (repentModel.ReptanType){
            case 0:
                img_bg.setImageResource(R.drawable.repent_stone_main_bg0);
                break;
            case 1:
                img_bg.setImageResource(R.drawable.repent_stone_main_bg1);
                break;
            case 2:
                img_bg.setImageResource(R.drawable.repent_stone_main_bg2);
                break;
            case 3:
                img_bg.setImageResource(R.drawable.repent_stone_main_bg3);
                break;
            case 4:
                img_bg.setImageResource(R.drawable.repent_stone_main_bg4);
                break;
        }
        // payType 5 and 6 use the same stone image; any other value keeps the layout's default.
        switch (repentModel.payType){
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
                img_stone.setImageResource(R.drawable.repent_stone_5);
                break;
            case 6:
                img_stone.setImageResource(R.drawable.repent_stone_5);
                break;
        }
        tv_repent_content.setText(repentModel.ReptanConet);
        tv_username.setText(repentModel.Reptanier);
        // The lock is selected when isHide is 2, and requestLock reads this selection to decide
        // which value to send.
        img_lock.setSelected(repentModel.isHide==2);
        tv_number.setText(repentModel.benediction+"人宽恕");

        // 判断是否选中宽恕图标
        if(RepentUtils.isForgive(repentModel.ID)){
            img_heart.setSelected(true);
        }else{
            img_heart.setSelected(false);
        }

    }

    private void initView() {
        rl_title = findViewById(R.id.rl_title);
        // Pushes the title bar below the status bar; the cast requires rl_title to sit in a
        // RelativeLayout, or it throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_title.getLayoutParams();
        params.topMargin = DisplayUtil.getStatusHeight(this);
        rl_title.setLayoutParams(params);

        img_stone = findViewById(R.id.img_stone);
        img_release = findViewById(R.id.img_release);
        tv_share = findViewById(R.id.tv_share);
        tv_share.setOnClickListener(this);
        tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);
        tv_number = findViewById(R.id.tv_number);
        img_heart = findViewById(R.id.img_heart);
        ll_heart = findViewById(R.id.ll_heart);
        ll_heart.setOnClickListener(this);
        img_lock = findViewById(R.id.img_lock);
        img_lock.setOnClickListener(this);
        tv_username = findViewById(R.id.tv_username);
        img_bg = findViewById(R.id.img_bg);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_repent_content = findViewById(R.id.tv_repent_content);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_lock:
                // 设置可以或不可见
                requestLock();
                break;
            case R.id.ll_heart:
                // 发送宽恕
                if(img_heart.isSelected()) return;
                requestForgive();
                break;
            case R.id.tv_ok:
                if(isCreate){
                    startActivity(new Intent(this,AcRepentStoneMain.class));
                }else{
                    // 前往释放
                    Intent intent = new Intent(this,AcRepentRelease.class);
                    intent.putExtra("repentModel",repentModel);
                    // Started for a result so that onActivityResult can switch this screen to the
                    // released look without reloading.
                    startActivityForResult(intent,Release_Request_Code);
                }
                break;
            case R.id.tv_share:
                // 分享
                Intent intent = new Intent(this, AcRepentShare.class);
                intent.putExtra("repentModel",repentModel);
                startActivity(intent);
                break;
        }
    }

    /**
     * Identifies the release screen's reply in onActivityResult.
     */
    private static final int Release_Request_Code = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to this request code changes the views; backing out of the
        // release screen leaves them as they were.
        if(requestCode == Release_Request_Code && resultCode == RESULT_OK){
            img_release.setVisibility(View.VISIBLE);
            tv_share.setBackgroundResource(R.drawable.repent_stone_my_btn_bg);
            tv_ok.setVisibility(View.GONE);
        }
    }

    /**
     * Sends benedictionReptan with the entry ID and the URL-encoded user code; with no stored user
     * it shows the login dialog instead.
     */
    private void requestForgive() {
        UserInfo userInfo = UserLocal.ReadUser(this);
        if(userInfo==null){
            // 要求登录
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "benedictionReptan");
        params.put("ReptanId", repentModel.ID+"");
        try {
            params.put("userCode", URLEncoder.encode(userInfo.User, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String url = "http://repent.example:8099/ReptanHandler.ashx";
        OkHttpUtils.get(url, params, new Callback() {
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
                String result = response.body().string();
                Log.e("requestForgive",result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String ResultCode = jsonObject.getString("ResultCode");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Any code other than 1, including one that says the user already
                            // forgave, only shows the failure toast, and the heart stays
                            // unselected.
                            if("1".equalsIgnoreCase(ResultCode)){
                                img_heart.setSelected(true);
                                // The count is raised locally instead of being reloaded: 7 becomes
                                // 8 and the label is rebuilt from the new value.
                                repentModel.benediction = repentModel.benediction+1;
                                tv_number.setText(repentModel.benediction+"人宽恕");
                                // 保存到宽恕的本地列表
                                RepentUtils.addMyForgive(repentModel.ID);
                                ToastUtil.makeText("宽恕成功");
                            }else{
                                ToastUtil.makeText("宽恕失败");
                            }
                        }
                    });
                } catch (Exception e) {
                    // Malformed JSON or a missing ResultCode ends here, and the heart and the
                    // counter stay unchanged.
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
     * Sends the value opposite to the lock's current selection, so each successful call toggles
     * it: a selected lock sends 1, an unselected one sends 2.
     */
    private void requestLock() {
        UserInfo userInfo = UserLocal.ReadUser(this);
        if(userInfo==null){
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "hideReptan");
        params.put("ReptanId", repentModel.ID+"");
        // 传1显示，2隐藏
        params.put("isHide", img_lock.isSelected()?"1":"2");

        String url = "http://repent.example:8099/ReptanHandler.ashx";
        OkHttpUtils.get(url, params, new Callback() {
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
                String result = response.body().string();
                Log.e("requestLock",result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String ResultCode = jsonObject.getString("ResultCode");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On code 1 the selection is flipped to match what was sent, and the
                            // toast reports the new state; any other code leaves the lock as it
                            // was.
                            if("1".equalsIgnoreCase(ResultCode)){
                                if(img_lock.isSelected()){
                                    img_lock.setSelected(false);
                                    ToastUtil.makeText("悔过已显示");
                                }else{
                                    img_lock.setSelected(true);
                                    ToastUtil.makeText("悔过已隐藏");
                                }
                            }else{
                                ToastUtil.makeText("请求失败");
                            }
                        }
                    });
                } catch (Exception e) {
                    // JSON that fails to parse or lacks ResultCode ends here, and the lock keeps
                    // its current selection.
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
}
