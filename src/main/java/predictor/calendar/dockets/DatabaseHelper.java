/*
 * Creates and upgrades an SQLite database by running the asset sql_doc.txt line by line, one
 * statement per line. The two-argument constructor takes the database version from
 * AppGetData.getVersionNum, so a new value makes SQLiteOpenHelper call onUpgrade. onUpgrade
 * re-runs the whole script, with getFromAssets supplying the lines to both callbacks.
 */
package predictor.calendar.dockets;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AppGetData;

public class DatabaseHelper extends SQLiteOpenHelper
{
	private static final int VERSON = 1;
	/**
	 * Set only by the two-argument constructor; getFromAssets opens the asset through it.
	 */
	private Context c;

	public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(context, name, factory, version);
	}

	public DatabaseHelper(Context context, String name, int version)
	{
		this(context, name, null, version);
	}

	public DatabaseHelper(Context c, String name)
	{
		this(c, name, AppGetData.getVersionNum(c));
		this.c = c;
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		System.out.println("database ==>create a sqlite database");
		String executeMethod = "sql_doc.txt";// 利用txt文档来创建数据库
		List<String> list = getFromAssets(executeMethod);// 得到数据库执行语句
		// Each line runs as one statement, so a statement split over several lines would run as
		// separate pieces. Only exactly empty lines are skipped here, whereas onUpgrade also skips
		// lines of spaces.
		for (String sql : list)
		{
			if (!"".equals(sql) && sql != null)
			{
				try
				{
					// A failing statement is printed and skipped. SQLiteOpenHelper runs this
					// callback inside a transaction, so catching here keeps the remaining lines
					// and the version stamp from being rolled back.
					db.execSQL(sql);
				} catch (Exception e)
				{
					System.out.println("错误：" + sql);
				}

			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		System.out.println("database ==>update a sqlite database");
		String executeMethod = "sql_doc.txt";// 利用txt文档来创建数据库
		List<String> list = getFromAssets(executeMethod);// 得到数据库执行语句
		// oldVersion and newVersion are ignored: every line of the same script runs again, and
		// whatever throws is printed and skipped.
		for (String sql : list)
		{
			if (sql == null || "".equals(sql.trim()))
			{
				continue;
			} else
			{
				try
				{
					db.execSQL(sql);
				} catch (Exception e)
				{
					System.out.println("错误：" + sql);
				}
			}
		}
	}

	public List<String> getFromAssets(String fileName)// 用来解析assets资源文件
	{
		List<String> mlist = new ArrayList<String>();
		BufferedReader bufReader = null;
		try
		{
			// No charset is passed, so the text is decoded with the platform default.
			InputStreamReader inputReader = new InputStreamReader(c.getResources().getAssets().open(fileName)); // 得到txt文件，解析文字
			bufReader = new BufferedReader(inputReader);// 缓存Reader
			String line = "";
			
			while ((line = bufReader.readLine()) != null)
				mlist.add(line);
		} catch (Exception e)
		{
			// On any failure the lines read so far, possibly none, are returned, so the callbacks
			// then run fewer statements or none.
			e.printStackTrace();
		} finally
		{
			if (bufReader != null)
			{
				try
				{
					// Closing the buffered reader also closes the wrapped reader and the asset
					// stream.
					bufReader.close();
				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		return mlist;
	}
}
