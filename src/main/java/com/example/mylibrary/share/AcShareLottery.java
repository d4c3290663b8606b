/*
 * Shows a full-screen overlay that walks the user through sharing an image and then entering a
 * phone number to draw a prize. The caller must put the image in srcBitmap before starting;
 * without it, onCreate finishes at once, and onDestroy clears it. show() swaps three panels:
 * share, lottery and finished. A RESULT_OK from AcShareDialog moves to the lottery panel, a
 * winning draw moves to the finished panel, and the continue button goes back to share. The draw
 * runs on a worker thread that copies the phone into the stored user, asks the server, and posts 0
 * or 1 to a main-thread Handler. A static on/off flag and the last phone typed share one private
 * preferences file.
 */
package com.example.mylibrary.share;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.util.IOUtils;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.util.NetworkDetectorUtil;
import com.example.mylibrary.view.AcWebView;
import com.predictor.mylibrary.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.net.URLEncoder;

import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.utilies.Internet;

public class AcShareLottery extends BaseActivity {

    /**
     * Name of the private SharedPreferences file that holds both the "phone" string and the
     * "isOpen" flag.
     */
    private static final String file = "shareLottery";

    /**
     * Static hand-off slot: the launcher sets it before starting the activity, onCreate copies it
     * into bitmap, and onDestroy nulls it, so each launch needs it set again.
     */
    public static Bitmap srcBitmap;
    public Bitmap bitmap;

    private ImageView iv_close;
    private ImageView iv_share, iv_lottery;
    private TextView btn_continue;
    private View background;
    private EditText et_phone;
    private LinearLayout ll_startlotto_result, ll_rule;
    private View all;

    private FrameLayout fl_share, fl_lottery, fl_lottery_finish;

    /**
     * Ties the share dialog's result back to this activity in onActivityResult.
     */
    private final int requestCode_share = 1111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_share_lottery);
        // Turns off the system enter transition so only setAnim's scale and fade is seen.
        overridePendingTransition(0, 0);

        // With no image there is nothing to share, so the activity closes before any view lookup
        // or listener setup.
        if (srcBitmap == null) {
            finish();
            return;
        }

        bitmap = srcBitmap;

        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_close.setOnClickListener(onClickListener);
        background = findViewById(R.id.background);
        background.setOnClickListener(onClickListener);
        ll_rule = (LinearLayout) findViewById(R.id.ll_rule);
        ll_rule.setOnClickListener(onClickListener);
        fl_share = (FrameLayout) findViewById(R.id.fl_share);
        fl_lottery = (FrameLayout) findViewById(R.id.fl_lottery);
        fl_lottery_finish = (FrameLayout) findViewById(R.id.fl_lottery_finish);
        // Starts on the share panel; the lottery panel stays hidden until the share returns
        // RESULT_OK.
        show(fl_share);

        iv_share = (ImageView) findViewById(R.id.iv_share);
        iv_share.setOnClickListener(onClickListener);

        et_phone = (EditText) findViewById(R.id.et_phone);
        // Prefills the field with the phone saved by an earlier draw attempt.
        setUserPhone();

        iv_lottery = (ImageView) findViewById(R.id.iv_lottery);
        iv_lottery.setOnClickListener(onClickListener);
        btn_continue = (TextView) findViewById(R.id.btn_continue);
        btn_continue.setOnClickListener(onClickListener);
        ll_startlotto_result = (LinearLayout) findViewById(R.id.ll_startlotto_result);
        ll_startlotto_result.setOnClickListener(onClickListener);

        all = findViewById(R.id.all);
        // Must come after all and background are found, because setAnim animates both.
        setAnim(true, null);
    }

    /**
     * Plays the enter animation (isShow true) or the exit animation over 200 ms. The content
     * scales from 0.75 to 1 about its center and fades from 0 to 1, and the exit reverses both. ac
     * runs when the set ends, which is how the close actions finish the activity only after the
     * fade-out. ac is null on enter.
     */
    private void setAnim(boolean isShow, final Runnable ac) {
        AnimationSet animationSet = new AnimationSet(false);

        float fromF, toF;
        if (isShow) {
            fromF = 0.75f;
            toF = 1f;
        } else {
            fromF = 1f;
            toF = 0.75f;
        }
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromF, toF, fromF, toF, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // Fill-after keeps the last frame, so on exit the content stays invisible until finish
        // takes effect.
        scaleAnimation.setFillAfter(true);
        animationSet.addAnimation(scaleAnimation);

        if (isShow) {
            fromF = 0f;
            toF = 1f;
        } else {
            fromF = 1f;
            toF = 0f;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromF, toF);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(200);
        alphaAnimation.setFillAfter(true);
        animationSet.addAnimation(alphaAnimation);
        // The backdrop only fades; only the content view also scales.
        background.startAnimation(alphaAnimation);

        all.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(ac != null)
                    ac.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The checks run in order: non-empty phone, saving the phone, network, then login. Any failed
     * check shows a toast and returns without drawing.
     */
    private void lottery() {
        String phone = et_phone.getText().toString();
        // Only empty input is rejected; any non-empty text is accepted as a phone.
        if (phone == null || phone.length() <= 0) {
            Toast.makeText(context, MyUtil.TranslateChar("请输入正确的联系电话", this), Toast.LENGTH_LONG).show();
            return;
        }
        // Saved before the network and login checks, so the number is prefilled next time even if
        // the draw never starts.
        setPhone(this, phone);
        if (!NetworkDetectorUtil.isNetworkConnected(this)) {
            Toast.makeText(this, MyUtil.TranslateChar("网络连接失败", this), Toast.LENGTH_SHORT).show();
            return;
        }

        // When not logged in, opens a login screen by explicit class name; the user must tap draw
        // again after logging in.
        if (!UserLocal.IsLogin(this)) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setClassName("predictor.buddha", "predictor.buddha.AcUserLogin");
            startActivity(intent);
            return;
        }

        final ProgressDialog dialog = ProgressDialog.show(this, null, MyUtil.TranslateChar("正在抽奖...", this));
        // If the user cancels the dialog with back, the worker keeps running and its result still
        // arrives through the handler.
        dialog.setCancelable(true);

        new Thread(new Runnable() {
            // Bound to the main looper so the toast, sound and panel switch run on the UI thread.
            // What 0 means a failed draw and 1 a win.
            private Handler handler = new Handler(getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (dialog != null)
                        dialog.dismiss();
                    switch (msg.what) {
                        case 0:
                            Toast.makeText(AcShareLottery.this, MyUtil.TranslateChar("抽奖失败", AcShareLottery.this),
                                    Toast.LENGTH_SHORT).show();
                            break;
                        case 1:
                            // The win sound is best effort: a failure to create or start it is
                            // ignored, and the player releases itself on completion.
                            try {
                                MediaPlayer mPlayer = MediaPlayer.create(AcShareLottery.this, R.raw.cashrecivedrevised);
                                mPlayer.setLooping(false);
                                mPlayer.setVolume(1, 1);
                                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer player) {
                                        player.release();
                                    }
                                });
                                mPlayer.start();
                            } catch (Exception e) {

                            }
                            // Reached whether or not the sound played.
                            show(fl_lottery_finish);
                            break;
                    }
                }
            };

            @Override
            public void run() {
                // Any exception here, such as a network error or a non-numeric reply, is reported
                // as message 0.
                try {
                    UserInfo info = UserLocal.ReadUser(AcShareLottery.this);
                    // The user is updated on the server and written locally only when the typed
                    // phone differs from the stored mobile.
                    if(!phone.equals(info.Mobile)) {
                        info.Mobile = phone;
                        UserUtils.ModifyUser(null, info, AcShareLottery.this);
                        UserLocal.WriteUser(info, AcShareLottery.this);
                    }
                    // The user name is URL-encoded as UTF-8 into the query string.
                    String url = "http://www.fortune.example:2048/WebXmlSources/ShareLottery.aspx?User="
                            + URLEncoder.encode(info.User, "UTF-8");
                    String result = Internet.GetStringFromServer(url, AcShareLottery.this);
                    // The reply must parse as an integer after trimming, and only 1 counts as a
                    // win. "1\n" becomes 1 and a win; "0" or "2" is a failure; "ok" throws
                    // NumberFormatException and is reported as a failure.
                    int code = Integer.parseInt(result.trim());
                    if (code == 1) {
                        handler.sendEmptyMessage(1);
                    } else {
                        handler.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();
    }

    private void setUserPhone() {
        String phone = getPhone(this);
        if (phone != null && phone.length() > 0)
            et_phone.setText(phone);
    }


    /**
     * Hides all three panels and then shows v, so exactly one is visible as long as v is one of
     * the three.
     */
    private void show(View v) {
        fl_share.setVisibility(View.GONE);
        fl_lottery.setVisibility(View.GONE);
        fl_lottery_finish.setVisibility(View.GONE);
        v.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the share dialog opens the lottery panel; a cancelled share leaves
        // the share panel showing.
        if(requestCode == requestCode_share && resultCode == RESULT_OK){
            show(fl_lottery);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish so the exit has no system transition, matching the zero enter
        // transition.
        overridePendingTransition(0, 0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the hand-off image so a later launch without a new image finishes at once.
        srcBitmap = null;
    }

    private static void setPhone(Context context, String phone) {
        SharedPreferences userInfo = context.getSharedPreferences(file,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor userInfoE = userInfo.edit();
        userInfoE.putString("phone", phone);
        // commit writes synchronously on the calling thread, here the UI thread.
        userInfoE.commit();
    }

    private static String getPhone(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                file, Context.MODE_PRIVATE);
        // Null when no phone was ever saved; setUserPhone then leaves the field empty.
        String phone = sharedPreferences.getString("phone", null);

        return phone;
    }

    /**
     * Stores the flag that IsOpen(Context) reads; initLotteryState writes it from a worker thread.
     */
    public static void IsOpen(Context context, boolean isOpen) {
        SharedPreferences userInfo = context.getSharedPreferences(file,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor userInfoE = userInfo.edit();
        userInfoE.putBoolean("isOpen", isOpen);
        userInfoE.commit();
    }

    public static boolean IsOpen(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                file, Context.MODE_PRIVATE);
        // Reads false until initLotteryState has stored a value.
        boolean isOpen = sharedPreferences.getBoolean("isOpen", false);
        return isOpen;
    }

    /**
     * Returns at once, so IsOpen keeps returning the old value until the background fetch
     * completes.
     */
    public static void initLotteryState(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isOpen = false;
                try {
                    byte[] bytes = IOUtils.getWebFile("http://203.0.113.10:8015/stuer.js");
                    // Only a body of exactly "1" in the default charset counts as open; "1\n" does
                    // not. getWebFile returns null on failure, which makes new String throw, and
                    // the catch leaves isOpen false.
                    isOpen = "1".equals(new String(bytes));
                } catch (Exception e) {
                }

                // Written even when the fetch fails, so a failed fetch switches the flag off.
                IsOpen(context, isOpen);
            }
        }).start();
    }

    /**
     * One listener handles every click and routes it by view id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.background || id == R.id.iv_close) {
                // Disabled so a second tap cannot start another exit animation before finish runs.
                v.setEnabled(false);
                setAnim(false, new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            } else if (id == R.id.ll_startlotto_result || id == R.id.ll_rule) {
                // The timestamp parameter makes each opened URL different.
                String url = "http://203.0.113.10:8015/?date=" + System.currentTimeMillis();
                AcWebView.open(AcShareLottery.this, url);
            } else if (id == R.id.iv_share) {
                Intent it = new Intent("action_image");
                it.setClass(AcShareLottery.this, AcShareDialog.class);
                // Passes the image to the share dialog through its static field, the same hand-off
                // pattern this activity uses.
                AcShareDialog.srcBitmap = bitmap;
                it.putExtra("intent_text", "");
                it.putExtra("intent_title", "");
                // The names of three share platforms go under hide_platform, alongside an empty
                // text and title.
                it.putExtra("hide_platform", new String[]{SHARE_MEDIA.WEIXIN.name(), SHARE_MEDIA.QQ.name(), SHARE_MEDIA.MORE.name()});
                startActivityForResult(it, requestCode_share);
            } else if (id == R.id.iv_lottery) {
                lottery();
            } else if (id == R.id.btn_continue) {
                show(fl_share);
            }
        }
    };
}
