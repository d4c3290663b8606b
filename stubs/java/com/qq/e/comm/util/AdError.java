// Stand-in for the GDT ad SDK: never has an ad.
package com.qq.e.comm.util;

public class AdError {
    /** What every load answers here: no ad to show. */
    public static final AdError NO_AD = new AdError(5004, "没有广告");

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "AdError{code=" + errorCode + ", msg=" + errorMsg + "}";
    }
}
