/*
 * Behaves exactly like FaceLineView and declares only the two-argument constructor that XML
 * inflation calls.
 */
package predictor.calendar.ui.faceRecognition.myview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 测试结果页的进度线
 */
public class FaceLineProgress extends FaceLineView {

    public FaceLineProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
