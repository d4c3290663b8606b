// Stand-in for the Pangle (CSJ) ad SDK: never has an ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** A loaded native ad; none is ever made here. */
public interface TTNativeAd {

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
