/*
 * Persists the lot-drawing history, a queue of deletions, the tag list and two flags in the
 * private "mark_history" preferences file, and each write is committed synchronously. History and
 * the delete queue are strings of records joined by "##", with each record's own fields joined by
 * "#". getHistory and getNeedDelete parse them back into MarkInfoKey lists. delHistory removes a
 * record from history and queues it through saveNeedDelete, so removals can be read later and
 * cleared with delNeedDelete. Tags are kept as one "#"-joined string, seeded from a resource array
 * on first read.
 */
package predictor.calendar.ui.prophecy;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;

public class PreferenceMarkHistory {
    private static final String file_name = "mark_history";
    private static final String history_key = "history";
    private static final String need_delete = "delete";
    private static final String mark_tag = "tag";
    private static final String isAutoSync = "isAutoSync";

    /**
     * Appends one record to the end of the stored history; an empty history gets the record with
     * no leading separator, so the string never starts with "##".
     */
    public static void saveHistory(Context context, MarkInfoKey info, boolean isMale) {
        SharedPreferences sptc = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sptc.edit();
        String content = sptc.getString(history_key, "");
        if ("".equals(content)) {
            edit.putString(history_key, info.toString());
        } else {
            edit.putString(history_key, content + "##" + info.toString());
        }
        edit.commit();
    }

    /**
     * The flag reads false until addSmoke sets it; hideSmoke writes false again rather than
     * removing the key.
     */
    public static boolean hasSmoke(Context context) {
        SharedPreferences sptc = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        return sptc.getBoolean("hasSmoke", false);
    }

    public static void addSmoke(Context context) {
        SharedPreferences sptc = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sptc.edit();
        edit.putBoolean("hasSmoke",true);
        edit.commit();
    }

    public static void hideSmoke(Context context) {
        SharedPreferences sptc = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sptc.edit();
        edit.putBoolean("hasSmoke",false);
        edit.commit();
    }

    /**
     * Replaces the whole history with the given list, in order. The trailing "##" is cut so the
     * string splits cleanly, and an empty list stores an empty string, which getHistory reads as
     * no records.
     */
    public static void saveHistorys(Context context, List<MarkInfoKey> infos) {
        SharedPreferences sptc = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sptc.edit();
        StringBuffer buffer = new StringBuffer();
        for (MarkInfoKey markInfoKey : infos) {
            buffer.append(markInfoKey.toString() + "##");
        }
        String tmp = buffer.toString();
        if (tmp.endsWith("##")) {
            tmp = tmp.substring(0, tmp.length() - 2);
        }
        edit.putString(history_key, tmp);
        edit.commit();
    }

    /**
     * Follows the same append rule as saveHistory, but writes into the delete queue.
     */
    public static void saveNeedDelete(Context context, MarkInfoKey info) {
        SharedPreferences sptc = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sptc.edit();
        String content = sptc.getString(need_delete, "");
        if ("".equals(content)) {
            edit.putString(need_delete, info.toString());
        } else {
            edit.putString(need_delete, content + "##" + info.toString());
        }
        edit.commit();
    }

    /**
     * Removes the first record equal to the key's text from the history and joins the rest with
     * "##" again. It then queues the key in the delete list. An empty history returns before
     * anything is queued.
     */
    public static void delHistory(Context context, MarkInfoKey info, boolean isMale) {
        SharedPreferences sptc = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sptc.edit();
        String content = sptc.getString(history_key, "");
        if ("".equals(content)) {
            return;
        }
        String[] records = content.split("##");
        StringBuffer buffer = new StringBuffer();
        boolean removed = false;
        boolean first = true;
        for (String record : records) {
            if (!removed && record.equals(info.toString())) {
                removed = true;
                continue;
            }
            if (!first) {
                buffer.append("##");
            }
            buffer.append(record);
            first = false;
        }
        content = buffer.toString();
        edit.putString(history_key, content);
        edit.commit();
        // The key is queued even when no history record matched it.
        saveNeedDelete(context, info);
    }

    public static List<MarkInfoKey> getNeedDelete(Context context) {
        SharedPreferences sptc = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        String content = sptc.getString(need_delete, "");
        List<MarkInfoKey> infos = new ArrayList<>();
        if ("".equals(content)) {
            return infos;
        }
        // Each record needs at least five "#" fields, with an integer first; the constructor
        // receives fields 1, 4, 2 and 3 in that order. A record that fails to parse prints its
        // stack trace and is skipped, so the list can be shorter than the stored record count.
        String[] contents = content.split("##");
        for (String string : contents) {
            try {
                String temp[] = string.split("#");
                infos.add(new MarkInfoKey(Integer.parseInt(temp[0]), temp[1], temp[4], temp[2], temp[3]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return infos;
    }

    /**
     * Empties the queue, so getNeedDelete then returns an empty list.
     */
    public static void delNeedDelete(Context context) {
        SharedPreferences sptc = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sptc.edit();
        edit.putString(need_delete, "");
        edit.commit();
    }

    public static List<MarkInfoKey> getHistory(Context context) {
        SharedPreferences sptc = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        String content = sptc.getString(history_key, "");
        List<MarkInfoKey> infos = new ArrayList<>();
        if ("".equals(content)) {
            return infos;
        }
        // Records are parsed the same way as in getNeedDelete, but a bad record here is skipped
        // silently.
        String[] contents = content.split("##");
        for (String string : contents) {
            try {
                String temp[] = string.split("#");
                infos.add(new MarkInfoKey(Integer.parseInt(temp[0]), temp[1], temp[4], temp[2], temp[3]));
            } catch (Exception e) {
            }
        }
        return infos;
    }

    /**
     * On first use the key is empty, so the resource tags are joined with "#" and stored; later
     * calls read back whatever saveTag has appended. The returned list always ends with an extra
     * "自定义" entry that is never stored, so three stored tags yield four items.
     */
    public static List<String> getTags(Context context) {
        SharedPreferences sptc = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        String isFirst = sptc.getString(mark_tag, "");
        if ("".equals(isFirst)) {
            SharedPreferences.Editor edit = sptc.edit();
            String[] array = context.getResources().getStringArray(R.array.mark_tags);
            StringBuffer buffer = new StringBuffer();
            int length=array.length;
            for (int i = 0; i <length; i++) {
                buffer.append(array[i] + "#");
            }
            String tmp = buffer.toString();
            if (tmp.endsWith("#")) {
                tmp = tmp.substring(0, tmp.length() - 1);
            }
            edit.putString(mark_tag, tmp);

            edit.commit();
        }

        String tags_str = sptc.getString(mark_tag, "");
        // A tag containing "#" comes back as two items, since the stored string is split on that
        // character.
        String[] tags = tags_str.split("#");
        List<String> list = new ArrayList<>();
        for(String s : tags){
            list.add(s);
        }
        list.add("自定义");
        return list;
    }

    public static void saveTag(Context context, String tag) {
        SharedPreferences sptc = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sptc.edit();
        String isFirst = sptc.getString(mark_tag, "");
        // If getTags has not run yet, the list is seeded with three fixed tags plus the new one
        // instead of the resource array. Otherwise the tag is appended at the end, with no
        // duplicate check.
        if ("".equals(isFirst)) {
            edit.putString(mark_tag, "求财签#求学签#姻缘签#" + tag);
            edit.commit();
        } else {
            edit.putString(mark_tag, isFirst + "#" + tag);
            edit.commit();
        }
    }

    /**
     * Reads false when never set.
     */
    public static boolean isAutoSync(Context context) {
        SharedPreferences sptc = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
       return sptc.getBoolean(isAutoSync,false);
    }

    public static void setIsAutoSync(Context context,boolean isSync) {
        SharedPreferences sptc = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sptc.edit();
        edit.putBoolean(isAutoSync,isSync);
        edit.commit();
    }

}
