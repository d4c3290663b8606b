/*
 * Stores the answers entered for this feature in one private SharedPreferences file: the
 * unknown-hour flag, name, place, coordinates, birth time, lunar flag and gender, each with a
 * getter and a save method. When nothing has been saved, the getters for place, coordinates, birth
 * time and gender fall back to the locally stored user profile. That fallback is never written
 * back, so it is worked out again on each call until a save method runs. Saves use apply(), so the
 * next read from these preferences sees them at once, while the disk write happens later.
 */
package predictor.calendar.ui.money_2023

import android.content.Context
import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import predictor.calendar.AcApp
import predictor.calendar.model.AreaModel
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.user.UserLocal

object Money2023Utils {
    /**
     * Preferences file name shared by every getter and save method here; changing it leaves
     * already saved values behind.
     */
    private const val CONFIG = "money_2023_config"
    /**
     * Pattern used to parse stored birth times, so strings passed to saveBirthday must start in
     * this form.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    /**
     * Formats profile birth dates with minutes and seconds as literal zeros. Parsing with the
     * first pattern reads the hour and the first "00" as minutes and ignores the trailing ":00".
     */
    private val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:00:00")

    /**
     * 是否为不确定时辰
     */
    fun isUnknownHour(): Boolean {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        return sp.getBoolean("isUnknownHour", false)
    }

    /**
     * 保存是否为不确定时辰
     */
    fun saveIsUnknownHour(isUnknownHour: Boolean) {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        val edit = sp.edit()
        edit.putBoolean("isUnknownHour", isUnknownHour)
        edit.apply()
    }

    /**
     * 获取姓名
     */
    fun getName(): String? {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        return sp.getString("name", "")
    }

    /**
     * 保存姓名
     */
    fun saveName(name: String) {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        val edit = sp.edit()
        edit.putString("name", name)
        edit.apply()
    }

    /**
     * 获取所在地点
     */
    fun getLocation(): String? {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        var location = sp.getString("location", "")

        // An empty string and a missing key both count as unsaved here.
        if (TextUtils.isEmpty(location)) {
            //如果之前没保存过，就从用户信息里获取
            val user = UserLocal.ReadUser(AcApp.getInstance()) ?: return location
            if (!TextUtils.isEmpty(user.Address)) {
                location = user.Address
            }
        }
        return location
    }

    /**
     * 保存所在地点
     */
    fun saveLocation(location: String) {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        val edit = sp.edit()
        edit.putString("location", location)
        edit.apply()
    }

    /**
     * 获取地点的经纬度
     */
    fun getCoordinate(): String? {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        var coordinate = sp.getString("coordinate", "")

        if (TextUtils.isEmpty(coordinate)) {
            // Coordinates come only from the profile address, looked up as an area; any missing
            // step returns the empty saved value.
            val user = UserLocal.ReadUser(AcApp.getInstance()) ?: return coordinate
            if (TextUtils.isEmpty(user.Address)) {
                return coordinate
            }

            val areaModel: AreaModel = AreaSelectDialog.getAreaModel(user.Address)
                ?: return coordinate

            // Longitude comes first, e.g. longitude 116.4 and latitude 39.9 give "116.4,39.9".
            coordinate = "${areaModel.Longitude},${areaModel.Latitude}"
        }

        return coordinate
    }

    /**
     * 保存经纬度
     */
    fun saveCoordinate(location: String) {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        val edit = sp.edit()
        edit.putString("coordinate", location)
        edit.apply()
    }

    /**
     * 获取出生时间
     */
    @Throws(ParseException::class)
    fun getBirthday(): Date? {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        // The default is null, so a missing key and an empty string both reach the fallback below.
        var birthday = sp.getString("birthday", null)

        if (TextUtils.isEmpty(birthday)) {
            //如果之前没保存过，就从用户信息里获取
            val user = UserLocal.ReadUser(AcApp.getInstance()) ?: return null
            if (user.solarBirthday != null) {
                birthday = simpleDateFormat2.format(user.solarBirthday)
            }
        }

        if (birthday.isNullOrEmpty()) return null
        // Throws ParseException when the text does not start in the stored pattern.
        var date = simpleDateFormat.parse(birthday)
        val time = Calendar.getInstance()
        // Lower bound is now moved back 49 years; earlier birth times become null.
        time.set(Calendar.YEAR, time.get(Calendar.YEAR) - 20 - 29)
        if (date.time < time.time.time) {
            date = null
        }
        // Moves the same calendar forward 29 years, to now minus 20. With current year N, only
        // birth times between the same moment in N−49 and N−20 survive, so anyone younger than 20
        // gets null.
        time.set(Calendar.YEAR, time.get(Calendar.YEAR) + 49 - 20)
        if (date != null && date.time > time.time.time) {
            date = null
        }
        return date
    }

    /**
     * 保存出生时间
     */
    fun saveBirthday(birthday: String) {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        val edit = sp.edit()
        edit.putString("birthday", birthday)
        edit.apply()
    }

    /**
     * 获取出生时间是否为农历
     */
    fun isLunar(): Boolean {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        return sp.getBoolean("isLunar", false)
    }

    /**
     * 保存出生时间是否为农历
     */
    fun saveIsLunar(isLunar: Boolean) {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        val edit = sp.edit()
        edit.putBoolean("isLunar", isLunar)
        edit.apply()
    }

    /**
     * 获取性别
     */
    fun getGender(): Int {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        // The default is the profile gender, or 1 without a profile; it is computed on every call,
        // even when a value is stored.
        return sp.getInt("gender", UserLocal.ReadUser(AcApp.getInstance())?.Gender?: 1)
    }

    /**
     * 保存性别
     */
    fun saveGender(gender: Int) {
        val sp = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        val edit = sp.edit()
        edit.putInt("gender", gender)
        edit.apply()
    }

}
