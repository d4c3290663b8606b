// Stand-in for the GDT ad SDK: never has an ad.
package com.qq.e.comm.pi;

/** What a loaded ad describes; no instance exists here, as no ad ever loads. */
public interface AdData {
    String getTitle();

    String getDesc();

    int getAdPatternType();

    <T> T getProperty(Class<T> type);

    interface VideoPlayer {
        int getVideoState();

        int getDuration();

        int getCurrentPosition();
    }
}
