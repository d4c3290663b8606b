/*
 * Reads dream entries from the SQLite table Dream. The database file is named "one" plus the app
 * version code and sits in the parent of the app's files directory. Each public method opens that
 * file and runs one query. It maps the rows into DreamDetail objects or a string, then closes the
 * cursor and the database through Utilities before returning, so the methods can be called in any
 * order.
 */
package predictor.calendar.ui.dream;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import predictor.util.Utilities;

public class DBRead {
    private Context myContext;
    public DBRead(Context context) {
        myContext = context;
    }

    /**
     * Returns one DreamDetail per row whose kind column equals kind, in the order the query yields
     * them. Only tag and keyword are filled, and both come from the tag column. An unknown kind
     * gives an empty list, not null.
     */
    public List<DreamDetail> getCurDreamList(String kind){
        SQLiteDatabase db = Utilities.openDatabase(myContext.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(myContext), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        List<DreamDetail> list = new ArrayList<DreamDetail>();
        Cursor cur = db.query("Dream", null, "kind=?",
                new String[] {kind},null ,null ,null);
        if(cur.moveToFirst()){
            while (!cur.isAfterLast()){
                DreamDetail detail = new DreamDetail();
                detail.tag = cur.getString(cur.getColumnIndex("tag"));
                detail.keyword = cur.getString(cur.getColumnIndex("tag"));
                list.add(detail);
                cur.moveToNext();
            }
        }
        // The cursor is closed before the database it reads through.
        if (db != null){
            cur.close();
            Utilities.close(db, myContext.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(myContext));
        }
        return list;
    }

    /**
     * Looks up a row by exact tag; only the first matching row is used, and null comes back when
     * none matches. keyword takes the tag column while tag itself stays unset. The xiangguan
     * column is split on '#', so "a#b#c" becomes three entries, and a null column leaves the array
     * null.
     */
    public DreamDetail getDreamByTag(String tag){
        SQLiteDatabase db = Utilities.openDatabase(myContext.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(myContext), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        DreamDetail dreamDetail = null;
        Cursor cur = db.query("Dream", null, "tag"+"=?", new String[] {tag}, null,null, null);
        if(cur.moveToFirst()){
            dreamDetail = new DreamDetail();
            dreamDetail.keyword = cur.getString(cur.getColumnIndex("tag"));
            dreamDetail.baihua = cur.getString(cur.getColumnIndex("baihua"));
            dreamDetail.yuanban = cur.getString(cur.getColumnIndex("yuanban"));
            dreamDetail.zhouyi = cur.getString(cur.getColumnIndex("zhouyi"));
            dreamDetail.gushi = cur.getString(cur.getColumnIndex("gushi"));
            dreamDetail.xinli = cur.getString(cur.getColumnIndex("xinli"));
            dreamDetail.anli = cur.getString(cur.getColumnIndex("anli"));
            String str = cur.getString(cur.getColumnIndex("xiangguan"));
            if (str != null) dreamDetail.xiangguan = str.split("#");
        }
        if (db != null){
            cur.close();
            Utilities.close(db, myContext.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(myContext));
        }
        return dreamDetail;
    }

    /**
     * Unlike getDreamByTag, this matches tag as a substring because the argument is wrapped in
     * '%'. So "cat" also matches a tag containing "wildcat", and the first row returned wins. The
     * baihua text comes back with each '#' turned into a line break, or null when nothing matches.
     */
    public String getExplain(String tag){
        SQLiteDatabase db = Utilities.openDatabase(myContext.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(myContext), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        String result = null;
        Cursor cur = db.query("Dream", null, "tag"+" like ?", new String[] {"%"+tag+"%"}, null,null, null);
        if(cur.moveToFirst()){
            result = cur.getString(cur.getColumnIndex("baihua"));
        }
        if (result != null && result.length()>0)
            result = result.replaceAll("#", "\n");
        if (db != null){
            cur.close();
            Utilities.close(db, myContext.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(myContext));
        }
        return result;
    }
    /**
     * Lists every row's tag, reading only that column. If openDatabase throws, list is still null
     * and null is returned.
     */
    public List<DreamDetail> getAllDreamList() {
        List<DreamDetail> list = null;
        SQLiteDatabase db = null;
        try{
            db = Utilities.openDatabase(myContext.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(myContext), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            list = new ArrayList<DreamDetail>();
            Cursor cur = db.query("Dream", new String[]{"tag"}, null,
                    null, null, null, null);
            if (cur.moveToFirst()) {
                while (!cur.isAfterLast()) {
                    DreamDetail detail = new DreamDetail();
                    detail.tag = cur.getString(cur.getColumnIndex("tag"));
                    detail.keyword = cur.getString(cur.getColumnIndex("tag"));
                    list.add(detail);
                    cur.moveToNext();
                }
            }
            if (db != null) {
                cur.close();
                Utilities.close(db, myContext.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(myContext));
            }
        }catch (Exception ex){
            // on failure return whatever was read so far
            if (db != null) {
                Utilities.close(db, myContext.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(myContext));
            }
        }
        return list;
    }
}
