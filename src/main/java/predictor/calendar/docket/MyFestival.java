/*
 * Festival record that turns its "month-day" solar or lunar string into the next dated occurrence
 * and caches the day gap to it. init fills solarDate, then lunarDate, then distance. getDistance
 * then aligns the two dates from whichever one was resolved, so a solar string takes precedence
 * when both are set.
 */
package predictor.calendar.docket;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;

/**
 * 节日
 */
public class MyFestival implements Serializable {
	public String name;
	public String area;
	public int kind;
	public boolean isHoliday; // 节日为放假日
	public String solar; // 节日公历
	public String lunar; // 节日农历
	public String common; // 节日的注释
	public String elseStr;
	public String image;
	public static final String ALL_AREA = "AL";
	/**
	 * Cached result of getSolar; once non-null it is returned unchanged.
	 */
	public Date solarDate;
	public XDate lunarDate;
	/**
	 * Cached day gap from now, filled by getDistance; null means not yet computed.
	 */
	public Integer distance;

	@Override
	public String toString() {
		return "name:" + name + ";kind:" + kind + ";solar:" + solar
				+ ";lunar:" + lunar;
	}

	/**
	 * 初始化
	 */
	public void init() {
		// The order matters: getDistance reads whichever of solarDate and lunarDate the two calls
		// above managed to fill.
		if (solarDate == null)
			getSolar();
		if (lunarDate == null) {
			getLuanr();
		}
		if (distance == null)
			getDistance();
	}

	/**
	 * 由数据库已位公历时的处理
	 */
	public Date getSolar() {
		Date d = null;
		if (solarDate != null)
			d = solarDate;
		else {
			if (solar != null && !"".equals(solar)) {
				// solar is read as "month-day", so "10-01" sets month index 9 and day 1 in the
				// current year at midnight.
				String[] ns = solar.split("-");
				Calendar cal = Calendar.getInstance();
				int y = cal.get(Calendar.YEAR);
				cal.set(Calendar.MONTH, Integer.parseInt(ns[0]) - 1);
				cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(ns[1]));
				cal.set(Calendar.HOUR_OF_DAY, 0);
				cal.set(Calendar.MINUTE, 0);
				cal.set(Calendar.SECOND, 0);
				int dis = FlipViewData.daysBetween(new Date(), cal.getTime());
				// When the gap from now is negative, the same month and day in the following year
				// is used.
				if (dis < 0) {
					cal.set(Calendar.YEAR, y + 1);
				}

				solarDate = cal.getTime();
				d = cal.getTime();
			}
		}
		return d;
	}

	/**
	 * 数据库已位农历时处理
	 */
	public XDate getLuanr() {
		XDate d = null;
		if (lunarDate != null)
			d = lunarDate;
		else {

			if (lunar != null && !"".equals(lunar)) {
				Calendar cal = Calendar.getInstance();
				XDate xd = new XDate(cal);
				// y is today's lunar year, so the lunar month and day are first looked up within
				// that year.
				int y = xd.getYear();

				String[] ns = lunar.split("-");
				// 转为公历
				Date dl = XDate.getSolarDate(y, Integer.parseInt(ns[0]),
						Integer.parseInt(ns[1]), 0, false); // 先按农历
				if (dl == null) // 这一年这月没这天，则取前一天
					dl = XDate.getSolarDate(y, Integer.parseInt(ns[0]),
							Integer.parseInt(ns[1]) - 1, 0, false);
				int dis = FlipViewData.daysBetween(new Date(), dl);
				if (dis < 0) { // 与当前时间的距离<0,到下一年算
					dl = XDate.getSolarDate(y + 1, Integer.parseInt(ns[0]),
							Integer.parseInt(ns[1]), 0, false);
				}
				if (dl == null) // 下一年这月没这天，则取前一天
					dl = XDate.getSolarDate(y + 1, Integer.parseInt(ns[0]),
							Integer.parseInt(ns[1]) - 1, 0, false);
				// The result is cached; when lunar is empty nothing is cached and null is
				// returned.
				d = new XDate(dl);
				lunarDate = d;
			}
		}
		return d;
	}

	/**
	 * 距离今天的距离
	 */
	public int getDistance() {
		int d;
		if (distance != null)
			d = distance.intValue();
		else {
			// With solarDate set, lunarDate is rebuilt from it; only when solarDate is null is it
			// derived from lunarDate.
			if (solarDate == null) {
				solarDate = lunarDate.getSolarCalendar();
			} else {
				lunarDate = new XDate(solarDate);
			}

			d = FlipViewData.daysBetween(new Date(), solarDate);
			// Cached, so later calls return this same gap even after the day changes.
			distance = Integer.valueOf(d);
		}
		return d;
	}

}
