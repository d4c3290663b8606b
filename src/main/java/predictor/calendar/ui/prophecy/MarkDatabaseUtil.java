/*
 * Reads mark records from the ComplexMark table of a local SQLite database into MyMarkInfo
 * objects. Both lookups open the database through openDB and query the same nine columns. They
 * copy each row field by field, turn the QuestionList column into MyQuestion pairs with
 * getQuestionList, and then close the cursor and the database. getVersion separately reports the
 * installed package's version code.
 */
package predictor.calendar.ui.prophecy;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import predictor.util.Utilities;

public class MarkDatabaseUtil {


	/**
	 * 打开数据库
	 * 
	 * @param app
	 * @return SQLiteDatabase
	 */
	public static SQLiteDatabase openDB(Context app) {
		SQLiteDatabase db;
		// The file name ends with the version code from Utilities.GetVersionCode, so each app
		// version resolves to its own database file beside the app's files directory.
		String path = app.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(app);
		db = Utilities.openDatabase(path, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		return db;
	}

	/**
	 * 根据类型，获取所有的签
	 * 
	 * @param context
	 * @param type
	 * @return
	 */
	public static List<MyMarkInfo> getMarkInfos(Context context, String type) {
		Cursor cursor = null;
		SQLiteDatabase db = openDB(context);
		// When openDB returns null, no query runs, the cursor stays null and the method returns
		// null instead of a list; a type with no matching rows gives an empty list.
		if (db != null) {
			cursor = db.query("ComplexMark", 
					new String[] { "Number", "Name", "Level", "Poem", "PoemExplain", "Story", "Explain", "QuestionList", "Type" },
					"type=?", new String[] { type }, null, null, null);
		}
		if (cursor != null) {
			List<MyMarkInfo> list = new ArrayList<MyMarkInfo>();
			while (cursor.moveToNext()) {
				MyMarkInfo info = new MyMarkInfo();
				info.number = cursor.getInt(cursor.getColumnIndex("Number" ));
				info.name = cursor.getString(cursor.getColumnIndex("Name" ));
				info.level = cursor.getString(cursor.getColumnIndex("Level" ));
				info.poem = cursor.getString(cursor.getColumnIndex("Poem" ));
				info.poemExplain = cursor.getString(cursor.getColumnIndex("PoemExplain" ));
				info.story = cursor.getString(cursor.getColumnIndex("Story" ));
				info.explain = cursor.getString(cursor.getColumnIndex("Explain" ));
				info.queList = getQuestionList(cursor.getString(cursor.getColumnIndex("QuestionList")),type);
				info.type = cursor.getString(cursor.getColumnIndex("Type" ));
				list.add(info);
			}
			cursor.close();
			db.close();
			return list;
		}
		return null;
	}

	/**
	 * Splits the stored text into entries on '$' and each entry into question and answer on '#'.
	 * For example "A#a$B#b" yields (A,a) and (B,b). An entry with no '#' throws on index 1 and is
	 * skipped, and any text after a second '#' is dropped. Null input returns null; the type
	 * argument is not read.
	 */
	private static List<MyQuestion> getQuestionList(String string, String type) {
		if (string == null) {
			return null;
		}
		
		List<MyQuestion> list = null;
		String[] qList = string.split("\\$");
		System.out.println(qList);
		if (qList.length == 0) {
			return null;
		} else {
			list = new ArrayList<MyQuestion>();
		}
		for (String q : qList) {
			try {
				String question = q.split("#")[0];
				String answer = q.split("#")[1];
				MyQuestion que = new MyQuestion(question, answer);
				list.add(que);
			} catch (Exception e) {
			}
		}
		return list;
	}

	/**
	 * 根据签的编号和类型，获取签详细
	 * 
	 * @param context
	 * @param key
	 *            签的编号和类型
	 * @return MyMarkInfo
	 */
	public static MyMarkInfo getMarkInfoById(Context context, MarkInfoKey key) {
		SQLiteDatabase db = openDB(context);
		// Number is bound as text (key.num + "") alongside the type, and only the first matching
		// row is read; with no match the method returns null.
		Cursor cursor = db.query("ComplexMark", new String[] { "Number", "Name",
				"Level", "Poem", "PoemExplain", "Story", "Explain", "QuestionList", "Type" }, 
				"Number=? and Type=?", new String[] { key.num + "", key.type },
				null, null, null);
		MyMarkInfo info = null;
		if (cursor != null && cursor.moveToNext()) {
			info = new MyMarkInfo();
			info.number = cursor.getInt(cursor.getColumnIndex("Number"));
			info.name = cursor.getString(cursor.getColumnIndex("Name"));
			info.level = cursor.getString(cursor.getColumnIndex("Level"));
			info.poem = cursor.getString(cursor.getColumnIndex("Poem"));
			info.poemExplain = cursor.getString(cursor
					.getColumnIndex("PoemExplain"));
			info.story = cursor.getString(cursor.getColumnIndex("Story"));
			info.explain = cursor.getString(cursor.getColumnIndex("Explain"));
			info.type = cursor.getString(cursor.getColumnIndex("Type"));
			info.queList = getQuestionList(cursor.getString(cursor
					.getColumnIndex("QuestionList")),info.type);
		}
		cursor.close();
		db.close();
		return info;
	}
	/**
	 * Returns the installed package's versionCode, or 0 if the package lookup throws.
	 */
	public static int getVersion(Context context) {

		try {
			return context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
}
