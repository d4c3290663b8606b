/*
 * Holds the job text that GongUtils.getGongInfoSimple looks up by vital element.
 */
package predictor.fate;

/**
 * 按用神五行所宜的职业
 */
public class GongInfoSimple {
	public String Job;
}
