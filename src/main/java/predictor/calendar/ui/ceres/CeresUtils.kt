/*
 * Keeps the Ceres screens' form inputs (location, coordinate, birthday, name, lunar flag,
 * unknown-hour flag, gender) in one private SharedPreferences file named by CONFIG, with one
 * getter and one saver per key. Location, coordinate, birthday and gender fall back to values
 * derived from the stored user from UserLocal.ReadUser when their own key is empty or absent.
 * These fallbacks are computed on every read and never written back, so the file only holds what a
 * save call has put there. Each saver uses apply(), which writes to disk asynchronously, so a read
 * right after a save already sees the new value in memory.
 */
package predictor.calendar.ui.ceres

import android.content.Context
import android.text.TextUtils
import java.text.SimpleDateFormat
import predictor.calendar.AcApp
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.user.UserLocal

object CeresUtils {

    private val CONFIG = "ceres_config"

    /**
     * Minutes and seconds are literal zeros in the pattern, so a formatted birthday is truncated
     * to the hour: 14:37 on some day becomes "yyyy-MM-dd 14:00:00".
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:00:00")

    /**
     * Returns the saved location, else the stored user's Address, else the empty string from the
     * preferences default.
     */
    fun getLocation(): String? {
        var location = AcApp.getInstance().getSharedPreferences(
            CONFIG,
            Context.MODE_PRIVATE
        ).getString("location", "")

        if (TextUtils.isEmpty(location)) {
            var userInfo = UserLocal.ReadUser(AcApp.getInstance())
            // With no stored user the empty saved value is returned as is.
            if (userInfo == null) {
                return location
            } else {
                if (!TextUtils.isEmpty(userInfo.Address)) {
                    location = userInfo.Address
                }
            }
        }
        return location
    }

    fun saveLocation(location: String) {
        val editor = AcApp.getInstance().getSharedPreferences(
                CONFIG,
                Context.MODE_PRIVATE
            )
            .edit()
        editor.putString("location", location)
        editor.apply()
    }

    /**
     * Returns the saved coordinate, or builds one from the stored user's Address via
     * AreaSelectDialog.getAreaModel, ordered longitude first then latitude with a comma between.
     */
    fun getCoordinate(): String? {
        var coordinate = AcApp.getInstance().getSharedPreferences(
            CONFIG,
            Context.MODE_PRIVATE
        ).getString("coordinate", "")

        if (TextUtils.isEmpty(coordinate)) {
            var userInfo = UserLocal.ReadUser(AcApp.getInstance())
            if (userInfo == null) {
                return coordinate
            } else {
                if (!TextUtils.isEmpty(userInfo.Address)) {
                    val areaModel = AreaSelectDialog.getAreaModel(userInfo.Address)
                    // An address that getAreaModel cannot resolve leaves the empty saved value in
                    // place.
                    if (areaModel != null) {
                        coordinate = areaModel.Longitude.toString() + "," + areaModel.Latitude
                    }
                }
            }
        }
        return coordinate
    }

    /**
     * The parameter holds a coordinate string, not a location, and should use the same
     * longitude-comma-latitude order that getCoordinate builds.
     */
    fun saveCoordinate(location: String) {
        val editor = AcApp.getInstance().getSharedPreferences(
                CONFIG,
                Context.MODE_PRIVATE
            )
            .edit()
        editor.putString("coordinate", location)
        editor.apply()
    }

    /**
     * Unlike location and coordinate, the default here is null, so this can return null when
     * nothing is saved and there is no stored user or the user has no solarBirthday.
     */
    fun getBirthday(): String? {
        var birthday = AcApp.getInstance().getSharedPreferences(
            CONFIG,
            Context.MODE_PRIVATE
        ).getString("birthday", null)

        if (TextUtils.isEmpty(birthday)) {
            var userInfo = UserLocal.ReadUser(AcApp.getInstance())
            if (userInfo == null) {
                return birthday
            } else {
                if (userInfo.solarBirthday != null) {
                    birthday = simpleDateFormat.format(userInfo.solarBirthday)
                }
            }
        }
        return birthday
    }

    fun saveBirthday(birthday: String) {
        val editor = AcApp.getInstance().getSharedPreferences(
                CONFIG,
                Context.MODE_PRIVATE
            )
            .edit()
        editor.putString("birthday", birthday)
        editor.apply()
    }

    fun getName(): String? {
        return AcApp.getInstance().getSharedPreferences(
            CONFIG,
            Context.MODE_PRIVATE
        ).getString("name", "")
    }

    fun saveName(name: String) {
        val editor = AcApp.getInstance().getSharedPreferences(
                CONFIG,
                Context.MODE_PRIVATE
            )
            .edit()
        editor.putString("name", name)
        editor.apply()
    }

    /**
     * Defaults to false when never saved; there is no fallback to the stored user.
     */
    fun isLunar(): Boolean {
        return AcApp.getInstance().getSharedPreferences(
            CONFIG,
            Context.MODE_PRIVATE
        ).getBoolean("isLunar", false)
    }

    fun saveIsLunar(isLunar: Boolean) {
        val editor = AcApp.getInstance().getSharedPreferences(
                CONFIG,
                Context.MODE_PRIVATE
            )
            .edit()
        editor.putBoolean("isLunar", isLunar)
        editor.apply()
    }

    fun isUnknownHour(): Boolean {
        return AcApp.getInstance().getSharedPreferences(
            CONFIG,
            Context.MODE_PRIVATE
        ).getBoolean("isUnknownHour", false)
    }

    fun saveIsUnknownHour(isUnknownHour: Boolean) {
        val editor = AcApp.getInstance().getSharedPreferences(
                CONFIG,
                Context.MODE_PRIVATE
            )
            .edit()
        editor.putBoolean("isUnknownHour", isUnknownHour)
        editor.apply()
    }

    /**
     * The fallback is evaluated before the lookup, so the stored user is read on every call even
     * when a gender is saved; without a saved gender or a user it yields 1.
     */
    fun getGender(): Int {
        return AcApp.getInstance().getSharedPreferences(
            CONFIG,
            Context.MODE_PRIVATE
        ).getInt("gender", UserLocal.ReadUser(AcApp.getInstance())?.Gender ?: 1)
    }

    fun saveGender(gender: Int) {
        val editor = AcApp.getInstance().getSharedPreferences(
                CONFIG,
                Context.MODE_PRIVATE
            )
            .edit()
        editor.putInt("gender", gender)
        editor.apply()
    }

}
