/*
 * Holds one weekday label, its summed virtue value and a time string.
 */
package predictor.calendar.ui.daily_practice.model;

public class RecentWeek {
    public String week;             //周几
    public int VirtuesSum;    //总功绩值
    public String AddTime;
}
