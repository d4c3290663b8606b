/*
 * Holds one "on this day in history" entry; sdf formats month and day as four digits, so 5 March
 * becomes "0305".
 */
package predictor.calendar.data;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 历史上的今天中的每个分类的具体历史
 */
public class HistoryInfo implements Serializable {
    public int id;
    public String title; //标题
    public Date date;
    public String elseStr;
    public String detailUrl; //详细的链接
    public String introduce; //概述
    public String image; //图标
    public static SimpleDateFormat sdf = new SimpleDateFormat("MMdd");
}
