/*
 * Carries a reply's result code and one further string value, each read and written through its
 * own getter and setter pair.
 */
package predictor.calendar.ui.lamp.model;

public class LampResultEntity {
    /**
     * 返回码
     */
    private String ResultCode;
    /**
     * 返回的信息
     */
    private String ID;

    public String getResultCode() {
        return ResultCode;
    }

    public void setResultCode(String resultCode) {
        ResultCode = resultCode;
    }

    public String getMessage() {
        return ID;
    }

    public void setMessage(String id) {
        ID = id;
    }
}
