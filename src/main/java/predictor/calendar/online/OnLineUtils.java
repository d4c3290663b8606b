package predictor.calendar.online;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import predictor.calendar.adview.ValueSpUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.util.ConfigId;
import predictor.utilies.Internet;

/**
 * The switches and values the configuration server sends (a JSON object of names to values).
 * getOnLineData() fetches and keeps them; until something was fetched every value is "", and
 * the content stays open.
 */
public class OnLineUtils {
    private static final String FILE = "online_data";
    private static final String KEY_OPEN_CONTENT = "isOpenContent";
    private static final String KEY_CHECK_VERSION = "isOpenCheckVersion";

    private static OnLineUtils instance;
    private static final Map<String, String> values = new HashMap<String, String>();
    private final Context context;

    private OnLineUtils(Context context) {
        this.context = context.getApplicationContext();
        load();
    }

    public static synchronized OnLineUtils getInstance(Context context) {
        if (instance == null)
            instance = new OnLineUtils(context);
        return instance;
    }

    private SharedPreferences pre() {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private void load() {
        synchronized (values) {
            values.clear();
            for (Map.Entry<String, ?> e : pre().getAll().entrySet())
                values.put(e.getKey(), String.valueOf(e.getValue()));
        }
    }

    /** Fetches the configuration and keeps it; blocks, so call it off the main thread. */
    public void getOnLineData() {
        String result = Internet.GetStringFromServer(ConfigId.GetOnlineUrl, context);
        if (result == null)
            return;
        try {
            JSONObject json = new JSONObject(result);
            SharedPreferences.Editor editor = pre().edit().clear();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                editor.putString(key, json.optString(key));
            }
            editor.commit();
            load();
            ValueSpUtils.getInstance().put(context, KEY_CHECK_VERSION,
                    "true".equalsIgnoreCase(getValueByKey(KEY_CHECK_VERSION)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The value the server sent under key, "" when it sent none. */
    public static String getValueByKey(String key) {
        synchronized (values) {
            String value = values.get(key);
            return value == null ? "" : value;
        }
    }

    /** Whether the fortune content is open; it is unless the server switched it off. */
    public static boolean isOpenContent() {
        return !"false".equalsIgnoreCase(getValueByKey(KEY_OPEN_CONTENT));
    }

    /** Notes that the user left the app today. */
    public void setTaobaoTime() {
        PreferenceUtils.getInstance(context).setTaobaoTime(new Date());
    }

    /** The shopping link ad of the server; ads answer "no ad" here, so nothing is shown. */
    public void GetTaobaoAd() {
    }
}
