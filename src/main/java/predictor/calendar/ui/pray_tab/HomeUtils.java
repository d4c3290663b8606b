/*
 * Keeps home-screen settings in the private "home_config" preferences: the per-user worship-guide
 * flag, using the same file and keys as HomeGuideUtils so each class sees the other's writes, and
 * a cached JSON list of ad models stored raw and parsed with Gson on read.
 */
package predictor.calendar.ui.pray_tab;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.adview.CalendarAdModel;
import predictor.user.UserLocal;

public class HomeUtils {
    private static final String HomeConfig = "home_config";

    public static void setIsShowWorshipGuide(boolean isShow) {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences(HomeConfig, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Ignored when nobody is logged in; the key includes the user's User value so each account
        // keeps its own flag.
        if (UserLocal.IsLogin(AcApp.getInstance())) {
            editor.putBoolean("worship_guide_" + UserLocal.ReadUser(AcApp.getInstance()).User, isShow);
            editor.apply();
        }
    }

    public static boolean isShowWorshipGuide() {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences(HomeConfig, Context.MODE_PRIVATE);
        if (UserLocal.IsLogin(AcApp.getInstance())) {
            return sp.getBoolean("worship_guide_" + UserLocal.ReadUser(AcApp.getInstance()).User, true);
        }
        return false;
    }

    public static void setAdModelsJson(String json) {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences(HomeConfig, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Stored unparsed, so any string is accepted here and only checked when getAdModelsJson
        // reads it.
        editor.putString("adModelsJson", json);
        editor.apply();
    }

    public static List<CalendarAdModel> getAdModelsJson() {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences(HomeConfig, Context.MODE_PRIVATE);
        String json = sp.getString("adModelsJson", "");
        // An absent or empty value gives a new empty list without parsing.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CalendarAdModel objects rather than maps.
        Type type = new TypeToken<ArrayList<CalendarAdModel>>() {
        }.getType();
        List<CalendarAdModel> models = gson.fromJson(json, type);
        // Gson returns null for the JSON text null, so this keeps the result non-null.
        if (models == null) {
            models = new ArrayList<>();
        }

        return models;
    }
}
