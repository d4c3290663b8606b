package predictor.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stream, file and web-file helpers of the library's IOUtils, and saving pictures to the album.
 */
public class IOUtils extends com.example.mylibrary.util.IOUtils {

	/** Saves the picture as a JPEG into the device's picture album. */
	public static void addBitmapToAlbum(Context context, Bitmap bitmap) throws IOException {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		if (uri == null)
			throw new IOException("album not writable");
		OutputStream out = context.getContentResolver().openOutputStream(uri);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} finally {
			out.close();
		}
	}
}
