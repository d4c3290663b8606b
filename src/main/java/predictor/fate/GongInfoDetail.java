/*
 * Filled by GongUtils.getGongInfoDetail; study has a percentile but no text.
 */
package predictor.fate;

/**
 * 命宫（十二宫）解读：财运、婚恋、事业、子女的说明，及各项在全部八字中高于多少人（百分比）
 */
public class GongInfoDetail {
	public String Money;
	public String Love;
	public String Career;
	public String Children;
	public int MoneyTop;
	public int LoveTop;
	public int CareerTop;
	public int StudyTop;
	public int ChildrenTop;
}
