/*
 * Opens the local SQLite database for pray records and creates its single table the first time it
 * is opened. One helper per process lives in a static field, created lazily by getInstance, and
 * DBPrayDao reaches its writable database only through it.
 */
package predictor.calendar.ui.prophecy.for_new.db;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PrayOpenHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "ask_sign_db";
    private static final int DATABASE_VERSION = 1;
    private static PrayOpenHelper instance;

    public static PrayOpenHelper getInstance(Context context) {

        // The first check avoids taking the lock once the helper exists, and the second check
        // keeps two threads that both saw null from creating two helpers.
        if (instance == null) {
            synchronized (PrayOpenHelper.class) {
                if (instance == null) {
                    // The context from the first call is the one the helper keeps, and later calls
                    // just return the same instance.
                    instance = new PrayOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION);
                }
            }
        }
        return instance;
    }

    private PrayOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                           int version) {
        super(context, name, factory, version);
    }

    private PrayOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                           int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }


    //当数据库首次创建时执行该方法,一般将创建表的语句放到这个方法
    @Override
    public void onCreate(SQLiteDatabase db) {
        // uuid is the primary key, so duplicate inserts fail, and every other column is untyped
        // text.
        db.execSQL("create table ask_sign_table_local(uuid TEXT PRIMARY KEY, prayNumber TEXT,prayGod TEXT,prayQuestion TEXT,prayWorshipStates TEXT,prayDate TEXT,UserKey TEXT,prayReserve1 TEXT,prayReserve2 TEXT)");
    }

    //当数据库版本号发生改变时执行该方法
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
