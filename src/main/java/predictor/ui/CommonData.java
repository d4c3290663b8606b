package predictor.ui;

import java.util.Locale;

/**
 * Values shared by the whole app.
 */
public class CommonData {

	/**
	 * True when the device is set to traditional Chinese: the Hant script, or Taiwan, Hong Kong
	 * or Macau.
	 */
	public static boolean isTrandition() {
		Locale locale = Locale.getDefault();
		if (!"zh".equals(locale.getLanguage()))
			return false;
		if ("Hant".equals(locale.getScript()))
			return true;
		String country = locale.getCountry();
		return "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
	}
}
