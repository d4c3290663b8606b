/*
 * Draws a ring gauge: a faint full circle as the track and, over it, a colored arc whose sweep in
 * degrees comes from setProgress, starting at the top and running clockwise. Both paints share one
 * stroke width, so the arc lies exactly on the track. Each setter calls invalidate so onDraw
 * repaints with the new state.
 */
package predictor.calendar.ui.weather.newWeather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（空气质量等）：灰色底环，上面从顶端顺时针画 progress 度（0~360）的彩色弧
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 6 dp converted to pixels by screen density, for example 18 px at density
        // 3.
        float width = 6 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(width);
        backPaint.setColor(0x33000000);
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeWidth(width);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(0xFF4CAF50);
    }

    /** 弧的角度，0~360 */
    public void setProgress(int progress) {
        // Clamped to 0..360, so 400 draws a full circle and -5 draws nothing.
        this.progress = Math.max(0, Math.min(360, progress));
        invalidate();
    }

    public void setProgColor(int color) {
        progPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the stroke, which is centered on the oval's edge,
        // inside the view. The ring fits a square as wide as the shorter side, so on a 100x80 view
        // it sits in the top-left 80 px square.
        float inset = backPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Android measures arc angles from 3 o'clock, growing clockwise, so -90 starts the arc at
        // the top.
        canvas.drawArc(oval, -90, progress, false, progPaint);
    }
}
