/*
 * Shows one detail page described by the launching intent. The parcelable extra "model" supplies
 * the header image source, the title and the content. The int extra "type" (default 1) picks the
 * title image. onCreate binds the views first, then sizes the title bar and picks its image, then
 * fills in the content. The back button finishes the activity.
 */
package predictor.calendar.ui.new_bazi;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.mylibrary.BaseActivity;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.new_bazi.fragment.FateDetailsModel;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class FateDetailsActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.mine_light_title)
    ImageView mineLightTitle;
    @BindView(R.id.mine_layout_title)
    FrameLayout mineLayoutTitle;
    @BindView(R.id.details_top_img)
    ImageView detailsTopImg;
    @BindView(R.id.details_title)
    TextView detailsTitle;
    @BindView(R.id.details_content)
    TextView detailsContent;
    @BindView(R.id.details_layout)
    LinearLayout detailsLayout;
    private FateDetailsModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fate_details);
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    private void initData() {
        model = new FateDetailsModel();
        // The extra replaces the instance built on the line above; the intent must carry "model",
        // because its fields are read next with no null check.
        model = getIntent().getParcelableExtra("model");
        // Glide is given the application instance, so the load follows the application lifecycle
        // rather than this activity's.
        Glide.with(AcApp.getInstance()).load(model.DetailsImg).into(detailsTopImg);
        String detailsContentStr = model.Content;
        detailsContentStr = detailsContentStr.replace("#", "\n\n" + "　　");
        content = detailsContentStr;
        detailsTitle.setText(MyUtil.TranslateChar(model.Title, activity));
        detailsContent.setText(MyUtil.TranslateChar("　　" + content,activity));
    }

    /**
     * Holds the content after the "#" replacement, set in initData.
     */
    private String content;

    private void initTitle() {
        imgBack.setColorFilter(getResources().getColor(R.color.black));
        // New params are copied from the current ones. A 48dp height and a top margin equal to the
        // status bar height put the bar just below the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mineLayoutTitle.getLayoutParams());
        layoutParams.height = DisplayUtil.dip2px(this, 48);
        layoutParams.topMargin = DisplayUtil.getStatusHeight(this);
        mineLayoutTitle.setLayoutParams(layoutParams);
        // Types 1 to 4 choose a title image; any other value leaves the image the layout set.
        switch (getIntent().getIntExtra("type", 1)) {
            case 1:
                mineLightTitle.setImageResource(R.drawable.icon_fatelove_title);
                break;
            case 2:
                mineLightTitle.setImageResource(R.drawable.icon_fate_luck_title);
                break;
            case 3:
                mineLightTitle.setImageResource(R.drawable.icon_fate_cause_title);
                break;
            case 4:
                mineLightTitle.setImageResource(R.drawable.icon_fate_lifetime_title);
                break;
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
