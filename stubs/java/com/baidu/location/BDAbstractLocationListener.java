// Stand-in for the Baidu location SDK (not rebuilt): reports the place the setting names.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
