/*
 * Plain holder of three strings, each defaulting to empty.
 */
package predictor.calendar;

public class MyTermInfo{
    
	public String name = "";
	public String image = "";
	public String explain = "";
}
