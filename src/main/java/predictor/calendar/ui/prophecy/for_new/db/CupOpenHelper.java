/*
 * Opens the local SQLite database that stores cup records and creates its single table on first
 * open. One helper per process is kept in a static field and built lazily by getInstance. DBCupDao
 * gets its writable database through it.
 */
package predictor.calendar.ui.prophecy.for_new.db;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CupOpenHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "ask_cup_db";
    private static final int DATABASE_VERSION = 2;
    private static CupOpenHelper instance;

    public static CupOpenHelper getInstance(Context context) {

        // The outer check skips locking once the helper exists, and the inner check stops two
        // threads that both saw null from building two helpers.
        if (instance == null) {
            synchronized (CupOpenHelper.class) {
                if (instance == null) {
                    // Only the first caller's context is used, and contexts passed in later calls
                    // are ignored.
                    instance = new CupOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION);
                }
            }
        }
        return instance;
    }

    private CupOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                          int version) {
        super(context, name, factory, version);
    }

    private CupOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                          int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }


    //当数据库首次创建时执行该方法,一般将创建表的语句放到这个方法
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because uuid is the primary key, a second insert with the same uuid fails, while every
        // other column is free text.
        db.execSQL("create table ask_cup_table_local(uuid TEXT PRIMARY KEY, cupNumber TEXT,cupQuestion TEXT,cupPayStates TEXT,cupDate TEXT,UserKey TEXT,cupReserve1 TEXT,cupReserve2 TEXT)");
    }

    //当数据库版本号发生改变时执行该方法
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
