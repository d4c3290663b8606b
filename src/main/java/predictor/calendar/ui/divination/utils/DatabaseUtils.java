/*
 * Looks up one ZhouYi row by its Code column and copies it into a DivinationItem. openDB derives
 * the database file path from the app data directory and the version code. Each lookup opens and
 * closes its own connection, so callers never hold a database handle. The result is null when
 * openDB yields null or no row matches.
 */
package predictor.calendar.ui.divination.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import predictor.calendar.ui.divination.model.DivinationItem;
import predictor.util.Utilities;

public class DatabaseUtils {

	/**
	 * 打开数据库
	 */
	public static SQLiteDatabase openDB(Context context) {
		// 得到手机存放数据库的绝对路径名
		String path = context.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(context);
		// 打开手机里的数据库文件
		SQLiteDatabase database = Utilities.openDatabase(path, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		return database;
	}

	public static DivinationItem getDivinationItemById(Context context,String id) {
		SQLiteDatabase database=openDB(context);
		DivinationItem item = null;
		if(database!=null){
			// The id is bound as a selection argument rather than spliced into the SQL;
			// ShowDialogUtil passes keys such as "011010".
			Cursor cursor =database.query("ZhouYi",new String[]{ "Number","Code","FullName","Name","Level","Peom","Meaning","Explain","Career","Business","Famous","Love","Decide","Lucky","Home","Sick","Baby","Home","Childern","Turnover","Wait","Search","Lose","Test","Lawsuit","ChangeJob","StartBusiness"} 
			, "Code=?", new String[]{id+""}, null, null, null);
			// Only the first matching row is read: moveToNext on a fresh cursor moves to that row,
			// or returns false on an empty result and leaves item null.
			if (cursor!=null&&cursor.moveToNext()) {//判断查詢出來是否有數據
				item = new DivinationItem();
				item.Number = cursor.getString(cursor.getColumnIndex("Number"));			
				item.ID =cursor.getString(cursor.getColumnIndex("Code")) ;
				item.Name =cursor.getString(cursor.getColumnIndex("Name")) ;
				item.FullName =cursor.getString(cursor.getColumnIndex("FullName")) ;
				item.Level =cursor.getString(cursor.getColumnIndex("Level")) ;
				item.Peom =cursor.getString(cursor.getColumnIndex("Peom")) ;
				item.Meaning =cursor.getString(cursor.getColumnIndex("Meaning")) ;
				item.Explain =cursor.getString(cursor.getColumnIndex("Explain")) ;
				item.Career =cursor.getString(cursor.getColumnIndex("Career")) ;
				item.Business =cursor.getString(cursor.getColumnIndex("Business")) ;
				item.Famous =cursor.getString(cursor.getColumnIndex("Famous")) ;
				item.Love =cursor.getString(cursor.getColumnIndex("Love")) ;
				item.Decide =cursor.getString(cursor.getColumnIndex("Decide")) ;
				item.Lucky =cursor.getString(cursor.getColumnIndex("Lucky")) ;
				item.Home =cursor.getString(cursor.getColumnIndex("Home")) ;
				item.Sick =cursor.getString(cursor.getColumnIndex("Sick")) ;
				item.Baby =cursor.getString(cursor.getColumnIndex("Baby")) ;
				item.Childern =cursor.getString(cursor.getColumnIndex("Childern")) ;
				item.Turnover =cursor.getString(cursor.getColumnIndex("Turnover")) ;
				// Only the Wait column is guarded; if reading it throws, the field gets a fixed
				// label plus the exception message instead of aborting the lookup.
				try{
					item.Wait =cursor.getString(cursor.getColumnIndex("Wait")) ;
				} catch (Exception e) {
					item.Wait =  "【等人】" + e.getMessage();
				}
				item.Search =cursor.getString(cursor.getColumnIndex("Search")) ;
				item.Lose =cursor.getString(cursor.getColumnIndex("Lose")) ;
				item.Test =cursor.getString(cursor.getColumnIndex("Test")) ;
				item.Lawsuit =cursor.getString(cursor.getColumnIndex("Lawsuit")) ;
				item.ChangeJob =cursor.getString(cursor.getColumnIndex("ChangeJob")) ;
				item.StartBusiness =cursor.getString(cursor.getColumnIndex("StartBusiness")) ;
			}
			// Both cursor and database are closed before returning, so only the copied strings
			// outlive the call.
			cursor.close();
			database.close();
		}

		return item;
	}

}
