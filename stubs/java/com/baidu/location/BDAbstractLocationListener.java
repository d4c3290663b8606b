// Stand-in for the Baidu location SDK (not rebuilt): no location can be had.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
