/*
 * Shows the reading for one tarot card. A TarotItem arrives in the "tarotsResult" intent extra,
 * and its image, name, position, description and keywords fill the bound views, together with the
 * question from "tarotsCardsQuestion". onCreate sets the fade transitions, binds the views and
 * reads the item, then sets up the title bar and fills the UI, so item must be set before
 * initUIData runs. Tapping the card opens it full size in AcPaperBig with a shared-element
 * transition, and the share button captures the screen as a bitmap for AcShareImage.
 */
package predictor.calendar.ui.tarot;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.transition.Fade;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.Random;

import predictor.calendar.R;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.share.AcShareImage;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.paper.AcPaperBig;
import predictor.calendar.ui.tarot.model.TarotItem;
import predictor.calendar.ui.tarot.utils.Data;
import predictor.calendar.ui.tarot.utils.ObjectAnim;
import predictor.calendar.ui.tarot.utils.TitleBarUtil;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ScreenCaptureUtil;

public class AcTarotResults extends BaseActivity {
    /**
     * Request code used when the share screen is launched.
     */
    public static final int requestCode_share = 100;
    @BindView(R.id.tarot_title_bar)
    FrameLayout tarotTitleBar;
    @BindView(R.id.tarot_title_about)
    TextView tarotTitleAbout;
    @BindView(R.id.tarot_result_img)
    ImageView tarotResultImg;
    @BindView(R.id.tarot_result_name)
    TextView tarotResultName;
    @BindView(R.id.tarot_result_position)
    TextView tarotResultPosition;
    @BindView(R.id.tarot_result_description)
    TextView tarotResultDescription;
    @BindView(R.id.keywords_line_1_layout)
    LinearLayout keywordsLine1Layout;
    @BindView(R.id.keywords_line_2_layout)
    LinearLayout keywordsLine2Layout;
    @BindView(R.id.keywords_line_3_layout)
    LinearLayout keywordsLine3Layout;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.tarot_btn_share)
    ImageView tarotBtnShare;
    @BindView(R.id.tarot_result_question)
    TextView tarotResultQuestion;
    @BindView(R.id.alpha_top_layout)
    LinearLayout alphaTopLayout;
    @BindView(R.id.alpha_bottom_layout)
    LinearLayout alphaBottomLayout;
    /**
     * The card being shown; it stays null if the extra is absent.
     */
    private TarotItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content transitions must be requested before setContentView adds any content, so this
        // runs first in onCreate.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        Fade fade = new Fade();
        fade.setDuration(100);
        getWindow().setEnterTransition(fade);

        // The same Fade object serves as both the enter and the return transition, each at 100 ms.
        fade.setDuration(100);
        getWindow().setReturnTransition(fade);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taort_result_layout);

        // Fields annotated with BindView are filled here and are null before this call.
        ButterKnife.bind(this);
        final Serializable seril = getIntent().getSerializableExtra("tarotsResult");
        if (seril != null) {
            item = (TarotItem) seril ;
        }
        setTitleBar();
        initUIData();
    }

    private void initUIData() {
        //需要翻转的图片方位
        if(item.getTarotCardsPosition().equalsIgnoreCase(getString(R.string.tarots_result_position))) {
            tarotResultImg.setRotationX(180);
        }
        // The card image is stored as a drawable name and resolved to a resource id at runtime;
        // the click handler repeats the same lookup for the full-size view.
        Glide.with(this).load(getResources().getIdentifier(item.getTarotCardsImage(), "drawable", getPackageName())).into(tarotResultImg);
        // Each card string goes through MyUtil.TranslateChar and is then inserted into its format
        // resource.
        tarotResultName.setText(String.format(getResources().getString(R.string.tarot_result_name), setText(item.getTarotCardsName())));
        tarotResultPosition.setText(String.format(getResources().getString(R.string.tarot_result_position), setText(item.getTarotCardsPosition())));
        tarotResultDescription.setText(String.format(getResources().getString(R.string.tarot_result_space), setText(item.getTarotCardsDescription())));
        //关键词位置随机
        setKaywords(new StringBuffer(), item);
        
        //牌阵的问题
        String maJingQuestion = getIntent().getStringExtra("tarotsCardsQuestion");
        // Drops the first two characters of the question, so a five-character string shows only
        // its last three.
        tarotResultQuestion.setText(setText(maJingQuestion.substring(2, maJingQuestion.length())));

        //动画效果
        ObjectAnim.getInstance().alphaAnimation(scrollview);
        ObjectAnim.getInstance().delayAlphaAnimation(alphaTopLayout, 400);
        ObjectAnim.getInstance().delayAlphaAnimation(alphaBottomLayout, 400);
    }


    /**
     * 关键词随机
     */
    private void setKaywords(StringBuffer index, TarotItem tarotResult) {
		// Keywords are stored as one string separated by '#'. Each piece becomes a TextView in its
		// original order, and only its background shape is chosen at random.
		String[] keyworks = tarotResult.getTarotCardsKeyWords().split("#");
        for (int i = 0; i < keyworks.length; i++) {
			// A fresh random index is drawn until it passes the contains test against the index
			// buffer, which records each chosen index as "#k". For example, with three keywords,
			// after picks 2 and 0 the buffer is "#2#0" and only 1 passes.
			int mIndex = new Random().nextInt(keyworks.length);
			while (index.toString().contains((mIndex)+"")) {
				mIndex = new Random().nextInt(keyworks.length);
			}
			index.append("#").append(mIndex);
			// mIndex selects the drawable tarot_keyword_shape_(mIndex+1), so index 0 uses
			// tarot_keyword_shape_1, while the text always comes from keyworks[i].
			TextView tv = Data.getInstance(this).getKeywordsTextView(i,
					getResources().getIdentifier("tarot_keyword_shape_" + (mIndex + 1), "drawable", getPackageName()),
					setText(keyworks[i]));
			// 添加进不同的位置
			if (i < 2) {
				keywordsLine1Layout.addView(tv);
			} else if (i < 5) {
				keywordsLine2Layout.addView(tv);
			} else {
				keywordsLine3Layout.addView(tv);
			}
		}
    }

    /**
     * Every displayed card string and the question pass through this helper before they are shown.
     */
    private String setText(String txt) {
        return MyUtil.TranslateChar(txt, this);
    }

    private void setTitleBar() {
        TitleBarUtil.getInstance().SetToolBar(this, tarotTitleBar);
        tarotTitleAbout.setVisibility(View.GONE);
        // The returned instance is discarded; the call is made before the static key lookup below.
        OnLineUtils.getInstance(this);
        // The share button becomes visible only when the "OpenShare" value equals "true", ignoring
        // case; otherwise its visibility stays as the layout sets it.
        if (OnLineUtils.getValueByKey("OpenShare").equalsIgnoreCase("true")) {
            tarotBtnShare.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tarot_title_back, R.id.tarot_result_img, R.id.tarot_btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tarot_title_back:
                // Finishes by running the transition in reverse instead of closing at once.
                finishAfterTransition();
                break;
            case R.id.tarot_result_img:
                Intent tarotImgPaper = new Intent(this, AcPaperBig.class);
                //需要翻转的图片放位
                int rota=0;
                // Repeats the flip test from initUIData, so the full-size view receives rota 180
                // for a flipped card and 0 otherwise.
                if(item.getTarotCardsPosition().equalsIgnoreCase(getString(R.string.tarots_result_position))) {
                	rota=180;
                }
                tarotImgPaper.putExtra("rota",rota);
                tarotImgPaper.putExtra("resId", getResources().
                        getIdentifier(item.getTarotCardsImage(), "drawable", getPackageName()));
                // tarotResultImg is passed as the shared element under the name "transitionImg".
                startActivity(tarotImgPaper, ActivityOptions.makeSceneTransitionAnimation(this,
                        tarotResultImg, "transitionImg").toBundle());
                break;
            case R.id.tarot_btn_share:
            	int height = 0;
            	// In immersive mode the status bar height is passed to the capture helper along
            	// with 0; otherwise both values are 0.
            	if (BaseActivity.isImmersive) height = DisplayUtil.getStatusHeight(AcTarotResults.this);
                Bitmap share_bmap = ScreenCaptureUtil.activityToBitmap(this, height, 0);
                Intent shareIntent = new Intent(AcTarotResults.this, AcShareImage.class);
                // The bitmap is handed over through a static field that is set before
                // startActivityForResult launches the share screen.
                AcShareImage.srcBitmap = share_bmap;
                startActivityForResult(shareIntent, requestCode_share);
                break;
        }
    }
}
