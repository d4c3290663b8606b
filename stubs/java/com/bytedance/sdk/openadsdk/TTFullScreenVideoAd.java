// Stand-in for the Pangle (CSJ) ad SDK: never has an ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** A loaded full-screen video; none is ever made here. */
public interface TTFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
