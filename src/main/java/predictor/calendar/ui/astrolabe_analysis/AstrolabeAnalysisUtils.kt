/*
 * Persists the astrolabe form inputs and the analysis history in one private preferences file.
 * Each getter prefers the saved value. The getters for place, coordinates, birthday and gender
 * fall back to the stored user profile without writing that fallback back. Setters write with
 * apply, so later reads in the same process see the new value at once while the disk write runs in
 * the background.
 */
package predictor.calendar.ui.astrolabe_analysis

import android.app.Activity
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.ArrayList

import predictor.calendar.AcApp
import predictor.calendar.ui.astrolabe_analysis.model.AnalysisHistoryModel
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.user.UserLocal

class AstrolabeAnalysisUtils {
    companion object {
        private const val CONFIG = "astrolabe_analysis_config"
        /**
         * Hours are kept, but minutes and seconds are written as literal zeros: 14:37 on
         * 1990-05-01 becomes "1990-05-01 14:00:00".
         */
        private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:00:00")
        /**
         * Returns an empty string when there is neither a saved place nor a profile address.
         */
        fun getLocation(): String? {
            var location = AcApp.getInstance().getSharedPreferences(CONFIG, Activity.MODE_PRIVATE)
                .getString("location", "")
            if(TextUtils.isEmpty(location)){
                val userInfo = UserLocal.ReadUser(AcApp.getInstance())
                if (userInfo != null && !TextUtils.isEmpty(userInfo.Address)){
                    location = userInfo.Address
                }
            }
            return location
        }

        fun saveLocation(location: String) {
            val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Activity.MODE_PRIVATE)
                .edit()
            edit.putString("location", location)
            edit.apply()
        }

        /**
         * Falls back to "longitude,latitude" from the area found for the profile address, so 116.4
         * and 39.9 give "116.4,39.9"; the result stays empty if the lookup returns null.
         */
        fun getCoordinate(): String? {
            var coordinate = AcApp.getInstance().getSharedPreferences(CONFIG, Activity.MODE_PRIVATE)
                .getString("coordinate", "")
            if(TextUtils.isEmpty(coordinate)){
                val userInfo = UserLocal.ReadUser(AcApp.getInstance())
                if ( userInfo != null && !TextUtils.isEmpty(userInfo.Address)){
                    val areaModel = AreaSelectDialog.getAreaModel(userInfo.Address)
                    if(areaModel != null){
                        coordinate = "${areaModel.Longitude},${areaModel.Latitude}"
                    }
                }
            }
            return coordinate
        }

        /**
         * Expects the same "longitude,latitude" text that getCoordinate returns, since the stored
         * string is handed back unchanged.
         */
        fun saveCoordinate(location: String) {
            val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Activity.MODE_PRIVATE)
                .edit()
            edit.putString("coordinate", location)
            edit.apply()
        }

        fun getBirthday(): String? {
            var birthday = AcApp.getInstance().getSharedPreferences(CONFIG, Activity.MODE_PRIVATE)
                .getString("birthday", null)
            if(TextUtils.isEmpty(birthday)){
                val userInfo = UserLocal.ReadUser(AcApp.getInstance())
                if ( userInfo != null && userInfo.solarBirthday != null){
                    birthday = simpleDateFormat.format(userInfo.solarBirthday)
                }
            }
            return birthday
        }

        fun saveBirthday(birthday: String) {
            val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Activity.MODE_PRIVATE)
                .edit()
            edit.putString("birthday", birthday)
            edit.apply()
        }

        /**
         * Has no profile fallback and reads false until a value is saved; isUnknownHour behaves
         * the same way.
         */
        fun isLunar(): Boolean {
            return AcApp.getInstance().getSharedPreferences(CONFIG, Activity.MODE_PRIVATE)
                .getBoolean("isLunar", false)
        }

        fun saveIsLunar(isLunar: Boolean) {
            val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Activity.MODE_PRIVATE)
                .edit()
            edit.putBoolean("isLunar", isLunar)
            edit.apply()
        }

        fun isUnknownHour(): Boolean {
            return AcApp.getInstance().getSharedPreferences(CONFIG, Activity.MODE_PRIVATE)
                .getBoolean("isUnknownHour", false)
        }

        fun saveIsUnknownHour(isUnknownHour: Boolean) {
            val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Activity.MODE_PRIVATE)
                .edit()
            edit.putBoolean("isUnknownHour", isUnknownHour)
            edit.apply()
        }

        /**
         * A saved gender wins; otherwise the profile gender is used, or 1 when there is no
         * profile. The profile is read on every call, even when its value goes unused.
         */
        fun getGender(): Int {
            val userInfo = UserLocal.ReadUser(AcApp.getInstance())
            return AcApp.getInstance().getSharedPreferences(CONFIG, Activity.MODE_PRIVATE)
                .getInt("gender", userInfo?.Gender?:1)
        }

        fun saveGender(gender: Int) {
            val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Activity.MODE_PRIVATE)
                .edit()
            edit.putInt("gender", gender)
            edit.apply()
        }

        /**
         * Returns null when nothing is saved, since Gson yields null for empty input, and also
         * when the stored text fails to parse, because the exception is swallowed.
         */
        fun getHistory(): ArrayList<AnalysisHistoryModel>? {
            val defStr = AcApp.getInstance().getSharedPreferences(CONFIG, Activity.MODE_PRIVATE).getString("history", "")
            var models: ArrayList<AnalysisHistoryModel>? = null
            try {
                models = Gson().fromJson(defStr, object: TypeToken<ArrayList<AnalysisHistoryModel>>(){}.type)
            } catch (e: Exception) {}
            return models
        }

        /**
         * Takes already-serialized JSON, which must be a list of AnalysisHistoryModel for
         * getHistory to read it back.
         */
        fun saveHistory(history: String) {
            val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Activity.MODE_PRIVATE)
                .edit()
            edit.putString("history", history)
            edit.apply()
        }
    }
}
