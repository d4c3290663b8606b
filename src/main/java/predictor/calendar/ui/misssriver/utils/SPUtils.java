package predictor.calendar.ui.misssriver.utils;

import android.content.Context;
import android.content.SharedPreferences;

import predictor.calendar.AcApp;

/**
 * The app's shared key-value store (weather cities, the located city, first-run marks); keys are
 * in SPconst.
 */
public class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils(AcApp.getInstance());
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** The stored text, or "" when none is stored. */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }
}
