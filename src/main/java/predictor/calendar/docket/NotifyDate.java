/*
 * Holder for a reminder date; setIsLunar and getIsLunar map isLunar to 1 or 0, any other input
 * meaning false.
 */
package predictor.calendar.docket;

import java.util.Date;

/**
 * 提醒日期
 */
public class NotifyDate {
	
	public Date startDate;
	public Date date; // 提醒的日期
	public boolean isLunar; // 该日期是否为农历
	public String Id;
	public int mode;
	public int kind;
	public String tip;
	
	public void setIsLunar(int l) {
		isLunar = l == 1;
	}
	
	public int getIsLunar()  {
		return isLunar ? 1 : 0;
	}
}
