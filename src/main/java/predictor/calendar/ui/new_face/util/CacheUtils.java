/*
 * Saves and reads strings in the private preferences file named by TAG. Each pair of methods adds
 * its own key prefix, so model and check-fail entries with the same key never collide; for
 * example, key "abc" is stored as "model_abc" and as "check_fail_abc". The getters return an empty
 * string, not null, for keys that were never saved.
 */
package predictor.calendar.ui.new_face.util;

import android.app.Activity;
import android.content.SharedPreferences;

import predictor.calendar.AcApp;

public class CacheUtils {
    private static final String TAG = "new_face";



    public static void saveModelConfig(String key, String value) {
        SharedPreferences preferences =
                AcApp.getInstance().getSharedPreferences(TAG, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("model_" + key, value);
        // commit writes synchronously before returning, and its success result is ignored.
        editor.commit();
    }

    public static String getModelConfig(String key) {
        SharedPreferences preferences =
                AcApp.getInstance().getSharedPreferences(TAG, Activity.MODE_PRIVATE);
        return preferences.getString("model_" + key, "");
    }


    public static void saveCheckFail(String key, String value) {
        SharedPreferences preferences =
                AcApp.getInstance().getSharedPreferences(TAG, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("check_fail_" + key, value);
        editor.commit();
    }

    public static String getCheckFail(String key) {
        SharedPreferences preferences =
                AcApp.getInstance().getSharedPreferences(TAG, Activity.MODE_PRIVATE);
        return preferences.getString("check_fail_" + key, "");
    }
}
