/*
 * Runs a paid face-measurement screen: it shows a stored face photo, runs a timed progress
 * animation while uploading the photo, then shows the parsed result or a warning. Pressing the
 * post button checks network, login and balance, starts the button animation, and starts a
 * sendHttp thread; when the animation ends, setLongScreat and startProgress begin. Background
 * threads reach the UI only through MyHandler: code 4353 carries the response JSON that becomes
 * bean, and code 4357 carries progress. At 100% the handler chooses between showWarn and
 * setFinishUI. The shared fields bean, isBigPic, from, isFree and money decide the request, the
 * image drawn, the price shown and the result screen opened.
 */
package predictor.calendar.ui.facemeasure.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.faceRecognition.utils.DataUtils;
import predictor.calendar.ui.facemeasure.control.OnAnimInterface;
import predictor.calendar.ui.facemeasure.control.OnDateCheckInterface;
import predictor.calendar.ui.facemeasure.control.OnReqDataInterface;
import predictor.calendar.ui.facemeasure.control.OnSexCheckInterface;
import predictor.calendar.ui.facemeasure.control.OnTouchInterface;
import predictor.calendar.ui.facemeasure.control.OnWarnInterface;
import predictor.calendar.ui.facemeasure.control.custom.CustomHorizontalProgres;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;
import predictor.calendar.ui.facemeasure.utils.FaceDialogUtils;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;
import predictor.calendar.ui.facemeasure.utils.FaceHttpUtils;
import predictor.calendar.ui.facemeasure.utils.FaceUIUtils;
import predictor.calendar.ui.facemeasure.utils.ObAnimtor;
import predictor.calendar.ui.facemeasure.utils.ProcessingUtils;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyDecisionUtil;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;

/**
 * Activity for one measurement mode, chosen by the "from" extra; its fields are shared between
 * click handlers, the timer thread, the request thread and MyHandler.
 */
public class AcFaceTestClass extends BaseActivity {

    @BindView(R.id.ac_face_progress)
    CustomHorizontalProgres acFaceProgress;
    @BindView(R.id.ac_face_main_text)
    ImageView acFaceMainText;
    @BindView(R.id.ac_face_main_title_layout)
    RelativeLayout acFaceMainTitleLayout;
    @BindView(R.id.face_img)
    ImageView faceImg;
    @BindView(R.id.post_anim_layout)
    FrameLayout postAnimLayout;
    @BindView(R.id.face_button_circle)
    ImageView faceButtonCircle;
    @BindView(R.id.ac_face_progress_tv)
    TextView acFaceProgressTv;
    @BindView(R.id.inputDateLayout)
    FrameLayout inputDateLayout;
    @BindView(R.id.finish_anim_layout)
    FrameLayout finishAnimLayout;
    @BindView(R.id.trans_bmp)
    FrameLayout transBmp;
    @BindView(R.id.screat)
    TextView screat;
    @BindView(R.id.screat_scrollView)
    ScrollView screatScrollView;
    @BindView(R.id.gif_view)
    ImageView gifView;
    @BindView(R.id.face_marriage_date)
    TextView faceMarriageDate;
    @BindView(R.id.face_marriage_sex)
    TextView faceMarriageSex;
    @BindView(R.id.face_age)
    TextView faceAge;
    @BindView(R.id.face_sex)
    TextView faceSex;
    @BindView(R.id.face_get_result_btn)
    Button faceGetResultBtn;
    @BindView(R.id.ac_face_result_layout)
    LinearLayout resultLayout;
    @BindView(R.id.face_measure_post)
    Button post;
    @BindView(R.id.face_shape_layout)
    RelativeLayout faceShapeLayout;

    /**
     * Overlay created by runnable and added to transBmp while zoomed in; transBmp.removeAllViews
     * discards it when zooming out.
     */
    ImageView frameView;

    private UserInfo userInfo;
    /**
     * Main-thread handler used only to delay runnable by 300 ms after a zoom touch, and to cancel
     * it on zoom out.
     */
    private Handler handler = new Handler();

    /**
     * Receives messages 4353 and 4357 from worker threads so that bean and the views are changed
     * on the main thread.
     */
    private MyHandler mHandler;
    // index 0 is female, index 1 is male
    private String[] genders = {"女", "男"};

    /**
     * Marriage-mode date: starts from the saved "ac_face_marriage_date" value or now, is replaced
     * by the date dialog, and supplies both the yyyyMMdd date and the hour of the marriage
     * request.
     */
    private Date currentDate = null;
    /**
     * Parsed result; null until a 4353 message arrives. setHttp clears it, and startProgress slows
     * down while it is null.
     */
    private MeasureBean bean = null;
    /**
     * Zoom flag flipped by each touch; it also selects the big image file in setHttp and in the
     * 100% branch of MyHandler.
     */
    private boolean isBigPic = false;
    /**
     * Set only by onPaySuccess; once true, the result button opens the result screen without
     * asking for payment again.
     */
    private boolean isPaySuccess = false;
    /**
     * User balance: read from the "money" extra, then replaced by GetUserHistoryInfo, and compared
     * with the product price in CheckMoney.
     */
    private int money = 0;
    /**
     * Gate written by CheckMoney; the post click goes on to the measurement only when it is true.
     */
    private boolean isMoreMoney = false;
    /**
     * Mode key, defaulting to "marriage". It picks the API in initHttpData, the sku and price,
     * which layouts move, and which result activity opens.
     */
    private String from;
    /**
     * Feature index passed to runnable, computed from the touch index divided by 4.
     */
    private int position;
    /**
     * From the "isfree" extra. When true, the price check and payment are skipped, and setFinishUI
     * calls reduceVIP.
     */
    private boolean isFree = false;


    /**
     * Builds the zoom overlay for position at faceImg's current size and adds it to transBmp;
     * nothing is added when no bytes come back.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            byte[] trans_Point_Bmp = ProcessingUtils.getInstance(context).getTrans_Point_Bmp(getApplicationContext(), bean, position, faceImg.getWidth(), faceImg.getHeight(), false);
            if (trans_Point_Bmp != null) {
                frameView = new ImageView(AcFaceTestClass.this);
                frameView.setImageBitmap(BitmapFactory.decodeByteArray(trans_Point_Bmp, 0, trans_Point_Bmp.length));
                transBmp.addView(frameView);
                frameView.setScaleType(ImageView.ScaleType.FIT_XY);
                frameView.setAdjustViewBounds(true);
            }
        }
    };

    /**
     * Binding must come before getFrom and initUI, because both write to bound views; mHandler is
     * created before any request can post to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_face_test_layout);
        ButterKnife.bind(this);
        mHandler = new MyHandler(this);
        // Resets this preference flag to "false" each time the screen is created.
        MyDecisionUtil.getInstance(this).put("has_coloect", "false");
        getFrom();
        setTitleBar();
        initUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the balance on every resume, so money is current after returning from login or
        // recharge; logged-out users keep the intent value.
        if (UserLocal.IsLogin(this)) {
            userInfo = UserLocal.ReadUser(this);
            getMoneyTotal(userInfo);
        }
    }

    /**
     * Thread that runs setHttp off the main thread. The weak reference lets a finished activity be
     * collected; in that case no request is sent.
     */
    private static class sendHttp extends Thread {
        WeakReference<AcFaceTestClass> mThreadActivityRef;

        sendHttp(AcFaceTestClass activity) {
            mThreadActivityRef = new WeakReference<AcFaceTestClass>(activity);
        }

        @Override
        public void run() {
            super.run();
            if (mThreadActivityRef == null) {
                return;
            }
            AcFaceTestClass activity = mThreadActivityRef.get();
            if (activity != null) {
                activity.setHttp();
            }
        }
    }

    /**
     * Called from buttonFinish after the start animation. Fades in the gif and the scrolling text;
     * the gif comes from facegif.gif in the face file directory and is hidden if that file is
     * missing or Glide throws.
     */
    public void setLongScreat() {
        ObAnimtor.getInstance(context).MoreAnimator(gifView, 200, 0, "alpha", 0.0f, 1.0f);
        ObAnimtor.getInstance(context).MoreAnimator(screatScrollView, 200, 0, "alpha", 0.0f, 1.0f);
        File file = new File(FaceFileUtils.getInstance(this).getFilePath() + "/facegif.gif");
        if (file.exists()) {
            try {
                Glide.with(getApplicationContext()).load(file).diskCacheStrategy(DiskCacheStrategy.DATA).into(gifView);
            } catch (Exception e) {
                gifView.setVisibility(View.GONE);
            }
        } else {
            gifView.setVisibility(View.GONE);
        }
        // Posted so it runs after layout. A -1 RELATIVE_TO_SELF Y end scrolls the text up by its
        // own full height over 38.4 s, and fillAfter keeps it at the end point.
        screatScrollView.post(new Runnable() {
            @Override
            public void run() {
                TranslateAnimation translateAnimation;
                translateAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1);
                translateAnimation.setInterpolator(new LinearInterpolator());
                translateAnimation.setDuration(38400L);
                translateAnimation.setFillAfter(true);
                screat.startAnimation(translateAnimation);
            }
        });
        // The text is set before the posted Runnable runs on the main thread, so the animation
        // measures the filled text.
        screat.setText(FaceUIUtils.getInstance(this).getScreat(200));
    }

    /**
     * Reads the intent extras with defaults ("marriage", 0, false) and loads the stored
     * measurement image bytes into faceImg.
     */
    private void getFrom() {
        from = getIntent().getStringExtra("from");
        if (from == null) {
            from = "marriage";
        }
        money = getIntent().getIntExtra("money", 0);
        isFree = getIntent().getBooleanExtra("isfree", false);
        byte[] bitmapByte = ProcessingUtils.getInstance(this).getBitmapByte(this, FaceFileUtils.getInstance(context).getFilePath() + FaceFileUtils.FaceMeasureImgName);
        Glide.with(this).load(bitmapByte).into(faceImg);
    }

    private void initUI() {
        // The stored value is read back as a long; on first use the current time is the fallback.
        long longValue = (long) MyDecisionUtil.getInstance(this).get("ac_face_marriage_date", new Date().getTime());
        currentDate = new Date(longValue);
        faceMarriageDate.setText(String.format("%s(农历)", DateUtils.getDesLunarDate(getApplicationContext(), currentDate)));
        // The stored sex index maps 0 to "女" and any other value to "男", matching the genders
        // array.
        faceMarriageSex.setText((int) MyDecisionUtil.getInstance(this).get("ac_face_marriage_sex", 0) == 0 ? "女" : "男");
        // Always overwritten by the free or price label below.
        post.setText(getString(R.string.face_jiance));
        if (isFree) {
            post.setText("VIP免费");
        } else {
            post.setText(String.format(getString(R.string.face_measure_start),
                    FaceUIUtils.getInstance(this).getProductPrice(FaceUIUtils.getInstance(this).getSku(from))));
        }
        // Only marriage mode shows the date and sex inputs; every other mode instead moves
        // faceShapeLayout down by 174 dp.
        if (from.equalsIgnoreCase("marriage")) {
            inputDateLayout.setAlpha(1f);
        }
        FaceUIUtils.getInstance(this).setComment(acFaceMainText, acFaceProgress, post, faceGetResultBtn, from);
        if (!from.equalsIgnoreCase("marriage")) {
            ObAnimtor.getInstance(this).MoreAnimator(faceShapeLayout, 10, 0, "translationY", 0f, DisplayUtil.dip2px(this, 174));
        }
    }

    /**
     * In immersive mode the title layout is made as tall as the status bar, so the content starts
     * below it.
     */
    private void setTitleBar() {
        if (isImmersive) {
            FaceUIUtils.setLayoutParamsHeight("v", acFaceMainTitleLayout, DisplayUtil.getStatusHeight(this));
        }
    }

    /**
     * Runs when the result is usable: exactly one face, or any positive count in age and beauty
     * modes. Age and sex come from the first list entries of bean.getRows(). Any exception, such
     * as an empty list or a gender value other than 0 or 1 indexing genders, ends in the "数据异常！"
     * toast.
     */
    private void setFinishUI() {
        if (isFree) {
            // A free run consumes VIP only when a user was loaded in onResume.
            if (userInfo != null) {
                VIPUtils.getInstance(this).reduceVIP(userInfo);
            }
        }
        // Enables the zoom touch on faceImg now that bean holds the face points.
        onTouchListener();
        try {
            ObAnimtor.getInstance(this).MoreAnimator(finishAnimLayout, 400, 800, "translationY", 0f, DisplayUtil.dip2px(this, 294));
            faceAge.setText(String.format(getResources().getString(R.string.face_measure_age), "" + String.valueOf(bean.getRows().getAge().get(0))));
            faceSex.setText(String.format(getResources().getString(R.string.face_measure_sex), genders[bean.getRows().getGender().get(0)]));
            ObAnimtor.getInstance(this).MoreAnimator(faceShapeLayout, 400, 800, "translationY", 0f, DisplayUtil.dip2px(this, 266)).addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The result button becomes visible only after the shape layout has finished
                    // moving.
                    faceGetResultBtn.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // Age and beauty modes hide the age and sex lines.
            if (from.equalsIgnoreCase("age") || from.equalsIgnoreCase("beauty")) {
                faceSex.setVisibility(View.GONE);
                faceAge.setVisibility(View.GONE);
            }
            ObAnimtor.getInstance(this).MoreAnimator(resultLayout, 400, 1200, "alpha", 0.0f, 1.0f);
            ObAnimtor.getInstance(this).MoreAnimator(faceGetResultBtn, 400, 1200, "scaleX", 0.0f, 1.0f);
            ObAnimtor.getInstance(this).MoreAnimator(faceGetResultBtn, 400, 1200, "scaleY", 0.0f, 1.0f);
        } catch (Exception e) {
            FaceUIUtils.getInstance(this).showToast("数据异常！");
        }
    }

    /**
     * Static handler with a weak reference, so pending timer messages do not keep a finished
     * activity alive; all messages are dropped once it is collected.
     */
    static class MyHandler extends Handler {
        private WeakReference<AcFaceTestClass> mOuter;

        public MyHandler(AcFaceTestClass activity) {
            mOuter = new WeakReference<AcFaceTestClass>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AcFaceTestClass activity = mOuter.get();
            if (activity != null) {
                switch (msg.what) {
                    case 4353:
                        // A null response leaves bean null, which makes the 100% branch call
                        // showWarn(2).
                        if (msg.obj != null) {
                            activity.bean = FaceUIUtils.getInstance(activity).getBeanFromJson((String) msg.obj);
                            activity.bean.setType(FaceUIUtils.getInstance(activity).updateBeanType(activity.from));
                        }
                        break;
                    case 4357:
                        // The text resource name is built from the percent: pro 7 gives
                        // "face_pro07", and pro 40 gives "face_pro040_success".
                        int pro = FaceUIUtils.getPercent((int) msg.obj);
                        int id = 0;
                        id = activity.getResources().getIdentifier("face_pro" + "0" + pro + (pro == 40 ? "_success" : ""), "string", activity.getPackageName());
                        // Up to 99 only the label changes; 100 (the timer stops there) runs the
                        // finishing branch once.
                        if (pro <= 99) {
                            activity.acFaceProgressTv.setText(id);
                        } else {
                            ObAnimtor.getInstance(activity).MoreAnimator(activity.postAnimLayout, 120, 1, "alpha", 1.0f, 0f);
                            ObAnimtor.getInstance(activity).MoreAnimator(activity.finishAnimLayout, 250, 120, "scaleX", 0.0f, 1.0f);
                            ObAnimtor.getInstance(activity).MoreAnimator(activity.finishAnimLayout, 250, 120, "scaleY", 0.0f, 1.0f);
                            try {
                                // No bean gives warn 2, zero faces gives warn -1, and several
                                // faces outside age and beauty draw lines on the small image,
                                // allow zoom and give warn 3; anything else draws on the image
                                // selected by isBigPic and finishes.
                                if (activity.bean == null) {
                                    activity.showWarn(2);
                                } else {
                                    activity.acFaceProgressTv.setText(id);
                                    if (activity.bean.getRows().getFace_num() < 1) {
                                        activity.showWarn(-1);
                                    } else {
                                        if (activity.bean.getRows().getFace_num() != 1 && !activity.from.equalsIgnoreCase("age") && !activity.from.equalsIgnoreCase("beauty")) {
                                            Glide.with(activity).load(ProcessingUtils.getInstance(activity).drawLineToBytes(activity.bean, FaceFileUtils.getInstance(activity).getFilePath() + FaceFileUtils.FaceMeasureImgName,
                                                    false, activity.isBigPic)).into(activity.faceImg);
                                            activity.onTouchListener();
                                            activity.showWarn(3);
                                        } else {
                                            Glide.with(activity).load(ProcessingUtils.getInstance(activity)
                                                    .drawLineToBytes(activity.bean, FaceFileUtils.getInstance(activity).getFilePath() + (activity.isBigPic ? FaceFileUtils.FaceMeasureImgBigName : FaceFileUtils.FaceMeasureImgName),
                                                            false, activity.isBigPic)).into(activity.faceImg);
                                            activity.setFinishUI();
                                        }
                                    }
                                }
                            } catch (Exception ignored) {
                                // Any exception while reading bean or drawing is reported as warn
                                // 2.
                                activity.showWarn(2);
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Shows the warning dialog for state. When the dialog finishes, the screen goes back to its
     * pre-measurement layout: post is enabled again, progress and text are cleared, panels are
     * reversed, the price or VIP label is restored, and the button background's corner radius is
     * animated from 24 dp to its height.
     */
    private void showWarn(int state) {
        FaceDialogUtils.getInstance().getWarrnDialog(this, state, new OnWarnInterface() {
            @Override
            public void finish() {
                post.setEnabled(true);
                acFaceProgressTv.setText("");
                acFaceProgress.setProgress(0);
                ObAnimtor.getInstance(AcFaceTestClass.this).MoreAnimator(finishAnimLayout, 250, 120, "scaleX", 1.0f, 0.0f);
                ObAnimtor.getInstance(AcFaceTestClass.this).MoreAnimator(finishAnimLayout, 250, 120, "scaleY", 1.0f, 0.0f);
                ObAnimtor.getInstance(context).MoreAnimator(gifView, 150, 0, "alpha", 1.0f, 0.0f);
                ObAnimtor.getInstance(context).MoreAnimator(screatScrollView, 150, 0, "alpha", 1.0f, 0.0f);
                ObAnimtor.getInstance(context).MoreAnimator(acFaceProgress, 150, 0, "alpha", 1.0f, 0.0f);
                ObAnimtor.getInstance(context).MoreAnimator(acFaceProgressTv, 150, 0, "alpha", 1.0f, 0.0f);
                ObAnimtor.getInstance(AcFaceTestClass.this).MoreAnimator(postAnimLayout, 120, 0, "alpha", 0.0f, 1.0f);
                ObAnimtor.getInstance(context).MoreAnimator(postAnimLayout, 200, 0, "translationY", -DisplayUtil.dip2px(context, 226), 0f);
                if (from.equalsIgnoreCase("marriage")) {
                    ObAnimtor.getInstance(context).MoreAnimator(inputDateLayout, 200, 0, "alpha", 0.0f, 1.0f);
                }
                if (!from.equalsIgnoreCase("marriage")) {
                    ObAnimtor.getInstance(context).MoreAnimator(faceShapeLayout, 400, 0, "translationY", 0f, DisplayUtil.dip2px(context, 174));
                }
                ObAnimtor.getInstance(AcFaceTestClass.this).MoreAnimator(faceButtonCircle, 10, 0, "alpha", 1f, 0.0f);
                if (isFree) {
                    post.setText("VIP免费");
                } else {
                    post.setText(String.format(getString(R.string.face_measure_start), FaceUIUtils.getInstance(AcFaceTestClass.this).getProductPrice(FaceUIUtils.getInstance(AcFaceTestClass.this).getSku(from))));
                }
                // Size is read when the dialog finishes and captured by the update listener below.
                int width = post.getWidth();
                int height = post.getHeight();
                GradientDrawable backDrawable = (GradientDrawable) post.getBackground();
                ValueAnimator valueAnimator = ValueAnimator.ofInt(width, height);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        backDrawable.setBounds(0, 0, width, height);
                    }
                });
                ObjectAnimator radiusAnimAnd = ObjectAnimator.ofFloat(backDrawable, "cornerRadius", DisplayUtil.dip2px(context, 24), height);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(300).setInterpolator(new LinearInterpolator());
                animatorSet.playTogether(valueAnimator, radiusAnimAnd);
                animatorSet.start();
            }
        });
    }

    /**
     * Returns "API#query". Marriage builds its query from MarriageUrlMore with the bitmap value,
     * the trimmed sex text, the yyyyMMdd date and the hour; modes not listed here get null.
     */
    private String initHttpData() {
        String api = null;
        if (from.equalsIgnoreCase("marriage")) {
            int yy = 0;
            yy = ProcessingUtils.getInstance(this).getBitmapInt(0, isBigPic, false);
            api = "DXYC" + "#" + String.format(FaceHttpUtils.MarriageUrlMore, yy,
                    faceMarriageSex.getText().toString().trim(), FaceUIUtils.yyyyMMdd.format(currentDate),
                    currentDate.getHours());
        } else if (from.equalsIgnoreCase("measure")) {
            // Splits into "MLYC" and "&wh=50"; the other modes end in "#", and split drops the
            // trailing empty part, leaving one element.
            api = "MLYC" + "#&wh=50";
        } else if (from.equalsIgnoreCase("age")) {
            api = "AGEYC" + "#";
        } else if (from.equalsIgnoreCase("beauty")) {
            api = "SCOREYC" + "#";
        } else if (from.equalsIgnoreCase("career")) {
            api = "CareerFaceTest" + "#";
        } else if (from.equalsIgnoreCase("flower")) {
            api = "MLLH" + "#";
        } else if (from.equalsIgnoreCase("money")) {
            api = "MoneyFaceTest" + "#";
        }
        return api;
    }

    /**
     * Runs on the sendHttp thread. Clearing bean first makes startProgress wait for this response;
     * the callback hands the raw result to mHandler as 4353.
     */
    private void setHttp() {
        bean = null;
        String api = null;
        String[] split = initHttpData().split("#");
        api = split[0];
        // A missing query part becomes "". The uploaded file is the big image when isBigPic is
        // set.
        FaceHttpUtils.getInstance().SetHttpBody(FaceHttpUtils.getInstance().faceMeasureUrl(api, (split.length > 1 ? split[1] : "")),
                FaceFileUtils.getInstance(this).getFilePath() + (isBigPic ? FaceFileUtils.FaceMeasureImgBigName : FaceFileUtils.FaceMeasureImgName), null, new OnReqDataInterface() {
                    @Override
                    public void finish(String result) {
                        mHandler.obtainMessage(4353, result).sendToTarget();
                    }
                });
    }

    /**
     * Each touch on faceImg toggles zoom. Zooming in draws the point view at the touched index,
     * sets position = index / 4 (index 9 gives 2) and adds the overlay 300 ms later. Zooming out
     * redraws the lines on the small image, removes overlays and cancels a pending overlay.
     */
    private void onTouchListener() {
        String path = FaceFileUtils.getInstance(this).getFilePath() + FaceFileUtils.FaceMeasureImgName;
        ProcessingUtils.getInstance(this).OnTouch(faceImg, bean, new OnTouchInterface() {
            @Override
            public void onTouch(int index) {
                if (isBigPic) {
                    FaceUIUtils.getInstance(getApplicationContext()).startMedia();
                    isBigPic = false;
                    Glide.with(AcFaceTestClass.this).load(ProcessingUtils.getInstance(AcFaceTestClass.this)
                            .drawLineToBytes(bean, path, false, isBigPic)).into(faceImg);
                    try {
                        transBmp.removeAllViews();
                        handler.removeCallbacks(runnable);
                    } catch (Exception e) {
                    }
                } else {
                    DataUtils.getInstance(getApplicationContext()).startMedia();
                    isBigPic = true;
                    byte[] bs = ProcessingUtils.getInstance(context).drawPointBigToBytes(bean, path, index, true, false);
                    Glide.with(AcFaceTestClass.this).load(bs).into(faceImg);
                    position = index / 4;
                    handler.postDelayed(runnable, 300);
                }
            }
        });
    }

    /**
     * Timer ticks every 60 ms after a 40 ms delay, adding 1 per tick, but only 0.1 once past 40
     * while bean is null. Without a response, progress reaches 41 after about 2.5 s and then needs
     * 10 ticks (600 ms) per point. The int cast truncates, so 41.9 shows as 41.
     */
    private void startProgress() {
        float[] progress = {0};
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                progress[0] = progress[0] + (progress[0] > 40 && bean == null ? 0.1f : 1f);
                acFaceProgress.setProgress((int) progress[0]);
                // The timer is cancelled at 100, but the 100 value is still sent, which triggers
                // the handler's finishing branch.
                if (acFaceProgress.getProgress() >= 100) {
                    timer.cancel();
                }
                mHandler.obtainMessage(4357, acFaceProgress.getProgress()).sendToTarget();
            }
        }, 40, 60);
    }

    /**
     * One handler for the back, date, sex, result and post buttons.
     */
    @OnClick({R.id.ac_face_main_back, R.id.face_marriage_date, R.id.face_marriage_sex, R.id.face_get_result_btn, R.id.face_measure_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_face_main_back:
                finish(true);
                break;
            case R.id.face_marriage_date:
                // The chosen date replaces currentDate, which the marriage request formats later.
                FaceDialogUtils.getInstance().showDateDialog(this, faceMarriageDate, currentDate, new OnDateCheckInterface() {
                    @Override
                    public void OnDate(Date date) {
                        currentDate = date;
                        faceMarriageDate.setText(String.format("%s(农历)", DateUtils.getDesLunarDate(activity, date)));
                    }
                });
                break;
            case R.id.face_marriage_sex:
                FaceDialogUtils.getInstance().showGenderDialog(this, null, genders, new OnSexCheckInterface() {
                    @Override
                    public void OnSex(int index) {
                        // The label text itself is what initHttpData sends as the sex value.
                        faceMarriageSex.setText(MyUtil.TranslateChar(genders[index].trim(), activity));
                    }
                });
                break;
            case R.id.face_get_result_btn:
                // Unpaid, non-free users get the payment UI, and the balance is refreshed; a
                // successful payment opens the result from onPaySuccess instead.
                if (!isPaySuccess && !isFree) {
                    PayMoney(FaceUIUtils.getInstance(this).getSku(from));
                    if (UserLocal.IsLogin(this)) {
                        getMoneyTotal(UserLocal.ReadUser(this));
                    }
                    return;
                }
                intentResult();
                break;
            case R.id.face_measure_post:
                //先判断有没有网络
                if (NetworkDetectorUtil.getNetworkType(this) == 0) {
                    FaceUIUtils.getInstance(this).showToast(getResources().getString(R.string.warn_no_face_net));
                    return;
                }
                // CheckMoney sets isMoreMoney right away when the balance is enough or the run is
                // free. When the balance is short it shows the recharge dialog, and a successful
                // recharge clicks post again to rerun this path. Logged-out users get a login
                // dialog, with no toast here.
                CheckMoney();
                if (!isMoreMoney) {
                    if (UserLocal.IsLogin(this)) {
                        FaceUIUtils.getInstance(this).showToast(getResources().getString(R.string.err_need_money));
                    }
                    return;
                }
                // Disabled until showWarn restores it, which blocks duplicate requests.
                post.setEnabled(false);
                post.setText("");
                FaceUIUtils.getInstance(this).startAnim(from, post, faceButtonCircle, faceShapeLayout,
                        postAnimLayout, inputDateLayout, acFaceProgress, acFaceProgressTv, new OnAnimInterface() {
                            @Override
                            public void buttonFinish() {
                                setLongScreat();
                                startProgress();
                            }
                        });
                // The request starts at once, in parallel with the button animation; progress
                // starts only in buttonFinish.
                new sendHttp(this).start();
                break;
        }
    }

    /**
     * Does nothing when no stored user exists.
     */
    private void PayMoney(String pid) {
        UserInfo userInfo = UserLocal.ReadUser(this);
        if (userInfo != null) {
            MoneyUI.FaceForMoneyUI(userInfo.User, pid, new MyOnPayEvent(), this);
        }
    }

    /**
     * On payment success the flag is set and the result opens; on error PayMoney runs again with
     * the same sku, reopening the payment UI; the other events are ignored.
     */
    public class MyOnPayEvent implements MoneyUI.OnPayEvent {

        @Override
        public void onPaySuccess() {
            isPaySuccess = true;
            intentResult();
        }

        @Override
        public void onPayError(String error) {
            PayMoney(FaceUIUtils.getInstance(AcFaceTestClass.this).getSku(from));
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

    /**
     * Asynchronous balance query; money is replaced only when info is non-null.
     */
    private void getMoneyTotal(UserInfo userInfo) {
        MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 info) {
                if (info != null) {
                    money = info.Integration;
                }
            }
        });
    }

    /**
     * Sets isMoreMoney for the post click. Free runs pass at once; otherwise the price string is
     * parsed as an int and compared with money, e.g. money 5 and price 8 opens the recharge
     * dialog.
     */
    public void CheckMoney() {
        if (UserLocal.IsLogin(this)) {
            final UserInfo userInfo = UserLocal.ReadUser(this);
            if (userInfo != null) {
                if (isFree) {
                    isMoreMoney = true;
                    return;
                }
                final int last = Integer.parseInt(FaceUIUtils.getInstance(this).getProductPrice(FaceUIUtils.getInstance(this).getSku(from)));
                // 弹出余额不足的提示框
                if (money < last) {
                    MoneyUI.ShowRechargeDialog(money, last, this, new RechargeDialog.OnPlayListener() {
                        @Override
                        public void onSuccess(boolean success) {
                            if (success) {
                                // After a successful recharge, money is set to the price, so the
                                // repeated click passes the check.
                                money = last;
                                isMoreMoney = true;
                                post.performClick();
                            } else {
                                isMoreMoney = false;
                            }
                        }
                    });
                    return;
                } else {
                    isMoreMoney = true;
                }
            }
        } else {
            MoneyUI.ShowToLoginDialog(this);
        }
    }

    /**
     * Age and beauty results open AcAgeBeautyClass; all other modes open AcCheckResultClass. Both
     * receive bean, the zoom flag, the mode and local=true.
     */
    private void intentResult() {
        Intent intent = new Intent();
        if (from.equalsIgnoreCase("age") || from.equalsIgnoreCase("beauty")) {
            intent.setClass(this, AcAgeBeautyClass.class);
        } else {
            intent.setClass(this, AcCheckResultClass.class);
        }
        intent.putExtra("bean", bean);
        intent.putExtra("pic", isBigPic);
        intent.putExtra("from", from);
        intent.putExtra("local", true);
        startActivity(intent);
    }
}
