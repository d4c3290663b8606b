/*
 * Holds a ranking position and a virtue value, both ints.
 */
package predictor.calendar.ui.daily_practice.model;

public class DasilyModelTop {
    public int Top;           //排行榜
    public int VirtuesValue; // 功绩值
}
