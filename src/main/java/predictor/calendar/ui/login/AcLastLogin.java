/*
 * Screen that offers to sign in again with the account saved from the last platform login. On
 * create it reads that saved record from AcUserLogin and fills in the title, avatar and name. The
 * confirm button hands the stored username, password and platform to the running AcUserLogin
 * instance and closes this screen. The other button opens AcUserLogin with the aciton_otherLogin
 * action so a different account can be used.
 */
package predictor.calendar.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.AcUserLogin;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;

public class AcLastLogin extends BaseActivity {

    private TextView tv_title;
    private ImageView iv_portrait;
    private TextView tv_name;
    private View btn_ok;
    private View btn_other;
    private AcUserLogin.PlatformLoginInfo platformLoginInfo;
    private static final int requestCode_login = 1000;
    public static final String aciton_otherLogin = "aciton_otherLogin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ac_last_login);
        TitleBarView titleBar = getTitleBar();
        if (isImmersive) {
            titleBar.addStatusHeight();
        }
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_portrait = (ImageView) findViewById(R.id.iv_portrait);
        tv_name = (TextView) findViewById(R.id.tv_name);
        btn_ok = findViewById(R.id.btn_ok);
        btn_other = findViewById(R.id.btn_other);

        // Every view update below reads this record, so each sits in its own empty catch. A
        // missing record or field then leaves that view unchanged without stopping the others.
        platformLoginInfo = AcUserLogin.getPlatformLoginInfo(this);

        try {
            tv_title.setText(getPlatformText());
        } catch (Exception e) {

        }
        try {
            ImageUtil.loadImageHeadAsync(platformLoginInfo.portrait, iv_portrait);
        } catch (Exception e) {

        }
        try {
            tv_name.setText(platformLoginInfo.name);
        } catch (Exception e) {
        }

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored password as saved. The screen closes right after starting the
                // login, so the result is handled by AcUserLogin, not here.
                AcUserLogin.instence.Login(true, platformLoginInfo.username, platformLoginInfo.password, platformLoginInfo.platform);
                finish();
            }
        });
        btn_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AcLastLogin.this, AcUserLogin.class);
                intent.setAction(aciton_otherLogin);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Builds the title from the saved platform code. "QQ" gives 上次使用QQ账号登录, and an unrecognised
     * code leaves the name empty, giving 上次使用账号登录. A null platform throws here, and the caller's
     * catch absorbs it.
     */
    private String getPlatformText() {
        String p = platformLoginInfo.platform;
        String t = "";
        if (p.equals("WEIXIN")) {
            t = "微信";
        } else if (p.equals("QQ")) {
            t = "QQ";
        } else if (p.equals("SINA")) {
            t = "微博";
        }
        t = "上次使用" + t + "账号登录";
        // The assembled Chinese text goes through MyUtil.TranslateChar before display, as the
        // other user-facing strings in these screens do.
        return MyUtil.TranslateChar(t, this);
    }
}
