/*
 * Holds one festival entry as read by ParseFestivalList.
 */
package predictor.calender.data;

public class Festival {
	public String name = "";
	public String Area = "";
	public String SolarDate = "";
	public String Lunar = "";
	public boolean isLunarFestival;
	public String imgName;

	@Override
	public String toString() {
		return name + "#" + SolarDate + "#" + Lunar + "#" + (isLunarFestival ? "1" : "0");
	}
	
}
