/*
 * Holds one folk number found in a code: its digits, how often they occur and their meaning.
 */
package predictor.supernumber;

/**
 * 号码中的民俗数字：数字串、出现次数与寓意
 */
public class CultureNumber {
	public static class NumberInfo {
		public String code;
		public int count;
		public String explain;
	}
}
