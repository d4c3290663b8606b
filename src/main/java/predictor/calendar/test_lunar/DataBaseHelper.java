/*
 * Opens a SQLite database file with one table of solar and lunar text pairs; the open helper runs
 * onCreate to build that table the first time the file is opened at the current version number.
 */
package predictor.calendar.test_lunar;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "table_lunar";
    public static final String COLUMN_SOLAR="Solar";
    public static final String COLUMN_LUNAR="Lunar";
    /**
     * 作用:数据库文件名
     */
    public static String name = "test_lunar.db";


    /**
     * 作用:用来区分数据库版本
     */
    public static int version = 1;


    public DataBaseHelper(Context context) {
        super(context, name, null, version);
    }


    /** 创建数据库的表
     * {@inheritDoc}
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both columns are plain text with no key or constraint, so the same solar/lunar pair can
        // be inserted any number of times.
        db.execSQL( " create table "+TABLE_NAME+"("+COLUMN_SOLAR + " text ,"+COLUMN_LUNAR+" text )");
    }

    /**
     * 数据库版本升高时调用
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
