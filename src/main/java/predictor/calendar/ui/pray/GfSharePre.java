/*
 * Keeps the items placed for prayer in the private preferences file gf_temp2. Each slot key, such
 * as fruit1, flower2, tea or wallpaper, maps to an image name. Some getters fall back to a fixed
 * default and others to an empty string, and isExist treats an empty string as an empty slot. The
 * GoodsInfo checks compare info.image with stored values; the left and right slot keys are the
 * item's kind with 1 or 2 appended. initGp does a one-time move from the older gf_temp file,
 * guarded by an isChange flag.
 */
package predictor.calendar.ui.pray;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class GfSharePre {

    private static final String FILE_NAME = "gf_temp2";

    /**
     * Overwrites any previous value for the slot; commit writes synchronously.
     */
    public static void setGFSomthing(Context context, String name, String detail) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(name, detail);
        editor.commit();
    }

    /**
     * getFruit1 returns apple when the slot is unset, while isExist reports the same slot as
     * empty.
     */
    public static String getFruit1(Context context) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return pref.getString("fruit1", "apple");
    }

    public static String getFruit2(Context context) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return pref.getString("fruit2", "peach");
    }

    public static String getFlower1(Context context) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return pref.getString("flower1", "");
    }

    public static String getFlower2(Context context) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return pref.getString("flower2", "");
    }

    /**
     * zt falls back to candleholder_default and xiang to chenxiang. The remaining getters return
     * an empty string when unset.
     */
    public static String getZt(Context context) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return pref.getString("zt", "candleholder_default");
    }

    public static String getXiang(Context context) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return pref.getString("xiang", "chenxiang");
    }

    public static String getTea(Context context) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return pref.getString("tea", "");
    }

    public static String getSeat(Context context) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return pref.getString("seat", "");
    }

    public static String getCenser(Context context) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return pref.getString("censer", "");
    }

    public static String getRice(Context context) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return pref.getString("rice", "");
    }

    public static String getWallpaper(Context context) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return pref.getString("wallpaper", "");
    }

    public static void removeSomthing(Context context, String left) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove(left).commit();
    }

    public static boolean isExist(Context context, String left) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String name = pref.getString(left, "");
        return !"".equals(name);
    }

    public static boolean isPut(Context context, GoodsInfo info) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        Map<String, ?> all = pref.getAll();
        // Matches the image in any slot, not only in slots of this item's kind.
        return all.containsValue(info.image);
    }

    public static boolean isPutLeft(Context context, GoodsInfo info) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Example: kind fruit gives the key fruit1. The result is true only when that slot holds
        // exactly info.image.
        String kind = info.kind + "1";
        if (pref.getString(kind, "").equals(info.image))
            return true;
        else
            return false;
    }

    public static boolean isPutRight(Context context, GoodsInfo info) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The right slot is the kind plus 2, for example fruit2.
        String kind = info.kind + "2";
        if (pref.getString(kind, "").equals(info.image))
            return true;
        else
            return false;
    }

    public static void removeByValue(Context context, String fruit) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        Map<String, ?> all = pref.getAll();
        // Removes only the first key found holding this value; the same value under other keys
        // stays.
        for (String key : all.keySet()) {
            if (fruit.equals(all.get(key))) {
                editor.remove(key).commit();
                break;
            }
        }
    }

    /**
     * 本地保存数据格式调整
     *
     * @param context
     */
    public static void initGp(Context context) {
        if (isChange(context)) {
            return;
        }
        SharedPreferences newPref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences oldPref = context.getSharedPreferences("gf_temp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = newPref.edit();

        Map<String, ?> all = oldPref.getAll();
        for (String key : all.keySet()) {
            // Every value in gf_temp must be an Integer resource id. It is stored under the same
            // key as its resource entry name.
            String imgName = context.getResources().getResourceEntryName((Integer) all.get(key));
            editor.putString(key, imgName);
            editor.commit();
        }
        // 专门对米换一下
        if (all.containsKey("rice")) {
            // When rice was present, the rice slot is set to the name rice and both fruit slots
            // are cleared. After migration, rice and fruit never sit together.
            editor.putString("rice", "rice");
            editor.remove("fruit1");
            editor.remove("fruit2");
            editor.commit();
        }
        // isChange is committed only after the copy, so an interrupted run repeats the whole
        // migration on the next call; repeated puts just overwrite the same keys.
        editor.putBoolean("isChange", true);
        editor.commit();

    }

    /**
     * Uses the same key name as GfGodShare, but reads it from this class's own file, so the two
     * flags are independent.
     */
    public static boolean isChange(Context context) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean("isChange", false);
    }

    public static void setChange(Context context) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isChange", true);
        editor.commit();
    }
}
