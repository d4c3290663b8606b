/*
 * Holds one solar term's name and its instant, and converts that instant into a local Date so the
 * calendar utilities can compare it with other dates by day or by minute.
 */
package predictor.calendar;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 一个节气：名称和交节时刻（北京时间）
 */
public class XSolarTermsInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public String name;
	/**
	 * 交节的北京时间，按UTC读出的毫秒数
	 */
	public long beijingTime;

	public XSolarTermsInfo(String name, long beijingTime) {
		this.name = name;
		this.beijingTime = beijingTime;
	}

	/**
	 * 交节日期，removeDetail为true时只取到日（0点），否则取到分钟
	 */
	public Date getSolarDate(boolean removeDetail) {
		// Reading beijingTime in UTC recovers the Beijing clock fields. Setting the same fields in
		// the default zone gives a Date that shows Beijing's date and time on the local calendar.
		Calendar bj = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		bj.setTimeInMillis(beijingTime);
		Calendar cal = Calendar.getInstance();
		// clear() zeroes every field, so seconds and milliseconds stay zero and removeDetail dates
		// fall at local midnight.
		cal.clear();
		cal.set(bj.get(Calendar.YEAR), bj.get(Calendar.MONTH), bj.get(Calendar.DAY_OF_MONTH));
		if (!removeDetail) {
			cal.set(Calendar.HOUR_OF_DAY, bj.get(Calendar.HOUR_OF_DAY));
			cal.set(Calendar.MINUTE, bj.get(Calendar.MINUTE));
		}
		return cal.getTime();
	}
}
