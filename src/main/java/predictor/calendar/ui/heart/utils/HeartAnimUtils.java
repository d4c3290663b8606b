/*
 * Runs two endless view animations from a lazily created singleton. heartAnimView chains fades
 * over three image views one after another through end listeners, and heartScaleAnim pulses a
 * single view by scaling it up and down. Neither keeps any state: each step builds a fresh
 * animation and starts the next one from the previous one's end callback, and nothing in this
 * class stops either cycle.
 */
package predictor.calendar.ui.heart.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/**
 * 功能描述: heartactivity中各种动画差值实现
 */

public class HeartAnimUtils {
    private static HeartAnimUtils utils;

    public static HeartAnimUtils getInstance() {
        if (utils == null) {
            synchronized (HeartAnimUtils.class) {
                if (utils == null) {
                    utils = new HeartAnimUtils();
                }
            }
        }
        return utils;
    }

    private HeartAnimUtils() {
    }

    /**
     * 功能描述: 输入某个图片动画循环
     */
    public void heartAnimView(final ImageView imgViewSmall, final ImageView imgViewMiddle, final ImageView imgViewLarge, final boolean isLarge) {
        // With isLarge true each view fades in (alpha 0 to 1), and otherwise it fades out; the
        // listener goes on to the second view.
        AlphaAnimation aa = getAlphaAnim(imgViewSmall, isLarge);
        imgViewSmall.startAnimation(aa);
        aa.setAnimationListener(getAnimListener(0, imgViewSmall, imgViewMiddle, imgViewLarge, isLarge));
    }

    /**
     * 功能描述: 呼吸灯效果
     */
    public void heartScaleAnim(final ImageView imageView, final boolean isLarge) {
        ScaleAnimation aa;
        if (isLarge) {
            // Scales about the view's centre: the first branch grows it by 30% and the else branch
            // shrinks it back.
            aa = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        } else {
            aa = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        aa.setDuration(999);
        imageView.startAnimation(aa);
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Restarts with the flag flipped, so the view grows and shrinks in turn every 999
                // ms, making one full pulse about 2 seconds.
                heartScaleAnim(imageView, !isLarge);
            }
        });
    }


    /**
     * 实现心跳效果
     */

    private Animation.AnimationListener getAnimListener(final int which, final ImageView imgViewSmall, final ImageView imgViewMiddle, final ImageView imgViewLarge, final boolean isLarge) {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // which is the position, in the current order, of the view whose fade just ended:
                // 0 first, 1 second, 2 third.
                if (which == 0) {
                    AlphaAnimation aa = getAlphaAnim(imgViewMiddle, isLarge);
                    imgViewMiddle.startAnimation(aa);
                    aa.setAnimationListener(getAnimListener(1, imgViewSmall, imgViewMiddle, imgViewLarge, isLarge));
                }
                if (which == 1) {
                    AlphaAnimation aa = getAlphaAnim(imgViewLarge, isLarge);
                    imgViewLarge.startAnimation(aa);
                    aa.setAnimationListener(getAnimListener(2, imgViewSmall, imgViewMiddle, imgViewLarge, isLarge));
                }
                if (which == 2) {
                    // Passes the views in reverse order with the flag flipped, so a fade-in pass
                    // of small, middle, large is followed by a fade-out pass of large, middle,
                    // small. That is six steps of 333 ms, about 2 seconds per cycle.
                    heartAnimView(imgViewLarge, imgViewMiddle, imgViewSmall, !isLarge);
                }
            }
        };
    }

    /**
     * 功能描述: 呼吸灯效果
     */
    private AlphaAnimation getAlphaAnim(ImageView imageView, boolean isLarge) {
        AlphaAnimation aa;
        if (isLarge) {
            aa = new AlphaAnimation(0, 1);
        } else {
            aa = new AlphaAnimation(1, 0);
        }
        aa.setDuration(333);
        // Keeps the end alpha after the animation, so a view that faded in stays visible until it
        // fades out in the next pass.
        aa.setFillAfter(true);
        aa.setRepeatCount(0);
        return aa;
    }
}
