/*
 * Stores the divination form's last birthday, calendar type and gender in a private preferences
 * file named meihua_config, opened through the application instance. Each setter writes one key
 * with a synchronous commit. Each getter returns a default when its key is absent.
 */
package predictor.calendar.ui.meihua;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

import predictor.calendar.AcApp;

public class MeiHuaUtils {


    public static void saveBirthday(Date birthday) {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences("meihua_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedData = sp.edit();
        // Stored as epoch milliseconds; passing a null birthday throws here.
        sharedData.putLong("birthday", birthday.getTime());
        sharedData.commit();
    }

    public static Date getBirthday() {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences("meihua_config", Context.MODE_PRIVATE);
        // -1 marks an absent birthday, and the method then returns null.
        long time = sp.getLong("birthday", -1);
        if (time == -1)
            return null;
        return new Date(time);
    }

    public static void setIsLunar(boolean ifLunar) {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences("meihua_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedData = sp.edit();
        sharedData.putBoolean("is_lunar", ifLunar);
        sharedData.commit();
    }

    public static boolean isLunar() {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences("meihua_config", Context.MODE_PRIVATE);
        // Defaults to true, so the lunar calendar is assumed until setIsLunar is called.
        return sp.getBoolean("is_lunar", true);
    }


    public static void saveGender(int gender) {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences("meihua_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedData = sp.edit();
        sharedData.putInt("gender", gender);
        sharedData.commit();
    }

    public static int getGender() {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences("meihua_config", Context.MODE_PRIVATE);
        // Defaults to 1 when no gender has been saved.
        return sp.getInt("gender", 1);
    }
}
