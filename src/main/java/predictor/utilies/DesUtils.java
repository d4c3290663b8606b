/*
 * Encrypts and decrypts text with DES in ECB mode with PKCS5 padding under one fixed key, building
 * a new Cipher on each call. decrypt expects exactly what encrypt returns: unwrapped Base64 of
 * UTF-8 bytes.
 */
package predictor.utilies;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES with the app's key; text in, Base64 text out.
 */
public class DesUtils {
	private static final String KEY = "YOUR_DES_KEY";

	private Cipher cipher(int mode) throws Exception {
		// DESKeySpec reads only the first 8 bytes of the key and throws InvalidKeyException when
		// there are fewer.
		DESKeySpec spec = new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(spec));
		return cipher;
	}

	public String encrypt(String text) throws Exception {
		byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public String decrypt(String text) throws Exception {
		// Text that is not Base64 throws IllegalArgumentException, and a wrong key or length fails
		// in doFinal.
		byte[] data = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP));
		return new String(data, StandardCharsets.UTF_8);
	}
}
