/*
 * Subclass of CircleImageView for the result page that adds only the XML constructor, so it draws
 * its image centre-cropped into a circle.
 */
package predictor.calendar.ui.heart.control;

import android.content.Context;
import android.util.AttributeSet;

import predictor.calendar.ui.heart.model.CircleImageView;

/**
 * 心理测试结果页的圆形图片
 */
public class ShapeImageView extends CircleImageView {

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
