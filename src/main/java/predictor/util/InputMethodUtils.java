package predictor.util;

/**
 * Shows and hides the soft keyboard (showKeyboard, hideKeyboard).
 */
public class InputMethodUtils extends predictor.calendar.ui.marry.utils.InputMethodUtils {
}
