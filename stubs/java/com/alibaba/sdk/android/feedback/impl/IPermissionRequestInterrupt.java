// Stand-in for the Aliyun feedback SDK (not rebuilt): there is no feedback service to open.
package com.alibaba.sdk.android.feedback.impl;

import android.content.Context;

/** Asked before the feedback screen requests a permission. */
public interface IPermissionRequestInterrupt {
    void interrupt(Context context, String permissionType, String[] reason, InterruptCallback callback);
}
