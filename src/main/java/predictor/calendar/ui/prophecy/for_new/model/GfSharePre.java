/*
 * Keeps item image names per slot key (fruit1, fruit2, flower1, flower2, zt, xiang, tea, seat,
 * censer, rice, wallpaper) in the gf_temp2 preferences file. isPutLeft and isPutRight read a
 * kind's slots ending in 1 and 2, while isPut and removeByValue search every value. initGp
 * converts older int resource ids from the gf_temp file into names just once, guarded by an
 * isChange flag stored in the same file.
 */
package predictor.calendar.ui.prophecy.for_new.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

import predictor.calendar.ui.prophecy.GoodsInfo;

public class GfSharePre {

    private static final String FILE_NAME = "gf_temp2";

    /**
     * Writes any key; the typed getters and the left and right checks below read these same keys.
     */
    public static void setGFSomthing(Context con , String key , String value) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context
                .MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString(key , value);
        ed.commit();
    }

    /**
     * An unset fruit slot falls back to apple or peach, and zt and xiang have defaults too, while
     * the other getters return an empty string.
     */
    public static String getFruit1(Context con) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context
                .MODE_PRIVATE);
        return sp.getString("fruit1" , "apple");
    }

    public static String getFruit2(Context con) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context
                .MODE_PRIVATE);
        return sp.getString("fruit2" , "peach");
    }

    public static String getFlower1(Context con) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context
                .MODE_PRIVATE);
        return sp.getString("flower1" , "");
    }
    public static String getFlower2(Context con) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context
                .MODE_PRIVATE);
        return sp.getString("flower2" , "");
    }

    public static String getZt(Context con) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context
                .MODE_PRIVATE);
        return sp.getString("zt" , "candleholder_default");
    }

    public static String getXiang(Context con) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context
                .MODE_PRIVATE);
        return sp.getString("xiang" , "chenxiang");
    }

    public static String getTea(Context con) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context
                .MODE_PRIVATE);
        return sp.getString("tea" , "");
    }


    public static String getSeat(Context con) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context.MODE_PRIVATE);
        return sp.getString("seat" , "");
    }

    public static String getCenser(Context con) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context.MODE_PRIVATE);
        return sp.getString("censer" , "");
    }

    public static String getRice(Context con) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context.MODE_PRIVATE);
        return sp.getString("rice" , "");
    }

    public static String getWallpaper(Context con) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context.MODE_PRIVATE);
        return sp.getString("wallpaper" , "");
    }

    public static void removeSomthing(Context con , String key) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context.MODE_PRIVATE);
        sp.edit().remove(key).commit();
    }

    /**
     * An empty stored string counts as absent, the same as a missing key.
     */
    public static boolean isExist(Context con , String key) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context.MODE_PRIVATE);
        String nameInfo = sp.getString(key , "");
        if("".equals(nameInfo))
            return false;
        return true;
    }

    /**
     * 是否有摆放
     *
     * @param con
     * @param goodsInfo
     * @return
     */
    public static boolean isPut(Context con , GoodsInfo goodsInfo) {
        // Matches against every stored value, so an image placed in any slot counts.
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context.MODE_PRIVATE);
        Map<?, ?> map = sp.getAll();
        return map.containsValue(goodsInfo.image);
    }


    public static boolean isPutLeft(Context con , GoodsInfo goodsInfo) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context.MODE_PRIVATE);
        // The left slot key is the goods kind followed by 1; for example, kind fruit reads fruit1.
        // An unset slot reads as an empty string and matches only an empty image name.
        String name = sp.getString(goodsInfo.kind + "1" , "");
        if (name.equals(goodsInfo.image))
            return true;
        else
            return false;
    }


    public static boolean isPutRight(Context con , GoodsInfo goodsInfo) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context.MODE_PRIVATE);
        // The same check against the kind followed by 2.
        String name = sp.getString(goodsInfo.kind + "2" , "");
        if (name.equals(goodsInfo.image))
            return true;
        else
            return false;
    }

    /**
     * Runs only while isChange is unset. Each value in gf_temp is copied under the same key as its
     * resource entry name, so every gf_temp value must be an int resource id, or the cast fails.
     */
    public static void initGp(Context con) {
        if (isChange(con)) return;
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context.MODE_PRIVATE);
        SharedPreferences sp1 = con.getSharedPreferences("gf_temp" , Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        Map<String , Integer> map = (Map<String , Integer>) sp1.getAll();
        Iterator<String> it = map.keySet().iterator();

        while (it.hasNext()) {
            String key = it.next();
            ed.putString(key , con.getResources().getResourceEntryName(map.get(key)));
            ed.commit();
        }
        // When gf_temp had a rice slot, rice is set to the name rice and both fruit slots are
        // removed after the copy, so the copied fruit entries do not survive.
        if (map.containsKey("rice"))
        {
            ed.putString("rice" , "rice");
            ed.remove("fruit1");
            ed.remove("fruit2");
            ed.commit();
        }
        // Setting the flag last means a failure above lets the migration run again on the next
        // call.
        ed.putBoolean("isChange" , true);
        ed.commit();
    }


    public static boolean isChange(Context con) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context.MODE_PRIVATE);
        return sp.getBoolean("isChange" , false);
    }

    public static void setChange(Context con) {
        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putBoolean("isChange" , true);
        ed.commit();
    }

    /**
     * Removes only the first key found whose value equals value; other keys holding the same value
     * stay.
     */
    public static void removeByValue(Context con , String value) {

        SharedPreferences sp = con.getSharedPreferences(FILE_NAME , Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        Map<String , ?> map = sp.getAll();
        Iterator<String> it = map.keySet().iterator();

        while (it.hasNext()) {
            String key = it.next();
            if (value.equals(map.get(key))) {
                ed.remove(key).commit();
                break;
            }
        }


    }

}
