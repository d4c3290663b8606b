/*
 * Overlay that enlarges a tapped CircleProgress. A copy of the ring grows from the tapped ring's
 * place and size to the place and size of the ring in the popup layout, while the overlay's
 * background fades from transparent to opaque white. init runs once inflation ends and, after two
 * layout passes, records that end rectangle relative to this view in endX, endY, endW and endH.
 * startAnimation reads those values, so it relies on the layout passes having run. Tapping the
 * overlay fades it out through hide.
 */
package predictor.myview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import predictor.calendar.R;

public class DailyLuckMoveAnim extends FrameLayout {
	/**
	 * Length of the grow animation in milliseconds; the fade-out uses showHideAnimDuration
	 * instead.
	 */
	private long duration = 200;
	private View view;
	private AlphaAnimation hideAnim;
	/**
	 * Scratch arrays for screen coordinates. Positions are stored relative to this view by
	 * subtracting location.
	 */
	private int[] startLocation = new int[2];
	private int[] endLocation = new int[2];
	private int[] location = new int[2];
	private ValueAnimator animator;
	private int endX,endY;
	private float endW,endH;
	private View startView;
	private CircleProgress cp_circleProgress;
	private int showHideAnimDuration = 300;

	public DailyLuckMoveAnim(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public DailyLuckMoveAnim(Context context) {
		super(context);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		init();
	}
	
	private void init(){
		view = LayoutInflater.from(getContext()).inflate(R.layout.dailyluck_move_anim_popupwindow_layout, null);
		addView(view);
		view.setVisibility(View.INVISIBLE);
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				hide();
			}
		});
		cp_circleProgress = (CircleProgress) view.findViewById(R.id.cp_circleProgress);
		// The first post runs after this view is laid out, so getHeight() is known. The nested
		// post waits for the overlay's own layout before measuring the target ring.
		post(new Runnable() {
			@Override
			public void run() {
				view.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, getHeight()));
				view.post(new Runnable() {
					@Override
					public void run() {
						cp_circleProgress.getLocationOnScreen(endLocation);
						endW = cp_circleProgress.getWidth();
						endH = cp_circleProgress.getHeight();
						getLocationOnScreen(location);
						// Screen positions minus this view's screen position give offsets inside
						// this view, the same frame the margins use in startAnimation. Gravity is
						// then switched to top-left, so leftMargin and topMargin place the ring
						// from the overlay's corner.
						endX = endLocation[0] - location[0];
						endY = endLocation[1] - location[1];
						((RelativeLayout)view).setGravity(Gravity.LEFT | Gravity.TOP);
					}
				});
			}
		});
	}
	
	/**
	 * Hides the tapped ring while a copy placed exactly over it moves and scales linearly to the
	 * end rectangle. Example: a start x of 40 and an endX of 100 give an offsetX of 60, so at f =
	 * 0.5 the left margin is 70.
	 */
	public void startAnimation(final CircleProgress circleProgress){
		startView = circleProgress;
		setCirceProgress(circleProgress);
		getLocationOnScreen(location);
		circleProgress.getLocationOnScreen(startLocation);
		final float startW = circleProgress.getWidth();
		final float startH = circleProgress.getHeight();
		final int startX = startLocation[0] - location[0];
		final int startY = startLocation[1] - location[1];
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) cp_circleProgress.getLayoutParams();
		lp.width = (int) startW;
		lp.height = (int) startH;
		lp.leftMargin = startX;
		lp.topMargin = startY;
		cp_circleProgress.setLayoutParams(lp);
		view.setVisibility(View.VISIBLE);
		final float offsetX = endX - startX;
		final float offsetY = endY - startY;
		final float offsetW = endW - startW;
		final float offsetH = endH - startH;
		// A running grow animation is cancelled before a new one replaces it.
		if(animator != null) animator.cancel();
		animator = ValueAnimator.ofFloat(0,1);
		animator.setDuration(duration);
		animator.setInterpolator(new LinearInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				Float f  = (Float) animation.getAnimatedValue();
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) cp_circleProgress.getLayoutParams();
				lp.width = (int) (startW+offsetW*f);
				lp.height = (int) (startH+offsetH*f);
				lp.leftMargin = (int) (startX+offsetX*f);
				lp.topMargin = (int) (startY+offsetY*f);
				cp_circleProgress.setLayoutParams(lp);
				// The animated fraction becomes the alpha byte of a white colour. f = 0.5 gives
				// 127, hex 7f, colour 7fffffff; f = 0.02 gives 5, padded to 05. At f = 1 the value
				// ffffffff exceeds int range as a long, and the cast yields -1, which is opaque
				// white.
				String v = Integer.toHexString((int) (f*255));
				if(v.length()<=1) v = "0"+v;
				setBackgroundDrawable(view, (int) Long.parseLong(v+"ffffff",16));
			}
		});
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				// The original ring is hidden during the move and shown again when the animation
				// ends or is cancelled.
				startView.setVisibility(View.INVISIBLE);
				cp_circleProgress.startAnim();
			}
			@Override
			public void onAnimationRepeat(Animator animation) {}
			@Override
			public void onAnimationEnd(Animator animation) {
				startView.setVisibility(View.VISIBLE);
			}
			@Override
			public void onAnimationCancel(Animator animation) {
				startView.setVisibility(View.VISIBLE);
			}
		});
		animator.start();
	}
	
	/**
	 * Copies the total, amount, text and colour, so the overlay ring draws the same reading as the
	 * tapped one.
	 */
	private void setCirceProgress(CircleProgress cp){
		cp_circleProgress.setTotal(cp.getTotal());
		cp_circleProgress.setAmount(cp.getAmount());
		cp_circleProgress.setText(cp.getText());
		cp_circleProgress.setForeColor(cp.getForeColor());
		cp_circleProgress.invalidate();
	}
	
	public void show(){
		if(!view.isShown()){
			view.setVisibility(View.VISIBLE);
		}
	}
	
	public void hide(){
		// The hideAnim check ignores repeat calls while a fade is running. The overlay becomes
		// invisible, and hideAnim is reset, only when the fade ends.
		if(view.isShown() && hideAnim == null){
			hideAnim = new AlphaAnimation(1, 0);
			hideAnim.setDuration(showHideAnimDuration);
			hideAnim.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {}
				@Override
				public void onAnimationRepeat(Animation animation) {}
				@Override
				public void onAnimationEnd(Animation animation) {
					view.setVisibility(View.INVISIBLE);
					hideAnim = null;
				}
			});
			view.startAnimation(hideAnim);
		}
	}
	
    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
	private void setBackgroundDrawable(View view,int color){
    	// setBackground exists from API 16 (Jelly Bean); older versions use the deprecated
    	// setBackgroundDrawable.
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
    		view.setBackground(new ColorDrawable(color)); 
    	} else {
    		view.setBackgroundDrawable(new ColorDrawable(color));
    	}
    }
}
