/*
 * Animates up to three candle slots with property animators on views the caller supplies. setAnim
 * reads a tag string and handles each slot separately. For a lit slot it fades the views in and
 * then starts endless alpha pulses on the candle and glow. For an unlit slot it fades the hint
 * out, cancels those pulses and hides the views. The singleton keeps only the endless animators,
 * weakly keyed by view, so a later start or stop on the same view cancels the earlier pulse first.
 */
package predictor.calendar.ui.worship.util;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;

import com.jetradarmobile.snowfall.SnowfallView;

/**
 * A process-wide singleton. Each call starts new ObjectAnimators on the views passed in. Only the
 * endless animators are remembered, weakly keyed by view, so that they can be cancelled.
 */
public class AnimUtil {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AnimUtil instance;

    private final Map<View, ObjectAnimator> repeatAnimators = new WeakHashMap<>();

    public static AnimUtil getInstance() {
        if (instance == null) {
            synchronized (AnimUtil.class) {
                if (instance == null) {
                    instance = new AnimUtil();
                }
            }
        }
        return instance;
    }

    private AnimUtil() {
    }

    public void setGoldingAlphaAnimRepeat(View t_view, float t_f, int t_long, int t_delay) {
        //防止多个动画叠加
        t_view.clearAnimation();
        t_view.setAnimation(null);

        // clearAnimation only affects legacy view animations; a pulse ObjectAnimator from an
        // earlier call on this view is stopped here instead, so pulses do not stack.
        cancelRepeat(t_view);

        // One cycle runs 1 → t_f → 1. With t_f 0.2 and t_long 3000 the view dims to 20% alpha
        // around 1.5 s and is back to full at 3 s, then repeats forever.
        ObjectAnimator animator = ObjectAnimator.ofFloat(t_view, "alpha", 1.0f, t_f, 1.f);
        animator.setDuration(t_long).setRepeatCount(ValueAnimator.INFINITE);
        // A start delay applies only before the first cycle, not between repeats.
        animator.setStartDelay(t_delay);
        repeatAnimators.put(t_view, animator);
        animator.start();
    }

    private void cancelRepeat(View t_view) {
        ObjectAnimator old = repeatAnimators.remove(t_view);
        if (old != null) {
            old.cancel();
        }
    }

    public void setAlphaAnim(View t_view, int t_long, int t_delay) {

        //防止多个动画叠加
        t_view.clearAnimation();
        t_view.setAnimation(null);

        // One-shot fade from 0 to 1; it is not stored in repeatAnimators, so cancelRepeat cannot
        // stop it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(t_view, "alpha", 0f, 1.f);
        animator.setDuration(t_long).setStartDelay(t_delay);
        animator.start();
    }

    public void setHintAlphaAnim(View t_view) {

        //防止多个动画叠加
        t_view.clearAnimation();
        t_view.setAnimation(null);

        ObjectAnimator animator = ObjectAnimator.ofFloat(t_view, "alpha", 1.f, 0f);
        // Zero duration makes the fade-out effectively immediate, hiding the hint by alpha while
        // it stays VISIBLE.
        animator.setDuration(0).setStartDelay(0);
        animator.start();
    }

    public void setAnim(String t_tag, SnowfallView snowfallView0, SnowfallView snowfallView1, SnowfallView snowfallView2,
                        ImageView img_candle_glow0, ImageView img_candles0, ImageView img_candle_hint0, ImageView img_candle_glow1, ImageView img_candles1, ImageView img_candle_hint1, ImageView img_candle_glow2, ImageView img_candles2, ImageView img_candle_hint2) {
        // Uses contains, so digit order does not matter: tag "20" lights slots 0 and 2 and stops
        // slot 1, an empty tag stops all three, and a null tag throws NullPointerException.
        if (t_tag.contains("0")) { //第一炷有

            startAnim(snowfallView0, img_candle_glow0, img_candles0, img_candle_hint0);
        } else {

            stopAnim(snowfallView0, img_candle_glow0, img_candles0, img_candle_hint0);
        }
        if (t_tag.contains("1")) { //第二炷有

            startAnim(snowfallView1, img_candle_glow1, img_candles1, img_candle_hint1);
        } else {

            stopAnim(snowfallView1, img_candle_glow1, img_candles1, img_candle_hint1);
        }
        if (t_tag.contains("2")) { //第三炷有

            startAnim(snowfallView2, img_candle_glow2, img_candles2, img_candle_hint2);
        } else {

            stopAnim(snowfallView2, img_candle_glow2, img_candles2, img_candle_hint2);
        }

    }

    /**
     * Timeline for one slot: candle fades in 0–500 ms and starts pulsing at 1000 ms; hint fades in
     * 250–1000 ms; glow fades in 1000–2000 ms and starts pulsing at 2000 ms.
     */
    private void startAnim(SnowfallView snowfallView, ImageView img_candle_glow, ImageView img_candle, ImageView img_candle_hint) {
        img_candle_glow.setVisibility(View.VISIBLE);

        img_candle.setVisibility(View.VISIBLE);
        snowfallView.setVisibility(View.VISIBLE);

        //闪动的
        //img_candle_hint全透明到完全显示
        AnimUtil.getInstance().setAlphaAnim(img_candle_hint, 750, 250);
        //img_candle_glow从全透明到显示
        AnimUtil.getInstance().setAlphaAnim(img_candle_glow, 1000, 1000);
        //按完显示烛的效果 从全透明到显示
        AnimUtil.getInstance().setAlphaAnim(img_candle, 500, 0);
        AnimUtil.getInstance().setGoldingAlphaAnimRepeat(img_candle, 0.2f, 3000, 1000);
        AnimUtil.getInstance().setGoldingAlphaAnimRepeat(img_candle_glow, 0.5f, 4000, 2000);

    }

    /**
     * Pulses are cancelled before the views go GONE so their infinite animators do not keep
     * running.
     */
    private void stopAnim(SnowfallView snowfallView, ImageView img_candle_glow, ImageView img_candle, ImageView img_candle_hint) {
        AnimUtil.getInstance().setHintAlphaAnim(img_candle_hint);
        cancelRepeat(img_candle_glow);
        cancelRepeat(img_candle);
        img_candle_glow.setVisibility(View.GONE);

        img_candle.setVisibility(View.GONE);
        snowfallView.setVisibility(View.GONE);

    }

    /*****
     * alpha 渐变动画
     ***/
    public void AlphaSet(View t_v, float t_from, float t_to, int t_time) {
        // One-shot alpha change with no delay; it is not tracked, so it runs to completion unless
        // the caller cancels it.
        ObjectAnimator transY = ObjectAnimator.ofFloat(t_v, "alpha", t_from, t_to);
        transY.setDuration(t_time);
        transY.start();
    }

    /*******
     * 上下移动动画
     ***/
    public void TransYAnim(View t_v, int t_bt, int t_time, float t_from, float t_to) {
        //平移动画
        ObjectAnimator transY = ObjectAnimator.ofFloat(t_v, "translationY", t_from, t_to);
        // t_bt is the start delay in milliseconds, and t_from/t_to are translationY values in
        // pixels relative to the view's laid-out position.
        transY.setStartDelay(t_bt);
        transY.setDuration(t_time);
        transY.start();
    }

}
