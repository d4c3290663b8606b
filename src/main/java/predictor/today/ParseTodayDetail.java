/*
 * Exposes one static lookup taking astro, color and easyyj IDs plus a date; it returns null.
 */
package predictor.today;

import android.content.Context;

import java.util.Date;

public class ParseTodayDetail {
    public static TodayDetailInfo GetResult(String astroID, Date date, int colorID,
                                            int easyyjID, Context context){
        return null;
    }
}
