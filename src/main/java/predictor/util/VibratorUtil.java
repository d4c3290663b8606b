/*
 * Vibrates the device for the given time through the system vibrator service, and does nothing
 * when that service is absent.
 */
package predictor.util;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtil {

	/** Vibrates for the given milliseconds. */
	public static void Vibrate(Context context, long milliseconds) {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		if (vibrator != null)
			vibrator.vibrate(milliseconds);
	}
}
