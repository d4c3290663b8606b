/*
 * Plain holder for one schedule entry: id, date as Date and as text, tip, lunar flag and kind.
 */
package predictor.calendar.dockets;

import java.util.Date;

public class CalendarCardPoint
{
	public String id;// 日程编号
	public Date date;// 日程日期
	public String dateStr;// 日程日期
	public String tip;// 日程提示信息
	public boolean isLunar;// 是否是阴历
	public int kind;

	public void setIsLunar(int value)
	{
		// Only 1 sets isLunar; 0 or any other value clears it.
		if(value==1)
		{
			this.isLunar = true;
		}
		else
		{
			this.isLunar = false;
		}
	}
}
