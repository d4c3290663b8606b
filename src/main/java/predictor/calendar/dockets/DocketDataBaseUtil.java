/*
 * Reads and writes schedule records in the local SQLite file docket.db, and looks up festivals,
 * history-of-today entries and cities in a second, bundled database file. Each schedule method
 * opens the file through DatabaseHelper, runs one query on the doc table, maps the rows into
 * DocRecord, NotifyDate or CalendarCardPoint objects, and closes the database before returning.
 * Dates are stored as strings of epoch milliseconds and are turned back into Date objects on read.
 * The other lookups open a file named one plus the app's version code, under the app's data
 * directory, through Utilities.openDatabase, and release it through Utilities.close with that same
 * path. No connection or cursor is kept between calls, so callers need no set-up order.
 */
package predictor.calendar.dockets;

import android.annotation.SuppressLint;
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
import predictor.util.Utilities;

public class DocketDataBaseUtil {

    /**
     * File name handed to DatabaseHelper by every schedule method; the festival, history and city
     * lookups use a different file.
     */
    public final static String db_name = "docket.db";

    /**
     * Column names of the doc table. ID holds the record's string key, which update, delete and
     * getRecordById match on.
     */
    public final static String ID = "reId";
    public final static String TIP = "tip";
    public final static String STARTDATE = "startDate";
    public final static String ENDDATE = "endDate";
    public final static String UNIT = "unit";
    public final static String NOTIFYDATE = "notifyDate";
    public final static String RING = "ring";
    public final static String MARK = "mark";
    public final static String EVENTKIND = "eventKind";
    /**
     * SHOUDNOTI is written by SaveOrUpdateRecord as "1" or "0" and is read only as a filter in
     * getNotifyDate.
     */
    public final static String SHOUDNOTI = "shoudNoti";
    public final static String NOTIMODE = "notiMode";
    public final static String ELSESTR = "elseStr";
    public final static String ISLUNAR = "isLunar";
    /**
     * PUSHDATE is saved by SaveOrUpdateRecord but read back only by getRecordById.
     */
    public final static String PUSHDATE = "pushDate";


    /**
     * Shared yyyy-MM-dd formatter that getMyNotPoints uses to fill CalendarCardPoint.dateStr.
     */
    @SuppressLint("SimpleDateFormat")
    public final static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /***
     * 获取日程，获取所有日程时按日期排序
     * @param c
     * @param  eventKinds 空就是所有
     * @return
     */
    public static List<DocRecord> getRecords(Context c, EventKind... eventKinds) {

        // A new helper is made for each call, and db is closed before returning, so the returned
        // records are detached from the database.
        DatabaseHelper helper = new DatabaseHelper(c, db_name);
        SQLiteDatabase db = helper.getReadableDatabase();

        // PUSHDATE is not selected here, so records from this method keep their default pushDate,
        // unlike getRecordById.
        String[] cols = new String[]{ID, TIP, STARTDATE, ENDDATE, UNIT, NOTIFYDATE, RING, MARK, EVENTKIND, ELSESTR, ISLUNAR, NOTIMODE};
        Cursor cursor = null;
        // A null or empty varargs array means no filter. Only this branch sorts, by STARTDATE
        // ascending; the filtered branch returns rows in whatever order SQLite gives.
        if (eventKinds == null || eventKinds.length == 0) {
            cursor = db.query("doc", cols, null, null, null, null, STARTDATE + " ASC");
        } else {
            // Builds one OR-joined placeholder per kind. For two kinds with ids 1 and 3, the
            // clause becomes eventKind=? or eventKind=? with the arguments "1" and "3".
            String whereClause = EVENTKIND + "=?";
            String[] strings = new String[eventKinds.length];
            strings[0] = eventKinds[0].id + "";
            for (int i = 1; i < eventKinds.length; i++) {
                whereClause += " or " + EVENTKIND + "=?";
                strings[i] = eventKinds[i].id + "";
            }
            cursor = db.query("doc", cols, whereClause, strings, null, null, null);
        }

        List<DocRecord> doc = new ArrayList<DocRecord>();

        while (cursor.moveToNext()) {
            // Each optional field is read inside its own try. A null or non-numeric value, such as
            // a null STARTDATE making Long.parseLong throw, leaves just that field at its
            // DocRecord default, and the row is still returned.
            DocRecord docRecord = new DocRecord(cursor.getString(cursor.getColumnIndex(ID)));
            docRecord.tip = cursor.getString(cursor.getColumnIndex(TIP));
            try {
                String str = cursor.getString(cursor.getColumnIndex(STARTDATE));
                docRecord.startDate = new Date(Long.parseLong(str));
            } catch (Exception e) {
            }

            try {
                docRecord.endDate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(ENDDATE))));
            } catch (Exception e) {
            }

            try {
                // UNIT is stored as an integer id and wrapped back in a DateUnit. RING is stored
                // as the text from Ring.toString and is rebuilt with the context.
                docRecord.unit = new DateUnit(cursor.getInt(cursor.getColumnIndex(UNIT)));
            } catch (Exception e) {
            }

            try {
                docRecord.notifyDate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(NOTIFYDATE))));
            } catch (Exception e) {
            }

            try {
                docRecord.ring = new Ring(cursor.getString(cursor.getColumnIndex(RING)), c);
            } catch (Exception e) {
            }

            // MARK, TIP and ELSESTR are copied as raw strings, null included, without a try.
            docRecord.mark = cursor.getString(cursor.getColumnIndex(MARK));

            try {
                // EVENTKIND holds the EventKind id; getRecords filters on it and getNotifyDate
                // groups by it.
                docRecord.eventKind = new EventKind(cursor.getInt(cursor.getColumnIndex(EVENTKIND)));
            } catch (Exception e) {
            }

            docRecord.elseStr = cursor.getString(cursor.getColumnIndex(ELSESTR));

            try {
                int isLunar = cursor.getInt(cursor.getColumnIndex(ISLUNAR));
                // ISLUNAR goes through setIsLunar, the counterpart of the getIsLunar call used
                // when saving.
                docRecord.setIsLunar(isLunar);
            } catch (Exception e) {
            }
            try {
                int mode = cursor.getInt(cursor.getColumnIndex(NOTIMODE));
                docRecord.mode = mode;
            } catch (Exception e) {
            }

            doc.add(docRecord);
        }
        cursor.close();
        db.close();
        return doc;
    }


    /**
     * Looks up a single record by its id string and returns null when no row matches. If several
     * rows share the id, only the first is mapped. Unlike the list readers, it also reads
     * PUSHDATE.
     */
    public static DocRecord getRecordById(Context c, String reId) {

        DatabaseHelper helper = new DatabaseHelper(c, db_name);
        SQLiteDatabase db = helper.getReadableDatabase();

        String[] cols = new String[]{ID, TIP, STARTDATE, ENDDATE, UNIT, NOTIFYDATE, RING, MARK, EVENTKIND, ELSESTR, ISLUNAR, NOTIMODE, PUSHDATE};
        Cursor cursor = null;
        cursor = db.query("doc", cols, ID + "=?", new String[]{reId}, null, null, null);

        DocRecord docRecord = null;

        // On a fresh cursor, moveToNext moves to the first row, so at most one row is read here.
        if (cursor.moveToNext()) {
            docRecord = new DocRecord(cursor.getString(cursor.getColumnIndex(ID)));
            docRecord.tip = cursor.getString(cursor.getColumnIndex(TIP));
            try {
                String str = cursor.getString(cursor.getColumnIndex(STARTDATE));
                docRecord.startDate = new Date(Long.parseLong(str));
            } catch (Exception e) {
            }

            try {
                docRecord.endDate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(ENDDATE))));
            } catch (Exception e) {
            }

            try {
                docRecord.unit = new DateUnit(cursor.getInt(cursor.getColumnIndex(UNIT)));
            } catch (Exception e) {
            }

            try {
                docRecord.notifyDate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(NOTIFYDATE))));
            } catch (Exception e) {
            }

            try {
                docRecord.ring = new Ring(cursor.getString(cursor.getColumnIndex(RING)), c);
            } catch (Exception e) {
            }

            docRecord.mark = cursor.getString(cursor.getColumnIndex(MARK));

            try {
                docRecord.eventKind = new EventKind(cursor.getInt(cursor.getColumnIndex(EVENTKIND)));
            } catch (Exception e) {
            }

            docRecord.elseStr = cursor.getString(cursor.getColumnIndex(ELSESTR));

            try {
                int isLunar = cursor.getInt(cursor.getColumnIndex(ISLUNAR));
                docRecord.setIsLunar(isLunar);
            } catch (Exception e) {
            }
            try {
                int mode = cursor.getInt(cursor.getColumnIndex(NOTIMODE));
                docRecord.mode = mode;
            } catch (Exception e) {
            }
            try {
                // PUSHDATE is parsed like the other dates; a null column leaves pushDate unset.
                String str = cursor.getString(cursor.getColumnIndex(PUSHDATE));
                docRecord.pushDate = new Date(Long.parseLong(str));
            } catch (Exception e) {
            }

        }
        cursor.close();
        db.close();
        return docRecord;
    }


    /**
     * 添加或修改一个日程
     *
     * @param c
     * @param docRecord
     */
    public static void SaveOrUpdateRecord(Context c, DocRecord docRecord) {
        // Writes every field of the record into one ContentValues. It then updates the row whose
        // ID equals docRecord.id and inserts only when the update touched no rows, so the id works
        // as the upsert key.
        DatabaseHelper helper = new DatabaseHelper(c, db_name);
        SQLiteDatabase db = helper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Each put sits in its own try because reading a field of a null object throws, for
        // example startDate.getTime() when there is no start date. That column is then simply left
        // out of values.
        try {
            values.put(ID, docRecord.id);
        } catch (Exception e) {
        }
        try {
            values.put(TIP, docRecord.tip);
        } catch (Exception e) {
        }
        try {
            // Dates are stored as strings of epoch milliseconds, which the readers turn back with
            // Long.parseLong; a start 1000 ms after the epoch is saved as "1000".
            values.put(STARTDATE, docRecord.startDate.getTime() + "");
        } catch (Exception e) {
        }
        try {
            values.put(ENDDATE, docRecord.endDate.getTime() + "");
        } catch (Exception e) {
        }
        try {
            values.put(UNIT, docRecord.unit.id);
        } catch (Exception e) {
        }
        try {
            values.put(NOTIFYDATE, docRecord.notifyDate.getTime() + "");
        } catch (Exception e) {
        }
        try {
            values.put(RING, docRecord.ring.toString());
        } catch (Exception e) {
        }
        try {
            values.put(MARK, docRecord.mark);
        } catch (Exception e) {
        }
        try {
            values.put(EVENTKIND, docRecord.eventKind.id);
        } catch (Exception e) {
        }
        try {
            // The notify flag is stored as the text 1 or 0. getNotifyDate selects rows whose
            // SHOUDNOTI equals "1", so only records saved with isShoudNoti true show up there.
            values.put(SHOUDNOTI, docRecord.isShoudNoti?"1":"0");
        } catch (Exception e) {
        }
        try {
            values.put(NOTIMODE, docRecord.mode);
        } catch (Exception e) {
        }
        try {
            values.put(ELSESTR, docRecord.elseStr);
        } catch (Exception e) {
        }
        try {
            values.put(ISLUNAR, docRecord.getIsLunar());
        } catch (Exception e) {
        }
        try {
            values.put(PUSHDATE, docRecord.pushDate.getTime() + "");
        } catch (Exception e) {
        }
        //进行更新
        int rows = db.update("doc", values, ID + "=?", new String[]{docRecord.id});
        // On an update, columns left out of values keep their stored contents; on an insert, they
        // take the table defaults. A record with a null pushDate therefore keeps any earlier
        // pushDate when its row already exists.
        if (rows==0){  //新增
            db.insert("doc",null,values);
        }

        db.close();
    }

    /**
     * 根据日程的id进行删除
     *
     * @param c
     */
    public static void delDocRecorde(Context c, String id) {
        // Deletes every row whose ID equals the given id. An unknown id deletes nothing and does
        // not raise an error.
        DatabaseHelper helper = new DatabaseHelper(c, db_name);
        SQLiteDatabase db = helper.getWritableDatabase();

        db.delete("doc", ID + "=?", new String[]{id});
        db.close();
    }

    /***
     * 获取日程提醒的数据
     * @param c
     * @return
     */
    public static Map<String, List<NotifyDate>> getNotifyDate(Context c) {
        // Builds a map from event kind id, as a string, to the reminder entries of that kind.
        DatabaseHelper helper = new DatabaseHelper(c, db_name);
        SQLiteDatabase db = helper.getReadableDatabase();

        // Skips rows whose eventKind is 6 and keeps only rows whose SHOUDNOTI is "1". Both values
        // are bound as string arguments.
        Cursor cursor = db.query("doc", new String[]{ID, EVENTKIND, NOTIFYDATE, NOTIMODE, ISLUNAR, TIP, STARTDATE}, EVENTKIND + "<>? and "+SHOUDNOTI+"=?", new String[]{"6","1"}, null, null, null);

        Map<String, List<NotifyDate>> mapList = new HashMap<String, List<NotifyDate>>();

        // The try only ensures that cursor and database get closed. A row with a null or
        // non-numeric NOTIFYDATE or STARTDATE makes Long.parseLong throw, which ends the whole
        // call with that exception rather than skipping the row.
        try {
        while (cursor.moveToNext()) {

            NotifyDate notifyDate = new NotifyDate();

            Date date = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(NOTIFYDATE))));
            int mode = cursor.getInt(cursor.getColumnIndex(NOTIMODE));
            String id = cursor.getString(cursor.getColumnIndex(ID));
            int isLunar = cursor.getInt(cursor.getColumnIndex(ISLUNAR));
            String tip = cursor.getString(cursor.getColumnIndex(TIP));
            Date startDate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(STARTDATE))));

            notifyDate.date = date;
            notifyDate.mode = mode;
            notifyDate.Id = id;
            notifyDate.setIsLunar(isLunar);
            notifyDate.tip = tip;
            notifyDate.startDate = startDate;

            // Rows are grouped under their kind id turned into a string key. For rows of kinds 2,
            // 5 and 2, the map holds "2" with two entries in row order and "5" with one.
            int eventKindId = cursor.getInt(cursor.getColumnIndex(EVENTKIND));
            if (mapList.keySet().contains(eventKindId+"")){
                mapList.get(eventKindId+"").add(notifyDate);
            }else{
                List<NotifyDate> notifyDates = new ArrayList<predictor.calendar.dockets.NotifyDate>();
                notifyDates.add(notifyDate);
                mapList.put(eventKindId+"", notifyDates);
            }

        }
        } finally {
        cursor.close();
        db.close();
        }

        return mapList;
    }


    /**
     * Shortcut that reads all festivals, with no area filter.
     */
    public static List<MyFestival> getFestival(Context c) {
        return getFestival(c, null);
    }

    /**
     * Reads festival rows from the bundled database. A null or empty area returns every row;
     * otherwise it returns rows whose Area equals the given area or AL.
     */
    public static List<MyFestival> getFestival(Context c, String area) {
        List<MyFestival> daily_festivals = new ArrayList<predictor.calendar.dockets.MyFestival>();
        Cursor cursor = null;
        final String DB_NAME = "one";
        SQLiteDatabase db = null;
        try {
            int mode = 16;

            // The file path joins the app data directory, the name one and the version code; the
            // same path is passed to Utilities.close in finally.
            db = Utilities.openDatabase(c.getFilesDir().getParent() + "/" + DB_NAME + Utilities.GetVersionCode(c), null, mode);

            boolean isAllQuery = area == null || area.equals("");
            if (isAllQuery) {
                cursor = db.query("festival", new String[]{"name", "short_name", "solar", "lunar", "image", "kind", "elseStr", "Area", "changyong"}, null, null, null, null, null);
            } else {
                cursor = db.query("festival", new String[]{"name", "short_name", "solar", "lunar", "image", "kind", "elseStr", "Area", "changyong"}, "Area=? or Area = ?", new String[]{area, "AL"}, null, null, null);
            }

            while (cursor.moveToNext()) {
                MyFestival d = new MyFestival();
                // getColumnIndexOrThrow throws when a column is missing. The catch below then
                // stops reading, and the method returns the festivals collected up to that point.
                d.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                d.short_name = cursor.getString(cursor.getColumnIndexOrThrow("short_name"));
                d.solar = cursor.getString(cursor.getColumnIndexOrThrow("solar"));
                d.lunar = cursor.getString(cursor.getColumnIndexOrThrow("lunar"));
                d.image = cursor.getString(cursor.getColumnIndexOrThrow("image"));
                d.kind = cursor.getInt(cursor.getColumnIndexOrThrow("kind"));
                d.area = cursor.getString(cursor.getColumnIndexOrThrow("Area"));
                d.elseStr = cursor.getString(cursor.getColumnIndexOrThrow("elseStr"));
                d.common = cursor.getString(cursor.getColumnIndexOrThrow("changyong"));
                daily_festivals.add(d);

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cursor and database are released on both the normal and the failing path. The db
            // null check covers a failure inside openDatabase, and the cursor null check covers a
            // failure before the query.
            if (cursor != null) cursor.close();
            if(db != null && db.isOpen()) Utilities.close(db, c.getFilesDir().getParent()+"/"+DB_NAME+Utilities.GetVersionCode(c));
        }


        return daily_festivals;
    }


    /**
     * Reads every doc row into a calendar point holding kind, id, start date, lunar flag and tip,
     * with no filter and no ordering.
     */
    public static List<CalendarCardPoint> getMyNotPoints(Context c) {
        DatabaseHelper helper = new DatabaseHelper(c, db_name);
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor cursor;
        String[] cols = new String[]{ID, STARTDATE, EVENTKIND, ISLUNAR, TIP};
        cursor = db.query("doc", cols, null, null, null, null, null);

        List<CalendarCardPoint> points = new ArrayList<CalendarCardPoint>();

        while (cursor.moveToNext()) {
            CalendarCardPoint p = new CalendarCardPoint();
            p.kind = cursor.getInt(cursor.getColumnIndex(EVENTKIND));
            p.id = cursor.getString(cursor.getColumnIndex(ID));
            Date mdate = null;

            try {
                mdate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(STARTDATE))));
            } catch (Exception e) {
            }
            // A missing or unparsable STARTDATE leaves both date and dateStr unset instead of
            // dropping the point. Otherwise dateStr is the yyyy-MM-dd text of the start.
            if (mdate != null) {
                p.date = mdate;
                p.dateStr = sdf.format(mdate);
            }


            try {
                p.setIsLunar(cursor.getInt(cursor.getColumnIndex(ISLUNAR)));
            } catch (Exception e) {
            }

            try {
                p.tip = cursor.getString(cursor.getColumnIndex(TIP));
            } catch (Exception e) {
            }
            points.add(p);
        }
        cursor.close();
        db.close();


        return points;
    }

    /**
     * 获取这一天拥有日程的点
     *
     * @param c
     * @param date
     * @return
     */
    public static List<CalendarCardPoint> getMyNotPointByDate(Context c, Date date) {

        // Returns a point for every doc row whose STARTDATE falls within the calendar day of date,
        // in the default time zone. Only id and kind are filled in.
        DatabaseHelper helper = new DatabaseHelper(c, db_name);
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor cursor;
        String[] cols = new String[]{ID, STARTDATE, EVENTKIND};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Hour, minute, second and millisecond are reset, so the bounds cover the whole day.
        // For example, 10:30:15.250 gives the bounds 00:00:00.000 and 23:59:59.999.
        cal.set(Calendar.HOUR_OF_DAY,0);
        cal.set(Calendar.MINUTE,0);
        cal.set(Calendar.SECOND,0);
        cal.set(Calendar.MILLISECOND,0);
        // The bounds are passed as millisecond strings, matching how SaveOrUpdateRecord stores
        // STARTDATE.
        String startStr = cal.getTimeInMillis()+"";
        cal.set(Calendar.HOUR_OF_DAY,23);
        cal.set(Calendar.MINUTE,59);
        cal.set(Calendar.SECOND,59);
        cal.set(Calendar.MILLISECOND,999);
        String endStr = cal.getTimeInMillis()+"";
        cursor = db.query("doc", cols, STARTDATE + ">=? and "+STARTDATE+" <=?", new String[]{startStr,endStr}, null, null, null);

        List<CalendarCardPoint> points = new ArrayList<CalendarCardPoint>();

        while (cursor.moveToNext()) {
            CalendarCardPoint p = new CalendarCardPoint();
            p.kind = cursor.getInt(cursor.getColumnIndex(EVENTKIND));
            p.id = cursor.getString(cursor.getColumnIndex(ID));
            points.add(p);
        }
        cursor.close();
        db.close();

        return points;
    }


    /**
     * 获取这一天的日程
     *
     * @param c
     * @param date
     * @return
     */
    public static List<DocRecord> getMyDocRecordByDate(Context c, Date date) {

        // Returns full records for rows starting on the calendar day of date. NOTIMODE and
        // PUSHDATE are not selected here, so mode and pushDate keep their DocRecord defaults.
        DatabaseHelper helper = new DatabaseHelper(c, db_name);
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor cursor;
        String[] cols = new String[]{ID, TIP, STARTDATE, ENDDATE, UNIT, NOTIFYDATE, RING, MARK, EVENTKIND, ELSESTR, ISLUNAR};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Same day window as getMyNotPointByDate, from 00:00:00.000 to 23:59:59.999.
        cal.set(Calendar.HOUR_OF_DAY,0);
        cal.set(Calendar.MINUTE,0);
        cal.set(Calendar.SECOND,0);
        cal.set(Calendar.MILLISECOND,0);
        String startStr = cal.getTimeInMillis()+"";
        cal.set(Calendar.HOUR_OF_DAY,23);
        cal.set(Calendar.MINUTE,59);
        cal.set(Calendar.SECOND,59);
        cal.set(Calendar.MILLISECOND,999);
        String endStr = cal.getTimeInMillis()+"";
        cursor = db.query("doc", cols, STARTDATE + ">=? and "+STARTDATE+" <=?", new String[]{startStr,endStr}, null, null, null);

        List<DocRecord> records = new ArrayList<DocRecord>();

        while (cursor.moveToNext()) {
            DocRecord docRecord = new DocRecord(cursor.getString(cursor.getColumnIndex(ID)));
            docRecord.tip = cursor.getString(cursor.getColumnIndex(TIP));
            try {
                String str = cursor.getString(cursor.getColumnIndex(STARTDATE));
                docRecord.startDate = new Date(Long.parseLong(str));
            } catch (Exception e) {
            }

            try {
                docRecord.endDate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(ENDDATE))));
            } catch (Exception e) {
            }

            try {
                docRecord.unit = new DateUnit(cursor.getInt(cursor.getColumnIndex(UNIT)));
            } catch (Exception e) {
            }

            try {
                docRecord.notifyDate = new Date(Long.parseLong(cursor.getString(cursor.getColumnIndex(NOTIFYDATE))));
            } catch (Exception e) {
            }

            try {
                docRecord.ring = new Ring(cursor.getString(cursor.getColumnIndex(RING)), c);
            } catch (Exception e) {
            }

            docRecord.mark = cursor.getString(cursor.getColumnIndex(MARK));

            try {
                docRecord.eventKind = new EventKind(cursor.getInt(cursor.getColumnIndex(EVENTKIND)));
            } catch (Exception e) {
            }

            docRecord.elseStr = cursor.getString(cursor.getColumnIndex(ELSESTR));

            try {
                int isLunar = cursor.getInt(cursor.getColumnIndex(ISLUNAR));
                docRecord.setIsLunar(isLunar);
            } catch (Exception e) {
            }

            records.add(docRecord);
        }
        cursor.close();
        db.close();

        return records;
    }

    /**
     * 根据时间查询题头与内容都满足的数据
     *
     * @param c
     * @param today
     * @param lunarToday
     * @param kind
     * @return
     */
    public static List<MyFestival> getFestivalByDateStr(Context c, String today, String lunarToday, int... kind) {
        // Finds festivals whose solar or lunar text contains today or lunarToday as a substring,
        // optionally limited to the given kinds. The database is opened outside any try, so a
        // failure here or in the query reaches the caller.
        int mode = 16;
        final String DB_NAME = "one";

        SQLiteDatabase db = Utilities.openDatabase(c.getFilesDir().getParent() + "/" + DB_NAME + Utilities.GetVersionCode(c), null, mode);

        List<MyFestival> festivals = new ArrayList<MyFestival>();
        Cursor cursor;
        if (kind != null && kind.length > 0) {
            String strWhere = "(kind=?";
            // The argument array has one slot per kind, then two for the LIKE patterns. The loop
            // stops at strings.length - 2, which equals kind.length, so every kind gets a slot.
            // With kinds 1 and 4, the clause becomes (kind=? or kind=?) and (solar like ? or lunar
            // like ?), with the arguments 1, 4, %today% and %lunarToday%.
            String[] strings = new String[kind.length + 2];
            strings[0] = kind[0] + "";
            for (int i = 1; i < strings.length - 2; i++) {
                strWhere += " or kind=?";
                strings[i] = kind[i] + "";
            }
            // Slot order matters: the second-to-last slot binds the solar pattern and the last
            // binds the lunar pattern, matching the placeholder order in the clause.
            strings[strings.length - 1] = "%" + lunarToday + "%";
            strings[strings.length - 2] = "%" + today + "%";

            strWhere += ") and (solar like ? or lunar like ?)";

            cursor = db.query("festival", new String[]{"name", "short_name", "solar", "lunar", "image", "kind", "elseStr"}, strWhere, strings, null, null, null);
        } else {
            // Without kinds, rows of every kind match on either date pattern alone.
            cursor = db.query("festival", new String[]{"name", "short_name", "solar", "lunar", "image", "kind", "elseStr"}, "solar like ? or lunar like ?", new String[]{"%" + today + "%", "%" + lunarToday + "%"}, null, null, null);
        }


        while (cursor.moveToNext()) {
            MyFestival d = new MyFestival();
            d.name = cursor.getString(cursor.getColumnIndex("name"));
            d.short_name = cursor.getString(cursor.getColumnIndex("short_name"));
            d.solar = cursor.getString(cursor.getColumnIndex("solar"));
            d.lunar = cursor.getString(cursor.getColumnIndex("lunar"));
            d.image = cursor.getString(cursor.getColumnIndex("image"));
            d.kind = cursor.getInt(cursor.getColumnIndex("kind"));
            d.elseStr = cursor.getString(cursor.getColumnIndex("elseStr"));

            festivals.add(d);

        }


        cursor.close();
        // Closed through Utilities.close with the same path it was opened with.
        if (db != null && db.isOpen()) Utilities.close(db, c.getFilesDir().getParent()+"/"+DB_NAME+Utilities.GetVersionCode(c));
        return festivals;
    }

    /***
     * 获取这一天的历史上的今日事件
     * @param c
     * @param date
     * @return
     */
    public static ArrayList<HistoryInfo> getHistoryTodayByDate(Context c,Date date){
        // Returns history-of-today entries whose date column matches date formatted with
        // HistoryInfo.sdf. No % is added, so the pattern must match the whole stored text, apart
        // from any LIKE wildcards in the formatted string. Errors are printed, and the entries
        // read so far are returned.
        SQLiteDatabase db = null ;
        ArrayList<HistoryInfo> infos = new ArrayList<>();
        try{
            int mode = 16;
            final String DB_NAME = "one";
            db = Utilities.openDatabase(c.getFilesDir().getParent()+"/"+ DB_NAME + Utilities.GetVersionCode(c), null, mode);

            Cursor cursor = db.query("historyToday",
                    new String[]{"Id_", "date", "title", "image", "introduce", "detailUrl", "elseStr"},
                    "date like ?",
                    new String[]{HistoryInfo.sdf.format(date)},
                    null, null, null);
            while(cursor.moveToNext()){
                HistoryInfo historyInfo = new HistoryInfo();
                historyInfo.id = cursor.getInt(cursor.getColumnIndex("Id_"));
                historyInfo.title = cursor.getString(cursor.getColumnIndex("title"));
                historyInfo.image = cursor.getString(cursor.getColumnIndex("image"));
                historyInfo.introduce = cursor.getString(cursor.getColumnIndex("introduce"));
                historyInfo.detailUrl = cursor.getString(cursor.getColumnIndex("detailUrl"));
                historyInfo.elseStr = cursor.getString(cursor.getColumnIndex("elseStr"));
                // Each entry gets the queried date rather than a value parsed from the row.
                historyInfo.date = date;
                infos.add(historyInfo);
            }
            cursor.close();

        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(db!=null && db.isOpen()) Utilities.close(db,c.getFilesDir().getParent()+"/"+"one"+Utilities.GetVersionCode(c));
        }
        return infos;
    }

    /**
     * Returns the first city whose name contains keyword, or null when none does. Rows are ordered
     * by areaLevel ascending, so the match with the smallest level is the one returned.
     */
    public static MyCity getOneTopCityByName(final Context c, String keyword){

        MyCity city = null;

        String filePath = c.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(c);
        SQLiteDatabase db = Utilities.openDatabase(filePath, null, 16);
        Cursor cursor =db.query("MyCity",new String[]{"areaId","name","parentId","parentName","parentId1","parentName1",
                        "parentId2","parentName2","weatherId","areaLevel","isLast"},
                "name like ?", new String[]{"%"+keyword+"%"},null,null,"areaLevel asc");

        if (cursor.moveToNext()){
            city=new MyCity();
            city.areaId = cursor.getString(cursor.getColumnIndex("areaId"));
            city.name = cursor.getString(cursor.getColumnIndex("name"));
            city.parentId = cursor.getString(cursor.getColumnIndex("parentId"));
            city.parentName = cursor.getString(cursor.getColumnIndex("parentName"));
            city.parentId1 = cursor.getString(cursor.getColumnIndex("parentId1"));
            city.parentName1 = cursor.getString(cursor.getColumnIndex("parentName1"));
            city.parentId2 = cursor.getString(cursor.getColumnIndex("parentId2"));
            city.parentName2 = cursor.getString(cursor.getColumnIndex("parentName2"));
            city.weatherId = cursor.getString(cursor.getColumnIndex("weatherId"));

            // areaLevel is read as text and parsed, so a null or non-numeric value throws
            // NumberFormatException out of the method. isLast is true only when the column holds
            // exactly "1".
            city.level =Integer.parseInt(cursor.getString(cursor.getColumnIndex("areaLevel")));
            city.isLast="1".equals(cursor.getString(cursor.getColumnIndex("isLast")));

            // Cities found here come from the domestic MyCity table, so both flags are set to
            // false.
            city.isLocation = false;
            city.isForeign = false;

        }

        cursor.close();
        if (db != null && db.isOpen()) Utilities.close(db, c.getFilesDir().getParent()+"/"+"one"+Utilities.GetVersionCode(c));

        return city;
    }


    /**
     * Searches the foreignCity table for names containing keyword. Its columns are mapped onto
     * MyCity fields: prov into parentName, cnty into parentName1 and _id into weatherId, with
     * isForeign set to true. areaId, the parent ids and level are not filled.
     */
    private static List<MyCity> getForeignCity(final Context c, String keyword){
        String filePath = c.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(c);
        SQLiteDatabase db = Utilities.openDatabase(filePath, null, 16);
        Cursor cursor =db.query("foreignCity",new String[]{"_id","name","cnty","prov"},"name like ?"
                ,new String[]{"%"+keyword+"%"},null,null,null);

        List<MyCity> cities = new ArrayList<>();

        while(cursor.moveToNext()){
            MyCity city = new MyCity();
            city.name = cursor.getString(cursor.getColumnIndex("name"));
            city.parentName = cursor.getString(cursor.getColumnIndex("prov"));
            city.parentName1 = cursor.getString(cursor.getColumnIndex("cnty"));
            city.weatherId = cursor.getString(cursor.getColumnIndex("_id"));

            city.isLocation = false;
            city.isForeign = true;
            cities.add(city);
        }
        cursor.close();
        if (db != null && db.isOpen()) Utilities.close(db, c.getFilesDir().getParent()+"/"+"one"+Utilities.GetVersionCode(c));

        return cities;
    }

    /***
     * 获取一级的对象列表
     * @param c
     * @param keyword
     * @return
     */
    private static List<MyCity> getTopCitysByName(final Context c, String keyword){
        // Returns every MyCity row whose name contains keyword, ordered by areaLevel ascending and
        // mapped the same way as in getOneTopCityByName. isForeign is not assigned here.
        String filePath = c.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(c);
        SQLiteDatabase db = Utilities.openDatabase(filePath, null, 16);
        Cursor cursor =db.query("MyCity",new String[]{"areaId","name","parentId","parentName","parentId1","parentName1",
                        "parentId2","parentName2","weatherId","areaLevel","isLast"},
                "name like ?", new String[]{"%"+keyword+"%"},null,null,"areaLevel asc");


        List<MyCity> cityList = new ArrayList<>();

        while(cursor.moveToNext()){
            MyCity city=new MyCity();
            city.areaId = cursor.getString(cursor.getColumnIndex("areaId"));
            city.name = cursor.getString(cursor.getColumnIndex("name"));
            city.parentId = cursor.getString(cursor.getColumnIndex("parentId"));
            city.parentName = cursor.getString(cursor.getColumnIndex("parentName"));
            city.parentId1 = cursor.getString(cursor.getColumnIndex("parentId1"));
            city.parentName1 = cursor.getString(cursor.getColumnIndex("parentName1"));
            city.parentId2 = cursor.getString(cursor.getColumnIndex("parentId2"));
            city.parentName2 = cursor.getString(cursor.getColumnIndex("parentName2"));
            city.weatherId = cursor.getString(cursor.getColumnIndex("weatherId"));

            city.level =Integer.parseInt(cursor.getString(cursor.getColumnIndex("areaLevel")));
            city.isLast="1".equals(cursor.getString(cursor.getColumnIndex("isLast")));

            city.isLocation = false;
            cityList.add(city);
        }
        cursor.close();
        if (db != null && db.isOpen()) Utilities.close(db, c.getFilesDir().getParent()+"/"+"one"+Utilities.GetVersionCode(c));


        return cityList;
    }

    /**
     * Expands a name search into a list where each match is followed by its direct children. For a
     * match A that is not last, with children B and C, the result runs A, B, C. A match marked
     * isLast is added alone.
     */
    public static ArrayList<MyCity> getCitysByName(final Context c, String keyword) {

        ArrayList<MyCity> cityNames = new ArrayList<>();
        try{

            // getTopCitysByName opens and closes the same file itself and returns before the file
            // is reopened below for the child queries.
            final List<MyCity> firstCitys = getTopCitysByName(c,keyword);
            String filePath = c.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(c);
            SQLiteDatabase db = Utilities.openDatabase(filePath, null, 16);
            if (firstCitys!=null && firstCitys.size()>0){
                for (MyCity city :firstCitys){
                    // Entries marked last-level or foreign are added without a child query.
                    if (city.isLast || city.isForeign){
                        cityNames.add(city);
                        continue;
                    }
                    cityNames.add(city);

                    // Children are rows whose parentId equals the match's areaId with surrounding
                    // spaces trimmed, sorted by areaId. A child whose own name also contains
                    // keyword appears twice: once among the matches and once under its parent.
                    Cursor cursor1 = db.query("MyCity",new String[]{"areaId","name","parentId","parentName","parentId1","parentName1",
                                    "parentId2","parentName2","weatherId","areaLevel","isLast"},
                            "parentId=?", new String[]{city.areaId.trim()},null,null,"areaId asc");
                    while(cursor1.moveToNext()){
                        MyCity city1 = new MyCity();
                        city1.areaId = cursor1.getString(cursor1.getColumnIndex("areaId"));
                        city1.name = cursor1.getString(cursor1.getColumnIndex("name"));
                        city1.parentId = cursor1.getString(cursor1.getColumnIndex("parentId"));
                        city1.parentName = cursor1.getString(cursor1.getColumnIndex("parentName"));
                        city1.parentId1 = cursor1.getString(cursor1.getColumnIndex("parentId1"));
                        city1.parentName1 = cursor1.getString(cursor1.getColumnIndex("parentName1"));
                        city1.parentId2 = cursor1.getString(cursor1.getColumnIndex("parentId2"));
                        city1.parentName2 = cursor1.getString(cursor1.getColumnIndex("parentName2"));
                        city1.weatherId = cursor1.getString(cursor1.getColumnIndex("weatherId"));

                        city1.level =Integer.parseInt(cursor1.getString(cursor1.getColumnIndex("areaLevel")));
                        city1.isLast="1".equals(cursor1.getString(cursor1.getColumnIndex("isLast")));

                        city1.isLocation=false;



                        cityNames.add(city1);

                    }
                    cursor1.close();
                }

            }

            if (db != null && db.isOpen()) Utilities.close(db, c.getFilesDir().getParent()+"/"+"one"+Utilities.GetVersionCode(c));
        }catch (Exception e){
            e.printStackTrace();
        }

        return cityNames ;
    }



}
