/*
 * Fetches raw GIF bytes on a background thread through ByteArrayHttpClient, taking the URL as the
 * first execute argument; callers read the result in onPostExecute.
 */
package predictor.calendar.ui.share_friend;

import android.os.AsyncTask;
import android.util.Log;

public class GifDataDownloader extends AsyncTask<String, Void, byte[]> {
    private static final String TAG = "GifDataDownloader";

    @Override
    protected byte[] doInBackground(String... params) {
        String url = params[0];
        if (url == null) {
            return null;
        }
        try {
            return ByteArrayHttpClient.get(url);
        } catch (OutOfMemoryError e) {
            Log.e(TAG, "GifDecode OOM: " + url, e);
            return null;
        }
    }
}
