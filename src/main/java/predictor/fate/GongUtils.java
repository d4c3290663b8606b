/*
 * Reads life-palace results from a lunar birth moment. getGongInfoDetail finds the palace branch
 * from lunar month and hour and reads its texts. It then converts the moment to solar to get four
 * pillars, scores five aspects with getScores, and turns each score into a percentile with getTop.
 * getGongInfoSimple looks up a job by the pillars' vital element. getTop builds a cumulative
 * histogram over every pillar combination on first use and keeps it in the static fields lower and
 * all, under the class lock.
 */
package predictor.fate;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import fate.power.FateStrongWeak;
import fate.power.ReUtils;
import fate.power.ShiShengType;
import fate.power.TDRelationType;
import fate.power.TDReUtils;
import fate.power.XKeyElement;
import predictor.calendar.RawItems;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.utilies.ConstantData;

/**
 * 命宫：寅宫起正月，顺数至生月，再由生月之宫起子时，逆数至生时，所到之宫即命宫。
 * 各项的排名以八字的喜忌定：身强喜克泄耗、身弱喜生扶（见FateStrongWeak），所主之星为喜则越旺越好，为忌则越旺越差；
 * 在全部年、月、日、时柱的组合中比它差的占多少即高于全国多少人
 */
public class GongUtils {
	private static final int MONEY = 0, LOVE = 1, CAREER = 2, STUDY = 3, CHILDREN = 4;
	private static int[][] lower;
	private static int all;

	/** 命宫地支的序数（子为0） */
	static int getMingGong(int lunarMonth, int hour) {
		// Example: month 1 at hour 0 (子) gives 2 (寅); month 3 at hour 8 (辰, 4) gives 0 (子). The
		// double modulo keeps negative differences in 0–11.
		int branch = (hour + 1) / 2 % 12;
		return ((lunarMonth + 1 - branch) % 12 + 12) % 12;
	}

	/** 公历时刻的年、月、日、时四柱 */
	static String[] getPillars(Date solar, Context c) {
		XDate x = new XDate(solar);
		return new String[] { XEightUtils.getChineseYear(x, c), XEightUtils.getChineseMonth(x, c),
				XEightUtils.getChineseDay(x), XEightUtils.getChineseHour(x) };
	}

	/** 农历时刻（年、月、日、时各字段为农历）对应的公历时刻 */
	private static Date toSolar(Date lunar) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(lunar);
		// The Date's calendar fields are read as lunar numbers; callers treat a null result as
		// failure.
		return XDate.getSolarDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH),
				cal.get(Calendar.HOUR_OF_DAY), false);
	}

	public static GongInfoDetail getGongInfoDetail(Date lunar, int gong_detail, Context c) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(lunar);
		int gong = getMingGong(cal.get(Calendar.MONTH) + 1, cal.get(Calendar.HOUR_OF_DAY));
		Map<String, String> item = RawItems.find(c, gong_detail, "Gong", ConstantData.DI_ZI[gong]);
		Date solar = toSolar(lunar);
		// Returns null when the palace has no text row or the solar conversion fails.
		if (item == null || solar == null)
			return null;
		int[] score = getScores(getPillars(solar, c));
		GongInfoDetail info = new GongInfoDetail();
		info.Money = item.get("Money");
		info.Love = item.get("Love");
		info.Career = item.get("Career");
		info.Children = item.get("Children");
		info.MoneyTop = getTop(MONEY, score);
		info.LoveTop = getTop(LOVE, score);
		info.CareerTop = getTop(CAREER, score);
		info.StudyTop = getTop(STUDY, score);
		info.ChildrenTop = getTop(CHILDREN, score);
		return info;
	}

	public static GongInfoSimple getGongInfoSimple(Date lunar, int gong_simple, Context c) {
		Date solar = toSolar(lunar);
		if (solar == null)
			return null;
		String[] p = getPillars(solar, c);
		String element = XKeyElement.GetFateKeyInfo(p[0], p[1], p[2], p[3]).VitalElement.toString();
		Map<String, String> item = RawItems.find(c, gong_simple, "Element", element);
		if (item == null)
			return null;
		GongInfoSimple info = new GongInfoSimple();
		info.Job = item.get("Job");
		return info;
	}

	private static int signed(FateStrongWeak f, ShiShengType group) {
		return f.isFavorable(group) ? f.getWeight(group) : -f.getWeight(group);
	}

	/**
	 * 财运看财星，事业看官杀，学业看印星，子女看食伤并时支（子女宫）；婚恋看日支（夫妻宫）：为喜加二，逢冲减二，逢六合加一
	 */
	static int[] getScores(String[] p) {
		FateStrongWeak f = new FateStrongWeak(p[0], p[1], p[2], p[3]);
		// me is the day stem and spouse is the day branch.
		String me = p[2].substring(0, 1), spouse = p[2].substring(1);
		int[] s = new int[5];
		s[MONEY] = signed(f, ShiShengType.CAI_XING);
		s[CAREER] = signed(f, ShiShengType.GUAN_SHA);
		s[STUDY] = signed(f, ShiShengType.YIN_XING);
		s[CHILDREN] = signed(f, ShiShengType.SHI_SHANG)
				+ (f.isFavorable(ReUtils.GetShiSheng(me, p[3].substring(1), true)) ? 1 : 0);
		boolean clash = false, combine = false;
		// The day branch is compared with the year, month and hour branches; index 2 is the day
		// pillar itself.
		for (int i : new int[] { 0, 1, 3 }) {
			TDRelationType t = TDReUtils.GetDiziType(spouse, p[i].substring(1));
			clash |= t == TDRelationType.ZCong;
			// Any ZLiuhe type counts as a six-combination; the null check guards name().
			combine |= t != null && t.name().startsWith("ZLiuhe");
		}
		// Love ranges from -2 to 3. Example: favorable with a clash and no combination gives 2 - 2
		// + 0 = 0.
		s[LOVE] = (f.isFavorable(ReUtils.GetShiSheng(me, spouse, true)) ? 2 : 0) - (clash ? 2 : 0) + (combine ? 1 : 0);
		return s;
	}

	/** 全部年柱、月支、日柱、时支的组合中得分低于此的百分比 */
	private static synchronized int getTop(int aspect, int[] score) {
		if (lower == null) {
			// Each score is stored at index score+11, so scores must lie between -11 and 10.
			int[][] count = new int[5][22];
			for (int y = 0; y < 60; y++)
				for (int m = 0; m < 12; m++)
					for (int d = 0; d < 60; d++)
						for (int h = 0; h < 12; h++) {
							// 五虎遁定月干，五鼠遁定时干
							String month = ConstantData.TIAN_GAN[(y % 5 * 2 + 2 + m) % 10] + ConstantData.DI_ZI[(m + 2) % 12];
							String hour = ConstantData.TIAN_GAN[(d % 5 * 2 + h) % 10] + ConstantData.DI_ZI[h];
							// 60×12×60×12 = 518400 score evaluations, all done on the first call.
							int[] s = getScores(new String[] { ConstantData.ChineseEra[y], month, ConstantData.ChineseEra[d], hour });
							for (int a = 0; a < 5; a++)
								count[a][s[a] + 11]++;
						}
			// After the prefix sums, count[a][i] is the number of combinations scoring at most
			// i-11.
			for (int a = 0; a < 5; a++)
				for (int i = 1; i < 22; i++)
					count[a][i] += count[a][i - 1];
			// Every combination lands in each row, so all is 518400.
			all = count[0][21];
			lower = count;
		}
		// Index score+10 counts strictly lower scores: a score of 0 reads the combinations scoring
		// -11 to -1. The percentage is truncated.
		return lower[aspect][score[aspect] + 10] * 100 / all;
	}
}
