/*
 * Draws a row of INDEX heart bitmaps and, on top of it, a second row clipped to the current
 * rating, so a rating of 2.5 covers two hearts and half of the third. RatingBarDst paints every
 * slot with bitmap_dst, and RatingBarSrc paints bitmap_src only up to the rating. Heart size and
 * spacing come from the view's height, which is read in a runnable posted after layout, so drawing
 * and touch handling rely on it having run. When clicking is enabled, touches set the rating,
 * snapped to RatingBarSrc's step.
 */
package predictor.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.io.IOException;
import java.io.InputStream;

import predictor.calendar.R;

public class HeartRatingBar extends FrameLayout {
	private int INDEX = 5;// 星星的总个数
	private int STAR_DST = R.drawable.heart_star_full;// 底部显示的星星
	private int STAR_SRC = R.drawable.heart_star_null;// 上面显示的星星
	private boolean CLICKED = false;// 是否可以点击
	private float SPACE = .4f;// 星星的间隔(这个参数为星星宽度的倍数)

	private float STEP = 1;// 最小粒度(最小为0.1f，最大为1f)
	/**
	 * width, height and spacing stay 0 until the posted runnable runs; each heart is a
	 * height-by-height square, and spacing is the distance from one heart's left edge to the next.
	 */
	private int width;
	private int height;
	private int spacing;
	private Bitmap bitmap_dst;
	private Bitmap bitmap_src;
	private RatingBarSrc ratingBarSrc;
	private RatingBarDst ratingBarDst;

	public HeartRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
		// 属性下标按R.styleable.RatingBar中的顺序
		INDEX = a.getInt(3, INDEX);// 默认显示5颗星
		STAR_DST = a.getResourceId(2, STAR_DST);
		STAR_SRC = a.getResourceId(4, STAR_SRC);
		CLICKED = a.getBoolean(0, CLICKED);
		SPACE = a.getFloat(1, SPACE);
		STEP = a.getFloat(5, STEP);
		a.recycle();

		// Bitmaps are decoded from the resource ids as they stand at this point, and again by setRatingDrawable.
		bitmap_dst = decodeBitmap(STAR_DST);
		bitmap_src = decodeBitmap(STAR_SRC);
		ratingBarSrc = new RatingBarSrc(context, STEP);
		ratingBarDst = new RatingBarDst(context);
		// 添加两个视图，因为后者会把前者覆盖掉，所以要用FrameLayout
		final FrameLayout frameLayout = new FrameLayout(context);
		frameLayout.addView(ratingBarDst);
		frameLayout.addView(ratingBarSrc);
		addView(frameLayout);

		// Posting defers sizing until after layout, so getHeight() returns the real height. With
		// height 40 and SPACE 0.4, spacing is 56 and width is 56×5−16 = 264, so the bar ends at
		// the last heart with no trailing gap.
		post(new Runnable() {
			@Override
			public void run() {
				height = getHeight();
				spacing = (int) (height * (1 + SPACE));// 星星间的间隔
				width = (int) (spacing * INDEX - height * SPACE);// 整条的宽度
				FrameLayout.LayoutParams layoutParamsSrc = (LayoutParams) frameLayout.getLayoutParams();
				layoutParamsSrc.width = width;
				frameLayout.setLayoutParams(layoutParamsSrc);
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && CLICKED) {
			float x = event.getX();
			// cell is the heart under the finger, and fraction how far across that heart it lies.
			// With spacing 56 and height 40, x=70 gives 1+14/40 = 1.35. x=100 falls in the gap, so
			// fraction is clamped and the rating is 2.0.
			int cell = (int) (x / spacing);
			float fraction = (x - cell * spacing) / height;
			if (!(fraction < 1)) {
				fraction = 1;
			}
			// Rounded to the nearest step: with step 0.5, 1.35 gives 1.5; with step 1 it gives 1.
			float rating = Math.round((cell + fraction) / ratingBarSrc.mStep) * ratingBarSrc.mStep;
			if (rating < 0) {
				rating = 0;
			} else if (rating > INDEX) {
				rating = INDEX;
			}
			ratingBarSrc.setRating(rating);
		}
		// The event is reported as handled even when clicking is off.
		return true;
	}

	/**
	 * @param star_src
	 *            上面的星星样式
	 * @param star_dst
	 *            底部的星星样式
	 */
	public void setRatingDrawable(Integer star_src, Integer star_dst) {
		// A null argument keeps the current drawable; both bitmaps are decoded again either way
		// and both layers are redrawn.
		if (star_src != null)
			STAR_SRC = star_src;
		if (star_dst != null)
			STAR_DST = star_dst;
		bitmap_src = decodeBitmap(STAR_SRC);
		bitmap_dst = decodeBitmap(STAR_DST);
		ratingBarSrc.invalidate();
		ratingBarDst.invalidate();
	}

	/**
	 * The stream is closed even if decoding throws, and a failure to close is ignored.
	 */
	private Bitmap decodeBitmap(int id) {
		InputStream in = getResources().openRawResource(id);
		try {
			return BitmapFactory.decodeStream(in);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}

	@Override
	public void setClickable(boolean clickable) {
		CLICKED = clickable;
	}

	public void setStep(float f) {
		ratingBarSrc.setStep(f);
	}

	class RatingBarDst extends View {

		public RatingBarDst(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
			for (int i = 0; i < INDEX; i++) {
				int left = spacing * i;
				int right = height + left;
				canvas.drawBitmap(bitmap_dst, null, new Rect(left, 0, right, height), null);
			}
		}
	}

	class RatingBarSrc extends View {
		float small;
		int big;
		private float mStep = 1;

		public RatingBarSrc(Context context, float step) {
			super(context);
			setStep(step);
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// The clip ends after big full cells plus small of one heart's width. With rating 2.5,
			// spacing 56 and height 40 it ends at 132, so the third of the big+1 hearts drawn
			// shows only its left half.
			canvas.clipRect(new Rect(0, 0, (int) (big * spacing + small * height), height));
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
			for (int i = 0; i < big + 1; i++) {
				int left = spacing * i;
				int right = height + left;
				canvas.drawBitmap(bitmap_src, null, new Rect(left, 0, right, height), null);
			}
		}

		/**
		 * The rating is split into whole hearts and the fraction of the next; nothing here clamps
		 * it, unlike the touch path.
		 */
		public void setRating(float rating) {
			small = rating;
			big = (int) rating;
			small = small - big;
			invalidate();
		}

		public void setStep(float f) {
			if (f >= 0.1 && f <= 1) {
				mStep = f;
			} else {
				mStep = 1;
			}
		}
	}

	public float getRating() {
		return ratingBarSrc.small + ratingBarSrc.big;
	}

	public void setRating(float rating) {
		this.ratingBarSrc.setRating(rating);
	}
}
