/*
 * Keeps the lifetime-marriage inputs (name, place, coordinate, birthday, lunar flag, unknown-hour
 * flag and gender) in one private SharedPreferences file. There is one getter and one saver per
 * key. Savers call apply(), so the write is queued asynchronously, but later reads in the same
 * process see the new value. The location, coordinate, birthday and gender getters fall back to
 * the locally stored user when nothing is saved. That fallback is returned but never written back,
 * so it is worked out again on each call until a save happens.
 */
package predictor.calendar.ui.lifetime_marriage

import android.content.Context
import android.text.TextUtils
import java.text.SimpleDateFormat
import predictor.calendar.AcApp
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.user.UserLocal

object LifetimeMarriageUtils {

    /**
     * Preferences file name used by every getter and saver below; renaming it leaves values
     * already stored unreachable.
     */
    private val CONFIG = "lifetime_marriage_config"
    /**
     * Minutes and seconds are literal zeros, so a birthday at 1990-05-03 14:27 is formatted as
     * "1990-05-03 14:00:00".
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:00:00")

    fun isUnknownHour(): Boolean {
        return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getBoolean("isUnknownHour", false)
    }

    fun saveIsUnknownHour(isUnknownHour: Boolean) {
        val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putBoolean("isUnknownHour", isUnknownHour)
        editor.apply()
    }

    fun getName(): String? {
        return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString("name", "")
    }

    fun saveName(name: String) {
        val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putString("name", name)
        editor.apply()
    }

    fun getLocation(): String? {
        var location = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString("location", "")
        // An empty saved value falls back to the user's address; with no user, or an empty
        // address, the stored empty string is returned.
        if (TextUtils.isEmpty(location)) {
            val user = UserLocal.ReadUser(AcApp.getInstance()) ?: return location
            if (!TextUtils.isEmpty(user.Address)) {
                location = user.Address
            }
        }
        return location
    }

    fun saveLocation(location: String) {
        val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putString("location", location)
        editor.apply()
    }

    fun getCoordinate(): String? {
        var coordinate = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString("coordinate", "")
        // With nothing saved, the user's address is looked up and turned into
        // "longitude,latitude"; if the lookup finds nothing, the empty stored value comes back.
        if (TextUtils.isEmpty(coordinate)) {
            val user = UserLocal.ReadUser(AcApp.getInstance()) ?: return coordinate
            if (TextUtils.isEmpty(user.Address)) {
                return coordinate
            }
            val model = AreaSelectDialog.getAreaModel(user.Address)
            if (null != model) {
                coordinate = model.Longitude.toString() + "," + model.Latitude
            }
        }
        return coordinate
    }

    fun saveCoordinate(location: String) {
        val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putString("coordinate", location)
        editor.apply()
    }

    fun getBirthday(): String? {
        // The default is null, unlike name and location; TextUtils.isEmpty treats null and ""
        // alike, so either one triggers the fallback, and null can still be returned.
        var birthday = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString("birthday", null)
        if (TextUtils.isEmpty(birthday)) {
            val userInfo = UserLocal.ReadUser(AcApp.getInstance()) ?: return birthday
            if (null != userInfo.solarBirthday) {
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
        return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getBoolean("isLunar", false)
    }

    fun saveIsLunar(isLunar: Boolean) {
        val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putBoolean("isLunar", isLunar)
        editor.apply()
    }

    fun getGender(): Int {
        // The default argument is evaluated before getInt, so the user record is read on every
        // call; with no stored value and no user the result is 1.
        return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getInt("gender", UserLocal.ReadUser(AcApp.getInstance())?.Gender ?: 1)
    }

    fun saveGender(gender: Int) {
        val editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        editor.putInt("gender", gender)
        editor.apply()
    }
}
