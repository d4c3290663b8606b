/*
 * Keeps a one-way run flag and two pending-key lists, for uploads and deletions, in the private
 * preferences file "pray_xiangdao". Each list is one string of keys joined by '#': the single-key
 * savers append to it, the list savers replace it, and the getters return it whole, or an empty
 * string when nothing is stored.
 */
package predictor.calendar.ui.pray;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.Iterator;
import java.util.List;

/**
 * Stores the run flag and the '#'-joined lists of keys waiting to be uploaded or deleted.
 */
public class XiangdaoShare {
    private static final String FILE_NAME = "pray_xiangdao";

    public static boolean isRun(Context con) {
        SharedPreferences settings = con.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // False until writeRun has been called once; nothing here sets it back.
        return settings.getBoolean("pray", false);
    }

    public static void writeRun(Context con) {
        SharedPreferences settings = con.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        Editor edit = settings.edit();
        edit.putBoolean("pray", true);
        edit.commit();
    }

    public static void saveNeedUploadKey(Context con, String key) {
        SharedPreferences settings = con.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        Editor edit = settings.edit();
        String keys = settings.getString("upload_key", "");
        // The empty-string check keeps the list from starting with '#'; for example adding
        // "pray_5" to "pray_3" stores "pray_3#pray_5". Duplicates are not filtered, and a key that
        // itself holds '#' would read back as two keys.
        if (keys.equals("")) {
            edit.putString("upload_key", key);
            edit.commit();
        } else {
            edit.putString("upload_key", keys + "#" + key);
            edit.commit();
        }
    }

    public static void saveNeedUploadKey(Context con, List<String> list) {
        SharedPreferences settings = con.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        Editor edit = settings.edit();
        StringBuffer sb = new StringBuffer();

        for (Iterator<String> it = list.iterator(); it.hasNext(); ) {
            String str = it.next();
            sb.append(str + "#");
        }
        // The '#' added after the last key is cut off; an empty list stores an empty string, which
        // clears the pending uploads.
        if (sb.toString().endsWith("#"))
            edit.putString("upload_key", sb.toString().substring(0, sb.toString().length() - 1));
        else
            edit.putString("upload_key", sb.toString());
        edit.commit();
    }

    public static String getNeedUploadKey(Context con) {
        SharedPreferences settings = con.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return settings.getString("upload_key", "");
    }

    public static void saveNeedDelKey(Context con, String key) {
        SharedPreferences settings = con.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        Editor edit = settings.edit();
        String keys = settings.getString("del_key", "");
        // Same append rule as for upload keys, kept in a separate "del_key" entry so the two lists
        // never mix.
        if (keys.equals("")) {
            edit.putString("del_key", key);
            edit.commit();
        } else {
            edit.putString("del_key", keys + "#" + key);
            edit.commit();
        }
    }

    public static void saveNeedDelKey(Context con, List<String> list) {
        SharedPreferences settings = con.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        Editor edit = settings.edit();
        StringBuffer sb = new StringBuffer();

        for (Iterator<String> it = list.iterator(); it.hasNext(); ) {
            String str = it.next();
            sb.append(str + "#");
        }
        // Replaces the whole deletion list; for example ["a","b"] becomes "a#b".
        if (sb.toString().endsWith("#"))
            edit.putString("del_key", sb.toString().substring(0, sb.toString().length() - 1));
        else
            edit.putString("del_key", sb.toString());
        edit.commit();
    }

    public static String getNeedDelKey(Context con) {
        SharedPreferences settings = con.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return settings.getString("del_key", "");
    }

}
