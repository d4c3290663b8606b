/*
 * Stores whether the worship guide should show, per logged-in user, in the private "home_config"
 * preferences under "worship_guide_" plus the stored user's User value.
 */
package predictor.calendar.ui.pray_tab;

import android.content.Context;
import android.content.SharedPreferences;

import predictor.calendar.AcApp;
import predictor.user.UserLocal;

public class HomeGuideUtils {
    private static final String HomeConfig = "home_config";

    public static void setIsShowWorshipGuide(boolean isShow) {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences(HomeConfig, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // With no logged-in user the setting is dropped, since there is no user to key it by;
        // apply writes it in the background.
        if (UserLocal.IsLogin(AcApp.getInstance())) {
            editor.putBoolean("worship_guide_" + UserLocal.ReadUser(AcApp.getInstance()).User, isShow);
            editor.apply();
        }
    }

    public static boolean isShowWorshipGuide() {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences(HomeConfig, Context.MODE_PRIVATE);
        if (UserLocal.IsLogin(AcApp.getInstance())) {
            // Defaults to true for a user with no stored value, while a logged-out state always
            // reports false.
            return sp.getBoolean("worship_guide_" + UserLocal.ReadUser(AcApp.getInstance()).User, true);
        }
        return false;
    }

}
