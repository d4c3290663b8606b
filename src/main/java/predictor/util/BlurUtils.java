/*
 * Blurs a bitmap with RenderScript's intrinsic blur, using a default radius of 25. A scale factor
 * of 1 keeps the output the same size as the source. A fresh RenderScript context and its
 * allocations are created and destroyed on every call.
 */
package predictor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurUtils {

	private static final float BLUR_RADIUS = 25f;
	private static final float SCALE_DEGREE = 1f;

	public static Bitmap blur(Context context, Bitmap srcBitmap) {
		return blur(context, srcBitmap, BLUR_RADIUS);
	}

	/**
	 * The radius goes straight to ScriptIntrinsicBlur, which accepts values above 0 up to 25.
	 */
	public static Bitmap blur(Context context, Bitmap srcBitmap, float radius) {
		// With SCALE_DEGREE 1, a 200x100 source stays 200x100; a smaller factor would blur fewer
		// pixels.
		Bitmap bitmap = Bitmap.createScaledBitmap(srcBitmap, Math
				.round(srcBitmap.getWidth() * SCALE_DEGREE), Math.round(srcBitmap
				.getHeight() * SCALE_DEGREE), false);

		Bitmap outputBitmap = Bitmap.createBitmap(bitmap);
		final RenderScript rs = RenderScript.create(context);
		// U8_4 is the four-byte-per-pixel element that matches ARGB_8888 bitmaps.
		final ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs,
				Element.U8_4(rs));
		final Allocation tmpIn = Allocation.createFromBitmap(rs, bitmap);
		final Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

		intrinsicBlur.setRadius(radius);
		intrinsicBlur.setInput(tmpIn);
		intrinsicBlur.forEach(tmpOut);

		// Copies the blurred pixels back, because the allocation holds the output until then.
		tmpOut.copyTo(outputBitmap);
		tmpIn.destroy();
		tmpOut.destroy();
		intrinsicBlur.destroy();
		rs.destroy();

		return outputBitmap;
	}

}
