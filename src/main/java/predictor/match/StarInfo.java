/*
 * Plain data holder of two public fields, with no logic of its own.
 */
package predictor.match;

/**
 * 星座配对的结果：配对指数与说明
 */
public class StarInfo {
	public int attraction;
	public String explain;
}
