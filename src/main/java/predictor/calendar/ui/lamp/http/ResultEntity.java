/*
 * Plain holder for a result code and its info text, both as strings; OpenVIP uses it as its
 * response body type.
 */
package predictor.calendar.ui.lamp.http;

public class ResultEntity {
    private String ResultCode;
    private String ResultInfo;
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
}
