/*
 * The constructor gathers a day's yi, ji, good spirits and bad spirits, and the getters expose
 * them. It picks the day's GOD12 officer from the month and day branches and reads that officer's
 * record. It maps each yi and ji key to its short name through NameExplainUtils, then adds spirits
 * computed from the fixed tables. setHourYiJi fills an hour's lists from a separate table keyed by
 * the hour's yellow-black spirit.
 */
package predictor.calendar;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import predictor.util.NameExplainUtils;
import predictor.utilies.ConstantData;

/**
 * 一日的宜、忌、吉神、凶煞。宜忌按当日所值建除十二神查表（日支与月支相同为建，依次除、满……闭），
 * 吉神凶煞另按月支、日干支推算。
 */
public class YiJi {
	public static final String[] GOD12 = { "建", "除", "满", "平", "定", "执", "破", "危", "成", "收", "开", "闭" };
	// 天德：按月支（子起）所在的干或支
	private static final String[] TIAN_DE = { "巳", "庚", "丁", "申", "壬", "辛", "亥", "甲", "癸", "寅", "丙", "乙" };
	// 月德：申子辰月壬、巳酉丑月庚、寅午戌月丙、亥卯未月甲（按月支序数%4）
	private static final String[] YUE_DE = { "壬", "庚", "丙", "甲" };
	// 天赦：春戊寅、夏甲午、秋戊申、冬甲子（按月支子起）
	private static final String[] TIAN_SHE = { "甲子", "甲子", "戊寅", "戊寅", "戊寅", "甲午", "甲午", "甲午", "戊申",
			"戊申", "戊申", "甲子" };

	/**
	 * These lists are filled only in the constructor. The getters return them directly, so changes
	 * a caller makes show up in this object.
	 */
	private List<String> yiList = new ArrayList<String>();
	private List<String> jiList = new ArrayList<String>();
	private List<String> goodGodList = new ArrayList<String>();
	private List<String> badGodList = new ArrayList<String>();

	/**
	 * @param monthDizi 月支
	 * @param chineseDay 日干支
	 * @param yi_ji_content 建除宜忌表
	 * @param new_yi_ji 宜忌名称表
	 */
	public YiJi(String monthDizi, String chineseDay, int yi_ji_content, int new_yi_ji, Context c) {
		int month = indexOf(monthDizi);
		int day = indexOf(String.valueOf(chineseDay.charAt(1)));
		String gan = String.valueOf(chineseDay.charAt(0));
		// The officer index is the branch distance from the month to the day; for example month 2
		// and day 5 give (5-2+12)%12 = 3, the fourth officer.
		Map<String, String> item = RawItems.find(c, yi_ji_content, "God12", GOD12[(day - month + 12) % 12]);
		if (item != null) {
			for (String s : RawItems.split(item.get("Yi")))
				yiList.add(NameExplainUtils.getYiJiExplain(s, new_yi_ji, c).shortName);
			for (String s : RawItems.split(item.get("Ji")))
				jiList.add(NameExplainUtils.getYiJiExplain(s, new_yi_ji, c).shortName);
			goodGodList.addAll(RawItems.split(item.get("GoodGod")));
			badGodList.addAll(RawItems.split(item.get("BadGod")));
		}
		String dizhi = ConstantData.DI_ZI[day];
		// 天德 can match either the day stem or the day branch, because its table mixes stems and
		// branches.
		if (TIAN_DE[month].equals(gan) || TIAN_DE[month].equals(dizhi))
			goodGodList.add(0, "天德");
		// Branches are grouped by their remainder mod 4; for example month 5 uses YUE_DE[1].
		if (YUE_DE[month % 4].equals(gan))
			goodGodList.add(0, "月德");
		// 天赦 needs the whole day gan-zhi to match the month's entry, not just the stem.
		if (TIAN_SHE[month].equals(chineseDay))
			goodGodList.add(0, "天赦");
		// 月厌：子月在子，逆行十二支
		if ((12 - month) % 12 == day)
			badGodList.add("月厌");
	}

	private static int indexOf(String dizhi) {
		for (int i = 0; i < ConstantData.DI_ZI.length; i++)
			if (ConstantData.DI_ZI[i].equals(dizhi))
				return i;
		// An unknown branch falls back to index 0, so it is treated as the first branch and no
		// error is raised.
		return 0;
	}

	/**
	 * 时辰的宜忌：按该时辰所值的黄黑道神查表
	 */
	public static void setHourYiJi(HourUtils.HourInfo info, Context c, int hour_yi_ji) {
		// The four lists are replaced before the early return, so nothing from an earlier call
		// survives. A null yellowBlack leaves all four lists empty.
		info.yiList = new ArrayList<String>();
		info.jiList = new ArrayList<String>();
		info.goodGodList = new ArrayList<String>();
		info.badGodList = new ArrayList<String>();
		if (info.yellowBlack == null)
			return;
		// Hour yi and ji are copied as they stand, without the short-name mapping applied to days.
		Map<String, String> item = RawItems.find(c, hour_yi_ji, "Name", info.yellowBlack);
		if (item != null) {
			info.yiList.addAll(RawItems.split(item.get("Yi")));
			info.jiList.addAll(RawItems.split(item.get("Ji")));
		}
		// The spirit itself is filed as good or bad by YELLOW membership, even when the table has
		// no record for it.
		if (YellowBlack.IsGoodYellowBlack(info.yellowBlack))
			info.goodGodList.add(info.yellowBlack);
		else
			info.badGodList.add(info.yellowBlack);
	}

	public List<String> getYiList() {
		return yiList;
	}

	public List<String> getJiList() {
		return jiList;
	}

	public List<String> getGoodGodList() {
		return goodGodList;
	}

	public List<String> getBadGodList() {
		return badGodList;
	}
}
