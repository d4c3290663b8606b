/*
 * Lets a logged-in user redeem a friend's invite code for a coin reward and share to WeChat
 * friends. onViewClicked checks the typed code, refuses a device that GetDeviceId already has on
 * record, and calls sendCode. sendCode builds a query string from the user, the code and the
 * device id, passes it through MoneyServer2.Crypt and posts it as JSON. The server's ResultCode
 * decides which toast appears and whether the device id is saved locally. The submit button is
 * disabled before sending, and sendCode and its callbacks turn it back on.
 */
package predictor.calendar.ui.share_friend;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.share_friend.dialog.ShareDialog;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class EtInviteCodeActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.layout_title)
    FrameLayout layoutTitle;
    @BindView(R.id.mine_light_title)
    TextView mineLightTitle;
    @BindView(R.id.mine_layout_title)
    FrameLayout mineLayoutTitle;
    @BindView(R.id.et_share_code)
    EditText etShareCode;
    @BindView(R.id.btn_et_code)
    TextView btnEtCode;
    @BindView(R.id.et_top_layout)
    LinearLayout etTopLayout;
    @BindView(R.id.btn_et_share)
    TextView btnEtShare;
    @BindView(R.id.et_layout)
    ConstraintLayout etLayout;
    @BindView(R.id.text_center)
    TextView textCenter;
    /**
     * Share payload read from the launching intent's "shareModel" extra. It is null if the extra
     * is missing and is passed as it is to ShareDialog.
     */
    private ShareContentModel model;
    //加密后的code
    private String codeInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_et_code);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        initTitle();
        model = getIntent().getParcelableExtra("shareModel");
        // The reward amount comes from SkuUtils2.getDutyMoneyForId(6). Math.abs makes it show as a
        // positive number whatever its sign, and the success toast uses the same figure.
        textCenter.setText(MyUtil.TranslateChar(String.format("您也可以邀请好友领取%d星币", Math.abs(SkuUtils2.getDutyMoneyForId(6))),this));
    }

    /**
     * Stretches the title background over the status bar (48 dp plus the status bar height) and
     * pushes the title row down by the status bar height. Both are pinned to the top-start of
     * et_layout, with new params built from the current width and height.
     */
    private void initTitle() {
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(layoutTitle.getLayoutParams());
        lp.topToTop = R.id.et_layout;
        lp.startToStart = R.id.et_layout;
        lp.height = DisplayUtil.dip2px(this, 48) + DisplayUtil.getStatusHeight(this);
        layoutTitle.setLayoutParams(lp);
        ConstraintLayout.LayoutParams lp1 = new ConstraintLayout.LayoutParams(mineLayoutTitle.getLayoutParams());
        lp1.topToTop = R.id.et_layout;
        lp1.startToStart = R.id.et_layout;
        lp1.topMargin = DisplayUtil.getStatusHeight(this);
        mineLayoutTitle.setLayoutParams(lp1);

    }

    /*
     *传递到服务器邀请码
     * */
    private void sendCode(String userCode, final String deviceId) {
        // Requires a logged-in user. The caller has already disabled the button, so it is enabled
        // again here before returning.
        if (!UserLocal.IsLogin(activity)) {
            btnEtCode.setEnabled(true);
            Toast.makeText(activity, MyUtil.TranslateChar("请先登录", activity), Toast.LENGTH_SHORT).show();
            return;
        }
        //拼装成json字符串到服务器
        Map<String, String> map = new HashMap<>();
        // Builds a form-style string: user U, code ABC and device D give
        // "CoveruserCode=U&inviteCode=ABC&deviceId=D". That string is then replaced by its
        // MoneyServer2.Crypt result and sent as the single JSON field "P".
        StringBuilder mDecodeString = new StringBuilder();
        mDecodeString.append("CoveruserCode=");
        mDecodeString.append(UserLocal.ReadUser(this).User);
        mDecodeString.append("&inviteCode=");
        mDecodeString.append(userCode);
        mDecodeString.append("&deviceId=");
        mDecodeString.append(deviceId);
        codeInfo = mDecodeString.toString();
        Log.e("打印:", "" + codeInfo);
        codeInfo = MoneyServer2.Crypt(codeInfo);
        Log.e("打印加密:", "" + codeInfo);
        map.put("P", codeInfo);
        OkHttpUtils.postForJson("http://api.example/api/ShareContentji/sendShareCode?", new JSONObject(map).toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // A network failure shows the user nothing and only enables the button again. The
                // callbacks reach views through runOnUiThread because they may run off the main
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnEtCode.setEnabled(true);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The button is enabled again as soon as any response arrives, before the body is
                // parsed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnEtCode.setEnabled(true);
                    }
                });
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    // "1" means success. The device id is saved so that GetDeviceId.isExist blocks
                    // another attempt from this device, an analytics event is counted, and the
                    // screen closes after the toast.
                    if (jsonObject.getString("ResultCode").equals("1")) {
                        GetDeviceId.saveDeviceID(deviceId, context);
                        MobclickAgent.onEventValue(context, "share_new_user", null, 1);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, MyUtil.TranslateChar(String.format("恭喜您领取了%d星币", Math.abs(SkuUtils2.getDutyMoneyForId(6))), activity), Toast.LENGTH_SHORT).show();
                                activity.finish();
                            }
                        });
                    } else {
                        // The other codes only show a message. "3" and "4" also save the device id
                        // so this device cannot retry, while "2" and "7" leave it unsaved so the
                        // user can enter a different code.
                        switch (jsonObject.getString("ResultCode")) {
                            case "2":
                                //无效的邀请码
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(activity, MyUtil.TranslateChar("请输入正确的邀请码", activity), Toast.LENGTH_SHORT).show();
                                    }
                                });
                                break;
                            case "3":
                                //设备已经填写过
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        GetDeviceId.saveDeviceID(deviceId, context);
                                        Toast.makeText(activity, MyUtil.TranslateChar("该手机已经填写过邀请码", activity), Toast.LENGTH_SHORT).show();
                                    }
                                });
                                break;
                            case "4":
                                //账号已领取过邀请福利
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        GetDeviceId.saveDeviceID(deviceId, context);
                                        Toast.makeText(activity, MyUtil.TranslateChar("此账号已领取过邀请注册福利", activity), Toast.LENGTH_SHORT).show();
                                    }
                                });
                                break;
                            case "7":
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(activity, MyUtil.TranslateChar("不能填写自己的邀请码", activity), Toast.LENGTH_SHORT).show();
                                    }
                                });
                                break;
                            // Any unlisted code shows the server's own "Message" text.
                            default: {
                                final String message = jsonObject.getString("Message");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(activity, MyUtil.TranslateChar("" + message, activity), Toast.LENGTH_SHORT).show();
                                    }
                                });
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // A non-JSON body, a missing ResultCode or Message key, or a null body all
                    // land here and show a generic failure toast.
                    Log.e("打印:", "sendShareCode", e);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, MyUtil.TranslateChar("提交失败，请稍后再试", activity), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.btn_et_code, R.id.btn_et_share, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_et_code:
                if (TextUtils.isEmpty(etShareCode.getText().toString())) {
                    Toast.makeText(activity, MyUtil.TranslateChar("请输入邀请码", activity), Toast.LENGTH_SHORT).show();
                } else {
                    // Disabling the button before the request keeps repeated taps from submitting
                    // the same code twice.
                    btnEtCode.setEnabled(false);
                    // A device id already stored locally means this device has been accepted or
                    // refused before, so no request is sent.
                    if (GetDeviceId.isExist(activity)) {
                        Toast.makeText(activity, "您已经填写过邀请码，不能再次填写", Toast.LENGTH_SHORT).show();
                    } else {
                        //获取设备编号，根据机器码
                        String deviceId = GetDeviceId.getDeviceId(activity);
                        //向服务器传送数据
                        sendCode(etShareCode.getText().toString(), deviceId);
                    }
                }
                break;
            case R.id.btn_et_share:
                ShareDialog shareDialog = new ShareDialog(activity, model);
                //微信好友分享
                shareDialog.shareOfPlatform(SHARE_MEDIA.WEIXIN, false);
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the Umeng share SDK so a share started from btn_et_share
        // can finish its flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
