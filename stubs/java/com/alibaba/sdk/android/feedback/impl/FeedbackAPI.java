// Stand-in for the Aliyun feedback SDK (not rebuilt): there is no feedback service to open.
package com.alibaba.sdk.android.feedback.impl;

import android.util.Log;

import org.json.JSONObject;

public class FeedbackAPI {

    /** No feedback screen opens, so no permission is ever asked for. */
    public static void setPermissionInterrupt(String permissionType, IPermissionRequestInterrupt interrupt) {
    }

    public static void setAppExtInfo(JSONObject extInfo) {
    }

    public static void openFeedbackActivity() {
        Log.i("FeedbackAPI", "feedback service not available");
    }
}
