/*
 * Holiday record that sorts by its solar date and can be written as a "#"-separated line with
 * booleans as 1 or 0. The static isHoliday looks a date up in the app-wide list AcApp.hList.
 */
package predictor.calendar.data;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.AcApp;

public class HolidayInfo implements Comparable<HolidayInfo>{
	public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	public String solar;  //日期solar
	public String lunal;
	
	public String area; //国家
	public boolean isHoliday;
	public String name; //节日名字
	public boolean isLeapMonth; //是否闰月
	public String holidayDate; //放假的日期
	

	@Override
	public String toString() {
		return solar + "#" + lunal + "#" + area + "#" + (isHoliday ? 1 : 0) + "#" +(isLeapMonth ? 1 : 0) + "#" +  name ;
	}
	
	/**
	 * The date is formatted as "yyyy-MM-dd" and matches when it ends with an entry's solar text,
	 * so a solar value such as "05-01" matches that day in any year. The area argument is compared
	 * with each entry's name field. Returns false when the list is null.
	 */
	public static boolean  isHoliday(Context context, Date d, String area) {
		String sd = sdf.format(d);
		AcApp app = (AcApp)context.getApplicationContext();
		if(AcApp.hList == null){
            return false;
        }
		boolean is  = false;
		try {
			for(HolidayInfo h : AcApp.hList){
				if(sd.endsWith(h.solar) && area.equals(h.name)){
					is =  true;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return is;
	}

	/**
	 * Parse failure is logged and the current time is used instead.
	 */
	public long getDayTime(){
		Date d = null;
		try {
			d = sdf.parse(solar);
		} catch (Exception e) {
			e.printStackTrace();
			d = new Date();
		}
		return d.getTime();
	}

    public long getHolidayDateTime(){
        Date d = null;
        try {
            d = sdf.parse(holidayDate);
        } catch (Exception e) {
            e.printStackTrace();
            d = new Date();
        }
        return d.getTime();
    }
	
	 /**
	  * Orders by getDayTime; entries whose solar text does not parse take the current time, so
	  * they sort as if dated now.
	  */
	 @Override
     public int compareTo(HolidayInfo s) {
             // Equal dates compare as 0.
             long a = this.getDayTime(), b = s.getDayTime();
             return a < b ? -1 : (a == b ? 0 : 1);
     }

}
