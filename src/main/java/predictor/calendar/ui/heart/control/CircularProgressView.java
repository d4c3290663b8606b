/*
 * Reuses the weather screen's circular progress view under the heart package, adding only the XML
 * constructor.
 */
package predictor.calendar.ui.heart.control;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 心率测量的圆环进度
 */
public class CircularProgressView extends predictor.calendar.ui.weather.newWeather.CircularProgressView {

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
