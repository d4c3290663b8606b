/*
 * Builds the four pillars from a lunar birthday and takes the day stem as day master. It judges
 * the chart's strength once, then loops over a year range. Each year gets two weighted events,
 * from its stem and its branch. These feed five area levels, their texts from raw tables and a
 * summary index. toLevel is shared with YearInfoUtils.
 */
package predictor.times;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import fate.power.LuckyLevelType;
import fate.power.ReUtils;
import fate.power.ShiShengType;
import fate.power.TDReUtils;
import fate.power.TDRelationType;
import predictor.calendar.RawItems;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.utilies.ConstantData;

/**
 * 流年运势：以八字日干为日主，看每年干支对日主的十神。日主身强喜食伤、财、官杀，身弱喜印、比劫；
 * 流年地支与日支（夫妻宫）相合加力，相冲、相害减力。
 */
public class TimeUtils {
	private static final LuckyLevelType[] LEVELS = { LuckyLevelType.Lucky_1, LuckyLevelType.Lucky_2,
			LuckyLevelType.Lucky_3, LuckyLevelType.Lucky_4, LuckyLevelType.Lucky_5 };
	/** 推算的年数（虚岁1到100） */
	private static final int YEARS = 100;

	/**
	 * Clamps before indexing: 7 gives Lucky_5 and 0 or -3 gives Lucky_1, so area sums outside 1..5
	 * never go out of bounds.
	 */
	static LuckyLevelType toLevel(int v) {
		return LEVELS[Math.max(1, Math.min(5, v)) - 1];
	}

	/**
	 * Inverse of toLevel; a level not found in LEVELS, null included, counts as the middle value
	 * 3.
	 */
	private static int toValue(LuckyLevelType level) {
		for (int i = 0; i < LEVELS.length; i++)
			if (LEVELS[i] == level)
				return i + 1;
		return 3;
	}

	private static String getShiShengName(ShiShengType t) {
		switch (t) {
		case BI_JIAN: return "比肩";
		case JIE_CAI: return "劫财";
		case SHI_SHEN: return "食神";
		case SHANG_GUAN: return "伤官";
		case PIAN_CAI: return "偏财";
		case ZHENG_CAI: return "正财";
		case QI_SHA: return "七杀";
		case ZHENG_GUAN: return "正官";
		case PIAN_YIN: return "偏印";
		case ZHENG_YIN: return "正印";
		default: return "";
		}
	}

	/**
	 * Folds each pair of ten gods into its family; both seal types, and any type not matched
	 * above, end as YIN_XING.
	 */
	private static ShiShengType merge(ShiShengType t) {
		switch (t) {
		case BI_JIAN: case JIE_CAI: return ShiShengType.BI_JIE;
		case SHI_SHEN: case SHANG_GUAN: return ShiShengType.SHI_SHANG;
		case PIAN_CAI: case ZHENG_CAI: return ShiShengType.CAI_XING;
		case QI_SHA: case ZHENG_GUAN: return ShiShengType.GUAN_SHA;
		default: return ShiShengType.YIN_XING;
		}
	}

	/**
	 * 日主强弱：八字中除日干外与日主同五行或生日主的字数，月支得令算两个；满4为身强
	 */
	private static boolean isStrong(String[] eight) {
		// Example: a supporting month branch (2) plus a supporting year stem and hour branch (1
		// each) gives 4, so the chart is strong; seven counted characters can reach at most 8.
		String day = eight[2].substring(0, 1);
		int support = 0;
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 2; j++) {
				if (i == 2 && j == 0)
					continue;
				ShiShengType t = merge(ReUtils.GetShiSheng(day, eight[i].substring(j, j + 1), false));
				if (t == ShiShengType.BI_JIE || t == ShiShengType.YIN_XING)
					support += (i == 1 && j == 1) ? 2 : 1;
			}
		}
		return support >= 4;
	}

	/**
	 * Strong favours output, wealth and officer families; weak favours seal and companion
	 * families. The result only sets the sign of an event's power.
	 */
	private static boolean isFavorable(ShiShengType t, boolean strong) {
		ShiShengType m = merge(t);
		if (strong)
			return m == ShiShengType.SHI_SHANG || m == ShiShengType.CAI_XING || m == ShiShengType.GUAN_SHA;
		return m == ShiShengType.YIN_XING || m == ShiShengType.BI_JIE;
	}

	/**
	 * 某项运势的等级：3为平，流年十神属于该项之星时加上其力量，逢克该项之星的十神减一
	 */
	private static LuckyLevelType areaLevel(List<ShiShengType> events, List<Integer> powers, ShiShengType[] stars,
			ShiShengType[] adverse, int extra) {
		// Stars are matched on the merged family, adverse types on the exact type. For money with
		// events ZHENG_CAI(+1) and JIE_CAI(-1) this gives 3+1-1=3, so Lucky_3.
		int v = 3 + extra;
		for (int i = 0; i < events.size(); i++) {
			ShiShengType t = events.get(i);
			for (ShiShengType s : stars)
				if (merge(t) == s)
					v += powers.get(i);
			for (ShiShengType s : adverse)
				if (t == s)
					v -= 1;
		}
		return toLevel(v);
	}

	private static String des(Context c, int res, String key, String value) {
		Map<String, String> item = RawItems.find(c, res, key, value);
		return item == null ? "" : item.get("Des");
	}

	/**
	 * @param lunar 农历生日（年月日为农历数值，时为出生时）
	 * @param isFemale 女命
	 * @param year 只算这一年；-1为从出生年起一百年
	 */
	public static FateTimeInfo GetFateTimeInfo(Date lunar, boolean isFemale, int year, int fate_star_explain,
			int time_character, int time_money, int time_career, int time_position, int time_female_love,
			int time_male_love, Context c) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(lunar);
		int birthYear = cal.get(Calendar.YEAR);
		// The lunar fields are converted to a solar date for the pillars; if the conversion gives
		// null, the given date is used as it is.
		Date solar = XDate.getSolarDate(birthYear, cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH),
				cal.get(Calendar.HOUR_OF_DAY), false);
		if (solar == null)
			solar = lunar;
		XDate x = new XDate(solar);
		String[] eight = { XEightUtils.getChineseYear(x, c), XEightUtils.getChineseMonth(x, c),
				XEightUtils.getChineseDay(x), XEightUtils.getChineseHour(x) };
		String dayGan = eight[2].substring(0, 1);
		String dayZhi = eight[2].substring(1, 2);
		boolean strong = isStrong(eight);

		List<YearInfo> list = new ArrayList<YearInfo>();
		// year -1 spans 100 years from the birth year, ages 1 to 100; any other value yields a
		// single entry for that year.
		int from = year == -1 ? birthYear : year;
		int to = year == -1 ? birthYear + YEARS - 1 : year;
		for (int y = from; y <= to; y++) {
			// The offset makes 1984 map to index 0; the second modulo keeps earlier years
			// non-negative, e.g. 1983 gives 59.
			String gz = ConstantData.ChineseEra[((y - 1984) % 60 + 60) % 60];
			String gan = gz.substring(0, 1), zhi = gz.substring(1, 2);
			YearInfo info = new YearInfo();
			info.year = y;
			info.age = y - birthYear + 1;

			ShiShengType ganType = ReUtils.GetShiSheng(dayGan, gan, false);
			ShiShengType zhiType = ReUtils.GetShiSheng(dayGan, zhi, false);
			TDRelationType relation = TDReUtils.GetDiziType(dayZhi, zhi);
			// Clash or harm with the day branch weakens the year (-1), any other relation
			// strengthens it (+1), and no relation leaves 0.
			int zhiExtra = 0;
			if (relation == TDRelationType.ZCong || relation == TDRelationType.Zhai)
				zhiExtra = -1;
			else if (relation != null)
				zhiExtra = 1;
			info.eventList.add(ganType);
			info.eventPowerList.add(isFavorable(ganType, strong) ? 1 : -1);
			info.eventList.add(zhiType);
			// Branch power is ±1 from favourability plus the relation bonus, held within -2..2; a
			// favourable branch that clashes gives 0.
			info.eventPowerList.add(Math.max(-2, Math.min(2, (isFavorable(zhiType, strong) ? 1 : -1) + zhiExtra)));

			YearDesInfo d = new YearDesInfo();
			List<ShiShengType> ev = info.eventList;
			List<Integer> pw = info.eventPowerList;
			LuckyLevelType money = areaLevel(ev, pw, new ShiShengType[] { ShiShengType.CAI_XING },
					new ShiShengType[] { ShiShengType.JIE_CAI }, 0);
			LuckyLevelType career = areaLevel(ev, pw, new ShiShengType[] { ShiShengType.GUAN_SHA, ShiShengType.SHI_SHANG },
					new ShiShengType[0], 0);
			LuckyLevelType position = areaLevel(ev, pw, new ShiShengType[] { ShiShengType.GUAN_SHA, ShiShengType.YIN_XING },
					new ShiShengType[] { ShiShengType.SHANG_GUAN }, 0);
			// 男命以财为妻星，比劫夺财；女命以官杀为夫星，伤官克官；日支为夫妻宫
			LuckyLevelType love = isFemale
					? areaLevel(ev, pw, new ShiShengType[] { ShiShengType.GUAN_SHA }, new ShiShengType[] { ShiShengType.SHANG_GUAN }, zhiExtra)
					: areaLevel(ev, pw, new ShiShengType[] { ShiShengType.CAI_XING }, new ShiShengType[] { ShiShengType.JIE_CAI }, zhiExtra);
			// Character reads event 0, the stem, so the event order above must stay: Lucky_4 when
			// its ten god is favourable, Lucky_2 otherwise.
			LuckyLevelType character = toLevel(3 + pw.get(0));

			String ganName = getShiShengName(ganType);
			d.character = new YearDesInfo.DesItem(character, des(c, time_character, "Key", ganName));
			d.money = new YearDesInfo.DesItem(money, des(c, time_money, "Level", String.valueOf(toValue(money))));
			d.career = new YearDesInfo.DesItem(career, des(c, time_career, "Level", String.valueOf(toValue(career))));
			d.position = new YearDesInfo.DesItem(position, des(c, time_position, "Level", String.valueOf(toValue(position))));
			d.love = new YearDesInfo.DesItem(love, des(c, isFemale ? time_female_love : time_male_love, "Level",
					String.valueOf(toValue(love))));
			String explain = des(c, fate_star_explain, "Key", ganName);
			// more stays empty when the fate-star table has no text for the stem's ten god;
			// otherwise a sentence naming the year, its pillar and the ten god comes first.
			d.more = explain.length() == 0 ? "" : y + "年为" + gz + "年，流年天干" + gan + "是日主" + dayGan + "的" + ganName + "。" + explain;
			info.desInfo = d;
			// Five levels of 1..5 minus 15 span -10..10; all Lucky_3 gives 0.
			info.luckyLevel = toValue(character) + toValue(money) + toValue(career) + toValue(position) + toValue(love) - 15;
			// Averages the four areas without character, rounding half up: 4,3,3,4 averages 3.5
			// and becomes Lucky_4.
			info.type = toLevel(Math.round((toValue(money) + toValue(career) + toValue(position) + toValue(love)) / 4f));
			list.add(info);
		}
		FateTimeInfo result = new FateTimeInfo();
		result.yearInfo = list.toArray(new YearInfo[list.size()]);
		return result;
	}
}
