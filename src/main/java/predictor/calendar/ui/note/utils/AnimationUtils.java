/*
 * Static helpers that show or hide views with short view animations or a height animation. The
 * fade and slide helpers set visibility and start a tween that only changes how the view is drawn.
 * animHeightToView instead changes the real layout height frame by frame. The menu helpers show or
 * hide a container plus three items at once.
 */
package predictor.calendar.ui.note.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/**
 * 记事列表、添加菜单用到的显示隐藏动画
 */
public class AnimationUtils {

	/** 淡入显示 */
	public static void AnimationVisiable(View v) {
		AlphaAnimation animation = new AlphaAnimation(0f, 1f);
		animation.setDuration(300);
		// Made visible before starting, because otherwise the fade would run on a hidden view.
		v.setVisibility(View.VISIBLE);
		v.startAnimation(animation);
	}

	public static void NoAnimationGone(View v) {
		// Clearing first stops a running tween from still drawing the view after its visibility
		// changes.
		v.clearAnimation();
		v.setVisibility(View.GONE);
	}

	public static void NoAnimationvisible(View v) {
		v.clearAnimation();
		v.setVisibility(View.VISIBLE);
	}

	/** 新加的一条从上方滑入 */
	public static void AnimationAdd(View v) {
		AnimationSet set = new AnimationSet(true);
		// Starts one own height above its place and slides down while fading in. Passing true
		// makes both parts share one interpolator.
		set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0));
		set.addAnimation(new AlphaAnimation(0f, 1f));
		set.setDuration(300);
		v.startAnimation(set);
	}

	/** 从左侧滑入 */
	public static void AnimationForAdapterLeftShow(View v) {
		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
		animation.setDuration(300);
		v.startAnimation(animation);
	}

	/** 展开(open)或收起一个布局的高度，duration为0时直接到位 */
	public static void animHeightToView(Context context, final View v, final boolean open, long duration) {
		// Measured with no height limit to get the full natural height that the open animation
		// grows to.
		v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		final int full = v.getMeasuredHeight();
		final ViewGroup.LayoutParams lp = v.getLayoutParams();
		// With no duration or no layout params, the view jumps straight to its final state with a
		// wrap-content height.
		if (duration <= 0 || lp == null) {
			if (lp != null) {
				lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				v.setLayoutParams(lp);
			}
			v.setVisibility(open ? View.VISIBLE : View.GONE);
			return;
		}
		if (open) {
			v.setVisibility(View.VISIBLE);
		} else if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		ValueAnimator animator = open ? ValueAnimator.ofInt(0, full) : ValueAnimator.ofInt(v.getHeight(), 0);
		animator.setDuration(duration);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				lp.height = (Integer) animation.getAnimatedValue();
				if (animation.getAnimatedFraction() >= 1f) {
					// At the end the height returns to wrap-content, so later content changes
					// resize the view. A closed view is then hidden.
					lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					if (!open) {
						v.setVisibility(View.GONE);
					}
				}
				v.setLayoutParams(lp);
			}
		});
		animator.start();
	}

	/** 打开添加菜单：菜单层显示，三个入口依次从下方升起 */
	public static void StartMenuAnimation(View layout, View first, View second, View third) {
		layout.setVisibility(View.VISIBLE);
		View[] items = { first, second, third };
		for (int i = 0; i < items.length; i++) {
			AnimationSet set = new AnimationSet(true);
			// Offsets are in pixels: the items start 100, 200 and 300 px lower and take 200, 250
			// and 300 ms, so the farther items arrive later.
			set.addAnimation(new TranslateAnimation(0, 0, 100 * (i + 1), 0));
			set.addAnimation(new AlphaAnimation(0f, 1f));
			set.setDuration(200 + 50 * i);
			items[i].setVisibility(View.VISIBLE);
			items[i].startAnimation(set);
		}
	}

	/** 关闭添加菜单 */
	public static void CloseMenuAnimation(View layout, View first, View second, View third) {
		View[] items = { first, second, third };
		for (View item : items) {
			AlphaAnimation animation = new AlphaAnimation(1f, 0f);
			animation.setDuration(200);
			item.startAnimation(animation);
			// Each item's visibility is set right after its fade starts, and the container is
			// hidden after the loop.
			item.setVisibility(View.GONE);
		}
		layout.setVisibility(View.GONE);
	}
}
