// Stand-in for the Baidu location SDK (not rebuilt): no location can be had.
package com.baidu.location;

/** How a fix would be taken; as none is taken, nothing reads it. */
public class LocationClientOption {

    public enum LocationMode { Hight_Accuracy }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int millis) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void setEnableSimulateGnss(boolean enable) {
    }

    public void setOpenGnss(boolean open) {
    }
}
