/*
 * Keeps prayer wishes in the private preferences file "pray_temp", one entry per wish under the
 * key "pray_" plus its id, with fields joined by '#'. Writers store bean.toString(), and
 * getPrayWishs reads every entry back, splitting on '#' into date, gods, wish, name and id.
 * Three-part entries are rewritten in the five-field form under a new key, and each rewritten key
 * is passed to XiangdaoShare to queue it for upload.
 */
package predictor.calendar.ui.pray;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class WishSharePrefent {
    private static final String FILE_NAME = "pray_temp";

    public static String[] getWishByGod(Context con, String nameId) {
        SharedPreferences settings = con.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // A missing key yields "##", which split turns into an empty array because trailing empty
        // strings are dropped, so callers must check the length before indexing.
        String json = settings.getString(nameId, "##");
        return json.split("#");
    }

    public static void savePrayWish(Context con, PrayWish bean, boolean isNeedUpload) {
        SharedPreferences settings = con.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        Editor edit = settings.edit();
        // The key uses the same "pray_"+id scheme that getPrayWishs reads back, and the upload
        // queue gets this full key, not the id alone.
        edit.putString("pray_" + bean.id, bean.toString());
        edit.commit();
        if (isNeedUpload)
            XiangdaoShare.saveNeedUploadKey(con, "pray_" + bean.id);
    }

    public static void savePrayWish(Context con, List<PrayWish> list) {
        SharedPreferences settings = con.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        Editor edit = settings.edit();
        // clear removes every key in the file, including any that are not wishes, so an empty list
        // leaves the file empty; this overload queues nothing for upload.
        edit.clear();
        edit.commit();
        for (int i = 0; i < list.size(); i++) {
            PrayWish bean = list.get(i);
            edit.putString("pray_" + bean.id, bean.toString());
            edit.commit();
        }
    }

    public static List<PrayWish> getPrayWishs(Context con, String gods) {
        List<PrayWish> list = new ArrayList<PrayWish>();
        if (con == null) return list;
        SharedPreferences settings = con.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        Map<String, ?> all = settings.getAll();
        PrayWish lPrayWish = null;
        for (String str : all.keySet()) {
            String value;
            PrayWish bean;
            String[] split;
            try {
                // Non-string values fail the cast and null values fail split; both are skipped
                // rather than added.
                value = (String) all.get(str);
                bean = new PrayWish();
                split = value.split("#");
            } catch (Exception e) {
                continue;
            }
            try {
                bean.date = split[0];
                bean.gods = split[1];
                bean.wish = split[2];
                bean.name = split[3];
                bean.id = split[4];
            } catch (Exception e) {
                // Older entries were stored as wish#name#date; convert them to the current format
                if (split.length != 3) continue;
                try {
                    System.out.println(value);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH");
                    bean.wish = split[0];
                    bean.name = split[1];
                    // The first two characters of the old date are dropped before parsing, and "
                    // 00" supplies the hour the pattern needs; for example a trimmed date of
                    // 2019年05月01日 parses as local midnight, and that time in milliseconds becomes
                    // the id.
                    bean.date = split[2].substring(2);
                    bean.gods = gods;
                    Date date;
                    try {
                        date = sdf.parse(bean.date + " 00");
                        String[] s = bean.date.replaceAll("[\u4e00-\u9fa5]",
                                "#").split("#");
                        System.out.println(s);
                    } catch (Exception e1) {
                        // An entry whose date cannot be parsed is held back until the list is
                        // sorted; only the last such entry survives, since each one overwrites
                        // lPrayWish.
                        lPrayWish = bean;
                        continue;
                    }
                    if (date == null)
                        bean.id = "10000";
                    else
                        bean.id = date.getTime() + "";

                    // The converted entry is written under its new key, and the "content" key is
                    // blanked in the same commit.
                    Editor edit = settings.edit();
                    edit.putString("pray_" + bean.id, bean.toString());
                    edit.putString("content", "");
                    edit.commit();
                    XiangdaoShare.saveNeedUploadKey(con, "pray_" + bean.id);
                } catch (Exception e2) {
                }
            }
            // Reached for well-formed entries and for converted ones, including a conversion that
            // threw after its fields were set.
            list.add(bean);
        }
        Collections.sort(list, new PrayWishCompare());
        if (lPrayWish != null) {
            // Assumes the last id of the sorted list is numeric. The held-back entry takes an id
            // one below it, e.g. last id 1000 gives 999, or "10000" when the list is empty.
            lPrayWish.id = list.isEmpty() ? "10000"
                    : "" + (Long.parseLong(list.get(list.size() - 1).id) - 1);
            // Appended after the sort, so the held-back entry always ends the returned list.
            list.add(lPrayWish);
            Editor edit = settings.edit();
            edit.putString("pray_" + lPrayWish.id, lPrayWish.toString());
            edit.putString("content", "");
            edit.commit();
            XiangdaoShare.saveNeedUploadKey(con, "pray_" + lPrayWish.id);
        }
        return list;
    }

    public static String getPray(Context con, String nameId) {
        SharedPreferences settings = con.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return settings.getString(nameId, "");
    }

}
