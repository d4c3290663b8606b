/*
 * Stores the inputs of a lifetime reading form in one private preferences file: an unknown-hour
 * flag, location, coordinate, birthday, name, lunar flag and gender. Every save method writes with
 * apply(), so later reads in the process see the value at once while the disk write finishes in
 * the background. The location, coordinate, birthday and gender getters fall back to the profile
 * from UserLocal.ReadUser when nothing usable is stored. A saved value takes priority over the
 * fallback, and a fallback value is never written back.
 */
package predictor.calendar.ui.lifetime_comprehensive

import android.content.Context
import android.text.TextUtils
import java.text.SimpleDateFormat
import predictor.calendar.AcApp
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.user.UserLocal

object LifetimeComprehensiveUtils {

    /**
     * The minutes and seconds are literal 00 in the pattern, so birthdays derived from the profile
     * keep only hour precision.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:00:00")
    /**
     * Name of the preferences file that every accessor here reads and writes.
     */
    private const val CONFIG = "comprehensive_config"

    /**
     * Returns false until a value has been saved.
     */
    fun isUnknownHour(): Boolean {
        return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getBoolean("isUnknownHour", false)
    }

    fun saveIsUnknownHour(isUnknownHour: Boolean) {
        val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        edit.putBoolean("isUnknownHour", isUnknownHour)
        edit.apply()
    }

    /**
     * Returns the saved location if it is non-empty. Otherwise it returns the profile Address if
     * that is non-empty. Otherwise it returns the empty string.
     */
    fun getLocation(): String? {
        var location = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString("location", "")
        if (TextUtils.isEmpty(location)) {
            // Without a stored user profile, the empty stored value is returned.
            val userInfo = UserLocal.ReadUser(AcApp.getInstance()) ?: return location
            if (!TextUtils.isEmpty(userInfo.Address)) {
                location = userInfo.Address
            }
        }
        return location
    }

    fun saveLocation(location: String) {
        val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        edit.putString("location", location)
        edit.apply()
    }

    /**
     * Derives "Longitude,Latitude" from the area model matched to the profile address when no
     * coordinate is stored. Longitude 116.4 and Latitude 39.9 give "116.4,39.9". If any lookup
     * step fails, the empty stored value is returned.
     */
    fun getCoordinate(): String? {
        var coordinate = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString("coordinate", "")
        if (TextUtils.isEmpty(coordinate)) {
            val userInfo = UserLocal.ReadUser(AcApp.getInstance()) ?: return coordinate
            if (TextUtils.isEmpty(userInfo.Address)) return coordinate
            val model = AreaSelectDialog.getAreaModel(userInfo.Address) ?: return coordinate
            coordinate = "${model.Longitude},${model.Latitude}"
        }
        return coordinate
    }

    /**
     * Stores the text under the coordinate key. Callers should pass it in the same
     * "longitude,latitude" form that getCoordinate builds.
     */
    fun saveCoordinate(location: String) {
        val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        edit.putString("coordinate", location)
        edit.apply()
    }

    /**
     * The default is null here, unlike the other string getters. With no saved birthday and no
     * profile solarBirthday, this returns null.
     */
    fun getBirthday(): String? {
        var birthday = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString("birthday", null)
        if (TextUtils.isEmpty(birthday)) {
            val userInfo = UserLocal.ReadUser(AcApp.getInstance()) ?: return birthday
            if (userInfo.solarBirthday != null)
                birthday = simpleDateFormat.format(userInfo.solarBirthday)
        }
        return birthday
    }

    fun saveBirthday(birthday: String) {
        val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        edit.putString("birthday", birthday)
        edit.apply()
    }


    /**
     * Has no profile fallback and returns the empty string when nothing is saved.
     */
    fun getName(): String? {
        return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString("name", "")
    }

    fun saveName(name: String) {
        val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        edit.putString("name", name)
        edit.apply()
    }


    fun isLunar(): Boolean {
        return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getBoolean("isLunar", false)
    }

    fun saveIsLunar(isLunar: Boolean) {
        val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        edit.putBoolean("isLunar", isLunar)
        edit.apply()
    }

    /**
     * Reads the profile on every call, even when a gender is already saved. The saved gender wins;
     * otherwise the profile Gender is used; otherwise 1.
     */
    fun getGender(): Int {
        val userInfo = UserLocal.ReadUser(AcApp.getInstance())
        return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getInt("gender", userInfo?.Gender ?: 1)
    }

    fun saveGender(gender: Int) {
        val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        edit.putInt("gender", gender)
        edit.apply()
    }
}
