/*
 * Opens the docket SQLite database and builds its schema by running each line of the sql_doc.txt
 * asset as one SQL statement, on first creation and again on every upgrade. A line that fails is
 * printed and skipped, so the rest still run.
 */
package predictor.calendar.docket;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AppGetData;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static final int VERSON = 1;//数据库版本号
	private Context context;

	public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
						  int verson) {
		super(context, name, factory, verson);
	}

	public DatabaseHelper(Context context, String name, int verson) {
		this(context, name, null, verson);
	}

	/**
	 * Only this constructor keeps the context that getFromAssets needs; setting it after this(...)
	 * works because SQLiteOpenHelper waits until the database is first opened to call onCreate or
	 * onUpgrade.
	 */
	public DatabaseHelper(Context context, String name) {
		this(context, name, AppGetData.getVersionNum(context));
		this.context=context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		System.out.println("database ==>create a sqlite database");
		List<String> sqls = getFromAssets("sql_doc.txt");
		for (String sql : sqls) {
			if (!"".equals(sql) && sql != null) {
				try {
					db.execSQL(sql);
				} catch (Exception e) {
					System.out.println("错误："+sql);
				}
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		System.out.println("database ==>update a sqlite database");
		List<String> sqls = getFromAssets("sql_doc.txt");
		for (String sql : sqls) {
			// Unlike onCreate, this also skips lines holding only whitespace.
			if (sql != null && !"".equals(sql.trim())) {
				try {
					db.execSQL(sql);
				} catch (Exception e) {
					System.out.println("错误："+sql);
				}
			}
		}
	}


	/**
	 * 从assets目录读取文件
	 */
	public List<String> getFromAssets(String fileName) {
		List<String> sqls = new ArrayList<>();
		BufferedReader bufReader = null;
		try {
			InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
			bufReader = new BufferedReader(inputReader);
			String line = "";
			while ((line = bufReader.readLine()) != null)
				sqls.add(line);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bufReader != null) {
				try {
					bufReader.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// On a read error the lines read so far are returned, possibly none, and the reader is
		// still closed.
		return sqls;
	}
}
