/*
 * Stores kept face readings in a private SQLite table of id, state and JSON text, opened through
 * an SQLiteOpenHelper on the application context. Rows are added and removed one at a time by id,
 * and read back as whole lists of faceDbBean, optionally sorted by the numeric id.
 */
package predictor.calendar.ui.facemeasure.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The face readings the user kept, in the app's own face database.
 */
public class FaceDao {
    private static final String TABLE = "faces";
    private SQLiteOpenHelper helper;

    public FaceDao(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "face.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // id is the primary key, so each kept reading needs a distinct id.
                db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, state INTEGER, json TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void addFace(faceDbBean bean) {
        ContentValues values = new ContentValues();
        values.put("id", bean.getId());
        values.put("state", bean.state);
        values.put("json", bean.getJson());
        // insert reports failure by returning -1 instead of throwing, so a duplicate id leaves the
        // existing row in place.
        helper.getWritableDatabase().insert(TABLE, null, values);
    }

    public void deleteFace(faceDbBean bean) {
        if (bean == null) {
            return;
        }
        helper.getWritableDatabase().delete(TABLE, "id = ?", new String[]{bean.getId()});
    }

    /** In the order they were kept. */
    public List<faceDbBean> getAllFaces() {
        return query(null);
    }

    /** Ordered by the time each was kept (its id), oldest first when byTime, else as kept. */
    public List<faceDbBean> getAllFaces(boolean byTime) {
        // The id is cast to a number because it is stored as text, and text order would put "10"
        // before "9".
        return query(byTime ? "CAST(id AS INTEGER)" : null);
    }

    private List<faceDbBean> query(String orderBy) {
        List<faceDbBean> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"id", "state", "json"}, null, null, null, null, orderBy);
        while (cursor.moveToNext()) {
            list.add(new faceDbBean(cursor.getString(0), cursor.getInt(1), cursor.getString(2)));
        }
        cursor.close();
        return list;
    }
}
