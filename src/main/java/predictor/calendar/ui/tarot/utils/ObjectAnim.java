/*
 * Runs the property animations for the tarot screens: card moves during dealing and picking,
 * fades, shuffle slides and rotations, and a flip that swaps a card's image mid-way. It is a
 * lazily created singleton, so the three listeners set through its setters are shared by every
 * caller, and each setter replaces the previous listener. Three animations report their end: the
 * deal move calls the sound listener, the pick move calls the check listener and the flip calls
 * the rotation listener. The rest run without callbacks.
 */
package predictor.calendar.ui.tarot.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import predictor.calendar.R;
import predictor.calendar.ui.tarot.interface_pkg.CheckCardsEndInterface;
import predictor.calendar.ui.tarot.interface_pkg.RotationEndInterface;
import predictor.calendar.ui.tarot.interface_pkg.SoundEndInterface;

public class ObjectAnim {
    private static ObjectAnim utils;
    /**
     * Each listener field holds at most one listener and stays null until its setter is called.
     * Every callback site checks for null first.
     */
    private SoundEndInterface soundListener;
    private CheckCardsEndInterface checkListener;
    private RotationEndInterface rotationListener;

    /**
     * Same double-checked creation as Data.getInstance: the lock is taken only while the instance
     * is still null.
     */
    public static ObjectAnim getInstance() {
        if (null == utils) {
            synchronized (ObjectAnim.class) {
                if (null == utils) {
                    utils = new ObjectAnim();
                }
            }
        }
        return utils;
    }

    private ObjectAnim() {
    }

    /**
     * 翻卡动画
     *
     * @param targetX
     * @param targetY
     * @param delayImgIndex
     * @param view
     */
    public void startAnimation(float targetX, float targetY, final int delayImgIndex, final View view) {
        // Both axes animate from 0, so any earlier translation on the view resets to 0 when the
        // move begins.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "translationX", 0, targetX);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "translationY", 0, targetY);
        animatorX.setInterpolator(new LinearInterpolator());
        animatorY.setInterpolator(new LinearInterpolator());
        // Each card waits 1000 ms plus 400 ms per index, so index 0 starts at 1000 ms and index 2
        // at 1800 ms. Each move finishes 700 ms after it starts.
        int delayTime = delayImgIndex * 400 + 1000;
        animatorX.setStartDelay(delayTime);
        animatorY.setStartDelay(delayTime);
        animatorY.setDuration(700);
        animatorX.setDuration(700);
        animatorX.start();
        animatorY.start();
        // The listener is attached after start(), which still works because the end event comes
        // later. Only the X animator reports the end, and X and Y share the same delay and
        // duration.
        animatorX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Re-enables the moved view, which Data.getArraysImageViewCards creates disabled,
                // then notifies the sound listener.
                view.setEnabled(true);
                if (null != soundListener)
                    soundListener.animEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 文字显示动画
     *
     * @param view
     */
    public void alphaAnimation(View view) {
        // Fades the view from transparent to opaque in 400 ms, starting right away. Because the
        // start value is 0, an already visible view drops to transparent before fading back.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        objectAnimator.setDuration(400);
        objectAnimator.start();
    }

    /**
     * 文字显示动画
     *
     * @param view
     * @param delayed
     */
    public void delayAlphaAnimation(View view, int delayed) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        objectAnimator.setDuration(400);
        // Same 400 ms fade as alphaAnimation, but it starts after the given delay in milliseconds.
        objectAnimator.setStartDelay(delayed);
        objectAnimator.start();
    }


    /**
     * 塔罗牌布阵结果页
     * 移动卡牌动画
     *
     * @param imageView
     * @param delayed
     * @param duration
     * @param start
     * @param end
     */
    public void checkArrayCardsTransAnim(View imageView, int delayed, int duration, float start, float end) {
        // Slides the view horizontally between the start and end translation values after the
        // delay, with no callback.
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "translationX", start, end);
        animator.setStartDelay(delayed);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * 塔罗牌布阵结果页
     * 显示文字动画
     *
     * @param mView
     * @param position
     */
    public void checkArrayCardsAnimation(View mView, int position) {
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(mView, "alpha", 0, 1);
        alphaAnim.setDuration(100);
        // Each position starts 45 ms after the previous one, so position 4 begins at 180 ms, and
        // the labels appear one after another in 100 ms fades.
        alphaAnim.setStartDelay(position * 45);
        alphaAnim.start();
        alphaAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 点击塔罗牌后的动画
     *
     * @param imageView
     * @param targetX
     * @param targetY
     */
    public void startCheckCardsMove(final ImageView imageView, float targetX, float targetY) {
        ObjectAnimator aX = ObjectAnimator.ofFloat(imageView, "translationX", 0, targetX);
        // Y rises to -40 pixels and then moves to targetY over 480 ms with no delay. X waits 80 ms
        // and runs for 400 ms, so both axes finish together at 480 ms.
        ObjectAnimator aY = ObjectAnimator.ofFloat(imageView, "translationY", 0, -40f, targetY);
        aX.setInterpolator(new LinearInterpolator());
        aY.setInterpolator(new LinearInterpolator());
        aX.setStartDelay(80);
        aY.setDuration(480);
        aX.setDuration(400);
        aX.start();
        aY.start();
        // Only the X animator has a listener. Since it ends at the same time as Y, the callback
        // fires with the card already at its target.
        aX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // At the target the image is reset to the card back before the check listener is
                // told.
                imageView.setImageResource(R.drawable.tarot_img_back);
                if (null != checkListener)
                    checkListener.onEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 点击塔罗牌页面 - 抽取 -
     * 牌背变成正面，有旋转动画感觉
     *
     * @param context
     * @param imageView
     * @param resId
     */
    public void startImageRotation(Context context, final ImageView imageView, final int resId) {
        // The flip narrows the card to zero width in 200 ms and widens it back over the next 300
        // ms. The second animator's 200 ms delay makes it start just as the first ends, so the
        // whole flip takes 500 ms.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(imageView, "scaleX", 0f, 1f);
        animator1.setDuration(200);
        animator2.setDuration(300);
        animator2.setStartDelay(200);
        animator1.start();
        animator2.start();
        // The first animator ends when the card has zero width, so the image swap in its listener
        // happens while the card is edge-on and not seen.
        animator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 设置新的图片
                Glide.with(context).load(resId).into(imageView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // Fires once the card is back to full width, 500 ms after the flip began.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (null != rotationListener)
                    rotationListener.onEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 洗牌
     *
     * @param view
     * @param duration
     * @param delayTime
     * @param startX
     * @param endX
     * @param startY
     * @param endY
     */
    public void startShuffleAnim(View view, int duration, int delayTime, float startX, float endX, float startY, float endY) {
        // Moves the view between the given translation values on both axes. Both share one delay,
        // duration and default interpolator, so the view travels in a straight line.
        ObjectAnimator yOA = ObjectAnimator.ofFloat(view, "translationY", startY, endY);
        ObjectAnimator xOA = ObjectAnimator.ofFloat(view, "translationX", startX, endX);
        xOA.setStartDelay(delayTime);
        yOA.setStartDelay(delayTime);
        xOA.setDuration(duration);
        yOA.setDuration(duration);
        xOA.start();
        yOA.start();
    }

    /**
     * 洗牌
     *
     * @param view
     * @param duration
     * @param delayTime
     * @param startX
     * @param endX
     */
    public void startShuffleAnimX(View view, int duration, int delayTime, float startX, float endX) {
        // Horizontal-only version of startShuffleAnim; the vertical translation is left untouched.
        ObjectAnimator xOA = ObjectAnimator.ofFloat(view, "translationX", startX, endX);
        xOA.setDuration(duration);
        xOA.setStartDelay(delayTime);
        xOA.start();
    }

    /**
     * 旋转
     *
     * @param mView
     * @param duration
     * @param delayTime
     * @param start
     * @param rotation
     */
    public void startShuffleRotation(View mView, int duration, int delayTime, float start, float rotation) {
        // Animates the view's rotation in degrees from start to rotation. For example, 0 to 450
        // turns it clockwise one and a quarter turns.
        ObjectAnimator aY = ObjectAnimator.ofFloat(mView, "rotation", start, rotation);
        aY.setDuration(duration);
        aY.setStartDelay(delayTime);
        aY.start();
    }


    /**
     * Replaces any earlier sound listener; passing null stops the deal-move callback for every
     * caller.
     */
    public void setSoundEndListener(SoundEndInterface listener) {
        this.soundListener = listener;
    }

    /**
     * Sets the listener called when the startImageRotation flip finishes.
     */
    public void setOnObjAnimationEndListener(RotationEndInterface listener) {
        this.rotationListener = listener;
    }

    /**
     * Sets the listener called when startCheckCardsMove brings a card to its target.
     */
    public void setOnCheckEndListener(CheckCardsEndInterface listener) {
        this.checkListener = listener;
    }
}
