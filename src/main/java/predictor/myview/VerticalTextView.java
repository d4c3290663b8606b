/*
 * Adds only two constructors to TextViewVertical, so layouts can use either class name and get the
 * same behaviour.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 竖排文字，每行一个字（同 TextViewVertical）
 */
public class VerticalTextView extends TextViewVertical {

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalTextView(Context context) {
        super(context);
    }
}
