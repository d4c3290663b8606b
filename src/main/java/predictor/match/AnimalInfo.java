/*
 * Result of a zodiac-animal match: both sides, a score and the text.
 */
package predictor.match;

/**
 * 生肖配对的结果：双方生肖（如“男鼠”“女牛”）、配对指数与说明
 */
public class AnimalInfo {
	public String target1;
	public String target2;
	public int attraction;
	public String explain;
}
