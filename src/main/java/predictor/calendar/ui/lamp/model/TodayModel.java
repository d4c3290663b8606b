/*
 * Holds a result code and one day's data string, both kept as given and null until set.
 */
package predictor.calendar.ui.lamp.model;

public class TodayModel {
    private String ResultCode;
    private String TodayData;

    public String getResultCode() {
        return ResultCode;
    }

    public void setResultCode(String resultCode) {
        ResultCode = resultCode;
    }

    /**
     * Returns the string as stored; no date parsing happens here.
     */
    public String getTodayData() {
        return TodayData;
    }

    public void setTodayData(String todayData) {
        TodayData = todayData;
    }

}
