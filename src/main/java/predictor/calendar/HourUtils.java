/*
 * Builds the twelve two-hour periods of one day as HourInfo records, filled from lookup tables
 * passed in as raw resource ids. getHours normalizes the date through SolarTermsUtils.RemoveDetail
 * and takes the day pillar once. It then steps a Calendar forward two hours at a time. For each
 * step it derives the hour pillar and passes the day and hour pillars to YellowBlack, YiJi,
 * CongSha and NaYin.
 */
package predictor.calendar;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.fate.CalUtils;

/**
 * 将时间分解为两个小时以内的数据
 *
 */
public class HourUtils
{
	/**
	 * 通过日期获得时辰信息
	 * @param d
	 * @param yellow_black 黄黑道表
	 * @param na_yin 纳音表
	 * @param hour_yi_ji 时辰宜忌表
	 * @param c
	 * @return
	 */
	public static List<HourInfo> getHours(Date d, int yellow_black, int na_yin, int hour_yi_ji, Context c)
	{
		List<HourInfo> hours = new ArrayList<HourInfo>();
		//为这一天剥离精确到秒的时间
		d = SolarTermsUtils.RemoveDetail(d);
		XDate xd = new XDate(d);
		// The day pillar is computed once and shared by all twelve periods, so every HourInfo
		// carries the same chineseDay, even the late-night ones.
		String chineseDay = XEightUtils.getChineseDay(xd);
		
		//将这一天拆分成12个时辰
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		//每隔两个小时往后加2个小时
		for(int i =0;i < 12;i++)
		{
			HourInfo info = new HourInfo();
			Date tDate = cal.getTime();
			XDate tXD = new XDate(tDate);
			String chineseHour = XEightUtils.getChineseHour(tXD);
			info.isGoodTime = YellowBlack.isGoodTime(chineseDay, chineseHour,c,yellow_black);
			info.chineseDay = chineseDay;
			info.chineseHour = chineseHour;
			//时辰的起始小时
			info.start = CalUtils.getHour(tDate);
			info.yellowBlack = getYellowBlack(chineseDay,chineseHour,c,yellow_black);
			YiJi.setHourYiJi(info, c, hour_yi_ji);
			
			info.congAnimal = CongSha.getCongInfo(chineseHour).animal2;
			
			info.naYin = NaYin.getNaYin(chineseHour, c, na_yin);
			// HOUR_DIRECTION is indexed by loop position, so it must hold at least twelve entries,
			// in the same order as the periods.
			info.luckyDirection = HourInfo.HOUR_DIRECTION[i];
			// The calendar is advanced before end is read, so end comes from the next period's
			// start time, two hours after start.
			cal.add(Calendar.HOUR_OF_DAY, 2);
			info.end = CalUtils.getHour(cal.getTime());
			
			hours.add(info);
		}
		return hours;
	}

	/**
	 * 通过时辰和日期得到黄黑道
	 * @param chineseDay
	 * @param chineseHour
	 * @param c
	 * @param yellow_black_hour
	 * @return
	 */
	private static String getYellowBlack(String chineseDay, String chineseHour,
			Context c, int yellow_black_hour) 
	{
		// 时辰的黄黑道与日的排法相同：以日支定青龙起处，查时支
		return YellowBlack.getDayYellowBlack(chineseDay, chineseHour, c, yellow_black_hour);
	}

	/**
	 * 时辰信息类
	 *
	 */
	public static class HourInfo implements Serializable
	{
		/**
		 * 每个时辰的吉方
		 */
		public static final String[] HOUR_DIRECTION = {"西南","西北","四方","南","北","西南","北","西北","东南西","四方","西北","亥"}; 
		
		private static final long serialVersionUID = 1L;
		public boolean isGoodTime;
		public String chineseDay,chineseHour;
		public String yellowBlack;
		public int start,end;
		public String congAnimal;
		public String luckyDirection;
		public String naYin;
		public List<String> yiList, jiList, goodGodList, badGodList;
	}
}
