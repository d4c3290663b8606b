/*
 * Shows or hides the soft keyboard and ignores any exception from the input method service.
 */
package com.example.mylibrary.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void showKeyboard(Context context) {
        try {
            InputMethodManager m = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            // Only an Activity can supply a focused view. Without one, toggleSoftInput flips the
            // keyboard, which hides it if it is already showing.
            View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
            if (focus != null) {
                m.showSoftInput(focus, 0);
            } else {
                m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception ex) {
        }
    }

    public static void hideKeyboard(Context context, Activity ac) {
        // If ac has no focused view, getCurrentFocus returns null, the exception is swallowed, and
        // nothing is hidden.
        try {
            ((InputMethodManager) context.getSystemService(
                    Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    ac.getCurrentFocus().getWindowToken(),
                    0);
        } catch (Exception ex) {

        }
    }
}
