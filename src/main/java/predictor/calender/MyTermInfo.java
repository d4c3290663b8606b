/*
 * Holds the name, image and explain text of a term.
 */
package predictor.calender;

public class MyTermInfo {
	public String name = "";
	public String image = "";
	public String explain = "";
}
