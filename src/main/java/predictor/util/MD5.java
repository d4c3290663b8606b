package predictor.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 digests as lower-case hex, used for cache file names.
 */
public class MD5 {

	/**
	 * Hashes the UTF-8 bytes of text with MD5 and writes each byte as two hex digits, giving 32
	 * characters.
	 */
	public static String getMD5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest)
				sb.append(String.format("%02x", b & 0xff));
			return sb.toString();
		} catch (Exception e) {
			// If MD5 is unavailable, the decimal hashCode is returned instead; it is shorter and
			// can be negative.
			return String.valueOf(text.hashCode());
		}
	}
}
