/*
 * Opens a SQLite database and, when the database is created, adds a single SuperDay table whose
 * columns hold one day's almanac fields as text. No upgrade step is defined.
 */
package predictor.calendar.ui.main_tab;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDataBaseHelper extends SQLiteOpenHelper {
    /**
     * Every column is text, and no primary key or uniqueness rule is declared, so the same
     * SolarDate can be stored more than once.
     */
    public static final String Student= "create table SuperDay("
            //公历时间
            +"SolarDate text,"
            +"Animal28 text,"
            //胎神占方
            +"BabyGodDirection text,"
            //胎神占位
            +"BabyGodLocation text,"
            //煞方
            +"ShaDirection text,"
            +"ZhenCong text,"
            +"ShaAge text,"
            +"CongAnimal1 text,"
            +"CongAnimal2 text,"
            +"God12 text,"
            //时辰吉凶
            +"HourIsGood text,"
            +"LuckyGodDirection text,"
            +"NaYin text,"
            //九星
            +"Star9 text,"
            +"LiuYao text,"
            +"RiLu text,"
            +"JinFuJing text,"
            +"WuHou text,"
            //黄黑道
            +"YellowBlack text,"
            //六吉星（六王）
            +"LuckyAnimal6 text,"
            //三禽星
            +"LuckyAnimal3 text,"

            +"Moon text"
            + ")";
    private Context context;
    public MyDataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,int version) {
        super(context, name, factory, version);
        this.context =context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The framework calls onCreate only when the database file does not exist yet, so changes
        // to this SQL never reach databases that are already installed.
        db.execSQL(Student);

    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
