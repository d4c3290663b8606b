/*
 * Filled by FateWeight.GetResult; mark joins the four pillar weights and the total with "#".
 */
package predictor.fate;

import java.io.Serializable;

/**
 * 称骨结果：骨重高于全国多少人（百分比）、各柱骨重、说明、称骨歌
 */
public class WeightFateResultInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public int top;
	public String mark;
	public String explain;
	public String conclusion;
}
