/*
 * Holds a server reply listing the user's lit lamps: a result code, a message and rows as
 * MyLampItemEntity objects; unlike those rows, this class is not Serializable.
 */
package predictor.calendar.ui.lamp.model;

import java.util.List;

/**
 * @ Description  : 祈福牌祈福长明灯列表返回数据实体
 */

public class LampListResultEntity {
    /**
     * 返回码
     */
    private String ResultCode;
    /**
     * 返回的信息
     */
    private String Message;
    /**
     * 返回的祈福牌祈福长明灯列表
     */
    private List<MyLampItemEntity> Rows;

    public String getResultCode() {
        return ResultCode;
    }

    public void setResultCode(String resultCode) {
        ResultCode = resultCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Returns the stored list itself, so changes by the caller show here; null until setRows is
     * called.
     */
    public List<MyLampItemEntity> getRows() {
        return Rows;
    }

    public void setRows(List<MyLampItemEntity> rows) {
        Rows = rows;
    }
}
