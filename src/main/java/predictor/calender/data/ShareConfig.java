/*
 * Static helpers over one private SharedPreferences file named "config" that hold app flags,
 * display settings, counters and a saved program order. Each setter opens an editor and commits
 * synchronously, and each getter supplies its own default when the key is absent. Some keys append
 * the app version or a yyyyMMdd date, so those flags start fresh per version or per day. getArea
 * may first overwrite the stored area from the device locale, and the program order is stored as
 * one '##'-joined string normalised by converList.
 */
package predictor.calender.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.utilies.Utilities;

public class ShareConfig {

	/**
	 * Preference keys; the *_CHECK flags default to true in their getters.
	 */
	public static final String ISFIRST_ENTER = "isFirstEnter";
	public static final String TRADITION_CHECK = "traditionCheck";
	public static final String CHINA_CHECK = "chinaCheck";
	public static final String WORD_CHECK = "wordCheck";
	public static final String BUDDHA_CHECK = "buddhaCheck";
	public static final String TAOISM_CHECK = "taoismCheck";
	public static final String FES24_CHECK = "fes24Check";
	public static final String SHOW_GANZI = "showGanzi";
	public static final String NEW_VERSION = "newVersion";
	public static final String FIRSTDAY_WEEk = "firstDayOfWeek";
	public static final String WEATHER_CHECK = "weatherCheck";
	public static final String LANGUAGE = "language";
	public static final String AREA = "area";
	public static final String HAS_NEW_VERSION = "hasNewVersion";
	public static final String START_CAL = "startCal";
	public static final String AREA_AUTO = "area_auto";

	public static final String EXIT_COUNT = "exitCount";
	public static final String EXIT_SHOW_COMMENT = "exitShowComment";

	/**
	 * Values for the LANGUAGE key; getLauguage returns 0 when nothing was stored, which is neither
	 * of these.
	 */
	public static final int TRADITIONAL_LANGUAGE = 2;
	public static final int SIMPLE_LANGEUAGE = 1;

	private static final String file_name = "config";

	/**
	 * Sets the flag to true; nothing in this class sets it back to false.
	 */
	public static void ShowMainCalendar(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean("ShowMainCalendar", true);
		edit.commit();
	}

	public static void ShowAppMain(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean("ShowAppMain", true);
		edit.commit();
	}

	public static boolean isShowAppMain(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		boolean restult = pre.getBoolean("ShowAppMain", false);
		return restult;
	}

	public static boolean isShowMainCalendar(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		boolean restult = pre.getBoolean("ShowMainCalendar", false);
		return restult;
	}

	public static boolean hasShowNewFunctionDescribe(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		// The key includes the version number, so after an update the flag reads false again;
		// showNewFunctionDescribe must build the identical key.
		boolean restult = pre.getBoolean("hasShowNewFunctionDescribe" + AppGetData.getVersionNum(c), false);
		return restult;
	}

	public static void showNewFunctionDescribe(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean("hasShowNewFunctionDescribe" + AppGetData.getVersionNum(c), true);
		edit.commit();
	}

	public static void setHasLocation(Context c, boolean isLocation) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean("hasLocation", isLocation);
		edit.commit();
	}

	public static boolean hasLocation(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		boolean restult = pre.getBoolean("hasLocation", false);
		return restult;
	}

	public static void setCalendarFrom(Context c, String from) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putString("CalendarFrom", from);
		edit.commit();
	}

	public static String getCalendarFrom(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		String restult = pre.getString("CalendarFrom", "");
		return restult;
	}

	/**
	 * Reads the stored total and writes it back increased by second; two calls racing can lose an
	 * addition, and a total past Integer.MAX_VALUE wraps negative.
	 */
	public static void addSecond(Context c, int second) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putInt("Second", getSecond(c) + second);
		edit.commit();
	}

	public static int getSecond(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		int restult = pre.getInt("Second", 0);
		return restult;
	}

	public static void initSecond(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putInt("Second", 0);
		edit.commit();
	}

	public static void setWeekFirstDay(Context c, int firstDay) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putInt(FIRSTDAY_WEEk, firstDay);
		edit.commit();
	}

	public static int getWeekFirstDay(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		// Defaults to 1 when no first day was saved.
		int restult = pre.getInt(FIRSTDAY_WEEk, 1);
		return restult;
	}

	public static void setArea(Context c, int area) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putInt(AREA, area);
		edit.commit();
	}

	public static void setAutoArea(Context c, boolean isAuto) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean(AREA_AUTO, isAuto);
		edit.commit();
	}

	public static boolean isAutoArea(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		// Defaults to true, so on a fresh install getArea derives the area from the locale.
		boolean restult = pre.getBoolean(AREA_AUTO, true);
		return restult;
	}

	/**
	 * While auto area is on, every call rewrites the stored area from the locale before reading
	 * it, so a value saved with setArea(c, int) only sticks after setAutoArea(c, false).
	 */
	public static int getArea(Context c) {

		if (isAutoArea(c)) {
			setArea(c);
		}

		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		int restult = pre.getInt(AREA, 0);
		return restult;
	}

	/**
	 * Country code CN gives 0, TW 1, HK 2, MY 3, SG 4; any other country falls back to 0.
	 */
	private static void setArea(Context c) {
		int newArea = 0;
		if ("CN".equals(Locale.getDefault().getCountry())) {
			newArea = 0;
		} else if ("TW".equals(Locale.getDefault().getCountry())) {
			newArea = 1;
		} else if ("HK".equals(Locale.getDefault().getCountry())) {
			newArea = 2;
		} else if ("MY".equals(Locale.getDefault().getCountry())) {
			newArea = 3;
		} else if ("SG".equals(Locale.getDefault().getCountry())) {
			newArea = 4;
		}
		setArea(c, newArea);
	}

	public static void setLanguage(Context c, int language) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putInt(LANGUAGE, language);
		edit.commit();
	}

	public static int getLauguage(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		int restult = pre.getInt(LANGUAGE, 0);
		return restult;
	}

	public static void setWeatherCheck(Context c, boolean isCheck) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean(WEATHER_CHECK, isCheck);
		edit.commit();
	}

	public static boolean getWeatherCheck(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		boolean restult = pre.getBoolean(WEATHER_CHECK, false);
		return restult;
	}

	public static void setStartCal(Context c, boolean startCal) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean(START_CAL, startCal);
		edit.commit();
	}

	public static boolean getStartCal(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		boolean restult = pre.getBoolean(START_CAL, false);
		return restult;
	}

	public static void setNewVersionName(Context c, String version) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putString(NEW_VERSION, version);
		edit.commit();
	}

	public static void setHasNewVersion(Context c, boolean hasNewVersion) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean(HAS_NEW_VERSION, hasNewVersion);
		edit.commit();
	}

	public static boolean getHasNewVersion(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		boolean restult = pre.getBoolean(HAS_NEW_VERSION, false);
		return restult;
	}

	public static String getNewVersionName(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		// Returns "0" when no version name was saved; the name and HAS_NEW_VERSION are stored
		// independently.
		String restult = pre.getString(NEW_VERSION, "0");
		return restult;
	}

	public static boolean isFirstEnter(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		// True until hasFirstEnter writes false; initFirstEnter restores true.
		boolean restult = pre.getBoolean(ISFIRST_ENTER, true);
		return restult;
	}

	public static void hasFirstEnter(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean(ISFIRST_ENTER, false);
		edit.commit();
	}

	public static void initFirstEnter(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean(ISFIRST_ENTER, true);
		edit.commit();
	}

	public static boolean getWordCheck(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		boolean restult = pre.getBoolean(WORD_CHECK, true);
		return restult;
	}

	public static void setWordCheck(Context c, boolean isCheck) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean(WORD_CHECK, isCheck);
		edit.commit();
	}

	public static boolean getChinaCheck(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		boolean restult = pre.getBoolean(CHINA_CHECK, true);
		return restult;
	}

	public static void setChinaCheck(Context c, boolean isCheck) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean(CHINA_CHECK, isCheck);
		edit.commit();
	}

	public static boolean getTraditionCheck(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		boolean restult = pre.getBoolean(TRADITION_CHECK, true);
		return restult;
	}

	public static void setTraditionCheck(Context c, boolean isCheck) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean(TRADITION_CHECK, isCheck);
		edit.commit();
	}

	public static boolean getBuddhaCheck(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		boolean restult = pre.getBoolean(BUDDHA_CHECK, true);
		return restult;
	}

	public static void setBuddhaCheck(Context c, boolean isCheck) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean(BUDDHA_CHECK, isCheck);
		edit.commit();
	}

	public static boolean getTaoismCheck(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		boolean restult = pre.getBoolean(TAOISM_CHECK, true);
		return restult;
	}

	public static void setTaoismCheck(Context c, boolean isCheck) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean(TAOISM_CHECK, isCheck);
		edit.commit();
	}

	public static boolean getFes24Check(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		boolean restult = pre.getBoolean(FES24_CHECK, true);
		return restult;
	}

	public static void setFes24Check(Context c, boolean isCheck) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean(FES24_CHECK, isCheck);
		edit.commit();
	}

	public static void setShowGanzi(Context c, boolean isShow) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean(SHOW_GANZI, isShow);
		edit.commit();
	}

	public static boolean getShowGanzi(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		// Unlike the *_CHECK flags, this defaults to false.
		boolean restult = pre.getBoolean(SHOW_GANZI, false);
		return restult;
	}

	/**
	 * Holds the joined order string; the separate "sortProgramshas" flag records whether it was
	 * ever written.
	 */
	public final static String SORT_PROGRAM = "sortPrograms";

	/**
	 * Seeds the order from the string array resource only when the flag is unset, so an existing
	 * saved order is kept.
	 */
	public static void initSortProgram(Context c) {
		if (!hasSortProgram(c)) {
			List<String> list = new ArrayList<String>();
			String[] array = c.getResources().getStringArray(R.array.jazz_artist_names);
			for (int i = 0; i < array.length; i++) {
				list.add(array[i]);
			}
			setSortProgram(c, list);
		}

	}

	/**
	 * Joins the converted entries with "##" and trims the trailing separator; ["a#b#c#x","d"] is
	 * stored as "a#b#c#1##d". Entries must not contain "##", or they split into several on
	 * reading.
	 */
	public static void setSortProgram(Context c, List<String> list) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		StringBuffer sb = new StringBuffer();
		List<String> converlist = converList(c, list);
		for (int i = 0; i < converlist.size(); i++) {
			sb.append(converlist.get(i) + "##");
		}
		String re;
		if (sb.toString().endsWith("##")) {
			re = sb.toString().substring(0, sb.toString().length() - 2);
		} else {
			re = sb.toString();
		}

		edit.putString(SORT_PROGRAM, re);
		edit.putBoolean("sortProgramshas", true);
		edit.commit();
	}

	/**
	 * Entries with exactly four '#'-separated parts get their last character replaced by "1" until
	 * the first entry with another part count is seen, and by "0" after it; other entries are
	 * copied unchanged. ["p#q#r#0","bad","s#t#u#1"] becomes ["p#q#r#1","bad","s#t#u#0"]. split
	 * drops trailing empty parts, so "a#b#c#" counts as three parts.
	 */
	private static List<String> converList(Context c, List<String> list) {
		List<String> sortList = new ArrayList<String>();
		boolean isSort = true;
		for (String str : list) {
			if (str.split("#").length != 4) {
				sortList.add(str);
				isSort = false;
			} else {
				if (isSort) {
					sortList.add(str.substring(0, str.length() - 1) + "1");
				} else {
					sortList.add(str.substring(0, str.length() - 1) + "0");
				}
			}
		}
		return sortList;
	}

	/**
	 * With nothing stored, the empty string splits into one element, so the result is a list
	 * holding a single empty string, not an empty list.
	 */
	public static List<String> getSortProgram(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		String result = pre.getString(SORT_PROGRAM, "");
		String[] array = result.split("##");
		List<String> list = new ArrayList<String>();
		for (String str : array) {
			list.add(str);
		}
		return list;
	}

	/**
	 * Clears only the flag; the saved string stays, so getSortProgram still returns it until
	 * initSortProgram reseeds.
	 */
	public static void clearSortProgram(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean("sortProgramshas", false);
		edit.commit();
	}

	public static boolean hasSortProgram(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		boolean has = pre.getBoolean("sortProgramshas", false);
		return has;
	}

	public static void setTodayStr(Context c, String str) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putString("today", str);
		edit.commit();
	}

	public static String getTodayStr(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		String today = pre.getString("today", "");
		return today;
	}

	public static boolean hasAddShort(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		// The version number prefixes the key, so each new version starts with false.
		boolean result = pre.getBoolean(AppGetData.getVersionNum(c) + "hasAddShort", false);
		return result;
	}

	public static void AddShort(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean(AppGetData.getVersionNum(c) + "hasAddShort", true);
		edit.commit();
	}

	public static boolean toDayFesHasPush(Context c, Date date) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		// One key per day, so a push recorded for one date does not affect the next; old day keys
		// remain in the file.
		boolean result = pre.getBoolean(GetDateString(date) + "fesHasPush", false);
		return result;
	}

	public static void WritetoDayFesPush(Context c, Date date) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean(GetDateString(date) + "fesHasPush", true);
		edit.commit();
	}

	public static String GetDateString(Date date) {
		// A new formatter per call, as SimpleDateFormat instances are not thread-safe; it uses the
		// default locale and time zone.
		SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd");
		String s = format2.format(date);
		return s;
	}

	public static void setExitCount(Context c, int count) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		// Keyed by version code, so the count starts again at 0 after an update.
		edit.putInt(EXIT_COUNT + Utilities.GetVersionCode(c), count);
		edit.commit();
	}

	public static int getExitCount(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		int result = pre.getInt(EXIT_COUNT + Utilities.GetVersionCode(c), 0);
		return result;
	}

	public static void setExitShowComment(Context c, boolean isShow) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		SharedPreferences.Editor edit = pre.edit();
		edit.putBoolean(EXIT_SHOW_COMMENT + Utilities.GetVersionCode(c), isShow);
		edit.commit();
	}

	public static boolean getExitShowComment(Context c) {
		SharedPreferences pre = c.getSharedPreferences(file_name, c.MODE_PRIVATE);
		// Defaults to true for each version until set otherwise.
		boolean result = pre.getBoolean(EXIT_SHOW_COMMENT + Utilities.GetVersionCode(c), true);
		return result;
	}
}
