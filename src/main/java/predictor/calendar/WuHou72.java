/*
 * Finds the 72-hou slot for a date. It walks back through the term table to the latest term on or
 * before the day and counts whole days since that term. It turns the count into one of three
 * five-day slots, which picks an entry from the term's Hou list in the resource.
 */
package predictor.calendar;

import android.content.Context;

import java.util.Date;
import java.util.List;
import java.util.Map;

import predictor.fate.CalUtils;

/**
 * 七十二候：每个节气分三候，每候五日
 */
public class WuHou72 {
	public static class WuHouInfo {
		public String solarTerm;
		/** 节气内的第几候，0到2 */
		public int index;
		public String hou;
	}

	public static WuHouInfo getWuHou72(Date date, int resId, Context c) {
		WuHouInfo info = new WuHouInfo();
		Date day = SolarTermsUtils.RemoveDetail(date);
		XSolarTermsInfo[] terms = SolarTermsData.X_SOLARTERM_ARRAY;
		// 当天或之前最近交的节气
		int i = Math.min(SolarTermsUtils.getStartIndex(CalUtils.getYear(date)) + 24, terms.length) - 1;
		// Steps back while the term falls after the day. It stops at index 0 at the latest, so a
		// day before the table's first term still measures from that first term.
		while (i > 0 && terms[i].getSolarDate(true).after(day))
			i--;
		// Both values are local midnights, so dividing by the milliseconds in a day gives the
		// whole days since the term.
		long days = (day.getTime() - terms[i].getSolarDate(true).getTime()) / 86400000L;
		info.solarTerm = terms[i].name;
		// Clamped to 0..2, so days 0-4 give 0, days 5-9 give 1, and day 10 or later gives 2. A
		// count of 12 gives 2, and so does anything past 15.
		info.index = (int) Math.max(0, Math.min(2, days / 5));
		Map<String, String> item = RawItems.find(c, resId, "Term", info.solarTerm);
		if (item != null) {
			List<String> hous = RawItems.split(item.get("Hou"));
			// hou stays null when the term has no record. The record's Hou list must hold at least
			// index+1 entries.
			info.hou = hous.get(info.index);
		}
		return info;
	}
}
