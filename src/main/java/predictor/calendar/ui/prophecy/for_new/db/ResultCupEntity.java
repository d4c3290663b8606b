/*
 * Holds the response body of ApiService.getCupData: a result code, an info text, and the list of
 * cup records, all filled by the response converter and read through getters.
 */
package predictor.calendar.ui.prophecy.for_new.db;

import java.util.List;

public class ResultCupEntity {
    private String ResultCode;
    private String ResultInfo;
    private List<CupDBEntity> Data;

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

    public List<CupDBEntity> getData() {
        return Data;
    }

    public void setData(List<CupDBEntity> data) {
        Data = data;
    }
}
