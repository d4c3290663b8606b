/*
 * Maps a virtues total to one of nine level badges, using parallel arrays of names, drawable ids
 * and minimum totals in ascending order.
 */
package predictor.calendar.ui.pray_tab;

import predictor.calendar.R;

public class EverydayPracticeUtils {
    public static String[] levelNames = {"小品功绩", "中品功绩", "大品功绩", "大好人", "大善人", "至善人", "大智者", "大美满", "功绩美满"};
    public static int[] levelRess = {R.drawable.pray_tab_level_1, R.drawable.pray_tab_level_2, R.drawable.pray_tab_level_3, R.drawable.pray_tab_level_4, R.drawable.pray_tab_level_5, R.drawable.pray_tab_level_6, R.drawable.pray_tab_level_7, R.drawable.pray_tab_level_8, R.drawable.pray_tab_level_9};
    public static int[] virtuesValues = {0, 30000, 100000, 200000, 500000, 800000, 1200000, 2000000, 3000000};

    public static int getLevelRes(int virtues) {
        int resId = levelRess[0];
        // Scanning from the highest threshold down returns the first one reached; for example
        // 150000 matches 100000 and gives the third badge, while a negative total keeps the first.
        for (int i = virtuesValues.length - 1; i >= 0; i--) {
            if (virtues >= virtuesValues[i]) {
                resId = levelRess[i];
                break;
            }
        }

        return resId;
    }

}
