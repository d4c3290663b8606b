// Stand-in for the GDT ad SDK: never has an ad.
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {
    public static void i(String msg) {
        Log.i("gdt_ad_mob", msg);
    }
}
