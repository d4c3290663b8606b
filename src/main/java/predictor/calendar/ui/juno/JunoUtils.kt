/*
 * Persists a small profile in a private SharedPreferences file named by CONFIG, with one key per
 * value and a getter and a saver for each. Several getters fall back to the locally read user
 * record when their key is empty or missing. That fallback is recomputed on every call and never
 * written back, so a saved value wins once its saver has run. Savers use apply(), which updates
 * the in-memory values at once and writes to disk later.
 */
package predictor.calendar.ui.juno

import android.content.Context
import android.text.TextUtils
import java.text.SimpleDateFormat
import predictor.calendar.AcApp
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.user.UserLocal

object JunoUtils {
    private const val CONFIG = "juno_config"

    /**
     * Minutes and seconds are literal zeros in the pattern, so a birthday at 1990-05-03 14:37
     * formats as "1990-05-03 14:00:00". The default locale and time zone apply.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:00:00")

    fun getLocation(): String? {
        // An unsaved key reads as "", so with no user record the result is "" rather than null. A
        // non-empty user Address replaces it.
        var location = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString("location", "")
        if (TextUtils.isEmpty(location)) {
            // Here the stored value is known to be empty, so the early return hands back that
            // empty value unchanged.
            val userInfo = UserLocal.ReadUser(AcApp.getInstance()) ?: return location

            if (!TextUtils.isEmpty(userInfo.Address)) {
                location = userInfo.Address
            }
        }
        return location
    }

    fun saveLocation(location: String) {
        val spf = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        val editor = spf.edit()
        editor.putString("location", location)
        editor.apply()
    }

    fun getCoordinate(): String? {
        var coordinate = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString("coordinate", "")
        if (TextUtils.isEmpty(coordinate)) {
            val userInfo = UserLocal.ReadUser(AcApp.getInstance()) ?: return coordinate

            // Fall back to the coordinates of the user's saved address, as "longitude,latitude"
            if (!TextUtils.isEmpty(userInfo.Address)) {
                val areaModel = AreaSelectDialog.getAreaModel(userInfo.Address)
                // If the address cannot be matched to an area, the empty string read above is
                // returned.
                if (areaModel != null) {
                    coordinate = "${areaModel.Longitude},${areaModel.Latitude}"
                }
            }
        }
        return coordinate
    }

    /**
     * Stores the string unchanged under the coordinate key, despite the parameter name. The
     * fallback in getCoordinate yields "longitude,latitude", so saving another shape makes the two
     * sources disagree.
     */
    fun saveCoordinate(location: String) {
        val spf = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        val editor = spf.edit()
        editor.putString("coordinate", location)
        editor.apply()
    }

    fun getBirthday(): String? {
        // Unlike the other string keys, the default here is null. With no saved value and either
        // no user or a user without solarBirthday, the caller gets null.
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
        val spf = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        val editor = spf.edit()
        editor.putString("birthday", birthday)
        editor.apply()
    }

    fun getName(): String? {
        // No fallback applies, so this returns "" until saveName has run.
        return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString("name", "")
    }

    fun saveName(name: String) {
        val spf = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        val editor = spf.edit()
        editor.putString("name", name)
        editor.apply()
    }

    fun isLunar(): Boolean {
        // Both flags default to false when they have never been saved.
        return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getBoolean("isLunar", false)
    }

    fun saveIsLunar(isLunar: Boolean) {
        val spf = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        val editor = spf.edit()
        editor.putBoolean("isLunar", isLunar)
        editor.apply()
    }

    fun isUnknownHour(): Boolean {
        return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getBoolean("isUnknownHour", false)
    }

    fun saveIsUnknownHour(isUnknownHour: Boolean) {
        val spf = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        val editor = spf.edit()
        editor.putBoolean("isUnknownHour", isUnknownHour)
        editor.apply()
    }

    fun getGender(): Int {
        val spf = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        val userInfo = UserLocal.ReadUser(AcApp.getInstance())
        // A stored gender always wins, and the user record only supplies the default; 1 is used
        // when there is no user. ReadUser still runs on every call.
        return spf.getInt("gender", if (userInfo != null) userInfo.Gender else 1)
    }

    fun saveGender(gender: Int) {
        val spf = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        val editor = spf.edit()
        editor.putInt("gender", gender)
        editor.apply()
    }
}
