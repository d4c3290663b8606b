// Stand-in for the Pangle (CSJ) ad SDK: never has an ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** A loaded splash ad; none is ever made here. */
public interface CSJSplashAd {
    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
