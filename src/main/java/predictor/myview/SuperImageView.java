/*
 * Adds only constructors to GestureImageView, so all of its behaviour comes from that class.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 全屏看图：可缩放、拖动，轻点触发点击
 */
public class SuperImageView extends GestureImageView {

    public SuperImageView(Context context) {
        super(context);
    }

    public SuperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
