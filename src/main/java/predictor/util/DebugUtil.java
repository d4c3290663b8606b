/*
 * Debug helpers that read a named process's memory use through ActivityManager and log the default
 * display's size and density.
 */
package predictor.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.List;

/**
 * 调试工具类
 */
public class DebugUtil {

    //==============================内存环境=======================================

    public static int getAppMemorySize(Context context) {
        return getAppMemorySize(context, context.getPackageName());
    }

    /**
     * Returns the Dalvik private dirty memory, in kilobytes as Debug.MemoryInfo reports it, of the
     * process whose name equals app. It returns 0 when no process matches, and if several match
     * the last one wins.
     */
    public static int getAppMemorySize(Context context, String app) {
        int mem = 0;
        List<ActivityManager.RunningAppProcessInfo> list = getRunningAppProcessInfo(context);
        for (ActivityManager.RunningAppProcessInfo appProcess : list) {
            if (appProcess.processName.equals(app)) {
                // A one-element pid array is passed, so index 0 holds that process's figures.
                android.os.Debug.MemoryInfo[] memoryInfo = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getProcessMemoryInfo(new int[]{appProcess.pid});
                mem = memoryInfo[0].dalvikPrivateDirty;
            }
        }
        return mem;
    }

    /**
     * 获取当前运行的进程信息
     */
    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessInfo(Context context) {
        // Returns null when the ActivityManager call throws.
        List<ActivityManager.RunningAppProcessInfo> mRunningAppProcessInfos = null;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            mRunningAppProcessInfos = am.getRunningAppProcesses();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mRunningAppProcessInfos;
    }

    //==============================显示==========================================
    public static void printDisplayInfo(Activity activity) {
        // Pixel width and height, density scale and densityDpi are logged at debug level under the
        // DisplayInfo tag.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;//宽度
        int height = dm.heightPixels;//高度
        float density = dm.density;//密度
        int dpi = dm.densityDpi;//DPI

        Log.d("DisplayInfo", "宽度：" + width);
        Log.d("DisplayInfo", "高度：" + height);
        Log.d("DisplayInfo", "密度：" + density);
        Log.d("DisplayInfo", "DPI：" + dpi);
    }
}
