/*
 * Spins images while work runs. startAnim disables the view and spins iv_1 clockwise and iv_2
 * counterclockwise, one full turn every 800 ms without end. stopAnim re-enables the view and
 * clears both spins. Child views are bound only outside the layout editor.
 */
package com.example.mylibrary.bazi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.predictor.mylibrary.R;

public class GossipAnimView extends FrameLayout {

	public GossipAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		View.inflate(getContext(), R.layout.gossip_anim_view, this);
		if (isInEditMode()) {
			return;
		}
		iv_1 = (ImageView) findViewById(R.id.iv_1);
		iv_2 = (ImageView) findViewById(R.id.iv_2);
		iv_3 = (ImageView) findViewById(R.id.iv_3);
	}

	private ImageView iv_1, iv_2, iv_3;

	public void startAnim() {
		// The enabled flag follows the animation state: false while spinning, and set back to true
		// by stopAnim.
		setEnabled(false);
		RotateAnimation rotateAnimation1 = new RotateAnimation(0, 360,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation1.setRepeatCount(Animation.INFINITE);
		// A linear interpolator keeps the speed constant, so repeated turns join without slowing
		// at each 360-degree boundary.
		rotateAnimation1.setInterpolator(new LinearInterpolator());
		rotateAnimation1.setDuration(800);
		iv_1.startAnimation(rotateAnimation1);

		RotateAnimation rotateAnimation2 = new RotateAnimation(0, -360,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation2.setRepeatCount(Animation.INFINITE);
		rotateAnimation2.setInterpolator(new LinearInterpolator());
		rotateAnimation2.setDuration(800);
		iv_2.startAnimation(rotateAnimation2);
	}

	public void stopAnim() {
		setEnabled(true);
		iv_1.clearAnimation();
		iv_2.clearAnimation();
	}

	public GossipAnimView(Context context) {
		super(context);
		init();
	}

}
