/*
 * Runs a sign-drawing animation. Pressing the start image fades it out, parts two cloud images,
 * and lifts, enlarges and shakes the tube image, then puts everything back and shows a dialog with
 * a randomly chosen favourable sign. startAnimation and playVoice are fired together from one
 * click and stay in step only through matching delays: the shake runs from 500 to 3000 ms while
 * the first sound loops, and the second sound and the return motion both begin at 3000 ms. The
 * shared mediaPlayer field holds the current sound, and onPause and onDestroy stop or release it.
 */
package predictor.calendar.ui.prophecy.for_new;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.prophecy.AcJieqianResultGood;
import predictor.calendar.ui.prophecy.MarkDatabaseUtil;
import predictor.calendar.ui.prophecy.MyMarkInfo;
import predictor.calendar.ui.prophecy.PoemView;

/**
 * className: AcLuckySign
 * ClassPath: predictor.calendar.ui.prophecy.for_new.AcLuckySign
 * Description:吉签
 */
public class AcLuckySign extends BaseActivity implements View.OnClickListener {
    /**
     * Start button image; it is disabled while the animation runs and re-enabled when its own
     * fade-in ends.
     */
    private ImageView img_start;
    private ImageView img_tong;
    private ImageView img_cloud_left;
    private ImageView img_cloud_right;
    private String godType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_lucky_sign);
        godType = getIntent().getStringExtra("godType");
        initTitle();
        initView();
    }

    private void initTitle() {
        getTitleBar().setTitle(R.drawable.title_lucky_sign);

    }

    private void initView() {
        img_tong = findViewById(R.id.img_tong);
        img_cloud_left = findViewById(R.id.img_cloud_left);
        img_cloud_right = findViewById(R.id.img_cloud_right);
        img_start = findViewById(R.id.img_start);
        img_start.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the start image registers this listener, so the switch has a single case that
        // starts the motion and the sound in the same call.
        switch (v.getId()) {
            case R.id.img_start:
                startAnimation();
                playVoice();
                break;
        }

    }

    /**
     * Schedules two sounds on soundHandler, timed from the click: at 500 ms a looping sound that
     * lasts through the shake, and at 3000 ms a single-play sound as the tube returns. Each step
     * releases the existing player before creating one, so the field keeps only one player. Each
     * step also checks ReadVolume when it runs, not at click time.
     */
    private void playVoice() {
        soundHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                releasePlayer();
                if (ReadVolume()) {
                    mediaPlayer = MediaPlayer.create(AcLuckySign.this, R.raw.mark_sound_1);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                }

            }
        }, 500);
        soundHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Stopping first ends the looping sound. The null check covers the case where
                    // volume was off at 500 ms and no player was created.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                    }
                    releasePlayer();
                    if (ReadVolume()) {
                        mediaPlayer =
                                MediaPlayer.create(AcLuckySign.this,
                                        R.raw.mark_sound_2);
                        mediaPlayer.setLooping(false);
                        mediaPlayer.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 3000);
    }

    /**
     * The current player, or null once released; both places that assign a new player call
     * releasePlayer just before.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Created with the activity, so its runnables run on that thread; onDestroy clears its queue.
     */
    private final Handler soundHandler = new Handler();

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only stops the player without releasing it; a pending 3000 ms runnable, if any, still
        // releases it and creates the next one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any delayed sound runnables first so neither can create a player after the
        // activity is gone, then releases the current one.
        soundHandler.removeCallbacksAndMessages(null);
        releasePlayer();
        super.onDestroy();
    }

    /**
     * Reads the volume switch from the file_temple preferences. A missing key counts as on, and
     * any stored value other than exactly on counts as off.
     */
    public boolean ReadVolume() {
        SharedPreferences preferences = getSharedPreferences("file_temple", Context.MODE_PRIVATE);
        String value = preferences.getString("key_volume", "on");
        return value.equals("on");
    }

    /**
     * Starts every animator in this one call and sequences them only by start delays on a 3500 ms
     * timeline. From 0 to 500 ms the button fades out, the clouds move 100 px apart, and the tube
     * rises 200 px and grows to 1.2x. From 500 to 3000 ms the tube shakes. From 3000 to 3500 ms
     * each motion is reversed and the button fades back in.
     */
    private void startAnimation() {
        // Disabling blocks a second click, which would otherwise start a second set of animators
        // and sounds mid-run, until animatorStart1 ends.
        img_start.setEnabled(false);
        ObjectAnimator animatorStart2 = ObjectAnimator.ofFloat(img_start, "alpha", 1, 0);
        animatorStart2.setDuration(500);
        animatorStart2.start();

        ObjectAnimator animatorLeft1 = ObjectAnimator.ofFloat(img_cloud_left, "translationX", 0, -100);
        animatorLeft1.setDuration(500);
        animatorLeft1.start();
        ObjectAnimator animatorRight1 = ObjectAnimator.ofFloat(img_cloud_right, "translationX", 0, 100);
        animatorRight1.setDuration(500);
        animatorRight1.start();

        ObjectAnimator animatorUp = ObjectAnimator.ofFloat(img_tong, "translationY", 0, -200);
        animatorUp.setDuration(500);
        animatorUp.start();
        ObjectAnimator animatorUpX = ObjectAnimator.ofFloat(img_tong, "scaleX", 1f, 1.2f);
        animatorUpX.setDuration(500);
        animatorUpX.start();
        ObjectAnimator animatorUpY = ObjectAnimator.ofFloat(img_tong, "scaleY", 1f, 1.2f);
        animatorUpY.setDuration(500);
        animatorUpY.start();
        // Seven keyframes over 2500 ms give six equal swings of about 417 ms each between +45 and
        // -45 degrees, ending upright.
        ObjectAnimator animatorCircle = ObjectAnimator.ofFloat(img_tong, "rotation", 0, 45, -45, 45, -45, 45, 0);
        animatorCircle.setDuration(2500);
        animatorCircle.setStartDelay(500);
        animatorCircle.start();
        // The from-values of the return phase must equal the end-values of the first phase (-200,
        // 1.2, -100, 100), or the views would jump at 3000 ms.
        ObjectAnimator animatorDown = ObjectAnimator.ofFloat(img_tong, "translationY", -200, 0);
        animatorDown.setDuration(500);
        animatorDown.setStartDelay(3000);
        animatorDown.start();
        ObjectAnimator animatorDownX = ObjectAnimator.ofFloat(img_tong, "scaleX", 1.2f, 1f);
        animatorDownX.setDuration(500);
        animatorDownX.setStartDelay(3000);
        animatorDownX.start();
        ObjectAnimator animatorDownY = ObjectAnimator.ofFloat(img_tong, "scaleY", 1.2f, 1f);
        animatorDownY.setDuration(500);
        animatorDownY.setStartDelay(3000);
        animatorDownY.start();

        ObjectAnimator animatorLeft2 = ObjectAnimator.ofFloat(img_cloud_left, "translationX", -100, 0);
        animatorLeft2.setDuration(500);
        animatorLeft2.setStartDelay(3000);
        animatorLeft2.start();
        ObjectAnimator animatorRight2 = ObjectAnimator.ofFloat(img_cloud_right, "translationX", 100, 0);
        animatorRight2.setDuration(500);
        animatorRight2.setStartDelay(3000);
        animatorRight2.start();

        ObjectAnimator animatorStart1 = ObjectAnimator.ofFloat(img_start, "alpha", 0, 1);
        animatorStart1.setDuration(500);
        animatorStart1.setStartDelay(3000);
        animatorStart1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    // Re-enabling comes first so the button works again even if no sign is found
                    // or building the dialog throws, since the catch below swallows every
                    // exception.
                    img_start.setEnabled(true);
                    MyMarkInfo myMarkInfo = getLuckySign();
                    // getLuckySign returns null when the database gives no list, nothing qualifies
                    // or a read fails, and then no dialog is shown.
                    if (myMarkInfo != null) {
                        DialogLuckySign dialog = DialogLuckySign.getInstance(myMarkInfo);
                        dialog.setOnClickJeiqianListner(new PoemView.OnclickJieqianListner() {
                            @Override
                            public void clickJieqian(MyMarkInfo myMarkInfo) {
                                // The god extra repeats the GY key used to load the signs in
                                // getLuckySign.
                                Intent intent = new Intent(AcLuckySign.this, AcJieqianResultGood.class);
                                intent.putExtra("markInfo", myMarkInfo);
                                intent.putExtra("from", "sign");
                                intent.putExtra("god", "GY");
                                startActivity(intent);
                            }

                            @Override
                            public void onDissmiss() {

                            }
                        });
                        dialog.show(getSupportFragmentManager(), "AcLuckySign");
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorStart1.start();
    }

    /**
     * Loads the GY signs and picks one uniformly from those whose level does not contain 下 but
     * does contain 上 or 吉. A level holding both 下 and 吉 is excluded because the 下 check runs
     * first. If the filtered list is empty, nextInt(0) throws, and the catch turns that into null,
     * as it does for a null level.
     */
    private MyMarkInfo getLuckySign() {
        try {
            List<MyMarkInfo> myMarkInfos = MarkDatabaseUtil.getMarkInfos(this, "GY");
            if (myMarkInfos == null) {
                return null;
            }
            List<MyMarkInfo> myMarkInfoList = new ArrayList<>();
            for (MyMarkInfo mark : myMarkInfos) {
                if (mark.level.contains("下")) {
                    continue;
                }
                if (mark.level.contains("上") || mark.level.contains("吉")) {
                    myMarkInfoList.add(mark);
                }
            }
            MyMarkInfo markInfo = myMarkInfoList.get(new Random().nextInt(myMarkInfoList.size()));
            return markInfo;
        } catch (Exception e) {
            return null;
        }
    }
}
