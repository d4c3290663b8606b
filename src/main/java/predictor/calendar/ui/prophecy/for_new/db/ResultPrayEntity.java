/*
 * Holds the response body of ApiService.getPrayData: a result code, an info text, and the list of
 * pray records, all set by the response converter and read through getters.
 */
package predictor.calendar.ui.prophecy.for_new.db;

import java.util.List;

public class ResultPrayEntity {
    private String ResultCode;
    private String ResultInfo;
    private List<PrayDBEntity> Data;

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

    public List<PrayDBEntity> getData() {
        return Data;
    }

    public void setData(List<PrayDBEntity> data) {
        Data = data;
    }
}
