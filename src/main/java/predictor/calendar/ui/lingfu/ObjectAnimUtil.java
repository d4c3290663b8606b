package predictor.calendar.ui.lingfu;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Singleton holding shared animation helpers. The alphaAnimation loop state lives in this one
 * instance, so every view blinked through it shares the same isUp flag.
 */
public class ObjectAnimUtil {

    private static ObjectAnimUtil utils;

    private ObjectAnimUtil() {
    }

    public static ObjectAnimUtil getInstance() {
        if (utils == null) {
            synchronized (ObjectAnimUtil.class) {
                if (utils == null) {
                    utils = new ObjectAnimUtil();
                }
            }
        }
        return utils;
    }

    /**
     * Direction of the next blink step: true fades 0.1 → 0.6, false fades 0.6 → 0.1.
     */
    private boolean isUp = true;

    // 闪烁动画
    public void alphaAnimation(final View v) {
        getAnimator(v, isUp).addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Flip the direction before restarting, so the loop alternates 0.1 → 0.6 → 0.1 → …
                // at 4000 ms per leg.
                isUp = !isUp;
                // Each finished leg starts a new animator with a new listener while the view is
                // still attached to a window; once it is detached the loop ends.
                if (v.getWindowToken() != null) {
                    alphaAnimation(v);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    // 闪烁动画实现
    private ObjectAnimator getAnimator(View v, boolean isUp) {
        ObjectAnimator objectAnimator;
        // The start and end values swap with isUp. For example, isUp = true gives ofFloat(v,
        // "alpha", 0.1f, 0.6f).
        objectAnimator = ObjectAnimator.ofFloat(v, "alpha", isUp ? 0.1f : 0.6f, isUp ? 0.6f : 0.1f);
        objectAnimator.setDuration(4000);
        // Started here, and the caller attaches its listener afterwards. The end callback comes on
        // a later frame, so it is still delivered.
        objectAnimator.start();

        return objectAnimator;
    }

    /**
     * 透明度动画
     *
     * @param view      目标view
     * @param duration  每次动画时长
     * @param fromAlpha 初始透明度
     * @param toAlpha   结束透明度
     * @param startTime 开始动画的时间
     * @return 如果要取消动画
     */
    public ObjectAnimator startAlpha(View view, int duration, float fromAlpha, float toAlpha, int startTime) {
        // Uses the default interpolator, unlike the linear translation helpers. The animator is
        // returned so the caller can cancel it.
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha);
        mAnimator.setDuration(duration);
        mAnimator.setStartDelay(startTime);
        mAnimator.start();

        return mAnimator;
    }

    /**
     * 平移动画
     *
     * @param view       目标view
     * @param fromX      开始X坐标
     * @param toX        结束X坐标
     * @param duration   平移时长
     * @param startTime  开始动画时间
     * @param isSetAlpha 消失时是否透明
     */
    public void startTransX(final View view, int fromX, int toX, int duration, int startTime, final boolean isSetAlpha) {
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(view, "translationX", fromX, toX);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setStartDelay(startTime);
        mAnimator.setDuration(duration);
        mAnimator.start();
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // onAnimationEnd also fires after a cancel, so the view is hidden even when the
                // slide is cancelled.
                if (isSetAlpha) {
                    view.setAlpha(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * Y轴平移
     *
     * @param view      目标view
     * @param fromY     开始Y坐标
     * @param toY       结束Y坐标
     * @param duration  平移时长
     * @param startTime 开始动画时间
     */
    public void startTransY(View view, int fromY, int toY, int duration, int startTime) {
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(view, "translationY", fromY, toY);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setStartDelay(startTime);
        mAnimator.setDuration(duration);
        mAnimator.start();
    }

    /**
     * 缩放动画
     *
     * @param view      目标view
     * @param from      开始缩放比例
     * @param to        结束缩放比例
     * @param duration  动画时长
     * @param startTime 开始动画时间
     */
    public void startScale(View view, float from, float to, int duration, int startTime) {
        // X and Y use separate animators with the same delay and duration, so they scale in step.
        ObjectAnimator mAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", from, to);
        ObjectAnimator mAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", from, to);
        mAnimatorX.setStartDelay(startTime);
        mAnimatorX.setDuration(duration);
        mAnimatorY.setStartDelay(startTime);
        mAnimatorY.setDuration(duration);
        mAnimatorX.start();
        mAnimatorY.start();
    }

    /**
     * 旋转动画，一直转下去
     *
     * @param view     目标view
     * @param duration 转一圈的时长
     */
    public void startRotate(View view, int duration) {
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mAnimator.setDuration(duration);
        mAnimator.start();
    }

}
