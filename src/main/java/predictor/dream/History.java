package predictor.dream;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the dream chat in the "dream_history" preferences: the balloons as JSON, whether the
 * greeting was shown, and the gender chosen for the avatar.
 */
public class History {
    private static final String FILE = "dream_history";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Never null: an empty list when nothing was saved or the saved text does not parse.
     */
    public static List<ChatInfo> ReadHistory(Context context) {
        List<ChatInfo> list = null;
        try {
            list = new Gson().fromJson(sp(context).getString("history", ""), new TypeToken<List<ChatInfo>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list == null ? new ArrayList<ChatInfo>() : list;
    }

    /**
     * Balloons still waiting for an answer are not kept.
     */
    public static void SaveHistory(List<ChatInfo> list, Context context) {
        List<ChatInfo> done = new ArrayList<ChatInfo>();
        for (ChatInfo info : list) {
            if (info.State != 3) done.add(info);
        }
        sp(context).edit().putString("history", new Gson().toJson(done)).commit();
    }

    public static void ClearHistory(Context context) {
        sp(context).edit().remove("history").commit();
    }

    public static boolean IsFirst(Context context) {
        return sp(context).getBoolean("first", true);
    }

    public static void SaveFirst(Context context) {
        sp(context).edit().putBoolean("first", false).commit();
    }

    /**
     * 1 male (the default), 2 female, as ChatAdapter.MALE and FEMALE.
     */
    public static int ReadGender(Context context) {
        return sp(context).getInt("gender", 1);
    }
}
