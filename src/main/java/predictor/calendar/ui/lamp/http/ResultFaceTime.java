/*
 * Holder for the body that ReadVIPTimes returns: a result code, info text and VipForFaceTime, all
 * kept as strings, so callers parse any numbers themselves.
 */
package predictor.calendar.ui.lamp.http;

public class ResultFaceTime {
    private String ResultCode;
    private String ResultInfo;
    private String VipForFaceTime;
    public String getResultCode() {
        return ResultCode;
    }
    public void setResultCode(String resultCode) {
        ResultCode = resultCode;
    }
    public String getResultInfo() {
        return ResultInfo;
    }
    public void setResultInfo(String resultInfo) {
        ResultInfo = resultInfo;
    }
    public String getVipForFaceTime() {
        return VipForFaceTime;
    }
    public void setVipForFaceTime(String vipForFaceTime) {
        VipForFaceTime = vipForFaceTime;
    }
}
