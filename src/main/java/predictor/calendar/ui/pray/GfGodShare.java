/*
 * Stores chosen god images in the private preferences file gf_god. Each god key maps to a
 * drawable's resource entry name instead of its numeric id, and reads map the name back to an id.
 * The same file also holds the isChange flag and a soundState int. initGodId runs once: it moves
 * old integer ids, read through SPUtils, into name form, then sets isChange so later calls return
 * early.
 */
package predictor.calendar.ui.pray;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class GfGodShare {

    private static final String FILE_NAME = "gf_god";

    public static void setGFGod(Context context, String godId, int imgId) {
        // Resource id 0 is treated as no image, so nothing is saved; getResourceEntryName would
        // throw for it.
        if (imgId == 0) {
            return;
        }
        String imgName = context.getResources().getResourceEntryName(imgId);
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(godId, imgName);
        editor.commit();
    }

    public static void removeGFGodByName(Context context, int imgId) {
        if (imgId == 0) {
            return;
        }
        String imgName = context.getResources().getResourceEntryName(imgId);
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Scans every entry and removes only the first key found whose value equals this image
        // name. If the same image is stored under several keys, the others remain.
        Map<String, ?> all = pref.getAll();
        for (String key : all.keySet()) {
            if (imgName.equals(all.get(key))) {
                editor.remove(key);
                editor.commit();
                break;
            }
        }
    }

    public static int getGfGod(Context context, String godName) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // An unset god gives an empty name, for which getIdentifier returns 0, the same value
        // setGFGod treats as no image.
        return context.getResources().getIdentifier(
                pref.getString(godName, ""), "drawable", context.getPackageName());
    }

    public static String getGfGodImgName(Context context, String godName) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return pref.getString(godName, "");
    }

    /**
     * Reads any int key with default 0; setSoundState writes the key soundState.
     */
    public static int getSound(Context context, String name) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(name, 0);
    }

    public static void setSoundState(Context context, int soundState) {
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("soundState", soundState);
        editor.commit();
    }

    public static boolean isAdd(Context context, int imgId) {
        if (imgId == 0) {
            return false;
        }
        String imgName = context.getResources().getResourceEntryName(imgId);
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        Map<String, ?> all = pref.getAll();
        // True if any key holds this image name; which key holds it is not checked.
        return all.containsValue(imgName);
    }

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

    /**
     * 将旧的资源ID配置转换为资源名称保存
     *
     * @param context
     */
    public static void initGodId(Context context) {
        if (isChange(context)) {
            return;
        }
        SharedPreferences pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Each of the three old slots is converted only when its id is nonzero. A slot without an
        // old id gets no string entry.
        int res1 = (Integer) SPUtils.get(context, "god1", 0);
        if (0 != res1) {
            String imgName = context.getResources().getResourceEntryName(res1);
            editor.putString("god1", imgName);
        }
        int res2 = (Integer) SPUtils.get(context, "god2", 0);
        if (0 != res2) {
            String imgName = context.getResources().getResourceEntryName(res2);
            editor.putString("god2", imgName);
        }
        int res3 = (Integer) SPUtils.get(context, "god3", 0);
        if (0 != res3) {
            String imgName = context.getResources().getResourceEntryName(res3);
            editor.putString("god3", imgName);
        }

        // The flag is committed together with the converted names, so the next call returns early
        // and never converts twice.
        editor.putBoolean("isChange", true);
        editor.commit();
    }

}
