/*
 * Result of a blood-type match: a score and the text shown.
 */
package predictor.match;

/**
 * 血型配对的结果：配对指数与说明
 */
public class BloodInfo {
	public int attraction;
	public String explain;
}
