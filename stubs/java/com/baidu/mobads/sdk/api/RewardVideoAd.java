// Stand-in for the Baidu ad SDK: never has an ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardVideoAd {

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onRewardVerify(boolean verified);

        void onAdLoaded();
    }

    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    /** Answers, on the main thread, that there is no ad. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("没有广告"));
    }

    /** False: nothing was loaded. */
    public boolean isReady() {
        return false;
    }

    /** Nothing loaded, so nothing is shown and no reward is given. */
    public void show() {
    }
}
