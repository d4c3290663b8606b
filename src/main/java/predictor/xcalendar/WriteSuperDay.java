/*
 * Regenerates the SuperDay table that SuperDay reads in auto mode. WriteToDB walks one day at a
 * time, builds a SuperDay in calculation mode for each date, and turns it into an insert statement
 * with getSql. The ToString overloads flatten hour luck, lucky-god directions and nine-star grids
 * into "#"-joined strings in the layouts SuperDay's parsers read back.
 */
package predictor.xcalendar;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WriteSuperDay {

	// Refills the SuperDay table with calculated values for every day in the range
	public static void WriteToDB(Context c) {
		try {
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			Date start = f.parse("2015-10-01");
			// end is exclusive here because the loop stops before 2018-01-01, so the last row
			// written is 2017-12-31.
			Date end = f.parse("2018-01-01");
			// The table is emptied inside a transaction. An exception partway rolls back to the
			// previous rows, and db is still closed.
			SQLiteDatabase db = SQLiteDatabase.openDatabase("/sdcard/onex.dat",
					null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			Calendar cal = Calendar.getInstance();
			cal.setTime(start);
			db.beginTransaction();
			try {
				db.execSQL("delete from SuperDay");
				while (cal.getTime().compareTo(end) < 0) {
					Date d = cal.getTime();
					// The two-argument constructor selects MODE_CALCULATE, so rows never come from
					// the table being rewritten.
					SuperDay sd = new SuperDay(d, c);
					String sql = getSql(sd, f.format(d), c);
					System.out.println(sql);
					db.execSQL(sql);
					cal.add(Calendar.DAY_OF_MONTH, 1);
				}
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
				db.close();
			}
			System.out.println("写入完成");
		} catch (Exception e) {
			System.out.println("错误：" + e.getMessage());
			e.printStackTrace();
		}
	}

	public static String getSql(SuperDay sd, String s, Context c) {
		// There are eighteen values: solar date, month, day pillar, then the almanac fields. Their
		// order must match the table's column order, since SuperDay selects these columns by name.
		String sql = "insert into SuperDay values('%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s')";
		String solarDay = s;
		// For a month pillar XY this stores Y月. SuperDay joins on this Month column together with
		// Day.
		String month = sd.getChineseMonth().charAt(1) + "月";
		String day = sd.getChineseDay();
		String animal28 = sd.getAnimal28();
		String babyGodDirection = sd.getBabyGodDirection(c);
		String babyGodLocation = sd.getBabyGodLocation(c);
		String shaDirection = sd.getShaDirection();
		String shaAge = sd.getShaAge();
		String animal1 = sd.getCongAnimal1();
		String animal2 = sd.getCongAnimal2();
		String god12 = sd.getGod12(c);
		String hourIsGood = ToString(sd.getHours(c));
		String luckyGodDirection = ToString(sd.getLuckyGodInfo(c));
		String NaYin = sd.getNaYin(c);
		String star9 = ToString(sd.getStar9(c));
		String yellowBlack = sd.getDayYellowBlack(c);
		String luckyAnimal6 = sd.getLuckyAnimal6();
		// Only the first two lucky animals are stored, and an array shorter than two throws.
		String luckyAnimal3 = sd.getLuckyAnimal3()[0] + "#"
				+ sd.getLuckyAnimal3()[1];

		try {
			sql = String.format(sql, solarDay, month, day, animal28,
					babyGodDirection, babyGodLocation, shaDirection, shaAge,
					animal1, animal2, god12, hourIsGood, luckyGodDirection,
					NaYin, star9, yellowBlack, luckyAnimal6, luckyAnimal3);
		} catch (Exception e) {
			// A formatting error is printed, and the unformatted template is returned.
			e.printStackTrace();
		}
		System.out.println(sql);
		return sql;
	}

	/**
	 * Each hour becomes 1 or 0, so good, bad, good gives "1#0#1". substring drops the trailing
	 * "#", which makes an empty list throw.
	 */
	public static String ToString(List<HourUtils.HourInfo> list) {
		String s = "";
		for (int i = 0; i < list.size(); i++) {
			s += (list.get(i).isGoodTime ? "1" : "0") + "#";
		}
		return s.substring(0, s.length() - 1);
	}

	public static String ToString(LuckyGodDirection.GoodGodExplainInfo[] a) {
		String s = "";
		for (int i = 0; i < a.length; i++) {
			s += a[i].direction + "#";
		}
		return s.substring(0, s.length() - 1);
	}

	/**
	 * Values are written row-major, matching the i / 3, i % 3 layout that getStar9ByString
	 * rebuilds.
	 */
	public static String ToString(Star9.StarInfo[][] a) {
		String s = "";
		for (int i = 0; i < a.length; i++) {
			for (int k = 0; k < a[i].length; k++) {
				s += a[i][k].value + "#";
			}
		}
		return s.substring(0, s.length() - 1);
	}
}
