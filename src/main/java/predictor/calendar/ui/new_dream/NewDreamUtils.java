/*
 * Stores the dream section's local state in two private SharedPreferences files. One holds
 * per-user answer lists as JSON; the other holds the search history and a first-launch flag.
 * Answer entries are keyed by a notification or main prefix plus the current user's User field,
 * and with no stored user, reads and writes do nothing. Lists pass through Gson in both
 * directions. The search history and the flag are written with commit, the answer data with apply.
 */
package predictor.calendar.ui.new_dream;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.ui.new_dream.my.AnswerModel;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

public class NewDreamUtils {

    /**
     * Holds the "search_list" and "isFirst" entries.
     */
    public static final String CONFIG = "new_dream_config";
    /**
     * Holds the per-user answer JSON entries.
     */
    public static final String MY_DREAM_CONFIG = "my_new_dream_config";

    /**
     * 按当前用户保存回答数据；
     * isNotification 为 true 时存入通知键，否则存入主界面键
     */
    public static void saveAnswerDream(String json, boolean isNotification) {

        // With no stored user the answer is dropped, since each key depends on the user.
        UserInfo userInfo = UserLocal.ReadUser(AcApp.getInstance());
        if (userInfo == null) {
            return;
        }

        SharedPreferences sharedPreferences = AcApp.getInstance().getSharedPreferences(MY_DREAM_CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if (isNotification) {
            edit.putString("json_notification_" + userInfo.User, json);
        } else {
            edit.putString("json_main_" + userInfo.User, json);
        }
        // apply writes to disk in the background and returns at once; getAnswerDream sees the new
        // value right away.
        edit.apply();
    }


    /**
     * Returns null when no user is stored, when nothing has been saved yet, or when parsing fails
     * (the error is logged), so callers must handle null as well as an empty list.
     */
    public static List<AnswerModel> getAnswerDream(boolean isNotification) {

        UserInfo userInfo = UserLocal.ReadUser(AcApp.getInstance());
        if (userInfo == null) {
            return null;
        }

        SharedPreferences sharedPreferences = AcApp.getInstance().getSharedPreferences(MY_DREAM_CONFIG, Context.MODE_PRIVATE);
        String json = "";
        if (isNotification) {
            json = sharedPreferences.getString("json_notification_" + userInfo.User, "");
        } else {
            json = sharedPreferences.getString("json_main_" + userInfo.User, "");
        }
        List<AnswerModel> answerModelList = null;
        try {
            answerModelList = new Gson()
                    .fromJson(json, new TypeToken<List<AnswerModel>>() {
                    }.getType());
        } catch (Exception e) {
            Log.e("周公解梦", Log.getStackTraceString(e));
        }
        return answerModelList;
    }

    public static void addSearchKey(String key) {

        List<String> searchList = getSearchList();
        // Removes every earlier copy of the key; i-- rechecks the index that the next element
        // shifts into. Example: [a, b, a] plus a removes index 0, then the a that moved to index
        // 1, leaving [b]; the insert then gives [a, b].
        for (int i = 0; i < searchList.size(); i++) {
            if (key.equals(searchList.get(i))) {
                searchList.remove(i);
                i--;
            }
        }
        // The newest key goes first, and the list has no size limit.
        searchList.add(0, key);

        SharedPreferences sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("search_list", new Gson().toJson(searchList));
        edit.commit();
    }

    public static List<String> getSearchList() {

        SharedPreferences sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("search_list", "");

        List<String> result = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        // An empty stored string, as left by clearSearchList or on first use, parses to null, so
        // an empty mutable list is returned; addSearchKey needs it mutable.
        return result == null ? new ArrayList<>() : result;
    }

    public static void clearSearchList() {
        SharedPreferences sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Stores an empty string instead of removing the key; getSearchList turns it back into an
        // empty list.
        edit.putString("search_list", "");
        edit.commit();
    }

    public static void saveIsFirst(boolean isFirst) {

        SharedPreferences sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("isFirst", isFirst);
        edit.commit();
    }

    public static boolean getIsFirst() {

        SharedPreferences sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        // Stays true until saveIsFirst(false) has been called.
        boolean isFirst = sharedPreferences.getBoolean("isFirst", true);
        return isFirst;
    }


}
