/*
 * Reports whether a process with the given name is among the device's running app processes, and
 * returns false when none matches or when any exception is thrown during the lookup.
 */
package predictor.calendar.ui.life.service;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class Utils {


	public static boolean isProessRunning(Context context, String proessName) {

		boolean isRunning = false;

		try {

			ActivityManager activityManager = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);

			List<ActivityManager.RunningAppProcessInfo> lists = activityManager
					.getRunningAppProcesses();

			for (ActivityManager.RunningAppProcessInfo appProcess : lists) {

				// The loop does not stop at the first match, but a later process never resets the
				// flag, so the result is the same.
				if (appProcess.processName.equals(proessName)) {

					isRunning = true;

				}

			}
		} catch (Exception e) {

		}

		return isRunning;

	}

}
