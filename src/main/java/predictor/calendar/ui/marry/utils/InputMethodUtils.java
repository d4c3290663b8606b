/*
 * Static helpers that show or hide the soft keyboard through the system InputMethodManager. Every
 * exception is caught and ignored, so a caller gets no signal when the keyboard could not be
 * changed. hintKeyBoard ties the hide path to the keyboard's search action.
 */
package predictor.calendar.ui.marry.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * 文件描述：软键盘工具类
 */

public class InputMethodUtils {
    /**
     * 显示键盘
     */
    public static void showKeyboard(Context context) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the current state, so calling this while the keyboard is
            // already visible hides it instead of showing it.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context context, Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow((activity.getCurrentFocus() == null ? null : activity.getCurrentFocus().getWindowToken()), 0);
        } catch (Exception e) {
        }
    }

    /**
     * 输入法点击搜索键时隐藏键盘
     */
    public static void hintKeyBoard(int actionId, Context context, Activity activity) {
        // Only the search action hides the keyboard; any other actionId, such as done or next,
        // leaves it as it is.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {        //隐藏软键盘
            hideKeyboard(context, activity);
        }
    }
}
