/*
 * Keeps the marriage-object form inputs (location, coordinate, birthday, lunar flag, unknown-hour
 * flag and gender) and a JSON history list in one private SharedPreferences file, each value
 * behind a get/save pair. The getters for location, coordinate, birthday and gender fall back to
 * the locally stored user profile while nothing has been saved, and a saved value always wins over
 * the profile. Saves use apply(), so the disk write happens in the background, but a later get in
 * the same process already sees the new value. download streams a remote video into MediaStore on
 * an OkHttp callback thread and reports the outcome with toasts posted to the UI thread.
 */
package predictor.calendar.ui.marriage_object

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import predictor.calendar.AcApp
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.model.AreaModel
import predictor.calendar.ui.astrolabe_analysis.model.AnalysisHistoryModel
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.user.UserInfo
import predictor.user.UserLocal
import predictor.util.ToastUtil

class MarriageObjectUtils(){

    companion object{

        /**
         * Name of the SharedPreferences file used by every getter and saver below, so all keys
         * share this one file.
         */
        private const val CONFIG = "marriage_object_config"

        /**
         * Hour precision only: minutes and seconds are literal zeros, so a profile birthday at
         * 14:37 on 1990-05-20 becomes "1990-05-20 14:00:00".
         */
        private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:00:00")

        fun getLocation(): String? {
            val pref = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            // The empty-string default makes an unsaved location fall through to the profile
            // address.
            var location = pref.getString("location","")
            if(TextUtils.isEmpty(location)){
                val userInfo: UserInfo? = UserLocal.ReadUser(AcApp.getInstance())
                if(null == userInfo){
                    // With no profile, this returns the empty string read above, not null.
                    return location
                }
                if(!TextUtils.isEmpty(userInfo.Address)){
                    location = userInfo.Address
                }
            }
            return location
        }

        fun saveLocation(location: String) {
            val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
            editor.putString("location", location)
            editor.apply()
        }

        /**
         * When nothing is saved, builds "longitude,latitude" (for example "116.4,39.9") from the
         * area matched to the profile address, and returns the empty string when there is no
         * profile, no address or no matching area.
         */
        fun getCoordinate(): String? {
            val pref = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            var coordinate = pref.getString("coordinate","")
            if(TextUtils.isEmpty(coordinate)){
                val userInfo: UserInfo? = UserLocal.ReadUser(AcApp.getInstance())
                if(null == userInfo){
                    return coordinate
                }
                if(TextUtils.isEmpty(userInfo.Address)){
                    return coordinate
                }
                val areaModel: AreaModel? = AreaSelectDialog.getAreaModel(userInfo.Address)
                if(null != areaModel){
                    coordinate = "${areaModel.Longitude},${areaModel.Latitude}"
                }
            }
            return coordinate
        }

        /**
         * The getter returns a saved value as is, so it should be in the same "longitude,latitude"
         * form that getCoordinate builds.
         */
        fun saveCoordinate(location: String) {
            val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
            editor.putString("coordinate", location)
            editor.apply()
        }

        fun getBirthday(): String? {
            val pref = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            // Unlike location and coordinate, the default here is null, so with no saved birthday
            // and no profile this returns null rather than an empty string.
            var birthday = pref.getString("birthday", null)
            if(TextUtils.isEmpty(birthday)){
                val userInfo: UserInfo? = UserLocal.ReadUser(AcApp.getInstance())
                if(null == userInfo){
                    return birthday
                }
                // Only the solar birthday serves as the fallback; the isLunar flag is stored
                // separately and does not change this value.
                if(null != userInfo.solarBirthday){
                    birthday = simpleDateFormat.format(userInfo.solarBirthday)
                }
            }
            return birthday
        }

        fun saveBirthday(birthday: String) {
            val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
            editor.putString("birthday", birthday)
            editor.apply()
        }

        fun isLunar(): Boolean {
            val pref = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            return pref.getBoolean("isLunar", false)
        }

        fun saveIsLunar(isLunar: Boolean) {
            val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
            editor.putBoolean("isLunar", isLunar)
            editor.apply()
        }

        fun isUnknownHour(): Boolean {
            val pref = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            return pref.getBoolean("isUnknownHour", false)
        }

        fun saveIsUnknownHour(isUnknownHour: Boolean) {
            val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
            editor.putBoolean("isUnknownHour", isUnknownHour)
            editor.apply()
        }

        fun getGender(): Int {
            val pref = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            val userInfo = UserLocal.ReadUser(AcApp.getInstance())
            // The profile is read on every call because it supplies the default: the saved gender
            // wins, then the profile's Gender, then 2 when there is no profile.
            return pref.getInt("gender", userInfo?.Gender?: 2)
        }

        fun saveGender(gender: Int) {
            val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
            editor.putInt("gender", gender)
            editor.apply()
        }

        fun getHistory(): ArrayList<AnalysisHistoryModel>? {
            val pref = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            // Gson returns null for an empty string instead of throwing, so callers get null both
            // when no history is saved and when the JSON cannot be parsed.
            val json = pref.getString("history", "")
            var list: ArrayList<AnalysisHistoryModel>? = null
            try {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // AnalysisHistoryModel objects rather than maps.
                list = Gson().fromJson(json, object: TypeToken<ArrayList<AnalysisHistoryModel>>(){}.getType())
            } catch (e: Exception) { }
            return list
        }

        /**
         * Takes JSON that is already serialized, and it must be a list of AnalysisHistoryModel, or
         * getHistory will return null.
         */
        fun saveHistory(history: String) {
            val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
            editor.putString("history", history)
            editor.apply()
        }

        // Downloads the video at url into the shared video collection
        fun download(mActivity: Activity, url: String) {
            ToastUtil.makeText("正在下载...")
            OkHttpUtils.get(url, object : Callback {
                // OkHttp runs both callbacks off the main thread, so every toast is posted through
                // runOnUiThread.
                override fun onFailure(call: Call, e: IOException) {
                    mActivity.runOnUiThread { ToastUtil.makeText("下载失败") }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The response is closed here because this early return never reaches the
                    // finally block below.
                    if (!response.isSuccessful) {
                        response.close()
                        mActivity.runOnUiThread { ToastUtil.makeText("下载失败") }
                        return
                    }
                    var insert: Uri? = null
                    var inputStream: InputStream? = null
                    var outputStream: OutputStream? = null
                    try {
                        // Copies 2048 bytes at a time, and read returns -1 at end of stream, which
                        // ends the loop.
                        val bytes = ByteArray(2048)
                        val values = ContentValues()
                        values.put(MediaStore.Images.Media.MIME_TYPE, "video/mp4")
                        // Creates an empty video entry first, and a null Uri makes the !! below
                        // throw into the catch block; this Uri is what the stream writes to and
                        // what the catch deletes.
                        insert = mActivity.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                        outputStream = mActivity.contentResolver.openOutputStream(insert!!)
                        // A null body also throws here and ends in the failure path.
                        inputStream = response.body!!.byteStream()
                        var len: Int
                        while (inputStream.read(bytes).also { len = it } != -1) {
                            outputStream!!.write(bytes, 0, len)
                        }
                        outputStream?.flush()
                        outputStream?.close()
                        mActivity.runOnUiThread { ToastUtil.makeText("下载成功") }
                    } catch (e: Exception) {
                        Log.e("Exception", Log.getStackTraceString(e))
                        // Each cleanup step is wrapped in runCatching so that one failing step
                        // cannot skip the rest or the failure toast; deleting the entry leaves no
                        // half-written video behind.
                        runCatching { outputStream?.close() }
                        insert?.let { uri -> runCatching { mActivity.contentResolver.delete(uri, null, null) } }
                        mActivity.runOnUiThread { ToastUtil.makeText("下载失败") }
                    } finally {
                        // Runs on both success and failure, and closing the response releases its
                        // connection.
                        runCatching { outputStream?.close() }
                        response.close()
                    }
                }
            })
        }
    }
}
