package predictor.utilies;

import android.content.Context;

import java.io.InputStream;

/**
 * Hidden raw resources; like X, gives no data in this build.
 */
public class RawResourceDecoder {

	public static byte[] Decode(InputStream in, Context context) {
		return X.Decode(in, context);
	}
}
