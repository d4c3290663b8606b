/*
 * Draws a hexagonal radar chart whose six vertex distances come from the values array, scaled so
 * that a value of 100 reaches half the view height. onDraw paints two gradient hexagons as the
 * background, dashed axes and rings over them, then the data polygon three times: fill, outline
 * and dots. Each pass goes through drawMultilateralShape, which steps through six angles in
 * degrees starting straight down and either builds a closed path or draws one dot per vertex. The
 * chart is centred on the view, but every radius comes from the height alone. setValues replaces
 * the data and schedules a redraw.
 */
package predictor.calendar.ui.astrolabe_analysis.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import predictor.util.DisplayUtil;

public class RadarView extends AppCompatImageView {
    /**
     * Six entries, one per vertex in drawing order: index 0 at the bottom, then lower-left,
     * upper-left, top, upper-right and lower-right, which is clockwise on screen.
     */
    private int[] values = new int[]{0, 0, 0, 0, 0, 0};
    private Context context;
    private Paint bgPaint, dashPaint, regionPaint, pointPaint;

    /**
     * Keeps the caller's array itself rather than a copy, and postInvalidate asks for a redraw
     * from any thread; drawMultilateralShape reads indices 0 to 5.
     */
    public void setValues(int[] values) {
        this.values = values;
        postInvalidate();
    }


    public RadarView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * The paints are built once here and reused on every frame; onDraw only swaps their shaders,
     * colours, styles and shadow.
     */
    private void init() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        // Rounds the corners of both background hexagons by 6dp.
        PathEffect pathEffect = new CornerPathEffect(DisplayUtil.dip2px(context, 6));
        bgPaint.setPathEffect(pathEffect);
        bgPaint.setStyle(Paint.Style.FILL);

        dashPaint = new Paint();
        dashPaint.setStrokeWidth(DisplayUtil.dip2px(context, 1));
        dashPaint.setColor(Color.parseColor("#FFD6BFE3"));
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        // The dash and gap lengths are raw pixels, not dp.
        PathEffect dashEffect = new DashPathEffect(new float[]{10f, 10, 10, 10}, 0);//第一个参数数组用于控制虚线的长度和空隙
        dashPaint.setPathEffect(dashEffect);

        regionPaint = new Paint();
        regionPaint.setAntiAlias(true);
        regionPaint.setStyle(Paint.Style.FILL);
        // The stroke width only takes effect during the outline pass, when onDraw switches this
        // paint to STROKE.
        regionPaint.setStrokeWidth(DisplayUtil.dip2px(context, 1.5f));


        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The gradient runs from the bottom-left to the top-right corner. This hexagon uses the
        // full half-height radius, and the lighter one drawn next is 2dp smaller, which leaves a
        // 2dp darker rim.
        LinearGradient linearGradient = new LinearGradient(0, getHeight(), getWidth(), 0,
                Color.parseColor("#FFB04FF2"), Color.parseColor("#FFFAA5E8"), Shader.TileMode.CLAMP);
        bgPaint.setShader(linearGradient);
        drawMultilateralShape(canvas, 6, getHeight() / 2, false, false, bgPaint);


        linearGradient = new LinearGradient(0, getHeight(), getWidth(), 0,
                Color.parseColor("#FFE6D0FF"), Color.parseColor("#FFF1E2FF"), Shader.TileMode.CLAMP);
        bgPaint.setShader(linearGradient);
        drawMultilateralShape(canvas, 6, getHeight() / 2 - DisplayUtil.dip2px(context, 2), false, false, bgPaint);


        // The dashed axes stop 4dp inside the outer edge; for example, a height of 200px at
        // density 2 gives rand = 100 - 8 = 92px.
        float rand = getHeight() / 2 - DisplayUtil.dip2px(context, 4);
        //绘制虚线轴

        canvas.drawLine(getWidth() / 2, DisplayUtil.dip2px(context, 4),
                getWidth() / 2, getHeight() - DisplayUtil.dip2px(context, 4), dashPaint);


        // This diagonal runs through the 30° and 210° vertices; because y grows downward, 30° is
        // lower-right and 210° is upper-left.
        canvas.drawLine(rand * cos(30) + getWidth() / 2, rand * sin(30) + getHeight() / 2,
                rand * cos(210) + getWidth() / 2, rand * sin(210) + getHeight() / 2, dashPaint);


        // The other diagonal, from lower-left (150°) to upper-right (330°).
        canvas.drawLine(rand * cos(150) + getWidth() / 2, rand * sin(150) + getHeight() / 2,
                rand * cos(330) + getWidth() / 2, rand * sin(330) + getHeight() / 2, dashPaint);

        //绘制两个虚线边框
        drawMultilateralShape(canvas, 6, getHeight() / 6, false, false, dashPaint);
        // The rings at height/6 and height/3 sit at one third and two thirds of the full radius.
        drawMultilateralShape(canvas, 6, getHeight() / 3, false, false, dashPaint);

        //绘制数据表面
        regionPaint.setStyle(Paint.Style.FILL);
        regionPaint.setColor(Color.parseColor("#66389CF8"));
        // The 0 passed as rand is ignored because useValues recomputes the radius for each vertex;
        // the translucent fill goes first so the outline and dots land on top of it.
        drawMultilateralShape(canvas, 6, 0, true, false, regionPaint);

        //绘制表面边框
        regionPaint.setColor(Color.parseColor("#FF389CF8"));
        regionPaint.setStyle(Paint.Style.STROKE);
        // Strokes the same path again, using the 1.5dp width set in init.
        drawMultilateralShape(canvas, 6, 0, true, false, regionPaint);

        //绘制数据点
        drawMultilateralShape(canvas, 6, 0, true, true, pointPaint);

    }

    /*
     * sides 边数
     * rand 最大半径
     */
    private void drawMultilateralShape(Canvas canvas, int sides, float rand, boolean useValues, boolean drawPoint, Paint paint) {

        // With six sides this is 60°, so the vertices fall at 90, 150, 210, 270, 330 and 30
        // degrees.
        int sideAngle = 360 / sides;
        float angleOffset = 90;//从正下方开始绘制
        Path path = new Path();
        for (int i = 0; i < sides; i++) {
            float theta = sideAngle * i + angleOffset;
            if (useValues) {
                // Replaces the rand argument with value/100 of half the height; for example, a
                // value of 50 with a height of 200 gives 0.5 × 100 = 50px. getHeight()/2 is
                // integer division.
                rand = ((float) values[i] / 100) * (getHeight() / 2);
            }

            if (drawPoint) {
                paint.setColor(Color.parseColor("#99FFFFFF"));
                // Switches to a software layer so that the shadow set on the next line is rendered
                // for the circle.
                setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
                paint.setShadowLayer(6, 0, DisplayUtil.dip2px(context, 2), Color.parseColor("#4D389CF8"));
                // Each vertex gets a 5dp translucent white disc with a blue shadow 2dp below it.
                // The shadow is then cleared, and a 2dp solid blue dot is drawn on top without
                // one.
                canvas.drawCircle(cos(theta) * rand + getWidth() / 2, sin(theta) * rand + getHeight() / 2, DisplayUtil.dip2px(context, 5), paint);
                paint.setColor(Color.parseColor("#FF389CF8"));
                paint.clearShadowLayer();
                canvas.drawCircle(cos(theta) * rand + getWidth() / 2, sin(theta) * rand + getHeight() / 2, DisplayUtil.dip2px(context, 2), paint);
            } else {
                if (i == 0) {
                    // At i = 0, theta is 90, so this is the bottom vertex.
                    path.moveTo(cos(90) * rand + getWidth() / 2, sin(90) * rand + getHeight() / 2);
                } else {
                    path.lineTo(cos(theta) * rand + getWidth() / 2, sin(theta) * rand + getHeight() / 2);
                }
            }
        }
        if (!drawPoint) {
            // Closing joins the last vertex back to the first; in dot mode no path is built.
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    /**
     * These helpers take degrees, so sin(30) = 0.5; on screen, a positive sine moves a point
     * downward.
     */
    private float sin(float angle) {
        return (float) Math.sin(angle * Math.PI / 180);
    }

    private float cos(float angle) {
        return (float) Math.cos(angle * Math.PI / 180);
    }
}
