/*
 * Works out the phone maker's system family by matching Build.MANUFACTURER, ignoring case, against
 * fixed names. Flyme also matches when Build.DISPLAY contains "flyme".
 */
package predictor.util.permission;

import android.os.Build;

/**
 * Which maker's system the phone runs, for opening its own permission screen.
 */
public class RomUtils {

	private static boolean maker(String... names) {
		// A null manufacturer becomes an empty string, so no name matches it. Every check then
		// returns false, except Flyme's display test.
		String m = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
		for (String name : names)
			if (m.equalsIgnoreCase(name))
				return true;
		return false;
	}

	public static boolean isEmui() {
		return maker("huawei", "honor");
	}

	public static boolean isMiui() {
		return maker("xiaomi", "redmi");
	}

	public static boolean isFlyme() {
		return maker("meizu") || (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme"));
	}

	public static boolean isOppo() {
		return maker("oppo", "realme", "oneplus");
	}

	public static boolean isVivo() {
		return maker("vivo", "iqoo");
	}
}
