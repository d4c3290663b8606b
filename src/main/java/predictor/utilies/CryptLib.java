package predictor.utilies;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC encryption of request tokens, with a key made from a SHA-256 digest.
 */
public class CryptLib {

	/** The first length hex digits of the text's SHA-256 digest. */
	public static String SHA256(String text, int length) throws Exception {
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
		StringBuilder sb = new StringBuilder();
		for (byte b : digest)
			sb.append(String.format("%02x", b & 0xff));
		return length > sb.length() ? sb.toString() : sb.substring(0, length);
	}

	/** Base64 of the text encrypted with the key (16, 24 or 32 chars) and a 16-char iv. */
	public String encrypt(String plainText, String key, String iv) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
				new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
		byte[] data = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
		return Base64.encodeToString(data, Base64.DEFAULT);
	}
}
