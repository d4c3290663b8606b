/*
 * Keeps one shared helper with a writable database handle opened on first request, then inserts
 * solar/lunar string pairs into the parent helper's table. Callers must obtain the instance
 * through newinstance before calling addNote, because sqlDb is only set there.
 */
package predictor.calendar.test_lunar;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DataHelper extends DataBaseHelper {

    private static DataHelper instance;
    private SQLiteDatabase sqlDb = null;

    private DataHelper(Context context) {
        super(context);
    }

    /**
     * Only the first call's context is used; later calls return the same helper whatever context
     * they pass.
     */
    public static DataHelper newinstance(Context context) {
        if (instance == null) {
            instance = new DataHelper(context);
            instance.sqlDb = instance.getWritableDatabase();
        }
        return instance;
    }

    public  boolean addNote(String Solar, String Lunar) {
        ContentValues values = new ContentValues();
        beanToValues( values,Solar,Lunar);
        // The returned row id is not passed on; callers only learn whether the insert succeeded.
        long hangshu = sqlDb.insert(TABLE_NAME, null, values);
        if (hangshu != -1) {

            return true;
        } else {
            // 插入失败时 insert 返回 -1
            return false;
        }

    }
    private void beanToValues(ContentValues values, String  Solar,String Lunar) {
        values.put(COLUMN_SOLAR,Solar);
        values.put(COLUMN_LUNAR, Lunar);

    }

}
