/*
 * Defines the one SQLite table that holds notes, folders and their flags, and publishes every
 * column name as a shared constant so the query code in the subclass can build its SQL from them.
 * SQLiteOpenHelper opens the file called name at the given version and calls onCreate only when
 * that file does not yet exist, which is the single place the table gets created.
 */
package predictor.calendar.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库基类，负责创建记事本表
 */
public class MyDataBaseHelper extends SQLiteOpenHelper {

    /**
     * Both name and version are read only when the constructor passes them to super, so changing
     * these static fields later does not affect a helper that was already built.
     */
    public static String name = "sql_table_note.db";
    /**
     * Raising version makes SQLiteOpenHelper call onUpgrade on the next open, and onUpgrade has an
     * empty body, so the existing table is left exactly as it was.
     */
    public static int version = 1;

    public static final String TABLE_NOTE = "table_note";//表名

    public static final String COLUMN_ID = "recordId";
    public static final String COLUMN_TIP = "tip";
    public static final String COLUMN_MARK = "mark";
    public static final String COLUMN_USERID = "recordUserID";
    public static final String COLUMN_ISCOLLECTION = "isCollect";
    public static final String COLUMN_ISFOLDER = "isFolder";
    public static final String COLUMN_ISFINISH = "isFinish";
    public static final String COLUMN_ISRECYCLE = "isRecycle";
    public static final String COLUMN_DATE = "Date";
    public static final String COLUMN_SETUPTIME = "setUpTime";
    public static final String COLUMN_CREATETIME = "createTime";
    public static final String COLUMN_UPDATETIME = "updateTime";
    public static final String COLUMN_FOLDERNAME = "folderName";
    public static final String COLUMN_ORDERNUM = "orderNum";
    public static final String COLUMN_FILETYPE = "fileType";

    /**
     * The cursor factory argument is null, so the database hands out its default cursors.
     */
    public MyDataBaseHelper(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //这里创建了主要的记事本表
        String noteTable = " create table " + TABLE_NOTE + "(" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + COLUMN_TIP + " text, "
                + COLUMN_MARK + " text, "
                + COLUMN_USERID + " text, "
                + COLUMN_ISCOLLECTION + " text, "
                + COLUMN_ISFOLDER + " text, "
                + COLUMN_ISFINISH + " text, "
                + COLUMN_ISRECYCLE + " text, "
                + COLUMN_DATE + " text, "
                + COLUMN_SETUPTIME + " text, "
                + COLUMN_CREATETIME + " text, "
                + COLUMN_UPDATETIME + " text, "
                + COLUMN_FOLDERNAME + " text, "
                + COLUMN_ORDERNUM + " INTEGER , "
                + COLUMN_FILETYPE + " text "
                + ")";

        // recordId is the only auto-assigned key and orderNum the only other INTEGER column; the
        // flag columns have text affinity, so when a query compares them with a bare 1 or 0,
        // SQLite compares them as the text "1" or "0".
        sqLiteDatabase.execSQL(noteTable);

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
