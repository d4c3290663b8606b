package predictor.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts between dp, sp and px, and reads the screen size.
 */
public class DisplayUtil {
	/** Share of the screen width a dialog takes. */
	private static final float DIALOG_RATIO = 0.8f;

	public static class Size {
		public int width;
		public int height;

		public Size(int width, int height) {
			this.width = width;
			this.height = height;
		}
	}

	public static int dip2px(Context context, float dipValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}

	public static int px2dip(Context context, float pxValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	public static int sp2px(Context context, float spValue) {
		float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * fontScale + 0.5f);
	}

	/** Height of the status bar in px, 0 when the system names none. */
	public static int getStatusHeight(Context context) {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}

	/** Screen size in px. */
	public static Size getDisplaySize(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return new Size(dm.widthPixels, dm.heightPixels);
	}

	/** Screen size in dp. */
	public static Size getDisplayDpSize(Context context) {
		Size size = getDisplaySize(context);
		return new Size(px2dip(context, size.width), px2dip(context, size.height));
	}

	/** Size in dp of a dialog that takes 80% of the screen. */
	public static Size getDisplayDialogDpSize(Context context) {
		Size size = getDisplayDpSize(context);
		return new Size((int) (size.width * DIALOG_RATIO), (int) (size.height * DIALOG_RATIO));
	}
}
