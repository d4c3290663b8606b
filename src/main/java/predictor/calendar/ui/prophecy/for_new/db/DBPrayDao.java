/*
 * Reads and writes pray records in ask_sign_table_local through the shared PrayOpenHelper, in the
 * same way DBCupDao handles cups. Each method gets the writable database on its own, so the first
 * use creates the table, and no call order is needed beyond construction. Rows map one to one onto
 * PrayDBEntity, and uuid selects the row to update or delete.
 */
package predictor.calendar.ui.prophecy.for_new.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DBPrayDao {

    private PrayOpenHelper prayOpenHelper;

    public DBPrayDao(Context context) {
        // The helper is a process-wide singleton, so only the application context is handed to it.
        prayOpenHelper = PrayOpenHelper.getInstance(context.getApplicationContext());
    }

    public void addPray(PrayDBEntity entity) {
        SQLiteDatabase database = prayOpenHelper.getWritableDatabase();
        // The nine values bind by position to the listed columns, and an existing uuid violates
        // the primary key, so execSQL throws an SQLException.
        database.execSQL("insert into ask_sign_table_local(uuid,prayNumber,prayGod,prayQuestion,prayWorshipStates,prayDate,UserKey,prayReserve1,prayReserve2) values(?,?,?,?,?,?,?,?,?)",
                new Object[]{entity.getUUID(), entity.getPrayNumber(), entity.getPrayGod(), entity.getPrayQuestion(), entity.getPrayWorshipStates(), entity.getPrayDate(), entity.getUserKey(),
                        entity.getPrayReserve1(), entity.getPrayReserve2(),});
    }

    public void updPray(PrayDBEntity entity) {
        SQLiteDatabase database = prayOpenHelper.getWritableDatabase();
        // The last argument, uuid, picks the row, and uuid is rewritten with the same value. An
        // unknown uuid updates nothing and raises no error.
        database.execSQL("update ask_sign_table_local set uuid=?,prayNumber=?,prayGod=?,prayQuestion=?,prayWorshipStates=?,prayDate=?,UserKey=?,prayReserve1=?,prayReserve2=? where uuid = ?",
                new Object[]{entity.getUUID(), entity.getPrayNumber(), entity.getPrayGod(), entity.getPrayQuestion(), entity.getPrayWorshipStates(), entity.getPrayDate(), entity.getUserKey(),
                        entity.getPrayReserve1(), entity.getPrayReserve2(),entity.getUUID()});
    }

    public void deletePray(PrayDBEntity entity) {
        SQLiteDatabase database = prayOpenHelper.getWritableDatabase();
        // A uuid with no stored row deletes nothing and raises no error.
        database.execSQL("delete from ask_sign_table_local where uuid=?",new Object[]{entity.getUUID()});
    }

    // An empty key lists every record; otherwise the user's records plus those without a key
    public List<PrayDBEntity> getPrayList(String userKey) {
        List<PrayDBEntity> list = new ArrayList<>();
        SQLiteDatabase database = prayOpenHelper.getWritableDatabase();
        String sql = "select * from ask_sign_table_local";
        String[] args = null;
        // A null userKey throws here, because the method is called on it.
        if (!userKey.equalsIgnoreCase("")){
            // A NULL UserKey satisfies neither comparison, so such rows appear only when the key
            // is empty. For example, with stored keys "u1", "" and NULL, the key "u1" yields two
            // rows and "" yields three.
            sql = "select * from ask_sign_table_local where UserKey = ? or UserKey = ''";
            args = new String[]{userKey};
        }
        // Columns are looked up by name, and each row becomes a PrayDBEntity in the order the
        // query returns it.
        Cursor cursor = database.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            String uuid = cursor.getString(cursor.getColumnIndex("uuid"));
            String praynumber = cursor.getString(cursor.getColumnIndex("prayNumber"));
            String praygod = cursor.getString(cursor.getColumnIndex("prayGod"));
            String prayquestion = cursor.getString(cursor.getColumnIndex("prayQuestion"));
            String prayworshipstates = cursor.getString(cursor.getColumnIndex("prayWorshipStates"));
            String praydate = cursor.getString(cursor.getColumnIndex("prayDate"));
            String userkey = cursor.getString(cursor.getColumnIndex("UserKey"));
            String prayreserve1 = cursor.getString(cursor.getColumnIndex("prayReserve1"));
            String prayreserve2 = cursor.getString(cursor.getColumnIndex("prayReserve2"));

            PrayDBEntity prayDBEntity = new PrayDBEntity(uuid, praynumber, praygod, prayquestion, prayworshipstates,praydate,userkey,prayreserve1,prayreserve2);
            list.add(prayDBEntity);
        }
        cursor.close();
        return list;
    }
}
