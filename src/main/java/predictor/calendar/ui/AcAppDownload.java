/*
 * Displays a pushed app offer taken from a PushMessage extra: title, introduction, icon and a
 * horizontal strip of screenshots. The download button hands the message's title, content, url and
 * icon to DownloadApkService and closes; cancel just closes. Without the extra the activity
 * finishes before binding any views.
 */
package predictor.calendar.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.download.DownloadApkService;
import predictor.calendar.push.PushMessage;
import predictor.util.DisplayUtil;

/**
 * 推送应用下载页
 */
public class AcAppDownload extends BaseActivity {
    private ImageView logo;
    private TextView title;
    private TextView introduce;
    private LinearLayout ll_horizontalscroll;
    private PushMessage pushMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_app_download);
        pushMessage = (PushMessage) getIntent().getSerializableExtra("pushMessage");
        if (null == pushMessage) {
            finish();
            return;
        }
        logo = (ImageView) findViewById(R.id.logo);
        title = (TextView) findViewById(R.id.title);
        introduce = (TextView) findViewById(R.id.introduce);
        title.setText(pushMessage.title);
        // Each '#' in the introduction text becomes a line break.
        introduce.setText(pushMessage.introduce.replace("#", "\n"));
        Bitmap bitmap = null;
        // Any failure loading the icon leaves the logo empty instead of ending the activity.
        try {
            bitmap = pushMessage.getImageBitmap(this, pushMessage.icon);
        } catch (Exception e) {
            bitmap = null;
        }
        logo.setImageBitmap(bitmap);
        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button first stops a second tap from starting another download
                // before finish takes effect.
                v.setEnabled(false);
                DownloadApkService.run(AcAppDownload.this, pushMessage.title, pushMessage.content, pushMessage.url, pushMessage.icon);
                finish();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_horizontalscroll = (LinearLayout) findViewById(R.id.ll_horizontalscroll);
        // A spacer leads the strip and another follows every image that loads, so images are
        // separated and padded at both ends; an image that fails to load adds neither.
        ll_horizontalscroll.addView(getEmptyView());
        for (String url : pushMessage.img) {
            addImageView(url);
        }
    }

    private void addImageView(String url) {
        Bitmap bitmap = null;
        try {
            bitmap = pushMessage.getImageBitmap(this, url);
        } catch (Exception e) {
            bitmap = null;
        }
        if (null != bitmap) {
            ll_horizontalscroll.addView(getImageView(bitmap));
            ll_horizontalscroll.addView(getEmptyView());
        }
    }

    /**
     * FIT_CENTER with adjusted view bounds keeps each screenshot's aspect ratio inside the strip.
     */
    private ImageView getImageView(Bitmap bitmap) {
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(bitmap);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setAdjustViewBounds(true);
        return iv;
    }

    private View getEmptyView() {
        View emptyView = new View(this);
        // The spacer is 16dp converted to pixels for this screen and fills the strip's full
        // height.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtil.dip2px(this, 16.0F), ViewGroup.LayoutParams.MATCH_PARENT));
        return emptyView;
    }

}
