/*
 * Holds shared date patterns for display and server strings, and builds a millisecond timestamp
 * string for the current time.
 */
package predictor.calendar.ui.note.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class SimpleDateFormatUtils {

    public static SimpleDateFormat olddateSdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
    public static SimpleDateFormat dateSdf = new SimpleDateFormat("yyyy年MM月dd日HH:mm");
    public static SimpleDateFormat toServerdateSdf_Line = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
    public static SimpleDateFormat toServerdateSdf = new SimpleDateFormat("yyyy年MM月dd日HH:mm");
    public static SimpleDateFormat MinuteSdf = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat widgetSdf = new SimpleDateFormat("yyyy年MM月dd日");

    public static String getDateTime(){
        // Formats the current time to millisecond precision and parses the text back with the same
        // formatter. It returns the epoch milliseconds as a decimal string; if parsing fails, the
        // unparsed current time is returned instead.
        SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        format.setTimeZone(TimeZone.getTimeZone("GMT08:00"));
        Date startDate = new Date();
        try {
            startDate = format.parse(format.format(startDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return startDate.getTime()+"";
    }
}
