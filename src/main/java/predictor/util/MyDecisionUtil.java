/*
 * A process-wide singleton over one preferences file, created lazily from the application context
 * so that no activity is held. put picks the typed setter from the runtime type of the value and
 * commits synchronously. get picks the getter from the type of the default.
 */
package predictor.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small settings and flags of the decision and face screens, kept in the same preferences file
 * as the sign screens' MyDecisionUtil; get returns the type of its default.
 */
public class MyDecisionUtil {
	private static final String FILE = "predictor_sp_21_9";
	private static MyDecisionUtil utils;
	private final SharedPreferences sp;

	private MyDecisionUtil(Context context) {
		sp = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
	}

	public static synchronized MyDecisionUtil getInstance(Context context) {
		if (utils == null)
			utils = new MyDecisionUtil(context);
		return utils;
	}

	public void put(String key, Object v) {
		SharedPreferences.Editor ed = sp.edit();
		// A value of any other type, null included, stores nothing, yet commit still runs.
		if (v instanceof String)
			ed.putString(key, (String) v);
		else if (v instanceof Integer)
			ed.putInt(key, (Integer) v);
		else if (v instanceof Boolean)
			ed.putBoolean(key, (Boolean) v);
		else if (v instanceof Float)
			ed.putFloat(key, (Float) v);
		else if (v instanceof Long)
			ed.putLong(key, (Long) v);
		ed.commit();
	}

	@SuppressWarnings("unchecked")
	public <T> T get(String key, T v) {
		Object value;
		if (v instanceof String)
			value = sp.getString(key, (String) v);
		else if (v instanceof Integer)
			value = sp.getInt(key, (Integer) v);
		else if (v instanceof Boolean)
			value = sp.getBoolean(key, (Boolean) v);
		else if (v instanceof Float)
			value = sp.getFloat(key, (Float) v);
		else if (v instanceof Long)
			value = sp.getLong(key, (Long) v);
		else
			value = v;
		return (T) value;
	}
}
