/*
 * Holds the score and text of a birth-chart marriage match.
 */
package predictor.love;

/**
 * 八字合婚的结果：分数与说明
 */
public class LoveMatch {
	/**
	 * One match result: an integer mark and its description.
	 */
	public static class ResultInfo {
		public int mark;
		public String des;
	}
}
