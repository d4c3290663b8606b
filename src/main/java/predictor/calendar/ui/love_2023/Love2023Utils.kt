/*
 * Keeps the love 2023 inputs in one private SharedPreferences file, one key per field, with each
 * save method writing through apply() and each getter reading the key back. The location,
 * coordinate, birthday and gender getters fall back to the local user profile from UserLocal until
 * a value has been saved. Once saved, that value takes priority. Birthdays also pass through the
 * two shared date formats and an age window before they are returned.
 */
package predictor.calendar.ui.love_2023

import android.content.Context
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import predictor.calendar.AcApp
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.user.UserLocal

object Love2023Utils {
    /**
     * Name of the preferences file used by every getter and saver here; changing it orphans values
     * already stored under the old name.
     */
    private const val CONFIG = "love_2023_config"

    fun isUnknownHour(): Boolean {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG,
            Context.MODE_PRIVATE)
        return sp.getBoolean("isUnknownHour", false)
    }

    fun saveIsUnknownHour(isUnknownHour: Boolean) {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG,
            Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean("isUnknownHour", isUnknownHour)
        editor.apply()
    }

    fun getLocation(): String? {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG,
            Context.MODE_PRIVATE)
        // Returns the empty string, not null, when neither a saved location nor a profile address
        // exists.
        var location = sp.getString("location", "")
        if (TextUtils.isEmpty(location)) {
            val userInfo = UserLocal.ReadUser(AcApp.getInstance())
            if (userInfo == null) return location
            if (!TextUtils.isEmpty(userInfo.Address)) {
                location = userInfo.Address
            }
        }
        return location
    }

    fun saveLocation(location: String) {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG,
            Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString("location", location)
        editor.apply()
    }

    fun getCoordinate(): String? {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG,
            Context.MODE_PRIVATE)
        var coordinate = sp.getString("coordinate", "")
        if (TextUtils.isEmpty(coordinate)) {
            val userInfo = UserLocal.ReadUser(AcApp.getInstance())
            if (userInfo == null) return coordinate
            if (TextUtils.isEmpty(userInfo.Address)) return coordinate
            val areaModel = AreaSelectDialog.getAreaModel(userInfo.Address)
            if (areaModel != null) {
                // Longitude comes first, so Longitude 113.2 and Latitude 23.1 give "113.2,23.1";
                // an address with no matching area model leaves the empty string.
                coordinate = "${areaModel.Longitude},${areaModel.Latitude}"
            }
        }
        return coordinate
    }

    fun saveCoordinate(location: String) {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG,
            Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString("coordinate", location)
        editor.apply()
    }

    /**
     * Profile birthdays are written with the hour kept and the minutes forced to 00, then read
     * back with simpleDateFormat, whose parse stops after the minutes; a profile time of 14:27
     * therefore comes back as 14:00.
     */
    private val simpleDateFormat2: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:00:00")
    private val simpleDateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm")

    /** Returns the stored birthday only if the age lies between 20 and 49 years. */
    fun getBirthday(): Date? {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG,
            Context.MODE_PRIVATE)
        var birthday = sp.getString("birthday", null)
        if (TextUtils.isEmpty(birthday)) {
            val userInfo = UserLocal.ReadUser(AcApp.getInstance())
            if (userInfo == null) return null
            if (userInfo.solarBirthday != null) {
                birthday = simpleDateFormat2.format(userInfo.solarBirthday)
            }
        }
        if (!birthday.isNullOrEmpty()) {
            // A saved string that does not begin with the yyyy-MM-dd HH:mm pattern makes parse
            // throw ParseException out of this method.
            var birthDate = simpleDateFormat.parse(birthday)
            val calendar = Calendar.getInstance()
            // The calendar now sits exactly 49 years before the current moment; in current year Y,
            // birthdays earlier than this moment in year Y-49 are rejected.
            calendar[java.util.Calendar.YEAR] =
                calendar[java.util.Calendar.YEAR] - 49
            if (birthDate?.getTime()!! < calendar.getTime().getTime()) {
                birthDate = null
            }
            // Adding 29 to the already shifted year lands 20 years before now, so the accepted
            // span runs from this moment in Y-49 to this moment in Y-20, both ends included.
            calendar[java.util.Calendar.YEAR] =
                calendar[java.util.Calendar.YEAR] + (49 - 20)
            if (birthDate != null && birthDate.getTime() > calendar.getTime().getTime()) {
                birthDate = null
            }
            return birthDate
        }
        return null
    }

    fun saveBirthday(birthday: String) {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG,
            Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString("birthday", birthday)
        editor.apply()
    }

    fun getName(): String? {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG,
            Context.MODE_PRIVATE)
        // Defaults to the empty string, and unlike the other profile-backed fields it has no
        // fallback.
        return sp.getString("name", "")
    }

    fun saveName(name: String) {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG,
            Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString("name", name)
        editor.apply()
    }

    fun isLunar(): Boolean {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG,
            Context.MODE_PRIVATE)
        return sp.getBoolean("isLunar", false)
    }

    fun saveIsLunar(isLunar: Boolean) {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG,
            Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean("isLunar", isLunar)
        editor.apply()
    }

    fun getGender(): Int {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG,
            Context.MODE_PRIVATE)
        val userInfo = UserLocal.ReadUser(AcApp.getInstance())
        // A saved gender wins; otherwise the profile's Gender is used, and 1 when there is no
        // profile.
        return sp.getInt("gender", if ((userInfo != null)) userInfo.Gender else 1)
    }

    fun saveGender(gender: Int) {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG,
            Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putInt("gender", gender)
        editor.apply()
    }
}
