// Stand-in for the Baidu location SDK (not rebuilt): reports the place the setting names.
package com.baidu.location;

/** How a fix is taken; the stand-in reports the set place whatever it asks. */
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
