/*
 * Persists the inputs of the lilith form in the private lilith_config preferences and reads them
 * back. location, coordinate and birthday fall back to the locally stored user's profile when
 * their stored value is empty, without saving that fallback. gender falls back only when no value
 * was ever saved. Every save uses apply, so the disk write happens asynchronously.
 */
package predictor.calendar.ui.lilith

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import java.text.SimpleDateFormat
import predictor.calendar.AcApp
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.user.UserLocal

object LilithUtils {
    private const val CONFIG = "lilith_config"
    /**
     * Hour precision only: minutes and seconds are fixed to 00, so a time of 14:37 becomes
     * 14:00:00.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:00:00")

    val location: String?
        get() {
            var location =
                AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
                    .getString("location", "")
            if (TextUtils.isEmpty(location)) {
                // With no stored user the empty stored value is returned as is.
                val ui = UserLocal.ReadUser(AcApp.getInstance()) ?: return location
                if (!TextUtils.isEmpty(ui.Address)) {
                    location = ui.Address
                }
            }
            return location
        }

    fun saveLocation(location: String) {
        val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putString("location", location)
        editor.apply()
    }

    val coordinate: String?
        get() {
            var location =
                AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
                    .getString("coordinate", "")
            if (TextUtils.isEmpty(location)) {
                val ui = UserLocal.ReadUser(AcApp.getInstance()) ?: return location
                if (TextUtils.isEmpty(ui.Address)) return location
                // The user's address is looked up through AreaSelectDialog; when no area matches,
                // the result stays empty.
                val areaModel = AreaSelectDialog.getAreaModel(ui.Address)
                if (areaModel != null) {
                    // Longitude comes first, so an area at longitude 116.4 and latitude 39.9
                    // yields "116.4,39.9".
                    location = "${areaModel.Longitude},${areaModel.Latitude}"
                }
            }
            return location
        }

    fun saveCoordinate(location: String) {
        val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putString("coordinate", location)
        editor.apply()
    }

    val birthday: String?
        get() {
            var birthday =
                AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
                    .getString("birthday", null)
            if (TextUtils.isEmpty(birthday)) {
                val ui = UserLocal.ReadUser(AcApp.getInstance()) ?: return birthday
                if (ui.solarBirthday != null) {
                    // The user's solar birthday is formatted with the hour-precision pattern
                    // above.
                    birthday = simpleDateFormat.format(ui.solarBirthday)
                }
            }
            return birthday
        }

    fun saveBirthday(birthday: String) {
        val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putString("birthday", birthday)
        editor.apply()
    }

    val name: String?
        get() = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            .getString("name", "")

    fun saveName(name: String) {
        val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putString("name", name)
        editor.apply()
    }

    val isLunar: Boolean
        get() = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            .getBoolean("isLunar", false)

    fun saveIsLunar(isLunar: Boolean) {
        val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putBoolean("isLunar", isLunar)
        editor.apply()
    }

    val isUnknownHour: Boolean
        get() = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            .getBoolean("isUnknownHour", false)

    fun saveIsUnknownHour(isUnknownHour: Boolean) {
        val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putBoolean("isUnknownHour", isUnknownHour)
        editor.apply()
    }

    val gender: Int
        get() {
            val sharedPreferences =
                AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            val ui = UserLocal.ReadUser(AcApp.getInstance())
            // A saved gender always wins; otherwise the stored user's Gender is used, or 1 when
            // there is no user. The user is read on every call, even when a saved value exists.
            return sharedPreferences.getInt("gender", if (ui != null) ui.Gender else 1)
        }

    fun saveGender(gender: Int) {
        val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putInt("gender", gender)
        editor.apply()
    }

}
