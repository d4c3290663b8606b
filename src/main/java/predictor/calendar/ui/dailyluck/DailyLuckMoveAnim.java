/*
 * Overlay that shows an enlarged copy of a tapped ring and hides it when tapped. Once inflated, it
 * adds an invisible popup layout holding one large CircleProgress. startAnimation copies the given
 * ring's total, amount, text and colour into that copy. It makes the popup visible, grows and
 * fades it in from the centre over 200 ms, and starts the copy's own fill animation. A tap on the
 * popup fades it out over 300 ms and then hides it, and the hideAnim field blocks a second fade
 * while one is running.
 */
package predictor.calendar.ui.dailyluck;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import predictor.calendar.R;
import predictor.myview.CircleProgress;

/**
 * 每日运势
 * 
 *              相关布局： dailyluck_move_anim_popupwindow_layout
 *              
 *                      点击圆形进度后弹出放大显示的圆形进度，点击后消失
 */
public class DailyLuckMoveAnim extends FrameLayout {
    /**
     * Root of the inflated popup; cp_circleProgress lies inside it.
     */
    private View view;
    private CircleProgress cp_circleProgress;
    private AlphaAnimation hideAnim;
    /**
     * Length of the grow-and-fade-in, in milliseconds; the fade-out uses showHideAnimDuration,
     * also in milliseconds.
     */
    private long duration = 200;
    private int showHideAnimDuration = 300;

    public DailyLuckMoveAnim(Context context) {
        super(context);
    }

    public DailyLuckMoveAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Setup runs only after XML inflation; when the view is built with a constructor alone,
        // view and cp_circleProgress stay null.
        init();
    }

    private void init() {
        // The popup is inflated with no parent, so addView gives it default FrameLayout
        // parameters.
        addView(view = LayoutInflater.from(getContext()).inflate(R.layout.dailyluck_move_anim_popupwindow_layout, null));
        // It starts hidden and appears only through startAnimation.
        view.setVisibility(View.INVISIBLE);
        view.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                hide();
            }
        });
        cp_circleProgress = (CircleProgress) findViewById(R.id.cp_circleProgress);
    }

    public void startAnimation(CircleProgress cp) {
        setCirceProgress(cp);
        view.setVisibility(View.VISIBLE);

        // The set shares its interpolator and duration, so scale and alpha both run linearly over
        // 200 ms.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setDuration(duration);
        animationSet.setInterpolator(new LinearInterpolator());
        // A scale from 0 to 1 with both pivots at 0.5 of the view's own size makes the ring grow
        // out of its centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // The view animation and the ring's own fill animation start together.
        cp_circleProgress.startAnimation(animationSet);
        cp_circleProgress.startAnim();
    }

    private void setCirceProgress(CircleProgress cp) {
        cp_circleProgress.setTotal(cp.getTotal());
        cp_circleProgress.setAmount(cp.getAmount());
        cp_circleProgress.setText(cp.getText());
        // The copy's text is always black, whatever text colour the source ring has.
        cp_circleProgress.setTextColor( Color.BLACK );
        cp_circleProgress.setForeColor(cp.getForeColor());
        cp_circleProgress.invalidate();
    }

    /** 消失 */
    public void hide() {
        // isShown is false unless the popup and its ancestors are visible; a non-null hideAnim
        // means a fade is already running, so taps during those 300 ms are ignored.
        if (view.isShown() && hideAnim == null) {// 防止多次触发
            hideAnim = new AlphaAnimation(1.0f, 0.0f);
            hideAnim.setDuration(showHideAnimDuration);
            hideAnim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing hideAnim after the fade lets the next hide run, and INVISIBLE stops
                    // the popup from being drawn.
                    view.setVisibility(View.INVISIBLE);
                    hideAnim = null;
                }
            });
            view.startAnimation(hideAnim);
        }
    }
}
