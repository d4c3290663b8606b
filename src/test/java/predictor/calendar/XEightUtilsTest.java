/*
 * Checks the year, month, day and hour pillars that XEightUtils derives from an XDate. It covers
 * two known dates, both sides of the rat-hour boundary at midnight, and both sides of the 立春 and
 * 小寒 boundaries. It also checks that SolarTermsUtils finds a term on its day, returns null on
 * other days, and gives 立春's exact moment. The second argument of the year and month pillar calls
 * is null everywhere here.
 */
package predictor.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static predictor.calendar.LunarCalendarTest.at;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XEightUtilsTest {
	@Test
	public void pillarsOfKnownDates() throws Exception {
		XDate x = new XDate(at("2000-01-01 10:00"));
		assertEquals("戊午", XEightUtils.getChineseDay(x));
		assertEquals("己卯", XEightUtils.getChineseYear(x, null));
		assertEquals("丙子", XEightUtils.getChineseMonth(x, null));
		// 10:00 is the 巳 hour. A 戊 day starts its hours at 壬子, so counting 壬子, 癸丑, 甲寅, 乙卯, 丙辰
		// reaches 丁巳.
		assertEquals("丁巳", XEightUtils.getChineseHour(x));
		XDate spring = new XDate(at("2024-02-10 12:30"));
		assertEquals("甲辰", XEightUtils.getChineseYear(spring, null));
		assertEquals("丙寅", XEightUtils.getChineseMonth(spring, null));
		assertEquals("甲辰", XEightUtils.getChineseDay(spring));
		// 12:30 is the 午 hour. A 甲 day starts at 甲子, and the seventh hour from there is 庚午.
		assertEquals("庚午", XEightUtils.getChineseHour(spring));
	}

	@Test
	public void hourTwentyThreeBelongsToTheNextDayRat() throws Exception {
		assertEquals("甲子", XEightUtils.getChineseHour(new XDate(at("2024-02-10 00:30"))));
		// At 23:30 the hour already counts toward the next day, 乙巳. 乙 days start their hours at
		// 丙子, while 00:30 on the 甲辰 day itself gives 甲子.
		assertEquals("丙子", XEightUtils.getChineseHour(new XDate(at("2024-02-10 23:30"))));
	}

	@Test
	public void yearAndMonthChangeAtTheSolarTerms() throws Exception {
		// 2024年立春交于2月4日16时26分53秒
		XDate before = new XDate(at("2024-02-04 16:00"));
		// The two times lie half an hour before and half an hour after the 16:26 moment of 立春.
		// Year and month must therefore both change between them.
		XDate after = new XDate(at("2024-02-04 17:00"));
		assertEquals("癸卯", XEightUtils.getChineseYear(before, null));
		assertEquals("乙丑", XEightUtils.getChineseMonth(before, null));
		assertEquals("甲辰", XEightUtils.getChineseYear(after, null));
		assertEquals("丙寅", XEightUtils.getChineseMonth(after, null));
		// 小寒前仍是上年的子月
		assertEquals("甲子", XEightUtils.getChineseMonth(new XDate(at("2024-01-05 12:00")), null));
	}

	@Test
	public void solarTermsByDay() throws Exception {
		assertEquals("立春", SolarTermsUtils.isSolarTerms(at("2024-02-04 09:00"), null).name);
		assertEquals("冬至", SolarTermsUtils.isSolarTerms(at("2024-12-21 09:00"), null).name);
		assertEquals("清明", SolarTermsUtils.isSolarTerms(at("2025-04-04 09:00"), null).name);
		// The day after 立春 is no term day, so the lookup returns null.
		assertNull(SolarTermsUtils.isSolarTerms(at("2024-02-05 09:00"), null));
		// The entry two places after 2024's start index is that year's 立春. getSolarDate(false)
		// gives its moment, which is compared to the minute.
		XSolarTermsInfo lichun = SolarTermsData.X_SOLARTERM_ARRAY[SolarTermsUtils.getStartIndex(2024) + 2];
		assertEquals("2024-02-04 16:26", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(lichun.getSolarDate(false)));
	}
}
