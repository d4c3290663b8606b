/*
 * Draws a full-width background bar, with a second bar over it as wide as progress/max of the
 * view's width. Both setters clamp their input and redraw.
 */
package predictor.calendar.ui.faceRecognition.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 检测进度线：灰色底线上按 progress / max 画出已完成的一段
 */
public class FaceLineView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;

    public FaceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(0x33FFFFFF);
        linePaint.setColor(0xFF4FC3F7);
    }

    /** 进度的总量 */
    public void updateLineProgress(int max) {
        // Keeping max at 1 or more stops onDraw from dividing by zero. Progress is not clamped
        // again here, so set max before progress.
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public void setZero() {
        setProgress(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), backPaint);
        // Width 400, progress 25 and max 100 give a 100 px bar.
        canvas.drawRect(0, 0, getWidth() * progress / (float) max, getHeight(), linePaint);
    }
}
