/*
 * Stores the birth details used by the marks chart in one private SharedPreferences file, for the
 * user ("my") and for the other person ("other"). Each field has a save and a get method working
 * on its own key. Every save uses apply(), which updates the in-memory values at once and writes
 * to disk in the background, so a get right after a save sees the new value. Several "my" getters
 * fall back on the logged-in user's profile from UserLocal when nothing has been stored, and the
 * fallback value is returned but never saved. The "other" getters have no fallback and return the
 * default when nothing has been saved.
 */
package predictor.calendar.ui.marks_chart

import android.content.Context
import android.text.TextUtils
import predictor.calendar.AcApp
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.user.UserLocal
import java.text.SimpleDateFormat

object MarksChartUtils {
    /**
     * Every key in this object lives in this one preferences file, so key names must be unique
     * across the my and other fields.
     */
    const val CONFIG = "marks_chart_config"

    /**
     * Only the letters are pattern fields; ":00:00" is printed literally, so minutes and seconds
     * are dropped. For example, a profile birthday at 14:37:25 formats as "yyyy-MM-dd 14:00:00" in
     * the default time zone.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:00:00")

    /**
     *保存我的性别
     */
    fun saveMyGender(gender: Int) {
        val sharedPreferences =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        val editor = sharedPreferences.edit()
        editor.putInt("my_gender", gender)
        editor.apply()
    }

    /**
     * 获取我的性别
     */
    fun getMyGender(): Int {
        val sharedPreferences =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        val loginUser = UserLocal.ReadUser(AcApp.getInstance())
        // A stored value always wins; otherwise the profile's Gender is used, and 1 if no user is
        // saved.
        return sharedPreferences.getInt("my_gender", loginUser?.Gender ?: 1);
    }

    /**
     * 保存我的名字
     */
    fun saveMyName(name: String) {
        val sharedPreferences =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        val editor = sharedPreferences.edit()
        editor.putString("my_name", name)
        editor.apply()
    }

    fun getMyName(): String? {
        val sharedPreferences =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        // Returns "" when never saved, with no profile fallback.
        return sharedPreferences.getString("my_name", "");
    }

    fun getMyIsLunar(): Boolean {
        val sharedPreferences =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("my_is_lunar", false)
    }

    fun saveMyIsLunar(isLunar: Boolean) {
        val sharedPreferences =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        val editor = sharedPreferences.edit()
        editor.putBoolean("my_is_lunar", isLunar)
        editor.apply()
    }

    /**
     * 保存我的生日
     */
    fun saveMyBirthday(birthday: String) {
        val sharedPreferences =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        val editor = sharedPreferences.edit()
        editor.putString("my_birthday", birthday)
        editor.apply()
    }

    fun getMyBirthday(): String? {
        val sharedPreferences =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        // The default is null here, but TextUtils.isEmpty treats null and "" the same. A saved
        // empty string therefore also falls through to the profile birthday.
        var memberBirthday = sharedPreferences.getString("my_birthday", null)
        if (TextUtils.isEmpty(memberBirthday)) {
            UserLocal.ReadUser(AcApp.getInstance())?.solarBirthday?.let {
                memberBirthday = simpleDateFormat.format(it)
            }
        }
        // Still null when nothing was saved and the profile has no user or no solarBirthday.
        return memberBirthday;
    }

    /**
     * 保存我的出生地点
     */
    fun saveMyAddress(address: String) {
        val sharedPreferences =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        val editor = sharedPreferences.edit()
        editor.putString("my_address", address)
        editor.apply()
    }

    fun getMyAddress(): String? {
        val sharedPreferences =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        // Stays "" when neither a saved value nor a non-empty profile Address exists.
        var memberAddress = sharedPreferences.getString("my_address", "")
        if (TextUtils.isEmpty(memberAddress)) {
            UserLocal.ReadUser(AcApp.getInstance())?.let { userInfo ->
                if(!TextUtils.isEmpty(userInfo.Address)){
                    memberAddress = userInfo.Address
                }
            }
        }
        return memberAddress
    }
    /**
     * 获取我的出生地点
     */
    fun getMyCoordinate(): String? {
        var coordinate = AcApp.getInstance().getSharedPreferences(
            CONFIG,
            Context.MODE_PRIVATE
        ).getString("my_coordinate", "")
        // The fallback path reads the profile Address, looks up its area model, and builds the
        // coordinate from it. An address with no matching area leaves the result as "".
        if (TextUtils.isEmpty(coordinate)) {
            UserLocal.ReadUser(AcApp.getInstance())?.let { userInfo ->
                if (!TextUtils.isEmpty(userInfo.Address)) {
                    val areaModel = AreaSelectDialog.getAreaModel(userInfo.Address)
                    areaModel?.let {
                        // Longitude comes before latitude: Longitude 116.4 and Latitude 39.9 give
                        // "116.4,39.9".
                        coordinate = "${areaModel.Longitude},${areaModel.Latitude}"
                    }
                }
            }
        }
        return coordinate
    }

    /**
     * 保存我的出生地点
     */
    fun saveMyCoordinate(location: String) {
        val editor =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
                .edit()
        // The string is stored as given, with no format check, so readers that also use the
        // fallback expect the same "longitude,latitude" order.
        editor.putString("my_coordinate", location)
        editor.apply()
    }

    /**
     * 获取他的出生地点
     */
    fun getOtherCoordinate(): String? {
        // Returns "" when never saved; unlike getMyCoordinate there is no profile fallback.
        return AcApp.getInstance().getSharedPreferences(
            CONFIG,
            Context.MODE_PRIVATE
        ).getString("other_coordinate", "")
    }

    /**
     * 保存他的出生地点
     */
    fun saveOtherCoordinate(location: String) {
        val editor =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
                .edit()
        editor.putString("other_coordinate", location)
        editor.apply()
    }

    fun isMyUnknownHour(): Boolean {
        // These flag keys are camel case, while the other keys use snake case; each save and read
        // pair must use exactly the same spelling.
        val isMyUnknownHour = AcApp.getInstance().getSharedPreferences(
            CONFIG,
            Context.MODE_PRIVATE
        ).getBoolean("isMyUnknownHour", false)
        return isMyUnknownHour;
    }

    fun saveIsMyUnknownHour(isUnknownHour: Boolean) {
        val editor =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
                .edit()
        editor.putBoolean("isMyUnknownHour", isUnknownHour)
        editor.apply()
    }

    fun isOtherUnknownHour(): Boolean {
        val isOtherUnknownHour = AcApp.getInstance().getSharedPreferences(
            CONFIG,
            Context.MODE_PRIVATE
        ).getBoolean("isOtherUnknownHour", false)
        return isOtherUnknownHour;
    }

    fun saveIsOtherUnknownHour(isUnknownHour: Boolean) {
        val editor =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
                .edit()
        editor.putBoolean("isOtherUnknownHour", isUnknownHour)
        editor.apply()
    }

    /**
     * 保存他的名字
     */
    fun saveOtherName(name: String) {
        val sharedPreferences =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        val editor = sharedPreferences.edit()
        editor.putString("other_name", name)
        editor.apply()
    }

    fun getOtherName(): String? {
        val sharedPreferences =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        // Returns "" when never saved.
        return sharedPreferences.getString("other_name", "");
    }

    /**
     * 保存他的生日
     */
    fun saveOtherBirthday(birthday: String) {
        val sharedPreferences =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        val editor = sharedPreferences.edit()
        editor.putString("other_birthday", birthday)
        editor.apply()
    }

    fun getOtherBirthday(): String? {
        val sharedPreferences =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        // Unlike getOtherName, the default here is null, so callers must handle null as well as
        // "".
        return sharedPreferences.getString("other_birthday", null);
    }

    fun getOtherIsLunar(): Boolean {
        val sharedPreferences =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        // Returns false when never saved.
        return sharedPreferences.getBoolean("other_is_lunar", false)
    }

    fun saveOtherIsLunar(isLunar: Boolean) {
        val sharedPreferences =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        val editor = sharedPreferences.edit()
        editor.putBoolean("other_is_lunar", isLunar)
        editor.apply()
    }

    /**
     * 保存对方的出生地点
     */
    fun saveOtherAddress(address: String) {
        val sharedPreferences =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        val editor = sharedPreferences.edit()
        editor.putString("other_address", address)
        editor.apply()
    }

    /**
     * 获取对方的出生地点
     */
    fun getOtherAddress(): String? {
        val sharedPreferences =
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        // Returns "" when never saved, with no profile fallback.
        return sharedPreferences.getString("other_address", "");
    }

}
