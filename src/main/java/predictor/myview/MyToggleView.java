/*
 * A two-state switch view built from an inflated layout. A click slides the top frame from one end
 * to the other while the two icons cross-fade. The checked flag flips only when the slide ends.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import predictor.calendar.R;

public class MyToggleView extends RelativeLayout {


	public MyToggleView(Context context) {
		super(context);
		init();
	}

	public MyToggleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MyToggleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Changes only at the end of a slide. setChecked updates this flag but does not move the top
	 * frame.
	 */
	private boolean isChecked;// 记录开关是否被打开
	private ImageView icOpen, icClose;// 定义开关的顶部图标
	private FrameLayout top;// 顶部的布局
	private int animTime = 100;// 动画时长
	/**
	 * Captured in onMeasure. The slide distance is width - w, so a 200px switch with an 80px top
	 * moves 120px.
	 */
	private float width, w;// 开关的总长度与顶部布局的宽度

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		width = this.getMeasuredWidth();
		w = top.getMeasuredWidth();
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	private void init() {
		// Must run from every constructor before the first measure, because onMeasure reads top.
		View.inflate(getContext(), R.layout.switch_view_layout, this);
		this.setOnClickListener(new Onclick());

		top = (FrameLayout) findViewById(R.id.topIcon);
		icClose = (ImageView) findViewById(R.id.icClose);
		icOpen = (ImageView) findViewById(R.id.icOpen);
	}

	/**
	 * 获取渐变显示动画
	 */
	private Animation getShowhAlphaAnim() {
		AlphaAnimation alpha = new AlphaAnimation(0, 1.0f);
		alpha.setInterpolator(new DecelerateInterpolator());
		alpha.setDuration(animTime);
		// setFillAfter(true) keeps the final alpha, so a faded icon stays hidden after the
		// animation.
		alpha.setFillAfter(true);
		return alpha;
	}

	/**
	 * 获取渐变消失动画
	 */
	private Animation getDisAlphaAnim() {
		AlphaAnimation alpha = new AlphaAnimation(1.0f, 0);
		alpha.setInterpolator(new DecelerateInterpolator());
		alpha.setDuration(animTime);
		alpha.setFillAfter(true);
		return alpha;
	}

	/**
	 * 获取顶部的移动动画
	 */
	private Animation getTranslateAnim() {
		System.out.println("width=" + width + ";w=" + w);
		TranslateAnimation translate = null;
		// Reads the state from before the flip, which onAnimationEnd applies later.
		if (isChecked) {// 开关被打开，向左移动
			translate = new TranslateAnimation(width - w, 0, 0, 0);
		} else {// 开关被关闭，向右移动
			translate = new TranslateAnimation(0, width - w, 0, 0);
		}
		translate.setInterpolator(new DecelerateInterpolator());
		translate.setDuration(animTime);
		translate.setFillAfter(true);
		translate.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation arg0) {
				// icOpen is made visible so that its fade can be seen in either direction.
				icOpen.setVisibility(View.VISIBLE);
				// 打开与关闭状态相反
				if (isChecked) {
					icClose.startAnimation(getShowhAlphaAnim());
					icOpen.startAnimation(getDisAlphaAnim());
				} else {
					icClose.startAnimation(getDisAlphaAnim());
					icOpen.startAnimation(getShowhAlphaAnim());
				}
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			public void onAnimationEnd(Animation arg0) {
				isChecked = !isChecked;// 改变开关状态
			}
		});
		return translate;
	}

	class Onclick implements android.view.View.OnClickListener {
		public void onClick(View v) {
			top.startAnimation(getTranslateAnim());
		}
	}
}
