/*
 * Opens a SQLite database that, when first created, gets one SuperDay table of eleven text
 * columns.
 */
package predictor.calendar.ui.main_tab;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ServerDataBaseHelper extends SQLiteOpenHelper {
    public static final String Student = "create table SuperDay(SolarDate text," +
            "Week text," +
            "LunarDate text," +
            "WeekNumber text," +
            "Constellation text," +
            "YearGanZhi text,"+
            "MonthGanZhi text,"+
            "DayGanZhi text,"+
            "Animal text,"+
            "Yi text,"+
            "Ji text)";
    private Context context;

    public ServerDataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Student holds the CREATE TABLE statement; SQLiteOpenHelper calls onCreate only when the
        // database does not exist yet.
        db.execSQL(Student);
    }

    /**
     * A version increase runs no migration, so an existing database keeps its SuperDay schema as
     * it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
