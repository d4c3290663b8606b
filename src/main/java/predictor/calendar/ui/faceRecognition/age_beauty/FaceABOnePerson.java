/*
 * Shows one face-measurement result, in age mode or beauty mode as chosen by the "isage" extra,
 * from one of three sources picked in initData. A nonzero "score" extra is shown directly with the
 * passed image bytes and text. A "from" extra makes a worker thread load the bean's image; the
 * main-thread Handler then saves it and fills the view. Otherwise the stored local image and the
 * passed MeasureBean are shown. The collect buttons store the bean as JSON through FaceDao, and
 * the share buttons hand the scroll view and title bar to ShareUtils.
 */
package predictor.calendar.ui.faceRecognition.age_beauty;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.facemeasure.model.bean.FaceAge;
import predictor.calendar.ui.faceRecognition.age_beauty.db.FaceDao;
import predictor.calendar.ui.faceRecognition.age_beauty.db.faceDbBean;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.myview.LoadingDialog;
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;
import predictor.calendar.ui.faceRecognition.utils.IDClass;
import predictor.calendar.ui.faceRecognition.utils.IDUtils;
import predictor.calendar.ui.faceRecognition.utils.ImageUtils;
import predictor.calendar.ui.faceRecognition.utils.ShareUtils;
import predictor.myview.TitleBarView;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;

public class FaceABOnePerson extends BaseActivity implements View.OnClickListener {
    private TitleBarView titleBarView;
    /**
     * isAge picks the age or beauty layout; isRuning is cleared in onDestroy so showBmp stops
     * starting Glide loads; isCollectV is handed to the share helper and set false for results
     * opened with "from".
     */
    private boolean isAge=true,isRuning=true,isCollectV=true;
    private LinearLayout beauty_view, age_view;
    private ScrollView main_bg;
    private ImageView icon_user;
    private TextView beauty_score, beauty_more, beauty_per, age_score, age_more, age_beau_tv, age_beau_is,
            refreshBtn;
    private Dialog dialog;
    private MyPositiveButton beauty_share, beauty_clllect, age_share, age_clllect;
    private RelativeLayout noNetLayout;
    FaceDao faceDao;
    private MeasureBean measureBean;
    /**
     * These mirror the intent extras; a score of 0 means no ready-made result was passed, so
     * initData falls through to the other sources.
     */
    private String from = null,text=null;
    private byte[]img=null;
    private int score=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_ab_one_view);
        // With the extra absent the screen defaults to age mode.
        isAge=getIntent().getBooleanExtra("isage",true);
        Serializable ser=getIntent().getSerializableExtra("bean");
        // If no bean is passed, measureBean stays null, and loadAllData and both collect handlers
        // read it, so those paths need a bean.
        if(ser!=null){
            measureBean= (MeasureBean) ser;
        }
        from=getIntent().getStringExtra("from");
        text=getIntent().getStringExtra("text");
        img=getIntent().getByteArrayExtra("img");
        score=getIntent().getIntExtra("score",0);
        faceDao = new FaceDao(this);
        // initTitle must run before initUI, because refreshUI inside initUI sets the title through
        // titleBarView.
        initTitle();
        initUI();
        initData();
    }

    private void initTitle() {

        titleBarView = getTitleBar();
        titleBarView.setTitle(getTranslatedString(R.string.home_facerecognition_title_nianling));

    }

    private void initUI() {
        beauty_view = (LinearLayout) findViewById(R.id.beauty_view);
        age_view = (LinearLayout) findViewById(R.id.age_view);
        main_bg=(ScrollView) findViewById(R.id.main_bg);
        icon_user = (ImageView) findViewById(R.id.icon_user);

        beauty_score = (TextView) findViewById(R.id.beauty_score);
        beauty_more = (TextView) findViewById(R.id.beauty_more);
        beauty_per = (TextView) findViewById(R.id.beauty_per);

        age_score = (TextView) findViewById(R.id.age_score);
        age_more = (TextView) findViewById(R.id.age_more);

        age_beau_tv = (TextView) findViewById(R.id.age_beau_tv);
        age_beau_is = (TextView) findViewById(R.id.age_beau_is);

        beauty_share = (MyPositiveButton) findViewById(R.id.beauty_share);
        beauty_clllect = (MyPositiveButton) findViewById(R.id.beauty_clllect);
        age_share = (MyPositiveButton) findViewById(R.id.age_share);
        age_clllect = (MyPositiveButton) findViewById(R.id.age_clllect);

        noNetLayout = (RelativeLayout) findViewById(R.id.noNetLayout);
        refreshBtn=(TextView)findViewById(R.id.refreshBtn);

        age_clllect.setImg();
        beauty_clllect.setImg();
        age_clllect.setText(getTranslatedString(R.string.share_collect));
        age_share.setText(getTranslatedString(R.string.share_friend));
        beauty_clllect.setText(getTranslatedString(R.string.share_collect));
        beauty_share.setText(getTranslatedString(R.string.share_friend));
        age_clllect.setOnClickListener(this);
        age_share.setOnClickListener(this);
        beauty_clllect.setOnClickListener(this);
        beauty_share.setOnClickListener(this);
        refreshBtn.setOnClickListener(this);
        // refreshUI changes views only in beauty mode; in age mode the layout keeps its initial
        // state.
        refreshUI();
        initData();
    }

    /**
     * Sources are checked in order: a nonzero score, then "from", then local data. For example,
     * score=85 with isAge false puts "85" in beauty_score and the translated text in beauty_more,
     * and hides both collect buttons.
     */
    private void initData() {
        if(score!=0){
            age_clllect.setVisibility(View.GONE);
            beauty_clllect.setVisibility(View.GONE);
            showBmp(img);
            if(isAge){
                age_score.setText(""+score);
                age_more.setText(getTrStr(text));
            }else{
                beauty_score.setText(""+score);
                beauty_more.setText(getTrStr(text));
            }
        }else if(from != null){
            // Offline, the no-network layout is shown and the method returns before any load; its
            // refresh button retries through onClick.
            if(!NetworkDetectorUtil.isNetworkConnected(this)){
                noNetLayout.setVisibility(View.VISIBLE);
                ShowToas(R.string.no_net);
                isCollectV=false;
                age_clllect.setVisibility(View.GONE);
                beauty_clllect.setVisibility(View.GONE);
                return;
            }
            DownloadBitmap();
            // Collecting stays disabled for "from" results whether or not the network was
            // available.
            isCollectV=false;
            age_clllect.setVisibility(View.GONE);
            beauty_clllect.setVisibility(View.GONE);
        }else{
            loadAllData();
        }
    }
    /**
     * loadImageSync blocks, so it runs on a new thread; the result goes into the field bit and
     * message 0 tells the main-thread handler to read it.
     */
    private void DownloadBitmap() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    // A null measureBean or any load failure is logged and message 0 is still
                    // sent.
                    bit = ImageUtil.loadImageSync(measureBean.getRows_img1());
                    handler.obtainMessage(0).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.obtainMessage(0).sendToTarget();
                }

            }
        }).start();
    }
    /**
     * The local img shadows the field img and is read from the app file path plus
     * IDClass.FaceAgeBeautyImg. Gender code 0 is passed as female, and only the first age and
     * gender entries are used; e.g. age 30 with gender 0 gives the female text of the range
     * covering 30.
     */
    private void loadAllData(){
        byte[]img = ImageUtils.getInstance().getBitmapByte(getApplicationContext(),
                IDUtils.getInstance().getFilePath(getApplicationContext()) + IDClass.FaceAgeBeautyImg);//本地
        showBmp(img);
        // If no range covers the age, explain stays null and age stays -1.
        FaceAge.FaceAgeInfo faceAgeInfo = FaceAge.getFaceAgeInfo(measureBean.getRows().getGender().get(0)==0, measureBean.getRows().getAge().get(0), R.raw.face_age_explain,
                this);
        if(isAge){
            age_score.setText(""+String.valueOf(measureBean.getRows().getAge().get(0)));
            age_more.setText(getTrStr(faceAgeInfo.explain));
        }else {
            beauty_score.setText(measureBean.getConfidence());
        }
    }
    /**
     * Written on the worker thread and read only in handleMessage after message 0 is posted.
     */
    Bitmap bit=null;
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, so
     * handleMessage runs on the main thread and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Closes the loading dialog that the refresh button opens before calling
                // DownloadBitmap.
                LoadingDialog.closeDialog(dialog);
                if(bit!=null) {
                    // The bitmap is written to file before loadAllData, which reads the stored
                    // image bytes from the app file path; a null bit means the load failed and
                    // only a toast is shown.
                    ImageUtils.getInstance().BmpToFile(FaceABOnePerson.this,bit, 5);
                    loadAllData();
                }else{
                    ShowToas(R.string.no_net);
                }
            }
        }
    };
    /**
     * Passes the text through MyUtil.TranslateChar with this activity as context.
     */
    private String getTrStr(String text){
        return MyUtil.TranslateChar(text,this);
    }
    @Override
    protected void onDestroy() {
        isRuning=false;
        super.onDestroy();
    }
    /**
     * The override caps the decoded bitmap at 1500 by 1500 pixels.
     */
    private void showBmp(byte[]bytes){
        if (isRuning) {
            Glide.with(this)
                    .asBitmap()
                    .load(bytes)
                    .override(1500,1500)
                    .into(icon_user);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.beauty_share:
                // The boolean and number passed here differ by mode: false and 4 for beauty, true
                // and 3 for age.
                ShareUtils.getInstance(this).getScrollShareButton(this, v,beauty_clllect, false, 4,main_bg,titleBarView,isCollectV);
                break;
            case R.id.age_share:
                ShareUtils.getInstance(this).getScrollShareButton(this, v,age_clllect, true, 3,main_bg,titleBarView,isCollectV);
                break;
            case R.id.age_clllect:
                // The collect date doubles as a duplicate guard: once set, a second tap only shows
                // collect_has. The row key is the current time in milliseconds and the type is 0.
                if(measureBean.getCollectDate()!=null){
                    ShowToas(R.string.collect_has);
                    return;
                }
                measureBean.setCollectDate(""+new Date().getTime());
                Gson gson = new Gson();
                faceDao.addFace(new faceDbBean("" + new Date().getTime(), 0, gson.toJson(measureBean)));
                ShowToas(R.string.collect_suc);
                break;
            case R.id.beauty_clllect:
                // Same as the age branch, including type 0 and the timestamp key.
                if(measureBean.getCollectDate()!=null){
                    ShowToas(R.string.collect_has);
                    return;
                }
                measureBean.setCollectDate(""+new Date().getTime());
                Gson gson1 = new Gson();
                faceDao.addFace(new faceDbBean("" + new Date().getTime(), 0, gson1.toJson(measureBean)));
                ShowToas(R.string.collect_suc);
                break;
            case R.id.refreshBtn:
                // The network is checked again here so a refresh never starts a load while
                // offline.
                if(NetworkDetectorUtil.isNetworkConnected(this)){
                    noNetLayout.setVisibility(View.GONE);
                    // The handler closes this dialog when message 0 arrives.
                    dialog = LoadingDialog.createLoadingDialog(this, MyUtil.TranslateChar("加载中...", this));
                    DownloadBitmap();
                }else{
                    ShowToas(R.string.no_net);
                }
                break;
            default:
                break;
        }
    }
    private void refreshUI() {
        if (isAge) {
        } else {
            titleBarView.setTitle(getTranslatedString(R.string.home_facerecognition_title_yanzhi));
            beauty_view.setVisibility(View.VISIBLE);
            age_view.setVisibility(View.GONE);
            main_bg.setBackgroundResource(R.drawable.face_bg_1);
            age_beau_is.setText(getTranslatedString(R.string.face_tv_score));
            age_beau_tv.setText(getTranslatedString(R.string.face_tv_yanzhi));
        }

    }

    /**
     * Returns the resource string as is.
     */
    private String getTranslatedString(int resId){
        return this.getResources().getString(resId);
    }
    private void ShowToas(int tips){
        Toast.makeText(this,getTranslatedString(tips),Toast.LENGTH_SHORT).show();
    }
}
