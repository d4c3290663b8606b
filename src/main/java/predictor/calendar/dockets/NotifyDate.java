/*
 * Plain holder for one pending notification: its date, lunar flag, kind, tip, id, reminder mode
 * and start date; for the lunar flag, only the int 1 means true.
 */
package predictor.calendar.dockets;

import java.util.Date;

public class NotifyDate {
	public Date date;
	public boolean isLunar;
	public int kind;
	public String tip;
	public String Id;
	//提醒方式
	public int mode;
	public Date startDate;

	public void setIsLunar(int isLunar) {
		this.isLunar = isLunar == 1;
	}
	
	public int getIsLunar() {
		return isLunar ? 1 : 0;
	}
}
