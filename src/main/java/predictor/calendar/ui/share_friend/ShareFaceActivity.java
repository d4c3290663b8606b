/*
 * Shows the user's invite QR code and invite code, and shares the invite to WeChat through
 * ShareDialog. onCreate binds views, sizes the title bars for the status bar, then reads the
 * ShareContentModel from the intent and renders its shareUrl as a QR bitmap. The same model is
 * later handed to the share dialog.
 */
package predictor.calendar.ui.share_friend;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.share_friend.dialog.ShareDialog;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class ShareFaceActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;

    @BindView(R.id.face_code)
    TextView faceCode;
    @BindView(R.id.face_btn_share)
    TextView faceBtnShare;
    @BindView(R.id.mine_layout_title)
    FrameLayout mineLayoutTitle;
    @BindView(R.id.face_code_img)
    ImageView faceCodeImg;

    /**
     * Set in initData and reused by the share button, so a click shares the same model the QR code
     * was built from.
     */
    private ShareContentModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_face);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        initTitle();
        model=new ShareContentModel();
        //获取参数
        model=(ShareContentModel)(getIntent().getParcelableExtra("shareModel"));
        // 160 dp in pixels for both QR sides, for example 480 at density 3.
        int wh = DisplayUtil.dip2px(activity, 160);
        Bitmap mBitmap= EncodingUtils.createQRCode(model.shareUrl,wh,wh,BitmapFactory.decodeResource(activity.getResources(),R.drawable.icon_jili));
        faceCodeImg.setImageBitmap(mBitmap);
        // Only the label passes through TranslateChar; the invite code is appended unchanged.
        faceCode.setText(MyUtil.TranslateChar("我的邀请码：",activity)+model.inviteCode);
    }

    private void initTitle() {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(layoutTitle.getLayoutParams());
        layoutParams.topToTop = R.id.face_layout;
        layoutParams.startToStart = R.id.face_layout;
        layoutParams.height = DisplayUtil.dip2px(this, 48) + DisplayUtil.getStatusHeight(this);
        layoutTitle.setLayoutParams(layoutParams);

        // Uses RelativeLayout params with a 48 dp height and a top margin equal to the status bar
        // height, so the bar sits just under the status bar.
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(mineLayoutTitle.getLayoutParams());
        p.height = DisplayUtil.dip2px(activity, 48);
        p.topMargin = DisplayUtil.getStatusHeight(this);
        mineLayoutTitle.setLayoutParams(p);
    }

    @OnClick({R.id.img_back, R.id.face_btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.face_btn_share:
                // Opens a ShareDialog for the loaded model and shares straight to WeChat.
                new ShareDialog(activity,model).shareOfPlatform(SHARE_MEDIA.WEIXIN,false);
                break;
        }
    }
}
