package predictor.part;

/**
 * 身体部位征兆的一条解释：某个时辰所主之事
 */
public class PartInfo {
	/** 时辰，如“子时” */
	public String hour;
	/** 该时辰的解释 */
	public String explain;
}
