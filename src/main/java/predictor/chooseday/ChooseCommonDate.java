/*
 * Finds auspicious days. getChooseGoodDay visits each day from start to end and scores it with
 * getDayInfo against a rule table read through RawItems. It keeps the days whose YI and CONG rows
 * are met. getDayInfo works out, for one date, the day and month ganzhi, the yi/ji lists, the
 * twelve officers, the yellow/black path and any clash with the chosen people; mark turns each
 * table row into a MarkInfo. ChooseCommonHour reuses mark and getCongAnimal, which are
 * package-visible, to score hours.
 */
package predictor.chooseday;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import predictor.calendar.God12;
import predictor.calendar.RawItems;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.YellowBlack;
import predictor.calendar.YiJi;
import predictor.utilies.ConstantData;

/**
 * 择日：起止日期内黄历宜做某事、且不冲所选之人的日子，按评分标准逐项打分
 */
public class ChooseCommonDate {
	/** 评分标准的一项：类型、得分、说明 */
	public static class MarkInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		public String type;
		public int mark;
		public String explain;
	}

	public static class ChooseDayInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		public Date date;
		public List<MarkInfo> standareList = new ArrayList<MarkInfo>();

		/**
		 * An empty standareList sums to 0.
		 */
		public int getMark() {
			int sum = 0;
			for (MarkInfo m : standareList)
				sum += m.mark;
			return sum;
		}

		/**
		 * Only the first row of the type is checked. A table row that is met but whose Mark is 0
		 * counts as not fitting. A type missing from the table counts as fitting, so a table
		 * without YI or CONG rows filters out no day.
		 */
		boolean fits(String type) {
			for (MarkInfo m : standareList)
				if (m.type.equals(type))
					return m.mark > 0;
			return true;
		}
	}

	// 建满平收黑，除危定执黄，成开皆可用，闭破不相当
	static final String GOOD_GOD12 = "除危定执成开";

	private Date startDate, endDate;
	private List<Date> people;
	private String name;
	private int standare;
	private Context c;

	public ChooseCommonDate(Date start, Date end, List<Date> people, String name, int standare, Context c) {
		this.startDate = start;
		this.endDate = end;
		this.people = people;
		this.name = name;
		this.standare = standare;
		this.c = c;
	}

	/**
	 * 起止日期（含）内宜做此事且不冲所选之人的日子
	 */
	public List<ChooseDayInfo> getChooseGoodDay(int god12, int yellow_black_day, int yi_ji_content, int new_yi_ji,
			Context c) {
		List<ChooseDayInfo> list = new ArrayList<ChooseDayInfo>();
		Calendar cal = Calendar.getInstance();
		cal.setTime(startDate);
		// cal keeps startDate's time of day, so the end date itself is visited only if endDate's
		// time of day is not earlier than that.
		while (cal.getTime().getTime() <= endDate.getTime()) {
			ChooseDayInfo info = getDayInfo(cal.getTime(), name, people, standare, god12, yellow_black_day,
					yi_ji_content, new_yi_ji, c);
			if (info.fits("YI") && info.fits("CONG"))
				list.add(info);
			// Adding to DAY_OF_MONTH rolls over month and year ends.
			cal.add(Calendar.DAY_OF_MONTH, 1);
		}
		return list;
	}

	/**
	 * 按评分标准表逐项给某日打分；标准表每项有Type、Mark（符合时得分）、Fit和NotFit（说明，%s为所涉之名）
	 */
	static ChooseDayInfo getDayInfo(Date date, String name, List<Date> people, int standare, int god12,
			int yellow_black_day, int yi_ji_content, int new_yi_ji, Context c) {
		XDate xd = new XDate(date);
		String chineseDay = XEightUtils.getChineseDay(xd);
		String chineseMonth = XEightUtils.getChineseMonth(xd, c);
		// YiJi is looked up by the month branch (second character of the month ganzhi) and the day
		// ganzhi.
		YiJi yiji = new YiJi(String.valueOf(chineseMonth.charAt(1)), chineseDay, yi_ji_content, new_yi_ji, c);
		String officer = God12.getDayGod12(chineseMonth, chineseDay, c, god12);
		String yellowBlack = YellowBlack.getDayYellowBlack(chineseMonth, chineseDay, c, yellow_black_day);
		String congAnimal = getCongAnimal(String.valueOf(chineseDay.charAt(1)), people, c);
		ChooseDayInfo info = new ChooseDayInfo();
		info.date = date;
		// Rows are scored in table order. A row with any other Type is skipped, and a repeated
		// type adds one MarkInfo per row.
		for (Map<String, String> item : RawItems.get(c, standare)) {
			String type = item.get("Type");
			boolean fit;
			String arg;
			if ("YI".equals(type)) {
				fit = yiji.getYiList().contains(name);
				arg = name;
			} else if ("JI".equals(type)) {
				fit = !yiji.getJiList().contains(name);
				arg = name;
			} else if ("GOD12".equals(type)) {
				// contains is a substring test on GOOD_GOD12, so a single officer character
				// matches when it is one of those six.
				fit = GOOD_GOD12.contains(officer);
				arg = officer;
			} else if ("YELLOW_BLACK".equals(type)) {
				fit = YellowBlack.IsGoodYellowBlack(yellowBlack);
				arg = yellowBlack;
			} else if ("CONG".equals(type)) {
				fit = congAnimal == null;
				arg = congAnimal;
			} else {
				continue;
			}
			info.standareList.add(mark(item, fit, arg));
		}
		return info;
	}

	static MarkInfo mark(Map<String, String> item, boolean fit, String arg) {
		MarkInfo m = new MarkInfo();
		m.type = item.get("Type");
		// A met row earns its Mark parsed as an int, and an unmet row earns 0. For a met CONG row
		// arg is null, which %s prints as "null".
		m.mark = fit ? Integer.parseInt(item.get("Mark")) : 0;
		m.explain = String.format(item.get(fit ? "Fit" : "NotFit"), arg);
		return m;
	}

	/**
	 * 与日支相冲或相害的所选之人的生肖（按生年地支），都不冲害为null
	 */
	static String getCongAnimal(String dayDizi, List<Date> people, Context c) {
		// With no people there is no one to clash with.
		if (people == null)
			return null;
		int day = ConstantData.indexOf(ConstantData.DI_ZI, dayDizi);
		for (Date p : people) {
			int year = ConstantData.indexOf(ConstantData.DI_ZI,
					String.valueOf(XEightUtils.getChineseYear(new XDate(p), c).charAt(1)));
			// 六冲相隔六位，六害两支序数之和为7或19
			if ((day + 6) % 12 == year || (day + year) % 12 == 7)
				return ConstantData.ANIMALS[year];
		}
		return null;
	}
}
