/*
 * Builds the item lists for the find-page and calendar-page grids from string-array resources,
 * pairing each title with an icon and, optionally, an introduction. Every public list goes through
 * build, which stamps a single type on all its items, so AdverGridAdapter uses one layout per
 * grid. A list's length follows its title array, not its icon array.
 */
package predictor.calendar.ui.find;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;

/**
 * 发现页、黄历页各网格的条目。条目顺序就是各页 onItemClick 里按位置打开的顺序。
 */
public class ContentProvider {

    /**
     * Type tags that AdverGridAdapter reads. TYPE_TOOL items use its fallback layout.
     */
    public static final int TYPE_TOOL = 0, TYPE_WEB = 1, TYPE_ZERI = 2;

    public static class Item {
        public final int type;
        public final int icon;
        public final String title;
        public final String introduce;

        public Item(int type, int icon, String title, String introduce) {
            this.type = type;
            this.icon = icon;
            this.title = title;
            this.introduce = introduce;
        }
    }

    /**
     * An introduces value of 0 means there is no introduction array, and each item gets a null
     * introduce. Titles past the end of icons reuse the last icon. With one icon, every item gets
     * it; with the five zeri icons, a sixth title would reuse the fifth. icons must not be empty,
     * and an introduction array must be at least as long as the title array, or indexing throws.
     */
    private static List<Item> build(Context context, int type, int titles, int introduces, int[] icons) {
        String[] t = context.getResources().getStringArray(titles);
        String[] in = introduces == 0 ? null : context.getResources().getStringArray(introduces);
        List<Item> list = new ArrayList<>();
        for (int i = 0; i < t.length; i++) {
            list.add(new Item(type, icons[Math.min(i, icons.length - 1)], t[i], in == null ? null : in[i]));
        }
        return list;
    }

    /** 发现页“实用工具” */
    public static List<Item> getToollist(Context context) {
        // Positions without their own icon use the generic find icon. The array holds 16 icons,
        // and titles past the 16th reuse the last one, which is also the generic icon.
        int other = R.drawable.find_item_icon;
        return build(context, TYPE_TOOL, R.array.find_tool_titles, 0, new int[]{
                R.drawable.home_ic_calendar_conver, R.drawable.home_ic_date_calculation,
                R.drawable.home_ic_animal_extrapolation, other, other, R.drawable.home_ic_face_new_,
                R.drawable.home_ic_dream, other, other, other, other, other, other, other, other, other});
    }

    /** 发现页“热门测算” */
    public static List<Item> getWeblistTwo(Context context) {
        return build(context, TYPE_WEB, R.array.find_web_titles, R.array.find_web_introduces,
                new int[]{R.drawable.find_item_icon});
    }

    /** 黄历页“大师测算”，与 Config.MASTER_URL 对应 */
    public static List<Item> getCalendarWeblist(Context context) {
        return build(context, TYPE_WEB, R.array.find_master_titles, R.array.find_master_introduces,
                new int[]{R.drawable.find_item_icon});
    }

    /** 黄历页“择日”分类，位置即择日页的标签页 */
    public static List<Item> getZeriWeblist(Context context) {
        return build(context, TYPE_ZERI, R.array.find_zeri_titles, 0, new int[]{
                R.drawable.calendar_zeri_ic_frequently_null, R.drawable.calendar_zeri_ic_marriage_null,
                R.drawable.calendar_zeri_ic_life_null, R.drawable.calendar_zeri_ic_build_null,
                R.drawable.calendar_zeri_ic_business_null});
    }
}
