// Stand-in for the GDT ad SDK: never has an ad.
package com.qq.e.ads.cfg;

/** How an ad video would play; as no ad loads, nothing reads it. */
public class VideoOption {

    public static final class AutoPlayPolicy {
        public static final int WIFI = 0;
    }

    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
