/*
 * Saves and restores the inputs for the 2023 report form in one private SharedPreferences file.
 * Each value is read again on every call, so nothing is cached here. Location, coordinate,
 * birthday and gender fall back to the locally saved user profile when the form has no value of
 * its own. The save methods write with apply, which commits in the background, so a read right
 * after a save may happen before the disk write finishes.
 */
package predictor.calendar.ui.comprehensive_2023

import android.content.Context
import android.text.TextUtils
import predictor.calendar.AcApp
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.user.UserLocal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object Comprehensive2023Utils {
    private const val CONFIG = "comprehensive_2023_config"
    /**
     * Keeps only the hour and fixes minutes and seconds at zero. It turns the profile's solar
     * birthday into text in the same layout that saveBirthday stores.
     */
    private val simpleDateFormat2: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:00:00")
    /**
     * Used only for parsing. DateFormat.parse(String) stops when the pattern is used up, so
     * "2000-05-01 13:00:00" from the format above parses as 13:00.
     */
    private val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    /**
     * Returns the saved location. If none is saved, it returns the profile Address. If there is no
     * profile or its Address is empty, it returns the empty default.
     */
    fun getLocation(): String? {
        var location = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            .getString("location", "")
        if (TextUtils.isEmpty(location)) {
            val user = UserLocal.ReadUser(AcApp.getInstance()) ?: return location
            if (!TextUtils.isEmpty(user.Address)) location = user.Address
        }
        return location
    }

    fun saveLocation(location: String) {
        val editor =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putString("location", location)
        editor.apply()
    }

    val isUnknownHour: Boolean
        get() {
            return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
                .getBoolean("isUnknownHour", false)
        }

    fun saveIsUnknownHour(isUnknownHour: Boolean) {
        val editor =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putBoolean("isUnknownHour", isUnknownHour)
        editor.apply()
    }

    /**
     * Uses the saved value first. Otherwise it looks up the profile Address as an area and joins
     * longitude and latitude as "longitude,latitude". For example, 116.4 and 39.9 give
     * "116.4,39.9". If no area is found it returns the empty default.
     */
    fun getCoordinate(): String? {
        var coordinate = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            .getString("coordinate", "")
        if (TextUtils.isEmpty(coordinate)) {
            val user = UserLocal.ReadUser(AcApp.getInstance()) ?: return coordinate
            if (TextUtils.isEmpty(user.Address)) return coordinate
            val address = AreaSelectDialog.getAreaModel(user.Address)
            if (address != null) coordinate = address.Longitude.toString() + "," + address.Latitude
        }
        return coordinate
    }

    fun saveCoordinate(location: String) {
        val editor =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putString("coordinate", location)
        editor.apply()
    }

    fun getBirthday(): Date? {
        var birthday = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            .getString("birthday", null)
        if (TextUtils.isEmpty(birthday)) {
            // With no saved birthday and no profile, it returns null.
            val user = UserLocal.ReadUser(AcApp.getInstance()) ?: return null
            if (user.solarBirthday != null) birthday = simpleDateFormat2.format(user.solarBirthday)
        }
        if (!birthday.isNullOrEmpty()) {
            // Only birthdays between 49 and 20 years ago are accepted
            var date: Date? = simpleDateFormat.parse(birthday)
            val calendar: Calendar = Calendar.getInstance()
            // Moves the calendar back 49 years from now, keeping the day and time. Dates before
            // that are dropped.
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 49)
            if (date!!.time < calendar.time.time) date = null
            // Adds 49 back, then subtracts 20. If the current year is Y, the limit becomes Y - 20,
            // so only dates between Y - 49 and Y - 20 survive.
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 49 - 20)
            if (date != null && date.time > calendar.time.time) date = null
            return date
        }
        return null
    }

    fun saveBirthday(birthday: String) {
        val editor =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putString("birthday", birthday)
        editor.apply()
    }

    /**
     * Unlike the other getters, the name has no profile fallback, so it stays empty until saveName
     * is called.
     */
    fun getName(): String? {
        return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            .getString("name", "")
    }

    fun saveName(name: String) {
        val editor =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putString("name", name)
        editor.apply()
    }

    val isLunar: Boolean
        get() = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            .getBoolean("isLunar", false)

    fun saveIsLunar(isLunar: Boolean) {
        val editor =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putBoolean("isLunar", isLunar)
        editor.apply()
    }

    fun getGender(): Int {
        // If nothing is saved, the profile's gender is used, or 1 when there is no profile. Any
        // saved value always wins.
        val defaultGender: Int = UserLocal.ReadUser(AcApp.getInstance())?.Gender ?: 1
        return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            .getInt("gender", defaultGender)
    }

    fun saveGender(gender: Int) {
        val editor =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putInt("gender", gender)
        editor.apply()
    }
}
