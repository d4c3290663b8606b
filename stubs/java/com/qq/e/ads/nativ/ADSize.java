// Stand-in for the GDT ad SDK: never has an ad.
package com.qq.e.ads.nativ;

/** The size asked for an ad; as no ad loads, nothing reads it. */
public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
