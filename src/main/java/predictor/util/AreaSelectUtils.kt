/*
 * Caches the area picker's city list as raw JSON in preferences, together with the server's stamp
 * for that list. getCityCacheFlag asks the server for its current stamp on OkHttp's background
 * thread. When that stamp is larger than the saved one, or the cached list is absent or
 * unreadable, it fetches the list and saves both. getCityData parses the cache with Gson on every
 * call and gives null when it is absent or fails to parse.
 */
package predictor.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import predictor.calendar.AcApp
import predictor.calendar.model.AreaModel
import predictor.calendar.ui.dialog.AreaSelectDialog
import java.io.IOException

/**
 * The province/city list of the area picker, cached with the server's version stamp.
 */
object AreaSelectUtils {
    private const val FILE = "area_select"
    private val client = OkHttpClient()

    private fun pre() = AcApp.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun getCityData(): ArrayList<AreaModel>? {
        val data = pre().getString("city_data", null) ?: return null
        return try {
            Gson().fromJson(data, object : TypeToken<ArrayList<AreaModel>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    fun saveCityData(data: String) {
        pre().edit().putString("city_data", data).apply()
    }

    fun getTimeStamp(): Long = pre().getLong("time_stamp", 0L)

    fun saveTimeStamp(data: String) {
        data.toLongOrNull()?.let { pre().edit().putLong("time_stamp", it).apply() }
    }

    /** Asks the server for its version stamp and fetches the list again when it is newer. */
    fun getCityCacheFlag() {
        request(AreaSelectDialog.GetCityCacheFlag) { stamp ->
            if ((stamp.toLongOrNull() ?: 0L) > getTimeStamp() || getCityData() == null) {
                request(AreaSelectDialog.GetCityData) { list ->
                    saveCityData(list)
                    // The stamp is saved only after the list has arrived, so a failed list request
                    // leaves the old stamp and the next check tries again.
                    saveTimeStamp(stamp)
                }
            }
        }
    }

    /** GETs url and hands the Data of an answer with ResultCode 0 to onData. */
    private fun request(url: String, onData: (String) -> Unit) {
        client.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
            // Network failures are dropped silently; the cache stays as it was.
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                try {
                    val json = JSONObject(response.body!!.string())
                    // Any other ResultCode calls nothing, and a body that is not JSON ends in the
                    // catch below.
                    if ("0" == json.getString("ResultCode")) onData(json.optString("Data"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}
