/*
 * Builds and starts view animations: a short grow pulse, two endlessly reversing loops for a
 * refresh indicator, and a pair of open and close animations for an input panel that also show or
 * hide the soft keyboard when they finish. No per-call state is kept, so one lazily created shared
 * instance serves all callers, and every method creates a fresh Animation each time.
 */
package predictor.calendar.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;

import predictor.util.DisplayUtil;
import predictor.util.UiUtils;

public class AnimUtils {


    private static AnimUtils utils = null;

    /**
     * Double-checked lazy creation: the outer check skips locking once the instance exists, and
     * the check inside the lock stops two threads from each creating one.
     */
    public static AnimUtils getInstance() {
        if (utils == null) {
            synchronized (AnimUtils.class) {
                if (utils == null) {
                    utils = new AnimUtils();
                }
            }
        }
        return utils;
    }

    private AnimUtils() {

    }

    /**
     * 缩放
     */
    public void scale(View view){
        // Scales from normal size to 140% around the view's center over 600 ms; without fillAfter
        // the view snaps back to normal size when it ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(600);
        view.startAnimation(scaleAnimation);
    }

    /**
     * 弹动动画
     *
     * @param context
     */
    public void RefreshAnimImg(Context context, ImageView imageView) {
        // Travel distance is 150 dp minus 14 dp in pixels; if dip2px scales by 2, that is 300 − 28
        // = 272 px.
        int widthHeight = DisplayUtil.dip2px(context, 150) - DisplayUtil.dip2px(context, 14);
        // X moves from 0 to widthHeight pixels, and Y stays at 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, widthHeight, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(2000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setFillBefore(true);
        // REVERSE with INFINITE repeats makes the image slide right and back forever, each leg
        // taking 2000 ms, until the animation is cleared.
        translateAnimation.setRepeatMode(TranslateAnimation.REVERSE);
        translateAnimation.setRepeatCount(TranslateAnimation.INFINITE);
        imageView.startAnimation(translateAnimation);
    }

    /**
     * 循环缩放动画
     *
     * @param imageView
     */
    public void RefreshAnimText(ImageView imageView) {
        // Grows from zero to full size around the view's center in 2000 ms, then REVERSE shrinks
        // it back, repeating forever.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(2000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        imageView.startAnimation(scaleAnimation);
    }

    /**
     * 添加评论弹出动画
     *
     * @param activity
     * @param view
     * @param editText
     */
    public void startEditAnimation(final Activity activity, final View view, final EditText editText) {
        // The set shares one interpolator and runs a horizontal-only stretch (width 0 to 1, height
        // held at 1) pivoting on the parent's center together with a fade-in, both over 200 ms.
        AnimationSet animSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
        scaleAnimation.setDuration(200);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(200);
        animSet.addAnimation(scaleAnimation);
        animSet.addAnimation(alphaAnimation);
        view.startAnimation(animSet);
        // The listener sits on the scale part; since both parts last 200 ms, its end marks the end
        // of the whole opening, after which the view is made visible and the keyboard is requested
        // for the EditText.
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
                UiUtils.getInstance().showSoftInputFromWindow(activity, editText);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 添加评论关闭动画
     *
     * @param activity
     * @param view
     * @param editText
     */
    public void closeEditAnimation(final Activity activity, final View view, final EditText editText) {
        AnimationSet animSet = new AnimationSet(true);
        // Mirror of startEditAnimation: width shrinks from 1 to 0 about the parent's center while
        // alpha fades from 1 to 0, both over 200 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
        scaleAnimation.setDuration(200);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        animSet.addAnimation(scaleAnimation);
        animSet.addAnimation(alphaAnimation);
        view.startAnimation(animSet);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only after the shrink finishes does the view become GONE and the keyboard get
                // hidden, so the panel stays on screen while it animates away.
                view.setVisibility(View.GONE);
                UiUtils.getInstance().hindSoftInputFromWindow(activity, editText);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
