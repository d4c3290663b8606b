/*
 * Plans three wedding dates by working back from the chosen marriage date. getMarryCardInfo fills
 * in the marriage day first. It then picks a gift day from the 30 days before the marriage, and an
 * ask day from the 60 days before the gift day. Each day is chosen by ChooseCommonDate over its
 * range for the woman's and man's birth dates, and each hour is the highest-scoring
 * ChooseCommonHour entry for that day. The int fields are passed unchanged to those choosers, and
 * jiShenDirection is also the table read for the car direction.
 */
package predictor.calendar;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import predictor.chooseday.ChooseCommonDate;
import predictor.chooseday.ChooseCommonHour;
import predictor.utilies.ConstantData;

/**
 * 婚嫁书：以所选的迎亲之日为准，在它之前的一个月内择纳征（送聘）之日，再往前两个月内择纳采（订婚）之日，
 * 都取宜该事、不冲男女双方、得分最高的日子和当日得分最高的时辰；每日所冲的生肖须回避，迎亲车轿朝当日喜神方位。
 */
public class ShareCard {

	/**
	 * Result holder. The ask, gift and marriage steps each get a date, the branch character of the
	 * chosen hour and the animal that clashes with that day; only the marriage gets a car
	 * direction.
	 */
	public static class MarryCardInfo {
		public Date askDate;
		public String askHour;
		public String askAnimal;
		public Date giftDate;
		public String giftHour;
		public String giftAnimal;
		public Date marryDate;
		public String marryHour;
		public String carDirection;
		public String marryAnimal;
	}

	private Date date;
	/**
	 * Woman first, then man. This is the people list every day and hour chooser receives.
	 */
	private List<Date> people = new ArrayList<Date>();
	/**
	 * Hours already computed for the marriage day. Only the marriage hour uses them, and null or
	 * empty makes bestHour compute them afresh.
	 */
	private List<ChooseCommonHour.ChooseHourInfo> marryHours;
	private int dayStandare, yiJiContent, newYiJi, god12, yellowBlackDay;
	private int hourStandare, yellowBlackHour, naYin, skyGate, hourYiJi, jiShenDirection;
	private Context c;

	public ShareCard(Date woman, Date man, Date date, List<ChooseCommonHour.ChooseHourInfo> marryHours, int dayStandare,
			int yiJiContent, int newYiJi, int god12, int yellowBlackDay, int hourStandare, int yellowBlackHour,
			int naYin, int skyGate, int hourYiJi, int jiShenDirection, Context c) {
		people.add(woman);
		people.add(man);
		this.date = date;
		this.marryHours = marryHours;
		this.dayStandare = dayStandare;
		this.yiJiContent = yiJiContent;
		this.newYiJi = newYiJi;
		this.god12 = god12;
		this.yellowBlackDay = yellowBlackDay;
		this.hourStandare = hourStandare;
		this.yellowBlackHour = yellowBlackHour;
		this.naYin = naYin;
		this.skyGate = skyGate;
		this.hourYiJi = hourYiJi;
		this.jiShenDirection = jiShenDirection;
		this.c = c;
	}

	public MarryCardInfo getMarryCardInfo() {
		MarryCardInfo info = new MarryCardInfo();
		info.marryDate = date;
		info.marryHour = bestHour(date, "嫁娶", marryHours);
		info.marryAnimal = congAnimal(date);
		// The car direction is the XiShen value of the record whose Day equals the marriage day's
		// stem, or empty when no record matches.
		String dayGan = String.valueOf(XEightUtils.getChineseDay(new XDate(date)).charAt(0));
		Map<String, String> direction = RawItems.find(c, jiShenDirection, "Day", dayGan);
		info.carDirection = direction == null ? "" : direction.get("XiShen");

		// The gift range ends the day before the marriage. The programs are tried in the listed
		// order, and the first one with any qualifying day decides the date.
		info.giftDate = bestDay(addDays(date, -30), addDays(date, -1), "纳采", "订盟", "嫁娶");
		info.giftHour = bestHour(info.giftDate, "纳采", null);
		info.giftAnimal = congAnimal(info.giftDate);

		// This step depends on giftDate, so it must run after the gift day is set. Its 60-day
		// range ends the day before the gift day.
		info.askDate = bestDay(addDays(info.giftDate, -60), addDays(info.giftDate, -1), "订盟", "纳采", "嫁娶");
		info.askHour = bestHour(info.askDate, "订盟", null);
		info.askAnimal = congAnimal(info.askDate);
		return info;
	}

	/** 起止日内按所列事项依次找宜此事且不冲双方的日子，取得分最高者（同分取较晚者）；都找不到时取止日 */
	private Date bestDay(Date start, Date end, String... names) {
		for (String name : names) {
			List<ChooseCommonDate.ChooseDayInfo> days = new ChooseCommonDate(start, end, people, name, dayStandare, c)
					.getChooseGoodDay(god12, yellowBlackDay, yiJiContent, newYiJi, c);
			ChooseCommonDate.ChooseDayInfo best = null;
			for (ChooseCommonDate.ChooseDayInfo day : days) {
				// With >=, a later entry with an equal mark replaces the earlier one, so list
				// order decides ties; for marks 5, 7, 7 the second 7 wins.
				if (best == null || day.getMark() >= best.getMark())
					best = day;
			}
			if (best != null)
				return best.date;
		}
		// For the gift step this fallback is the day before the marriage, and that day then
		// anchors the ask range.
		return end;
	}

	/** 当日得分最高的时辰（地支）；hours为空时按当日现算 */
	private String bestHour(Date day, String program, List<ChooseCommonHour.ChooseHourInfo> hours) {
		// The chooser is built even when hours are passed in, because getMark scores every hour
		// through it.
		ChooseCommonHour chooser = new ChooseCommonHour(day, people, program, hourStandare, yellowBlackHour, naYin,
				skyGate, hourYiJi, c);
		if (hours == null || hours.isEmpty())
			hours = chooser.getAllHours(c);
		ChooseCommonHour.ChooseHourInfo best = null;
		for (ChooseCommonHour.ChooseHourInfo hour : hours) {
			// Strict > keeps the first of equally scored hours, while bestDay keeps the last of
			// equally scored days.
			if (best == null || chooser.getMark(hour) > chooser.getMark(best))
				best = hour;
		}
		// The second character of the hour's gan-zhi is its branch. When there are no hours at
		// all, the result is an empty string.
		return best == null ? "" : String.valueOf(best.hour.charAt(1));
	}

	/** 当日地支所冲（相隔六位）的生肖 */
	private static String congAnimal(Date day) {
		String dayZhi = String.valueOf(XEightUtils.getChineseDay(new XDate(day)).charAt(1));
		// Adding 6 and taking mod 12 gives the opposite branch, and that index picks the animal;
		// for example 0 gives 6 and 8 gives 2.
		return ConstantData.ANIMALS[(ConstantData.indexOf(ConstantData.DI_ZI, dayZhi) + 6) % 12];
	}

	private static Date addDays(Date day, int days) {
		// The addition happens in the default time zone, so the time of day is kept and month and
		// year boundaries roll over.
		Calendar cal = Calendar.getInstance();
		cal.setTime(day);
		cal.add(Calendar.DAY_OF_MONTH, days);
		return cal.getTime();
	}
}
