/*
 * Persists a floating icon's two margin offsets in a private preferences file and reads them back,
 * and tells whether a given activity class is the top activity of the most recent running task.
 * The save method and both getters share one file and its keys, so the getters return what the
 * save method last wrote.
 */
package predictor.calendar.ui.kefu;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.List;

import predictor.calendar.AcApp;

public class KefuUtils {
    private static String MarginLeft="marginLeft";
    private static String MarginTop="marginTop";

    private static String fileName="kefu_config";
    /**
     * Writes both values in one commit, which blocks until written; the first argument is stored
     * under the marginLeft key.
     */
    public static void saveKefuIconLocation(int belowHuangli,int marginTop){
       SharedPreferences.Editor editor=AcApp.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt(MarginLeft,belowHuangli);
        editor.putInt(MarginTop,marginTop);
        editor.commit();
    }
    /**
     * Returns -1 when nothing has been saved yet, so callers can tell an unset location from a
     * real margin of zero.
     */
    public static int getKefuIconMarginLeft(){
       return  AcApp.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt(MarginLeft,-1);
    }
    public static int getKefuIconMarginTop(){
        return  AcApp.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt(MarginTop,-1);
    }
    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className))
            return false;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the single most recent task is asked for, and only its top activity is compared.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName()))
                return true;
        }

        return false;
    }

}
