package predictor.utilies;

import android.content.Context;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import predictor.util.IOUtils;

/**
 * Plain HTTP GETs to the app's servers. Each call blocks, so run it off the main thread; null
 * means the server could not be reached or answered with an error.
 */
public class Internet {
	private static final int TIMEOUT = 10000;

	public static String GetStringFromServer(String url, Context context) {
		byte[] data = GetDataFromServer(url, context);
		return data == null ? null : new String(data, StandardCharsets.UTF_8);
	}

	public static byte[] GetDataFromServer(String url, Context context) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			InputStream in = conn.getInputStream();
			byte[] data = IOUtils.inputStreamToByteArray(in);
			in.close();
			return data;
		} catch (Exception e) {
			return null;
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}

	/** The same address with the host name replaced by its IP address, for a second try. */
	public static String getIpAddress(String url, Context context) {
		try {
			URL u = new URL(url);
			String ip = InetAddress.getByName(u.getHost()).getHostAddress();
			return url.replaceFirst(java.util.regex.Pattern.quote(u.getHost()), ip);
		} catch (Exception e) {
			return url;
		}
	}
}
