/*
 * Row data for DailyHistoryAdapter, which shows only AddTime's date part.
 */
package predictor.calendar.ui.daily_practice.model;

public class VirtueRecord {
    public String Content;    //任务名称
    public int VirtuesValue;         //功绩值
    public String AddTime;
}
