/*
 * Checks the almanac lookups for 2024-02-10, a 甲辰 day in a 丙寅 month, against fixed answers. The
 * lookups cover the yellow or black path of the day and of each hour, the 建除 gods, 宜忌 with good
 * and bad gods, 彭祖 taboos, 纳音, the clash animal, zodiac harmonies, lucky-god directions, the nine
 * stars, moon phase, 72 候 and 六曜. Each lookup gets the raw resource holding its table and the test
 * application as its Context, and dates come from LunarCalendarTest.at.
 */
package predictor.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static predictor.calendar.LunarCalendarTest.at;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 2024年2月10日（甲辰年正月初一）：丙寅月 甲辰日 */
@RunWith(RobolectricTestRunner.class)
public class AlmanacRulesTest {
	/**
	 * The Robolectric application provides the resources behind every R.raw id used below.
	 */
	private final Context c = RuntimeEnvironment.getApplication();

	@Test
	public void yellowBlackOfDayAndHours() throws Exception {
		// 寅月青龙起子：辰日为金匮黄道；卯月青龙起寅：辰日为天刑黑道
		assertEquals("金匮", YellowBlack.getDayYellowBlack("丙寅", "甲辰", c, R.raw.yellow_black_day));
		assertTrue(YellowBlack.IsGoodYellowBlack("金匮"));
		assertEquals("天刑", YellowBlack.getDayYellowBlack("丁卯", "甲辰", c, R.raw.yellow_black_day));
		assertFalse(YellowBlack.IsGoodYellowBlack("天刑"));
		// 辰日青龙起辰：子时天牢黑道，寅时司命黄道，辰时青龙
		List<HourUtils.HourInfo> hours = HourUtils.getHours(at("2024-02-10 08:00"), R.raw.yellow_black_hour,
				R.raw.na_yin, R.raw.hour_yi_ji, c);
		// There is one HourInfo per two-hour branch, starting at 子, so index 2 is the 寅 hour and
		// index 4 the 辰 hour.
		assertEquals(12, hours.size());
		assertEquals("甲子", hours.get(0).chineseHour);
		assertEquals("天牢", hours.get(0).yellowBlack);
		assertFalse(hours.get(0).isGoodTime);
		assertEquals(Arrays.asList("天牢"), hours.get(0).badGodList);
		assertEquals("司命", hours.get(2).yellowBlack);
		assertTrue(hours.get(4).isGoodTime);
		assertEquals("青龙", hours.get(4).yellowBlack);
		assertTrue(hours.get(4).yiList.contains("嫁娶"));
		assertEquals("海中金", hours.get(0).naYin);
	}

	@Test
	public void jianChuAndYiJiOfADay() {
		// 寅月辰日为满日
		assertEquals("满", God12.getDayGod12("丙寅", "甲辰", c, R.raw.god12));
		// Here the day's branch equals the month's branch, and the expected god is 建.
		assertEquals("建", God12.getDayGod12("丙寅", "丙寅", c, R.raw.god12));
		YiJi yiji = new YiJi("寅", "甲辰", R.raw.yi_ji_content, R.raw.new_yi_ji, c);
		assertTrue(yiji.getYiList().contains("祭祀"));
		assertTrue(yiji.getYiList().contains("开市"));
		assertTrue(yiji.getJiList().contains("动土"));
		// 申月寅日为破日，月破大耗；戊寅为春季天赦日
		YiJi po = new YiJi("申", "庚寅", R.raw.yi_ji_content, R.raw.new_yi_ji, c);
		assertTrue(po.getBadGodList().containsAll(Arrays.asList("月破", "大耗")));
		assertTrue(po.getJiList().contains("嫁娶"));
		assertTrue(new YiJi("寅", "戊寅", R.raw.yi_ji_content, R.raw.new_yi_ji, c).getGoodGodList().contains("天赦"));
	}

	@Test
	public void pengZuNaYinAndCongSha() {
		assertEquals("甲不开仓财物耗散", PengZu.getPengZu("甲", R.raw.pengzu, c));
		assertEquals("辰不哭泣必主重丧", PengZu.getPengZu("辰", R.raw.pengzu, c));
		// Only the first 10 characters are compared, because the 建 entry goes on past them.
		assertEquals("建日宜出行，不宜开仓", PengZu.getPengZu("建", R.raw.pengzu, c).substring(0, 10));
		assertEquals("覆灯火", NaYin.getNaYin("甲辰", c, R.raw.na_yin));
		// 辰日冲狗（戌）
		assertEquals("狗", CongSha.getCongInfo("甲辰").animal2);
		assertEquals("猴", AnimalUtils.getLiuHe("蛇"));
		assertEquals(Arrays.asList("猴", "鼠"), AnimalUtils.getSanHe("龙"));
		assertEquals("兔", AnimalUtils.getHai("龙"));
	}

	@Test
	public void directionsStarsAndMoon() throws Exception {
		LuckyGodDirection.LuckyGodInfo gods = LuckyGodDirection.getLuckyGodInfo("甲辰", c, R.raw.ji_shen_direction, 1);
		assertEquals("东北", gods.goodGods[0].direction);
		assertEquals("财神", gods.goodGods[2].name);
		assertEquals("东北", gods.goodGods[2].direction);
		Star9.StarInfo[][] stars = Star9.get9Star(at("2024-02-10 08:00"), R.raw.star9, c);
		// Only the cell count is checked, so any shape giving 9 passes, for example 3 rows of 3.
		// stars[0] must exist.
		assertEquals(9, stars.length * stars[0].length);
		assertEquals("朔月", Moon.getMoon(1, R.raw.moon, c));
		// 2024-02-06 and 2024-02-10 fall in different 候, so the two dates give different hou.
		assertEquals("东风解冻", WuHou72.getWuHou72(at("2024-02-06 08:00"), R.raw.wu_hou_72, c).hou);
		assertEquals("蛰虫始振", WuHou72.getWuHou72(at("2024-02-10 08:00"), R.raw.wu_hou_72, c).hou);
		assertEquals("先胜", LiuYao.getLiuYao(at("2024-02-10 08:00")));
	}
}
