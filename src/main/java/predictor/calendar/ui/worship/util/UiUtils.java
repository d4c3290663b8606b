/*
 * Groups stateless UI helpers behind a lazily created singleton. One helper maps a color name to a
 * color resource. Two others force the soft keyboard open or closed for an EditText. The rest test
 * for blank strings and turn a past Date into a short relative-time label.
 */
package predictor.calendar.ui.worship.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;

public class UiUtils {
    private static UiUtils utils;

    public static UiUtils getInstance(){
        if(utils==null){
            synchronized(UiUtils.class){
                if(utils==null){
                    utils = new UiUtils();
                }
            }
        }
        return utils;
    }

    private UiUtils(){

    }
    public int getTextColor(Context context, String CardColor){
        int sb = context.getResources().getColor(R.color.white);
        // Matching is case-sensitive: "Red" and "red" match but "RED" falls to the default white;
        // "yell" is also accepted as yellow, and a null name throws NullPointerException because
        // it is a String switch.
        switch (CardColor){
            case "yell":
            case "Yellow":
            case "yellow":
                sb = context.getResources().getColor(R.color.comment_set_yell_corner);
                break;
            case "Red":
            case "red":
                sb = context.getResources().getColor(R.color.comment_set_red_corner);
                break;
            case "Green":
            case "green":
                sb = context.getResources().getColor(R.color.comment_set_green_corner);
                break;
            case "Blue":
            case "blue":
                sb = context.getResources().getColor(R.color.comment_set_blue_corner);
                break;
            case "Purple":
            case "purple":
                sb = context.getResources().getColor(R.color.comment_set_purple_corner);
                break;
            case "White":
            case "white":
                sb = context.getResources().getColor(R.color.white);
                break;
            default:
                sb = context.getResources().getColor(R.color.white);
                break;
        }

        return sb;
    }

    /**
     * 强制展开软键盘
     * */
    public void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The EditText is made focusable and focused first so the keyboard has a target; any
        // exception is swallowed and the call does nothing.
        try {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {

        }
    }

    /**
     * 强制隐藏软键盘
     * */
    public void hindSoftInputFromWindow(Activity activity, EditText editText) {
        try {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Needs the EditText's window token; exceptions are caught and discarded, so a failure
            // leaves the keyboard as it was.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public boolean isTrimEmpty(String s) {
        // Whitespace-only text counts as empty, so "  " returns true.
        return s == null || s.trim().length() == 0;
    }

    //时间显示的处理
    public String getDateText(Context context,Date date) {

        Date today = new Date();
        // The formatters are created per call, so this method keeps no formatter state shared
        // between calls.
        SimpleDateFormat YYYY = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        SimpleDateFormat MM_DD = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        String day_of_today = MM_DD.format(today);

        // dur is elapsed milliseconds; each unit is truncated by integer division. For a date 90
        // minutes ago, min is 90 and hour is 1, so the hours label is used with "1".
        long dur = today.getTime() - date.getTime();
        long sec = dur / 1000;//秒
        long min = dur / (60 * 1000);//分
        long hour = dur / (60 * 60 * 1000);//时
        // 24*60*60*1000 is 86,400,000, which fits in an int, so the divisor does not overflow.
        long day = (dur / (24 * 60 * 60 * 1000));//天

        // A date in the future makes dur negative, so sec < 60 and the "seconds" label is
        // returned.
        if (sec < 60) {//少于1分钟前
            return context.getResources().getString(R.string.comment_time_unit_seconds);
        } else if (min < 60) {//少于60分钟前
            return String.format(context.getResources().getString(R.string.comment_time_unit_minutes),  min+"");
        } else if (hour < 24) {//少于24小时前
            return String.format(context.getResources().getString(R.string.comment_time_unit_hours),  hour+"");
        } else if (day < 7) {//少于7天前
            // The thresholds are checked in order: 3 days 5 hours gives the days label with "3",
            // 200 days falls through to month and day, and 400 days reaches the full year format.
            return String.format(context.getResources().getString(R.string.comment_time_unit_days),  day+"");
        } else if (day < 365) {//少于1年前
            return MM_DD.format(date);
        }
        return YYYY.format(date);
    }

}
