/*
 * Runs a two-photo face comparison: the user fills a male slot and a female slot from the camera
 * or gallery, crops each photo, starts a measurement that uploads both images, and watches an
 * animated progress bar until the server's answer is revealed. A saved record passed in as the
 * "bean" extra is shown straight away, with no upload or payment. Worker threads (image downloads,
 * the upload, the progress Timer) never touch views. They post numbered messages to MyHandler,
 * which runs on the main thread and updates the shared state: bean, the slot flags and the zoom
 * flags. The reveal step either needs a payment through MoneyUI or runs free when the "isfree"
 * extra is set, and a finished measurement can be saved through FaceDao.
 */
package predictor.calendar.ui.facemeasure.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.facemeasure.control.OnAnimInterface;
import predictor.calendar.ui.facemeasure.control.OnCamera;
import predictor.calendar.ui.facemeasure.control.OnReqDataInterface;
import predictor.calendar.ui.facemeasure.control.OnTouchInterface;
import predictor.calendar.ui.facemeasure.control.OnWarnInterface;
import predictor.calendar.ui.facemeasure.control.custom.CustomHorizontalProgres;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;
import predictor.calendar.ui.facemeasure.model.db.FaceDao;
import predictor.calendar.ui.facemeasure.model.db.faceDbBean;
import predictor.calendar.ui.facemeasure.utils.FaceDialogUtils;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;
import predictor.calendar.ui.facemeasure.utils.FaceHttpUtils;
import predictor.calendar.ui.facemeasure.utils.FaceShareUtils;
import predictor.calendar.ui.facemeasure.utils.FaceUIUtils;
import predictor.calendar.ui.facemeasure.utils.ObAnimtor;
import predictor.calendar.ui.facemeasure.utils.ProcessingUtils;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;
import predictor.util.MoneyUI;
import predictor.util.MyDecisionUtil;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.util.permission.PermissionUtils;

/**
 * Has two entry modes: an empty screen for a new measurement, or a MeasureBean extra that reopens
 * a stored result. onViewClicked drives the measuring mode, and MyHandler finishes it.
 */
public class AcWifeClass extends BaseActivity {

    @BindView(R.id.screat_scrollView)
    ScrollView screatScrollView;
    @BindView(R.id.face_measure_post)
    Button post;
    @BindView(R.id.screat)
    TextView screat;
    @BindView(R.id.face_button_circle)
    ImageView faceButtonCircle;
    @BindView(R.id.ac_face_progress)
    CustomHorizontalProgres acFaceProgress;
    @BindView(R.id.ac_face_progress_tv)
    TextView acFaceProgressTv;
    @BindView(R.id.post_anim_layout)
    FrameLayout postAnimLayout;
    @BindView(R.id.ac_face_main_text)
    ImageView acFaceMainText;
    @BindView(R.id.ac_face_main_title_layout)
    RelativeLayout acFaceMainTitleLayout;
    @BindView(R.id.top_data_layout)
    LinearLayout topDataLayout;
    @BindView(R.id.male_img)
    ImageView maleImg;
    @BindView(R.id.male_result)
    TextView maleResult;
    @BindView(R.id.female_img)
    ImageView femaleImg;
    @BindView(R.id.female_result)
    TextView femaleResult;
    @BindView(R.id.face_shape_layout)
    RelativeLayout faceShapeLayout;
    @BindView(R.id.ellipse_bg)
    ImageView ellipseBg;
    @BindView(R.id.finish_anim_layout)
    FrameLayout finishAnimLayout;
    @BindView(R.id.bottom_button_layout_)
    LinearLayout bottomButtonLayout;
    @BindView(R.id.child)
    LinearLayout child;
    @BindView(R.id.gif_view)
    ImageView gifView;
    @BindView(R.id.collect_)
    Button collect;
    @BindView(R.id.male_trans_bmp)
    FrameLayout maleTransBmp;
    @BindView(R.id.male_tv_frame)
    FrameLayout maleTvFrame;
    @BindView(R.id.female_trans_bmp)
    FrameLayout femaleTransBmp;
    @BindView(R.id.female_tv_frame)
    FrameLayout femaleTvFrame;
    @BindView(R.id.tipman)
    TextView tipman;
    @BindView(R.id.tipwoman)
    TextView tipwoman;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.wife_percent)
    TextView wifePercent;
    @BindView(R.id.wife_content_tv)
    TextView wifeContentTv;
    @BindView(R.id.shape_layout)
    LinearLayout shapeLayout;
    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.face_get_result_btn)
    Button faceGetResultBtn;
    @BindView(R.id.tips_)
    TextView tips;

    /**
     * Written by the worker threads in DownloadBitmap and read on the main thread when MyHandler
     * receives message 100 or 200. Either one stays null if its download throws.
     */
    private Bitmap bitMan;
    private Bitmap bitWoman;
    /**
     * A null bean means there is no result yet. It is filled from the intent extra, cleared when a
     * measurement starts, and replaced when message 4353 parses the server reply. The progress
     * Timer and the 100% branch of MyHandler both test it.
     */
    private MeasureBean bean = null;
    /**
     * True while the male image shows the zoomed point view. It also picks which male file (big or
     * normal) setHttp uploads and redraws, and it is passed to getBitmapInt in initHttpData.
     */
    private boolean isBigPic = false;
    /**
     * The female counterpart of isBigPic, used for femaleImg and for the wife image files.
     */
    private boolean isWifeBigPic = false;
    /**
     * Checked and requested only on the camera branch of getCamera. The gallery branch needs no
     * permission here.
     */
    private static String[] permissions = new String[]{"android.permission.CAMERA"};
    /**
     * Tells onActivityResult which slot the next picker or camera result belongs to. It is set by
     * the male_img or female_img click just before getCamera opens the chooser.
     */
    private boolean isMan = true;
    /**
     * Each becomes true only after a picked or captured photo has been decoded and saved. The
     * start button refuses to measure until both are true, and nothing here resets them.
     */
    private boolean chooseMan = false;
    private boolean chooseWoman = false;
    /**
     * Marks a slot whose crop result (request 4356) is still awaited. It is cleared when that crop
     * returns RESULT_OK and the cropped file is shown.
     */
    private boolean cutMan = false;
    private boolean cutWoman = false;
    /**
     * Set by MyOnPayEvent.onPaySuccess. Later taps on the result button then reveal the result
     * again without another payment.
     */
    private boolean isPaySuccess = false;
    /**
     * Balance from the last getMoneyTotal callback. It stays 0 until the first callback arrives
     * and is only compared in CheckMoney.
     */
    private int money = 0;
    /**
     * Output of CheckMoney, read by the start button right after the call. When it is false the
     * measurement does not begin.
     */
    private boolean isMoreMoney = false;

    FaceDao faceDao;
    /**
     * From the "isfree" extra. It changes the button text, skips the balance check and the
     * payment, and makes setFinishUI consume a VIP use.
     */
    private boolean isFree = false;
    /**
     * Read in onResume only when a user is logged in. If it stays null, setFinishUI skips reducing
     * the VIP count.
     */
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_face_test_wife_layout);
        // Bind after setContentView, because the @BindView fields are looked up in the inflated
        // layout. Every view access below depends on this step.
        ButterKnife.bind(AcWifeClass.this);
        Serializable serializable = getIntent().getSerializableExtra("bean");
        if (serializable != null) {
            bean = (MeasureBean) serializable;
        }
        // Defaults to false, which gives the paid flow.
        isFree = getIntent().getBooleanExtra("isfree", false);
        // The handler is built on the main thread, so its messages run there. It must exist before
        // loadDataBase, whose download threads post to it at once.
        mHandler = new MyHandler(AcWifeClass.this);
        faceDao = new FaceDao(this);
        setTitleBar();
        initUI();
        loadDataBase();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the balance on every return to this screen, for example after a login or a
        // recharge. CheckMoney then compares against this value once the asynchronous callback has
        // landed.
        if (UserLocal.IsLogin(this)) {
            userInfo = UserLocal.ReadUser(AcWifeClass.this);
            getMoneyTotal(userInfo);
        }
    }

    //读取本地数据
    private void loadDataBase() {
        // Only a record passed in the intent gets this path. It shows the stored result directly
        // through setResult(), with no upload, progress bar or payment.
        if (bean != null) {
            // The downloads run off the main thread. The loading tips set just below are applied
            // first, because messages 100 and 200 can only be handled after this method returns on
            // the main thread. If a download fails, its tip stays on screen.
            DownloadBitmap();
            tipman.setText(MyUtil.TranslateChar("图片加载中",this));
            tipwoman.setText(MyUtil.TranslateChar("图片加载中",this));
            ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(postAnimLayout, 200, 10, "alpha", 1.0f, 0.0f);
            ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(maleResult, 200, 10, "alpha", 0f, 1.0f);
            ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(femaleResult, 200, 10, "alpha", 0f, 1.0f);
            // The first gender entry picks the label: 0 gives 女 and any other value gives 男,
            // followed by the first age entry. For example, gender [0] and age [25] fill the
            // string with 女 and "25". Rows describes the male slot and Rows1 the female slot.
            maleResult.setText(String.format(getResources().getString(R.string.face_wife_male_result),
                    (bean.getRows().getGender().get(0)) == 0 ? "女" : "男", "" + String.valueOf(bean.getRows().getAge().get(0))));
            femaleResult.setText(String.format(getResources().getString(R.string.face_wife_male_result),
                    (bean.getRows1().getGender().get(0)) == 0 ? "女" : "男", "" + String.valueOf(bean.getRows1().getAge().get(0))));
            // Moves the shape layout to its result position, 266dp down, instead of the 174dp
            // start position that initUI sets.
            ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(faceShapeLayout, 10, 0, "translationY", 0f, DisplayUtil.dip2px(AcWifeClass.this, 266));
            setResult();
        }
    }

    private void DownloadBitmap() {
        // The two downloads run on separate threads and finish in any order. Each thread posts its
        // own message code, and an exception is only logged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    bitMan = ImageUtil.loadImageSync(bean.getRows_img1());
                    mHandler.obtainMessage(100).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    bitWoman = ImageUtil.loadImageSync(bean.getRows_img2());
                    mHandler.obtainMessage(200).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //显示文字滚轮
    public void setLongScreat() {
        // Called from the start animation's buttonFinish callback. It fades in the gif and the
        // scrolling text that cover the wait for the server.
        ObAnimtor.getInstance(context).MoreAnimator(gifView, 200, 0, "alpha", 0f, 1.0f);
        ObAnimtor.getInstance(context).MoreAnimator(screatScrollView, 200, 0, "alpha", 0f, 1.0f);
        // The gif is optional. If the file is missing, or Glide throws while setting up the load,
        // the view is hidden and the scroll text still runs.
        File file = new File(FaceFileUtils.getInstance(AcWifeClass.this).getFilePath() + "/facegif.gif");
        if (file.exists()) {
            try {
                Glide.with(getApplicationContext()).load(file).diskCacheStrategy(DiskCacheStrategy.DATA).into(gifView);
            } catch (Exception e) {
                gifView.setVisibility(View.GONE);
            }
        } else {
            gifView.setVisibility(View.GONE);
        }
        // Posted, so the animation starts after the view has been laid out. RELATIVE_TO_SELF -1.0
        // moves the text up by its own full height over 32 seconds at a constant speed, and
        // fillAfter keeps it at the end position. The text itself is set on the next statement,
        // before this runnable runs.
        screatScrollView.post(new Runnable() {
            @Override
            public void run() {
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1.0f);
                translateAnimation.setInterpolator(new LinearInterpolator());
                translateAnimation.setDuration(32000);
                translateAnimation.setFillAfter(true);
                screat.startAnimation(translateAnimation);
            }
        });
        screat.setText(FaceUIUtils.getInstance(AcWifeClass.this).getScreat(50));
    }

    //初始化UI
    private void initUI() {
        if(isFree){
            post.setText("VIP免费");
        }else {
            // The price shown comes from the "face_couple" product. The price checked in
            // CheckMoney is looked up through getSku("wife").
            post.setText(String.format(getString(R.string.face_measure_start), FaceUIUtils.getInstance(this).getProductPrice("face_couple")));
        }
        FaceUIUtils.getInstance(AcWifeClass.this).setComment(acFaceMainText, acFaceProgress, post, null, "wife");
        // Places the shape layout at its 174dp start position. showWarn animates it back here
        // after a failed run.
        ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(faceShapeLayout, 10, 0, "translationY", 0f, DisplayUtil.dip2px(AcWifeClass.this, 174));
        // Recolours the existing GradientDrawable backgrounds of these views (see setShape).
        setShape(ellipseBg, getResources().getColor(R.color.face_shape_7f2bcc_color));
        setShape(shapeLayout, getResources().getColor(R.color.face_bg_aa36e2_color));
    }

    //标题栏
    private void setTitleBar() {
        // isImmersive comes from BaseActivity. Only then is the status bar height handed to
        // setLayoutParamsHeight for the title layout.
        if (isImmersive)
            FaceUIUtils.setLayoutParamsHeight("v", acFaceMainTitleLayout, DisplayUtil.getStatusHeight(AcWifeClass.this));
    }

    //结束set up ui

    private void setFinishUI() {
        // Reached only from MyHandler when each image held exactly one face. A VIP free use is
        // therefore consumed after a successful measurement, not when it starts.
        if (isFree) {
            if(userInfo !=null){
                VIPUtils.getInstance(this).reduceVIP(userInfo);
            }
        }
        // Attaches the tap-to-zoom handlers now that the bean holds point data for both faces.
        onTouchListener();
        try {
            ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(finishAnimLayout, 400, 800, "translationY", 0f, DisplayUtil.dip2px(AcWifeClass.this, 294));
            maleResult.setText(String.format(getResources().getString(R.string.face_wife_male_result),
                    (bean.getRows().getGender().get(0)) == 0 ? "女" : "男", "" + String.valueOf(bean.getRows().getAge().get(0))));
            femaleResult.setText(String.format(getResources().getString(R.string.face_wife_male_result),
                    (bean.getRows1().getGender().get(0)) == 0 ? "女" : "男", "" + String.valueOf(bean.getRows1().getAge().get(0))));
            ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(finishAnimLayout, 400, 800, "translationY", 0f, DisplayUtil.dip2px(AcWifeClass.this, 294));
            ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(faceShapeLayout, 400, 800, "translationY", 0f, DisplayUtil.dip2px(AcWifeClass.this, 266));
            ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(maleResult, 400, 800, "alpha", 0f, 1.0f);
            ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(femaleResult, 400, 800, "alpha", 0f, 1.0f);
            faceGetResultBtn.setEnabled(true);
            ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(faceGetResultBtn, 200, 1200, "alpha", 0f, 1.0f);
            ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(faceGetResultBtn, 400, 1200, "scaleX", 0f, 1.0f);
            ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(faceGetResultBtn, 400, 1200, "scaleY", 0f, 1.0f);
            // The start button writes "false". The first finish after it saves the record by
            // clicking collect, then writes "true", so each measurement is stored once. The
            // default "true" means no auto-save when the key was never written.
            if (MyDecisionUtil.getInstance(AcWifeClass.this).get("has_coloect", "true").equals("false")) {
                collect.performClick();
                MyDecisionUtil.getInstance(AcWifeClass.this).put("has_coloect", "true");
            }
        } catch (Exception e) {
            FaceUIUtils.getInstance(AcWifeClass.this).showToast("数据异常！");
        }
    }

    //出现警告
    private void showWarn(int type) {
        // The warning type is chosen in MyHandler: -1 when a face count is below one, 2 for no
        // result or an error, 4 or 5 for several faces in the male or female photo. When the
        // dialog finishes, the screen is put back in its pre-start state so the user can try
        // again.
        FaceDialogUtils.getInstance().getWarrnDialog(AcWifeClass.this, type, new OnWarnInterface() {
            @Override
            public void finish() {
                post.setEnabled(true);
                acFaceProgressTv.setText("");
                acFaceProgress.setProgress(0);
                ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(finishAnimLayout, 250, 120, "scaleX", 1f, 0f);
                ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(finishAnimLayout, 250, 120, "scaleY", 1f, 0f);
                ObAnimtor.getInstance(context).MoreAnimator(gifView, 150, 0, "alpha", 1f, 0f);
                ObAnimtor.getInstance(context).MoreAnimator(screatScrollView, 150, 0, "alpha", 1f, 0f);
                ObAnimtor.getInstance(context).MoreAnimator(acFaceProgress, 150, 0, "alpha", 1f, 0f);
                ObAnimtor.getInstance(context).MoreAnimator(acFaceProgressTv, 150, 0, "alpha", 1f, 0f);
                ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(postAnimLayout, 120, 0, "alpha", 0f, 1f);
                ObAnimtor.getInstance(context).MoreAnimator(postAnimLayout, 200, 0, "translationY", -DisplayUtil.dip2px(context, 226f), 0f);
                ObAnimtor.getInstance(context).MoreAnimator(faceShapeLayout, 400, 0, "translationY", 0f, DisplayUtil.dip2px(context, 174));
                ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(faceButtonCircle, 10, 0, "alpha", 1.0f, 0.0f);
                if(isFree){
                    post.setText("VIP免费");
                }else {
                    post.setText(String.format(getString(R.string.face_measure_start), FaceUIUtils.getInstance(AcWifeClass.this).getProductPrice("face_couple")));
                }
                // Reads the size of the already laid-out button. Its background must be a
                // GradientDrawable, or the cast throws ClassCastException.
                final int width = post.getWidth();
                final int heigh = post.getHeight();
                final GradientDrawable backDrawable = (GradientDrawable) post.getBackground();
                // The listener ignores the animated int. On each frame it pins the drawable bounds
                // to the button's full size, while g animates cornerRadius from 24dp to the button
                // height. Both run together for 300 ms at a constant speed.
                ValueAnimator animator = ValueAnimator.ofInt(width, heigh);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator animation) {
                        backDrawable.setBounds(0, 0, width, heigh);
                    }
                });

                ObjectAnimator g = ObjectAnimator.ofFloat(backDrawable, "cornerRadius",
                        DisplayUtil.dip2px(context, 24f), heigh);

                AnimatorSet set = new AnimatorSet();
                set.setDuration(300).setInterpolator(new LinearInterpolator());
                set.playTogether(animator, g);
                set.start();
            }
        });
    }

    /**
     * Returns a string that setHttp splits on '#'. If getBitmapInt returned "X", the result would
     * be "FQXYC#&wh=X", giving the tokens "FQXYC" and "&wh=X".
     */
    private String initHttpData() {
        return "FQXYC#&wh=" + ProcessingUtils.getInstance(AcWifeClass.this).getBitmapInt(1, isBigPic, false);
    }

    //构建体
    private void setHttp() {
        // The length check covers a string without '#'. Only the first two tokens are used, so any
        // further '#' drops the text after it.
        String[] face = initHttpData().split("#");
        // Uploads the male and female files together. Each file name follows its zoom flag, so a
        // zoomed view at start time sends the big file. The reply string is handed to the main
        // thread as message 4353 and parsed there.
        FaceHttpUtils.getInstance().SetHttpBody(FaceHttpUtils.getInstance().faceMeasureUrl(face[0], face.length > 1 ? face[1] : ""),
                FaceFileUtils.getInstance(AcWifeClass.this).getFilePath() + (isBigPic ? FaceFileUtils.FaceMeasureImgBigName : FaceFileUtils.FaceMeasureImgName),
                FaceFileUtils.getInstance(AcWifeClass.this).getFilePath() + (isWifeBigPic ? FaceFileUtils.FaceWifeImgBigName : FaceFileUtils.FaceWifeImgName),
                new OnReqDataInterface() {
                    @Override
                    public void finish(String content) {
                        mHandler.obtainMessage(4353, content).sendToTarget();
                    }
                });
    }


    //点击事件
    private void onTouchListener() {
        // Both branches below redraw from the plain male file, not the big one, whatever the zoom
        // state.
        String fileName = FaceFileUtils.getInstance(AcWifeClass.this).getFilePath() + FaceFileUtils.FaceMeasureImgName;
        ProcessingUtils.getInstance(AcWifeClass.this).OnTouch(maleImg, bean, new OnTouchInterface() {
            @Override
            public void onTouch(int newId) {
                // Each tap toggles the zoom. Zooming in draws the enlarged point image for newId.
                // After 120 ms, once maleImg has its size, it adds an overlay for point group
                // newId / 4; for example, newId 9 gives group 2 by integer division. Zooming out
                // redraws the line view and removes the overlay.
                if (isBigPic) {
                    FaceUIUtils.getInstance(getApplicationContext()).startMedia();
                    isBigPic = false;
                    Glide.with(AcWifeClass.this).load(ProcessingUtils.getInstance(AcWifeClass.this).drawLineToBytes(bean, fileName, false, isBigPic)).into(maleImg);
                    try {
                        // Clears every overlay added by earlier zooms. The exception is swallowed.
                        maleTransBmp.removeAllViews();
                    } catch (Exception e) {
                    }
                } else {
                    FaceUIUtils.getInstance(getApplicationContext()).startMedia();
                    isBigPic = true;
                    byte[] bmp = ProcessingUtils.getInstance(context).drawPointBigToBytes(bean, fileName, newId, true, false);
                    Glide.with(AcWifeClass.this).load(bmp).into(maleImg);
                    // Created on the main thread, so the runnable runs there. Reading getWidth and
                    // getHeight after the delay sizes the overlay bitmap to the image as drawn at
                    // that moment.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            byte[] bytes = ProcessingUtils.getInstance(context)
                                    .getTrans_Point_Bmp(getApplicationContext(), bean, newId / 4, maleImg.getWidth(), maleImg.getHeight(), false);
                            if (bytes != null) {
                                // Replaced on every zoom. Only the view most recently added is
                                // held in the field, and removeAllViews clears every overlay when
                                // zooming back out.
                                maleframeView = new ImageView(AcWifeClass.this);
                                maleframeView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                                maleTransBmp.addView(maleframeView);
                                maleframeView.setScaleType(ImageView.ScaleType.FIT_XY);
                                maleframeView.setAdjustViewBounds(true);
                            }
                        }
                    }, 120);
                }
            }
        });
        final String fileWifeName = FaceFileUtils.getInstance(AcWifeClass.this).getFilePath() + FaceFileUtils.FaceWifeImgName;

        // Mirrors the male handler for the female image. It uses the wife file, the isWifeBigPic
        // flag and true for the wife-side argument.
        ProcessingUtils.getInstance(AcWifeClass.this).OnTouchWife(femaleImg, bean, new OnTouchInterface() {
            @Override
            public void onTouch(int newId) {
                if (isWifeBigPic) {
                    FaceUIUtils.getInstance(getApplicationContext()).startMedia();
                    isWifeBigPic = false;
                    Glide.with(AcWifeClass.this).load(ProcessingUtils.getInstance(AcWifeClass.this).drawLineToBytes(bean, fileWifeName, true, isWifeBigPic)).into(femaleImg);
                    try {
                        femaleTransBmp.removeAllViews();
                    } catch (Exception e) {
                    }
                } else {
                    FaceUIUtils.getInstance(getApplicationContext()).startMedia();
                    isWifeBigPic = true;
                    byte[] bmp = ProcessingUtils.getInstance(context).drawPointBigToBytes(bean, fileWifeName, newId, true, true);
                    Glide.with(AcWifeClass.this).load(bmp).into(femaleImg);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            byte[] bytes = ProcessingUtils.getInstance(context)
                                    .getTrans_Point_Bmp(getApplicationContext(), bean, newId / 4, femaleImg.getWidth(), femaleImg.getHeight(), true);
                            if (bytes != null) {
                                femaleframeView = new ImageView(AcWifeClass.this);
                                femaleframeView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                                femaleTransBmp.addView(femaleframeView);
                                femaleframeView.setScaleType(ImageView.ScaleType.FIT_XY);
                                femaleframeView.setAdjustViewBounds(true);
                            }
                        }
                    }, 120);
                }
            }
        });
    }

    //开始进度栏
    private void startProgress() {
        // A one-element array lets the TimerTask change the counter. The first tick comes at 40
        // ms, then one every 50 ms, on the Timer thread. From 0 the count gains 1 per tick and
        // reaches 41 after 41 ticks, about 2 seconds. If bean is still null it then gains about
        // 0.1 per tick, about 30 seconds to reach 100. With a bean it gains 1 per tick, about 3
        // seconds.
        final float[] progress = {0};
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 结果未返回时，进度过40后放慢
                progress[0] += progress[0] > 40 ? (bean != null ? 1 : 0.1) : 1;
                acFaceProgress.setProgress((int) progress[0]);
                // The tick that reaches 100 still posts its message, and that message triggers
                // MyHandler's final branch. With no reply by then, that branch shows warning type
                // 2.
                if (acFaceProgress.getProgress() >= 100) {
                    timer.cancel();
                }
                mHandler.obtainMessage(4357, acFaceProgress.getProgress()).sendToTarget();
            }
        }, 40, 50);
    }

    private void setShape(View view, int color) {
        // The view's background must be a GradientDrawable, or the cast throws. The colour is set
        // on the drawable the view already has.
        GradientDrawable myGrad = (GradientDrawable) view.getBackground();
        myGrad.setColor(color);
    }

    //获取图片资源
    private void getCamera(final String fileName) {
        FaceDialogUtils.getInstance().showChooseDialog(AcWifeClass.this, new OnCamera() {
            @Override
            public void onCamera(boolean isCamera) {
                if (isCamera) {
                    // If IsShowPermissions returns false for any listed permission, the method
                    // returns without requesting anything and the camera does not open.
                    for (String str : permissions) {
                        if (!PermissionUtils.IsShowPermissions(AcWifeClass.this, str))
                            return;
                    }
                    PermissionUtils.requestPermissions(AcWifeClass.this, permissions, false, new PermissionUtils.onPermissionInterface() {
                        @Override
                        public void onCompleted(boolean isSuccess) {
                            if (!isSuccess)
                                return;
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                            // The file name passed in is FaceMeasureImgName or FaceWifeImgName.
                            // The camera writes into that file, and the 4354 branch of
                            // onActivityResult reads it back by the same isMan choice.
                            File file = FaceFileUtils.getInstance(AcWifeClass.this).CreateFile(FaceFileUtils.getInstance(AcWifeClass.this).getFilePath(), fileName);
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(AcWifeClass.this, getPackageName() + ".fileProvider", file) : Uri.fromFile(file));
                            startActivityForResult(cameraIntent, 4354);
                        }
                    });
                } else {
                    // A picked image comes back as request 4355 with its Uri in the result data.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    startActivityForResult(intent, 4355);
                }
            }
        });
    }

    //处理选图、拍照与裁切的返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, shots and crops are ignored, so the choose and cut
        // flags stay as they were.
        if (resultCode == RESULT_OK)
            if (requestCode == 4355 && data != null) {
                Uri uri = data.getData();
                String[] proj = {"_data"};
                try {
                    // Cursor is only moved and closed; the image itself is read from the Uri. Any
                    // failure in this block, a null cursor included, is logged, and the crop screen
                    // below does not open.
                    Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                    cursor.moveToFirst();
                    BitmapFactory.Options options;
                    // The Uri is opened twice: once for the options and once for the pixels.
                    // try-with-resources closes each stream.
                    try (InputStream optionsStream = getContentResolver().openInputStream(uri)) {
                        options = ProcessingUtils.getInstance(AcWifeClass.this).getBitmapOptions(optionsStream, false);
                    }

                    Bitmap imageBitmap;
                    try (InputStream imageStream = getContentResolver().openInputStream(uri)) {
                        imageBitmap = BitmapFactory.decodeStream(imageStream, null, options);
                    }
                    // If reading or applying the rotation fails, the image is kept unrotated and
                    // processing goes on.
                    try {
                        int degree = ProcessingUtils.getInstance(AcWifeClass.this).readPictureDegree(FaceFileUtils.getInstance(AcWifeClass.this).getRealFilePath(uri));
                        imageBitmap = ProcessingUtils.getInstance(AcWifeClass.this).rotaPicture(degree, imageBitmap);
                    } catch (Exception e) {
                    }

                    // 0 selects the male slot and 1 the female slot. The saved file is what the
                    // crop screen and the upload use later.
                    ProcessingUtils.getInstance(AcWifeClass.this).compressBmpToFile(imageBitmap, (isMan ? 0 : 1));
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // chooseMan or chooseWoman is set only once the picture was loaded and saved.
                if (isMan) {
                    chooseMan = true;
                    cutMan = true;
                    // The crop screen is told the caller ("wife") and the slot. It reports back as
                    // request 4356.
                    Intent intent = new Intent(AcWifeClass.this, AcPictureCutClass.class);
                    intent.putExtra("from", "wife");
                    intent.putExtra("isman", true);
                    startActivityForResult(intent, 4356);
                } else {
                    chooseWoman = true;
                    cutWoman = true;
                    Intent intent = new Intent(AcWifeClass.this, AcPictureCutClass.class);
                    intent.putExtra("from", "wife");
                    intent.putExtra("isman", false);
                    startActivityForResult(intent, 4356);
                }
            } else if (requestCode == 4354) {
                // The camera wrote here, using the file name getCamera received, which isMan still
                // matches.
                String path = FaceFileUtils.getInstance(AcWifeClass.this).getFilePath() + (isMan ? FaceFileUtils.FaceMeasureImgName : FaceFileUtils.FaceWifeImgName);
                try {
                    BitmapFactory.Options options;
                    try (InputStream optionsStream = new FileInputStream(new File(path))) {
                        options = ProcessingUtils.getInstance(AcWifeClass.this).getBitmapOptions(optionsStream, false);
                    }
                    Bitmap imageBitmap;
                    try (InputStream imageStream = new FileInputStream(new File(path))) {
                        imageBitmap = BitmapFactory.decodeStream(imageStream, null, options);
                    }
                    // Unlike the gallery branch, a rotation failure here aborts with a logged
                    // error. The slot is then left unset and no crop follows.
                    int degree = ProcessingUtils.getInstance(AcWifeClass.this).readPictureDegree(path);
                    imageBitmap = ProcessingUtils.getInstance(AcWifeClass.this).rotaPicture(degree, imageBitmap);
                    ProcessingUtils.getInstance(AcWifeClass.this).compressBmpToFile(imageBitmap, (isMan ? 0 : 1));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (isMan) {
                    chooseMan = true;
                    cutMan = true;
                    Intent intent = new Intent(AcWifeClass.this, AcPictureCutClass.class);
                    intent.putExtra("from", "wife");
                    intent.putExtra("isman", true);
                    startActivityForResult(intent, 4356);
                } else {
                    chooseWoman = true;
                    cutWoman = true;
                    Intent intent = new Intent(AcWifeClass.this, AcPictureCutClass.class);
                    intent.putExtra("from", "wife");
                    intent.putExtra("isman", false);
                    startActivityForResult(intent, 4356);
                }
            } else if (requestCode == 4356) {
                // Both flags are checked. A flag left set by an earlier cancelled crop makes that
                // slot reload its file too.
                if (cutMan) {
                    cutMan = false;
                    tipman.setVisibility(View.GONE);
                    // Reads the cropped result from the slot's fixed file name rather than from
                    // the returned Intent.
                    byte[] bitmapByte = ProcessingUtils.getInstance(this).getBitmapByte(AcWifeClass.this, FaceFileUtils.getInstance(context).getFilePath() + FaceFileUtils.FaceMeasureImgName);
                    Glide.with(this).load(bitmapByte).into(maleImg);
                }
                if (cutWoman) {
                    cutWoman = false;
                    tipwoman.setVisibility(View.GONE);
                    byte[] bitmapByte = ProcessingUtils.getInstance(this).getBitmapByte(AcWifeClass.this, FaceFileUtils.getInstance(context).getFilePath() + FaceFileUtils.FaceWifeImgName);
                    Glide.with(this).load(bitmapByte).into(femaleImg);
                }
            }
    }


    private void setResult(String familyFace) {
        // Splits the text on '#'. For example, "A#B" becomes two paragraphs, "A" and "B", each
        // starting with a two-character full-width indent. Text after a second '#' is dropped, and
        // a string without '#' becomes one paragraph.
        if (familyFace.contains("#")) {
            String[] fam = familyFace.split("#");
            wifeContentTv.setText(MyUtil.TranslateChar("　　" + fam[0] + "\n　　" + fam[1],this));
        } else {
            wifeContentTv.setText(MyUtil.TranslateChar("　　" + familyFace,this));
        }
    }


    //付钱
    private void PayMoney(String sku) {
        // Does nothing without a stored user. The outcome of the payment arrives through
        // MyOnPayEvent.
        UserInfo user = UserLocal.ReadUser(this);
        if (user != null) {
            MoneyUI.FaceForMoneyUI(user.User, sku, new MyOnPayEvent(), this);
        }
    }

    private void getMoneyTotal(UserInfo userInfo) {
        // Asynchronous: money changes only when the callback delivers a non-null info, which may
        // be after CheckMoney has already read it.
        MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 info) {
                if (info != null) {
                    money = info.Integration;
                }
            }
        });
    }

    //判断钱是否足够
    public void CheckMoney() {
        if (UserLocal.IsLogin(this)) {
            UserInfo user = UserLocal.ReadUser(this);
            if (user != null) {
                // A free run needs no balance, so the check passes whatever money holds.
                if (isFree){
                    isMoreMoney = true;
                    return;
                }
                // The price string must parse as an int, or NumberFormatException propagates to
                // the click handler.
                final int last = Integer.parseInt(FaceUIUtils.getInstance(this).getProductPrice(FaceUIUtils.getInstance(this).getSku("wife")));
                if (money < last) {
                    // The dialog returns at once, so the start button sees isMoreMoney unchanged
                    // and stops. A successful recharge then sets money to the price and clicks the
                    // start button again, which re-runs the whole start sequence.
                    MoneyUI.ShowRechargeDialog(money, last, this, new RechargeDialog.OnPlayListener() {
                        @Override
                        public void onSuccess(boolean isSuccess) {
                            if (isSuccess) {
                                money = last;
                                isMoreMoney = true;
                                post.performClick();
                            } else isMoreMoney = false;
                        }
                    });
                } else isMoreMoney = true;
            }
        } else {
            // When nobody is logged in, only the login dialog appears and isMoreMoney keeps its
            // previous value.
            MoneyUI.ShowToLoginDialog(this);
        }
    }

    //点击事件
    @OnClick({R.id.ac_face_main_back, R.id.face_measure_post, R.id.share_, R.id.face_get_result_btn, R.id.collect_, R.id.male_img, R.id.female_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_face_main_back:
                // Clears the two frame colours that setResult() had set before leaving.
                // finish(true) is BaseActivity's overload.
                setShape(maleTvFrame, getResources().getColor(R.color.transparent));
                setShape(femaleTvFrame, getResources().getColor(R.color.transparent));
                finish(true);
                break;
            case R.id.share_:
                FaceShareUtils.getInstance(this).getScrollShareButton(this, view, "wife", R.color.face_shape_8b36e2_color, scrollView, acFaceMainTitleLayout);
                break;
            case R.id.face_measure_post:
                // Re-arms the single auto-save that setFinishUI performs after a successful run.
                MyDecisionUtil.getInstance(this).put("has_coloect", "false");
                // A network type of 0 stops the start with a toast, before any photo or balance
                // check.
                if (NetworkDetectorUtil.getNetworkType(this) == 0) {
                    FaceUIUtils.getInstance(this).showToast(getResources().getString(R.string.warn_no_face_net));
                    return;
                }
                if (!chooseMan) {
                    FaceUIUtils.getInstance(AcWifeClass.this).showToast(getResources().getString(R.string.face_warn_man));
                    return;
                }
                if (!chooseWoman) {
                    FaceUIUtils.getInstance(AcWifeClass.this).showToast(getResources().getString(R.string.face_warn_woman));
                    return;
                }
                // Only checks the balance. The actual charge happens later, when the result button
                // calls PayMoney.
                CheckMoney();
                if (!isMoreMoney) {
                    if (UserLocal.IsLogin(AcWifeClass.this)) {
                        FaceUIUtils.getInstance(this).showToast(getResources().getString(R.string.err_need_money));
                    }
                    return;
                }
                // The button stays disabled until showWarn re-enables it. Clearing bean keeps the
                // progress slow until the new reply arrives, and lets the 100% branch detect a
                // missing result.
                post.setEnabled(false);
                post.setText("");
                bean = null;
                // Plays the start animation. Its buttonFinish callback then starts the scrolling
                // text and the progress Timer.
                FaceUIUtils.getInstance(AcWifeClass.this).startAnim("wife", post, faceButtonCircle, faceShapeLayout,
                        postAnimLayout, null, acFaceProgress, acFaceProgressTv, new OnAnimInterface() {
                            @Override
                            public void buttonFinish() {
                                setLongScreat();
                                startProgress();
                            }
                        });
                // The upload runs at the same time as the animation. Its reply races the progress
                // bar, which slows down until bean is set.
                new sendHttp(AcWifeClass.this).start();
                break;
            case R.id.male_img:
                // Setting isMan before getCamera routes the coming activity result to the male
                // slot.
                isMan = true;
                getCamera(FaceFileUtils.FaceMeasureImgName);
                break;
            case R.id.female_img:
                isMan = false;
                getCamera(FaceFileUtils.FaceWifeImgName);
                break;
            case R.id.collect_:
                // A set collect date means this record is already stored, so it is not saved
                // twice. The date is the current time in milliseconds, as a string.
                if (bean.getCollectDate() != null) {
                    FaceUIUtils.getInstance(AcWifeClass.this).showToast(getResources().getString(R.string.collect_has));
                    return;
                }
                bean.setCollectDate(new Date().getTime() + "");
                Gson gson = new Gson();
                // Stores the whole bean as JSON with type 1, including the collect date just set.
                faceDao.addFace(new faceDbBean(new Date().getTime() + "", 1, gson.toJson(bean)));
                FaceUIUtils.getInstance(AcWifeClass.this).showToast(getResources().getString(R.string.collect_suc));
                break;
            case R.id.face_get_result_btn:
                // A paid or free run reveals the result directly. Otherwise a payment starts, and
                // the balance is refetched for the next CheckMoney.
                if(isPaySuccess || isFree){
                    setResult();
                }else {
                    PayMoney(FaceUIUtils.getInstance(AcWifeClass.this).getSku("wife"));
                    if (UserLocal.IsLogin(AcWifeClass.this)) {
                        getMoneyTotal(UserLocal.ReadUser(AcWifeClass.this));
                    }
                }
                break;
        }
    }

    //显示结果
    private void setResult() {
        // Hides and disables the result button, so a second reveal cannot start while the
        // animations run.
        faceGetResultBtn.setAlpha(0f);
        faceGetResultBtn.setEnabled(false);
        setShape(maleResult, getResources().getColor(R.color.face_shape_189d9e_color));
        setShape(femaleResult, getResources().getColor(R.color.face_shape_189d9e_color));
        setShape(maleTvFrame, getResources().getColor(R.color.face_shape_8520b5_color));
        setShape(femaleTvFrame, getResources().getColor(R.color.face_shape_8520b5_color));
        // The confidence is formatted with a percent sign; for example, 85 becomes "85%".
        wifePercent.setText(String.format(getResources().getString(R.string.face_measure_wife_percent), bean.getConfidence() + "%"));
        setResult(bean.getFamilyFace());
        // The animations are chained: content fades in, then content and topDataLayout both move
        // up 128dp. When that move ends, the child layout is resized.
        ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(content, 200, 0, "alpha", 0f, 1.0f).addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                content.setVisibility(View.VISIBLE);
                ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(bg, 200, 200, "alpha", 0f, 1.0f);
                ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(content, 400, 200, "translationY", 0f, -DisplayUtil.dip2px(AcWifeClass.this, 128));
                ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(topDataLayout, 400, 200, "translationY", 0f, -DisplayUtil.dip2px(AcWifeClass.this, 128)).addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Posted, so child.getHeight() is read after layout. The child is
                        // shortened by the same 128dp the blocks moved up, then the bottom buttons
                        // and tips appear.
                        child.post(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("face_test" + child.getHeight());
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(child.getLayoutParams());
                                params.height = child.getHeight() - DisplayUtil.dip2px(AcWifeClass.this, 128);
                                System.out.println("face_test" + params.height);
                                child.setLayoutParams(params);
                                System.out.println("face_test" + child.getHeight());
                                bottomButtonLayout.setVisibility(View.VISIBLE);
                                tips.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
    }

    /**
     * Receives the outcome of PayMoney. Only success and error do anything.
     */
    public class MyOnPayEvent implements MoneyUI.OnPayEvent {
        @Override
        public void onPaySuccess() {
            // Remembered, so later taps on the result button skip payment.
            isPaySuccess = true;
            setResult();
        }

        @Override
        public void onPayError(String error) {
            // A failed payment opens the payment UI again straight away.
            PayMoney(FaceUIUtils.getInstance(AcWifeClass.this).getSku("wife"));
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onHasPay() {
        }

        @Override
        public void onRecharge() {
        }
    }

    private MyHandler mHandler;

    static class MyHandler extends Handler {
        /**
         * A weak reference, so queued messages do not keep a closed activity alive. Messages that
         * arrive after it has been collected are dropped.
         */
        private WeakReference<AcWifeClass> mOuter;

        public MyHandler(AcWifeClass activity) {
            mOuter = new WeakReference<AcWifeClass>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final AcWifeClass activity = mOuter.get();
            if (activity != null) {
                // Message codes: 100 and 200 are downloaded bitmaps, 4357 is a progress tick, 4353
                // is the server reply.
                switch (msg.what) {
                    case 100:
                        if (activity.bitMan != null) {
                            activity.tipman.setVisibility(View.GONE);
                            activity.maleImg.setImageBitmap(activity.bitMan);
                        }
                        break;
                    case 200:
                        if (activity.bitWoman != null) {
                            activity.tipwoman.setVisibility(View.GONE);
                            activity.femaleImg.setImageBitmap(activity.bitWoman);
                        }
                        break;
                    case 4357:
                        // The resource name is built from the value getPercent returns. For
                        // example, 10 gives "face_pro010", and 40 gets "_success" added to give
                        // "face_pro040_success".
                        int progress = FaceUIUtils.getPercent((Integer) msg.obj);
                        int _id = activity.getResources().getIdentifier("face_pro0" + progress + (progress == 40 ? "_success" : ""), "string", activity.getPackageName());
                        // Values up to 99 only update the label. Anything above closes the
                        // animation and judges the result.
                        if (progress <= 99) {
                            activity.acFaceProgressTv.setText(_id);
                        } else {
                            ObAnimtor.getInstance(activity).MoreAnimator(activity.postAnimLayout, 120, 1, "alpha", 1f, 0f);
                            ObAnimtor.getInstance(activity).MoreAnimator(activity.finishAnimLayout, 250, 120, "scaleX", 0f, 1f);
                            ObAnimtor.getInstance(activity).MoreAnimator(activity.finishAnimLayout, 250, 120, "scaleY", 0f, 1f);
                            try {
                                if (activity.bean != null) {
                                    activity.acFaceProgressTv.setText(_id);
                                    // Both photos must hold at least one face, or warning -1 is
                                    // shown. More than one face in the male photo gives warning 4,
                                    // then in the female photo warning 5. Exactly one face in each
                                    // finishes the run.
                                    if (activity.bean.getRows().getFace_num() >= 1 && activity.bean.getRows1().getFace_num() >= 1) {
                                        if (activity.bean.getRows().getFace_num() != 1) {
                                            Glide.with(activity).load(ProcessingUtils.getInstance(activity).drawLineToBytes(activity.bean, FaceFileUtils.getInstance(activity).getFilePath() + (activity.isBigPic ? FaceFileUtils.FaceMeasureImgBigName : FaceFileUtils.FaceMeasureImgName), false, activity.isBigPic)).into(activity.maleImg);
                                            Glide.with(activity).load(ProcessingUtils.getInstance(activity).drawLineToBytes(activity.bean, FaceFileUtils.getInstance(activity).getFilePath() + (activity.isWifeBigPic ? FaceFileUtils.FaceWifeImgBigName : FaceFileUtils.FaceWifeImgName), true, activity.isWifeBigPic)).into(activity.femaleImg);
                                            // The face lines are drawn and tap zoom is enabled,
                                            // even though a warning follows.
                                            activity.onTouchListener();
                                            activity.showWarn(4);
                                        } else if (activity.bean.getRows1().getFace_num() != 1) {
                                            Glide.with(activity).load(ProcessingUtils.getInstance(activity).drawLineToBytes(activity.bean, FaceFileUtils.getInstance(activity).getFilePath() + (activity.isBigPic ? FaceFileUtils.FaceMeasureImgBigName : FaceFileUtils.FaceMeasureImgName), false, activity.isBigPic)).into(activity.maleImg);
                                            Glide.with(activity).load(ProcessingUtils.getInstance(activity).drawLineToBytes(activity.bean, FaceFileUtils.getInstance(activity).getFilePath() + (activity.isWifeBigPic ? FaceFileUtils.FaceWifeImgBigName : FaceFileUtils.FaceWifeImgName), true, activity.isWifeBigPic)).into(activity.femaleImg);
                                            activity.onTouchListener();
                                            activity.showWarn(5);
                                        } else {
                                            Glide.with(activity).load(ProcessingUtils.getInstance(activity).drawLineToBytes(activity.bean, FaceFileUtils.getInstance(activity).getFilePath() + (activity.isBigPic ? FaceFileUtils.FaceMeasureImgBigName : FaceFileUtils.FaceMeasureImgName), false, activity.isBigPic)).into(activity.maleImg);
                                            Glide.with(activity).load(ProcessingUtils.getInstance(activity).drawLineToBytes(activity.bean, FaceFileUtils.getInstance(activity).getFilePath() + (activity.isWifeBigPic ? FaceFileUtils.FaceWifeImgBigName : FaceFileUtils.FaceWifeImgName), true, activity.isWifeBigPic)).into(activity.femaleImg);
                                            activity.setFinishUI();
                                        }
                                    } else {
                                        activity.showWarn(-1);
                                    }
                                } else {
                                    activity.showWarn(2);
                                }
                            } catch (Exception e) {
                                activity.showWarn(2);
                            }
                        }
                        break;
                    // A null reply leaves bean null. The progress then creeps to 100 and ends in
                    // warning type 2.
                    case 4353:
                        if (msg.obj != null) {
                            activity.bean = FaceUIUtils.getInstance(activity).getBeanFromJson((String) msg.obj);
                            // Marks the parsed bean with the "wife" type before it is judged or
                            // saved.
                            activity.bean.setType(FaceUIUtils.getInstance(activity).updateBeanType("wife"));
                        }
                        break;
                }
            }
        }
    }

    /**
     * The latest zoom overlays added in onTouchListener, one for each image.
     */
    private ImageView maleframeView;
    private ImageView femaleframeView;

    private static class sendHttp extends Thread {
        /**
         * A weak reference, so the running upload does not keep the activity alive. If the
         * activity is already collected, nothing is sent.
         */
        WeakReference<AcWifeClass> mThreadActivityRef;

        sendHttp(AcWifeClass activity) {
            mThreadActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            super.run();
            if (mThreadActivityRef == null)
                return;
            // get() is called again for the call. If the activity was collected between the check
            // and the call, a NullPointerException ends this thread.
            if (mThreadActivityRef.get() != null)
                mThreadActivityRef.get().setHttp();
        }
    }

}
