/*
 * Checks whether the logged-in user has bought worship items or talismans by scanning the keys of
 * a per-user preferences file. A logged-out user counts as not having bought anything. Both checks
 * read the same file and look only at key prefixes, never at the stored values.
 */
package predictor.calendar.ui.worship;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import predictor.calendar.AcApp;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

/**
 * 敬拜功能工具
 */

public class WorshipUtils {
    /**
     * 判断是否购买了敬拜功能
     */
    public static boolean isBuyWorship() {
        //未登录则视为未购买
        if (!UserLocal.IsLogin(AcApp.getInstance()))
            return false;
        UserInfo ui = UserLocal.ReadUser(AcApp.getInstance());
        // The file name joins a fixed prefix with the user's User field, so each account reads its
        // own store.
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences("file_comsume_sku" + ui.User, Context.MODE_PRIVATE);
        Set<String> set = sp.getAll().keySet();
        for (String str : set) {
            // Matching is by prefix, so any suffix after a listed prefix counts, and the first
            // matching key ends the scan.
            if (str.startsWith("golden_") || str.startsWith("offerings_") || str.startsWith("pray_worship_pay")
                    || str.startsWith("pray_god_golden_")|| str.startsWith("svip_")
                    || str.startsWith("strive_incense") || str.startsWith("three_")|| str.startsWith("xiang_")) {
                return true;//有一个就为真
            }
        }
        return false;
    }

    /**
     * 判断是否购买了灵符
     */
    public static boolean isBuyLingFu() {
        //未登录则视为未购买
        if (!UserLocal.IsLogin(AcApp.getInstance()))
            return false;
        UserInfo ui = UserLocal.ReadUser(AcApp.getInstance());
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences("file_comsume_sku" + ui.User, Context.MODE_PRIVATE);
        Set<String> set = sp.getAll().keySet();
        for (String str : set) {
            // Uses the same per-user file as isBuyWorship, but only the lingfu_ prefix counts
            // here.
            if (str.startsWith("lingfu_")) {
                return true;//有一个就为真
            }
        }
        return false;
    }
}
