/*
 * Shows the result of one face reading: the sex and age found for the first face, the photo, and
 * the reading sections that match the test named by the "from" extra, with actions to go back,
 * share the scrolled page or keep the reading. onCreate reads the "bean" and "from" extras, then
 * calls setFace and setReading, which both read the bean and so need it set first. setReading
 * passes each section's text through show, which hides a section when its text is null or empty.
 * Keeping a reading stamps the bean with a collect date and stores it as JSON through FaceDao, so
 * a stored copy opened again already counts as kept.
 */
package predictor.calendar.ui.facemeasure.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.Date;

import butterknife.ButterKnife;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;
import predictor.calendar.ui.facemeasure.model.db.FaceDao;
import predictor.calendar.ui.facemeasure.model.db.faceDbBean;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;
import predictor.calendar.ui.facemeasure.utils.FaceShareUtils;
import predictor.calendar.ui.facemeasure.utils.FaceUIUtils;
import predictor.calendar.ui.facemeasure.utils.ProcessingUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * 面相结果页：一张脸的性别、年龄，以及所测之事（姻缘、面相、事业、财运、桃花）的解读。
 * from 是所测之事，bean 是服务器给出的解读，local 表示照片就在本机的面相图片里。
 */
public class AcCheckResultClass extends BaseActivity {
    ImageView acFaceMainText;
    RelativeLayout acFaceMainTitleLayout;
    ImageView faceImg;
    ImageView ellipseBg;
    TextView sex;
    TextView age;
    TextView marriagePercent;
    TextView marriageContentTv;
    LinearLayout faceMeasureAgeSexCenterShape;
    LinearLayout faceMeasureAgeSexBgShape;
    LinearLayout layoutMarriage;
    TextView characterContentTv;
    LinearLayout layoutCharacter;
    TextView causeContentTv;
    LinearLayout layoutCause;
    TextView flowerContentTv;
    LinearLayout layoutFlower;
    TextView moneyContentTv;
    LinearLayout layoutMoney;
    TextView attentionContentTv;
    LinearLayout layoutAttention;
    LinearLayout content;
    RelativeLayout bg;
    ScrollView scrollView;
    TextView loveLifeContentTv;
    LinearLayout layoutLoveLife;
    TextView loveMarryContentTv;
    LinearLayout layoutLoveMarry;
    TextView loveHusbandContentTv;
    LinearLayout layoutLoveHusband;
    TextView loveManContentTv;
    LinearLayout layoutLoveMan;
    TextView loveWayContentTv;
    LinearLayout layoutLoveWay;
    TextView careerLifeContentTv;
    LinearLayout layoutCareerLife;
    TextView careerLevelContentTv;
    LinearLayout layoutCareerLevel;
    TextView careerJobContentTv;
    LinearLayout layoutCareerJob;
    TextView careerNoticeContentTv;
    LinearLayout layoutCareerNotice;
    TextView moneyLifeContentTv;
    LinearLayout layoutMoneyLife;
    TextView moneyInvesContentTv;
    LinearLayout layoutMoneyInves;
    TextView moneyCarContentTv;
    LinearLayout layoutMoneyCar;
    TextView moneyChangeContentTv;
    LinearLayout layoutMoneyChange;
    TextView moneySralryContentTv;
    LinearLayout layoutMoneySralry;
    TextView downPic;
    Button collect;

    /**
     * Reading to display, taken from the "bean" extra; every method here reads it directly, so the
     * extra is required for this screen.
     */
    private MeasureBean bean;
    /**
     * Test the reading belongs to, compared case-insensitively in setReading; a missing extra
     * falls back to "measure", which shows the widest set of sections.
     */
    private String from;
    private FaceDao faceDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_face_check_result_layout);
        ButterKnife.bind(this);
        faceDao = new FaceDao(this);
        bean = (MeasureBean) getIntent().getSerializableExtra("bean");
        from = getIntent().getStringExtra("from");
        if (from == null) {
            from = "measure";
        }
        // When isImmersive is set, the title layout gets the status bar height through
        // FaceUIUtils.
        if (isImmersive) {
            FaceUIUtils.setLayoutParamsHeight("v", acFaceMainTitleLayout, DisplayUtil.getStatusHeight(this));
        }
        // The "local" and "pic" extras both default to false, so without them the photo is loaded
        // from the bean's image URL.
        setFace(getIntent().getBooleanExtra("local", false), getIntent().getBooleanExtra("pic", false));
        setReading();
    }

    private void setFace(boolean isLocal, boolean isBigPic) {
        // Sex and age are filled only when the result reports at least one face, and only from
        // index 0 of the gender and age lists; a gender of 0 shows 女 and any other value shows 男.
        // With no rows or a face_num of 0, both views keep their layout text.
        if (bean.getRows() != null && bean.getRows().getFace_num() > 0) {
            sex.setText(String.format(getString(R.string.face_measure_sex), bean.getRows().getGender().get(0) == 0 ? "女" : "男"));
            age.setText(String.format(getString(R.string.face_measure_age), "" + bean.getRows().getAge().get(0)));
        }
        // A local photo path is the face-image folder plus the big or normal file name chosen by
        // isBigPic; that path goes with the bean to ProcessingUtils.drawLineToBytes, and Glide
        // loads the returned bytes. A remote photo is loaded straight from getRows_img1.
        if (isLocal) {
            String path = FaceFileUtils.getInstance(this).getFilePath() + (isBigPic ? FaceFileUtils.FaceMeasureImgBigName : FaceFileUtils.FaceMeasureImgName);
            Glide.with(this).load(ProcessingUtils.getInstance(this).drawLineToBytes(bean, path, false, isBigPic)).into(faceImg);
        } else {
            Glide.with(this).load(bean.getRows_img1()).into(faceImg);
        }
    }

    /** Shows the parts of the reading that the chosen test is about, and hides the others. */
    private void setReading() {
        // Example: from "flower" makes both flags false, so only the flower section and, when
        // explain has a first entry, the attention section can show; "measure" shows character,
        // career, money and flower; "marriage" shows the marriage section with its confidence and
        // the character section.
        boolean marriage = from.equalsIgnoreCase("marriage");
        boolean measure = from.equalsIgnoreCase("measure");
        show(layoutMarriage, marriageContentTv, marriage ? bean.getFamilyFace() : null);
        if (marriage) {
            // The percent text is written only for marriage; for other tests it keeps what the
            // layout gives it.
            marriagePercent.setText(bean.getConfidence() + "%");
        }
        show(layoutCharacter, characterContentTv, marriage || measure ? bean.getCharacter() : null);
        show(layoutCause, causeContentTv, measure || from.equalsIgnoreCase("career") ? bean.getPlifeCareer() : null);
        show(layoutMoney, moneyContentTv, measure || from.equalsIgnoreCase("money") ? bean.getPlifeMoney() : null);
        show(layoutFlower, flowerContentTv, measure || from.equalsIgnoreCase("flower") ? bean.getPlifeLove() : null);
        // Only the first explain entry is used; a null or empty array hides the attention section
        // for every test.
        show(layoutAttention, attentionContentTv, bean.getExplain() != null && bean.getExplain().length > 0 ? bean.getExplain()[0] : null);
        // These detail sections are hidden whatever the test, and no text is written to their
        // content views here.
        LinearLayout[] details = {layoutLoveLife, layoutLoveMarry, layoutLoveHusband, layoutLoveMan, layoutLoveWay,
                layoutCareerLife, layoutCareerLevel, layoutCareerJob, layoutCareerNotice,
                layoutMoneyLife, layoutMoneyInves, layoutMoneyCar, layoutMoneyChange, layoutMoneySralry};
        for (LinearLayout layout : details) {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Non-empty text is shown after MyUtil.TranslateChar; null or empty text hides the whole
     * section. Callers pass null to hide a section that does not belong to the current test.
     */
    private void show(LinearLayout layout, TextView textView, String text) {
        if (text == null || text.length() == 0) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            textView.setText(MyUtil.TranslateChar(text, this));
        }
    }

    /**
     * Handles back, share and collect by view id; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_face_main_back:
                finish();
                break;
            case R.id.share:
                // Sharing works on the scroll view's content and the title layout, and it passes
                // along the current "from" value.
                FaceShareUtils.getInstance(this).getScrollShareButton(this, view, from, R.color.face_bg_aa36e2_color, scrollView, acFaceMainTitleLayout);
                break;
            case R.id.collect:
                // A reading that already has a collect date, including one reopened from the
                // stored collections, is not stored again; the user only gets a toast.
                if (bean.getCollectDate() != null) {
                    FaceUIUtils.getInstance(this).showToast(getResources().getString(R.string.collect_has));
                } else {
                    // The date is set before the bean is serialised, so the stored JSON carries it
                    // and a second tap here takes the branch above. The record is built from a
                    // separately taken timestamp string, the value 1 and that JSON.
                    bean.setCollectDate(new Date().getTime() + "");
                    faceDao.addFace(new faceDbBean(new Date().getTime() + "", 1, new Gson().toJson(bean)));
                    FaceUIUtils.getInstance(this).showToast(getResources().getString(R.string.collect_suc));
                }
                break;
        }
    }
}
