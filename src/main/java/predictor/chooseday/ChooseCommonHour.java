/*
 * Scores each double hour of one day. getAllHours takes the hours from HourUtils and computes the
 * sky-gate branches once. For each hour it scores the table rows of type YELLOW_BLACK, YI, CONG
 * and SKY_GATE through ChooseCommonDate.mark and getCongAnimal, copying each result into this
 * class's MarkInfo. getMark sums an hour's marks, and isRecommend compares that sum with
 * RECOMMEND_MARK.
 */
package predictor.chooseday;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import predictor.calendar.HourUtils;
import predictor.calendar.RawItems;
import predictor.calendar.SolarTermsData;
import predictor.calendar.SolarTermsUtils;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.XSolarTermsInfo;
import predictor.fate.CalUtils;
import predictor.utilies.ConstantData;

/**
 * 择时：某日十二时辰逐项打分（黄道、时辰宜忌、冲不冲所选之人、贵人登天门）
 */
public class ChooseCommonHour {
	public static class MarkInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		public String type;
		public int mark;
		public String explain;
	}

	public static class ChooseHourInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		/** 时辰干支 */
		public String hour;
		public List<MarkInfo> standareList = new ArrayList<MarkInfo>();
	}

	/** 得分不低于此的时辰为推荐时辰 */
	public static final int RECOMMEND_MARK = 60;
	// 天乙贵人：昼用阳贵，夜用阴贵（按日干甲到癸，地支序数）
	private static final int[] YANG_GUI = { 7, 8, 9, 11, 1, 0, 1, 2, 3, 5 };
	private static final int[] YIN_GUI = { 1, 0, 11, 9, 7, 8, 7, 6, 5, 3 };

	private Date date;
	private List<Date> people;
	private String program;
	private int standare, yellow_black_hour, na_yin, sky_gate, hour_yi_ji;

	public ChooseCommonHour(Date date, List<Date> people, String program, int standare, int yellow_black_hour,
			int na_yin, int sky_gate, int hour_yi_ji, Context c) {
		this.date = date;
		this.people = people;
		this.program = program;
		this.standare = standare;
		this.yellow_black_hour = yellow_black_hour;
		this.na_yin = na_yin;
		this.sky_gate = sky_gate;
		this.hour_yi_ji = hour_yi_ji;
	}

	public List<ChooseHourInfo> getAllHours(Context c) {
		List<ChooseHourInfo> list = new ArrayList<ChooseHourInfo>();
		List<String> gates = getSkyGateHours(c);
		for (HourUtils.HourInfo h : HourUtils.getHours(date, yellow_black_hour, na_yin, hour_yi_ji, c)) {
			ChooseHourInfo info = new ChooseHourInfo();
			info.hour = h.chineseHour;
			// The hour branch is the second character of the hour ganzhi.
			String congAnimal = ChooseCommonDate.getCongAnimal(String.valueOf(h.chineseHour.charAt(1)), people, c);
			boolean atGate = gates.contains(String.valueOf(h.chineseHour.charAt(1)));
			for (Map<String, String> item : RawItems.get(c, standare)) {
				String type = item.get("Type");
				ChooseCommonDate.MarkInfo m;
				if ("YELLOW_BLACK".equals(type))
					m = ChooseCommonDate.mark(item, h.isGoodTime, h.yellowBlack);
				else if ("YI".equals(type))
					m = ChooseCommonDate.mark(item, !h.jiList.contains(program), program);
				else if ("CONG".equals(type))
					m = ChooseCommonDate.mark(item, congAnimal == null, congAnimal);
				else if ("SKY_GATE".equals(type))
					m = ChooseCommonDate.mark(item, atGate, h.chineseHour);
				else
					continue;
				// The copy is needed because standareList holds ChooseCommonHour.MarkInfo, a
				// different type from ChooseCommonDate.MarkInfo.
				MarkInfo mark = new MarkInfo();
				mark.type = m.type;
				mark.mark = m.mark;
				mark.explain = m.explain;
				info.standareList.add(mark);
			}
			list.add(info);
		}
		return list;
	}

	public int getMark(ChooseHourInfo info) {
		int sum = 0;
		for (MarkInfo m : info.standareList)
			sum += m.mark;
		return sum;
	}

	public boolean isRecommend(ChooseHourInfo info) {
		return getMark(info) >= RECOMMEND_MARK;
	}

	/**
	 * 贵人登天门的时辰：以当日中气所定的月将加在时辰上，日干贵人（昼时用阳贵，夜时用阴贵）落在亥（天门）之时
	 */
	private List<String> getSkyGateHours(Context c) {
		XSolarTermsInfo[] terms = SolarTermsData.X_SOLARTERM_ARRAY;
		String zhongQi = "冬至";
		// 从上年冬至起找当日或之前最近的中气（表中奇数位）
		for (int i = Math.max(0, SolarTermsUtils.getStartIndex(CalUtils.getYear(date)) - 1); i < terms.length; i++) {
			if (terms[i].getSolarDate(true).after(date))
				break;
			if (i % 2 == 1)
				zhongQi = terms[i].name;
		}
		Map<String, String> item = RawItems.find(c, sky_gate, "Term", zhongQi);
		// General is the month general's branch for that zhongqi, as an index where 子 is 0.
		int general = ConstantData.indexOf(ConstantData.DI_ZI, item.get("General"));
		int stem = ConstantData.indexOf(ConstantData.TIAN_GAN,
				String.valueOf(XEightUtils.getChineseDay(new XDate(date)).charAt(0)));
		List<String> hours = new ArrayList<String>();
		for (int h = 0; h < 12; h++) {
			// Hours 卯 (3) through 申 (8) count as daytime and use the yang noble; the other six
			// hours use the yin noble.
			int gui = (h >= 3 && h <= 8) ? YANG_GUI[stem] : YIN_GUI[stem];
			// Placing the general on hour h moves branch b to (b - general + h), and +24 keeps
			// this non-negative. Example: general 亥 (11) and stem 甲 give yang noble 7, which lands
			// on 亥 at h=3 (卯), and yin noble 1, which lands there at h=9 (酉).
			if ((gui - general + h + 24) % 12 == 11)
				hours.add(ConstantData.DI_ZI[h]);
		}
		return hours;
	}
}
