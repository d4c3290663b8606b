/*
 * Stores saved date-selection entries in the "electional_collect" table of docket.db. Each entry's
 * person dates go in "electional_collect_people", linked through parentId. Dates are saved as
 * millisecond strings by getTime, with "0" for null, and read back by toDate, which turns "0" or
 * null into null. SaveOrUpdate first asks isExist for a row with identical values and writes only
 * when none is found, replacing that entry's people rows as it does. Each public method opens its
 * own database through DatabaseHelper and closes it before returning.
 */
package predictor.calendar.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.calendar.dockets.DatabaseHelper;

public class ElectionalCollect {
    public static final String db_name="docket.db";
    public static final String electional_collect_table="electional_collect";
    public static final String electional_collect_people_table="electional_collect_people";
    /**
     * Key of the main table; people rows point to it through their parentId column.
     */
    public static final String ID ="id";
    public static final String TITLE="title";//择日名称
    public static final String PROGRAM ="program";
    public static final String KIND="kind";
    public static final String BAZIDATE="baziDate";
    public static final String STARTDATE ="startDate";
    public static final String ENDDATE ="endDate";
    public static final String BAZIMAN ="baziMan";
    public static final String BAZIWOMAN="baziWoman";
    public static final String BAZIMANFATHER="baziManFather";
    public static final String BAZIMANMOTHER="baziManMother";
    public static final String BAZIWOMANFATHER="baziWomanFather";
    public static final String BAZIWOMANMOTHER="baziWomanMother";
    public static final String SUPERDAY="superDay";

    /**
     * Counts every row of the main table and returns 0 if the query throws.
     */
    public static int getCount(Context context) {
        DatabaseHelper dbhelper = new DatabaseHelper(context,db_name);
        SQLiteDatabase db = dbhelper.getReadableDatabase();
        try {
            Cursor c = db.query(electional_collect_table,null,null,null,null,null,null);
            int count = c.getCount();
            c.close();
            return count;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
        return 0;
    }

    /**
     * 查询
     * @return
     */

    public static List<ElectionalData> queryAll(Context context) {
        DatabaseHelper dbhelper = new DatabaseHelper(context,db_name);

        SQLiteDatabase db = dbhelper.getReadableDatabase();
        String []   columns = new String[]{ID,TITLE,KIND,PROGRAM,BAZIDATE,STARTDATE,ENDDATE,BAZIMAN,BAZIWOMAN,BAZIMANFATHER,BAZIMANMOTHER,BAZIWOMANFATHER,BAZIWOMANMOTHER,SUPERDAY};
        // Newest entries come first because the rows are sorted by ID descending.
        Cursor c = db.query(electional_collect_table, columns,  null,  null,  null,  null, ID+" DESC");
        List<ElectionalData> list = new ArrayList<>();
        while (c.moveToNext()){
            ElectionalData data = new ElectionalData();
            // Each column is read inside its own try, so a missing column or an unparsable number
            // leaves only that field unset while the others still load.
            try {
                data.id = c.getString(c.getColumnIndex(ID));
            } catch (Exception e) {
            }
            try {
                data.title = c.getString(c.getColumnIndex(TITLE));
            } catch (Exception e) {
            }
            try {
                data.kind = c.getString(c.getColumnIndex(KIND));
            } catch (Exception e) {
            }
            try {
                data.program = c.getString(c.getColumnIndex(PROGRAM));
            } catch (Exception e) {
            }
            try {
                // A non-numeric value makes toDate throw NumberFormatException, which the catch
                // here absorbs.
                data.baziDate = toDate(c.getString(c.getColumnIndex(BAZIDATE)));
            } catch (Exception e) {
            }
            try {
                data.startDate = toDate(c.getString(c.getColumnIndex(STARTDATE)));
            } catch (Exception e) {
            }
            try {
                data.endDate = toDate(c.getString(c.getColumnIndex(ENDDATE)));
            } catch (Exception e) {
            }
            try {
                data.baziMan = toDate(c.getString(c.getColumnIndex(BAZIMAN)));
            } catch (Exception e) {
            }
            try {
                data.baziWoman = toDate(c.getString(c.getColumnIndex(BAZIWOMAN)));
            } catch (Exception e) {
            }
            try {
                data.baziManFather = toDate(c.getString(c.getColumnIndex(BAZIMANFATHER)));
            } catch (Exception e) {
            }
            try {
                data.baziManMother = toDate(c.getString(c.getColumnIndex(BAZIMANMOTHER)));
            } catch (Exception e) {
            }
            try {
                data.baziWomanFather = toDate(c.getString(c.getColumnIndex(BAZIWOMANFATHER)));
            } catch (Exception e) {
            }
            try {
                data.baziWomanMother = toDate(c.getString(c.getColumnIndex(BAZIWOMANMOTHER)));
            } catch (Exception e) {
            }
            try {
                data.superDayDate=toDate(c.getString(c.getColumnIndex(SUPERDAY)));
            } catch (Exception e) {
            }
            try {
                // Uses the same open database, so it must run before db.close below.
                data.peoples = queryPeoples(db,data.id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            list.add(data);
        }
        c.close();
        db.close();
        return list;
    }

    /**
     * 通过传入的ID 取得 人 集合
     * @return
     */
    private static List<Date> queryPeoples(SQLiteDatabase db,String id) {
        // Rows are read in id order; addPeoples stores each date's list index as its id.
        List<Date> people=new ArrayList<>();
        String []   columns = new String[]{"parentId","id","date"};
        Cursor c = db.query(electional_collect_people_table, columns,  "parentId=?",  new String[]{id},  null,  null, "id ASC");
        while (c.moveToNext()){
            // A row whose date cannot be parsed is skipped, while a stored "0" is added as a null
            // entry.
            try {
                String p = c.getString(c.getColumnIndex("date"));
                Date date = toDate(p);
                people.add(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        c.close();
        return people;
    }

    /**
     * 通过传入的ID 删除
     * @return
     */
    public static void deleteElectional(Context context,String id) {
        DatabaseHelper dbhelper = new DatabaseHelper(context,db_name);
                SQLiteDatabase db = dbhelper.getWritableDatabase();
                try {
                    // Removes the main row first, then its people rows; if the first delete
                    // throws, the second is skipped.
                    db.delete(electional_collect_table, ID+"=?", new String[]{id});
                    db.delete(electional_collect_people_table, "parentId=?", new String[]{id});
                } catch (Exception e) {
                    e.printStackTrace();
                }
        db.close();
    }

    /**
     *插入或更新数据库
     */
    public static void SaveOrUpdate(Context context,ElectionalData electionalData) {
        DatabaseHelper dbhelper = new DatabaseHelper(context,db_name);
        SQLiteDatabase db = dbhelper.getWritableDatabase();
        // A nonzero result means a row with identical values already exists, so nothing is written
        // and electionalData.id is left as it was.
        long i = isExist(db, electionalData);
        if (i==0){

            /*将数据插入或更新到数据库*/
            ContentValues cv = new ContentValues();
            try {
                cv.put(ID,electionalData.id);
            } catch (Exception e) {
            }
            try {
                // A null title is stored as an empty string, while other null strings are stored
                // as null.
                cv.put(TITLE,electionalData.title==null?"":electionalData.title);
            } catch (Exception e) {
            }
            try {
                cv.put(KIND,electionalData.kind);
            } catch (Exception e) {
            }
            try {
                cv.put(PROGRAM,electionalData.program);
            } catch (Exception e) {
            }
            try {
                // A null date is stored as "0", which toDate later turns back into null.
                cv.put(BAZIDATE,getTime(electionalData.baziDate));
            } catch (Exception e) {
            }
            try {
                cv.put(STARTDATE,getTime(electionalData.startDate));
            } catch (Exception e) {
            }
            try {
                cv.put(ENDDATE,getTime(electionalData.endDate));
            } catch (Exception e) {
            }
            try {
                cv.put(BAZIMAN,getTime(electionalData.baziMan));
            } catch (Exception e) {
            }
            try {
                cv.put(BAZIWOMAN,getTime(electionalData.baziWoman));
            } catch (Exception e) {
            }
            try {
                cv.put(BAZIMANFATHER,getTime(electionalData.baziManFather));
            } catch (Exception e) {
            }
            try {
                cv.put(BAZIMANMOTHER,getTime(electionalData.baziManMother));
            } catch (Exception e) {
            }
            try {
                cv.put(BAZIWOMANFATHER,getTime(electionalData.baziWomanFather));
            } catch (Exception e) {
            }
            try {
                cv.put(BAZIWOMANMOTHER,getTime(electionalData.baziWomanMother));
            } catch (Exception e) {
            }
            try {
                // A null superDay throws here, and the catch drops the SUPERDAY column from this
                // write.
                cv.put(SUPERDAY,getTime(electionalData.superDay.getDate()));
            } catch (Exception e) {
            }
            // The code tries an update by id first and inserts only when no row matched. A null id
            // becomes the string "null", which matches no row, so a new row is inserted, and its
            // rowid is then written as its id.
            int update = db.update(electional_collect_table, cv, ID+"=?", new String[]{electionalData.id+""});
            if (update==0){
                long rowId = db.insert(electional_collect_table, null, cv);
                // insert returns -1 on failure, and in that case id stays null, so the people rows
                // below use the string "null" as parentId.
                if (electionalData.id==null && rowId!=-1) {
                    electionalData.id = String.valueOf(rowId);
                    cv.put(ID,electionalData.id);
                    db.update(electional_collect_table, cv, "rowid=?", new String[]{electionalData.id});
                }
            }
            try {
                // Existing people rows of this entry are removed, then rows are written only for a
                // non-empty list.
                db.delete(electional_collect_people_table, "parentId=?", new String[]{""+electionalData.id});
                if (electionalData.peoples!=null && electionalData.peoples.size()>0)
                    addPeoples(db,electionalData.peoples,electionalData.id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        db.close();
    }


    /**
     * Returns true and copies the matched row's id into electionalData.id when an identical row
     * exists; any exception while opening or querying yields false.
     */
    public static boolean isExist(Context context,ElectionalData electionalData) {
        long i=0;
        try {
            DatabaseHelper dbhelper = new DatabaseHelper(context,db_name);
            SQLiteDatabase db = dbhelper.getWritableDatabase();
            i = isExist(db, electionalData);
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (i!=0)
        electionalData.id=String.valueOf(i);
        return i!=0;
    }

    /**
     * Compares every column except ID and TITLE, so entries that differ only by title count as the
     * same. A match whose ID is 0 is reported as absent, and any exception, such as one from a
     * null superDay, yields 0.
     */
    private static long isExist(SQLiteDatabase db, ElectionalData electionalData) {
        Cursor c=null;
        long i=0;
        try {
            c = db.query(electional_collect_table,
                    new String[]{ID,KIND,PROGRAM,BAZIDATE,STARTDATE,ENDDATE,BAZIMAN,BAZIWOMAN,BAZIMANFATHER,BAZIMANMOTHER,BAZIWOMANFATHER,BAZIWOMANMOTHER,SUPERDAY},
                    KIND+"=? and "+PROGRAM+"=? and "+BAZIDATE+"=? and "+STARTDATE+"=? and " +"" +
                            ENDDATE+"=? and " +
                            BAZIMAN+"=? and " +
                            BAZIWOMAN+"=? and " +
                            BAZIMANFATHER+"=? and " +
                            BAZIMANMOTHER+"=? and " +
                            BAZIWOMANFATHER+"=? and " +
                            BAZIWOMANMOTHER+"=? and " +
                            SUPERDAY+"=? ", new String[]{electionalData.kind,electionalData.program,
                            getTime(electionalData.baziDate),
                            getTime(electionalData.startDate),
                            getTime(electionalData.endDate),
                            getTime(electionalData.baziMan),
                            getTime(electionalData.baziWoman),
                            getTime(electionalData.baziManFather),
                            getTime(electionalData.baziManMother),
                            getTime(electionalData.baziWomanFather),
                            getTime(electionalData.baziWomanMother),
                            getTime(electionalData.superDay.getDate())}, null, null, null);
            // When several rows match, only the first one returned is used.
            if (c.moveToNext()){
                i = c.getLong(c.getColumnIndex(ID));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (c!=null){
            c.close();
        }
        return i;
    }

    /**
     * Example: a Date at 1500 ms gives "1500", and null gives "0"; a real Date at 0 ms is
     * therefore stored as "0" and reads back as null.
     */
    private static String getTime(Date date) {
        return date==null?String.valueOf(0):String.valueOf(date.getTime());
    }
    private static Date toDate(String value) {
        // Inverse of getTime: "1500" becomes a Date at 1500 ms, while null or "0" becomes null.
        return value==null || value.equals("0")?null:new Date(Long.parseLong(value));
    }

    /**
     *
     * @param db
     * @param peoples
     * @param parentId 关联的bean ID
     */
    private static void addPeoples(SQLiteDatabase db, List<Date> peoples, String parentId) {
        ContentValues cv;
        // Each date is keyed by parentId plus its list index, using update-then-insert. After
        // SaveOrUpdate's delete nothing matches, so every date is inserted; a null date loses only
        // its date column.
        for (int i = 0; i < peoples.size(); i++) {
            Date value = peoples.get(i);
            cv = new ContentValues();
            try {
                cv.put("parentId",""+parentId);
            } catch (Exception e) {
            }
            try {
                cv.put("id",""+i);
            } catch (Exception e) {
            }
            try {
                cv.put("date",""+value.getTime());
            } catch (Exception e) {
            }
            int update = db.update(electional_collect_people_table, cv, "parentId=? and id=?", new String[]{""+parentId,""+i});
            if (update==0){
                db.insert(electional_collect_people_table, null, cv);
            }
        }
    }
}
