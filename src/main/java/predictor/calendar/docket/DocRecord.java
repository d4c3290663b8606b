/*
 * Serializable record of one docket event, holding its kind, dates, repeat unit, reminder settings
 * and ring; FragmentDocketTab passes it to the editors as an Intent extra.
 */
package predictor.calendar.docket;

import java.io.Serializable;
import java.util.Date;

public class DocRecord implements Serializable {
    public String id;
    public Date startDate;
    public Date endDate;
    public EventKind eventKind;
    public String mark = "";// 事件备注
    public String elseStr = "1";
    public boolean isShoudNoti = true;
    public boolean isLunar;
    public String tip = "";
    public DateUnit unit; // 周期单位
    public Date pushDate;// 推送时间
    public Date notifyDate;// 通知时间
    public int mode = -2;
    public Ring ring;

    public DocRecord(long iid) {
        id = iid + "";
    }

    public DocRecord(String id) {
        this.id = id;
    }

    /**
     * Stored as an int: only 1 reads as true, and getIsLunar writes back 1 or 0.
     */
    public void setIsLunar(int isLunar) {
        this.isLunar = isLunar == 1;
    }

    public int getIsLunar() {
        return isLunar ? 1 : 0;
    }

}
