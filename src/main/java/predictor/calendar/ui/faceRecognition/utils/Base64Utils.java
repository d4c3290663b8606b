package predictor.calendar.ui.faceRecognition.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Base64的工具类
 */
public class Base64Utils {

	/**
	 * Encodes the string's UTF-8 bytes as one unbroken line, because NO_WRAP suppresses the line
	 * breaks. A null input, or an encoding failure, gives an empty string.
	 */
	public static String getBase64(String str) {
		String result = "";
		if (str != null) {
			try {
				result = new String(Base64.encode(str.getBytes("utf-8"),
						Base64.NO_WRAP), "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Decodes Base64 text, read without line breaks, back to a UTF-8 string; a null input gives
	 * "". Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not caught
	 * here.
	 */
	public static String getFromBase64(String str) {
		String result = "";
		if (str != null) {
			try {
				result = new String(Base64.decode(str, Base64.NO_WRAP),
						"utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

}
