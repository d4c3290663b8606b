/*
 * Only a container for IllInfo, which IllUtils.getIllInfo fills.
 */
package predictor.fate;

/**
 * 健康解读的结果
 */
public class ParseIllList {
	public static class IllInfo {
		/** 健康提示 */
		public String ill;
		/** 所主的脏腑 */
		public String detail;
		/** 此类疾病在可能遇到的疾病中所占的百分比 */
		public int top;
	}
}
