/*
 * A FrameLayout that paints a rounded, blurred shadow behind its children, with the blur radius
 * fixed at 8dp.
 */
package predictor.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that draws a soft coloured shadow around its content.
 */
public class ShadowContainer extends FrameLayout {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();
	private final float radius;

	public ShadowContainer(Context context) {
		this(context, null);
	}

	public ShadowContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		radius = DisplayUtil.dip2px(context, 8);
		// Shadow layers on shapes are drawn only in software, hence the software layer.
		setLayerType(LAYER_TYPE_SOFTWARE, null);
		setWillNotDraw(false);
		setShadowColor(Color.parseColor("#33000000"));
	}

	public void setShadowColor(int color) {
		// The rounded shape itself is transparent, so only its shadow shows.
		paint.setColor(Color.TRANSPARENT);
		paint.setShadowLayer(radius, 0, 0, color);
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// The rect is inset by the radius on every side so the blur stays inside the view; for
		// example, at density 2 the inset is 16px.
		rect.set(radius, radius, getWidth() - radius, getHeight() - radius);
		canvas.drawRoundRect(rect, radius, radius, paint);
		// The shadow is drawn before the children, so it lies beneath them.
		super.dispatchDraw(canvas);
	}
}
