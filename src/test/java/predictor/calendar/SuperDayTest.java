/*
 * Builds the almanac day for the first day of the 2024 lunar year and checks what it reports: the
 * lunar date, the ganzhi pillars and their elements, good and bad activities, clashes, the
 * directions of the gods, the moon phase and the twelve double-hours. Every day built here gets
 * the same set of raw data tables. The Robolectric application context is used both to build the
 * day and by the getters that take a context.
 */
package predictor.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static predictor.calendar.LunarCalendarTest.at;

import android.content.Context;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 黄历的一天，按日历页传入的同一组数据表计算 */
@RunWith(RobolectricTestRunner.class)
public class SuperDayTest {
	private final Context c = RuntimeEnvironment.getApplication();

	/**
	 * The fourteen raw resource ids are positional and follow the order of the SuperDay
	 * constructor, so two of the same type can be swapped without any compile error. The context
	 * goes last.
	 */
	private SuperDay day(Date d) {
		return new SuperDay(d, R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction,
				R.raw.baby_god_location, R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12,
				R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, c);
	}

	@Test
	public void springFestival2024() throws Exception {
		SuperDay sd = day(at("2024-02-10 09:00"));
		assertEquals("一", sd.getLunarMonth());
		assertEquals("初一", sd.getLunarDay());
		assertFalse(sd.isMonth30());
		assertEquals("甲辰", sd.getChineseYear());
		assertEquals("龙", sd.getAnimalYear());
		assertEquals("丙寅", sd.getChineseMonth());
		assertEquals("甲辰", sd.getChineseDay());
		assertEquals("木", sd.getTianGanElement());
		assertEquals("土", sd.getDiziElement());
		// 宜忌：满日；金匮黄道
		assertEquals("满", sd.getGod12(c));
		assertTrue(sd.getYiList().contains("祭祀"));
		assertTrue(sd.getJiList().contains("动土"));
		assertEquals("金匮", sd.getDayYellowBlack(c));
		// 冲煞：辰日冲狗，煞南
		assertEquals("龙", sd.getCongAnimal1());
		assertEquals("狗", sd.getCongAnimal2());
		assertEquals("覆灯火", sd.getNaYin(c));
		// PengZu gets only the heavenly stem, which is the first character of the day pillar (甲
		// for 甲辰). It looks up that stem's saying in its own raw table.
		assertEquals("甲不开仓财物耗散", PengZu.getPengZu(String.valueOf(sd.getChineseDay().charAt(0)), R.raw.pengzu, c));
		// 吉神方位（甲日）、胎神（甲辰日占门鸡栖房内东）
		assertEquals("东北", sd.getLuckyGodInfo(c)[0].direction);
		assertEquals("房内东", sd.getBabyGodDirection(c));
		assertEquals("门栖", sd.getBabyGodLocation(c));
		assertEquals("朔月", sd.getMoon());
		assertEquals("先胜", sd.getLiuYao());
		assertEquals("蛰虫始振", sd.getWuHou72());
		assertEquals("寅命进禄", sd.getRiLuList().get(0).name);
		// getHours builds the twelve double-hours. A 甲 day starts its hours at 甲子 by the usual 甲己
		// rule, which is why entry 0 is 甲子.
		assertEquals(12, sd.getHours(c).size());
		assertEquals("甲子", sd.getHours(c).get(0).chineseHour);
		assertFalse(sd.getHours(c).get(0).isGoodTime);
	}
}
