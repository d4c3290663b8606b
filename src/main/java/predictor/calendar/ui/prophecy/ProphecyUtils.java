/*
 * Holds helpers for the prophecy screens: per-id guide flags in the "prophecy_config" preferences,
 * a per-user date stamp in "pray_tab_config", a sorted view of the stored lot history, and a
 * converter that copies one history entry into the pray database through DBPrayDao. Each helper
 * reaches storage through the AcApp instance, so none of them takes a Context.
 */
package predictor.calendar.ui.prophecy;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import predictor.calendar.AcApp;
import predictor.calendar.ui.prophecy.for_new.db.DBPrayDao;
import predictor.calendar.ui.prophecy.for_new.db.PrayDBEntity;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

public class ProphecyUtils {


    private static final String ProphecyConfig = "prophecy_config";

    /**
     * Written with apply(), so the flag is saved in the background while isShowGuide sees the new
     * value at once from memory.
     */
    public static void setIsShowGuide(int id, boolean isShow) {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences(ProphecyConfig, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("guide_show_" + id, isShow);
        editor.apply();
    }

    /**
     * A guide id never set reads as true, so each guide shows until setIsShowGuide stores false.
     */
    public static boolean isShowGuide(int id) {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences(ProphecyConfig, Context.MODE_PRIVATE);
        return sp.getBoolean("guide_show_" + id, true);
    }

    /**
     * Logged-out users are skipped. Otherwise today's date, as "yyyy-MM-dd", is stored under a key
     * ending in the user's User field, overwriting the previous stamp.
     */
    public static void savePrayTabStates() {
        if (!UserLocal.IsLogin(AcApp.getInstance())) {
            return;
        }
        UserInfo info = UserLocal.ReadUser(AcApp.getInstance());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SharedPreferences sptc = AcApp.getInstance().getSharedPreferences("pray_tab_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sptc.edit();
        String nowDateStr =sdf.format(new Date());
        edit.putString("prophecy_states_" + info.User, nowDateStr);
        edit.commit();
    }

    public static List<MarkInfoKey> getData(){
        final List<MarkInfoKey> infos = PreferenceMarkHistory.getHistory(AcApp.getInstance());
        // Sort order is newer date first, then type in ascending string order, then higher num
        // first. If either date fails to parse, only num decides, higher first.
        Collections.sort(infos, new Comparator<MarkInfoKey>() {
            @Override
            public int compare(MarkInfoKey m1, MarkInfoKey m2) {
                try {
                    Date date = MarkInfoKey.sdf.parse(m2.date);
                    Date date1 = MarkInfoKey.sdf.parse(m1.date);
                    if (!date.equals(date1))
                        return date.compareTo(date1);
                    else if (!m1.type.equals(m2.type))
                        return m1.type.compareTo(m2.type);
                    else {
                        return Integer.valueOf(m2.num).compareTo(m1.num);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return Integer.valueOf(m2.num).compareTo(m1.num);
                }
            }
        });
        return infos;
    }

    /**
     * Parses the entry's date with the "yyyy年MM月dd日" pattern, so the stored PrayDate always has
     * the time 00:00:00. The num is shifted down by one, so lot 1 is stored as "0". The type is
     * lower-cased, and the user key is empty when no one is logged in. A parse or database failure
     * prints the stack trace and adds nothing.
     */
    public static void addOldData(MarkInfoKey info) {
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        UserInfo userInfo = null;
        if (UserLocal.IsLogin(AcApp.getInstance())) {
            userInfo = UserLocal.ReadUser(AcApp.getInstance());
        }
        try {
            Date date = sdf3.parse(info.date);
            PrayDBEntity prayDBEntity = new PrayDBEntity();
            // A fresh random UUID is made on every call, so repeated calls for the same entry do
            // not share an id.
            prayDBEntity.setUUID(UUID.randomUUID().toString());
            prayDBEntity.setPrayDate(sdf2.format(date));
            prayDBEntity.setPrayGod(info.type.toLowerCase());
            prayDBEntity.setPrayNumber(""+(info.num-1));
            prayDBEntity.setPrayWorshipStates("0");
            prayDBEntity.setPrayQuestion("");
            prayDBEntity.setPrayReserve1("");
            prayDBEntity.setPrayReserve2("");
            prayDBEntity.setUserKey(userInfo != null?userInfo.User:"");
            DBPrayDao dbPrayDao = new DBPrayDao(AcApp.getInstance());
            dbPrayDao.addPray(prayDBEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
