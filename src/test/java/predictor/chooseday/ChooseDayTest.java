/*
 * Robolectric tests for choosing auspicious days and hours from the app's raw rule tables. Each
 * chooser is built from a date range or a single day, optional birth dates, a purpose, the
 * resource ids of its tables and the context, and is then asked for the days or hours that pass.
 * The day tests compare results with and without a birth date to show that a person's clashing
 * branches take days out. Dates are compared as yyyy-MM-dd strings through one shared formatter.
 */
package predictor.chooseday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;

@RunWith(RobolectricTestRunner.class)
public class ChooseDayTest {
	private final Context c = RuntimeEnvironment.getApplication();
	/**
	 * Locale.US keeps the digits ASCII whatever the default locale is, so formatted dates compare
	 * equal to the literals.
	 */
	private final SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

	/**
	 * Turns chooser results into date strings so that membership can be checked with plain string
	 * literals.
	 */
	private List<String> days(List<ChooseCommonDate.ChooseDayInfo> list) {
		List<String> out = new ArrayList<String>();
		for (ChooseCommonDate.ChooseDayInfo info : list)
			out.add(f.format(info.date));
		return out;
	}

	@Test
	public void daysGoodForSacrificeAvoidThePersonsClash() throws Exception {
		Date start = f.parse("2024-02-10"), end = f.parse("2024-02-22");
		List<ChooseCommonDate.ChooseDayInfo> all = new ChooseCommonDate(start, end, null, "祭祀",
				R.raw.choose_common_day_standare, c).getChooseGoodDay(R.raw.god12, R.raw.yellow_black_day,
						R.raw.yi_ji_content, R.raw.new_yi_ji, c);
		// 2月10日甲辰满日，金匮黄道：宜祭祀，满日不在吉神之列
		ChooseCommonDate.ChooseDayInfo first = all.get(0);
		assertEquals("2024-02-10", f.format(first.date));
		// The mark is the sum of one score per standard, in list order: 40 + 20 + 0 + 10 + 10 =
		// 80, and the zero is the third standard, whose explanation is checked next.
		assertEquals(40 + 20 + 0 + 10 + 10, first.getMark());
		assertEquals("满日不吉（建满平收黑，闭破不相当）", first.standareList.get(2).explain);
		// 寅月申日为破、戌日为成：2月14日戊申、16日庚戌都不宜祭祀
		assertFalse(days(all).contains("2024-02-14"));
		assertFalse(days(all).contains("2024-02-16"));
		// Eight of the thirteen days from the 10th to the 22nd inclusive pass for 祭祀.
		assertEquals(8, all.size());
		// 生于2000年（庚辰，属龙）的人避开戌日（冲）和卯日（害）
		List<Date> people = Arrays.asList(f.parse("2000-06-01"));
		// This is the same range, purpose and tables, now with one person born in 2000.
		List<String> withPerson = days(new ChooseCommonDate(start, end, people, "祭祀",
				R.raw.choose_common_day_standare, c).getChooseGoodDay(R.raw.god12, R.raw.yellow_black_day,
						R.raw.yi_ji_content, R.raw.new_yi_ji, c));
		assertTrue(days(all).contains("2024-02-21"));
		assertFalse(withPerson.contains("2024-02-21"));
		// The list with the person is exactly one day shorter than the list without.
		assertEquals(days(all).size() - withPerson.size(), 1);
	}

	@Test
	public void hoursOfADayAreMarkedAndRecommended() throws Exception {
		// The hour chooser takes one day, no people, a purpose and six table resources.
		ChooseCommonHour chooser = new ChooseCommonHour(f.parse("2024-02-10"), null, "嫁娶",
				R.raw.choose_common_hour_standare, R.raw.yellow_black_hour, R.raw.na_yin, R.raw.sky_gate,
				R.raw.hour_yi_ji, c);
		// There is one entry per two-hour period starting from 子 at index 0, so index 4 is 辰 and
		// index 10 is 戌.
		List<ChooseCommonHour.ChooseHourInfo> hours = chooser.getAllHours(c);
		assertEquals(12, hours.size());
		// 甲日大寒后子将：昼贵未加辰、夜贵丑加戌，落在亥上；辰时又是青龙黄道
		assertEquals("戊辰", hours.get(4).hour);
		assertEquals(100, chooser.getMark(hours.get(4)));
		assertTrue(chooser.isRecommend(hours.get(4)));
		// standareList holds one scored entry per standard for each hour; here the fourth entry of
		// the 戌 hour is checked on its own.
		assertEquals(20, hours.get(10).standareList.get(3).mark);
		// 子时天牢黑道，不宜嫁娶
		assertFalse(chooser.isRecommend(hours.get(0)));
	}

	@Test
	public void weddingDaysAvoidTheClashOfEachBirthYear() throws Exception {
		// 女生于2000年（庚辰），避戌日（冲）、卯日（害）；男生于1998年（戊寅），避申日（冲）、巳日（害）
		List<Date> days = new ChooseMarryDate(f.parse("2024-03-01"), f.parse("2024-04-30"), f.parse("2000-06-01"),
				f.parse("1998-06-01"), null, R.raw.choose_marry_day_standare, c).getGoodDay(c);
		assertFalse(days.isEmpty());
		for (Date d : days)
			assertFalse(f.format(d), "戌卯申巳".contains(XEightUtils.getChineseDay(new XDate(d)).substring(1, 2)));
	}

	@Test
	public void weddingDaysAvoidTheBadYearOfTheBride() throws Exception {
		// 女生于2000年（辰），忌亥年嫁：2031年（辛亥）6月1日壬申日去掉，2024年（甲辰）3月12日乙亥日留下
		ChooseMarryDate chooser = new ChooseMarryDate(f.parse("2024-03-01"), f.parse("2024-04-30"), f.parse("2000-06-01"),
				f.parse("1998-06-01"), null, R.raw.choose_marry_day_standare, c);
		// getGoodYear works only on the dates it is given, here one in an allowed year and one in
		// a barred year.
		List<Date> days = chooser.getGoodYear(Arrays.asList(f.parse("2024-03-12"), f.parse("2031-06-01")));
		assertEquals(1, days.size());
		assertEquals("2024-03-12", f.format(days.get(0)));
	}
}
