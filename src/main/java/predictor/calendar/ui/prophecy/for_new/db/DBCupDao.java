/*
 * Reads and writes cup records in ask_cup_table_local through the shared CupOpenHelper. Each
 * method opens the writable database itself, so the first call creates the table if it is missing,
 * and the constructor is the only setup needed. Records go in and come out as CupDBEntity objects,
 * and their uuid picks the row for update and delete.
 */
package predictor.calendar.ui.prophecy.for_new.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DBCupDao {

    private CupOpenHelper cupOpenHelper;

    public DBCupDao(Context context) {
        // Only the application context reaches the process-wide helper, which outlives any
        // activity.
        cupOpenHelper = CupOpenHelper.getInstance(context.getApplicationContext());
    }

    public void addCup(CupDBEntity entity) {
        SQLiteDatabase database = cupOpenHelper.getWritableDatabase();
        // Values bind by position to the eight listed columns, and a duplicate uuid breaks the
        // primary key, so execSQL throws an SQLException.
        database.execSQL("insert into ask_cup_table_local(uuid,cupNumber,cupQuestion,cupPayStates,cupDate,UserKey,cupReserve1,cupReserve2) values(?,?,?,?,?,?,?,?)",
                new Object[]{entity.getUUID(), entity.getCupNumber(), entity.getCupQuestion(), entity.getCupPayStates(), entity.getCupDate(), entity.getUserKey(),
                        entity.getCupReserve1(), entity.getCupReserve2(),});
    }

    public void updCup(CupDBEntity entity) {
        SQLiteDatabase database = cupOpenHelper.getWritableDatabase();
        // Rewrites every column of the row whose uuid matches, and uuid is set to its own value,
        // so the key never changes. If no row matches, nothing changes and no error is raised.
        database.execSQL("update ask_cup_table_local set uuid=?,cupNumber=?,cupQuestion=?,cupPayStates=?,cupDate=?,UserKey=?,cupReserve1=?,cupReserve2=? where uuid = ?",
                new Object[]{entity.getUUID(), entity.getCupNumber(), entity.getCupQuestion(), entity.getCupPayStates(), entity.getCupDate(), entity.getUserKey(),
                        entity.getCupReserve1(), entity.getCupReserve2(),entity.getUUID()});
    }

    public void deleteCup(CupDBEntity entity) {
        SQLiteDatabase database = cupOpenHelper.getWritableDatabase();
        database.execSQL("delete from ask_cup_table_local where uuid=?",new Object[]{entity.getUUID()});
    }

    // An empty key lists every record; otherwise the user's records plus those without a key
    public List<CupDBEntity> getCupList(String userKey) {
        List<CupDBEntity> list = new ArrayList<>();
        SQLiteDatabase database = cupOpenHelper.getWritableDatabase();
        String sql = "select * from ask_cup_table_local";
        String[] args = null;
        // userKey must not be null, since equalsIgnoreCase is called on it.
        if (!userKey.equalsIgnoreCase("")){
            // Rows whose UserKey is NULL match neither test, so they drop out once a key is given.
            // For example, with rows keyed "abc", "", "xyz" and NULL, the key "abc" returns the
            // first two rows, while "" returns all four.
            sql = "select * from ask_cup_table_local where UserKey = ? or UserKey = ''";
            args = new String[]{userKey};
        }
        Cursor cursor = database.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            String uuid = cursor.getString(cursor.getColumnIndex("uuid"));
            String cupnumber = cursor.getString(cursor.getColumnIndex("cupNumber"));
            String cupquestion = cursor.getString(cursor.getColumnIndex("cupQuestion"));
            String cuppaystates = cursor.getString(cursor.getColumnIndex("cupPayStates"));
            String cupdate = cursor.getString(cursor.getColumnIndex("cupDate"));
            String userkey = cursor.getString(cursor.getColumnIndex("UserKey"));
            String cupreserve1 = cursor.getString(cursor.getColumnIndex("cupReserve1"));
            String cupreserve2 = cursor.getString(cursor.getColumnIndex("cupReserve2"));

            CupDBEntity cupDBEntity = new CupDBEntity(uuid, cupnumber, cupquestion, cuppaystates,cupdate,userkey,cupreserve1,cupreserve2);
            list.add(cupDBEntity);
        }
        cursor.close();
        return list;
    }
}
