// Stand-in for the GDT ad SDK: never has an ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

/** A loaded ad; no instance exists here, as no ad ever loads. */
public interface NativeUnifiedADData {
    int getAdPatternType();

    String getTitle();

    String getIconUrl();

    String getImgUrl();

    int getPictureWidth();

    int getPictureHeight();

    int getECPM();

    String getECPMLevel();

    int getVideoDuration();

    void setNativeAdEventListener(NativeADEventListener listener);

    void preloadVideo(VideoPreloadListener listener);

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickableViews);

    void bindCTAViews(List<View> views);

    void resume();

    void destroy();
}
