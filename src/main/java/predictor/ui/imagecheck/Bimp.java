/*
 * Bitmap scaling helpers: one scales a bitmap in memory by a factor, the other decodes a file
 * already reduced by a power-of-two sample size.
 */
package predictor.ui.imagecheck;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

/**
 * 图片缩放工具
 */
public class Bimp {

	/** 按比例缩放图片 */
	public static Bitmap small(Bitmap bitmap, float scale) {
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * 读取本地图片，按 2 的倍数缩小到宽高都不超过 maxSize（如 3000x2000 的图、maxSize 800 得到 750x500）。
	 * 文件不存在或无法解码时返回 null。
	 */
	public static Bitmap revitionImageSize(String path, int maxSize) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// This first decode reads only the size; the loop then doubles the sample until both
		// integer-divided sides fit within maxSize.
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		while (options.outWidth / sample > maxSize || options.outHeight / sample > maxSize) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}
