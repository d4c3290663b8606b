// Stand-in for the Umeng APM (efs) SDK: its log goes to the platform log.
package com.efs.sdk.base.core.util;

public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
