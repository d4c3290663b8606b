/*
 * Shows the result of an age or beauty face measurement and lets the user share or save it.
 * onCreate reads the intent extras into fields. setTitleBar and setEllipseUI then style the screen
 * by mode, and setData picks a path. It shows a single face from its extras, or uses a MeasureBean
 * whose image is read from a local file or downloaded on a worker thread and handed back through
 * MyHandler. With more than one face, loadMore builds one row per face and setAdapter sorts them;
 * a tapped row reopens this activity, and list_tv reverses the order. The collect button stores
 * the bean once as JSON through FaceDao.
 */
package predictor.calendar.ui.facemeasure.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.facemeasure.control.custom.WithScrollViewListView;
import predictor.calendar.ui.facemeasure.model.bean.FaceAge;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;
import predictor.calendar.ui.facemeasure.model.bean.faceAgeBean;
import predictor.calendar.ui.facemeasure.model.db.FaceDao;
import predictor.calendar.ui.facemeasure.model.db.faceDbBean;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;
import predictor.calendar.ui.facemeasure.utils.FaceShareUtils;
import predictor.calendar.ui.facemeasure.utils.FaceUIUtils;
import predictor.calendar.ui.facemeasure.utils.ProcessingUtils;
import predictor.calendar.ui.facemeasure.view.adapter.FaceAgeListAdapter;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;
import predictor.util.MyDecisionUtil;
import predictor.util.MyUtil;

/**
 * Age or beauty result screen. A nonzero "score" extra, or no "bean" extra, shows one face opened from the list, using
 * the "img" and "text" extras. Otherwise results come from the "bean" extra, as one face or a
 * ranked list of several.
 */
public class AcAgeBeautyClass extends BaseActivity {
    @BindView(R.id.ac_face_main_text)
    ImageView acFaceMainText;
    @BindView(R.id.ac_face_main_title_layout)
    RelativeLayout acFaceMainTitleLayout;
    @BindView(R.id.age_face_img)
    ImageView ageFaceImg;
    @BindView(R.id.age_ellipse_bg)
    ImageView ageEllipseBg;
    @BindView(R.id.face_one_description)
    TextView faceOneDescription;
    @BindView(R.id.face_one_score)
    TextView faceOneScore;
    @BindView(R.id.age_content)
    LinearLayout ageContent;
    @BindView(R.id.age_result_bg)
    RelativeLayout ageResultBg;
    @BindView(R.id.face_one_score_des)
    TextView faceOneScoreDes;
    @BindView(R.id.result_title)
    ImageView resultTitle;
    @BindView(R.id.champ_img)
    ImageView champImg;
    @BindView(R.id.listView)
    WithScrollViewListView listView;
    @BindView(R.id.list_tv)
    TextView listTv;
    @BindView(R.id.one_person)
    LinearLayout onePerson;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    FaceAgeListAdapter adapter;

    /**
     * Rows for the multi-face list; it stays null until loadMore runs, which the list_tv handler
     * checks for.
     */
    List<faceAgeBean> list;

    private MeasureBean bean = null;
    private byte[] img = null;
    private String from;
    @BindView(R.id.share)
    Button share;
    @BindView(R.id.collect)
    Button collect;
    FaceDao faceDao;
    private String text;
    private int score;
    /**
     * True when the measured photo is already on disk, so setData reads it from the file instead
     * of loading getRows_img1().
     */
    private boolean isLocal = false;
    /**
     * Downloaded image, written by the worker thread in DownloadBitmap and read on the main thread
     * in MyHandler after message 100.
     */
    private Bitmap bit;
    private MyHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_face_check_age_beauty_result_layout);
        ButterKnife.bind(this);
        // Created here on the main thread, so MyHandler handles its messages on the main thread,
        // where it may touch views.
        handler = new MyHandler(this);
        faceDao = new FaceDao(this);
        Serializable ab = getIntent().getSerializableExtra("bean");
        if (ab != null)
            bean = (MeasureBean) ab;
        from = getIntent().getStringExtra("from");
        // Default mode, so the later equalsIgnoreCase calls and the switch in setEllipseUI never
        // see null.
        if (from == null)
            from = "beauty";
        isLocal = getIntent().getBooleanExtra("local", false);
        text = getIntent().getStringExtra("text");
        img = getIntent().getByteArrayExtra("img");
        // 0 is the default and selects the bean path in setData when a bean was passed. A list
        // item carries no bean, so it takes the list-item path even when its score is 0.
        score = getIntent().getIntExtra("score", 0);
        // These three run only after all extras are read, since each depends on from, and setData
        // also on score, bean and img.
        setTitleBar();
        setEllipseUI();
        setData();
    }

    static class MyHandler extends Handler {
        // 使用弱引用来指代外部类，防止内存泄露.如果使用非静态内部类，则此内部类会持有外部类的一个引用。意思
        // 就是如果某一个变量或者对象引用着handler这个内部类，即使外部类被release了也不会被回收。
        private WeakReference<AcAgeBeautyClass> mOuter;



        public MyHandler(AcAgeBeautyClass activity) {
            mOuter = new WeakReference<AcAgeBeautyClass>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A null referent means the activity is gone, and the message is ignored.
            final AcAgeBeautyClass outer = mOuter.get();
            if (outer != null) {
                switch (msg.what) {
                    // Sent by DownloadBitmap once the image load returns. With several faces the
                    // bitmap goes to ProcessingUtils.BmpToFile before loadMore, because loadMore
                    // crops each face from a file path rather than from bit.
                    case 100:
                        if (outer.bit!=null){
                            outer.ageFaceImg.setImageBitmap(outer.bit);
                        }
                        if (outer.bean.getRows().getFace_num() > 1) {
                            ProcessingUtils.getInstance(outer).BmpToFile(outer,outer.bit,2);
                            outer.loadMore();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * loadImageSync blocks, so it runs on a new thread, and the result reaches the main thread
     * through the bit field and message 100. If the load throws, no message is sent, so neither
     * the picture nor the face list appears.
     */
    private void DownloadBitmap(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String rows_img1 = AcAgeBeautyClass.this.bean.getRows_img1();
                    bit = ImageUtil.loadImageSync(rows_img1);
                    handler.obtainMessage(100).sendToTarget();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }).start();
    }



    private void setData() {
        // List-item path: a row tapped in the multi-face list reopens this activity with image
        // bytes, text and score but no bean, so bean is null even when the score is 0. This path
        // has nothing to collect and no list, so both buttons are hidden.
        if (score != 0 || bean == null) {
            listTv.setVisibility(View.GONE);
            collect.setVisibility(View.GONE);
            Glide.with(this).asBitmap().load(img).into(ageFaceImg);
            if (from.equalsIgnoreCase("age")) {
                faceOneScoreDes.setText(getResources().getString(R.string.face_measure_face_age));
                champImg.setImageResource(R.drawable.facemeasure_img_bg_age);
                resultTitle.setImageResource(R.drawable.facemeasure_img_title_2);
                faceOneScore.setTextColor(getResources().getColor(R.color.face_text_3da5ff_color));
                faceOneScore.setText(String.format("%s", score + ""));
                // Age text goes through MyUtil.TranslateChar, while the beauty branch shows text
                // unchanged.
                faceOneDescription.setText(MyUtil.TranslateChar(text,this));
            } else {
                faceOneScore.setText(String.format("%s", score + ""));
                faceOneDescription.setText(text);
            }
        } else {
            // Bean path: the image source depends on isLocal, but the single-face text below is
            // filled at once in either case.
            if (isLocal) {
                ProcessingUtils processingUtils = ProcessingUtils.getInstance(this);
                byte[] faceViewImg = processingUtils.getBitmapByte(this, FaceFileUtils.getInstance(this).getFilePath() + FaceFileUtils.FaceMeasureImgName);
                Glide.with(this).load(faceViewImg).into(ageFaceImg);
                if (bean.getRows().getFace_num() > 1) {
                    loadMore();
                }
                // A stored "false" under has_coloect makes this screen collect the bean once by
                // simulating a click, then sets it back to "true"; the default "true" skips this.
                if (MyDecisionUtil.getInstance(this).get("has_coloect", "true").equals("false")) {
                    collect.performClick();
                    MyDecisionUtil.getInstance(this).put("has_coloect", "true");
                }
            } else {
                DownloadBitmap();
            }
            if (from.equalsIgnoreCase("age")) {
                resultTitle.setImageResource(R.drawable.facemeasure_img_title_2);
            }
            // Only a one-face result fills the single-person view; with more faces, loadMore hides
            // that view and the list is used instead.
            if (bean.getRows().getFace_num() == 1) {
                listTv.setVisibility(View.GONE);
                // The first argument is true when the gender code is 0. The age and gender of face
                // 0 select the explanation from the face_age_explain raw resource.
                FaceAge.FaceAgeInfo faceAgeInfo = FaceAge.getFaceAgeInfo(bean.getRows().getGender().get(0) == 0, bean.getRows().getAge().get(0),
                        R.raw.face_age_explain, this);
                if (from.equalsIgnoreCase("age")) {
                    faceOneScoreDes.setText(getResources().getString(R.string.face_measure_face_age));
                    champImg.setImageResource(R.drawable.facemeasure_img_bg_age);
                    resultTitle.setImageResource(R.drawable.facemeasure_img_title_2);
                    faceOneScore.setTextColor(getResources().getColor(R.color.face_text_3da5ff_color));
                    faceOneScore.setText(String.format("%s", String.valueOf(bean.getRows().getAge().get(0))));
                    faceOneDescription.setText(MyUtil.TranslateChar(faceAgeInfo.explain,this));
                } else {
                    faceOneScore.setText(String.format("%s", bean.getNumber()[0] + ""));
                    faceOneDescription.setText(bean.getExplain()[0]);
                }
            }
        }
    }

    /**
     * Builds one row per detected face, index i matching the i-th entry of the gender, age, number
     * and explain arrays, then hands the list to setAdapter.
     */
    private void loadMore() {
        onePerson.setVisibility(View.GONE);
        list = new ArrayList<>();
        int faceNum = bean.getRows().getFace_num();
        for (int i = 0; i < faceNum; i++) {
            // Passes i * 4 as the position argument, e.g. 0, 4 and 8 for three faces. It reads the
            // photo from the FaceFileUtils path, so that file must exist before this runs.
            byte[] imageBytes = ProcessingUtils.getInstance(this)
                    .drawPointBigToBytes(bean, FaceFileUtils.getInstance(this).getFilePath() + FaceFileUtils.FaceMeasureImgName, i
                                    * 4, false,
                            false);

            int gendr = bean.getRows().getGender().get(i);
            // Age mode ranks by the measured age, and beauty mode by the bean's number for that
            // face.
            int measureNum = from.equalsIgnoreCase("age") ? bean.getRows().getAge().get(i) : bean.getNumber()[i];
            if (from.equalsIgnoreCase("age")) {
                FaceAge.FaceAgeInfo faceAgeInfo = FaceAge.getFaceAgeInfo(gendr == 0, measureNum,
                        R.raw.face_age_explain, this);
                list.add(new faceAgeBean(imageBytes, gendr, measureNum, faceAgeInfo.explain));
            } else {
                list.add(new faceAgeBean(imageBytes, gendr, measureNum, bean.getExplain()[i]));
            }

        }
        setAdapter();
    }


    private void setAdapter() {
        // The list is sorted in place before the adapter takes it, so the adapter shows the sorted
        // order.
        CollectList(list);
        adapter = new FaceAgeListAdapter(this, list, from.equalsIgnoreCase("age"));
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // A tap reopens this activity for that row without a bean, so the new screen takes the
        // list-item path of setData.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(AcAgeBeautyClass.this, AcAgeBeautyClass.class);
                intent.putExtra("img", list.get(position).getB());
                intent.putExtra("text", list.get(position).getExplain());
                intent.putExtra("score", list.get(position).getScore());
                intent.putExtra("from", from);
                startActivity(intent);
            }
        });
    }

    /**
     * Age mode sorts ascending and beauty mode descending: ages 30, 22, 41 become 22, 30, 41,
     * while beauty scores 80, 95, 88 become 95, 88, 80. Equal scores keep their order, since
     * Collections.sort is stable.
     */
    private void CollectList(List list) {
        Collections.sort(list, new Comparator<faceAgeBean>() {
            @Override
            public int compare(faceAgeBean o1, faceAgeBean o2) {
                if (from.equalsIgnoreCase("age")) {
                    if (o1.getScore() < o2.getScore()) {
                        return -1;
                    }
                    if (o1.getScore() == o2.getScore()) {
                        return 0;
                    }
                    return 1;
                } else {
                    if (o1.getScore() > o2.getScore()) {
                        return -1;
                    }
                    if (o1.getScore() == o2.getScore()) {
                        return 0;
                    }
                    return 1;
                }
            }
        });
    }

    private void setTitleBar() {
        // In immersive mode the title layout gets the height of the status bar.
        if (isImmersive) {
            FaceUIUtils.setLayoutParamsHeight("v", acFaceMainTitleLayout, DisplayUtil.getStatusHeight(this));
        }
        if (from.equalsIgnoreCase("age")) {
            acFaceMainText.setImageResource(R.drawable.nav_title_age);
        } else {
            acFaceMainText.setImageResource(R.drawable.nav_title_yanzhi);
        }
    }

    private void setEllipseUI() {
        // The switch matches exactly, so any mode other than "beauty" or "age" keeps the
        // backgrounds the layout defines.
        switch (from) {
            case "beauty":
                setShapeColor(getResources().getColor(R.color.face_bg_aa36e2_color), getResources().getColor(R.color.face_bg_af2abb_color));
                break;
            case "age":
                ageResultBg.setBackgroundResource(R.color.face_bg_f6b300_color);
                setShapeColor(getResources().getColor(R.color.face_bg_fa9716_color), getResources().getColor(R.color.face_shape_d58f12_color));
                break;
        }
    }

    /**
     * Both backgrounds must be GradientDrawable shapes, or the casts throw ClassCastException.
     */
    private void setShapeColor(int color1, int color2) {
        ((GradientDrawable) ageContent.getBackground()).setColor(color1);
        ((GradientDrawable) ageEllipseBg.getBackground()).setColor(color2);
    }


    @OnClick({R.id.ac_face_main_back, R.id.share, R.id.list_tv, R.id.collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_face_main_back:
                finish();
                break;
            case R.id.share:
                FaceShareUtils.getInstance(this).getScrollShareButton(this, view, from, from.equalsIgnoreCase("age") ? R.color.face_bg_f6b300_color : R.color.face_bg_c735d4_color
                        , scrollView, acFaceMainTitleLayout);
                break;
            case R.id.list_tv:
                // list and adapter exist only after loadMore. Reversing in place switches between
                // ascending and descending order on each tap.
                if (list != null && adapter != null) {
                    Collections.reverse(list);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.collect:
                // A collect date that is already set marks the bean as stored, so a second tap
                // only shows a toast.
                if (bean.getCollectDate() != null) {
                    FaceUIUtils.getInstance(this).showToast(getResources().getString(R.string.collect_has));
                } else {
                    // The date is set before serializing, so the stored JSON carries it. The row
                    // is saved with the current time in milliseconds as its first field.
                    bean.setCollectDate(new Date().getTime() + "");
                    Gson gson = new Gson();
                    faceDao.addFace(new faceDbBean(new Date().getTime() + "", 1, gson.toJson(bean)));
                    FaceUIUtils.getInstance(this).showToast(getResources().getString(R.string.collect_suc));
                }
                break;
        }
    }
}
