/*
 * Static helpers that start a short fade or scale animation on a view and set its final visibility
 * in the same call. Each one attaches the animation with setAnimation and then changes visibility
 * at once, so the view's layout effect happens immediately while the animation plays. The fade-in
 * runs 500 ms and every other animation 400 ms. The two fade-out variants differ only in whether
 * the view ends INVISIBLE, still taking its space, or GONE, freeing it.
 */
package predictor.calendar.ui.marry.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * 文件描述：动画工具类
 */

public class MarryAnimationUtils {

    /**
     * View 动画显示
     *
     * @param view
     */
    public static void showAnimation_view(View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(500);
        view.setAnimation(alphaAnimation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * View 动画隐藏
     *
     * @param view
     */
    public static void hiddenAnimation_view_invisiable(View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(400);
        view.setAnimation(alphaAnimation);
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * View 动画隐藏
     *
     * @param view
     */
    public static void hiddenAnimation_view_gone(View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(400);
        view.setAnimation(alphaAnimation);
        view.setVisibility(View.GONE);
    }


    /**
     * 点出现类的动画
     *
     * @param view
     */
    public static void StartBntshowscaleAnimation(View view) {
        // Scales from zero to full size around the view's centre (pivot at 0.5 of its own width
        // and height), so the view grows out of its middle.
        ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(400);
        view.setAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 点消失类的动画
     *
     * @param view
     */
    public static void StartBnthiddenscaleAnimation(View view) {
        // Reverse of the grow animation, shrinking toward the centre; the view is set GONE at
        // once, so its space is released as the shrink starts.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(400);
        view.setAnimation(animation);
        view.setVisibility(View.GONE);
    }

}
