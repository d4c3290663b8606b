/*
 * Answers child questions from birth data: which years bring a son or daughter star, the first
 * child's sex, how many children, and which lunar months favour a boy or a girl. Year lists come
 * from the events of precomputed FateTimeInfo years. Sex and count work from the day and hour
 * pillars of a lunar birth date, with the mother's date used whenever one is given. The child
 * count reads two raw resources through RawItems.
 */
package predictor.baby;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import fate.power.ReUtils;
import fate.power.ShiShengType;
import predictor.calendar.RawItems;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.fate.CalUtils;
import predictor.times.FateTimeInfo;
import predictor.times.YearInfo;

/**
 * 生男生女：子女星（男命七杀为子、正官为女；女命伤官为子、食神为女）逢流年为得子女之年；
 * 时柱为子女宫，子星在时支的长生十二宫定子女数；受孕月按“七七四十九”歌诀定男女。
 */
public class BabyUtils {
	/**
	 * Years are kept in the order first found, with no duplicates, the father's years before the
	 * mother's.
	 */
	public static class BabyYearInfo {
		public List<Integer> boyYears = new ArrayList<Integer>();
		public List<Integer> girlYears = new ArrayList<Integer>();
	}

	private static void addYears(FateTimeInfo info, ShiShengType son, ShiShengType daughter, int startYear,
			int endYear, BabyYearInfo result) {
		// A missing chart adds nothing, so either parent may be null.
		if (info == null)
			return;
		for (YearInfo y : info.yearInfo) {
			if (y.year < startYear || y.year > endYear)
				continue;
			if (y.eventList.contains(son) && !result.boyYears.contains(y.year))
				result.boyYears.add(y.year);
			if (y.eventList.contains(daughter) && !result.girlYears.contains(y.year))
				result.girlYears.add(y.year);
		}
	}

	public static BabyYearInfo getBoyGirlYears(FateTimeInfo male, FateTimeInfo female, int startYear, int endYear) {
		BabyYearInfo result = new BabyYearInfo();
		addYears(male, ShiShengType.QI_SHA, ShiShengType.ZHENG_GUAN, startYear, endYear, result);
		addYears(female, ShiShengType.SHANG_GUAN, ShiShengType.SHI_SHEN, startYear, endYear, result);
		return result;
	}

	/** 农历生日的日柱与时柱 */
	private static String[] dayHour(Date lunar) {
		// When XDate.getSolarDate returns null, the Date is used as it stands.
		Date solar = XDate.getSolarDate(CalUtils.getYear(lunar), CalUtils.getMonth(lunar), CalUtils.getDay(lunar),
				CalUtils.getHour(lunar), false);
		XDate x = new XDate(solar == null ? lunar : solar);
		return new String[] { XEightUtils.getChineseDay(x), XEightUtils.getChineseHour(x) };
	}

	/**
	 * 头胎男女看子女宫（时柱）天干阴阳：阳干为男（1），阴干为女（0）；有母亲生日时看母亲
	 */
	public static int getFirstBabyGender(Date male, Date female) {
		String hour = dayHour(female != null ? female : male)[1];
		// Character 0 of the hour pillar is its stem, and the five listed stems are the yang ones.
		return "甲丙戊庚壬".contains(hour.substring(0, 1)) ? 1 : 0;
	}

	/**
	 * 子女数：子星（男命七杀、女命伤官）在时支所处的长生十二宫，按gong12_baby_count查数；有母亲生日时看母亲
	 */
	public static int getChildren(Date male, Date female, int gong12, int gong12_baby_count, Context context) {
		boolean isFemale = female != null;
		String[] dh = dayHour(isFemale ? female : male);
		String dayGan = dh[0].substring(0, 1);
		String hourZhi = dh[1].substring(1, 2);
		ShiShengType sonStar = isFemale ? ShiShengType.SHANG_GUAN : ShiShengType.QI_SHA;
		String sonGan = null;
		// Element and polarity together fix one stem, so exactly one of the ten matches and sonGan
		// ends as that stem.
		for (String g : "甲乙丙丁戊己庚辛壬癸".split("")) {
			if (ReUtils.GetShiSheng(dayGan, g, false) == sonStar)
				sonGan = g;
		}
		Map<String, String> row = RawItems.find(context, gong12, "Gan", sonGan);
		if (row == null)
			return 0;
		// stage is the position of the hour branch in the stem's Value list, and stage names come
		// in resource order from the rows of the same resource that carry a Stage, so the two
		// lists must line up.
		int stage = RawItems.split(row.get("Value")).indexOf(hourZhi);
		List<String> stages = new ArrayList<String>();
		for (Map<String, String> item : RawItems.get(context, gong12))
			if (item.get("Stage") != null)
				stages.add(item.get("Stage"));
		// A missing row or an out-of-range stage yields 0 children.
		if (stage < 0 || stage >= stages.size())
			return 0;
		Map<String, String> count = RawItems.find(context, gong12_baby_count, "Stage", stages.get(stage));
		return count == null ? 0 : Integer.parseInt(count.get("Count"));
	}

	/**
	 * “七七四十九，问娘何月有，除去母生年，再添一十九，是男逢单数，是女必成双”：
	 * 49加受孕的农历月，减母亲虚岁，再加19，单数生男、双数生女。
	 *
	 * @param year 受孕之年
	 * @param birthYearOffset 母亲出生年减今年
	 */
	public static List<Integer> getMonths(int year, int birthYearOffset, boolean isBoy) {
		int birthYear = Calendar.getInstance().get(Calendar.YEAR) + birthYearOffset;
		// Nominal age counts the conception year as 1, so a mother born 30 years earlier is 31.
		int age = year - birthYear + 1;
		List<Integer> months = new ArrayList<Integer>();
		for (int m = 1; m <= 12; m++) {
			// Parity follows m minus age, so the months alternate and exactly six are returned;
			// e.g. at age 31, month 1 gives 38, even, a girl month.
			boolean odd = (49 + m - age + 19) % 2 != 0;
			if (odd == isBoy)
				months.add(m);
		}
		return months;
	}
}
