/*
 * Date arithmetic for a day-by-day flip view: getData builds a run of SuperDay objects around a
 * date, and the other helpers count gaps between dates, shift dates by days and report network
 * state. String dates are read with the shared sdf pattern yyyy-MM-dd, and parse failures are
 * printed rather than thrown, leaving 0 or null.
 */
package predictor.calender.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calender.docket.DateUnit;

/**
 * flipview 数据类
 * 
 */
public class FlipViewData{
	public static SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * Returns lazyDays consecutive days beginning tiqian days before da, walking day-of-year
	 * numbers and mapping those outside the year into the previous or next year only.
	 */
	public static LinkedList<SuperDay> getData(Date da,int lazyDays,int tiqian,Context c) {
		Calendar cal=Calendar.getInstance();
		cal.setTime(da);
		LinkedList<SuperDay> data=new LinkedList<SuperDay>();
		int year=cal.get(Calendar.YEAR);
		int toDay=cal.get(Calendar.DAY_OF_YEAR);
		// For example, da on 2 January with tiqian 5 gives start -3; in a 365-day previous year,
		// -3 maps to day 362 and 0 maps to day 365, which is 31 December.
		int start =toDay-tiqian;
		for(int d=start;d<start+lazyDays;d++){
			if(d<=0){
				cal.set(Calendar.YEAR, year-1);
				cal.set(Calendar.DAY_OF_YEAR, getYeayDays(year-1)+d);
			}else if(d>getYeayDays(year)){
				cal.set(Calendar.YEAR, year+1);
				cal.set(Calendar.DAY_OF_YEAR, d-getYeayDays(year));
			}else{
				cal.set(Calendar.YEAR, year);
				cal.set(Calendar.DAY_OF_YEAR, d);
			}
			data.add(new SuperDay(cal.getTime(),
					R.raw.baby_god_direction,R.raw.baby_god_location,//胎位婴神
					R.raw.ji_shen_direction,R.raw.na_yin,//吉神 纳音
					R.raw.yellow_black_day,R.raw.god12,//黄道黑道 12神
					R.raw.star9,R.raw.hour_yi_ji,//九宫飞星 时辰吉凶
					c));
		}
		return data;
	}
	
	/**
	 * Gregorian leap rule: 2024 and 2000 give 366, while 1900 and 2023 give 365.
	 */
	private static int getYeayDays(int year) {
		boolean is366;
		if( (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)){is366=true;}
		else{is366=false;}
		return is366?366:365;
	}
	
	/**
	 * Divides the raw millisecond gap by one day, truncating toward zero, so the time of day
	 * counts: two times 23 hours apart give 0. Any exception leaves 0.
	 */
	public static  int daysBetween(Date smdate,Date bdate){
		long between_days=0;
		try {
			Calendar cal = Calendar.getInstance();
	        cal.setTime(smdate);
	        long time1 = cal.getTimeInMillis();
	        cal.setTime(bdate);
	        long time2 = cal.getTimeInMillis();
	        between_days=(time2-time1)/(1000*3600*24);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Integer.parseInt(String.valueOf(between_days));     
	}
	
	/**
	 * bdate is cut to its date part by formatting and reparsing, and the quotient is rounded, so
	 * an hour's clock shift still gives whole days.
	 */
	public static  int daysBetween(String smdate,Date bdate){
		long between_days=0;
		try {
			Calendar cal = Calendar.getInstance();
	        cal.setTime(sdf.parse(smdate));
	        long time1 = cal.getTimeInMillis();
	        cal.setTime(sdf.parse(sdf.format(bdate)));
	        long time2 = cal.getTimeInMillis();
	        between_days=Math.round((time2-time1)/(double)(1000*3600*24));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return Integer.parseInt(String.valueOf(between_days));     
	}
	
	// 获取两个时间段的间隔时间
	public static int numsBetween(Date smdate,Date bdate,DateUnit unit)
	{
		long between_days=0;
		try {
			Calendar cal1 = Calendar.getInstance();
			cal1.setTime(smdate);
			Calendar cal2 = Calendar.getInstance();
			cal2.setTime(bdate);
			// Ids 1 and 2 compare calendar fields only, so December 2023 to January 2024 is 1 year
			// and 1 month. Ids 3 to 7 truncate elapsed time to weeks, days, hours, minutes or
			// seconds, and any other id leaves 0.
			switch (unit.id) {
			case 1:
				between_days = cal2.get(Calendar.YEAR)
						- cal1.get(Calendar.YEAR);
				break;
			case 2:
				int dy = cal2.get(Calendar.YEAR) - cal1.get(Calendar.YEAR);
				between_days = dy * 12 + cal2.get(Calendar.MONTH)
						- cal1.get(Calendar.MONTH);
				break;
			case 3:
				between_days = (cal2.getTimeInMillis() - cal1
						.getTimeInMillis())
						/ (1000 * 3600 * 24 * 7);
				break;
			case 4:
				between_days = (cal2.getTimeInMillis() - cal1
						.getTimeInMillis())
						/ (1000 * 3600 * 24);
				break;
			case 5:
				between_days = (cal2.getTimeInMillis() - cal1
						.getTimeInMillis())
						/ (1000 * 3600);
				break;
			case 6:
				between_days = (cal2.getTimeInMillis() - cal1
						.getTimeInMillis())
						/ (60 * 1000);
				break;
			case 7:
				between_days = (cal2.getTimeInMillis() - cal1
						.getTimeInMillis())
						/ (1000);
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Because the value goes through a String, a count beyond int range throws
		// NumberFormatException here, outside the try.
		return Integer.parseInt(String.valueOf(between_days));
	}
	
	public static  int daysBetween(String smdate,String bdate){
		long between_days=0;
		try {
			Calendar cal = Calendar.getInstance();
	        cal.setTime(sdf.parse(smdate));
	        long time1 = cal.getTimeInMillis();
	        cal.setTime(sdf.parse(bdate));
	        long time2 = cal.getTimeInMillis();
	        between_days=Math.round((time2-time1)/(double)(1000*3600*24));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return Integer.parseInt(String.valueOf(between_days));     
	}
	
	public static  Date addDays(Date startDate, int betweenDays) {
		Calendar cl = Calendar.getInstance();
		cl.setTime(startDate);
		// Adding to the day field rolls into later months and years, so 31 January plus 1 is 1
		// February.
		cl.add(Calendar.DAY_OF_MONTH,betweenDays);
		return cl.getTime();
	}
	
	public static Date addDays(String startDate, int betweenDays) {
		Date re = null;
		try {
			Date date = sdf.parse(startDate);
			Calendar cl = Calendar.getInstance();
			cl.setTime(date);
			cl.add(Calendar.DAY_OF_MONTH, betweenDays);
			re = cl.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Stays null when startDate does not match yyyy-MM-dd.
		return re;
	}
	
	public static int betweenToDate(Date date) {
		int re = 0;
		try {
			// Counts days from the fixed reference 1905-01-01 using the truncating overload.
			Date date1 = sdf.parse("1905-01-01");
			re = daysBetween(date1, date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return re;
	}
	
	 public static boolean isNetworkConnected(Context context) { 
         if (context != null) { 
                 ConnectivityManager mConnectivityManager = (ConnectivityManager) context 
                                 .getSystemService(Context.CONNECTIVITY_SERVICE); 
                 NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo(); 
                 // False for a null context or when there is no active network; otherwise the
                 // active network's availability.
                 if (mNetworkInfo != null) { 
                         return mNetworkInfo.isAvailable(); 
                 } 
         } 
         return false; 
 } 
}
