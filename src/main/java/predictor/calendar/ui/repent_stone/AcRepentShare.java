/*
 * Draws a repent entry as a card and passes a screenshot of it to the share dialog, then closes.
 * onCreate calls initView, loadData and share in that order, so the views exist and are filled
 * before the deferred capture runs. loadData picks the background from ReptanType and the stone
 * image from payType. It also fills the content and name, shows the release stamp when state is 2,
 * and loads the current user's portrait. When the share dialog returns, with any result, the
 * activity finishes.
 */
package predictor.calendar.ui.repent_stone;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import predictor.calendar.R;
import predictor.calendar.share.AcShareDialog;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ScreenCaptureUtil;

public class AcRepentShare extends BaseActivity{
    private RelativeLayout rl_main;
    private ImageView img_bg,img_stone,img_release;
    private TextView tv_repent_content,tv_username;
    private RepentModel repentModel;
    private CircleImageView img_portrait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_repent_share);
        repentModel = getIntent().getParcelableExtra("repentModel");
        initView();
        loadData();
        share();
    }

    private void loadData() {
        if(repentModel == null)
            return;
        // A ReptanType outside 0 to 4 keeps the background from the layout.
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
        // payType 6 uses the same stone drawable as 5. Any value outside 1 to 6 keeps the layout
        // image.
        switch (repentModel.payType) {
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

        // State 2 shows the release stamp on the card. Any other state hides it.
        if(repentModel.state==2)
            img_release.setVisibility(View.VISIBLE);
        else
            img_release.setVisibility(View.GONE);

        // The portrait belongs to the logged-in viewer, not the entry. Without a user, the
        // portrait keeps its layout image.
        UserInfo userInfo = UserLocal.ReadUser(this);
        if(userInfo==null)
            return;
        // Rewrites the host in the stored portrait URL before Glide loads it into the circular
        // view.
        Glide.with(this).load(userInfo.PortraitUrl.replace("old-portrait.example:2048", "login.example")).into(img_portrait);

    }

    private void initView() {
        rl_main = (RelativeLayout) findViewById(R.id.rl_main);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_main.getLayoutParams();
        // Moves the card down by 10% of the display height, for example 192px on a 1920px-high
        // screen.
        layoutParams.topMargin = (int) (DisplayUtil.getDisplaySize(this).height*0.1f);
        rl_main.setLayoutParams(layoutParams);

        img_release = (ImageView) findViewById(R.id.img_release);
        img_bg = (ImageView) findViewById(R.id.img_bg);
        img_stone = (ImageView) findViewById(R.id.img_stone);
        tv_repent_content = (TextView) findViewById(R.id.tv_repent_content);
        img_portrait = (CircleImageView) findViewById(R.id.img_portrait);
        tv_username = (TextView) findViewById(R.id.tv_username);
    }

    private void share() {
        // post runs the capture after the current layout pass, so the views filled by loadData
        // have been measured and drawn first.
        img_bg.post(new Runnable() {
            @Override
            public void run() {
                // Passes the status bar height plus 48dp, converted to pixels, as the offset for
                // the activity capture.
                Bitmap bitmap = ScreenCaptureUtil.activityToBitmap(AcRepentShare.this, DisplayUtil.getStatusHeight(AcRepentShare.this)+DisplayUtil.dip2px(AcRepentShare.this,48),0);
                Intent intent = new Intent("action_image");
                intent.setClass(AcRepentShare.this, AcShareDialog.class);
                // The bitmap goes to AcShareDialog through a static field set just before the
                // activity starts.
                AcShareDialog.srcBitmap = bitmap;
                startActivityForResult(intent,100);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes whatever the request or result code, so the card screen never stays after
        // sharing.
        finish();
    }
}
