/*
 * A LinearLayout whose XML constructor sets horizontal orientation after super, overriding any
 * orientation attribute in the layout.
 */
package predictor.floatbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 展开菜单的按钮条：子按钮横向排开
 */
public class RayLayout extends LinearLayout {

    public RayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
