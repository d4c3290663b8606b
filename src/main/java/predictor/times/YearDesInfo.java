/*
 * Holds the five area readings of one year, each a level with its text, plus a sentence on the
 * year stem's ten god; TimeUtils fills every field.
 */
package predictor.times;

import java.io.Serializable;

import fate.power.LuckyLevelType;

/**
 * 某一流年的各项运势：性格、财运、感情、事业、地位，各有等级和说明
 */
public class YearDesInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public static class DesItem implements Serializable {
		private static final long serialVersionUID = 1L;
		public LuckyLevelType level;
		public String des;

		public DesItem(LuckyLevelType level, String des) {
			this.level = level;
			this.des = des;
		}
	}

	public DesItem character;
	public DesItem money;
	public DesItem love;
	public DesItem career;
	public DesItem position;
	/** 流年十神的说明 */
	public String more;
}
