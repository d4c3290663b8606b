/*
 * Runs a staged face-analysis screen: it loads a locally saved face photo, uploads it to a detect
 * endpoint to get an order number, then fetches the result for that order and opens the result
 * page. Two chains run side by side. One is a UI chain of animations: a fade-in, then the upload,
 * discern, parse and create spinners, each started when the previous one ends. The other is a
 * network chain, getOrder then getResult. They meet only through the decenniumResultModel field,
 * which the looping create spinner checks on each repeat; failures go through imageError, whose
 * dialog closes the screen.
 */
package predictor.calendar.ui.decennium;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.DialogNoFace;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.money.SkuUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;

/**
 * Acts as its own click listener; only the back image is registered with it.
 */
public class AcDecenniumParse extends BaseActivity implements View.OnClickListener{

    private ImageView img_back;
    private RelativeLayout rl_head;
    private ImageView img_frame, img_upload, img_discern, img_parse, img_create;
    private LinearLayout ll_state;
    private CircleImageView img_head;
    private LottieAnimationView animation_circle, animation_scan;
    /**
     * Photo read from the face-measure file, shown in the circular head view.
     */
    private Bitmap headBitmap;
    /**
     * Stays false until a request has settled; while false, Back asks for confirmation instead of
     * leaving.
     */
    private boolean checkFinish;
    /**
     * Taken from the launching intent; 0 when the extra is absent, and only then is the price
     * toast shown after a successful order.
     */
    private int faceTime;
    /**
     * Filled only by a successful getResult; a non-null value is what lets the create spinner open
     * the result page.
     */
    private DecenniumResultModel decenniumResultModel;
    /**
     * The same photo file that getOrder uploads, so it must be set before getOrder runs.
     */
    private File file;
    /**
     * Last known balance, 0 until getMoneyBalance gets an answer; passed to the recharge dialog.
     */
    int money = 0;

    /**
     * Order matters: initView must find the views before loadData sets the head image, and
     * loadData must set file before getOrder posts it. The animations start here without waiting
     * for the network, so the first upload begins while the stage spinners are already turning.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_decennium_parse);
        setWindowStatusBarColor(Color.parseColor("#0079FF"));
        faceTime = getIntent().getIntExtra("faceTime", 0);
        initView();
        loadData();
        getOrder();
    }

    /**
     * Path is the face-file directory plus a fixed image name, so this screen always shows and
     * uploads whatever photo was last saved there.
     */
    private void loadData() {
        String path = FaceFileUtils.getInstance(context).getFilePath() + FaceFileUtils.FaceMeasureImgName;
        file = new File(path);
        headBitmap = FaceFileUtils.getInstance(context).getLocalBitmap(path);
        img_head.setImageBitmap(headBitmap);
        initAnimation();
    }

    /**
     * The fade-in (0 to 1 over 500 ms) runs on the state panel and head, and the frame also scales
     * from 0.8 to 1.0 about its centre. The fade's end starts the scan overlay and the first
     * spinner. Each spinner turn lasts 2000 ms, so upload ends at about 2.5 s, discern at 4.5 s
     * and parse at 6.5 s, when the create spinner begins.
     */
    private void initAnimation() {
        AlphaAnimation AlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        AlphaAnimation.setDuration(500);
        AlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animation_scan.setVisibility(View.VISIBLE);
                animation_scan.playAnimation();
                startUploadAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ScaleAnimation ScaleAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ScaleAnimation.setDuration(500);
        AnimationSet AnimationSet = new AnimationSet(true);
        AnimationSet.addAnimation(AlphaAnimation);
        AnimationSet.addAnimation(ScaleAnimation);
        ll_state.startAnimation(AlphaAnimation);
        img_head.startAnimation(AlphaAnimation);
        img_frame.startAnimation(AnimationSet);

        // Delayed by 1000 ms; the circle is made visible only when the fade actually starts, so it
        // stays hidden during the offset.
        AlphaAnimation animation_circle_Animation = new AlphaAnimation(0.0f, 1.0f);
        animation_circle_Animation.setDuration(300);
        animation_circle_Animation.setStartOffset(1000);
        animation_circle_Animation.setAnimationListener(new Animation.AnimationListener() {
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
        animation_circle.startAnimation(animation_circle_Animation);
        animation_circle.playAnimation();
    }

    /**
     * One linear 360° turn about the centre in 2000 ms. These stage spinners are timed and do not
     * wait for the upload itself.
     */
    private void startUploadAnimation() {
        img_upload.setImageResource(R.drawable.face_parse_run);
        RotateAnimation RotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        RotateAnimation.setDuration(2000);
        RotateAnimation.setInterpolator(new LinearInterpolator());
        RotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            // Swapping to the success icon and starting the next stage here is what chains the
            // stages in sequence.
            @Override
            public void onAnimationEnd(Animation animation) {
                img_upload.setImageResource(R.drawable.face_parse_success);
                startDiscernAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        img_upload.startAnimation(RotateAnimation);
    }

    /**
     * Same 2000 ms single turn as the upload stage, started only when that stage ends.
     */
    private void startDiscernAnimation() {
        img_discern.setImageResource(R.drawable.face_parse_run);
        RotateAnimation RotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        RotateAnimation.setDuration(2000);
        RotateAnimation.setInterpolator(new LinearInterpolator());
        RotateAnimation.setAnimationListener(new Animation.AnimationListener() {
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
        img_discern.startAnimation(RotateAnimation);
    }

    /**
     * Third timed stage; its end hands over to the looping create spinner.
     */
    private void startParseAnimation() {
        img_parse.setImageResource(R.drawable.face_parse_run);
        RotateAnimation RotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        RotateAnimation.setDuration(2000);
        RotateAnimation.setInterpolator(new LinearInterpolator());
        RotateAnimation.setAnimationListener(new Animation.AnimationListener() {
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
        img_parse.startAnimation(RotateAnimation);
    }

    /**
     * Unlike the earlier stages, this turn repeats forever with RESTART. It is the only place the
     * result page is opened, so the screen waits here however long the network takes.
     */
    private void startCreateAnimation() {
        img_create.setImageResource(R.drawable.face_parse_run);
        RotateAnimation RotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        RotateAnimation.setDuration(2000);
        RotateAnimation.setRepeatCount(Animation.INFINITE);
        RotateAnimation.setRepeatMode(Animation.RESTART);
        RotateAnimation.setInterpolator(new LinearInterpolator());
        RotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Rewinds the circle Lottie to its first frame as the last stage begins.
                animation_circle.setFrame(0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            // Checked only at repeat boundaries, so the page opens up to 2000 ms after the result
            // lands. For example, a result arriving 0.5 s into a turn opens the page 1.5 s later.
            // If no result ever comes, the spin continues until imageError's dialog finishes the
            // activity.
            @Override
            public void onAnimationRepeat(Animation animation) {
                // Keeps spinning until the result has arrived, then opens the result page
                if (decenniumResultModel != null) {
                    img_create.setImageResource(R.drawable.face_parse_success);
                    // Clearing the animation stops further repeats, so the result page is started
                    // only once.
                    img_create.clearAnimation();
                    Intent intent = new Intent(AcDecenniumParse.this, AcDecenniumResult.class);
                    intent.putExtra("decenniumResultModel", decenniumResultModel);
                    startActivity(intent);
                    finish();
                }
            }
        });
        img_create.startAnimation(RotateAnimation);
    }

    /**
     * Fades the panel, frame, scan and circle to transparent and holds that state with fillAfter.
     * When the fade ends, it pauses both Lotties, removes the panel from layout and slides the
     * head up by 30 dp over 500 ms.
     */
    private void exitParseAnimation() {
        AlphaAnimation AlphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        AlphaAnimation.setDuration(500);
        AlphaAnimation.setFillAfter(true);
        AlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animation_circle.pauseAnimation();
                animation_scan.pauseAnimation();
                ll_state.setVisibility(View.GONE);
                AlphaAnimation AlphaAnimation1 = new AlphaAnimation(0.0f, 1.0f);
                AlphaAnimation1.setDuration(500);
                AlphaAnimation1.setFillAfter(true);
                ObjectAnimator animator = ObjectAnimator.ofFloat(rl_head, "translationY", 0, -DisplayUtil.dip2px(AcDecenniumParse.this, 30));
                animator.setDuration(500);
                animator.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ll_state.startAnimation(AlphaAnimation);
        img_frame.startAnimation(AlphaAnimation);
        animation_scan.startAnimation(AlphaAnimation);
        animation_circle.startAnimation(AlphaAnimation);
    }

    /**
     * checkFinish becomes true on any getResult response, any network failure, or an unparsable
     * order reply. A refused order or the recharge path leaves it false, so Back still asks first.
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
     * Confirming sets RESULT_CANCELED and closes the screen; the negative button has no listener,
     * so it only dismisses the dialog.
     */
    private void showBackTips() {
        AlertDialog.Builder DP = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        DP.setTitle("提示");
        DP.setMessage("正在检测人脸，是否要取消检测？");
        DP.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        DP.setNegativeButton("取消", null);
        DP.create().show();
    }

    /**
     * Views are looked up here and must exist before loadData and the animations use them. The
     * scan Lottie reads its images from the face_scan/ asset folder. Both Lotties loop, but
     * nothing plays until initAnimation.
     */
    private void initView() {
        rl_head = findViewById(R.id.rl_head);
        img_upload = findViewById(R.id.img_upload);
        img_discern = findViewById(R.id.img_discern);
        img_parse = findViewById(R.id.img_parse);
        img_create = findViewById(R.id.img_create);
        img_frame = findViewById(R.id.img_frame);
        ll_state = findViewById(R.id.ll_state);
        img_head = findViewById(R.id.img_head);
        animation_circle = findViewById(R.id.animation_circle);
        animation_scan = findViewById(R.id.animation_scan);
        animation_scan.setImageAssetsFolder("face_scan/");
        animation_scan.setAnimation("face_scan.json");
        animation_scan.loop(true);

        animation_circle.setAnimation("face_circle.json");
        animation_circle.loop(true);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(AcDecenniumParse.this);
    }

    /**
     * Refreshes the balance every time the screen returns to the foreground, so the recharge
     * dialog gets a current figure.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMoneyBalance();
    }

    /**
     * A null reply leaves the previous value in money, 0 on first use.
     */
    private void getMoneyBalance() {
        MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 userHistoryInfo2) {
                if (userHistoryInfo2 != null) {
                    money = userHistoryInfo2.Integration;
                }
            }
        });
    }

    /**
     * Without a stored user it shows the login dialog and returns without a request, while the
     * stage animations keep running. The Authorization header is "token " followed by
     * MoneyServer2.Crypt of the user=…&password=… string, and the photo file is posted with it.
     */
    private void getOrder() {
        UserInfo userInfo = UserLocal.ReadUser(this);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        String data = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String au = "token " + MoneyServer2.Crypt(data);
        OkHttpUtils.postForDecennium(DecenniumAPI.Detect, "Authorization", au, file, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back off the main thread, so every view and field update is moved
                // to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkFinish = true;
                        imageError("网络连接异常", true);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the callback thread, before the hop, because reading
                // it does I/O.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject json = new JSONObject(result);
                            // getString throws when ResultCode is missing, which lands in the
                            // catch. optString gives "" for a missing Message or Data.
                            String code = json.getString("ResultCode");
                            String message = json.optString("Message");
                            String Order_No = json.optString("Data");
                            if ("0".equals(code)) {
                                // On success the VIP state is reloaded and Data is used as the
                                // order number for getResult.
                                VIPUtils.getInstance(AcDecenniumParse.this).loadVIP();
                                getResult(Order_No);
                                if (faceTime == 0) {
                                    // Shows the absolute value of the SKU price, so a price stored
                                    // as negative still shows as positive.
                                    MoneyUI.ShowImageToast(Math.abs(SkuUtils.GetPriceBySKU("face_shiniandayun", AcDecenniumParse.this)));
                                }
                            } else if ("66666".equals(code) || "10006".equals(code) || "10007".equals(code)) {
                                // Not enough balance: offer a recharge and retry the order afterwards
                                MoneyUI.ShowRechargeDialog(money, Math.abs(SkuUtils.GetPriceBySKU("face_shiniandayun", AcDecenniumParse.this)),
                                        AcDecenniumParse.this, new RechargeDialog.OnPlayListener() {
                                    // A successful recharge calls getOrder again, which uploads
                                    // the photo a second time.
                                    @Override
                                    public void onSuccess(boolean isSuccess) {
                                        if (isSuccess) {
                                            getOrder();
                                        }
                                    }
                                });
                            } else {
                                // Appending "" turns the message into a string for the dialog; the
                                // false flag goes to DialogNoFace.
                                imageError(message + "", false);
                            }
                        } catch (Exception e) {
                            // Any parse or callback exception here is reported as server
                            // maintenance and unlocks Back.
                            checkFinish = true;
                            imageError("服务器正在维护", false);
                        }
                    }
                });
            }
        });
    }

    /**
     * Uses the same login check and token header as getOrder. The order number goes straight into
     * the orderCode query parameter of a GET request.
     */
    private void getResult(String orderNo) {
        UserInfo userInfo = UserLocal.ReadUser(this);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        String data = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String au = "token " + MoneyServer2.Crypt(data);
        OkHttpUtils.get(DecenniumAPI.GetResult + "?orderCode=" + orderNo, "Authorization", au, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkFinish = true;
                        imageError("网络连接异常", true);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Set first inside the try so Back is unlocked whether the reply
                            // succeeds, carries an error code or fails to parse.
                            checkFinish = true;
                            JSONObject json = new JSONObject(result);
                            String code = json.getString("ResultCode");
                            String message = json.optString("Message");
                            String resultJson = json.optString("Data");
                            if ("0".equals(code)) {
                                // Only stores the model; navigation happens in the create
                                // spinner's repeat. If this arrives before that spinner starts
                                // (about 6.5 s in), the model simply waits there.
                                decenniumResultModel = new Gson().fromJson(resultJson, DecenniumResultModel.class);
                            } else {
                                imageError(message + "", false);
                            }
                        } catch (Exception e) {
                            imageError("服务器正在维护", false);
                        }
                    }
                });
            }
        });
    }

    /**
     * Stops only the upload spinner and resets its icon; the later stage icons are left as they
     * are. It hides the scan overlay, pauses the circle and shows DialogNoFace, whose click
     * finishes the activity. commitAllowingStateLoss lets the dialog be added even after the
     * activity state has been saved, since these callbacks can arrive late.
     */
    private void imageError(String str, boolean tequan) {
        img_upload.clearAnimation();
        img_upload.setImageResource(R.drawable.face_parse_ready);
        animation_scan.setVisibility(View.INVISIBLE);
        animation_circle.pauseAnimation();
        DialogNoFace dialogNoFace = DialogNoFace.getInstance(str, tequan);
        dialogNoFace.setOnClickListener(new DialogNoFace.OnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        getSupportFragmentManager().beginTransaction().add(dialogNoFace, "").commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        // Routes the back image through onBackPressed, so it follows the same
        // confirm-before-leaving rule as the system Back key.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }
}
