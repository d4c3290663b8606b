/*
 * Carries the yearly entries built by TimeUtils.GetFateTimeInfo, one per year in ascending order.
 */
package predictor.times;

/**
 * 一生的流年运势，按年份从出生年起排列
 */
public class FateTimeInfo {
	public YearInfo[] yearInfo;
}
