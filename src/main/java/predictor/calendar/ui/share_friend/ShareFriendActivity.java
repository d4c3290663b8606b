/*
 * Screen that shows the user's invite code and reward amounts, and lets them copy the code or open
 * a share dialog. On creation it lays out the title and fills three reward labels from SkuUtils2.
 * For a logged-in user it then fetches share content over HTTP and replaces the model with the
 * parsed reply. The copy and share buttons both read the model field, so they see the empty model
 * built in initData until a successful reply arrives. Results from other activities are passed on
 * to UMShareAPI.
 */
package predictor.calendar.ui.share_friend;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.share_friend.dialog.ShareDialog;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class ShareFriendActivity extends BaseActivity {
    /**
     * Starts as an empty ShareContentModel and is reassigned on OkHttp's callback thread after a
     * reply whose ResultCode is "1"; the button handler reads it on the main thread.
     */
    private ShareContentModel model;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.mine_light_title)
    TextView mineLightTitle;
    @BindView(R.id.mine_layout_title)
    FrameLayout mineLayoutTitle;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.text_invite_code)
    TextView textInviteCode;
    @BindView(R.id.btn_copy)
    TextView btnCopy;
    @BindView(R.id.btn_share)
    TextView btnShare;
    @BindView(R.id.main_bg)
    ImageView mainBg;
    @BindView(R.id.constraintlayout)
    ConstraintLayout constraintlayout;
    @BindView(R.id.layout_share)
    ConstraintLayout layoutShare;
    @BindView(R.id.icon_big)
    ImageView iconBig;
    @BindView(R.id.share_yb_1)
    TextView shareYb1;
    @BindView(R.id.share_yb_2)
    TextView shareYb2;
    @BindView(R.id.share_yb_3)
    TextView shareYb3;
    @BindView(R.id.top_layout_title)
    TextView topLayoutTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view in the
        // window and fails on any that is missing.
        setContentView(R.layout.activity_share_friend);
        ButterKnife.bind(this);
        // Runs after binding because initTitle writes to the bound views.
        initData();

    }

    private void initData() {
        // Gives copy and share a non-null model even if the request below never runs or fails.
        model = new ShareContentModel();
        initTitle();
        getShare();
    }

    private void getShare() {
        // Without a login there is no user code to send, so the screen keeps the empty model.
        if (!UserLocal.IsLogin(activity)) {
            return;
        }
        // The user code is appended directly to a URL ending in "userCode=", giving one GET
        // request.
        OkHttpUtils.get(ShareNetUrl.GET_SHARE_CONTENT + UserLocal.ReadUser(this).User, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ShareFriendActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ShareFriendActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });


                try {
                    // OkHttp delivers onResponse on a background thread; an error from reading,
                    // parsing or a missing ResultCode key falls into the catch below and leaves
                    // the screen unchanged.
                    String body = response.body().string();
                    JSONObject jsonObject = new JSONObject(body);
                    // ResultCode is compared as a string, so only the exact text "1" counts as
                    // success.
                    if (!jsonObject.getString("ResultCode").equals("1")) {
                        return;
                    }
                    model = new Gson().fromJson(jsonObject.toString(), ShareContentModel.class);
                    // Copied into a final local so the UI runnable does not depend on later
                    // reassignments of model.
                    final String inviteCode = model.inviteCode;
                    // Views may only be touched on the main thread, hence the post.
                    ShareFriendActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textInviteCode.setText(inviteCode);
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    private void initTitle() {
        // Copies the title's current params, then pins its top to layout_share's top, pushed down
        // by the status bar height: a 72 px status bar gives a 72 px margin.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(mineLayoutTitle.getLayoutParams());
        params.topToTop = R.id.layout_share;
        params.topMargin = DisplayUtil.getStatusHeight(this);
        mineLayoutTitle.setLayoutParams(params);
        // The amount for id 6 is shown scaled by 1, 10 and 100, so an amount of 5 shows "5", "50"
        // and "500".
        shareYb1.setText(SkuUtils2.getDutyMoneyForId(6) + "");
        shareYb2.setText(SkuUtils2.getDutyMoneyForId(6) * 10 + "");
        shareYb3.setText(SkuUtils2.getDutyMoneyForId(6) * 100 + "");
        // Math.abs makes the heading show a positive count, so an amount of -5 appears as 5 here
        // while shareYb1 shows -5; %d needs an integral value.
        topLayoutTitle.setText(MyUtil.TranslateChar(String.format("每邀请一个好友，就赚%d星币", Math.abs(SkuUtils2.getDutyMoneyForId(6))), this));

    }

    @OnClick({R.id.img_back, R.id.btn_copy, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_copy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", model.inviteCode);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast.makeText(activity, MyUtil.TranslateChar("复制成功", activity), Toast.LENGTH_SHORT).show();

                break;
            case R.id.btn_share:
                // The dialog gets the same model instance, carrying the content fetched so far.
                new ShareDialog(this, model).show();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share flows started from ShareDialog return here, and UMShareAPI needs these results to
        // finish its share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
