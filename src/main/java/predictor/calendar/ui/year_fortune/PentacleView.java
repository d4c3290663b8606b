/*
 * Draws a five-axis radar chart centred in the view. Each entry of values is a percentage of half
 * the view's height. onDraw paints in layers: a gradient polygon with a lighter rim, dashed spokes
 * and guide rings, the value polygon filled and then outlined, and finally a dot at each value
 * corner. drawMultilateralShape builds every polygon and the dots, using either one fixed radius
 * or a per-corner radius taken from values. setValues swaps the data and requests a redraw.
 */
package predictor.calendar.ui.year_fortune;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import predictor.util.DisplayUtil;

public class PentacleView extends AppCompatImageView {

    private Context context;

    private Paint bgPaint, dashPaint, regionPaint, pointPaint;

    /**
     * One percentage per axis, 0–100. The array length decides how many polygon corners are drawn.
     */
    private int[] values = {0, 0, 0, 0, 0};

    public PentacleView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PentacleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public PentacleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Stores the given array itself. postInvalidate requests a redraw and may be called from a
     * thread other than the UI thread.
     */
    public void setValues(int... values) {
        this.values = values;
        postInvalidate();
    }

    private void init() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        float radius = DisplayUtil.dip2px(context, 6);
        CornerPathEffect cornerPathEffect = new CornerPathEffect(radius);
        bgPaint.setStyle(Paint.Style.FILL);

        dashPaint = new Paint();
        dashPaint.setStrokeWidth(DisplayUtil.dip2px(context, 1));
        dashPaint.setColor(Color.parseColor("#FFD6BFE3"));
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{10, 10, 10, 10}, 0);
        dashPaint.setPathEffect(dashPathEffect);

        regionPaint = new Paint();
        regionPaint.setAntiAlias(true);
        regionPaint.setStyle(Paint.Style.FILL);
        regionPaint.setStrokeWidth(DisplayUtil.dip2px(context, 1.5f));

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // The first gradient polygon uses the full half-height. The second, 2 dp smaller and in
        // darker tones, covers it and leaves a 2 dp lighter rim.
        LinearGradient lg = new LinearGradient(0, getHeight(), getWidth(), 0,
                Color.parseColor("#B04FF2"), Color.parseColor("#FAA5E8"), Shader.TileMode.CLAMP);
        bgPaint.setShader(lg);
        drawMultilateralShape(canvas, values.length, getHeight() / 2, false, false, bgPaint);
        lg = new LinearGradient(0, getHeight(), getWidth(), 0,
                Color.parseColor("#A65BD7"), Color.parseColor("#B16DD7"), Shader.TileMode.CLAMP);
        bgPaint.setShader(lg);
        drawMultilateralShape(canvas, values.length, getHeight() / 2 - DisplayUtil.dip2px(context, 2), false, false, bgPaint);


        // The five spokes are fixed at -18, 54, 126, 198 and 270 degrees (straight up, since y
        // grows downward). These match the corners drawMultilateralShape gives for five values.
        // They stop 4 dp short of the outer edge.
        float radius = getHeight() / 2 - DisplayUtil.dip2px(context, 4);
        canvas.drawLine(getWidth() / 2, getHeight() / 2, getWidth() / 2, 0, dashPaint);
        canvas.drawLine(getWidth() / 2, getHeight() / 2, getWidth() / 2 + cos(18) * radius, getHeight() / 2 - sin(18) * radius, dashPaint);
        canvas.drawLine(getWidth() / 2, getHeight() / 2, getWidth() / 2 + cos(54) * radius, getHeight() / 2 + sin(54) * radius, dashPaint);
        canvas.drawLine(getWidth() / 2, getHeight() / 2, getWidth() / 2 - cos(54) * radius, getHeight() / 2 + sin(54) * radius, dashPaint);
        canvas.drawLine(getWidth() / 2, getHeight() / 2, getWidth() / 2 - cos(18) * radius, getHeight() / 2 - sin(18) * radius, dashPaint);

        // Guide rings at one third and two thirds of the full radius: height/6 and height/3
        // against height/2.
        drawMultilateralShape(canvas, values.length, getHeight() / 6, false, false, dashPaint);
        drawMultilateralShape(canvas, values.length, getHeight() / 3, false, false, dashPaint);

        // The style is set back to FILL on every draw, because the outline pass below leaves it on
        // STROKE.
        regionPaint.setStyle(Paint.Style.FILL);
        regionPaint.setColor(Color.parseColor("#66389CF8"));
        // When isUseValue is true the radius argument is ignored, and each corner takes its own
        // radius from values.
        drawMultilateralShape(canvas, values.length, 0, true, false, regionPaint);
        regionPaint.setColor(Color.parseColor("#FF389CF8"));
        regionPaint.setStyle(Paint.Style.STROKE);
        drawMultilateralShape(canvas, values.length, 0, true, false, regionPaint);

        // Dot pass: a white halo with a shadow, then a solid blue centre at each value corner.
        drawMultilateralShape(canvas, values.length, 0, true, true, pointPaint);
    }

    // 画多边形
    private void drawMultilateralShape(Canvas canvas, int count, float radius, boolean isUseValue, boolean isBlot, Paint paint) {
        int i = 0;
        Path path = new Path();
        while (i < count) {
            float angle = 360 / count * i + -18;
            if (isUseValue) {
                // Example: with a height of 400, a value of 50 gives 50/100 × 200 = 100 px from
                // the centre, while 100 reaches the outer rim.
                radius = values[i] / 100f * (getHeight() / 2);
            }
            if (isBlot) {
                paint.setColor(Color.parseColor("#99FFFFFF"));
                // Shadow layers on shapes need software rendering, so the whole view switches to a
                // software layer once dots are drawn.
                setLayerType(LAYER_TYPE_SOFTWARE, paint);
                paint.setShadowLayer(6, 0, DisplayUtil.dip2px(context, 2), Color.parseColor("#4D389CF8"));
                canvas.drawCircle(getWidth() / 2 + cos(angle) * radius, getHeight() / 2 + sin(angle) * radius, DisplayUtil.dip2px(context, 5), paint);
                paint.setColor(Color.parseColor("#FF389CF8"));
                paint.clearShadowLayer();
                canvas.drawCircle(getWidth() / 2 + cos(angle) * radius, getHeight() / 2 + sin(angle) * radius, DisplayUtil.dip2px(context, 2), paint);
            } else if (i == 0) {
                // The first corner starts the path. -18 is the same as this corner's computed
                // angle.
                path.moveTo(getWidth() / 2 + cos(-18) * radius, getHeight() / 2 + sin(-18) * radius);
            } else {
                path.lineTo(getWidth() / 2 + cos(angle) * radius, getHeight() / 2 + sin(angle) * radius);
            }
            i++;
        }
        // In dot mode the circles are drawn directly, so the path stays empty and is not painted.
        if (!isBlot) {
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    private float sin(float angle) {
        return (float) Math.sin(angle * Math.PI / 180);
    }

    private float cos(float angle) {
        return (float) Math.cos(angle * Math.PI / 180);
    }
}
