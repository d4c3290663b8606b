// Stand-in for Umeng update (not rebuilt): there is no update server, so every check ends as timed out.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {
    /** The status the service reports when its server does not answer. */
    private static final int TIMEOUT = 3;
    private static UmengUpdateListener listener;

    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void update(Context context) {
        check();
    }

    public static void forceUpdate(Context context) {
        check();
    }

    /** Only called for a found update, which never comes: there is no dialog to show. */
    public static void showUpdateDialog(Context context, UpdateResponse response) {
    }

    private static void check() {
        final UmengUpdateListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onUpdateReturned(TIMEOUT, null));
    }
}
