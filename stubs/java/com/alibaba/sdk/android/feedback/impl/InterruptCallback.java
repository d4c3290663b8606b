// Stand-in for the Aliyun feedback SDK (not rebuilt): there is no feedback service to open.
package com.alibaba.sdk.android.feedback.impl;

/** The answer to a permission question: go on with the request, or stop it. */
public interface InterruptCallback {
    void goOnRequest();

    void stopRequest();
}
