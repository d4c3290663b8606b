/*
 * Maps a numeric luck index to one of four labels with text and background colors, and can style a
 * TextView as a rounded badge.
 */
package predictor.calendar.ui.decennium;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class DecenniumUtils {
    /**
     * Returns the label even when textView is null. Values below 0 or above 100 land in the last
     * branch with the 鸿运 label while both colors stay 0, which is fully transparent.
     */
    public static String parseLevel(int level, TextView textView) {
        int textColor = 0;
        int bgColor = 0;
        String str = "";
        if (level >= 0 && level <= 25) {
            str = "普通";
            textColor = Color.parseColor("#FF657D98");
            bgColor = Color.parseColor("#1A6D5274");
        } else if (level >= 26 && level <= 50) {
            str = "一般";
            textColor = Color.parseColor("#FF0091FF");
            bgColor = Color.parseColor("#1A0091FF");
        } else if (level >= 51 && level <= 75) {
            str = "好运";
            textColor = Color.parseColor("#FF6236FF");
            bgColor = Color.parseColor("#1A6236FF");
        } else {
            str = "鸿运";
            if (level >= 76 && level <= 100) {
                textColor = Color.parseColor("#FFFF3B2F");
                bgColor = Color.parseColor("#1AFF2C55");
            }
        }
        if (textView != null) {
            textView.setText(str);
            textView.setTextColor(textColor);
            GradientDrawable drawable = new GradientDrawable();
            // The radius is in raw pixels, not dp.
            drawable.setCornerRadius(6);
            drawable.setColor(bgColor);
            textView.setBackground(drawable);
        }
        return str;
    }
}
