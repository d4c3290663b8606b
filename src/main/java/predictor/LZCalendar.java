package predictor;

import java.util.Date;

import predictor.util.DateUtils;

/**
 * Lunar calendar conversions of the older screens.
 */
public class LZCalendar {

	/** A western date and its lunar date (the lunar fields packed into a Date, as DateUtils does). */
	public static class Lunar {
		private final Date date;

		public Lunar(Date date) {
			this.date = date;
		}

		public Date getChineseCalendar() {
			return DateUtils.toLunarDate(date);
		}

		/** The western date of a lunar date packed into a Date. */
		public static Date getWesternCalendar(Date lunar) {
			return DateUtils.toSolarDate(lunar);
		}
	}
}
