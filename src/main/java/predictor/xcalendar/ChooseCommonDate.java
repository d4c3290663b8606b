/*
 * Finds the days from start to end, both included, whose almanac list of suitable activities
 * contains name. Without people, each day is checked directly. With people, days clashing with or
 * harming a person's day branch are dropped per person first. Only days suitable for every person
 * are then kept.
 */
package predictor.xcalendar;

import android.content.Context;

import fate.power.TDReUtils;
import fate.power.TDRelationType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChooseCommonDate {
	private Date startDate;// 开始日期
	private Date endDate;// 结束日期
	/**
	 * Each Date stands for one person, whose day branch is derived from it.
	 */
	private List<Date> people;// 选中的人
	private String name;
	private Context c;

	public ChooseCommonDate(Date start, Date end, List<Date> people,
			String name, Context c) {
		super();
		this.c = c;
		this.startDate = start;
		this.endDate = end;
		this.people = people;
		this.name = name;
	}

	public List<Date> getGoodDay() {

		// Only null selects the no-people path. An empty list goes to getGoodDayWithPeople, which
		// then returns an empty result.
		if (people == null) {// 未选人
			return getGoodDayWithoutPeople();
		} else {// 选人
			return getGoodDayWithPeople();
		}
	}

	// 处理未选人的情况
	public List<Date> getGoodDayWithoutPeople() {
		List<Date> list = new ArrayList<Date>();

		Calendar cal = Calendar.getInstance();
		cal.setTime(startDate);

		// Both ends are included, and the time of day from startDate carries over to each step.
		while (cal.getTime().getTime() <= endDate.getTime()) {
			Date temp = cal.getTime();
			String chineseDay = XEightUtils.getChineseDay(new XDate(temp));
			String chineseMonth = XEightUtils.getChineseMonth(new XDate(temp),
					c);
			// The second character of the month pillar is its branch, which is what YiJi expects.
			String monthDizi = String.valueOf(chineseMonth.charAt(1));

			List<String> yiList = YiJi.getYiSimple(monthDizi, chineseDay, c);

			if (yiList.contains(name)) {
				list.add(temp);
			}

			cal.add(Calendar.DAY_OF_MONTH, 1);
		}

		return list;
	}

	// 处理选人的情况
	public List<Date> getGoodDayWithPeople() {

		List<List<Date>> list = new ArrayList<List<Date>>();
		List<Date> result = new ArrayList<Date>();

		for (int i = 0; i < people.size(); i++) {

			List<Date> temp = getDateWithoutCongHai(people.get(i));
			list.add(temp);
		}

		// list中的任何一组数据都传到其它的组中去遍历，看是不是都在这些组中。
		for (int i = 0; i < list.size(); i++) {
			List<Date> temp = list.get(i);
			for (int k = 0; k < temp.size(); k++) {
				boolean isAllOK = true;
				for (int m = 0; m < list.size(); m++) {
					if (!list.get(m).contains(temp.get(k))) {
						isAllOK = false;
					}
				}
				// The result follows the order of the lists, and the contains check drops repeats.
				// For example, A={1,2,3} and B={2,3,4} give {2,3}.
				if (isAllOK && !result.contains(temp.get(k))) {
					result.add(temp.get(k));
				}
			}
		}
		return result;
	}

	/**
	 * 从开始到结束中除去某个人的冲害日后，将黄历宜得日子放到list中
	 * 
	 * @param d
	 *            要躲避的人
	 * @return 该人适宜的日子
	 */
	private List<Date> getDateWithoutCongHai(Date d) {
		// The person's branch is the second character of the day pillar for their date.
		String dizi = String.valueOf(XEightUtils.getChineseDay(new XDate(d))
				.charAt(1));

		List<Date> list = new ArrayList<Date>();
		Calendar cal = Calendar.getInstance();
		cal.setTime(startDate);

		while (cal.getTime().getTime() <= endDate.getTime()) {
			Date temp = cal.getTime();
			String chineseDay = XEightUtils.getChineseDay(new XDate(temp));
			String dayDizi = String.valueOf(chineseDay.charAt(1));

			String monthDizi = String.valueOf(XEightUtils.getChineseMonth(
					new XDate(temp), c).charAt(1));

			// A day is skipped when its branch has a ZCong or Zhai relation to the person's
			// branch. Other days still have to pass the almanac check.
			boolean isCongHai = TDReUtils.GetDiziType(dayDizi, dizi) == TDRelationType.ZCong
					|| TDReUtils.GetDiziType(dayDizi, dizi) == TDRelationType.Zhai;
			if (!isCongHai) {
				List<String> yiList = YiJi.getYiSimple(monthDizi, chineseDay, c);
				if (yiList.contains(name)) {
					list.add(temp);
				}
			}
			cal.add(Calendar.DAY_OF_MONTH, 1);
		}
		return list;
	}
}
