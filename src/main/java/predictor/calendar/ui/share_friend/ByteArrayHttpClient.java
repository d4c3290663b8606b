/*
 * Fetches a URL's whole body into memory with a plain HttpURLConnection on the calling thread, so
 * it must run off Android's main thread.
 */
package predictor.calendar.ui.share_friend;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the bytes at an address (blocking); null when it can't be reached.
 */
public class ByteArrayHttpClient {

    public static byte[] get(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Any status but 200 gives null, and the finally block still disconnects.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            in.close();
            return out.toByteArray();
        } catch (Exception e) {
            // A malformed URL, a timeout or a read error all end here as null.
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
