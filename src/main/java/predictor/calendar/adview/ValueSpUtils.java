/*
 * Reads and writes typed values in one fixed SharedPreferences file through a single shared
 * instance. Each method takes the Context to use, so the instance holds only the file name. put
 * and get choose the typed accessor from the runtime class of the value or default passed in.
 * Writes go through apply.
 */
package predictor.calendar.adview;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 封装 SharedPreferences存储工具
 */

public class ValueSpUtils {


    private static ValueSpUtils utils;
    /**
     * Every method opens this one file, so all callers share a single key space.
     */
    private String FILLNAME = "config_sp_jl_save";

    private ValueSpUtils() {
    }

    /**
     * Double-checked lookup: the lock is taken only while no instance exists yet.
     */
    public static ValueSpUtils getInstance() {
        if (utils == null) {
            synchronized (ValueSpUtils.class) {
                if (utils == null) {
                    utils = new ValueSpUtils();
                }
            }
        }
        return utils;
    }


    /**
     * 存储数据
     */
    public void put(Context context, String key, Object object) {
        SharedPreferences prefs = context.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Only String, Integer, Boolean, Float and Long are stored; any other type or null writes
        // nothing, though apply still runs.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
        editor.apply();
    }

    /**
     * 获取数据
     */
    public Object get(Context context, String key, Object defaultObject) {
        SharedPreferences prefs = context.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE);
        // The default's type picks the getter, so get(ctx, "k", 0) reads an int. A key stored as
        // another type makes the typed getter throw ClassCastException.
        if (defaultObject instanceof String) {
            return prefs.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return prefs.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return prefs.getLong(key, (Long) defaultObject);
        }
        // Reached for a null default or one of an unsupported type, even if the key exists.
        return null;
    }

    /**
     * 获取所有存储的key-value
     */
    public Map<String, ?> getAll(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE);
        // Returns every entry of the file as SharedPreferences holds it, keyed by name.
        return prefs.getAll();
    }

    /**
     * 移除
     */
    public void remove(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * 清除所有数据
     */
    public void clear(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Removes every key in this file, including ones written by other callers of the shared
        // instance.
        editor.clear();
        editor.apply();
    }
}
