/*
 * Stores the lifetime-money form inputs in one private SharedPreferences file, with a get/save
 * pair for each key. Every save uses apply(), so the write finishes asynchronously. The location,
 * coordinate and birthday getters fall back to the locally stored user profile when no value has
 * been saved, and gender uses the profile gender as its default. These fallback values are
 * returned but never written back.
 */
package predictor.calendar.ui.lifetime_money

import android.content.Context
import android.text.TextUtils
import java.text.SimpleDateFormat
import predictor.calendar.AcApp
import predictor.calendar.model.AreaModel
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.user.UserLocal

object LifetimeMoneyUtils {

    private const val CONFIG = "lifetime_money_config"
    /**
     * The pattern fixes minutes and seconds at 00, so a birthday of 1990-05-01 14:37 is formatted
     * as "1990-05-01 14:00:00".
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:00:00")

    fun isUnknownHour(): Boolean {
        return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            .getBoolean("isUnknownHour", false)
    }

    fun saveIsUnknownHour(isUnknownHour: Boolean) {
        val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        edit.putBoolean("isUnknownHour", isUnknownHour)
        edit.apply()
    }

    /**
     * Returns "" when nothing has been saved; unlike location, there is no profile fallback.
     */
    fun getName(): String? {
        return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            .getString("name", "")
    }

    fun saveName(name: String) {
        val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        edit.putString("name", name)
        edit.apply()
    }

    fun getLocation(): String? {
        var location =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
                .getString("location", "")
        // TextUtils.isEmpty treats both null and "" as empty, so either one triggers the profile
        // fallback.
        if (TextUtils.isEmpty(location)) {
            // With no stored user, the empty saved value is returned unchanged.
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

    fun getCoordinate(): String? {
        var coordinate =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
                .getString("coordinate", "")
        // The fallback looks up the AreaModel for the profile address and builds
        // "Longitude,Latitude", longitude first. If no area matches, the empty value is returned.
        if (TextUtils.isEmpty(coordinate)) {
            val userInfo = UserLocal.ReadUser(AcApp.getInstance()) ?: return coordinate
            if (TextUtils.isEmpty(userInfo.Address)) return coordinate
            val areaModel: AreaModel? = AreaSelectDialog.getAreaModel(userInfo.Address)
            if (areaModel != null) {
                coordinate = "${areaModel.Longitude},${areaModel.Latitude}"
            }
        }
        return coordinate
    }

    /**
     * The parameter is named location but is stored under "coordinate", which is the key
     * getCoordinate reads.
     */
    fun saveCoordinate(location: String) {
        val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        edit.putString("coordinate", location)
        edit.apply()
    }

    fun getBirthday(): String? {
        var birthday =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
                .getString("birthday", null)
        if (TextUtils.isEmpty(birthday)) {
            val userInfo = UserLocal.ReadUser(AcApp.getInstance()) ?: return birthday
            // The profile birthday is formatted with the hour-precision pattern, matching the
            // string form used for saved birthdays.
            if (userInfo.solarBirthday != null) {
                birthday = simpleDateFormat.format(userInfo.solarBirthday)
            }
        }
        return birthday
    }

    fun saveBirthday(birthday: String) {
        val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        edit.putString("birthday", birthday)
        edit.apply()
    }

    fun isLunar(): Boolean {
        return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            .getBoolean("isLunar", false)
    }

    fun saveIsLunar(isLunar: Boolean) {
        val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        edit.putBoolean("isLunar", isLunar)
        edit.apply()
    }

    /**
     * The profile is read on every call but only supplies the default. A saved gender wins, and
     * with neither a saved value nor a user the result is 1.
     */
    fun getGender(): Int {
        val userInfo = UserLocal.ReadUser(AcApp.getInstance())
        return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            .getInt("gender", userInfo?.Gender ?: 1)
    }

    fun saveGender(gender: Int) {
        val edit = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit()
        edit.putInt("gender", gender)
        edit.apply()
    }
}
