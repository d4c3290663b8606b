/*
 * Groups stateless UI helpers behind a lazily created singleton: stored color names become color
 * values, an EditText's keyboard is shown or hidden, and timestamps become relative labels. No
 * method reads or writes instance fields, so the single instance only serves as an access point.
 */
package predictor.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;

public class UiUtils {

    /**
     * Created on the first getInstance call; it has no fields, so it carries no state between
     * calls.
     */
    private static UiUtils utils;

    public static UiUtils getInstance() {
        if (utils == null) {
            synchronized (UiUtils.class) {
                if (utils == null)
                    utils = new UiUtils();
            }
        }
        return utils;
    }

    private UiUtils() {
    }

    /**
     * Matching is case-sensitive on the listed spellings, and any other string falls back to
     * white. text must not be null, because a switch on a null String throws NullPointerException.
     */
    public int getTextColor(Context context, String text) {
        int colorCode = context.getResources().getColor(R.color.white);
        switch (text) {
            case "Purple":
            case "purple":
                colorCode = context.getResources().getColor(R.color.comment_set_purple_corner);
                break;
            case "Yellow":
            case "yellow":
            // yell is accepted as a third spelling of yellow.
            case "yell":
                colorCode = context.getResources().getColor(R.color.comment_set_yell_corner);
                break;
            case "Red":
            case "red":
                colorCode = context.getResources().getColor(R.color.comment_set_red_corner);
                break;
            case "Blue":
            case "blue":
                colorCode = context.getResources().getColor(R.color.comment_set_blue_corner);
                break;
            case "Green":
            case "green":
                colorCode = context.getResources().getColor(R.color.comment_set_green_corner);
                break;
            case "White":
            case "white":
                colorCode = context.getResources().getColor(R.color.white);
                break;
            default:
                colorCode = context.getResources().getColor(R.color.white);
                break;
        }

        return colorCode;
    }

    /**
     * Focus is enabled and requested before the keyboard is forced open, so typed input goes to
     * editText; any exception is swallowed and the method returns quietly.
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText) {
        try {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
        }
    }

    public void hindSoftInputFromWindow(Activity activity, EditText editText) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
            // Hides the keyboard tied to editText's window token; any exception is caught and the
            // method returns normally.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * True for null, for the empty string and for text made only of whitespace, such as three
     * spaces.
     */
    public boolean isTrimEmpty(String text) {
        if (text == null || text.trim().length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * 将date转为 2024年06月16日、06月16日 或者 刚刚 等
     */
    public String getDateText(Context context,Date date){
        // Buckets, checked in order: under 60s, minutes under 60, hours under 24, days under 7,
        // month-day under 365 days, then full date. A future date gives a negative difference and
        // lands in the first bucket.
        Date currentTime = new Date();
        SimpleDateFormat dateFormatYMD = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        SimpleDateFormat dateFormatMD =new SimpleDateFormat("MM月dd日",Locale.getDefault());
        String currentTimeText = dateFormatMD.format(currentTime);
        // Every unit is integer-divided from the same millisecond gap and truncates. For example,
        // 90 minutes ago gives 5,400,000 ms, so seconds is 5400 and minutes is 90, both too large,
        // while hours is 1, giving the hours label filled with 1.
        long time =currentTime.getTime() - date.getTime();
        long seconds =time /1000;
        long minutes=time/(60 * 1000);
        long hours=time / (60*60*1000);
        long day=time / (24*60*60*1000);
        if (seconds < 60) {
            return context.getResources().getString(R.string.comment_time_unit_seconds);
        }
        if (minutes < 60) {
            return String.format(context.getResources().getString(R.string.comment_time_unit_minutes),  minutes + "");
        }
        if (hours < 24) {
            return String.format(context.getResources().getString(R.string.comment_time_unit_hours),  hours + "");
        }
        if (day < 7) {
            return String.format(context.getResources().getString(R.string.comment_time_unit_days),  day + "");
        }
        // From 7 days on, the label is no longer relative: 30 days ago gives only month and day,
        // while 400 days ago fails the day<365 test and gets the year as well.
        String commentTimeText = dateFormatMD.format(date);
        if (day<365){
            return commentTimeText;
        }
        commentTimeText = dateFormatYMD.format(date);
        return commentTimeText;
    }

}
