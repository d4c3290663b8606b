/*
 * Static helpers that read and write a local reminder table ("doc" in the database named by
 * db_name, opened through DatabaseHelper) and query a separate database, located by Utilities, for
 * festivals, history-today entries and domestic and foreign cities. Each method opens its own
 * SQLiteDatabase, runs its query or write, maps cursor rows into model objects, then closes the
 * cursor and the database, so nothing it returns holds an open connection. Start, end and notify
 * times are kept as millisecond-count strings; most reads parse them back inside try blocks and
 * leave a field unset when parsing fails. City lookups chain: getCitysByName calls
 * getTopCitysByName, which appends getForeignCity results, and getOneTopCityByName falls back to
 * getForeignCity when no domestic row matches.
 */
package predictor.calender.docket;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.ui.weather.MyCity;
import predictor.calender.data.HistoryInfo;
import predictor.utilies.Utilities;

public class DocketDataBaseUtil {
	/**
	 * Not final: every DatabaseHelper below is built with this value, so assigning it changes
	 * which database all later reminder reads and writes use.
	 */
	public static String db_name="docket.db";

	/**
	 * Column names of the "doc" table, shared by the constant-based queries and
	 * SaveOrUpdateRecord; STARTDATE, ENDDATE and NOTIFYDATE hold Date.getTime() values written as
	 * strings.
	 */
	public static final String ID="reId";     //id
	public static final String TIP="tip";     //提示
	public static final String STARTDATE="startDate";     //开始时间
	public static final String ENDDATE="endDate";     //结束时间
	public static final String UNIT="unit";     //单位
	public static final String NOTIFYDATE="notifyDate";     //提醒时间
	public static final String RING="ring";     //提醒铃声
	public static final String MARK="mark";     //备注
	public static final String EVENTKIND="eventKind";     //事件类型
	/**
	 * Written as "1" or "0" by SaveOrUpdateRecord and matched against "1" in getNotifyDate; the
	 * record-reading methods do not load it, nor NOTIMODE.
	 */
	public static final String SHOUDNOTI="shoudNoti";     //是否提醒
	public static final String NOTIMODE="notiMode";     //提醒阶段
	
	public static final String ELSESTR="elseStr";

	/*
	 * @param kind  查询类型
	 * @return  查询结果
	 * 
	 */
	public static List<DocRecord> getRecords(Context c, EventKind... kind){
		//查询事件
		DatabaseHelper database_helper =new DatabaseHelper(c,db_name);
		SQLiteDatabase db = database_helper.getReadableDatabase();
		String[] columns ={ID,TIP,STARTDATE,ENDDATE,UNIT,NOTIFYDATE,RING,MARK,EVENTKIND,ELSESTR};
		Cursor cur;
		// Java passes an empty array when no kinds are given, so the null check only matters for
		// an explicit null; both cases take the unfiltered branch. With kinds, one "eventKind=?"
		// is OR-ed per element: ids 1 and 3 give "eventKind=? or eventKind=?" with args {"1","3"}.
		if (kind != null && kind.length > 0) {
			String[] args = new String[kind.length];
			String slect = EVENTKIND + "=?";
			args[0] = kind[0].id + "";
			for (int i = 1; i < args.length; i++) {
				args[i] = kind[i].id + "";
				slect += " or " + EVENTKIND + "=?";
			}
			// No orderBy is passed here, so filtered results come back in SQLite's own order; only
			// the unfiltered branch sorts by startDate ascending.
			cur = db.query("doc", columns, slect, args, null,
					null, null);
		} else {
			cur = db.query("doc", columns, null, null, null, null, "startDate ASC");
		}

		List<DocRecord> records = new ArrayList<DocRecord>();
		while (cur.moveToNext()) {

			DocRecord re = new DocRecord(cur.getString(cur.getColumnIndex(ID)));
			re.tip=cur.getString(cur.getColumnIndex(TIP));
			// Long.parseLong throws on a null or non-numeric column, and the empty catch then
			// leaves the field at whatever DocRecord's constructor set; the same pattern guards
			// each derived field below.
			try {
				re.startDate = new Date(Long.parseLong(cur.getString(cur
						.getColumnIndex(STARTDATE))));
			} catch (Exception e) {

			}
			try {
				re.endDate = new Date(Long.parseLong(cur.getString(cur
						.getColumnIndex(ENDDATE))));
			} catch (Exception e) {

			}
			try {
				re.unit = new DateUnit(cur.getInt(cur
						.getColumnIndex(UNIT)));
			} catch (Exception e) {

			}
			try {
				re.notifyDate = new Date(Long.parseLong(cur.getString(cur
						.getColumnIndex(NOTIFYDATE))));
			} catch (Exception e) {

			}
			try {
				re.ring = new Ring(cur.getString(cur
						.getColumnIndex(RING)),c);
			} catch (Exception e) {

			}
			re.mark = cur.getString(cur.getColumnIndex(MARK));

			try {
				re.eventKind = new EventKind(cur.getInt(cur
						.getColumnIndex(EVENTKIND)));
			} catch (Exception e) {

			}
			
			re.elseStr=cur.getString(cur.getColumnIndex(ELSESTR));

			records.add(re);

		}
		// Every row has been copied into DocRecord objects, so the returned list stays usable
		// after the database is closed.
		cur.close();
		db.close();

		return records;
	}

	/**
	 *  根据id查询事件
	 * @param c
	 * @param id   事件id
	 * @return  根据id返回DocRecord对象
	 * 
	 */
	public static DocRecord getRecordById(Context c, String id) {
		//查询事件
		DatabaseHelper database_helper = new DatabaseHelper(c, db_name);
		SQLiteDatabase db = database_helper.getReadableDatabase();
		String[] columns = { ID, TIP, STARTDATE, ENDDATE, UNIT, NOTIFYDATE,
				RING, MARK, EVENTKIND, ELSESTR };
		// Only the first matching row is mapped; with no match the method returns null rather than
		// an empty record.
		Cursor cur = db.query("doc", columns, ID + "=?",
				new String[] { id }, null, null, null);
		DocRecord re = null;
		if (cur.moveToNext()) {

			re = new DocRecord(cur.getString(cur.getColumnIndex(ID)));
			re.tip = cur.getString(cur.getColumnIndex(TIP));
			try {
				re.startDate = new Date(Long.parseLong(cur.getString(cur
						.getColumnIndex(STARTDATE))));
			} catch (Exception e) {

			}
			try {
				re.endDate = new Date(Long.parseLong(cur.getString(cur
						.getColumnIndex(ENDDATE))));
			} catch (Exception e) {

			}
			try {
				re.unit = new DateUnit(cur.getInt(cur.getColumnIndex(UNIT)));
			} catch (Exception e) {

			}
			try {
				re.notifyDate = new Date(Long.parseLong(cur.getString(cur
						.getColumnIndex(NOTIFYDATE))));
			} catch (Exception e) {

			}
			try {
				re.ring = new Ring(cur.getString(cur.getColumnIndex(RING)), c);
			} catch (Exception e) {

			}
			re.mark = cur.getString(cur.getColumnIndex(MARK));

			try {
				re.eventKind = new EventKind(cur.getInt(cur
						.getColumnIndex(EVENTKIND)));
			} catch (Exception e) {

			}

			re.elseStr = cur.getString(cur.getColumnIndex(ELSESTR));

		}
		cur.close();
		db.close();

		return re;
	}
	
	/**
	 * 保存或更新
	 * @param c
	 * @param docRecord
	 */
	public static void SaveOrUpdateRecord(Context c,
			DocRecord docRecord){
		DatabaseHelper database_helper =new DatabaseHelper(c,db_name);
		SQLiteDatabase db = database_helper.getWritableDatabase();

		// Each put sits in its own try so that a null startDate, endDate, unit, notifyDate, ring
		// or eventKind, whose dereference throws, only drops that column. On update, dropped
		// columns keep their stored values; on insert they take the table defaults.
		ContentValues cv= new ContentValues();
		try {
			cv.put(ID, docRecord.id);
		} catch (Exception e) {
			
		}
		try {
			cv.put(TIP, docRecord.tip);
		} catch (Exception e) {
			
		}
		try {
			cv.put(STARTDATE, docRecord.startDate.getTime()+"");
		} catch (Exception e) {
			
		}
		try {
			cv.put(ENDDATE, docRecord.endDate.getTime()+"");
		} catch (Exception e) {
			
		}
		try {
			cv.put(UNIT, docRecord.unit.id);
		} catch (Exception e) {
			
		}
		try {
			cv.put(NOTIFYDATE, docRecord.notifyDate.getTime()+"");
		} catch (Exception e) {
			
		}
		try {
			cv.put(RING, docRecord.ring.toString());
		} catch (Exception e) {
			
		}
		try {
			cv.put(MARK, docRecord.mark);
		} catch (Exception e) {
			
		}
		try {
			cv.put(EVENTKIND, docRecord.eventKind.id);
		} catch (Exception e) {
			
		}
        try {
	         // The boolean is stored as "1" or "0" so the string comparison in getNotifyDate can
	         // select it.
	         cv.put(SHOUDNOTI, docRecord.isShoudNoti? "1" :"0");				
		} catch (Exception e) {

		}
        try {
            cv.put(NOTIMODE, docRecord.mode);				
		} catch (Exception e) {
			
		}
        try {
            cv.put(ELSESTR, docRecord.elseStr);				
		} catch (Exception e) {
			
		}
        
		// Upsert by id: update the row whose reId equals docRecord.id, and only when no row
		// matched insert the same values as a new row.
		String[] args={docRecord.id};
		int num=db.update("doc", cv, ID+"=?", args);
		if(num==0){
			db.insert("doc", null, cv);
		}
		db.close();
	}
	
	/**
	 * Removes every row whose reId equals the given id; when none match nothing changes.
	 */
	public static void delDocRecorde(Context c,
			String reId){
		DatabaseHelper database_helper =new DatabaseHelper(c,db_name);
		SQLiteDatabase db = database_helper.getWritableDatabase();
        String[] args={reId};
        db.delete("doc", ID+"=?", args);
        
        db.close();
	}
	
	/**
	 * @param   c
	 * @return  返回需要提醒的通知时间，按事件类型分组
	 */
	public static Map<String, List<NotifyDate>> getNotifyDate(Context c) {
		DatabaseHelper database_helper = new DatabaseHelper(c, db_name);
		SQLiteDatabase db = database_helper.getReadableDatabase();
		// Selects only rows whose shoudNoti is "1" and whose eventKind is not 6, loading just the
		// id, kind, notify time and mode each NotifyDate needs.
		Cursor cursor = db.query("doc", new String[] { ID,
				EVENTKIND, NOTIFYDATE, NOTIMODE }, EVENTKIND + "<>? and "
				+ SHOUDNOTI + "=?",
				new String[] { 6 + "", "1" }, null, null, null);
		Map<String, List<NotifyDate>> notDates = new HashMap<String, List<NotifyDate>>();
		try {
		while (cursor.moveToNext()) {
			int kindId = cursor.getInt(cursor.getColumnIndex(EVENTKIND));
			// Rows are grouped by eventKind as a string key; the first row of a kind creates its
			// list and later ones append. Rows with kinds 2, 2, 5 give {"2": [a, b], "5": [c]},
			// with each list in cursor order.
			if (notDates.keySet().contains(kindId + "")) {
				NotifyDate notiDate = new NotifyDate();
				// Unlike the record readers, this parse is not inside a try, so a missing or
				// non-numeric notifyDate ends the method with an exception; the finally block
				// still closes the cursor and database.
				notiDate.date = new Date(Long.parseLong(cursor
						.getString(cursor.getColumnIndex(NOTIFYDATE))));
				notiDate.mode = cursor.getInt(cursor.getColumnIndex(NOTIMODE));
				notiDate.Id = cursor.getString(cursor.getColumnIndex(ID));

				notDates.get(kindId + "").add(notiDate);
			} else {
				List<NotifyDate> list = new ArrayList<NotifyDate>();
				NotifyDate notiDate = new NotifyDate();
				notiDate.date = new Date(Long.parseLong(cursor
						.getString(cursor.getColumnIndex(NOTIFYDATE))));
				notiDate.mode = cursor.getInt(cursor.getColumnIndex(NOTIMODE));
				notiDate.Id = cursor.getString(cursor.getColumnIndex(ID));
				list.add(notiDate);
				notDates.put(kindId + "", list);
			}
		}
		} finally {
		cursor.close();
		db.close();
		}
		return notDates;
	}
	
    /**
     * @param kind 查询事件类型
     * @return 返回查询结果
     */
    public static List<MyFestival> getFestival(Context c,
			int... kind) {
    	// Festivals come from the database whose path Utilities.GetDBFullName gives, not from the
    	// reminder database; NO_LOCALIZED_COLLATORS opens it without the localized collator.
    	SQLiteDatabase db = Utilities.openDatabase(Utilities.GetDBFullName(c), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		// 查询事件
		String[] columns = { "name", "solar", "lunar", "image", "kind",
				"elseStr","Area" };
		Cursor cur;
		// Same OR-chain as getRecords, but built straight from the int values: kinds {2, 7} give
		// "kind=? or kind=?" with args {"2","7"}; no kinds returns every festival.
		if (kind != null && kind.length > 0) {
			String[] args = new String[kind.length];
			String slect = "kind" + "=?";
			args[0] = kind[0] + "";
			for (int i = 1; i < args.length; i++) {
				args[i] = kind[i] + "";
				slect += " or " + "kind" + "=?";
			}
			cur = db.query("festival",
					columns, slect, args, null, null, null);
		} else {
			cur = db.query("festival", columns, null, null, null, null,
					null);
		}

		List<MyFestival> list = new ArrayList<MyFestival>();
		while (cur.moveToNext()) {
			MyFestival fes = new MyFestival();
			fes.name = cur.getString(cur.getColumnIndex("name"));
			fes.solar = cur.getString(cur.getColumnIndex("solar"));
			fes.lunar = cur.getString(cur.getColumnIndex("lunar"));
			fes.image = cur.getString(cur.getColumnIndex("image"));
			fes.kind = cur.getInt(cur.getColumnIndex("kind"));
			// The "Area" column is loaded only here; getFestivalByDateStr neither selects nor sets
			// it.
			fes.area=cur.getInt(cur.getColumnIndex("Area"));
			fes.elseStr = cur.getString(cur.getColumnIndex("elseStr"));
			list.add(fes);
		}
		cur.close();
		db.close();

		return list;
	}
    
    //获得用户添加事件时间点
	private static SimpleDateFormat sdf = new SimpleDateFormat(
			"yyyy-MM-dd");
    /**
     * Returns one point per reminder row with its kind, id and startDate formatted as yyyy-MM-dd
     * by the one static formatter every call shares. A row whose startDate cannot be parsed is
     * still added, with dateStr left unset.
     */
    public static List<CalendarCardPoint> getMyNotPoints(Context c) {
		DatabaseHelper database_helper =new DatabaseHelper(c,db_name);
		SQLiteDatabase db = database_helper.getReadableDatabase();
        String[] columns ={"reId","startDate","eventKind"};
        Cursor cur=db.query("doc", columns, null, null, null, null, null);
        List<CalendarCardPoint> list=new ArrayList<CalendarCardPoint>();
        while(cur.moveToNext()){
        	CalendarCardPoint point=new CalendarCardPoint();
        	point.kind=cur.getInt(cur.getColumnIndex("eventKind"));
        	point.id=cur.getString(cur.getColumnIndex("reId"));
        	Date date=null;
        	try{
        		date=new Date(Long.parseLong(cur.getString(cur.getColumnIndex("startDate"))));
        	}catch(Exception e){
        		
        	}
        
        	if(date!=null){
        		point.dateStr=sdf.format(date);
        	}
        	list.add(point);
        }
        
        cur.close();
        db.close();
		return list;
	}

    public static List<CalendarCardPoint> getMyNotPointByDate(Context c, Date date) {
        // 查询事件
        DatabaseHelper database_helper = new DatabaseHelper(c, db_name);
        SQLiteDatabase db = database_helper.getReadableDatabase();
        String[] columns = { "reId", "startDate", "eventKind" };
        // Day bounds come from the default Calendar, so they follow the device's time zone: a date
        // at 14:30 yields that day's 00:00:00.000 and 23:59:59.999 as millisecond strings.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String curStart = (cal.getTimeInMillis()) + "";

        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        String curEnd = (cal.getTimeInMillis()) + "";

        // Both bounds are inclusive, so a reminder starting exactly at midnight or at the last
        // millisecond of the day is included.
        Cursor cur = db.query("doc", columns, "startDate>=? and startDate <=?",
                new String[] { curStart, curEnd }, null, null, null);
        List<CalendarCardPoint> list = new ArrayList<CalendarCardPoint>();
        // Only kind and id are filled here; dateStr is not set, unlike in getMyNotPoints.
        while (cur.moveToNext()) {
            CalendarCardPoint point = new CalendarCardPoint();
            point.kind = cur.getInt(cur.getColumnIndex("eventKind"));
            point.id = cur.getString(cur.getColumnIndex("reId"));
            list.add(point);
        }

        cur.close();
        db.close();
        return list;
    }

    /**
     * Uses the same day bounds as getMyNotPointByDate and the same row mapping as getRecords, with
     * the column names written out as literals equal to the constants.
     */
    public static List<DocRecord> getMyDocRecordByDate(Context c, Date date) {
        // 查询事件
        DatabaseHelper database_helper = new DatabaseHelper(c, db_name);
        SQLiteDatabase db = database_helper.getReadableDatabase();
        String[] columns = { "reId", "tip", "startDate", "endDate", "unit",
                "notifyDate", "ring", "mark", "eventKind", "elseStr" };
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String curStart = (cal.getTimeInMillis()) + "";

        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        String curEnd = (cal.getTimeInMillis()) + "";

        Cursor cur = db.query("doc", columns, "startDate>=? and startDate <=?",
                new String[] { curStart, curEnd }, null, null, null);
        List<DocRecord> records = new ArrayList<DocRecord>();
        while (cur.moveToNext()) {

            DocRecord re = new DocRecord(cur.getString(cur.getColumnIndex("reId")));
            re.tip = cur.getString(cur.getColumnIndex("tip"));
            try {
                re.startDate = new Date(Long.parseLong(cur.getString(cur
                        .getColumnIndex("startDate"))));
            } catch (Exception e) {

            }
            try {
                re.endDate = new Date(Long.parseLong(cur.getString(cur
                        .getColumnIndex("endDate"))));
            } catch (Exception e) {

            }
            try {
                re.unit = new DateUnit(cur.getInt(cur
                        .getColumnIndex("unit")));
            } catch (Exception e) {

            }
            try {
                re.notifyDate = new Date(Long.parseLong(cur.getString(cur
                        .getColumnIndex("notifyDate"))));
            } catch (Exception e) {

            }
            try {
                re.ring = new Ring(cur.getString(cur
                        .getColumnIndex("ring")),c);
            } catch (Exception e) {

            }
            re.mark = cur.getString(cur.getColumnIndex("mark"));

            try {
                re.eventKind = new EventKind(cur.getInt(cur
                        .getColumnIndex("eventKind")));
            } catch (Exception e) {

            }

            re.elseStr = cur.getString(cur.getColumnIndex("elseStr"));

            records.add(re);

        }
        cur.close();
        db.close();

        return records;
    }

    public static List<MyFestival> getFestivalByDateStr(Context c,
            String solar,String lunar,int... kind) {
        SQLiteDatabase db = Utilities.openDatabase(Utilities.GetDBFullName(c), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        // 查询事件
        String[] columns = { "name", "solar", "lunar", "image", "kind",
                "elseStr"};
        Cursor cur;
        if (kind != null && kind.length > 0) {
            // Two extra slots hold the date patterns after the kind ids. The loop stops at
            // length-2 so it only copies kinds; kinds {1, 4} give args {"1", "4", solar pattern,
            // lunar pattern}.
            String[] args=new String[kind.length+2];
            String slect="(kind" + "=?";
            args[0] = kind[0] + "";
            for (int i = 1; i < args.length-2; i++) {
                args[i] = kind[i] + "";
                slect += " or " + "kind" + "=?";
            }
            // The last slot gets lunar and the one before it gets solar, matching the placeholder
            // order "solar like ? or lunar like ?".
            args[args.length-1]="%"+lunar+"%";
            args[args.length-2]="%"+solar+"%";
            // The parentheses keep the OR of kinds from binding to the date test, so a row must
            // match one kind and one of the two date patterns.
            slect+=") and (solar like ? or lunar like ?)";
            cur = db.query("festival",
                    columns, slect,
                    args, null, null, null);
        } else {
            // Without kinds any festival whose solar or lunar text contains either string matches;
            // a null argument is concatenated as the text "null".
            cur = db.query("festival", columns,
                    "solar like ? or lunar like ?", new String[]{"%"+solar+"%","%"+lunar+"%"}, null, null, null);
        }

        List<MyFestival> list = new ArrayList<MyFestival>();
        while (cur.moveToNext()) {
            MyFestival fes = new MyFestival();
            fes.name = cur.getString(cur.getColumnIndex("name"));
            fes.solar = cur.getString(cur.getColumnIndex("solar"));
            fes.lunar = cur.getString(cur.getColumnIndex("lunar"));
            fes.image = cur.getString(cur.getColumnIndex("image"));
            fes.kind = cur.getInt(cur.getColumnIndex("kind"));
            fes.elseStr = cur.getString(cur.getColumnIndex("elseStr"));
            list.add(fes);
        }
        cur.close();
        db.close();

        return list;
    }

    public static ArrayList<HistoryInfo> getHistoryTodayByDate(Context c, Date date) {

        SQLiteDatabase db = Utilities.openDatabase(Utilities.GetDBFullName(c), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        // 查询事件
        String[] columns = {"Id_", "date", "title", "image","introduce",
                "detailUrl", "elseStr"};

        // The bound value has no % wildcards, so LIKE compares against the whole formatted date
        // (case-insensitively for ASCII) rather than a substring.
        Cursor cur = db.query("historyToday",
                columns, "date like ?",
                new String[]{HistoryInfo.sdf.format(date)}, null, null, null);

        ArrayList<HistoryInfo> list = new ArrayList<HistoryInfo>();
        while (cur.moveToNext()) {
            HistoryInfo info=new HistoryInfo();
            info.id=cur.getInt(cur.getColumnIndex("Id_"));
            info.title = cur.getString(cur.getColumnIndex("title"));
            info.image = cur.getString(cur.getColumnIndex("image"));
            info.introduce = cur.getString(cur.getColumnIndex("introduce"));

            info.detailUrl = cur.getString(cur.getColumnIndex("detailUrl"));

            info.elseStr = cur.getString(cur.getColumnIndex("elseStr"));


            // Every entry gets the caller's Date rather than a value parsed from the row's date
            // column.
            info.date=date;
            list.add(info);
        }
        cur.close();
        db.close();

        return list;
    }

	/**
	 * 通过城市名字查询第一个城市对象
	 * @param name 城市名字，非精确查询
	 */
	public static MyCity getOneTopCityByName(Context c, String name) {
		SQLiteDatabase db = Utilities.openDatabase(Utilities.GetDBFullName(c), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		String[] columns = { "areaId", "name", "parentId", "parentName",
				"parentId1", "parentName1", "parentId2", "parentName2",
				"weatherId", "areaLevel", "isLast" };

		// Substring match sorted by areaLevel ascending, so the first row is a match with the
		// smallest level value.
		Cursor cur = db.query("MyCity", columns, "name like ?",
				new String[] { "%" + name + "%" }, null, null, "areaLevel asc");

		MyCity city=null;
		if (cur.moveToNext()) {
			city=new MyCity();
			city.areaId=cur.getString(cur.getColumnIndex("areaId"));
			city.name=cur.getString(cur.getColumnIndex("name"));
			city.parentId=cur.getString(cur.getColumnIndex("parentId"));
			city.parentName=cur.getString(cur.getColumnIndex("parentName"));
			city.parentId1=cur.getString(cur.getColumnIndex("parentId1"));
			city.parentName1=cur.getString(cur.getColumnIndex("parentName1"));
			city.parentId2=cur.getString(cur.getColumnIndex("parentId2"));
			city.parentName2=cur.getString(cur.getColumnIndex("parentName2"));
			city.weatherId=cur.getString(cur.getColumnIndex("weatherId"));
			// areaLevel is parsed with Integer.parseInt, so a null or non-numeric value throws out
			// of the method.
			city.level=Integer.parseInt(cur.getString(cur.getColumnIndex("areaLevel")));
			city.isLast="1".equals(cur.getString(cur.getColumnIndex("isLast")));
			city.isLocation=false;
			city.isForeign=false;			
		}
		cur.close();
		db.close();
		// With no domestic match, the first foreign match is returned; null when neither table
		// matches.
		if(city==null){
			List<MyCity> citys=getForeignCity(c, name);
			if(citys!=null&&citys.size()>0){
				city=citys.get(0);
			}
		}
		return city;
	}
	
	
	/**
	 * 查询国外城市
	 * @param c 上下文
	 * @param name 城市名字
	 */
	public static List<MyCity> getForeignCity(Context c, String name) {
		SQLiteDatabase db = Utilities.openDatabase(Utilities.GetDBFullName(c), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		String[] columns = { "_id","name","cnty","prov"};

		Cursor cur = db.query("foreignCity", columns, "name like ?",
				new String[] { "%" + name + "%" }, null, null, null);

		List<MyCity> citys=new ArrayList<MyCity>();
		while(cur.moveToNext()){
			// Foreign rows map prov to parentName, cnty to parentName1 and _id to weatherId;
			// areaId and level are not set, and isForeign is true.
			MyCity city=new MyCity();
			city.name=cur.getString(cur.getColumnIndex("name"));
			city.parentName=cur.getString(cur.getColumnIndex("prov"));
			city.parentName1=cur.getString(cur.getColumnIndex("cnty"));
			city.weatherId=cur.getString(cur.getColumnIndex("_id"));
			city.isLocation=false;
			city.isForeign=true;
			citys.add(city);
		}
		cur.close();
		db.close();
		return citys;
	}


	public static List<MyCity> getTopCitysByName(Context c, String name) {
		SQLiteDatabase db = Utilities.openDatabase(Utilities.GetDBFullName(c), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		String[] columns = { "areaId", "name", "parentId", "parentName",
				"parentId1", "parentName1", "parentId2", "parentName2",
				"weatherId", "areaLevel", "isLast" };

		Cursor cur = db.query("MyCity", columns, "name like ?",
				new String[] { "%" + name + "%" }, null, null, "areaLevel asc");

		// isForeign is not assigned for these domestic rows, so it keeps MyCity's default value.
		List<MyCity> citys=new ArrayList<MyCity>();
		while (cur.moveToNext()) {
			MyCity city=new MyCity();
			city.areaId=cur.getString(cur.getColumnIndex("areaId"));
			city.name=cur.getString(cur.getColumnIndex("name"));
			city.parentId=cur.getString(cur.getColumnIndex("parentId"));
			city.parentName=cur.getString(cur.getColumnIndex("parentName"));
			city.parentId1=cur.getString(cur.getColumnIndex("parentId1"));
			city.parentName1=cur.getString(cur.getColumnIndex("parentName1"));
			city.parentId2=cur.getString(cur.getColumnIndex("parentId2"));
			city.parentName2=cur.getString(cur.getColumnIndex("parentName2"));
			city.weatherId=cur.getString(cur.getColumnIndex("weatherId"));
			city.level=Integer.parseInt(cur.getString(cur.getColumnIndex("areaLevel")));
			city.isLast="1".equals(cur.getString(cur.getColumnIndex("isLast")));
			city.isLocation=false;
			citys.add(city);		
		}
		cur.close();
		db.close();
		//查询外国城市
		List<MyCity> citysForeign=getForeignCity(c, name);
		citys.addAll(citysForeign);
		return citys;
	}

	/**
	 * 根据关键字查询城市结果
	 * @param txt 关键字
	 */
	public static ArrayList<MyCity> getCitysByName(Context c, String txt) {
		ArrayList<MyCity> list=new ArrayList<MyCity>();
		List<MyCity> citys=getTopCitysByName(c, txt);
		//获得key下所有
		SQLiteDatabase db = Utilities.openDatabase(Utilities.GetDBFullName(c), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		if(citys!=null&&citys.size()>0){
			for(MyCity city : citys){
				// Last-level and foreign cities are added alone. Any other city is followed by its
				// direct children (rows whose parentId equals its areaId) sorted by areaId, one
				// level deep only. A child that matched the search itself appears twice, once from
				// the search and once under its parent.
				if (city.isLast||city.isForeign) {
					list.add(city);
				} else {
					//国内非末级城市，同时加入其下级城市
					list.add(city);
					String[] columns = { "areaId", "name", "parentId",
							"parentName", "parentId1", "parentName1",
							"parentId2", "parentName2", "weatherId", "areaLevel",
							"isLast" };

					// The parent's areaId is trimmed of surrounding whitespace before being bound
					// as the parentId to match.
					Cursor cur = db.query("MyCity", columns, "parentId=?",
							new String[] { city.areaId.trim() }, null, null,
							"areaId asc");

					while (cur.moveToNext()) {
						MyCity ci = new MyCity();
						ci.areaId = cur.getString(cur.getColumnIndex("areaId"));
						ci.name = cur.getString(cur.getColumnIndex("name"));
						ci.parentId = cur.getString(cur.getColumnIndex("parentId"));
						ci.parentName = cur
								.getString(cur.getColumnIndex("parentName"));
						ci.parentId1 = cur
								.getString(cur.getColumnIndex("parentId1"));
						ci.parentName1 = cur.getString(cur
								.getColumnIndex("parentName1"));
						ci.parentId2 = cur
								.getString(cur.getColumnIndex("parentId2"));
						ci.parentName2 = cur.getString(cur
								.getColumnIndex("parentName2"));
						ci.weatherId = cur
								.getString(cur.getColumnIndex("weatherId"));
						ci.level = Integer.parseInt(cur.getString(cur
								.getColumnIndex("areaLevel")));
						ci.isLast = "1".equals(cur.getString(cur
								.getColumnIndex("isLast")));
						ci.isLocation = false;
						list.add(ci);
					}
					cur.close();
				}
			}
		}
		db.close();
		return list;	
	}
}
