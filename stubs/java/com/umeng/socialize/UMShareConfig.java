// Stand-in for Umeng share (not rebuilt): sharing and sign-in through other apps are not available.
package com.umeng.socialize;

public class UMShareConfig {
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        return this;
    }
}
