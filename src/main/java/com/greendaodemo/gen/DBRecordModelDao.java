/*
 * Stores and reads lie-test record paths in one SQLite table of the database "heart-record-db",
 * which each instance opens writable once in its constructor. insert, loadAll and deleteByPath
 * each run a single statement on that held database.
 */
package com.greendaodemo.gen;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.ui.heart.model.DBRecordModel;

/**
 * 测谎记录表DB_RECORD_MODEL（_id、PATH）的读写
 */
public class DBRecordModelDao {
    public static final String TABLENAME = "DB_RECORD_MODEL";
    private final SQLiteDatabase db;

    public DBRecordModelDao(Context context) {
        // The helper runs onCreate only when the database file is new, and with version 1 and an
        // empty onUpgrade the table layout is set by onCreate alone.
        db = new SQLiteOpenHelper(context.getApplicationContext(), "heart-record-db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLENAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, PATH TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    public long insert(DBRecordModel model) {
        ContentValues values = new ContentValues();
        values.put("PATH", model.getPath());
        // Returns the new _id, or -1 when SQLite rejects the row.
        return db.insert(TABLENAME, null, values);
    }

    public List<DBRecordModel> loadAll() {
        List<DBRecordModel> list = new ArrayList<DBRecordModel>();
        // Columns are read by position, so the projection order _id, PATH must match getLong(0)
        // and getString(1); rows come back in ascending _id.
        Cursor c = db.query(TABLENAME, new String[] { "_id", "PATH" }, null, null, null, null, "_id");
        while (c.moveToNext())
            list.add(new DBRecordModel(c.getLong(0), c.getString(1)));
        c.close();
        return list;
    }

    public int deleteByPath(String path) {
        // Removes every row whose PATH equals this string and returns how many went, 0 when none
        // matched.
        return db.delete(TABLENAME, "PATH = ?", new String[] { path });
    }
}
