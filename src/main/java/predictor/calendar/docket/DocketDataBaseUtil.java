/*
 * Reads and writes the app's own SQLite store of user calendar records (table "doc", opened
 * through DatabaseHelper with db_name) and reads festivals, history-today entries and cities from
 * a second database whose path comes from Utilities.GetDBFullName. Every method opens its own
 * database handle, queries, copies each cursor row into a plain object, then closes both cursor
 * and handle, so no connection is shared between calls. Record dates are stored as
 * epoch-millisecond strings by SaveOrUpdateRecord and parsed back with Long.parseLong by the
 * readers. The column-name constants and sdf are the only state the methods share.
 */
package predictor.calendar.docket;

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

import predictor.calendar.data.HistoryInfo;
import predictor.calendar.ui.weather.MyCity;
import predictor.utilies.Utilities;

public class DocketDataBaseUtil {
	/**
	 * File name handed to DatabaseHelper by every "doc" method; festival, history and city lookups
	 * use the database at Utilities.GetDBFullName instead.
	 */
	public static final String db_name = "docket.db";
	/**
	 * Column names of the "doc" table; both the query column lists and the ContentValues keys in
	 * SaveOrUpdateRecord use them, so a rename here changes the schema every method expects.
	 */
	public static final String ID = "reId";
	public static final String TIP = "tip";
	public static final String STARTDATE = "startDate";
	public static final String ENDDATE = "endDate";
	public static final String UNIT = "unit";
	public static final String NOTIFYDATE = "notifyDate";
	public static final String RING = "ring";
	public static final String MARK = "mark";
	public static final String EVENTKIND = "eventKind";
	/**
	 * Written by SaveOrUpdateRecord as "1" or "0" and used only as a filter in getNotifyDate; no
	 * reader copies it into a record.
	 */
	public static final String SHOUDNOTI = "shoudNoti";
	public static final String ELSESTR = "elseStr";
	public static final String ISLUNAR = "isLunar";
	public static final String NOTIMODE = "notiMode";
	/**
	 * Only getRecordById reads this column back; getRecords and getMyDocRecordByDate leave
	 * pushDate unset.
	 */
	public static final String PUSHDATE = "pushDate";
	
	/**
	 * Day-only pattern (four-digit year, two-digit month and day, hyphen separated) used by
	 * getMyNotPoints to fill dateStr; the single static instance is shared by all callers.
	 */
	public final static SimpleDateFormat sdf 
			= new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * Loads whole DocRecord objects from "doc", optionally restricted to the given event kinds,
	 * copying every listed column except PUSHDATE.
	 */
	public static List<DocRecord> getRecords(Context c,EventKind...eventKinds) {
		DatabaseHelper database_helper =
               new DatabaseHelper(c, db_name);
		SQLiteDatabase db = database_helper.getReadableDatabase();
		Cursor cur = null;
		String[] columns = new String[] { 
				ID, TIP, STARTDATE,ENDDATE,UNIT,NOTIFYDATE,RING,MARK,EVENTKIND,
				ELSESTR,ISLUNAR,NOTIMODE};
		// Only an explicit null array reaches the unfiltered branch; only that branch sorts, by
		// STARTDATE ascending, while the filtered query has no ORDER BY.
		if(eventKinds!=null) {
			String slect = EVENTKIND+"=?";
			String[] args=new String[eventKinds.length];
			args[0]=eventKinds[0].id+"";
			for(int i=0;i<args.length;i++) {
				args[i]=eventKinds[i].id+"";
				slect=slect+" or "+EVENTKIND+"=?";
			}
			cur=db.query("doc", columns, slect, args, null, null, null);
		} else {
			cur=db.query("doc", columns, null, null, null, null, STARTDATE+" ASC");
		}
		List<DocRecord> records=new ArrayList<DocRecord>();
		// Each optional field is parsed inside its own try, so a null or non-numeric column leaves
		// just that field at its default while the rest of the row still loads and the record is
		// still added.
		while(cur.moveToNext()) {
			DocRecord re=new DocRecord(cur.getString(cur.getColumnIndex(ID)));
			re.tip=cur.getString(cur.getColumnIndex(TIP));
			try {
				// STARTDATE holds the millisecond string written by SaveOrUpdateRecord;
				// Long.parseLong turns it back into the same instant.
				re.startDate=new Date(Long.parseLong(cur.getString(cur.getColumnIndex(STARTDATE))));
			} catch (Exception e) {
				
			}
			try {
				re.endDate=new Date(Long.parseLong(cur.getString(cur.getColumnIndex(ENDDATE))));
			} catch (Exception e) {
			}
			try {
				re.unit=new DateUnit(cur.getInt(cur.getColumnIndex(UNIT)));
			} catch (Exception e) {
			}
			try {
			re.notifyDate=new Date(Long.parseLong(cur.getString(cur.getColumnIndex(NOTIFYDATE))));
			} catch (Exception e) {
			}
			try {
			// The stored text is what Ring.toString produced on save; it is rebuilt here with the
			// Context.
			re.ring=new Ring(cur.getString(cur.getColumnIndex(RING)),c);
			} catch (Exception e) {
			}
			re.mark=cur.getString(cur.getColumnIndex(MARK));
			try {
				re.eventKind=new EventKind(cur.getInt(cur.getColumnIndex(EVENTKIND)));
			} catch (Exception e) {
			}
			re.elseStr=cur.getString(cur.getColumnIndex(ELSESTR));
			try {
				re.setIsLunar(cur.getInt(cur.getColumnIndex(ISLUNAR)));
			} catch (Exception e) {
			}
			try {
				re.mode=cur.getInt(cur.getColumnIndex(NOTIMODE));
			} catch (Exception e) {
			}
			records.add(re);
		}
		cur.close();
		db.close();
		return records;
	}
	/**
	 * Looks up one record by its reId with the same per-field parsing as getRecords, plus
	 * pushDate.
	 */
	public static DocRecord getRecordById(Context c,String id) {
		DatabaseHelper database_helper =
               new DatabaseHelper(c, db_name);
		SQLiteDatabase db = database_helper.getReadableDatabase();
		Cursor cur = null;
		String[] columns = new String[] { 
				ID, TIP, STARTDATE,ENDDATE,UNIT,NOTIFYDATE,RING,MARK,EVENTKIND,
				ELSESTR,ISLUNAR,NOTIMODE,PUSHDATE};
		cur=db.query("doc", columns, ID+"=?", new String[]{id}, null, null, null);
		DocRecord re=null;
		// Only the first matching row is used; with no match the method returns null, so callers
		// must check.
		if(cur.moveToNext()) {
			re=new DocRecord(cur.getString(cur.getColumnIndex(ID)));
			re.tip=cur.getString(cur.getColumnIndex(TIP));
			try {
				re.startDate=new Date(Long.parseLong(cur.getString(cur.getColumnIndex(STARTDATE))));
			} catch (Exception e) {
				
			}
			try {
				re.endDate=new Date(Long.parseLong(cur.getString(cur.getColumnIndex(ENDDATE))));
			} catch (Exception e) {
			}
			try {
				re.unit=new DateUnit(cur.getInt(cur.getColumnIndex(UNIT)));
			} catch (Exception e) {
			}
			try {
			re.notifyDate=new Date(Long.parseLong(cur.getString(cur.getColumnIndex(NOTIFYDATE))));
			} catch (Exception e) {
			}
			try {
			re.ring=new Ring(cur.getString(cur.getColumnIndex(RING)),c);
			} catch (Exception e) {
			}
			re.mark=cur.getString(cur.getColumnIndex(MARK));
			try {
				re.eventKind=new EventKind(cur.getInt(cur.getColumnIndex(EVENTKIND)));
			} catch (Exception e) {
			}
			re.elseStr=cur.getString(cur.getColumnIndex(ELSESTR));
			try {
				re.setIsLunar(cur.getInt(cur.getColumnIndex(ISLUNAR)));
			} catch (Exception e) {
			}
			try {
				re.mode=cur.getInt(cur.getColumnIndex(NOTIMODE));
			} catch (Exception e) {
			}
			try {
				re.pushDate=new Date(Long.parseLong(cur.getString(cur.getColumnIndex(PUSHDATE))));
			} catch (Exception e) {
			}
		}
		cur.close();
		db.close();
		return re;
	}
	
	/**
	 * Writes a record keyed by docRecord.id: updates the existing row if one matches, otherwise
	 * inserts a new one.
	 */
	public static void SaveOrUpdateRecord(Context c,DocRecord docRecord) {
		DatabaseHelper database_helper =
                new DatabaseHelper(c, db_name);
		SQLiteDatabase db = database_helper.getWritableDatabase();
		ContentValues cv=new ContentValues();
		// Every put sits in its own try: a null nested value such as startDate, unit, ring or
		// eventKind throws on dereference, the exception is dropped and that column is left out of
		// cv. On update an omitted column keeps its stored value; on insert it gets the table
		// default.
		try {
		cv.put(ID, docRecord.id);
		} catch (Exception e) {
		}
		try {
		cv.put(TIP, docRecord.tip);
		} catch (Exception e) {
		}
		try {
		// Dates are saved as decimal millisecond strings, the form getRecords and the date-window
		// queries read back.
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
		// The boolean becomes "1" or "0"; getNotifyDate selects rows whose value equals "1".
		cv.put(SHOUDNOTI, docRecord.isShoudNoti?"1":"0");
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
		try {
		cv.put(ISLUNAR, docRecord.getIsLunar());
		} catch (Exception e) {
		}
		try {
			cv.put(PUSHDATE, docRecord.pushDate.getTime()+"");
			} catch (Exception e) {
			}
		// The same id is both the update key and the inserted ID value, so repeated saves of one
		// record keep rewriting a single row.
		String[] args = {docRecord.id};
		// insert when no existing row was updated
		int num=db.update("doc", cv, ID+"=?", args);
		if(num==0) {
			db.insert("doc", null, cv);
		}
		db.close();
	}
	/**
	 * Removes every "doc" row whose reId equals the argument; nothing happens when no row matches.
	 */
	public static void delDocRecorde(Context c,String reId) {
		
		DatabaseHelper database_helper =
                new DatabaseHelper(c, db_name);
		SQLiteDatabase db = database_helper.getWritableDatabase();
		String[] args = new String[]{reId};
		db.delete("doc", ID+"=?", args);
		db.close();
	}
	
	/**
	 * Collects notify entries for rows whose event kind id is not 6 and whose notify flag is "1",
	 * grouped into lists keyed by the kind id as a string.
	 */
	public static Map<String,List<NotifyDate>> getNotifyDate(Context c){
		DatabaseHelper databaseHelper = new DatabaseHelper(c,db_name);
		SQLiteDatabase db = databaseHelper.getReadableDatabase();
		Cursor cursor = db.query("doc",
				  new String[] { ID,EVENTKIND, NOTIFYDATE,NOTIMODE,ISLUNAR,TIP,STARTDATE }, 
				  EVENTKIND+"<>? and "+SHOUDNOTI+"=?", new String[]{"6","1"}, null, null, null);
		Map<String,List<NotifyDate>> notDates=new HashMap<String,List<NotifyDate>>();
		try {
		while (cursor.moveToNext()) {
			NotifyDate notiDate=new NotifyDate();
			// Unlike the other readers, NOTIFYDATE and STARTDATE are parsed without a guard; a
			// null or non-numeric value throws NumberFormatException out of the method, and the
			// finally block still closes cursor and database.
			notiDate.date=new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(NOTIFYDATE))));
			notiDate.mode=cursor.getInt(cursor.getColumnIndex(NOTIMODE));
			notiDate.Id=cursor.getString(cursor.getColumnIndex(ID));
			notiDate.setIsLunar(cursor.getInt(cursor.getColumnIndex(ISLUNAR)));
			notiDate.tip=cursor.getString(cursor.getColumnIndex(TIP));
			notiDate.startDate=new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(STARTDATE))));
			int kindId=cursor.getInt(cursor.getColumnIndex(EVENTKIND));
			// group notify dates by event kind id
			if(notDates.keySet().contains(kindId+"")) {
				// Example: rows with kinds 2, 2 and 5 yield key "2" with two entries and key "5"
				// with one, each list in cursor order.
				notDates.get(kindId+"").add(notiDate);
			} else {
				List<NotifyDate> list=new ArrayList<NotifyDate>();
				list.add(notiDate);
				notDates.put(kindId+"", list);
			}
		}
		} finally {
		cursor.close();
		db.close();
		}
		return notDates;
	}
	
	/**
	 * Passes a null area, which takes the unfiltered branch and returns every festival row.
	 */
	public static List<MyFestival> getFestival(Context c){
		return getFestival(c,null);
	}
	
	/**
	 * Reads festivals from the bundled database; a non-empty area keeps rows whose Area equals
	 * that value or the literal "AL".
	 */
	public static List<MyFestival> getFestival(Context c,String area){
		Cursor cur = null;
		List<MyFestival> list=new ArrayList<MyFestival>();
		SQLiteDatabase db=null;
		try {
			db=Utilities.openDatabase(Utilities.GetDBFullName(c), null,SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			String[] columns=new String[]{"name","solar","lunar","image","kind","elseStr","Area","changyong"};
			if(area!=null&&!area.equals("")) {
			// Example: area "X" binds {"X","AL"}, so a row with Area "AL" appears for every area
			// given.
			String[] args=new String[]{area,"AL"};
			cur=db.query("festival",columns, "Area=? or Area = ?", args, null, null, null);
			} else {
				cur=db.query("festival",columns, null, null, null, null, null);
			}
			while(cur.moveToNext()) {
				MyFestival fes=new MyFestival();
				fes.name=cur.getString(cur.getColumnIndex("name"));
				fes.solar=cur.getString(cur.getColumnIndex("solar"));
				fes.lunar=cur.getString(cur.getColumnIndex("lunar"));
				fes.image=cur.getString(cur.getColumnIndex("image"));
				fes.kind=cur.getInt(cur.getColumnIndex("kind"));
				fes.area=cur.getString(cur.getColumnIndex("Area"));
				fes.elseStr=cur.getString(cur.getColumnIndex("elseStr"));
				fes.common=cur.getString(cur.getColumnIndex("changyong"));
				list.add(fes);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(cur!=null) {
				cur.close();
			}
			if(db!=null&&db.isOpen()) {
				// The bundled database is closed through Utilities.close with its path rather than
				// db.close, matching how Utilities.openDatabase opened it.
				Utilities.close(db, Utilities.GetDBFullName(c));
			}
		}
		return list;
	}
	
	/**
	 * Builds one lightweight calendar point per "doc" row, with kind, id, start date, lunar flag
	 * and tip, in no set order.
	 */
	public static List<CalendarCardPoint> getMyNotPoints(Context c){
		
		DatabaseHelper database_helper =
	               new DatabaseHelper(c, db_name);
			SQLiteDatabase db = database_helper.getReadableDatabase();
		Cursor cur=null;
		String[] columns=new String[]{ID,STARTDATE,EVENTKIND,ISLUNAR,TIP};
		cur=db.query("doc",columns, null, null, null, null, null);
		List<CalendarCardPoint> list=new ArrayList<CalendarCardPoint>();
		while(cur.moveToNext()) {
			CalendarCardPoint point=new CalendarCardPoint();
			point.kind=cur.getInt(cur.getColumnIndex(EVENTKIND));
			point.id=cur.getString(cur.getColumnIndex(ID));
			Date date=null;
			try {
				date=new Date(Long.parseLong(cur.getString(cur.getColumnIndex(STARTDATE))));
			} catch (Exception e) {
			}
			// When STARTDATE is null or not a number, date and dateStr stay unset but the point is
			// still added.
			if(date!=null) {
				point.date=date;
				point.dateStr=sdf.format(date);
			}
			try {
				point.setIsLunar(cur.getInt(cur.getColumnIndex(ISLUNAR)));
			} catch (Exception e) {
				
			}
			try {
				point.tip=cur.getString(cur.getColumnIndex(TIP));
			} catch (Exception e) {
				
			}
			list.add(point);
		}
		cur.close();
		db.close();
		return list;
	}
	
	/**
	 * Returns kind and id of every record whose start instant lies within the local calendar day
	 * containing date.
	 */
	public static List<CalendarCardPoint> getMyNotPointByDate(Context c,Date date){
		DatabaseHelper database_helper =
	               new DatabaseHelper(c, db_name);
		SQLiteDatabase db = database_helper.getReadableDatabase();
		Cursor cur=null;
		String[] columns=new String[]{ID,STARTDATE,EVENTKIND};
		// The window runs from 00:00:00.000 to 23:59:59.999 of that day in the default time zone,
		// both ends inclusive, and both bounds are passed as millisecond strings in the same form
		// STARTDATE is stored.
		Calendar cal=Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		String curStart=cal.getTimeInMillis()+"";
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		cal.set(Calendar.MILLISECOND, 999);
		String curEnd=cal.getTimeInMillis()+"";
		cur=db.query("doc",columns, 
				STARTDATE+">=? and "+STARTDATE+" <=?"
				, new String[]{curStart,curEnd}, null, null, null);
		List<CalendarCardPoint> list=new ArrayList<CalendarCardPoint>();
		while(cur.moveToNext()) {
			CalendarCardPoint point=new CalendarCardPoint();
			point.kind=cur.getInt(cur.getColumnIndex(EVENTKIND));
			point.id=cur.getString(cur.getColumnIndex(ID));
			list.add(point);
		}
		cur.close();
		db.close();
		return list;
	}
	/**
	 * Same day window as getMyNotPointByDate, but returns full DocRecords using getRecords'
	 * per-field parsing; NOTIMODE and PUSHDATE are not queried, so mode and pushDate stay at their
	 * defaults.
	 */
	public static List<DocRecord> getMyDocRecordByDate(Context c,Date date){
		DatabaseHelper database_helper =
	               new DatabaseHelper(c, db_name);
		SQLiteDatabase db = database_helper.getReadableDatabase();
		Cursor cur=null;
		String[] columns=new String[]{ID, TIP, STARTDATE,ENDDATE,UNIT,NOTIFYDATE,RING,MARK,EVENTKIND,
				ELSESTR,ISLUNAR};
		Calendar cal=Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		String curStart=cal.getTimeInMillis()+"";
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		cal.set(Calendar.MILLISECOND, 999);
		String curEnd=cal.getTimeInMillis()+"";
		cur=db.query("doc",columns, 
				STARTDATE+">=? and "+STARTDATE+" <=?"
				, new String[]{curStart,curEnd}, null, null, null);
		List<DocRecord> records=new ArrayList<DocRecord>();
		while(cur.moveToNext()) {
			DocRecord re=new DocRecord(cur.getString(cur.getColumnIndex(ID)));
			re.tip=cur.getString(cur.getColumnIndex(TIP));
			try {
				re.startDate=new Date(Long.parseLong(cur.getString(cur.getColumnIndex(STARTDATE))));
			} catch (Exception e) {
				
			}
			try {
				re.endDate=new Date(Long.parseLong(cur.getString(cur.getColumnIndex(ENDDATE))));
			} catch (Exception e) {
			}
			try {
				re.unit=new DateUnit(cur.getInt(cur.getColumnIndex(UNIT)));
			} catch (Exception e) {
			}
			try {
			re.notifyDate=new Date(Long.parseLong(cur.getString(cur.getColumnIndex(NOTIFYDATE))));
			} catch (Exception e) {
			}
			try {
			re.ring=new Ring(cur.getString(cur.getColumnIndex(RING)),c);
			} catch (Exception e) {
			}
			re.mark=cur.getString(cur.getColumnIndex(MARK));
			try {
				re.eventKind=new EventKind(cur.getInt(cur.getColumnIndex(EVENTKIND)));
			} catch (Exception e) {
			}
			re.elseStr=cur.getString(cur.getColumnIndex(ELSESTR));
			try {
				re.setIsLunar(cur.getInt(cur.getColumnIndex(ISLUNAR)));
			} catch (Exception e) {
			}
			records.add(re);
		}
		cur.close();
		db.close();
		return records;
	}
	
	/**
	 * A null or empty kind array matches every kind. Otherwise the
	 * pattern is OR over the kind ids, ANDed with the date match. For kind {1,3}, args become
	 * {"1","3","%"+solar+"%","%"+lunar+"%"} under "(kind=? or kind=?) and (solar like ? or lunar
	 * like ?)".
	 */
	public static List<MyFestival> getFestivalByDateStr(Context c,String solar,String lunar,int...kind){
		// Opened outside any try, so a failure while opening or querying propagates to the caller.
		SQLiteDatabase db=Utilities.openDatabase(Utilities.GetDBFullName(c), null,SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		String[] columns=new String[]{"name","solar","lunar","image","kind","elseStr"};
		Cursor cur=null;
		if(kind!=null && kind.length>0) {
			String slect = "(kind=?";
			// kind ids first, then the solar and lunar patterns in the last two slots
			String[] args=new String[kind.length+2];
			args[0]=kind[0]+"";
			// Index 0 is filled before the loop, so it starts at 1 and runs kind.length-1 times,
			// adding one " or kind=?" each pass. Example: kind {4} skips the loop, giving
			// "(kind=?) and (solar like ? or lunar like ?)" with args {"4","%solar%","%lunar%"}.
			for(int i=1;i<args.length-2;i++) {
				args[i]=kind[i]+"";
				slect=slect+" or kind=?";
			}
			// Lunar goes in the last slot and solar in the one before it, matching the order of
			// the two LIKE placeholders appended below.
			args[args.length-1]="%"+lunar+"%";
			args[args.length-2]="%"+solar+"%";
			slect=slect+") and (solar like ? or lunar like ?)";
			cur=db.query("festival",columns, slect, args, null, null, null);
		} else {
			// With no kinds only the date text is matched; a null solar or lunar turns into the
			// text "null" inside the pattern through string concatenation.
			cur=db.query("festival",columns, "solar like ? or lunar like ?", new String[]{"%"+solar+"%","%"+lunar+"%"}, null, null, null);
		}
		List<MyFestival> list=new ArrayList<MyFestival>();
		while(cur.moveToNext()) {
			MyFestival fes=new MyFestival();
			fes.name=cur.getString(cur.getColumnIndex("name"));
			fes.solar=cur.getString(cur.getColumnIndex("solar"));
			fes.lunar=cur.getString(cur.getColumnIndex("lunar"));
			fes.image=cur.getString(cur.getColumnIndex("image"));
			fes.kind=cur.getInt(cur.getColumnIndex("kind"));
			fes.elseStr=cur.getString(cur.getColumnIndex("elseStr"));
			list.add(fes);
		}
		cur.close();
		if(db!=null&&db.isOpen()) {
			Utilities.close(db, Utilities.GetDBFullName(c));
		}
		return list;
	}
	
	/**
	 * Lists history-today entries for a date from the bundled database; any error is printed and
	 * the entries read so far are returned.
	 */
	public static ArrayList<HistoryInfo> getHistoryTodayByDate(Context c,Date date){
		ArrayList<HistoryInfo> list = new ArrayList<HistoryInfo>();
		SQLiteDatabase db = null;
		try {
			db=Utilities.openDatabase(Utilities.GetDBFullName(c), null,SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			String[] columns=new String[]{"Id_","date","title","image","introduce","detailUrl","elseStr"};
			// The pattern is the date formatted with HistoryInfo.sdf and gets no wildcards here,
			// so a row's date text must match it as a whole LIKE pattern.
			Cursor cur=db.query("historyToday", columns, "date like ?", new String[]{HistoryInfo.sdf.format(date)}, null, null, null);
			while(cur.moveToNext()) {
				HistoryInfo info=new HistoryInfo();
				info.id=cur.getInt(cur.getColumnIndex("Id_"));
				info.title=cur.getString(cur.getColumnIndex("title"));
				info.image=cur.getString(cur.getColumnIndex("image"));
				info.introduce=cur.getString(cur.getColumnIndex("introduce"));
				info.detailUrl=cur.getString(cur.getColumnIndex("detailUrl"));
				info.elseStr=cur.getString(cur.getColumnIndex("elseStr"));
				// The stored date column is not read; each entry carries the date the caller
				// passed in.
				info.date=date;
				list.add(info);
			}
			cur.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(db!=null&&db.isOpen()) {
				Utilities.close(db, Utilities.GetDBFullName(c));
			}
		}
		
		return list;
	}
	
	/**
	 * Finds one city whose name contains the given text, preferring the domestic table and falling
	 * back to the foreign table.
	 */
	public static MyCity getOneTopCityByName(Context c,String name) {
		SQLiteDatabase db=Utilities.openDatabase(Utilities.GetDBFullName(c), null,SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		String[] columns=new String[]{
				"areaId","name","parentId","parentName",
				"parentId1","parentName1","parentId2","parentName2",
				"weatherId","areaLevel","isLast"
		};
		// Ordering by areaLevel ascending makes the first row the lowest-level match, and only
		// that row is kept.
		Cursor cur=db.query("MyCity", columns, "name like ?", new String[]{"%"+name+"%"}, null, null, "areaLevel asc");
		MyCity city =null;
		if(cur.moveToNext()) {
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
			// areaLevel is read as text and parsed; a non-numeric value throws
			// NumberFormatException to the caller.
			city.level=Integer.parseInt(cur.getString(cur.getColumnIndex("areaLevel")));
			city.isLast="1".equals(cur.getString(cur.getColumnIndex("isLast")));
			city.isLocation=false;
			city.isForeign=false;
		}
		cur.close();
		if(db!=null&&db.isOpen()) {
			Utilities.close(db, Utilities.GetDBFullName(c));
		}
		// fall back to foreign cities when no domestic match is found
		if(city==null) {
			// When neither table matches, city stays null and null is returned.
			List<MyCity> citys=getForeignCity(c,name);
			if(citys!=null&&citys.size()>0) {
				city=citys.get(0);
			}
		}
		return city;
	}
	
	/**
	 * Reads every foreign city whose name contains the text, mapping prov to parentName, cnty to
	 * parentName1 and _id to weatherId; areaId and level are not set.
	 */
	private static List<MyCity> getForeignCity(Context c,String name){
		SQLiteDatabase db=Utilities.openDatabase(Utilities.GetDBFullName(c), null,SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		String[] columns=new String[]{"_id","name","cnty","prov"};
		Cursor cur=db.query("foreignCity", columns, "name like ?", new String[]{"%"+name+"%"}, null, null, null);
		List<MyCity> citys=new ArrayList<MyCity>();
		while(cur.moveToNext()) {
			MyCity city =new MyCity();
			city.name=cur.getString(cur.getColumnIndex("name"));
			city.parentName=cur.getString(cur.getColumnIndex("prov"));
			city.parentName1=cur.getString(cur.getColumnIndex("cnty"));
			city.weatherId=cur.getString(cur.getColumnIndex("_id"));
			city.isLocation=false;
			city.isForeign=true;
			citys.add(city);
		}
		cur.close();
		if(db!=null&&db.isOpen()) {
			Utilities.close(db, Utilities.GetDBFullName(c));
		}
		return citys;
	}
	
	
	/**
	 * Returns all domestic substring matches sorted by areaLevel, followed by every foreign match;
	 * each lookup opens and closes the database itself.
	 */
	private static List<MyCity> getTopCitysByName(Context c,String name){
		SQLiteDatabase db=Utilities.openDatabase(Utilities.GetDBFullName(c), null,SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		String[] columns=new String[]{
				"areaId","name","parentId","parentName",
				"parentId1","parentName1","parentId2","parentName2",
				"weatherId","areaLevel","isLast"
		};
		Cursor cur=db.query("MyCity", columns, "name like ?", new String[]{"%"+name+"%"}, null, null, "areaLevel asc");
		List<MyCity> citys =new ArrayList<MyCity>();
		while(cur.moveToNext()) {
			MyCity city =new MyCity();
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
		if(db!=null&&db.isOpen()) {
			Utilities.close(db, Utilities.GetDBFullName(c));
		}
		List<MyCity> citysForeign=getForeignCity(c, name);
		citys.addAll(citysForeign);
		
		return citys;
	}
	
	/**
	 * Expands a name search into a display list: each match in getTopCitysByName order, with every
	 * non-leaf domestic match followed by its direct children.
	 */
	public static ArrayList<MyCity> getCitysByName(Context c,String txt){
		ArrayList<MyCity> list = new ArrayList<MyCity>();
		SQLiteDatabase db = null;
		try {
			List<MyCity> citys=getTopCitysByName(c,txt);
			// Opened only after getTopCitysByName returns, since that call opens and closes the
			// same database file on its own.
			db=Utilities.openDatabase(Utilities.GetDBFullName(c), null,SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			
			if(citys!=null&&citys.size()>0) {
				for(MyCity city :citys) {
					// Leaf cities (isLast) and foreign cities are added alone, with no child
					// lookup.
					if(city.isLast||city.isForeign) {
						list.add(city);
						continue;
					} else {
						// non-leaf domestic city: add it followed by its direct children
						list.add(city);
						String[] columns=new String[]{
								"areaId","name","parentId","parentName",
								"parentId1","parentName1","parentId2","parentName2",
								"weatherId","areaLevel","isLast"
						};
						// One level deep only: rows whose parentId equals the trimmed areaId,
						// sorted by areaId. Example: a matched non-leaf area A with children B and
						// C yields A, B, C, and grandchildren under B are not fetched.
						Cursor cur=db.query("MyCity", columns, "parentId=?", new String[]{city.areaId.trim()}, null, null, "areaId asc");
						while(cur.moveToNext()) {
							MyCity ci=new MyCity();
							ci.areaId=cur.getString(cur.getColumnIndex("areaId"));
							ci.name=cur.getString(cur.getColumnIndex("name"));
							ci.parentId=cur.getString(cur.getColumnIndex("parentId"));
							ci.parentName=cur.getString(cur.getColumnIndex("parentName"));
							ci.parentId1=cur.getString(cur.getColumnIndex("parentId1"));
							ci.parentName1=cur.getString(cur.getColumnIndex("parentName1"));
							ci.parentId2=cur.getString(cur.getColumnIndex("parentId2"));
							ci.parentName2=cur.getString(cur.getColumnIndex("parentName2"));
							ci.weatherId=cur.getString(cur.getColumnIndex("weatherId"));
							ci.level=Integer.parseInt(cur.getString(cur.getColumnIndex("areaLevel")));
							ci.isLast="1".equals(cur.getString(cur.getColumnIndex("isLast")));
							ci.isLocation=false;
							list.add(ci);
						}
						cur.close();
					}
				}
			}
			if(db!=null&&db.isOpen()) {
				Utilities.close(db, Utilities.GetDBFullName(c));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return list;
	}
}
