/*
 * Runs a face-reading screen that shows the locally saved head photo, plays an entrance animation,
 * uploads that photo with the order id, and then plays a four-step progress sequence before
 * revealing the parsed result. Control passes through animation listeners: the fade-in's end
 * starts the upload spinner and the request, a successful response starts the discern step, and
 * each two-second step's end starts the next until exitParseAnimation swaps the progress panel for
 * the result panel. The parsed response is kept in the data field, and the final step reads it to
 * draw the face lines. Error responses and failures end in a dialog that closes the screen. Back
 * presses ask for confirmation until a response or failure has arrived.
 */
package predictor.calendar.ui.new_face.activity;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;
import predictor.calendar.ui.facemeasure.utils.ProcessingUtils;
import predictor.calendar.ui.facemeasure.view.AcPictureCutClass;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.new_face.dialog.DialogNoFace;
import predictor.calendar.ui.new_face.dialog.DialogSelectImage;
import predictor.calendar.ui.new_face.model.FaceTestTypeModel;
import predictor.calendar.ui.new_face.util.CacheUtils;
import predictor.calendar.ui.new_face.view.LineView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.FastClickUtil;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

/**
 * 面相测试
 */
public class AcFaceParse extends BaseActivity implements View.OnClickListener {

    /**
     * Order id from the launching intent; it is sent as the OrderId form field and forwarded to
     * the result screen.
     */
    private String orderId;
    /**
     * Theme settings from the launching intent; themeColor and baseInfoColor tint the status bar,
     * texts and badge backgrounds, so this extra must be present or onCreate fails when it reads
     * themeColor.
     */
    private FaceTestTypeModel faceTestTypeModel;
    /**
     * Read with a default of 1 when the extra is absent; it is the cache key cleared on success
     * and is forwarded to the result screen.
     */
    private int modelID;

    private LinearLayout ll_result;
    private LinearLayout ll_state;
    private RelativeLayout rl_head;
    private ImageView img_upload;
    private ImageView img_discern;
    private ImageView img_parse;
    private ImageView img_create;
    private ImageView img_frame;
    private ImageView img_back;
    private CircleImageView img_head;

    private LottieAnimationView animation_circle;
    private LottieAnimationView animation_scan;

    private TextView tv_check;
    private LinearLayout ll_base_info;
    private TextView tv_age;
    private TextView tv_gender;
    private TextView tv_physique;
    private LinearLayout ll_main;
    private LineView line_view;

    private LinearLayout ll_location;
    private LinearLayout ll_three;
    private TextView tv_eyebrow;
    private TextView tv_eye;
    private TextView tv_nose;
    private TextView tv_mouth;
    private TextView tv_chin;

    /**
     * Bitmap shown in the round head view; it starts as the local file and is replaced by the
     * server image once Glide delivers it, and its width at the moment the final step runs is what
     * gets passed to LineView.
     */
    private Bitmap headBitmap;
    /**
     * Photo uploaded by request(); loadData points it at the same path that the camera and crop
     * flow write to.
     */
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras must be read before initView, because initView colors views from
        // faceTestTypeModel; loadData then starts the animation chain that ends in the request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_face_parse);
        Intent intent = getIntent();
        faceTestTypeModel = (FaceTestTypeModel) intent.getSerializableExtra("faceTestTypeModel");
        modelID = intent.getIntExtra("modelID", 1);
        orderId = intent.getStringExtra("orderId");

        setWindowStatusBarColor(faceTestTypeModel.themeColor);
        initView();
        loadData();
    }

    /**
     * Reads the fixed face-image path on every call, so after cropping it picks up the new photo
     * and restarts the whole animation and upload sequence.
     */
    private void loadData() {
        String path = FaceFileUtils.getInstance(context).getFilePath() + FaceFileUtils.FaceMeasureImgName;
        file = new File(path);
        headBitmap = FaceFileUtils.getInstance(context).getLocalBitmap(path);
        img_head.setImageBitmap(headBitmap);
        initAnimation();
    }

    private void initAnimation() {
        // Entrance: the state panel and head fade in over 500 ms, the frame fades and grows at the
        // same time, and the circle appears after a one-second offset.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The upload begins only when the fade-in ends, so the scan overlay, the spinning
                // upload icon and the network call all start together about 500 ms in.
                animation_scan.setVisibility(View.VISIBLE);
                animation_scan.playAnimation();
                startUploadAnimation();
                request();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Scales from 80% to full size on both axes, pivoting on the view's center (0.5 of its own
        // width and height).
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);

        // true makes the alpha and scale children share the set's interpolator, so the frame fades
        // and grows in step.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);

        ll_state.startAnimation(alphaAnimation);
        img_head.startAnimation(alphaAnimation);
        img_frame.startAnimation(animationSet);

        // 1000 ms offset plus a 300 ms fade, so the circle is fully visible at about 1.3 s; it is
        // made visible in onAnimationStart, which fires only after the offset.
        AlphaAnimation circleAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        circleAlphaAnimation.setDuration(300);
        circleAlphaAnimation.setStartOffset(1000);
        circleAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animation_circle.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation_circle.startAnimation(circleAlphaAnimation);
        // Lottie playback starts at once while the view fade is still waiting out its offset, so
        // the circle is already moving when it shows up.
        animation_circle.playAnimation();



    }

    /**
     * The upload icon spins endlessly (2000 ms per turn, linear, restarting) because the request
     * has no known length; only clearAnimation in the success branch or in imageError stops it.
     */
    private void startUploadAnimation() {
        img_upload.setImageResource(R.drawable.face_parse_run);

        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setRepeatMode(RotateAnimation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        img_upload.startAnimation(rotateAnimation);
    }

    /**
     * Unlike the upload spinner this turn runs once for 2000 ms; its end marks the step done and
     * starts the parse step, so discern, parse and create take about six seconds in all.
     */
    private void startDiscernAnimation() {
        img_discern.setImageResource(R.drawable.face_parse_run);

        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                img_discern.setImageResource(R.drawable.face_parse_success);

                startParseAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        img_discern.startAnimation(rotateAnimation);
    }

    /**
     * One two-second turn like the discern step; its end swaps in the success icon and hands off
     * to startCreateAnimation.
     */
    private void startParseAnimation() {
        img_parse.setImageResource(R.drawable.face_parse_run);

        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                img_parse.setImageResource(R.drawable.face_parse_success);
                startCreateAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        img_parse.startAnimation(rotateAnimation);
    }

    /**
     * Last progress step; its start rewinds the circle Lottie to frame 0, and its end marks the
     * step done and starts the exit transition.
     */
    private void startCreateAnimation() {
        img_create.setImageResource(R.drawable.face_parse_run);

        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animation_circle.setFrame(0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                img_create.setImageResource(R.drawable.face_parse_success);
                exitParseAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        img_create.startAnimation(rotateAnimation);
    }

    /**
     * One 500 ms fade-out with fillAfter is shared by the state panel, frame, scan and circle
     * views, so they stay hidden after it ends instead of snapping back to full opacity.
     */
    private void exitParseAnimation() {

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once everything has faded, both Lotties are paused and the state panel is
                // replaced by the result panel before the result pieces animate in.
                animation_circle.pauseAnimation();
                animation_scan.pauseAnimation();
                ll_state.setVisibility(View.GONE);
                ll_result.setVisibility(View.VISIBLE);

                // This fade-in also uses fillAfter and is shared by tv_check and ll_base_info,
                // which rise while fading in.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(500);
                alphaAnimation.setFillAfter(true);
                tv_check.startAnimation(alphaAnimation);
                ll_base_info.startAnimation(alphaAnimation);

                // Each slide lasts 500 ms alongside the fade; tv_check and the info block rise 25
                // dp and the head 30 dp, converted to pixels for the screen density by dip2px.
                ObjectAnimator tv_animator = ObjectAnimator.ofFloat(tv_check, "translationY", 0, -DisplayUtil.dip2px(AcFaceParse.this,25f));
                tv_animator.setDuration(500);
                tv_animator.start();

                ObjectAnimator info_animator = ObjectAnimator.ofFloat(ll_base_info, "translationY", 0, -DisplayUtil.dip2px(AcFaceParse.this,25f));
                info_animator.setDuration(500);
                info_animator.start();

                ObjectAnimator head_animator = ObjectAnimator.ofFloat(rl_head, "translationY", 0, -DisplayUtil.dip2px(AcFaceParse.this,30f));
                head_animator.setDuration(500);
                head_animator.start();

                ll_location.setVisibility(View.VISIBLE);
                ll_three.setVisibility(View.VISIBLE);
                // data was set by the successful response, the only path that starts the step
                // chain, so it is filled here; the face rectangles and landmark points are passed
                // with the on-screen head width and the pixel width of whichever bitmap is
                // current.
                line_view.setFaceResultModel(data.FaceRecs, data.LandMark, img_head.getWidth(), headBitmap.getWidth(), false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ll_state.startAnimation(alphaAnimation);
        img_frame.startAnimation(alphaAnimation);

        animation_scan.startAnimation(alphaAnimation);

        animation_circle.startAnimation(alphaAnimation);
    }

    /**
     * Stays false until the request ends either way; onFailure sets it, and onResponse sets it
     * before reading the body, so error codes and unparsable bodies also let back leave normally.
     */
    private boolean checkFinish;

    /**
     * While the check is still running, back asks for confirmation instead of leaving.
     */
    @Override
    public void onBackPressed() {
        if (checkFinish) {
            super.onBackPressed();
        } else {
            showBackTips();
        }
    }

    /**
     * The dialog asks whether to cancel face detection; confirming sets RESULT_CANCELED and
     * finishes, while the negative button has no listener and only dismisses.
     */
    private void showBackTips() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setTitle("提示");
        builder.setMessage("正在检测人脸，是否要取消检测？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        builder.setNegativeButton("取消", null);
        // 创建alertDialog对象并将所创建的AlertDialog.Builder的对象的所有参数应用到alertDialog上
        AlertDialog alertDialog = builder.create();
        // 显示对话框
        alertDialog.show();
    }

    /**
     * Binds the views, sets up the Lottie sources, and tints texts and backgrounds from
     * faceTestTypeModel.
     */
    private void initView() {
        ll_result = (LinearLayout) findViewById(R.id.ll_result);
        rl_head = (RelativeLayout) findViewById(R.id.rl_head);
        img_upload = (ImageView) findViewById(R.id.img_upload);
        img_discern = (ImageView) findViewById(R.id.img_discern);
        img_parse = (ImageView) findViewById(R.id.img_parse);
        img_create = (ImageView) findViewById(R.id.img_create);

        img_frame = (ImageView) findViewById(R.id.img_frame);
        ll_state = (LinearLayout) findView(R.id.ll_state);
        img_head = (CircleImageView) findViewById(R.id.img_head);
        animation_circle = (LottieAnimationView) findViewById(R.id.animation_circle);
        animation_scan = (LottieAnimationView) findViewById(R.id.animation_scan);
        // The scan animation takes its images from the face_scan/ asset folder; both Lotties loop
        // until exitParseAnimation or imageError pauses them.
        animation_scan.setImageAssetsFolder("face_scan/");
        animation_scan.setAnimation("face_scan.json");
        animation_scan.loop(true);
        animation_circle.setAnimation("face_circle.json");
        animation_circle.loop(true);

        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        tv_physique = (TextView) findViewById(R.id.tv_physique);
        tv_gender = (TextView) findViewById(R.id.tv_gender);
        tv_age = (TextView) findViewById(R.id.tv_age);
        ll_base_info = (LinearLayout) findViewById(R.id.ll_base_info);
        ll_main = (LinearLayout) findViewById(R.id.ll_main);
        tv_check = (TextView) findViewById(R.id.tv_check);
        tv_check.setOnClickListener(this);

        tv_check.setTextColor(faceTestTypeModel.themeColor);
        tv_age.setTextColor(faceTestTypeModel.themeColor);
        tv_gender.setTextColor(faceTestTypeModel.themeColor);
        tv_physique.setTextColor(faceTestTypeModel.themeColor);
        ll_main.setBackgroundColor(faceTestTypeModel.themeColor);
        // Base-info background: a rectangle with 3 dp corners and a 2 dp white border, filled with
        // baseInfoColor.
        GradientDrawable bottomDrawable = new GradientDrawable();
        bottomDrawable.setShape(GradientDrawable.RECTANGLE);
        bottomDrawable.setCornerRadius(DisplayUtil.dip2px(this, 3));
        bottomDrawable.setStroke(DisplayUtil.dip2px(this, 2), Color.WHITE);
        bottomDrawable.setColor(faceTestTypeModel.baseInfoColor);
        ll_base_info.setBackground(bottomDrawable);

        line_view = (LineView) findViewById(R.id.line_view);

        ll_location = (LinearLayout) findViewById(R.id.ll_location);
        ll_three = (LinearLayout) findViewById(R.id.ll_three);
        tv_eyebrow = (TextView) findViewById(R.id.tv_eyebrow);
        tv_eye = (TextView) findViewById(R.id.tv_eye);
        tv_nose = (TextView) findViewById(R.id.tv_nose);
        tv_mouth = (TextView) findViewById(R.id.tv_mouth);
        tv_chin = (TextView) findViewById(R.id.tv_chin);
        tv_eyebrow.setTextColor(faceTestTypeModel.themeColor);
        tv_eye.setTextColor(faceTestTypeModel.themeColor);
        tv_nose.setTextColor(faceTestTypeModel.themeColor);
        tv_mouth.setTextColor(faceTestTypeModel.themeColor);
        tv_chin.setTextColor(faceTestTypeModel.themeColor);
        GradientDrawable tvDrawable = new GradientDrawable();
        tvDrawable.setShape(GradientDrawable.RECTANGLE);
        // setCornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so these values give 12.5 dp rounding on the right side only and square
        // corners on the left.
        float[] floats = {0, 0, DisplayUtil.dip2px(this, 12.5f), DisplayUtil.dip2px(this, 12.5f), DisplayUtil.dip2px(this, 12.5f), DisplayUtil.dip2px(this, 12.5f), 0, 0};
        tvDrawable.setCornerRadii(floats);
        tvDrawable.setStroke(DisplayUtil.dip2px(this, 1.5f), Color.WHITE);
        tvDrawable.setColor(faceTestTypeModel.baseInfoColor);
        tv_eyebrow.setBackground(tvDrawable);
        // Each label gets its own drawable built from the shared constant state, so the five views
        // don't share one Drawable instance and its bounds.
        tv_eye.setBackground(tvDrawable.getConstantState().newDrawable());
        tv_nose.setBackground(tvDrawable.getConstantState().newDrawable());
        tv_mouth.setBackground(tvDrawable.getConstantState().newDrawable());
        tv_chin.setBackground(tvDrawable.getConstantState().newDrawable());
    }

    @Override
    public void onClick(View v) {
        // Back goes through onBackPressed so the confirmation guard applies; tv_check opens the
        // result screen.
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_check:
                // Rapid repeat taps are dropped so the result screen is not opened twice.
                if (FastClickUtil.isFastClick()) return;
                // The result screen receives the same three extras this screen was started with.
                Intent intent = new Intent(this, AcFaceResult.class);
                intent.putExtra("faceTestTypeModel", faceTestTypeModel);
                intent.putExtra("orderId", orderId);
                intent.putExtra("modelID", modelID);
                startActivity(intent);
                break;
        }
    }

    /**
     * Parsed response; it is written on the OkHttp callback thread just before runOnUiThread posts
     * the work that reads it.
     */
    private Data data;

    /**
     * Gson target for the Data value; field names must match the JSON keys exactly, since no
     * naming annotations are used. FaceRecs and LandMark feed LineView, the text fields feed the
     * labels.
     */
    public class Data {
        public String ImageUrl;//图片地址
        public float[] Pose;//角度
        public String Age;//年龄
        public String Gender;//性别
        public String Body;//身体
        public List<Integer> FaceRecs;//区域
        public List<Float> LandMark;
        //五官分析
        public String Eye;
        public String Nose;
        public String Mouth;
        public String Eyebrow;
        public String Chin;
    }

    /**
     * Builds an Authorization header of "token " followed by the stored user and password string
     * passed through MoneyServer2.Crypt, then posts the OrderId field and the photo file as a
     * form. Callbacks arrive off the main thread, so each UI change is posted with runOnUiThread.
     */
    private void request() {
        UserInfo userInfo = UserLocal.ReadUser(this);
        String autoString = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String encString = MoneyServer2.Crypt(autoString);
        String token = "token " + encString;
        HashMap<String, String> map = new HashMap<>();
        map.put("OrderId", orderId);
        String url = "https://api.facedetect.example/api/FaceHome/FaceDetect";

        OkHttpUtils.postForm(url, "Authorization", token, map, file, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A network failure shows the dialog with an empty message and tips
                        // visible, plus a translated network-error toast.
                        checkFinish = true;
                        imageError("", true);
                        ToastUtil.makeText(AcFaceParse.this, MyUtil.TranslateChar("网络连接异常", AcFaceParse.this), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // ResultCode "0" means success; 10003.1, 10003.2 and 10003.3 each get a retake
                // message (no face found, several faces, face too tilted), and any other code gets
                // a generic one. A missing key or bad JSON jumps to the catch.
                try {
                    checkFinish = true;
                    String json = response.body().string();
                    JSONObject jsonOBJ = new JSONObject(json);
                    String resultCode = jsonOBJ.getString("ResultCode");

                    if (!"0".equals(resultCode)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // resultCode is effectively final, which lets this Runnable
                                // capture it.
                                if ("10003.1".equals(resultCode)) {
                                    imageError("图片中没有识别到人脸，请重新上传单人头像（重测不收费）", false);
                                } else if ("10003.2".equals(resultCode)) {
                                    imageError("图片中有多个人脸，请重新裁剪只保留一个人脸（重测不收费）", false);
                                } else if ("10003.3".equals(resultCode)) {
                                    imageError("图片中人脸倾斜幅度比较大，会导致测算结果不准确，请重新上传单人头像（重测不收费）", false);
                                } else {
                                    imageError("非常抱歉，遇到一个未知错误，您可以尝试重新上传照片测试（重测不收费），如果仍然无法使用，请联系客服：12345678900", false);
                                }
                            }
                        });
                    } else {
                        // The text of the Data value is handed to Gson to fill the inner Data
                        // class.
                        String dataJson = jsonOBJ.getString("Data");
                        Gson gson = new Gson();
                        data = gson.fromJson(dataJson, Data.class);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // RESULT_OK is set right away, before the remaining steps play, so
                                // the caller sees success even if the user backs out during the
                                // animation.
                                setResult(RESULT_OK);
                                // Clears the stored check-fail entry for this modelID by saving an
                                // empty string under it.
                                CacheUtils.saveCheckFail("" + modelID, "");
                                // The upload spinner is stopped and marked done before the discern
                                // step starts, so the steps visibly finish in order.
                                img_upload.clearAnimation();
                                img_upload.setImageResource(R.drawable.face_parse_success);
                                startDiscernAnimation();

                                // Loads the server's copy of the image by appending ImageUrl to
                                // the host and swaps it into the head view when ready;
                                // onLoadCleared does nothing, so the last bitmap stays shown.
                                Glide.with(AcFaceParse.this)
                                        .asBitmap()
                                        .load("http://api.facedetect.example" + data.ImageUrl)
                                        .into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                headBitmap = resource;
                                                img_head.setImageBitmap(headBitmap);
                                            }

                                            @Override
                                            public void onLoadCleared(Drawable placeholder) {

                                            }
                                        });
                                // The labels are filled now while ll_result is still hidden; they
                                // appear when the exit transition shows that panel.
                                tv_age.setText(data.Age + "");
                                tv_gender.setText(data.Gender);
                                tv_physique.setText(data.Body);
                                tv_eyebrow.setText(data.Eyebrow);
                                tv_eye.setText(data.Eye);
                                tv_nose.setText(data.Nose);
                                tv_mouth.setText(data.Mouth);
                                tv_chin.setText(data.Chin);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception while reading or parsing the response shows a
                    // server-maintenance message in both the dialog and a toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imageError("服务器正在维护", false);
                            ToastUtil.makeText(AcFaceParse.this, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    private void imageError(String content, boolean tipsVisible) {
        // Returns the upload step to its ready icon, hides the scan overlay and pauses the circle
        // before showing the dialog.
        img_upload.clearAnimation();
        img_upload.setImageResource(R.drawable.face_parse_ready);
        animation_scan.setVisibility(View.INVISIBLE);
        animation_circle.pauseAnimation();
        // tipsVisible is true only for network failures; the dialog's click always finishes the
        // screen, so every error path ends here.
        DialogNoFace noFace = DialogNoFace.getInstance(content, tipsVisible);
        noFace.setOnClickListener(new DialogNoFace.OnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        noFace.show(getSupportFragmentManager(), "");
    }

    private void showSelectImage() {
        // Offers the camera or the gallery; both routes end in the crop screen and, on return, in
        // loadData.
        DialogSelectImage dialog = DialogSelectImage.getInstance();
        dialog.setOnClickListener(new DialogSelectImage.OnClickListener() {
            @Override
            public void onClick(boolean isPhoto) {
                if (isPhoto) {// 选择照相
                    // The camera writes a full-size photo straight into the face-image file
                    // through EXTRA_OUTPUT, and request code 4354 tells onActivityResult to read
                    // it back from that path.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                    // 如下方式会将文件的原始图保存，不会出现小图
                    File file = FaceFileUtils.getInstance(AcFaceParse.this).CreateFile(FaceFileUtils.getInstance(AcFaceParse.this).getFilePath(), FaceFileUtils.FaceMeasureImgName);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                    startActivityForResult(intent, 4354);
                } else {
                    // The gallery picker accepts any openable image and returns its uri under
                    // request code 4355.
                    Intent intents = new Intent(Intent.ACTION_GET_CONTENT);
                    intents.addCategory(Intent.CATEGORY_OPENABLE);
                    intents.setType("image/*");
                    startActivityForResult(intents, 4355);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 4355 && data != null) {
                Uri uri = data.getData();
                Bitmap b = null;
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = null;
                try {
                    cursor = getContentResolver().query(uri, proj, null, null, null);
                    // The cursor is closed in the finally block whether or not decoding succeeds.
                    if (cursor != null) cursor.moveToFirst();
                    BitmapFactory.Options opts;
                    // The options pass and the decode pass each open their own stream from the
                    // uri, and try-with-resources closes both.
                    try (InputStream optsStream = getContentResolver().openInputStream(uri)) {
                        opts = ProcessingUtils.getInstance(this).getBitmapOptions(optsStream, false);
                    }
                    try (InputStream decodeStream = getContentResolver().openInputStream(uri)) {
                        b = BitmapFactory.decodeStream(decodeStream, null, opts);
                    }
                    // Rotation errors are swallowed here, so the unrotated bitmap still goes on to
                    // compression.
                    try {
                        int degree = ProcessingUtils.getInstance(this).readPictureDegree(FaceFileUtils.getInstance(this).getRealFilePath(uri));
                        b = ProcessingUtils.getInstance(this).rotaPicture(degree, b);
                    } catch (Exception e) {
                    }
                    ProcessingUtils.getInstance(this).compressBmpToFile(b, 0);
                } catch (Exception e) {
                    // Any other failure is logged and the method returns, so the crop screen is
                    // not opened.
                    e.printStackTrace();
                    return;
                } finally {
                    if (cursor != null) cursor.close();
                }
                Intent intent = new Intent(this, AcPictureCutClass.class);
                intent.putExtra("isNewFace", true);
                startActivityForResult(intent, 110);
            } else if (requestCode == 4354) {
                // Reads back from the same path the camera was told to write to.
                String path = FaceFileUtils.getInstance(this).getFilePath() + FaceFileUtils.FaceMeasureImgName;
                try {
                    Bitmap src = null;
                    BitmapFactory.Options opts;
                    try (InputStream optsStream = new FileInputStream(new File(path))) {
                        opts = ProcessingUtils.getInstance(this).getBitmapOptions(optsStream, false);
                    }
                    try (InputStream decodeStream = new FileInputStream(new File(path))) {
                        src = BitmapFactory.decodeStream(decodeStream, null, opts);
                    }
                    // Unlike the gallery branch, a rotation error here aborts the whole branch,
                    // since it sits inside the outer try.
                    int degree = ProcessingUtils.getInstance(this).readPictureDegree(path);
                    src = ProcessingUtils.getInstance(this).rotaPicture(degree, src);
                    ProcessingUtils.getInstance(this).compressBmpToFile(src, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                Intent intent = new Intent(this, AcPictureCutClass.class);
                intent.putExtra("isNewFace", true);
                startActivityForResult(intent, 110);
            } else if (requestCode == 110) {
                // Cropping has rewritten the face-image file, so loadData reloads it and restarts
                // the animation and the upload.
                loadData();
            }
        }
    }
}
