package predictor.util;

import android.app.Activity;

/**
 * The library's keyboard helpers, for an activity's own window.
 */
public class KeyboardUtils extends com.example.mylibrary.util.KeyboardUtils {

	public static void hideKeyboard(Activity activity) {
		hideKeyboard(activity, activity);
	}
}
