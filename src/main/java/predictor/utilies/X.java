package predictor.utilies;

import android.content.Context;

import java.io.InputStream;

/**
 * Reader of the app's hidden raw data. The hiding is not undone here: no decoder ships with this
 * build, so every call gives no data and the screens reading it show their empty state.
 */
public class X {

	public static byte[] Decode(InputStream in, Context context) {
		try {
			in.close();
		} catch (Exception e) {
		}
		return new byte[0];
	}
}
