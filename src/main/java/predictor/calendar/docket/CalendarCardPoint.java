/*
 * Data holder for one calendar mark: date, id, tip, kind and lunar flag.
 */
package predictor.calendar.docket;

import java.util.Date;

public class CalendarCardPoint {

	public Date date;
	public String id;
	public String tip;
	public boolean isLunar;
	public int kind;
	public String dateStr;

	

	public void setIsLunar(int num) {
		isLunar = num == 1;
	}


}
