/*
 * Checks XDate's solar-to-lunar conversion and back: 2024 Spring Festival, the length of each
 * year's 腊月, the leap months of 2023 and 2025, Mid-Autumn 2024, and both ends of the table. Dates
 * are parsed at 08:00 in the default time zone and compared as strings.
 */
package predictor.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LunarCalendarTest {
	/**
	 * Package-private so AlmanacRulesTest can share it. Locale.US keeps the parsing the same under
	 * any default locale.
	 */
	static Date at(String s) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(s);
	}

	static String day(Date d) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(d);
	}

	@Test
	public void springFestival2024IsFirstDayOfJiaChen() throws Exception {
		XDate x = new XDate(at("2024-02-10 08:00"));
		// toString writes the lunar date as year年month月day日 with Arabic digits.
		assertEquals("2024年1月1日", x.toString());
		assertFalse(x.isLeapMonth());
		assertEquals("一", x.getLunarMonth());
		assertEquals("初一", x.getLunarDay());
		assertEquals("甲辰年", LunarSolarConverter.lunarYearToGanZhi(x.getYear()));
		// 2024年除夕是腊月三十；2025年除夕是腊月廿九，那个腊月没有三十
		assertEquals("2023年12月30日", new XDate(at("2024-02-09 08:00")).toString());
		// isLunarMonth30 tells whether a lunar month has 30 days. 2023's twelfth month does and
		// 2024's does not, which is why their 除夕 fall on the 30th and the 29th.
		assertTrue(XDate.isLunarMonth30(2023, 12, false));
		assertEquals("2024年12月29日", new XDate(at("2025-01-28 08:00")).toString());
		assertFalse(XDate.isLunarMonth30(2024, 12, false));
		// Day 20 is written 二十 and day 30 is 三十, but day 21 is 廿一.
		assertEquals("二十", XDate.getChinaDayString(20));
		assertEquals("三十", XDate.getChinaDayString(30));
		assertEquals("廿一", XDate.getChinaDayString(21));
	}

	@Test
	public void leapMonthsOf2023And2025() throws Exception {
		// getLeapMonth returns the number of the year's leap month, or 0 when the year has none.
		assertEquals(2, XDate.getLeapMonth(2023));
		assertEquals(6, XDate.getLeapMonth(2025));
		assertEquals(0, XDate.getLeapMonth(2024));
		// A leap month prints with 闰 before its number.
		assertEquals("2023年闰2月1日", new XDate(at("2023-03-22 08:00")).toString());
		XDate june = new XDate(at("2025-06-25 08:00"));
		assertEquals("2025年6月1日", june.toString());
		assertEquals("2025年闰6月1日", new XDate(at("2025-07-25 08:00")).toString());
		assertTrue(new XDate(at("2025-07-25 08:00")).isLeapMonth());
	}

	@Test
	public void lunarToSolarAndBack() throws Exception {
		assertEquals("2024-02-10", day(XDate.getSolarDate(2024, 1, 1, 0, false)));
		assertEquals("2023-03-22", day(XDate.getSolarDate(2023, 2, 1, 0, true)));
		assertEquals("2025-07-25", day(XDate.getSolarDate(2025, 6, 1, 0, true)));
		// 中秋：2024年八月十五为9月17日
		Date midAutumn = XDate.getSolarDate(2024, 8, 15, 0, false);
		assertEquals("2024-09-17", day(midAutumn));
		assertEquals("2024年8月15日", new XDate(midAutumn).toString());
		// 表自1887年（光绪十三年）起：1890年闰二月
		assertEquals("1887-01-24", day(XDate.getSolarDate(1887, 1, 1, 0, false)));
		assertEquals(2, XDate.getLeapMonth(1890));
		assertEquals("1900-01-31", day(XDate.getSolarDate(1900, 1, 1, 0, false)));
		// Day 29 of 2100's twelfth month lands in 2101, the far end checked here.
		assertEquals("2101-01-28", day(XDate.getSolarDate(2100, 12, 29, 0, false)));
	}
}
