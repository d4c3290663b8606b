package predictor.calendar.ui.wish_tree.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ScrollView;

/**
 * Screen captures for sharing wishes and certificates: a window cut on all four sides, and a whole
 * scroll view, including the part scrolled out of sight.
 */
public class ScreenCaptureUtil extends predictor.util.ScreenCaptureUtil {

    /** The activity's window without top, bottom, left and right px at its edges. */
    public static Bitmap activityToBitmap(Activity activity, int top, int bottom, int left, int right) {
        Bitmap bitmap = activityToBitmap(activity, top, bottom);
        int width = bitmap.getWidth() - left - right;
        if (width <= 0 || (left == 0 && right == 0))
            return bitmap;
        return Bitmap.createBitmap(bitmap, left, 0, width, bitmap.getHeight());
    }

    /** Every child of the scroll view, drawn at its full height. */
    public static Bitmap shotScrollView(ScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(scrollView.getWidth(), 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        scrollView.draw(new Canvas(bitmap));
        return bitmap;
    }
}
