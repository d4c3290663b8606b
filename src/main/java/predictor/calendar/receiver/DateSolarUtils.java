/*
 * Converts Chinese lunar day names to the numbers 1 to 30 and lunar month names to 1 to 12,
 * returning 0 for any name that is not listed; the two static methods are independent and keep no
 * state.
 */
package predictor.calendar.receiver;

public class DateSolarUtils {
	/**
	 * 农历日名（初一、十五、廿三等）换算为日期数字，无法识别时返回0
	 */
	public static int DayLunarToSolarInt(String day) {
		int dateday = 0;
		// Switching on a null string throws NullPointerException, so callers must pass a non-null
		// name.
		switch (day) {
		case "初一":
			dateday = 1;
			break;
		case "初二":
			dateday = 2;
			break;
		case "初三":
			dateday = 3;
			break;
		case "初四":
			dateday = 4;
			break;
		case "初五":
			dateday = 5;
			break;
		case "初六":
			dateday = 6;
			break;
		case "初七":
			dateday = 7;
			break;
		case "初八":
			dateday = 8;
			break;
		case "初九":
			dateday = 9;
			break;
		case "初十":
			dateday = 10;
			break;
		case "十一":
			dateday = 11;
			break;
		case "十二":
			dateday = 12;
			break;
		case "十三":
			dateday = 13;
			break;
		case "十四":
			dateday = 14;
			break;
		case "十五":
			dateday = 15;
			break;
		case "十六":
			dateday = 16;
			break;
		case "十七":
			dateday = 17;
			break;
		case "十八":
			dateday = 18;
			break;
		case "十九":
			dateday = 19;
			break;
		// Day 20 is matched only by the single character 廿, so the spelling 二十 falls through and
		// returns 0.
		case "廿":
			dateday = 20;
			break;
		case "廿一":
			dateday = 21;
			break;
		case "廿二":
			dateday = 22;
			break;
		case "廿三":
			dateday = 23;
			break;
		case "廿四":
			dateday = 24;
			break;
		case "廿五":
			dateday = 25;
			break;
		case "廿六":
			dateday = 26;
			break;
		case "廿七":
			dateday = 27;
			break;
		case "廿八":
			dateday = 28;
			break;
		case "廿九":
			dateday = 29;
			break;
		case "三十":
			dateday = 30;
			break;
		}
		return dateday;
	}
	/**
	 * 农历月名（正、二……十二，可带闰）换算为月份数字，无法识别时返回0
	 */
	public static int MonthLunarToSolarInt(String month) {
		int datemouth = 0;
		// Drops the leading 闰 and keeps the rest of the name, so leap and ordinary
		// months map to the same number.
		if(month.contains("闰")){
			// Only the first character is removed, so this assumes 闰 comes first: 闰四 becomes 四 and
			// returns 4.
			month=month.substring(1);
		}
		// Month names not listed here, such as 冬 or 腊, match no case and return 0.
		switch (month) {
		case "正":
			datemouth = 1;
			break;
		case "二":
			datemouth = 2;
			break;
		case "三":
			datemouth = 3;
			break;
		case "四":
			datemouth = 4;
			break;
		case "五":
			datemouth = 5;
			break;
		case "六":
			datemouth = 6;
			break;
		case "七":
			datemouth = 7;
			break;
		case "八":
			datemouth = 8;
			break;
		case "九":
			datemouth = 9;
			break;
		case "十":
			datemouth = 10;
			break;
		case "十一":
			datemouth = 11;
			break;
		case "十二":
			datemouth = 12;
			break;
		}
		return  datemouth;

	}
	
	
}
