/*
 * Keeps the firdaria form's inputs in one private SharedPreferences file. These are location,
 * coordinate, birthday, lunar flag, gender, unknown-hour flag and a history JSON string. When
 * nothing was saved, location, coordinate, birthday and gender fall back to the locally stored
 * user profile. The getters read the file on every call, and each saver writes one key with
 * apply(), so a later getter in the same process sees the new value at once. History is kept as
 * raw JSON and parsed back through HistoryListType, and single-character result codes are mapped
 * to drawable icons.
 */
package predictor.calendar.ui.firdaria

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import java.text.SimpleDateFormat
import predictor.calendar.AcApp
import predictor.calendar.R
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.calendar.ui.firdaria.model.FirdariaHistoryModel
import predictor.user.UserLocal

class FirdariaUtils {
    companion object {
        /**
         * Name of the preferences file that every getter and saver here reads or writes.
         */
        private const val CONFIG = "firdaria_config"

        /**
         * Keeps the hour but forces minutes and seconds to 00, so a profile birthday of 1990-05-01
         * 14:37 becomes "1990-05-01 14:00:00".
         */
        private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:00:00")

        /**
         * Returns the saved location, or else the profile Address when it is non-empty. With
         * nothing saved and no profile, the "" default comes back. The fallback is never written
         * back, so it is worked out again on each call.
         */
        fun getLocation(): String? {
            var location = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString("location", "")
            if (TextUtils.isEmpty(location)) {
                val userInfo = UserLocal.ReadUser(AcApp.getInstance()) ?: return location
                if (!TextUtils.isEmpty(userInfo.Address)) {
                    location = userInfo.Address
                }
            }
            return location
        }

        fun saveLocation(location: String) {
            val sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
            sharedPreferences.putString("location", location)
            sharedPreferences.apply()
        }

        /**
         * Falls back by looking up the profile Address with AreaSelectDialog.getAreaModel and
         * joining longitude first, then latitude, with a comma. If there is no profile, no address
         * or no area match, the empty saved value is returned.
         */
        fun getCoordinate(): String? {
            var coordinate = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString("coordinate", "")
            if (TextUtils.isEmpty(coordinate)) {
                val userInfo = UserLocal.ReadUser(AcApp.getInstance()) ?: return coordinate
                if (TextUtils.isEmpty(userInfo.Address)) return coordinate
                val areaModel = AreaSelectDialog.getAreaModel(userInfo.Address)
                if (areaModel != null) {
                    coordinate = "${areaModel.Longitude},${areaModel.Latitude}"
                }
            }
            return coordinate
        }

        fun saveCoordinate(location: String) {
            val sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
            sharedPreferences.putString("coordinate", location)
            sharedPreferences.apply()
        }

        /**
         * Unlike location and coordinate, the default here is null, so with nothing saved and no
         * profile birthday the result is null rather than "".
         */
        fun getBirthday(): String? {
            var birthday = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString("birthday", null)
            if (TextUtils.isEmpty(birthday)) {
                val userInfo = UserLocal.ReadUser(AcApp.getInstance()) ?: return birthday
                if (userInfo.solarBirthday != null) {
                    birthday = simpleDateFormat.format(userInfo.solarBirthday)
                }
            }
            return birthday
        }

        fun saveBirthday(birthday: String) {
            val sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
            sharedPreferences.putString("birthday", birthday)
            sharedPreferences.apply()
        }

        fun isLunar(): Boolean {
            return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getBoolean("isLunar", false)
        }

        fun saveIsLunar(isLunar: Boolean) {
            val sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
            sharedPreferences.putBoolean("isLunar", isLunar)
            sharedPreferences.apply()
        }

        /**
         * A saved gender always wins. The profile Gender is only the default, and 1 is used when
         * there is no profile; the profile is read even when a saved value exists.
         */
        fun getGender(): Int {
            val userInfo = UserLocal.ReadUser(AcApp.getInstance())
            return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getInt("gender", userInfo?.Gender ?: 1)
        }

        fun isUnknownHour(): Boolean {
            return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getBoolean("isUnknownHour", false)
        }

        fun saveIsUnknownHour(isUnknownHour: Boolean) {
            val sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
            sharedPreferences.putBoolean("isUnknownHour", isUnknownHour)
            sharedPreferences.apply()
        }

        fun saveGender(gender: Int) {
            val sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
            sharedPreferences.putInt("gender", gender)
            sharedPreferences.apply()
        }

        /**
         * Returns null both when the stored string is empty, because Gson yields null for empty
         * input, and when the JSON is malformed and the exception is caught. Callers must handle
         * null either way.
         */
        fun getHistory(): ArrayList<FirdariaHistoryModel>? {
            val history = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString("history", "")
            return try {
                Gson().fromJson(history, HistoryListType().type)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Takes already-serialized JSON, which must describe an ArrayList<FirdariaHistoryModel>
         * for getHistory to parse it back.
         */
        fun saveHistory(history: String) {
            val sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
            sharedPreferences.putString("history", history)
            sharedPreferences.apply()
        }

        /**
         * Any code not listed maps to 0, which callers such as FirdariaFortuneAdapter pass
         * straight to setImageResource.
         */
        fun getStarIcon(code: String): Int {
            return when (code) {
                "E" ->  R.drawable.firdaria_result_mercury_icon
                "W" ->  R.drawable.firdaria_result_moon_icon
                "{" ->  R.drawable.firdaria_result_north_node_icon
                "T" ->  R.drawable.firdaria_result_mars_icon
                "Y" ->  R.drawable.firdaria_result_jupiter_icon
                "Q" ->  R.drawable.firdaria_result_sun_icon
                "U" ->  R.drawable.firdaria_result_saturn_icon
                "R" ->  R.drawable.firdaria_result_venus_icon
                "}" ->  R.drawable.firdaria_result_south_node_icon
                else -> 0
            }
        }
    }
}
