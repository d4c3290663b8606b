/*
 * Turns a SuperDay into ordered label-to-explanation maps for the almanac's detail sections,
 * groups festivals by kind, and reads and writes display flags in the "almanac_config" shared
 * preferences. The section builders use LinkedHashMap so that entries keep the order in which they
 * are put. When a key repeats, the later value replaces the earlier one, and the entry keeps its
 * first position.
 */
package predictor.calendar.ui.main_tab;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.AcApp;
import predictor.calendar.PengZu;
import predictor.calendar.R;
import predictor.calendar.Star9;
import predictor.calendar.SuperDay;
import predictor.calendar.data.ParseJGFX;
import predictor.calendar.dockets.MyFestival;
import predictor.util.MyUtil;
import predictor.util.NameExplainUtils;

public class NewAlmanacUtils {
    /**
     * Parses the jgfx raw resource into a map from star name to text, then reorders the nine-star
     * grid by each star's value. A star with value 3, good, is stored at slot 2 as "name#吉" and
     * becomes the key "name【吉】". Every slot must be filled, so the grid has to carry each value
     * from 1 to 9, and names must not contain '#'. A name missing from the resource maps to null.
     */
    public static Map<String, String> getJgfxData(SuperDay superDay, Context context) {
        ParseJGFX parseJGFX = new ParseJGFX(context.getResources().openRawResource(R.raw.jgfx));
        Map<String, String> result_map = parseJGFX.GetMap();
        Star9.StarInfo[][] result = superDay.getStar9(context);
        String[] starLable = new String[9];
        for (int i = 0; i < result.length; i++) {
            for (int i1 = 0; i1 < result[i].length; i1++) {
                // Slots are indexed by value minus 1, not by grid position, so the output order
                // follows the star values.
                starLable[result[i][i1].value - 1] = (result[i][i1].name) + "#" + ((result[i][i1].isGood ? "吉" : "凶"));
            }
        }
        Map<String, String> map_data = new LinkedHashMap<>();
        for (int i = 0; i < starLable.length; i++) {
            map_data.put(starLable[i].split("#")[0] + "【" + starLable[i].split("#")[1] + "】", result_map.get(starLable[i].split("#")[0]));
        }
        return map_data;
    }

    /**
     * Walks the grid row by row and keeps characters 0–1 and 4 onward of each name, dropping
     * characters 2–3. For example, a six-character name "abcdef" that is good becomes "abef(吉)".
     * Each name needs at least four characters, or substring throws.
     */
    public static List<String> getJgfxDataForTong(SuperDay superDay, Context context) {
        Star9.StarInfo[][] result = superDay.getStar9(context);
        List<String> starLable = new ArrayList<>();
        for (int i = 0; i < result.length; i++) {
            for (int i1 = 0; i1 < result[i].length; i1++) {
                starLable.add(result[i][i1].name.substring(0, 2) + result[i][i1].name.substring(4)
                        + (result[i][i1].isGood ? "(吉)" : "(凶)"));
            }
        }
        return starLable;
    }

    /**
     * Builds five entries in a fixed order: day stem and branch with their elements, na-yin, the
     * 28-mansion entry, the twelve-god entry, and Peng Zu text.
     */
    public static LinkedHashMap<String, String> getCenterData(Context context, SuperDay todaySuperDay) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The first two characters are taken as the stem and the branch; "%s" turns each char into
        // a String for the format arguments.
        String tg_dz = todaySuperDay.getChineseDay();
        map.put(String.format(context.getString(R.string.tg_dz_ele), String.format("%s", tg_dz.charAt(0)), todaySuperDay.getTianGanElement(),
                        String.format("%s", tg_dz.charAt(1)), todaySuperDay.getDiziElement()),
                String.format(context.getString(R.string.tg_dz_ele_explain), todaySuperDay.getChineseDay(), String.format("%s", tg_dz.charAt(0)), todaySuperDay.getTianGanElement(),
                        String.format("%s", tg_dz.charAt(1)), todaySuperDay.getDiziElement()));

        map.put(String.format(context.getString(R.string.nayinwuxin), todaySuperDay.getNaYin(context)),
                String.format(context.getString(R.string.nayinwuxin_explain), todaySuperDay.getNaYin(context)));
        map.put(String.format(context.getString(R.string.su28), todaySuperDay.getAnimal28()), String.format("%s\n\n%s宿：%s", NameExplainUtils.getTermExplain("廿八宿", context).explain,
                todaySuperDay.getAnimal28(), NameExplainUtils.getTermExplain(String.format("%s宿", todaySuperDay.getAnimal28()), context).explain));
        map.put(String.format(context.getString(R.string.god12), todaySuperDay.getGod12(context)), String.format("%s\n\n%s日：%s",
                NameExplainUtils.getTermExplain("建除十二神", context).explain,
                todaySuperDay.getGod12(context),
                NameExplainUtils.getTermExplain(todaySuperDay.getGod12(context) + "日", context).explain));
        String pz = PengZu.getPengZu(todaySuperDay.getGod12(context), R.raw.pengzu, context);
        // The full-width colon is stripped from the label text to form the key.
        map.put(context.getString(R.string.pengzu).replace("：", ""), String.format("%s\n\n%s",
                context.getString(R.string.pengzu_explain), MyUtil.TranslateChar(pz, context)));
        return map;
    }

    //胎神占方
    public static LinkedHashMap<String, String> getTaishenData(Context context, SuperDay todaySuperDay) {
        // Always a single entry, keyed by location followed by direction.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(String.format("%s%s", todaySuperDay.getBabyGodLocation(context), todaySuperDay.getBabyGodDirection(context)),
                todaySuperDay.getBabyGodDes(R.raw.baby_god_location, context));
        return map;
    }

    //凶神
    public static LinkedHashMap<String, String> getXiongshenData(Context context, SuperDay todaySuperDay) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        List<String> xs = todaySuperDay.getBadGodList();
        // A name that repeats in the list collapses into one entry.
        for (String name : xs) {
            map.put(name, NameExplainUtils.getTermExplain(name, context).explain);
        }
        return map;
    }

    //吉神
    public static LinkedHashMap<String, String> getJishenData(Context context, SuperDay todaySuperDay) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        List<String> js = todaySuperDay.getGoodGodList();
        for (String name : js) {
            map.put(name, NameExplainUtils.getTermExplain(name, context).explain);
        }
        return map;
    }

    //忌
    public static LinkedHashMap<String, String> getJiData(Context context, SuperDay todaySuperDay) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        List<String> js = todaySuperDay.getJiList();
        for (String name : js) {
            // Explanations come from the new_yi_ji raw resource rather than the general term
            // lookup used for gods.
            map.put(name, NameExplainUtils.getYiJiExplain(name, R.raw.new_yi_ji, context).explain);
        }
        return map;
    }

    //宜
    public static LinkedHashMap<String, String> getYiData(Context context, SuperDay todaySuperDay) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        List<String> yiList = todaySuperDay.getYiList();
        for (String name : yiList) {
            map.put(name, NameExplainUtils.getYiJiExplain(name, R.raw.new_yi_ji, context).explain);
        }
        return map;
    }

    /**
     * A festival name that repeats keeps only the last festival's elseStr.
     */
    public static LinkedHashMap<String, String> getJieriData(List<MyFestival> data) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (MyFestival myFestival : data) {
            map.put(myFestival.name, myFestival.elseStr);
        }
        return map;
    }


    /**
     * 按节日类型分组返回节日列表
     */
    public static SparseArray<List<MyFestival>> getJieri(List<MyFestival> data) {
        // All three keys exist even when data is null or empty, so callers always get a list for
        // 1, 2 and 3.
        SparseArray<List<MyFestival>> map = new SparseArray<>();
        map.put(1, new ArrayList<>());
        map.put(2, new ArrayList<>());
        map.put(3, new ArrayList<>());
        if (data != null) {
            for (MyFestival myFestival : data) {
                // Kinds 0 and 1 go to group 1, kinds 2–4 go to group 3, and kind 5 goes to group
                // 2. Any other kind is dropped.
                if (myFestival.kind == 0 || myFestival.kind == 1) {
                    map.get(1).add(myFestival);
                } else if (myFestival.kind == 2 || myFestival.kind == 3 || myFestival.kind == 4) {
                    map.get(3).add(myFestival);
                } else if (myFestival.kind == 5) {
                    map.get(2).add(myFestival);
                }
            }
        }
        return map;
    }


    /**
     * 返回是否显示引导
     */
    public static boolean isShowGuide() {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences("almanac_config", Activity.MODE_PRIVATE);
        // Defaults to true, so the guide shows until setShowGuide(false) is saved.
        return sp.getBoolean("is_show_guide", true);
    }

    /**
     * 设置保存是否显示引导
     */
    public static void setShowGuide(boolean isShow) {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences("almanac_config", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("is_show_guide", isShow);
        // commit writes synchronously, so a read right after this sees the new value.
        editor.commit();
    }

    /**
     * 返回日历打开状态
     */
    public static int getShowType() {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences("almanac_config", Activity.MODE_PRIVATE);
        // Returns 1 when nothing has been saved yet.
        return sp.getInt("show_type", 1);
    }

    /**
     * 设置保存日历打开状态
     */
    public static void setShowType(int showtype) {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences("almanac_config", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("show_type", showtype);
        editor.commit();
    }

    public static boolean isRetract() {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences("almanac_config", Activity.MODE_PRIVATE);
        // Returns false when nothing has been saved yet.
        return sp.getBoolean("isRetract", false);
    }

    /**
     * 设置保存日历收起状态
     */
    public static void setIsRetract(boolean isRetract) {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences("almanac_config", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isRetract", isRetract);
        editor.commit();
    }
}
