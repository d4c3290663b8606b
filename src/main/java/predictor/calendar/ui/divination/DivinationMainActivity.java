/*
 * Menu screen that opens one of three divination activities from its three tiles, with a share
 * button shown according to the online "OpenShare" value. The shicao tile first goes through a
 * RECORD_AUDIO permission request, and the other two tiles open their screens directly. A VIP icon
 * links to the VIP center and is hidden on resume for a logged-in VIP user.
 */
package predictor.calendar.ui.divination;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import predictor.calendar.R;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.TitleBarView;
import predictor.user.UserLocal;
import predictor.util.permission.PermissionUtils;

public class DivinationMainActivity extends BaseActivity implements
        View.OnClickListener {
    private ImageView img_vip;
    private RelativeLayout click_shicao;
    private RelativeLayout click_guike;
    private RelativeLayout click_tongqian;
    /**
     * The permission requested before opening DivinationShicaoActivity.
     */
    private static String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.divination_view);
        TitleBarView TTB = getTitleBar();
        TTB.setTitle(R.drawable.nav_title_bugua);
        OnLineUtils.getInstance(this);
        // The remote "OpenShare" value is compared case-insensitively, so "TRUE" also shows the
        // share button.
        boolean showShare = OnLineUtils.getValueByKey("OpenShare")
                .equalsIgnoreCase("true") ? true : false;
        TTB.addRightButton(TTB.getShareButton(),showShare);

        this.initView();
        this.initData();
    }

    private void initData() {
        this.click_shicao.setOnClickListener(this);
        this.click_guike.setOnClickListener(this);
        this.click_tongqian.setOnClickListener(this);
    }

    private void initView() {
        this.click_shicao = (RelativeLayout) this
                .findViewById(R.id.click_shicao);
        this.click_guike = (RelativeLayout) this.findViewById(R.id.click_guike);
        this.click_tongqian = (RelativeLayout) this
                .findViewById(R.id.click_tongqian);

        this.img_vip = (ImageView) this.findViewById(R.id.img_vip);
        img_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DivinationMainActivity.this, AcVIPCenterActivity.class));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.click_shicao:
                // onCompleted starts the activity without checking result, so the screen opens
                // whether or not the permission is granted.
                PermissionUtils.requestPermissions(this, permissions, false, new PermissionUtils.onPermissionInterface() {
                    @Override
                    public void onCompleted(boolean result) {
                        startActivity(new Intent(DivinationMainActivity.this,
                                DivinationShicaoActivity.class));
                    }
                });

                break;
            case R.id.click_guike:
                startActivity(new Intent(this, DivinationGuikeActivity.class));
                break;
            case R.id.click_tongqian:
                startActivity(new Intent(this, DivinationTongqianActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The icon is hidden only when the user is logged in and VIPUtils reports VIP; it is never
        // made visible again here, so it stays as the layout defines it otherwise.
        if (UserLocal.IsLogin(this)) {
            boolean isVIP = VIPUtils.getInstance(this).getIfVip();
            if (isVIP) {
                img_vip.setVisibility(View.GONE);
            }
        }
    }
}
