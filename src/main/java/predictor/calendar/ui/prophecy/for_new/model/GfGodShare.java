/*
 * Keeps god choices in the gf_god preferences file as drawable entry names. Int resource ids are
 * turned into names on write, and names are turned back into ids with getIdentifier on read. The
 * same file holds the soundState int and an isChange flag. initGodId uses that flag to copy the
 * god1 to god3 ids from SPUtils into name form only once; setChange sets the flag without copying.
 */
package predictor.calendar.ui.prophecy.for_new.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

import predictor.calendar.ui.prophecy.for_new.SPUtils;

public class GfGodShare {

    private static final String FILE_NAME = "gf_god";

    /**
     * A zero id is ignored; an id that names no resource makes getResourceEntryName throw.
     */
    public static void setGFGod(Context con , String key , int value) {
        if (value == 0) return;
        String name = con.getResources().getResourceEntryName(value);
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context
                .MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString(key , name);
        ed.commit();
    }

    /**
     * Deletes only the first key found holding that name. getAll gives no defined key order, so
     * when several slots hold the same name, which one is cleared is not fixed.
     */
    public static void removeGFGodByName(Context context , int value) {
        if (value == 0) return;
        String name  = context.getResources().getResourceEntryName(value);
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME , Context
                .MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        Map<String , ?> map = sp.getAll();
        Iterator<String> it = map.keySet().iterator();

        while (it.hasNext()) {
            String key = it.next();
            if (name.equals(map.get(key))) {
                ed.remove(key);
                ed.commit();
                break;
            }
        }
    }

    /**
     * An unset key reads as an empty name, for which getIdentifier returns 0.
     */
    public static int getGfGod(Context con , String key) {

        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context
                .MODE_PRIVATE);
        String name = sp.getString(key , "");
        int drawableId = con.getResources().getIdentifier(name , "drawable" , con
                .getPackageName());
        return drawableId;
    }

    public static String getGfGodImgName(Context con , String key) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context
                .MODE_PRIVATE);
        return sp.getString(key, "");
    }

    /**
     * Reads any int key with a default of 0; setSoundState always writes under soundState.
     */
    public static int getSound(Context con, String key) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context
                .MODE_PRIVATE);
        return sp.getInt(key , 0);
    }

    public static void setSoundState(Context con , int value) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context
                .MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putInt("soundState" , value);
        ed.commit();
    }

    /**
     * True when any key in the file, god slot or not, holds this entry name.
     */
    public static boolean isAdd(Context con , int value) {
        if (value == 0) return false;
        String name = con.getResources().getResourceEntryName(value);
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context
                .MODE_PRIVATE);
        Map map = sp.getAll();
        return map.containsValue(name);
    }

    public static boolean isChange(Context con) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context
                .MODE_PRIVATE);
        return sp.getBoolean("isChange" , false);
    }

    public static void setChange(Context con) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context
                .MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putBoolean("isChange" , true);
        ed.commit();
    }

    /**
     * Runs only while isChange is unset, and it sets the flag even when no ids were found, so
     * later calls return at once. For each of god1 to god3, a nonzero drawable id in SPUtils is
     * stored here under the same key as that drawable's entry name; zero ids are skipped.
     */
    public static void initGodId(Context con) {
        if (isChange(con)) return;
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context
                .MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        int god1 = (int) SPUtils.get(con , "god1" , 0);

        if (god1 != 0) {
            ed.putString("god1" , con.getResources().getResourceEntryName
                    (god1));
        }
        int god2 = (int) SPUtils.get(con , "god2" , 0);
        if (god2 != 0) {
            ed.putString("god2" , con.getResources().getResourceEntryName
                    ((int) SPUtils.get(con , "god2" , 0)));
        }
        int god3 = (int) SPUtils.get(con , "god3" , 0);
        if (god3 != 0) {
            ed.putString("god3" , con.getResources().getResourceEntryName
                    ((int) SPUtils.get(con , "god3" , 0)));
        }
        ed.putBoolean("isChange" , true);
        ed.commit();
    }
}
