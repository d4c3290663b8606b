/*
 * Shows messages through one shared Toast, passing the text through MyUtil.TranslateChar first;
 * the shorter overloads use AcApp's application context.
 */
package predictor.util;

import android.content.Context;
import android.widget.Toast;

import predictor.calendar.AcApp;

public class ToastUtil {

    private static Toast toast;

    public static void makeText(Context context, String content, int duration) {
        // The first call creates the Toast with its own context; later calls reuse it and only
        // swap text and duration.
        if (toast == null) {
            toast = Toast.makeText(context, MyUtil.TranslateChar(content, context), duration);
        } else {
            toast.setDuration(duration);
            toast.setText(MyUtil.TranslateChar(content, context));
        }
        toast.show();
    }

    public static void makeText(String content, int duration) {
        makeText(AcApp.getInstance().getApplicationContext(), content, duration);
    }

    public static void makeText(String content) {
        makeText(AcApp.getInstance().getApplicationContext(), content, Toast.LENGTH_SHORT);
    }


}
