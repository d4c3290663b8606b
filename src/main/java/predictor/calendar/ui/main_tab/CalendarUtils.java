/*
 * Stores a single boolean flag in the app's private "calendar_config" preferences; it reads as
 * true until setWallPaperGuide writes a value.
 */
package predictor.calendar.ui.main_tab;

import android.content.Context;
import android.content.SharedPreferences;

import predictor.calendar.AcApp;

public class CalendarUtils {

    private static final String CalendarConfig = "calendar_config";

    public static boolean isWallPaperGuide() {
        return AcApp.getInstance().getSharedPreferences(CalendarConfig, Context.MODE_PRIVATE).getBoolean("wallpaper_guide", true);
    }

    public static void setWallPaperGuide(boolean isGuide) {
        SharedPreferences.Editor editor = AcApp.getInstance().getSharedPreferences(CalendarConfig, Context.MODE_PRIVATE).edit();
        editor.putBoolean("wallpaper_guide", isGuide);
        // commit writes synchronously on the calling thread and returns a success flag, which this
        // method does not pass on.
        editor.commit();
    }
}
