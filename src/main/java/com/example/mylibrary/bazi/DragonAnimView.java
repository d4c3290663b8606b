/*
 * Draws a dragon from separate head, body and tail images over two sea layers, and plays it as a
 * chained sequence. startAnim hides every piece, then runs the second head/body pair, then the
 * first pair, then the head and tail. Each step starts from the previous step's end callback. The
 * caller's listener fires when the tail has slid in, and all pieces are hidden again one second
 * later. The sea layers move on their own through startSeaAnim and stopSeaAnim.
 */
package com.example.mylibrary.bazi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.mylibrary.util.DisplayUtil;
import com.predictor.mylibrary.R;

/**
 * 龙
 */
public class DragonAnimView extends FrameLayout {

	public DragonAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public DragonAnimView(Context context) {
		super(context);
		init();
	}

	private ImageView iv_sea1, iv_sea2, iv_dragon_head, iv_dragon_tail,
			iv_dragon_body1, iv_dragon_body2, iv_dragon_head1,
			iv_dragon_head2;

	private void init() {
		View.inflate(getContext(), R.layout.dragon_anim_view, this);

		// In the layout editor the child views are never bound and refresh is skipped, which is
		// why the sea methods check for null.
		if (isInEditMode()) {
			return;
		}
		iv_sea1 = (ImageView) findViewById(R.id.iv_sea1);
		iv_sea2 = (ImageView) findViewById(R.id.iv_sea2);

		iv_dragon_head = (ImageView) findViewById(R.id.iv_dragon_head);
		iv_dragon_tail = (ImageView) findViewById(R.id.iv_dragon_tail);
		
		// The head bitmap is decoded and mirrored once here, replacing whatever image the layout
		// gave this view.
		iv_dragon_head.setImageBitmap(flipImage(BitmapFactory.decodeResource(getResources(), R.drawable.bazi_img_dragonhead)));

		iv_dragon_body1 = (ImageView) findViewById(R.id.iv_dragon_body1);
		iv_dragon_body2 = (ImageView) findViewById(R.id.iv_dragon_body2);

		iv_dragon_head1 = (ImageView) findViewById(R.id.iv_dragon_head1);
		iv_dragon_head2 = (ImageView) findViewById(R.id.iv_dragon_head2);

		refresh();
	}

	/**
	 * 移走龙
	 */
	public void refresh() {
		// Returns the dragon to its resting state. Every piece loses any running or filled
		// animation and is hidden but keeps its layout space. The sea layers are left alone.
		iv_dragon_head.clearAnimation();
		iv_dragon_head.setVisibility(View.INVISIBLE);

		iv_dragon_tail.clearAnimation();
		iv_dragon_tail.setVisibility(View.INVISIBLE);

		iv_dragon_body1.clearAnimation();
		iv_dragon_body1.setVisibility(View.INVISIBLE);

		iv_dragon_body2.clearAnimation();
		iv_dragon_body2.setVisibility(View.INVISIBLE);

		iv_dragon_head1.clearAnimation();
		iv_dragon_head1.setVisibility(View.INVISIBLE);

		iv_dragon_head2.clearAnimation();
		iv_dragon_head2.setVisibility(View.INVISIBLE);
	}

	private long bodydurationMillis = 1000, headtaildurationMillis = 500;

	public void startAnim(final OnAnimationListener onAnimationListener) {
		refresh();
		// Posting defers the chain to a later message, after refresh has hidden the pieces.
		post(new Runnable() {

			@Override
			public void run() {
				startHeadBodyAnim(iv_dragon_head2, iv_dragon_body2,
						new OnAnimationListener() {

							@Override
							public void onAnimEnd() {
								startHeadBodyAnim(iv_dragon_head1,
										iv_dragon_body1,
										new OnAnimationListener() {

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

	/**
	 * 开始头尾动画
	 */
	private void startHeadTailAnim(final OnAnimationListener onAnimationListener) {
		iv_dragon_head.setVisibility(VISIBLE);
		iv_dragon_tail.setVisibility(VISIBLE);
		// The head turns from 45 to 120 degrees about its center. With fill-after set, it stays at
		// 120 when done.
		RotateAnimation headAnim = new RotateAnimation(45, 120,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		headAnim.setDuration(headtaildurationMillis);
		headAnim.setInterpolator(new LinearInterpolator());
		headAnim.setFillAfter(true);
		iv_dragon_head.startAnimation(headAnim);

		AnimationSet animationSet = new AnimationSet(true);
		animationSet.setInterpolator(new LinearInterpolator());
		animationSet.setDuration(headtaildurationMillis);
		animationSet.setFillAfter(true);
		// The tail starts offset right by its own width and slides back to its laid-out position
		// over the same 500 ms.
		animationSet.addAnimation(new TranslateAnimation(iv_dragon_tail
				.getWidth(), 0, 0, 0));
		animationSet.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Both bodies were left spinning without end by startHeadBodyAnim, so their spins
				// are stopped here once the tail arrives.
				iv_dragon_body1.clearAnimation();
				iv_dragon_body2.clearAnimation();
				

				if(onAnimationListener != null){
					onAnimationListener.onAnimEnd();
				}
				
				// The finished pose stays on screen for one second before refresh hides everything
				// again.
				postDelayed(new Runnable() {
					
					@Override
					public void run() {
						refresh();
					}
				}, 1000);
			}
		});

		iv_dragon_tail.startAnimation(animationSet);
	}

	/**
	 * 开始头部和身体动画
	 */
	private void startHeadBodyAnim(final ImageView head,
			final ImageView body, final OnAnimationListener onAnimationListener) {
		// The view passed as head turns three quarters of a circle counterclockwise (0 to -270
		// degrees) over one second. Its end callback hides it and advances the chain.
		RotateAnimation bodyAnim = new RotateAnimation(0, -270,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		bodyAnim.setDuration(bodydurationMillis);
		bodyAnim.setInterpolator(new LinearInterpolator());
		bodyAnim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				head.setVisibility(VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				head.setVisibility(INVISIBLE);
				if(onAnimationListener != null){
					onAnimationListener.onAnimEnd();
				}
			}
		});
		head.startAnimation(bodyAnim);

		// Two thirds into that turn (1000 * 2 / 3 = 666 ms with integer division), the view passed
		// as body appears. It spins one full counterclockwise turn per second without end, until
		// startHeadTailAnim or refresh clears it.
		head.postDelayed(new Runnable() {

			@Override
			public void run() {
				RotateAnimation headAnim = new RotateAnimation(0, -360,
						RotateAnimation.RELATIVE_TO_SELF, 0.5f,
						RotateAnimation.RELATIVE_TO_SELF, 0.5f);
				headAnim.setInterpolator(new LinearInterpolator());
				headAnim.setDuration(bodydurationMillis);
				headAnim.setRepeatCount(Animation.INFINITE);
				headAnim.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
						body.setVisibility(VISIBLE);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
					}
				});
				body.startAnimation(headAnim);
			}
		}, bodydurationMillis * 2 / 3);
	}

	/**
	 * Restarts rather than stacks: any running sea animation is stopped first, and then both
	 * layers get new animations.
	 */
	public void startSeaAnim() {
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
			// Animation.cancel is called only on API levels from FROYO up; clearAnimation runs
			// either way.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				Animation animation = iv_sea1.getAnimation();
				if (animation != null) {
					animation.cancel();
				}
			}
			iv_sea1.clearAnimation();
		}
		if (iv_sea2 != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				Animation animation = iv_sea2.getAnimation();
				if (animation != null) {
					animation.cancel();
				}
			}
			iv_sea2.clearAnimation();
		}

	}

	/**
	 * 波浪动画
	 * 
	 * @param top
	 * @return
	 */
	private Animation getSeaAnim(boolean top) {
		TranslateAnimation translateAnimation = null;
		// Each layer moves 10 dp vertically. The top layer starts 10 dp down and rises, while the
		// other starts in place and sinks. REVERSE repeat makes each layer swing back and forth
		// every second without end.
		int distance = DisplayUtil.dip2px(getContext(), 10);
		if (top) {
			translateAnimation = new TranslateAnimation(0, 0, distance, 0);
		} else {
			translateAnimation = new TranslateAnimation(0, 0, 0, distance);
		}
		translateAnimation.setDuration(1000);
		translateAnimation.setFillAfter(true);
		translateAnimation.setRepeatCount(Animation.INFINITE);
		translateAnimation.setRepeatMode(Animation.REVERSE);
		return translateAnimation;
	}

	/**
	 * 图片镜像
	 * 
	 * @param bitmap
	 * @return
	 */
	private Bitmap flipImage(Bitmap bitmap) {
		// 实现镜像效果
		Matrix matrix = new Matrix();
		// Scaling x by -1 mirrors the bitmap horizontally. createBitmap returns a bitmap of the
		// same size with filtering on.
		matrix.postScale(-1, 1); // 镜像水平翻转
		Bitmap convertBmp = Bitmap.createBitmap(bitmap, 0, 0,
				bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		return convertBmp;
	}

	/**
	 * Serves both to chain the internal steps and to tell the caller that the sequence has ended.
	 */
	public interface OnAnimationListener {
		void onAnimEnd();
	}
}
