package predictor.calendar.ui.wallpaper

import android.util.Log
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Answer of the request that records a wallpaper as applied: nothing waits on it, so it is only
 * logged.
 */
class ApplyWallpaperCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e("ApplyWallpaper", "failed: " + e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        Log.e("ApplyWallpaper", "answer: " + response.body?.string())
        response.close()
    }
}
