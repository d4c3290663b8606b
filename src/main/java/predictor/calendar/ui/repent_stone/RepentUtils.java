/*
 * Keeps repent screen settings in the repent_config SharedPreferences: the chosen wood type, which
 * defaults to 0, and whether to show the guide, which defaults to true. Writes use commit, so they
 * finish before the setter returns. It also tracks, in memory only, the ids the user has forgiven
 * during this process.
 */
package predictor.calendar.ui.repent_stone;

import android.content.SharedPreferences;

import java.util.ArrayList;

import predictor.calendar.AcApp;

import static android.content.Context.MODE_PRIVATE;

public class RepentUtils {

    private static final String SP_NAME   = "repent_config";
    private static final String WOOD_TYPE = "wood_type";
    private static final String GUIDE     = "guide";

    /**
     * Lost when the process ends; duplicates are kept, and isForgive scans the whole list.
     */
    private static ArrayList<Integer> myForgives = new ArrayList<>();

    public static void saveWoodType(int position) {
        SharedPreferences preferences = AcApp.getInstance().getSharedPreferences(SP_NAME, MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(WOOD_TYPE, position);
        edit.commit();
    }

    public static int getWoodType() {
        SharedPreferences preferences = AcApp.getInstance().getSharedPreferences(SP_NAME, MODE_PRIVATE);
        return preferences.getInt(WOOD_TYPE, 0);
    }

    public static boolean isShowGuide() {
        return AcApp.getInstance().getSharedPreferences(SP_NAME, MODE_PRIVATE).getBoolean(GUIDE, true);
    }

    public static void setShowGuide(boolean show) {
        SharedPreferences.Editor edit = AcApp.getInstance().getSharedPreferences(SP_NAME, MODE_PRIVATE).edit();
        edit.putBoolean(GUIDE, show);
        edit.commit();
    }

    public static void addMyForgive(int id){
        myForgives.add(id);
    }

    public static void clearMyForgive(){
        myForgives.clear();
    }

    /**
     * Compares by value after unboxing, so it returns true for any stored id equal to the
     * argument.
     */
    public static boolean isForgive(int id) {
        for (Integer forgive : myForgives) {
            if (id == forgive) {
                return true;
            }
        }
        return false;
    }

}
