/*
 * Keeps small per-feature flags in the lotus_config shared preferences of the application context.
 * Two once-a-day markers store today's date, formatted yyyy-MM-dd, under keys ending in the
 * signed-in user's name. The matching checks return true only when the stored date equals today's
 * date. A music switch defaults to on, and a frog click counter stops at 3.
 */
package predictor.calendar.ui.lotus

import android.annotation.SuppressLint
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import predictor.calendar.AcApp
import predictor.user.UserLocal

object LotusUtils {
    @SuppressLint("ConstantLocale")
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    fun isAlreadyNotification(): Boolean {
        val userInfo = UserLocal.ReadUser(AcApp.getInstance())
            ?: return false
        val sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        // Keys are per user, so each account gets its own daily marker; a missing key reads as "",
        // which never equals a formatted date.
        val sqlString = sharedPreferences.getString("notification_date_"+userInfo.User,"")
        return simpleDateFormat.format(Date()) == sqlString
    }

    fun saveNotificationDate(){
        val userInfo = UserLocal.ReadUser(AcApp.getInstance())
            ?: return
        val sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        with(sharedPreferences.edit()){
            putString("notification_date_"+userInfo.User,simpleDateFormat.format(Date()))
            apply()
        }
    }

    fun isAlreadyDialogTip(): Boolean {
        val userInfo = UserLocal.ReadUser(AcApp.getInstance())
            ?: return false
        val sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        val sqlString = sharedPreferences.getString("dialog_tip_date_"+userInfo.User,"")
        return simpleDateFormat.format(Date()) == sqlString
    }

    fun saveDialogTipDate(){
        val userInfo = UserLocal.ReadUser(AcApp.getInstance())
            ?: return
        val sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        with(sharedPreferences.edit()){
            putString("dialog_tip_date_"+userInfo.User,simpleDateFormat.format(Date()))
            apply()
        }
    }

    fun isPlayMusic(): Boolean {
        val sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        // Music counts as on until savePlayMusic(false) stores otherwise.
        return sharedPreferences.getBoolean("is_play_music",true)
    }

    fun savePlayMusic(isPlayMusic:Boolean){
        val sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        with(sharedPreferences.edit()){
            putBoolean("is_play_music",isPlayMusic)
            apply()
        }
    }

    fun isShowFrogClickTip():Boolean{
        val sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        val times = sharedPreferences.getInt("frog_click_times",0)
        // The tip shows while fewer than three clicks are recorded, that is, at counts 0, 1 and 2.
        return times < 3
    }

    /**
     * 记录青蛙点击次数，最多记到3次
     */
    fun addFrogClickTime(){
        val sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
        var times = sharedPreferences.getInt("frog_click_times",0)
        // Once the count reaches 3 it is no longer written, which matches the cutoff in
        // isShowFrogClickTip.
        if(times >= 3) return
        // Unlike the other setters this uses commit, which writes synchronously before returning.
        sharedPreferences.edit().apply { putInt("frog_click_times",++times) }.commit()
    }

    private const val CONFIG = "lotus_config"
}
