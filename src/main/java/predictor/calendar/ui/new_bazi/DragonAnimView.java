/*
 * Plays a dragon entrance animation over two bobbing sea layers. startAnim first hides every
 * dragon piece through refresh, then chains three stages by callbacks: the second head/body pair
 * spins in, then the first pair, then the main head and tail settle. After that the caller's
 * listener fires, and a second later refresh hides everything again. The sea layers run on their
 * own through startSeaAnim and stopSeaAnim, and every stage shares the two duration fields.
 */
package predictor.calendar.ui.new_bazi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

public class DragonAnimView extends FrameLayout
{
    private ImageView iv_sea1, iv_sea2;

    private ImageView iv_dragon_head, iv_dragon_tail;
    private ImageView iv_dragon_body1, iv_dragon_body2;
    private ImageView iv_dragon_head1, iv_dragon_head2;

    /**
     * Both values are in milliseconds: bodydurationMillis times each head sweep and body
     * revolution, and headtaildurationMillis times the final head turn and tail slide.
     */
    private long bodydurationMillis = 1000, headtaildurationMillis = 500;

    public DragonAnimView(Context context) {
	super(context);
	init();
    }

    public DragonAnimView(Context context, AttributeSet attrs) {
	super(context, attrs);
	init();
    }

    private void init() {
	View.inflate(getContext(), R.layout.dragon_anim_view, this);

	// In the layout editor the method returns before looking up children, so every image field
	// stays null there; the sea methods check for this.
	if (isInEditMode()) {
	    return;
	}

	iv_sea1 = (ImageView) findViewById(R.id.iv_sea1);
	iv_sea2 = (ImageView) findViewById(R.id.iv_sea2);

	iv_dragon_head = (ImageView) findViewById(R.id.iv_dragon_head);
	iv_dragon_tail = (ImageView) findViewById(R.id.iv_dragon_tail);
	// The head bitmap is mirrored left to right by flipImage before it is shown.
	iv_dragon_head.setImageBitmap(flipImage(BitmapFactory.decodeResource(getResources(), R.drawable.bazi_img_dragonhead)));

	iv_dragon_body1 = (ImageView) findViewById(R.id.iv_dragon_body1);
	iv_dragon_body2 = (ImageView) findViewById(R.id.iv_dragon_body2);

	iv_dragon_head1 = (ImageView) findViewById(R.id.iv_dragon_head1);
	iv_dragon_head2 = (ImageView) findViewById(R.id.iv_dragon_head2);

	refresh();
    }

    /**
     * Stops and hides the six dragon pieces but leaves the sea layers running.
     */
    public void refresh() {
	iv_dragon_head.clearAnimation();
	iv_dragon_head.setVisibility(INVISIBLE);
	iv_dragon_tail.clearAnimation();
	iv_dragon_tail.setVisibility(INVISIBLE);

	iv_dragon_body1.clearAnimation();
	iv_dragon_body1.setVisibility(INVISIBLE);
	iv_dragon_body2.clearAnimation();
	iv_dragon_body2.setVisibility(INVISIBLE);

	iv_dragon_head1.clearAnimation();
	iv_dragon_head1.setVisibility(INVISIBLE);
	iv_dragon_head2.clearAnimation();
	iv_dragon_head2.setVisibility(INVISIBLE);
    }

    public void startAnim(final OnAnimationListener onAnimationListener) {
	refresh();
	// The chain is posted to the view's message queue, so it begins on a later turn of the UI
	// thread instead of inside the caller.
	post(new Runnable() {
	    @Override
	    public void run() {
		startHeadBodyAnim(iv_dragon_head2, iv_dragon_body2, new OnAnimationListener() {
		    @Override
		    public void onAnimEnd() {
			// Each stage starts from the previous stage's head-end callback, which fixes the
			// order: pair 2, then pair 1, then head and tail.
			startHeadBodyAnim(iv_dragon_head1, iv_dragon_body1,new OnAnimationListener() {
			    @Override
			    public void onAnimEnd() {
				startHeadTailAnim(onAnimationListener);
			    }
			});
		    }
		});
	    }
	});
    }

    private void startHeadTailAnim(final OnAnimationListener onAnimationListener) {
	iv_dragon_head.setVisibility(VISIBLE);
	iv_dragon_tail.setVisibility(VISIBLE);

	// The head turns from 45 to 120 degrees around its centre, and fillAfter keeps it at 120
	// instead of letting it snap back.
	RotateAnimation rotateAnimation = new RotateAnimation(45, 120, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	rotateAnimation.setDuration(headtaildurationMillis);
	rotateAnimation.setInterpolator(new LinearInterpolator());
	rotateAnimation.setFillAfter(true);
	iv_dragon_head.startAnimation(rotateAnimation);

	AnimationSet animation = new AnimationSet(true);
	animation.setInterpolator(new LinearInterpolator());
	animation.setDuration(headtaildurationMillis);
	animation.setFillAfter(true);
	// The tail starts shifted right by its own width and slides back to its laid-out position.
	animation.addAnimation(new TranslateAnimation(iv_dragon_tail.getWidth(), 0, 0, 0));
	animation.setAnimationListener(new Animation.AnimationListener() {
	    @Override
	    public void onAnimationStart(Animation arg0) {
	    }

	    @Override
	    public void onAnimationRepeat(Animation arg0) {
	    }

	    @Override
	    public void onAnimationEnd(Animation arg0) {
		// The body spins repeat without end, so they only stop here, once the tail has arrived.
		iv_dragon_body1.clearAnimation();
		iv_dragon_body2.clearAnimation();

		if (onAnimationListener != null) {
		    onAnimationListener.onAnimEnd();
		}

		// The final pose is held for 1000 ms after the listener runs, and then every piece is
		// hidden.
		postDelayed(new Runnable() {
		    @Override
		    public void run() {
			refresh();
		    }
		}, 1000);
	    }
	});
	iv_dragon_tail.startAnimation(animation);
    }

    private void startHeadBodyAnim(final ImageView head, final ImageView body, final OnAnimationListener onAnimationListener) {
	// The head sweeps 270 degrees counter-clockwise and is visible only while the sweep runs; when
	// it ends, the next stage starts.
	RotateAnimation headAnim = new RotateAnimation(0, -270, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	headAnim.setDuration(bodydurationMillis);
	headAnim.setInterpolator(new LinearInterpolator());
	headAnim.setAnimationListener(new Animation.AnimationListener() {
	    @Override
	    public void onAnimationStart(Animation arg0) {
		head.setVisibility(VISIBLE);
	    }

	    @Override
	    public void onAnimationRepeat(Animation animation) {
	    }

	    @Override
	    public void onAnimationEnd(Animation arg0) {
		head.setVisibility(INVISIBLE);
		if (onAnimationListener != null) {
		    onAnimationListener.onAnimEnd();
		}
	    }
	});
	head.startAnimation(headAnim);

	// The body starts two thirds of the way through the head sweep, because 1000 * 2 / 3 gives 666
	// ms with integer division. It then spins forever, so both bodies keep turning through the
	// later stages.
	head.postDelayed(new Runnable() {
	    @Override
	    public void run() {
		// 身体旋转入场动画
		RotateAnimation bodyAnim = new RotateAnimation(0, -360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		bodyAnim.setInterpolator(new LinearInterpolator());
		bodyAnim.setDuration(bodydurationMillis);
		bodyAnim.setRepeatCount(Animation.INFINITE);
		bodyAnim.setAnimationListener(new Animation.AnimationListener() {
		    @Override
		    public void onAnimationStart(Animation arg0) {
			body.setVisibility(VISIBLE);
		    }

		    @Override
		    public void onAnimationRepeat(Animation arg0) {
		    }

		    @Override
		    public void onAnimationEnd(Animation arg0) {
		    }
		});
		body.startAnimation(bodyAnim);
	    }
	}, bodydurationMillis * 2 / 3);
    }

    public void startSeaAnim() {
	// Clearing first means a repeated call restarts both waves from their starting positions.
	stopSeaAnim();

	if (iv_sea1 != null) {
	    iv_sea1.startAnimation(getSeaAnim(true));
	}

	if (iv_sea2 != null) {
	    iv_sea2.startAnimation(getSeaAnim(false));
	}
    }

    public void stopSeaAnim() {
	if (iv_sea1 != null) {
	    Animation animation = iv_sea1.getAnimation();
	    if (animation != null) {
		animation.cancel();
	    }
	    iv_sea1.clearAnimation();
	}

	if (iv_sea2 != null) {
	    Animation animation = iv_sea2.getAnimation();
	    if (animation != null) {
		animation.cancel();
	    }
	    iv_sea2.clearAnimation();
	}
    }

    // 波浪动画
    private Animation getSeaAnim(boolean flag) {
	// Each layer moves 10 dp vertically: the first from px back up to 0 and the second from 0 down
	// to px. With REVERSE repeating each second, the two layers always move in opposite
	// directions.
	int px = DisplayUtil.dip2px(getContext(), 10);
	TranslateAnimation animation;
	if (flag) {
	    animation = new TranslateAnimation(0, 0, px, 0);
	} else {
	    animation = new TranslateAnimation(0, 0, 0, px);
	}
	animation.setDuration(1000);
	animation.setFillAfter(true);
	animation.setRepeatCount(Animation.INFINITE);
	animation.setRepeatMode(Animation.REVERSE);

	return animation;
    }

    private Bitmap flipImage(Bitmap src) {
	Matrix m = new Matrix();
	// An x scale of -1 mirrors the image left to right, and createBitmap applies the matrix with
	// filtering.
	m.postScale(-1, 1);
	return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
    }

    /**
     * Signals the end of an animation stage and is used both to link the stages and to notify the
     * caller of startAnim.
     */
    public interface OnAnimationListener {
	void onAnimEnd();
    }
}
