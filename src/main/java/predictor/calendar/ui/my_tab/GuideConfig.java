/*
 * Keeps one flag, video_kaiyun_guide, in the private preferences file guide_config. The getter
 * returns true until the setter has stored a value.
 */
package predictor.calendar.ui.my_tab;

import android.content.Context;
import android.content.SharedPreferences;

import predictor.calendar.AcApp;

public class GuideConfig {

    private static final String GuideConfig="guide_config";

    public static boolean isVideoKaiYunGuide(){
        SharedPreferences preferences= AcApp.getInstance().getSharedPreferences(GuideConfig,Context.MODE_PRIVATE);
        return preferences.getBoolean("video_kaiyun_guide",true);
    }

    public static void setVideoKaiYunGuide(boolean isVideoKaiYun){
        SharedPreferences preferences = AcApp.getInstance().getSharedPreferences(GuideConfig, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("video_kaiyun_guide",isVideoKaiYun);
        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit();
    }
}
