/*
 * Serializable record for one reminder entry, holding its dates, lunar flag, event kind, repeat
 * unit and ring.
 */
package predictor.calendar.dockets;

import java.io.Serializable;
import java.util.Date;

public class DocRecord implements Serializable {

    public String id;

    // 名称
    public String tip = "";
    public String mark = "";
    public String elseStr = "1";

    // 是否发出通知
    public boolean isShoudNoti = true;

    // 提醒方式
    public int mode = -2;

    //开始日期
    public Date startDate;

    public Date pushDate;

    //  是否农历
    public boolean isLunar;

    //事件类别
    public EventKind eventKind;

    //到期通知提醒
    public Date notifyDate;

    //结束日期
    public Date endDate;

    //间隔周期时间
    public DateUnit unit;

    public Ring ring;

    /**
     * The id is the creation time written as decimal text.
     */
    public DocRecord(long createTime) {
        this.id = createTime + "";
    }

    public DocRecord(String id) {
        this.id = id;
    }

    /**
     * Only 1 counts as true; getIsLunar maps the flag back to 1 or 0.
     */
    public void setIsLunar(int isLunar) {
        this.isLunar = isLunar == 1;
    }

    public int getIsLunar() {
        return isLunar ? 1 : 0;
    }

}
