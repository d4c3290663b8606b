/*
 * Mutable pair holding a result code and its info text, both strings. With no constructor taking
 * values, both fields stay null until their setters are called.
 */
package predictor.calendar.ui.prophecy.for_new.model;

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
