/*
 * Holds three images, two of which spin in opposite directions between startAnim and stopAnim.
 */
package predictor.calendar.ui.new_bazi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import predictor.calendar.R;

public class GossipAnimView extends FrameLayout
{
    private ImageView iv_1, iv_2, iv_3;

    public GossipAnimView(Context context, AttributeSet attrs) {
	super(context, attrs);
	init();
    }

    public GossipAnimView(Context context) {
	super(context);
	init();
    }

    private void init() {
	View.inflate(getContext(), R.layout.gossip_anim_view, this);

	// In the layout editor the lookups are skipped, so the image fields stay null.
	if (isInEditMode()) {
	    return;
	}

	iv_1 = (ImageView) findViewById(R.id.iv_1);
	iv_2 = (ImageView) findViewById(R.id.iv_2);
	iv_3 = (ImageView) findViewById(R.id.iv_3);
    }

    public void startAnim() {
	// The view stays disabled while spinning until stopAnim enables it again.
	setEnabled(false);
	
	// iv_1 turns clockwise and iv_2 counter-clockwise around their centres, one turn every 800 ms,
	// repeating until stopAnim, while iv_3 does not move.
	RotateAnimation anim1 = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
	anim1.setRepeatCount(Animation.INFINITE);
	anim1.setInterpolator(new LinearInterpolator());
	anim1.setDuration(800);
	iv_1.startAnimation(anim1);

	RotateAnimation anim2 = new RotateAnimation(0, -360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
	anim2.setRepeatCount(Animation.INFINITE);
	anim2.setInterpolator(new LinearInterpolator());
	anim2.setDuration(800);
	iv_2.startAnimation(anim2);
    }

    public void stopAnim() {
	setEnabled(true);
	iv_1.clearAnimation();
	iv_2.clearAnimation();
    }
}
