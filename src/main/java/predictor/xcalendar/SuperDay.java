/*
 * Collects one day's almanac data. InitAllData first derives the year, month, day and hour pillars
 * from an XDate, and from them the two element fields, the year's animal and the lunar month and
 * day texts. The remaining fields (Yi/Ji lists, gods, directions, hour luck, nine stars and
 * others) then come either from precomputed rows in an SQLite database or from helper classes such
 * as YiJi, CongSha and Star9. The private parsers rebuild the "#"-separated database strings into
 * lists and arrays, mirroring the formats WriteSuperDay writes. Getters that take a Context, apart
 * from getBabyGodDes, ignore it and return stored fields.
 */
package predictor.xcalendar;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fate.power.ReUtils;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.fate.CalUtils;
import predictor.utilies.ConstantData;
import predictor.utilies.Utilities;

public class SuperDay implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * These are the mode values for InitAllData. Mode 0 always computes, and mode 1 prefers
	 * database rows when IsDateInDB accepts the date.
	 */
	public static final int MODE_CALCULATE = 0;
	public static final int MODE_AUTO = 1;
	private XDate xdate;
	private Date date;
	/**
	 * InitAllData sets these to 2015-10-01 and 2017-12-31, and they are only exposed through
	 * getStartDate and getEndDate.
	 */
	private Date START_DATE, END_DATE;
	private boolean isMonth30;
	private String chineseYear, chineseMonth, chineseDay, chineseHour,
			animalYear, lunarMonth, lunarDay, shaAge, shaDirection,
			congAnimal1, congAnimal2, animal28, babyGodDirection,
			babyGodLocation, naYin, luckyAnimal6, tianGanElement,
			diziElement, yellowBlack, god12;
	private String[] luckyAnimal3;
	private List<String> yiList, jiList, goodGodList, badGodList;
	private YiJi yiji;
	private Star9.StarInfo[][] star9;
	private List<HourUtils.HourInfo> hourList;
	private LuckyGodDirection.GoodGodExplainInfo[] LuckyGodList;

	@SuppressWarnings("static-access")
	public SuperDay(Date d, Context c) {
		InitAllData(d, this.MODE_CALCULATE, c);
	}

	public SuperDay(Date d, int mode, Context c) {
		InitAllData(d, mode, c);
	}

	public XDate getXdate() {
		return xdate;
	}

	public Date getDate() {
		return date;
	}

	public void InitAllData(Date d, int mode, Context c) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		try {
			// A parse failure is swallowed and leaves both bounds null.
			START_DATE = f.parse("2015-10-01");
			END_DATE = f.parse("2017-12-31");
		} catch (Exception e) {
		}
		this.date = d;
		this.xdate = new XDate(d);
		System.currentTimeMillis();
		// Order matters here. The element fields read characters 0 and 1 of chineseDay, and
		// getAnimalThisYear reads chineseYear, so these pillars must be set first.
		this.chineseYear = XEightUtils.getChineseYear(this.xdate, c);
		this.chineseMonth = XEightUtils.getChineseMonth(xdate, c);
		this.chineseDay = XEightUtils.getChineseDay(xdate);
		this.chineseHour = XEightUtils.getChineseHour(xdate);
		this.tianGanElement = ReUtils.GetElementType(
				String.valueOf(chineseDay.charAt(0))).toString();
		this.diziElement = ReUtils.GetElementType(
				String.valueOf(chineseDay.charAt(1))).toString();
		this.animalYear = getAnimalThisYear();
		this.lunarMonth = xdate.getLunarMonth();
		this.lunarDay = xdate.getLunarDay();
		// True when XDate.isLunarMonth30 reports a 30th day for this lunar month, leap flag
		// included.
		this.isMonth30 = XDate.isLunarMonth30(xdate.getYear(),
				xdate.getMonth(), xdate.isLeapMonth());

		// Auto mode reads precomputed values when the date is covered by the database
		if (mode == MODE_AUTO) {
			if (IsDateInDB(date)) {
				getDataFromDB(c);
			} else {
				getDataFromCalculate(c);
			}
		} else if (mode == MODE_CALCULATE) {
			// Modes other than MODE_AUTO and MODE_CALCULATE skip both loaders, leaving every
			// loaded field null.
			getDataFromCalculate(c);
		}

	}

	private void getDataFromDB(Context c) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = Utilities.openDatabase(Utilities.GetDBFullName(c), null,
					SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			String s = f.format(date);
			// Joins each SuperDay row to its YiJiContent entry by day and month pillar, selected
			// by the solar date formatted as yyyy-MM-dd, for example 2016-02-08.
			String sql = "select Yi,Ji,GoodGod,BadGod,Animal28, BabyGodDirection,BabyGodLocation,ShaDirection,ShaAge,CongAnimal1,CongAnimal2,God12,HourIsGood,LuckyGodDirection,NaYin,Star9,YellowBlack,LuckyAnimal6,LuckyAnimal3 from YiJiContent,SuperDay where YiJiContent.[Day]=SuperDay.[Day] and YiJiContent.[Month]=SuperDay.[Month] and SolarDate='%s'";
			sql = String.format(sql, s);
			cursor = db.rawQuery(sql, null);

			// Each row overwrites the fields, so with several matches the last one wins. With no
			// match the fields stay null.
			while (cursor.moveToNext()) {
				// Yi and Ji entries are replaced by the shortName that NameExplainUtils looks up,
				// while god names are kept as stored.
				yiList = this.YiJiStringToList(cursor.getString(cursor
						.getColumnIndex("Yi")), c);
				jiList = this.YiJiStringToList(cursor.getString(cursor
						.getColumnIndex("Ji")), c);
				goodGodList = this.StringToList(cursor.getString(cursor
						.getColumnIndex("GoodGod")));
				badGodList = this.StringToList(cursor.getString(cursor
						.getColumnIndex("BadGod")));
				animal28 = cursor.getString(cursor
						.getColumnIndex("Animal28"));
				babyGodDirection = cursor.getString(cursor
						.getColumnIndex("BabyGodDirection"));
				babyGodLocation = cursor.getString(cursor
						.getColumnIndex("BabyGodLocation"));
				shaDirection = cursor.getString(cursor
						.getColumnIndex("ShaDirection"));
				shaAge = cursor.getString(cursor.getColumnIndex("ShaAge"));
				congAnimal1 = cursor.getString(cursor
						.getColumnIndex("CongAnimal1"));
				congAnimal2 = cursor.getString(cursor
						.getColumnIndex("CongAnimal2"));
				god12 = cursor.getString(cursor.getColumnIndex("God12"));
				hourList = this
						.getHourListByString(cursor.getString(cursor
								.getColumnIndex("HourIsGood")));
				LuckyGodList = this
						.getGoodGodExplainInfoByString(cursor.getString(cursor
								.getColumnIndex("LuckyGodDirection")));
				naYin = cursor.getString(cursor.getColumnIndex("NaYin"));
				star9 = this.getStar9ByString(cursor.getString(cursor
						.getColumnIndex("Star9")));
				yellowBlack = cursor.getString(cursor
						.getColumnIndex("YellowBlack"));
				luckyAnimal6 = cursor.getString(cursor
						.getColumnIndex("LuckyAnimal6"));
				// A stored "A#B" yields a two-entry array, matching the two animals WriteSuperDay
				// writes.
				luckyAnimal3 = cursor
						.getString(cursor.getColumnIndex("LuckyAnimal3"))
						.split("#");
			}

		} catch (Exception e) {
			// Any failure, including a null column reaching split, is printed and leaves the
			// fields read so far in place.
			e.printStackTrace();
		} finally {
			if (db != null) {
				Utilities.close(db, Utilities.GetDBFullName(c));
			}
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	private void getDataFromCalculate(Context c) {
		// YiJi receives the second character of the month pillar plus the whole day pillar. The
		// same month character is what WriteSuperDay stores in the Month column.
		yiji = new YiJi(String.valueOf(chineseMonth.charAt(1)), chineseDay, c);
		this.yiList = yiji.getYiList();
		this.jiList = yiji.getJiList();
		this.goodGodList = yiji.getGoodGodList();
		this.badGodList = yiji.getBadGodList();
		this.animal28 = Animal28.getAnimal28Name(date);
		this.babyGodDirection = BabyGod.getDirection(chineseDay, c,
				R.raw.baby_god_direction);
		this.babyGodLocation = BabyGod.getLocation(chineseDay, c,
				R.raw.baby_god_location);
		shaDirection = CongSha.getShaDirection(date);
		shaAge = String.valueOf(CongSha.getShaAge(date));
		// getCongInfo is called twice with the same pillar, once per animal.
		congAnimal1 = CongSha.getCongInfo(chineseDay).animal1;
		congAnimal2 = CongSha.getCongInfo(chineseDay).animal2;
		god12 = God12.getDayGod12(chineseMonth, chineseDay, c, R.raw.god12);
		hourList = HourUtils.getHours(date, c);
		// Only the goodGods array of the returned info is kept.
		LuckyGodList = LuckyGodDirection.getLuckyGodInfo(chineseDay, c,
				R.raw.ji_shen_direction, 1).goodGods;
		this.naYin = NaYin.getNaYin(chineseDay, c, R.raw.na_yin);
		this.star9 = Star9.get9Star(date, R.raw.star9, c);
		this.yellowBlack = YellowBlack.getDayYellowBlack(chineseMonth,
				chineseDay, c, R.raw.yellow_black_day);
		this.luckyAnimal6 = LuckyAnimal.getLuckyAnimal6(chineseDay);
		this.luckyAnimal3 = LuckyAnimal.getLuckyAnimal3(chineseDay);
	}

	public List<HourUtils.HourInfo> getHours(Context c) {
		return this.hourList;
	}

	public String getTianGanElement() {
		return this.tianGanElement;
	}

	public String getDiziElement() {
		return this.diziElement;
	}

	public String[] getLuckyAnimal3() {
		return this.luckyAnimal3;
	}

	public String getLuckyAnimal6() {
		return this.luckyAnimal6;
	}

	/**
	 * Uses the current clock time, not this object's date, so the result depends on when it is
	 * called.
	 */
	public String getCurrentHour() {
		XDate xdate = new XDate(new Date());
		String s = XEightUtils.getChineseHour(xdate);
		return s;
	}

	public String getChineseYear() {
		return this.chineseYear;
	}

	public String getChineseMonth() {
		return this.chineseMonth;
	}

	public String getChineseDay() {
		return this.chineseDay;
	}

	public String getChineseHour() {
		return this.chineseHour;
	}

	public String getAnimalYear() {
		return this.animalYear;
	}

	/**
	 * Matches the year pillar's second character against DI_ZI and returns the ANIMALS entry at
	 * the same index, relying on the two arrays being aligned. No match returns null.
	 */
	private String getAnimalThisYear() {
		String dizi = String.valueOf(chineseYear.charAt(1));
		for (int i = 0; i < ConstantData.DI_ZI.length; i++) {
			if (ConstantData.DI_ZI[i].equals(dizi)) {
				return ConstantData.ANIMALS[i];
			}
		}
		return null;
	}

	public String getLunarMonth() {
		return this.lunarMonth;
	}

	public boolean isMonth30() {
		return this.isMonth30;
	}

	public String getLunarDay() {
		return this.lunarDay;
	}

	public String getGod12(Context c) {
		return this.god12;
	}

	public String getShaAge() {
		return this.shaAge;
	}

	public String getShaDirection() {
		return this.shaDirection;
	}

	public String getCongAnimal1() {
		return this.congAnimal1;
	}

	public String getCongAnimal2() {
		return this.congAnimal2;
	}

	public String getAnimal28() {
		return this.animal28;
	}

	public String getDayYellowBlack(Context c) {
		return this.yellowBlack;
	}

	public String getBabyGodLocation(Context c) {
		return this.babyGodLocation;
	}

	public String getBabyGodDirection(Context c) {
		return this.babyGodDirection;
	}

	/**
	 * Computed on each call from the stored direction and location, unlike the neighbouring
	 * getters.
	 */
	public String getBabyGodDes(Context c) {
		return BabyGod.getBabyGodDes(babyGodDirection, babyGodLocation,
				R.raw.baby_god_location, c);
	}

	public String getNaYin(Context c) {
		return this.naYin;
	}

	public Star9.StarInfo[][] getStar9(Context c) {
		return this.star9;
	}

	public LuckyGodDirection.GoodGodExplainInfo[] getLuckyGodInfo(Context c) {
		return this.LuckyGodList;
	}

	public List<String> getYiList() {
		return this.yiList;
	}

	public List<String> getJiList() {
		return this.jiList;
	}

	public List<String> getGoodGodList() {
		return this.goodGodList;
	}

	public List<String> getBadGodList() {
		return this.badGodList;
	}

	/**
	 * An empty string yields a list holding one empty string. String.split drops trailing empty
	 * pieces, so "A#B#" gives [A, B].
	 */
	private List<String> StringToList(String s) {
		String[] a = s.split("#");
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < a.length; i++) {
			list.add(a[i]);
		}
		return list;
	}

	/**
	 * Same splitting as StringToList, but each piece is replaced by its shortName, with one lookup
	 * per item.
	 */
	private List<String> YiJiStringToList(String s, Context c) {
		String[] a = s.split("#");
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < a.length; i++) {
			String shortName = NameExplainUtils.getYiJiExplain(a[i], c).shortName;
			list.add(shortName);
		}
		return list;
	}

	// Rebuilds the twelve two-hour periods of the day from a "1#0#..." flag string
	private List<HourUtils.HourInfo> getHourListByString(String hourIsGood) {
		// At least twelve flags are needed, because fewer makes a[i] throw. Only "1" counts as
		// good.
		String[] a = hourIsGood.split("#");
		List<HourUtils.HourInfo> list = new ArrayList<HourUtils.HourInfo>();
		Date d = SolarTermsUtils.RemoveDetail(this.date);
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		for (int i = 0; i < 12; i++) {
			HourUtils.HourInfo info = new HourUtils.HourInfo();
			Date temp = cal.getTime();
			XDate xtemp = new XDate(temp);
			String h = XEightUtils.getChineseHour(xtemp);
			info.isGoodTime = a[i].equals("1");
			info.chineseDay = this.chineseDay;
			info.chineseHour = h;
			info.start = CalUtils.getHour(temp);
			// end is read after advancing two hours, so a period starting at 22 ends at 0 of the
			// next day. With a midnight start the periods run 0-2, 2-4, up to 22-0.
			cal.add(Calendar.HOUR_OF_DAY, 2);
			info.end = CalUtils.getHour(cal.getTime());
			list.add(info);
		}
		return list;
	}

	// Fills a 3x3 grid row by row from a "#"-separated list of star values
	private Star9.StarInfo[][] getStar9ByString(String star9) {
		String[] all = star9.split("#");
		// Array.newInstance with dimensions {3, 3} builds the full 3x3 array, and its cells stay
		// null until filled.
		int[] is = new int[] { 3, 3 };
		Star9.StarInfo[][] stars = (Star9.StarInfo[][]) Array.newInstance(
				Star9.StarInfo.class, is);
		for (int i = 0; i < all.length; i++) {
			// Index i maps row-major to row i / 3 and column i % 3, so the sixth value (i = 5)
			// lands in stars[1][2]. More than nine values throw, and fewer leave null cells.
			int m = i / 3;
			int n = i % 3;
			int value = Integer.parseInt(all[i]);
			stars[m][n] = new Star9.StarInfo();
			stars[m][n].value = value;
			stars[m][n].name = Star9.getName(value);
			stars[m][n].isGood = Star9.isGood(stars[m][n].name);
		}
		return stars;
	}

	private LuckyGodDirection.GoodGodExplainInfo[] getGoodGodExplainInfoByString(String luckyGod) {
		String[] a = luckyGod.split("#");
		LuckyGodDirection.GoodGodExplainInfo[] result = new LuckyGodDirection.GoodGodExplainInfo[a.length];
		for (int i = 0; i < result.length; i++) {
			result[i] = new LuckyGodDirection.GoodGodExplainInfo();
			result[i].direction = a[i];
			// Names come from GoodGodName by position, so the stored directions must follow that
			// array's order and be no longer than it.
			result[i].name = LuckyGodDirection.GoodGodName[i];
		}
		return result;
	}

	public Date getStartDate() {
		return this.START_DATE;
	}

	public Date getEndDate() {
		return this.END_DATE;
	}

	/**
	 * Both ends are inclusive, compared against midnight in the default time zone: 2015-10-01
	 * 00:00 through exactly 2018-01-01 00:00. A later time on 2018-01-01 falls outside, and a
	 * parse failure returns false.
	 */
	public static boolean IsDateInDB(Date d) {
		try {
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			Date start = f.parse("2015-10-01");
			Date end = f.parse("2018-01-01");
			if (d.compareTo(start) >= 0 && d.compareTo(end) <= 0) {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}
}
