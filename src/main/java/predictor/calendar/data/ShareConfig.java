/*
 * Reads and writes app settings and one-off flags in the private SharedPreferences file named
 * config, mostly as getter and setter pairs. Setters open an editor, put their value and commit
 * synchronously. Getters return a fixed default when the key is absent, so a fresh install sees
 * those defaults. Several keys are built by appending a version value, a formatted date or a
 * caller string, so those flags start over per version, per day or per caller key. Most methods
 * are static synchronized and so serialize on the class lock.
 */
package predictor.calendar.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.util.Utilities;

public class ShareConfig {
	/**
	 * Every method here shares this one preferences file, so each key used below must stay unique
	 * within it.
	 */
	private static final String file_name = "config";

	/**
	 * getLauguage returns 0 when no language was saved, which matches neither this value nor
	 * TRADITIONAL_LANGUAGE.
	 */
	public final static int SIMPLE_LANGEUAGE = 1;// 简体中的标识
	public final static int TRADITIONAL_LANGUAGE = 2;// 繁体中的标识
	public static final String SORT_PROGRAM = "sortPrograms";
	public static final String SHOW_GANZI = "showGanzi";
	public static final String SHOW_COMMON_FESTIVAL = "showCommonFestival";
	public static final String CHINA_CHECK = "chinaCheck";
	public static final String WORD_CHECK = "wordCheck";
	public static final String TRADITION_CHECK = "traditionCheck";
	public static final String BUDDHA_CHECK = "buddhaCheck";
	public static final String TAOISM_CHECK = "taoismCheck";
	public static final String FES24_CHECK = "fes24Check";
	public static final String NEW_VERSION = "newVersion";
	public static final String HAS_NEW_VERSION = "hasNewVersion";
	public static final String LANGUAGE = "language";
	public static final String AREA = "area";
	public static final String AREA_AUTO = "area_auto";
	public static final String FIRSTDAY_WEEk = "firstDayOfWeek";
	
	public static final String EXIT_COUNT = "exitCount";
	public static final String EXIT_SHOW_COMMENT = "exitShowComment";
	public static final String SWIPELISTVIEW_HINT = "swipelistviewHint";
	public static final String WEATHER_CHECK = "weatherCheck";
	public static final String CALENDAR_CHECK = "calendarCheck";
	public static final String CHOOSE_CONDITION = "chooseCondition";
	/**
	 * Its value equals the literal key used by setStartCal and getStartCal, so either spelling
	 * reaches the same entry.
	 */
	public static final String START_CAL = "startCal";

	/**
	 * 是否显示appMainActivity
	 * 
	 * @param context
	 */
	public static final synchronized boolean isShowAppMain(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		// Returns false until ShowAppMain has run once. No method here sets the flag back to
		// false.
		return localSharedPreferences.getBoolean("ShowAppMain", false);
	}

	/**
	 * 设置是否显示appMainActivity
	 * 
	 * @param context
	 */
	public static final synchronized void ShowAppMain(Context context) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putBoolean("ShowAppMain", true);
		editor.commit();
	}

	/**
	 * 是否已展示过该版本的新功能介绍
	 * 
	 * @param context
	 */
	public static final synchronized boolean hasShowNewFunctionDescribe(
			Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		// The key carries the version number from AppGetData. After that number changes, the
		// lookup hits a new key and returns false again.
		return localSharedPreferences.getBoolean(
				"hasShowNewFunctionDescribe" + AppGetData.getVersionNum(context),
				false);
	}

	/**
	 * 设置该版本新功能介绍已经显示过
	 * 
	 * 
	 * @param context
	 */
	public static final synchronized void showNewFunctionDescribe(Context context) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		// Must build the same version-suffixed key as hasShowNewFunctionDescribe, or the flag
		// would never be read back.
		editor.putBoolean(
				"hasShowNewFunctionDescribe" + AppGetData.getVersionNum(context),
				true);
		editor.commit();
	}

	/**
	 * 保存是否有定位信息
	 * 
	 * @param context
	 * @param isfirst
	 */
	public static final synchronized void setHasLocation(Context context,
			boolean isfirst) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		// Stores the caller's value as given. hasLocation reads it back, with false as the
		// default.
		editor.putBoolean("hasLocation", isfirst);
		editor.commit();
	}

	/**
	 * 判断是否有定位信息
	 * 
	 * @param context
	 */
	public static final synchronized boolean hasLocation(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		return localSharedPreferences.getBoolean("hasLocation", false);
	}

	/**
	 * 配置秒读数
	 * 
	 * @param context
	 */
	public static final synchronized void addSecond(Context context, int sec) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		// This is a read-modify-write that stores the saved total plus sec, starting from 0 when
		// nothing is stored. For example, a stored 30 with sec 15 becomes 45. Because the method
		// is synchronized on the class, two addSecond calls in one process cannot both read the
		// same old total. The nested getSecond takes the same reentrant lock, so it does not
		// block.
		editor.putInt("Second", getSecond(context) + sec);
		editor.commit();
	}

	/**
	 * 配置秒读数
	 * 
	 * @param context
	 */
	public static final synchronized int getSecond(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		return localSharedPreferences.getInt("Second", 0);
	}

	/**
	 * 配置秒读数
	 * 
	 * @param context
	 */
	public static final synchronized void initSecond(Context context) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		// Sets the total that addSecond accumulates back to 0.
		editor.putInt("Second", 0);
		editor.commit();
	}
	
	/**
	 * 配置一周的第一天
	 * 
	 * @param context
	 */
	public static final synchronized void setWeekFirstDay(Context context, int firstDay) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putInt(FIRSTDAY_WEEk, firstDay);
		editor.commit();
	}
	
	/**
	 * 配置一周的第一天
	 * 
	 * @param context
	 */
	public static final synchronized int getWeekFirstDay(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		// Returns 1 when no first day has been saved.
		return localSharedPreferences.getInt(FIRSTDAY_WEEk, 1);
	}
	
	/**
	 * 设置地区代号
	 * 
	 * @param context
	 * @param areaCode
	 */
	public static final synchronized void setAreaCode(Context context,
			String areaCode) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		// While isAutoArea is true, the next getAreaCode call overwrites this value with the
		// locale country. A manual code only lasts after setAutoArea(context, false).
		editor.putString(AREA, areaCode);
		editor.commit();
	}

	/**
	 * 设置是否自动检测地区
	 * 
	 * @param context
	 * @param auto
	 */
	public static final synchronized void setAutoArea(Context context,
			boolean auto) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putBoolean(AREA_AUTO, auto);
		editor.commit();
	}

	/**
	 * 是否为自动检测地区
	 * 
	 * @param context
	 */
	public static final synchronized boolean isAutoArea(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		// Defaults to true, so automatic detection stays on until it is switched off.
		return localSharedPreferences.getBoolean(AREA_AUTO, true);
	}

	/**
	 * 获取区域代号
	 * 
	 * @param context
	 */
	public static final synchronized String getAreaCode(Context context) {
		
		// In auto mode, every read first stores the current default locale's country. For example,
		// a zh_TW locale stores TW and then returns TW.
		if(isAutoArea(context)){
			setAreaCode(context);
		}
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		
		try{
			// CN comes back only when the key is absent or the read throws. A stored empty country
			// string comes back as empty, not as CN.
			return localSharedPreferences.getString(AREA, "CN");
		}catch (Exception e) {
		}
		return "CN";
	}

	/**
	 * 配置地区
	 * 
	 * @param context
	 */
	private static final synchronized void setAreaCode(Context context) {

		Locale locale = Locale.getDefault();
		// getCountry gives the locale's region code, or an empty string when the locale has none.
		String country = locale.getCountry();// 地区代号
		setAreaCode(context, country);
	}

	/**
	 * 配置语言
	 * 
	 * @param context
	 */
	public static final synchronized void setLanguage(Context context, int lang) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putInt(LANGUAGE, lang);
		editor.commit();
	}

	/**
	 * 获取语言
	 * 
	 * @param context
	 */
	public static final synchronized int getLauguage(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		// Returns 0 when no language has been saved.
		return localSharedPreferences.getInt(LANGUAGE, 0);
	}

	/**
	 * 设置新版本名
	 * 
	 * @param context
	 * @param versionName
	 */
	public static final synchronized void setNewVersionName(Context context,
			String versionName) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putString(NEW_VERSION, versionName);
		editor.commit();
	}

	/**
	 * 是否有新版本
	 * 
	 * @param context
	 * @param has
	 */
	public static final synchronized void setHasNewVersion(Context context,
			boolean has) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putBoolean(HAS_NEW_VERSION, has);
		editor.commit();
	}

	/**
	 * 获取是否有新版本
	 * 
	 * @param context
	 */
	public static final synchronized boolean getHasNewVersion(Context context) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		return localSharedPreferences.getBoolean(HAS_NEW_VERSION, false);
	}

	/**
	 * 获取新版本名
	 * 
	 * @param context
	 */
	public static final synchronized String getNewVersionName(Context context) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		// Returns the string 0 when no version name has been saved.
		return localSharedPreferences.getString(NEW_VERSION, "0");
	}

	/**
	 * 配置单词
	 * 
	 * @param context
	 */
	public static final synchronized boolean getWordCheck(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		// This toggle and the five festival toggles below all default to true, so each reads as on
		// until it is set to false.
		return localSharedPreferences.getBoolean(WORD_CHECK, true);
	}

	/**
	 * 配置单词
	 * 
	 * @param context
	 */
	public static final synchronized void setWordCheck(Context context,
			boolean ischecked) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putBoolean(WORD_CHECK, ischecked);
		editor.commit();
	}

	/**
	 * 配置中国传统节日
	 * 
	 * @param context
	 */
	public static final synchronized boolean getChinaCheck(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		return localSharedPreferences.getBoolean(CHINA_CHECK, true);
	}

	/**
	 * 配置中国传统节日
	 * 
	 * @param context
	 */
	public static final synchronized void setChinaCheck(Context context,
			boolean ischecked) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putBoolean(CHINA_CHECK, ischecked);
		editor.commit();
	}

	/**
	 * 配置中国传统节日
	 * 
	 * @param context
	 */
	public static final synchronized boolean getTraditionCheck(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		return localSharedPreferences.getBoolean(TRADITION_CHECK, true);
	}

	/**
	 * 配置中国传统节日
	 * 
	 * @param context
	 */
	public static final synchronized void setTraditionCheck(Context context,
			boolean ischecked) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putBoolean(TRADITION_CHECK, ischecked);
		editor.commit();
	}

	/**
	 * 配置中国传统节日
	 * 
	 * @param context
	 */
	public static final synchronized boolean getBuddhaCheck(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		return localSharedPreferences.getBoolean(BUDDHA_CHECK, true);
	}

	/**
	 * 配置中国传统节日
	 * 
	 * @param context
	 */
	public static final synchronized void setBuddhaCheck(Context context,
			boolean ischecked) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putBoolean(BUDDHA_CHECK, ischecked);
		editor.commit();
	}

	/**
	 * 配置中国传统节日
	 * 
	 * @param context
	 */
	public static final synchronized boolean getTaoismCheck(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		return localSharedPreferences.getBoolean(TAOISM_CHECK, true);
	}

	/**
	 * 配置中国传统节日
	 * 
	 * @param context
	 */
	public static final synchronized void setTaoismCheck(Context context,
			boolean ischecked) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putBoolean(TAOISM_CHECK, ischecked);
		editor.commit();
	}

	/**
	 * 配置中国传统节日
	 * 
	 * @param context
	 */
	public static final synchronized boolean getFes24Check(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		return localSharedPreferences.getBoolean(FES24_CHECK, true);
	}
	
	/**
	 * 配置中国传统节日
	 * 
	 * @param context
	 */
	public static final synchronized void setFes24Check(Context context,
			boolean ischecked) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putBoolean(FES24_CHECK, ischecked);
		editor.commit();
	}

	/**
	 * 配置公历常见节日
	 * 
	 * @param context
	 */
	public static final synchronized void setShowCommonFestival(Context context,
			boolean showCommon) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putBoolean(SHOW_COMMON_FESTIVAL, showCommon);
		editor.commit();
	}

	public static final synchronized boolean getShowCommonFestival(
			Context context) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		// Defaults to true when never set.
		return localSharedPreferences.getBoolean(SHOW_COMMON_FESTIVAL, true);
	}

	/**
	 * 配置日期显示干支
	 * 
	 * @param context
	 */

	public static final synchronized void setShowGanzi(Context context,
			boolean showGanzi) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putBoolean(SHOW_GANZI, showGanzi);
		editor.commit();
	}

	public static final synchronized boolean getShowGanzi(Context context) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		// Unlike the festival toggles, this one defaults to false.
		return localSharedPreferences.getBoolean(SHOW_GANZI, false);
	}

	/**
	 * 初始化日历项目排序
	 * 
	 * @param context
	 */

	public static final synchronized void initSortProgram(Context context) {
		// Leaves an existing order alone. hasSortProgram also returns false when the stored count
		// no longer fits the resource array, and in that case this rebuilds the order from that
		// array.
		if (hasSortProgram(context))
			return;
		List<String> listString = new ArrayList<String>();
		String newproject[] = context.getResources().getStringArray(
				R.array.jazz_artist_names);
		for (int i = 0; i < newproject.length; i++) {
			listString.add(newproject[i]);
		}
		// Saves through setSortProgram, so the resource entries are also rewritten by converList
		// before being stored.
		setSortProgram(context, listString);
	}

	/**
	 * 设置日历项目排序，各项以##分隔
	 * 
	 * @param context
	 */

	public static final synchronized void setSortProgram(Context context,
			List<String> listSort) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		StringBuffer sb = new StringBuffer();
		// Entries are normalized before joining, as described in converList.
		List<String> listAdd = converList(context, listSort);
		for (int i = 0; i < listAdd.size(); i++) {
			sb.append(listAdd.get(i) + "##");
		}
		// Joins the entries with ## and trims the trailing separator. For example, [a#b#c#0, x]
		// becomes a#b#c#1##x. An empty list stores an empty string.
		editor.putString(SORT_PROGRAM,
				sb.toString().endsWith("##") ? sb.toString().substring(0,
						sb.toString().length() - 2) : sb.toString());
		// The separate has flag lets hasSortProgram tell a saved order from one that was never
		// saved. This is needed because getSortProgram returns one empty entry even when nothing
		// was stored.
		editor.putBoolean(SORT_PROGRAM + "has", true);
		editor.commit();
	}

	/**
	 * 转换下老数据
	 * 
	 * @param context
	 */

	private static final synchronized List<String> converList(Context context,
			List<String> listSort) {
		List<String> listAdd = new ArrayList<String>();
		boolean isnew = true;
		for (String s : listSort) {
			// An entry counts as four-part when splitting on # gives exactly four pieces. Split
			// drops trailing empty pieces, so a#b#c# yields only three. Any other entry is kept
			// unchanged and turns isnew off for every entry after it.
			if (s.split("#").length != 4) {
				isnew = false;
				listAdd.add(s);
			} else {
				// The last character of a four-part entry becomes 1 while no other-format entry
				// has been seen, and 0 once one has. For example, [p#q#r#0, old, s#t#u#1] becomes
				// [p#q#r#1, old, s#t#u#0].
				if (isnew) {
					listAdd.add(s.substring(0, s.length() - 1) + "1");
				} else {
					listAdd.add(s.substring(0, s.length() - 1) + "0");
				}
			}
		}
		return listAdd;
	}

	/**
	 * 获取日历项目排序
	 * 
	 * @param context
	 */

	public static final synchronized List<String> getSortProgram(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		String mString = localSharedPreferences.getString(SORT_PROGRAM, "");
		// An empty stored value splits into a single empty string. So when no order has been
		// saved, the result is a list holding one empty entry, not an empty list.
		String[] mStrings = mString.split("##");
		List<String> mString2 = new ArrayList<String>();
		for (String s : mStrings) {
			// Entries containing either of these two labels are dropped from every result,
			// although they remain in the stored string.
			if (!s.contains("日程记事") && !s.contains("每日宜忌"))
				mString2.add(s);
		}
		return mString2;
	}

	/**
	 * 判断是否有项目排序
	 * 
	 * @param context
	 */
	public static final synchronized boolean hasSortProgram(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		boolean has = localSharedPreferences.getBoolean(SORT_PROGRAM + "has",
				false);
		// The stored order counts only when, after getSortProgram's filtering, it has exactly one
		// entry fewer than the resource array. Any other count returns false, whatever the flag
		// says.
		if (context.getResources().getStringArray(R.array.jazz_artist_names).length - 1 != getSortProgram(
				context).size())
			return false;
		return has;
	}

	/**
	 * setTodayStr
	 * 
	 * @param context
	 */
	public static final synchronized void setTodayStr(Context context,
			String todayStr) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putString("today", todayStr);
		editor.commit();
	}

	/**
	 * getTodayStr
	 * 
	 * @param context
	 */

	public static final synchronized String getTodayStr(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		// Returns an empty string when nothing has been saved.
		return localSharedPreferences.getString("today", "");
	}

	/**
	 * 判断是是否添加桌面快捷方式
	 * 
	 * @param context
	 */
	public static final synchronized boolean hasAddShort(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		// The key is the version number followed by hasAddShort, so each new version number starts
		// out false.
		return localSharedPreferences.getBoolean(AppGetData
				.getVersionNum(context)
				+ "hasAddShort", false);
	}

	/**
	 * 设置已经添加桌面快捷方式
	 * 
	 * @param context
	 */
	public static final synchronized void AddShort(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putBoolean(
				AppGetData.getVersionNum(context) + "hasAddShort", true);
		editor.commit();
	}

	/**
	 * 判断是是否添今日节日已经Push
	 * 
	 * @param context
	 */
	public static final synchronized boolean toDayFesHasPush(Context context,
			Date date) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		// The key is the yyyyMMdd form of date followed by fesHasPush, giving one flag per
		// calendar day. WritetoDayFesPush must build the same key.
		return localSharedPreferences.getBoolean(GetDateString(date)
				+ "fesHasPush", false);
	}

	/**
	 * 写入今日节日已经Push
	 * 
	 * @param context
	 */
	public static final synchronized void WritetoDayFesPush(Context context,
			Date date) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putBoolean(GetDateString(date) + "fesHasPush", true);
		editor.commit();
	}

	/**
	 * 获取日期的字符串 格式为yyyyMMdd型
	 * 
	 * @param date
	 * @return
	 */
	public static final synchronized String GetDateString(Date date) {
		// A new formatter is created on each call, so no SimpleDateFormat instance, which holds
		// mutable state, is shared. It uses the default time zone, so the same instant can map to
		// different days on devices set to different zones.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		return sdf.format(date);
	}

	/**
	 * 设置退出计数
	 * 
	 * @param context
	 */

	public static final synchronized void setExitCount(Context context, int count) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		// The count is stored per value of Utilities.GetVersionCode, so it reads as 0 again once
		// that value changes. getExitCount must use the same suffix.
		editor.putInt(EXIT_COUNT+ Utilities.GetVersionCode(context), count);
		editor.commit();
	}
	
	/**
	 * 获取退出计数
	 * 
	 * @param context
	 */

	public static final synchronized int getExitCount(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		return localSharedPreferences.getInt(EXIT_COUNT+ Utilities.GetVersionCode(context), 0);
	}
	
	/**
	 * 设置退出是否显示评论
	 * 
	 * @param context
	 */

	public static final synchronized void setExitShowComment(Context context, boolean isShow) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putBoolean(EXIT_SHOW_COMMENT, isShow);
		editor.commit();
	}
	
	/**
	 * 是否显示评论
	 * 
	 * @param context
	 */

	public static final synchronized boolean getExitShowComment(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		// Returns true until it is set to false.
		return localSharedPreferences.getBoolean(EXIT_SHOW_COMMENT, true);
	}
	
	/**
	 * 设置listswipeView是否第一次提示
	 * 
	 * @param context
	 */

	public static final synchronized void setSwipelistviewHint(Context context, boolean isShow) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putBoolean(SWIPELISTVIEW_HINT, isShow);
		editor.commit();
	}
	
	/**
	 * 获取listswipeView是否第一次提示
	 * 
	 * @param context
	 */

	public static final synchronized boolean getSwipelistviewHint(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		// Returns true until it is set to false.
		return localSharedPreferences.getBoolean(SWIPELISTVIEW_HINT, true);
	}
	
	/**
	 * 设置当前日历搜索条件
	 * 
	 * @param context
	 */
	public static final synchronized void setChooseCondition(Context context,  String keyChoose, String chooseCondition) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		// The caller's keyChoose is appended to the prefix, so each key string holds its own
		// condition. getChooseCondition must pass the same string to read it back.
		editor.putString(CHOOSE_CONDITION + keyChoose, chooseCondition);
		editor.commit();
	}
	
	/**
	 * 获取当前日历搜索条件
	 * 
	 * @param context
	 */

	public static final synchronized String getChooseCondition(Context context, String keyString) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		// Returns an empty string when nothing has been saved under that key.
		return localSharedPreferences.getString(CHOOSE_CONDITION+ keyString, "");
	}
	
	/**
	 * 是否第一次进入程序
	 * 
	 * 
	 * @param context
	 */
	public static final synchronized boolean isFirstEnter(Context context) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		// Reads ISFIRST_ENTER, which is declared just below; a method may refer to a static field
		// declared later in the class. The flag is true until hasFirstEnter runs, and
		// initFirstEnter sets it back to true.
		return localSharedPreferences.getBoolean(ISFIRST_ENTER, true);
	}

	public static final String ISFIRST_ENTER = "isFirstEnter";

	/**
	 * 已经开过启动页
	 * 
	 * @param context
	 */

	public static final synchronized void hasFirstEnter(Context context) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putBoolean(ISFIRST_ENTER, false);
		editor.commit();
	}
	
	/**
	 * 进入时重新开启启动页
	 * 
	 * @param context
	 */

	public static final synchronized void initFirstEnter(Context context) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		editor.putBoolean(ISFIRST_ENTER, true);
		editor.commit();
	}
	
	/**
	 * 天气默认选项
	 * 
	 * 
	 * @param context
	 */
	public static void setWeatherCheck(Context context, boolean check){
		// Unlike most methods here, the weather and calendar pairs are not synchronized, so they
		// do not take the class lock.
		SharedPreferences preference = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = preference.edit();
		editor.putBoolean(WEATHER_CHECK, check);
		editor.commit();
	}
	
	/**
	 * 获取天气默认选项
	 * 
	 * 
	 * @param context
	 */
	public static boolean getWeatherCheck(Context context){
		SharedPreferences preference = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		// Defaults to false.
		return preference.getBoolean(WEATHER_CHECK, false);
	}
	
	/**
	 * 农历默认选项
	 * 
	 * 
	 * @param context
	 */
	public static void setCalendarCheck(Context context, boolean check){
		SharedPreferences preference = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = preference.edit();
		editor.putBoolean(CALENDAR_CHECK, check);
		editor.commit();
	}
	
	/**
	 * 获取农历默认选项
	 * 
	 * 
	 * @param context
	 */
	public static boolean getCalendarCheck(Context context){
		SharedPreferences preference = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		// Defaults to false.
		return preference.getBoolean(CALENDAR_CHECK, false);
	}
	
	
	/**
	 * 设置是否进入开始计数
	 * 
	 * 
	 * @param context
	 */
	public static final synchronized void setStartCal(Context context, boolean cal) {

		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		Editor editor = localSharedPreferences.edit();
		// This literal equals the value of START_CAL.
		editor.putBoolean("startCal", cal);
		editor.commit();
	}

	/**
	 * 获取是否进入开始计数
	 * 
	 * 
	 * @param context
	 */
	public static final synchronized boolean getStartCal(Context context) {
		SharedPreferences localSharedPreferences = context
				.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		return localSharedPreferences.getBoolean("startCal", false);
	}
	
}
