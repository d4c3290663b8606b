/*
 * A plain View with the constructor used by layout inflation; it draws nothing beyond the View
 * defaults.
 */
package predictor.calendar.ui.new_palm.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 相机预览上方的遮罩层
 */
public class OverlayView extends View {

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
