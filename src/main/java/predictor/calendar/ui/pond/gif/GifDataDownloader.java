package predictor.calendar.ui.pond.gif;

import android.os.AsyncTask;
import android.util.Log;

import predictor.calendar.ui.share_friend.ByteArrayHttpClient;

public class GifDataDownloader extends AsyncTask<String, Void, byte[]> {
    private static final String TAG = "GifDataDownloader";

    @Override
    protected byte[] doInBackground(String... params) {

        // Only the first argument is read, and any further URLs are ignored.
        final String url = params[0];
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
