/*
 * Shows the about screen: it binds the title, description, logo and a set of clickable text links,
 * and swaps the title, description and logo for two distribution channels. Each click is routed by
 * view id to going back, opening an agreement or inventory page by its title, or opening the phone
 * dialer.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.MyUtil;

public class AcAbout extends BaseActivity implements View.OnClickListener {
    private TextView tv_title, tv_content;
    private ImageView img_logo, img_back;
    private TextView tv_phone1,tv_phone2,tv_user,tv_privacy;
    private TextView tv_personal_details_inventory,tv_third_party_inventory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_about);
        InitView();
    }

    /**
     * Every clickable view registers this activity as its listener, so onClick tells them apart
     * only by view id; a new link needs both a listener here and a case there.
     */
    private void InitView() {
        tv_content = (TextView) findViewById(R.id.tv_content);
        img_logo = (ImageView) findViewById(R.id.img_logo);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_user=(TextView)findViewById(R.id.tv_user);
        tv_user.setOnClickListener(this);
        tv_privacy=(TextView)findViewById(R.id.tv_privacy);
        tv_privacy.setOnClickListener(this);
        tv_phone1 = (TextView) findViewById(R.id.tv_phone1);
        tv_phone1.setOnClickListener(this);
        tv_phone2 = (TextView) findViewById(R.id.tv_phone2);
        tv_phone2.setOnClickListener(this);
        tv_personal_details_inventory=(TextView) findViewById(R.id.tv_personal_details_inventory);
        tv_personal_details_inventory.setOnClickListener(this);
        tv_third_party_inventory=(TextView) findViewById(R.id.tv_third_party_inventory);
        tv_third_party_inventory.setOnClickListener(this);
        // The two channel checks are separate ifs, not else-if; if both returned true, the 360
        // title, text and logo set second would be the ones left on screen.
        if (MyUtil.isHWChannel(this)) {
            tv_title.setText("关于顺年历");
            tv_content.setText(getText(R.string.about_describe_hw));
            img_logo.setImageResource(R.drawable.about_logo_2_icon);
        }
        if (MyUtil.is360Channel(this)) {
            tv_title.setText("关于简道万年历");
            tv_content.setText(getText(R.string.about_describe_360));
            img_logo.setImageResource(R.drawable.about_logo_3_icon);
        }

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each agreement or inventory link hands AcUserProtocol.actionStart a fixed Chinese title
        // string, one distinct string per link.
        switch (v.getId()){
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_user:
                AcUserProtocol.actionStart(this,"用户协议");
                break;
            case R.id.tv_privacy:
                AcUserProtocol.actionStart(this,"隐私协议");
                break;
            case R.id.tv_phone1:
                // Any exception, such as no app being able to handle the dial intent, is swallowed
                // and the tap simply does nothing.
                try {
                    // The number is read from the tapped label's current text, so changing the
                    // displayed number changes the dialed one; ACTION_DIAL only fills in the
                    // dialer and does not place the call.
                    String url = "tel:" + ((TextView) v).getText().toString();
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
                break;
            // Same as the first number, but reading the second label's text.
            case R.id.tv_phone2:
                try {
                    String url = "tel:" + ((TextView) v).getText().toString();
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
                break;
            case R.id.tv_personal_details_inventory:
                AcUserProtocol.actionStart(this,"个人信息收集清单");
                break;
            case R.id.tv_third_party_inventory:
                AcUserProtocol.actionStart(this,"第三方信息共享清单");
                break;
        }
    }

}
