package predictor.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws screens and views into bitmaps for sharing.
 */
public class ScreenCaptureUtil {

	/** The activity's window, without topOffset px at the top and bottomOffset px at the bottom. */
	public static Bitmap activityToBitmap(Activity activity, int topOffset, int bottomOffset) {
		View decor = activity.getWindow().getDecorView();
		return toBitmap(convertViewToBitmap(decor), topOffset, bottomOffset);
	}

	/** Cuts top px off the top and bottom px off the bottom of the bitmap. */
	public static Bitmap toBitmap(Bitmap bitmap, int top, int bottom) {
		int height = bitmap.getHeight() - top - bottom;
		if (height <= 0 || (top == 0 && bottom == 0))
			return bitmap;
		return Bitmap.createBitmap(bitmap, 0, top, bitmap.getWidth(), height);
	}

	/** The view as it is laid out now. */
	public static Bitmap convertViewToBitmap(View view) {
		int width = Math.max(view.getWidth(), 1);
		int height = Math.max(view.getHeight(), 1);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** Measures the view at its own wanted size first, so a view not on screen draws too. */
	public static Bitmap convertViewToBitmap2(View view) {
		int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		view.measure(spec, spec);
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		return convertViewToBitmap(view);
	}

	/** Lays a view that is not on screen out at the screen's width. */
	public static void layoutView(Context context, View view) {
		int width = DisplayUtil.getDisplaySize(context).width;
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
	}
}
