/*
 * Renders a share card for a wish, captures it as a bitmap and hands it to AcShareDialog, then
 * closes when that dialog returns. onCreate reads the wish and its type from the intent extras.
 * initView fills the card with the user's portrait, display name, type name and the type image for
 * the wish's pay tier. The capture is posted to rl_share, so it runs on a later main-thread pass
 * after initView has set the text fields.
 */
package predictor.calendar.ui.wish_tree;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import predictor.calendar.R;
import predictor.calendar.share.AcShareDialog;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.wish_tree.model.Wish;
import predictor.calendar.ui.wish_tree.model.WishType;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.ScreenCaptureUtil;

public class AcShareWish extends BaseActivity {

    private ImageView img_wish_type;
    private ImageView img_portrait;
    private TextView tv_wish_type_name;
    private TextView tv_username;
    private WishType wishType;
    private RelativeLayout rl_share;
    private Wish wish;
    /**
     * Request code for the share dialog; onActivityResult finishes this activity whatever the code
     * is.
     */
    private final int requestCode_share = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_share_wish);
        wishType = (WishType) getIntent().getSerializableExtra("wishType");
        wish = (Wish) getIntent().getSerializableExtra("wish");
        initView();
    }

    private void initView() {
        rl_share = findViewById(R.id.rl_share);
        img_wish_type = findViewById(R.id.img_wish_type);
        tv_wish_type_name = findViewById(R.id.tv_wish_type_name);
        tv_username = findViewById(R.id.tv_username);
        img_portrait = findViewById(R.id.img_portrait);

        // The card is made visible so it is laid out and can be drawn into a bitmap; it is hidden
        // again right after the capture.
        rl_share.setVisibility(View.VISIBLE);
        rl_share.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ScreenCaptureUtil.convertViewToBitmap2(rl_share);
                rl_share.setVisibility(View.GONE);

                // The bitmap is handed over through a static field on AcShareDialog rather than in
                // the Intent; the action and the wish_tree extra are set for that dialog.
                AcShareDialog.srcBitmap = bitmap;
                Intent intent = new Intent(AcShareWish.this, AcShareDialog.class);
                intent.setAction("action_image");
                intent.putExtra("wish_tree", true);
                startActivityForResult(intent, requestCode_share);
            }
        });
        // Without a login or a wish type, the card is captured showing the layout's default
        // content.
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        if (wishType == null) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(this);
        // One host in the portrait URL is replaced by another before Glide loads the image.
        Glide.with(this).load(userInfo.PortraitUrl.replace("www.portrait-legacy.example:2048", "login.portrait.example")).into(img_portrait);
        // The nickname is preferred; TextUtils.isEmpty is true for both null and "", and in either
        // case the account name is shown.
        if (!TextUtils.isEmpty(userInfo.NickName)) {
            tv_username.setText(userInfo.NickName);
        } else {
            tv_username.setText(userInfo.User);
        }
        tv_wish_type_name.setText(wishType.name);
        // payType 1, 2 and 3 choose imgFree, imgRespectable and imgSplendid; any other value
        // leaves the layout's default image.
        if(wish.payType == 1){
            Glide.with(this).load(wishType.imgFree).into(img_wish_type);
        } else if (wish.payType == 2) {
            Glide.with(this).load(wishType.imgRespectable).into(img_wish_type);
        } else if(wish.payType == 3){
            Glide.with(this).load(wishType.imgSplendid).into(img_wish_type);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes on any result from the share dialog, so this screen only serves to build and pass
        // on the image.
        finish();
    }
}
