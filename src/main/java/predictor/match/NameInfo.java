/*
 * Plain data holder of public fields, with no behaviour of its own.
 */
package predictor.match;

/**
 * 姓名配对的结果：缘分指数、结论与说明
 */
public class NameInfo {
	public int attraction;
	public String conclustion;
	public String explain;
}
