package predictor.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Screenshots, picture compression and the files they are saved to.
 */
public class ShotScreen {

	public static int getScreenWidth(Context context) {
		return DisplayUtil.getDisplaySize(context).width;
	}

	/** The activity's window without the status bar. */
	public static Bitmap takeScreenShot(Activity activity) {
		return ScreenCaptureUtil.activityToBitmap(activity, DisplayUtil.getStatusHeight(activity), 0);
	}

	/** JPEG bytes of the picture, the quality lowered step by step until they fit in maxKB. */
	public static byte[] compressImage(Bitmap image, int maxKB) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int quality = 100;
		image.compress(Bitmap.CompressFormat.JPEG, quality, out);
		while (out.size() / 1024 > maxKB && quality > 10) {
			out.reset();
			quality -= 10;
			image.compress(Bitmap.CompressFormat.JPEG, quality, out);
		}
		return out.toByteArray();
	}

	/** The picture compressed to at most maxKB; recycle frees the original. */
	public static Bitmap compressImage2(Bitmap image, int maxKB, boolean recycle) {
		if (image == null)
			return null;
		byte[] data = compressImage(image, maxKB);
		if (recycle)
			image.recycle();
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	public static void SavePortrait(Bitmap bitmap, String path) {
		save(bitmap, path, Bitmap.CompressFormat.PNG);
	}

	public static void savePic(Bitmap bitmap, String fileName) {
		save(bitmap, fileName, Bitmap.CompressFormat.JPEG);
	}

	private static void save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
		if (bitmap == null || path == null)
			return;
		try {
			File file = new File(path);
			if (file.getParentFile() != null)
				file.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(file);
			try {
				bitmap.compress(format, 90, out);
				out.flush();
			} finally {
				out.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void delFile(String path) {
		if (path == null)
			return;
		File file = new File(path);
		if (file.isFile())
			file.delete();
	}
}
