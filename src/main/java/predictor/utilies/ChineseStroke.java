/*
 * Looks up the stroke count of a Chinese character in the Stroke table of the app database. The
 * input is converted to its simplified form using a dictionary set up with type and debug, then
 * matched with a LIKE pattern. The num column of the first row is returned, and any lookup failure
 * returns 0.
 */
package predictor.utilies;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ChineseStroke {
	public static int getStroke(char HanZi, int type, int debug, Context content) {
		return getStroke(String.valueOf(HanZi), type, debug, content);
    }
	public static int getStroke(String HanZi, int type, int debug, Context content) {
		int iNum = 0;
		Translation.InitDictionary(type, debug, content);
		String simpleHanZi = Translation.ToSimple(HanZi);
		SQLiteDatabase db = null;
		Cursor c = null;
		try {
			db = Utilities.openDatabase(Utilities.GetDBFullName(content), null,
					SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			String sql = "select num,hanzi from Stroke where hanzi like ?";
			// The %text% pattern also matches rows whose hanzi merely contains the text, so a
			// multi-character input or a longer entry can match, and the first row wins.
			c = db.rawQuery(sql, new String[] { "%" + simpleHanZi + "%" });
			// an empty result throws here and is reported as not found
			c.moveToFirst();
			int iIndex = c.getColumnIndex("num");
			iNum = c.getInt(iIndex);
			c.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("查找不到汉字 ：" + HanZi + "--" + ex.getMessage());
		} finally {
			if (c != null && !c.isClosed()) {
				c.close();
			}
			if (db != null) {
				Utilities.close(db, Utilities.GetDBFullName(content));
			}
		}
		return iNum;
	}
}
