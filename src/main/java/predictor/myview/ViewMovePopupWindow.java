/*
 * Plays a one-shot animation that carries an image from one view's screen position to another's
 * and then closes itself. The popup fills the screen and is shown at its top-left corner, so the
 * image starts at the screen origin. That lets absolute screen coordinates serve directly as
 * translation offsets. start reads both positions and hands them to moveCursor, which builds a
 * two-axis translation and dismisses the popup once it ends.
 */
package predictor.myview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * 移动动画
 *
 */
public class ViewMovePopupWindow extends PopupWindow {
    private Activity activity;
    private AnimationSet animationSet;

    private View startView;
    private View endView;

    /**
     * Set on the whole animation set, so it applies to both translations.
     */
    private int duration = 800;//毫秒

    public ViewMovePopupWindow(Activity context, int resId, View startLocation, View endLocation) {
        super(context);
        activity = context;

        this.startView = startLocation;
        this.endView = endLocation;

        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(params);
        ImageView image = new ImageView(context);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Left gravity with a wrap-content size keeps the image at the top-left corner, which is
        // the origin the translations measure from.
        textParams.gravity = Gravity.LEFT;
        image.setLayoutParams(textParams);
        image.setScaleType(ImageView.ScaleType.CENTER);
        image.setAdjustViewBounds(false);
        image.setImageResource(resId);
        layout.addView(image);

        init(layout);
    }

    private void init(View view) {
        setContentView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // A ColorDrawable with no colour is transparent, so only the image shows over the
        // activity.
        setBackgroundDrawable(new ColorDrawable());
    }

    public Bitmap convertViewToBitmap(View view) {
        // Uses the view's current size, so the view must already be laid out. A width or height of
        // zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public void start() {
        int[] startLocation = new int[]{0, 0};
        int[] endLocation = new int[]{0, 0};

        // endView must be non-null, and only startView may be null.
        endView.getLocationOnScreen(endLocation);
        if (startView == null) {
            // With no start view the start equals the end, so the image appears at the target
            // without moving.
            startLocation[0] = endLocation[0];
            startLocation[1] = endLocation[1];
        } else {
            startView.getLocationOnScreen(startLocation);
        }

        moveCursor(startLocation, endLocation);
    }

    /**
     * 移动动画,show开始动画，等动画结束后自动消失
     *
     * @param startLocation
     * @param endLocation
     */
    public void moveCursor(int[] startLocation, int[] endLocation) {
        if (animationSet != null) {
            // Stops an animation still running from an earlier call before a new one begins.
            animationSet.cancel();
        }

        showAtLocation(activity.getWindow().getDecorView(), Gravity.LEFT | Gravity.TOP, 0, 0);
        // Horizontal part, accelerating. For example, going from x=100 to x=600, the image covers
        // little ground early and most of it near the end.
        TranslateAnimation tranAnimation = new TranslateAnimation(
                startLocation[0], endLocation[0], 0, 0);
        tranAnimation.setInterpolator(new AccelerateInterpolator());
        // Vertical part at a constant rate. Combined with the accelerating horizontal part, this
        // bends the path. For example, from (100, 400) to (600, 50) the image rises steadily while
        // speeding up rightwards.
        TranslateAnimation tranAnimation2 = new TranslateAnimation(
                0, 0, startLocation[1], endLocation[1]);
        tranAnimation2.setInterpolator(new LinearInterpolator());
        // Passing false lets each translation keep its own interpolator instead of one shared by
        // the set.
        animationSet = new AnimationSet(false);
        animationSet.addAnimation(tranAnimation2);
        animationSet.addAnimation(tranAnimation);
        animationSet.setDuration(duration);

        getContentView().startAnimation(animationSet);

        animationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Posting delays dismiss until the animation callback has returned. The
                // no-argument Handler runs it on the looper of the thread that created it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }
        });

    }
}
