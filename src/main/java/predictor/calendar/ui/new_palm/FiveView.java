/*
 * Draws a five-axis radar chart over a circular backdrop, filling a pentagon whose corners sit on
 * five spokes. Each entry of ints is a percentage of the radius along one spoke, clockwise from
 * the top. setInts swaps the values and redraws. The centre is taken from the view height on both
 * axes, so the drawing is laid out for a square view.
 */
package predictor.calendar.ui.new_palm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import predictor.util.DisplayUtil;

public class FiveView extends AppCompatImageView {
    private Context context;
    private Paint outCirclePaint;
    private Paint inCirclePaint;
    private Paint fillCirclePaint;
    private Paint frameLinePaint;
    private Paint pointPaint;
    private Paint valuePaint;
    /**
     * Five default values shown until setInts is called; each is read as a percent of the radius,
     * so 100 puts a corner on the outer circle.
     */
    private int[] ints = {80, 70, 75, 50, 90};

    public FiveView(Context context) {
        super(context, null);
        this.context = context;
        init();
    }

    public FiveView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        init();
    }

    public FiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * The array needs at least five entries, since onDraw reads indexes 0 to 4 directly.
     */
    public void setInts(int[] ints) {
        this.ints = ints;
        invalidate();
    }

    private void init() {
        outCirclePaint = new Paint();
        outCirclePaint.setColor(Color.parseColor("#C8FFF4"));
        outCirclePaint.setAntiAlias(true);
        outCirclePaint.setStyle(Paint.Style.STROKE);
        outCirclePaint.setStrokeWidth(DisplayUtil.dip2px(context, 1));

        inCirclePaint = new Paint();
        inCirclePaint.setColor(Color.parseColor("#95FFFF"));
        inCirclePaint.setAntiAlias(true);
        inCirclePaint.setStyle(Paint.Style.STROKE);
        inCirclePaint.setStrokeWidth(DisplayUtil.dip2px(context, 0.5f));
        inCirclePaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));

        fillCirclePaint = new Paint();
        fillCirclePaint.setColor(Color.parseColor("#F6FFFF"));
        fillCirclePaint.setAntiAlias(true);
        fillCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillCirclePaint.setStrokeWidth(DisplayUtil.dip2px(context, 1));

        frameLinePaint = new Paint();
        frameLinePaint.setColor(Color.parseColor("#C7FBFB"));
        frameLinePaint.setAntiAlias(true);
        frameLinePaint.setStyle(Paint.Style.STROKE);
        frameLinePaint.setStrokeWidth(DisplayUtil.dip2px(context, 0.5f));

        pointPaint = new Paint();
        pointPaint.setColor(Color.parseColor("#06E5FF"));
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        pointPaint.setStrokeWidth(DisplayUtil.dip2px(context, 1));

        valuePaint = new Paint();
        valuePaint.setColor(Color.parseColor("#a09BFFFF"));
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        valuePaint.setStrokeWidth(DisplayUtil.dip2px(context, 1));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius equals the centre coordinate, e.g. a 200 px view gives centre (100,100) and
        // radius 100.
        float middle = getHeight() / 2f;
        //画背景
        canvas.drawCircle(middle, middle, getHeight() / 3, fillCirclePaint);

        //画虚线圆
        canvas.drawCircle(middle, middle, getHeight() / 3, inCirclePaint);
        // Integer division sets the radii: for height 200 the dashed rings have radius 66 and 33.
        canvas.drawCircle(middle, middle, getHeight() / 3 / 2, inCirclePaint);

        //扇形
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        // Three 72-degree wedges drawn with their centre edges trace spokes at -90, -18, 54, 126
        // and 198 degrees, which are the five corner directions, so the gaps between wedges need
        // no drawing.
        canvas.drawArc(rectF, -90, 72, true, frameLinePaint);
        canvas.drawArc(rectF, 54, 72, true, frameLinePaint);
        canvas.drawArc(rectF, 198, 72, true, frameLinePaint);

        //画外圆
        canvas.drawCircle(middle, middle, middle, outCirclePaint);

        float[][] a = new float[5][2];

        // The top corner is moved up from the centre by its share of the radius: ints[0]=80 with
        // radius 100 gives y=20.
        a[0] = new float[]{getWidth() / 2, (1 - ints[0] / 100f) * middle};

        // five vertices clockwise from the top, each scaled by its value in percent of the radius
        double s18 = Math.sin(Math.toRadians(18)) * middle;
        double c18 = Math.cos(Math.toRadians(18)) * middle;
        // The second corner is 18 degrees above the horizontal to the right: ints[1]=70 with
        // radius 100 gives about (166.6, 78.4).
        a[1] = new float[]{middle + (float) (c18 * (ints[1] / 100f)), middle - (float) (s18 * (ints[1] / 100f))};

        double s36 = Math.sin(Math.toRadians(36)) * middle;
        double c36 = Math.cos(Math.toRadians(36)) * middle;
        // The lower two corners are 54 degrees below the horizontal, written with sin 36 and cos
        // 36; index 2 is to the right of the centre and index 3 to the left.
        a[2] = new float[]{middle + (float) (s36 * (ints[2] / 100f)), middle + (float) (c36 * (ints[2] / 100f))};
        a[3] = new float[]{middle - (float) (s36 * (ints[3] / 100f)), middle + (float) (c36 * (ints[3] / 100f))};
        a[4] = new float[]{middle - (float) (c18 * (ints[4] / 100f)), middle - (float) (s18 * (ints[4] / 100f))};

        //画数值
        {
            // The closed path is filled with the eight-digit valuePaint colour, which carries an
            // alpha so the rings under it show through.
            Path path = new Path();
            path.moveTo(a[0][0], a[0][1]);
            path.lineTo(a[1][0], a[1][1]);
            path.lineTo(a[2][0], a[2][1]);
            path.lineTo(a[3][0], a[3][1]);
            path.lineTo(a[4][0], a[4][1]);
            path.lineTo(a[0][0], a[0][1]);
            path.close();
            canvas.drawPath(path, valuePaint);
        }

        //画线
        {
            // drawLines reads four floats per segment, so the 20 entries make the five pentagon
            // edges, each corner repeated as the start of the next edge.
            float[] floats = new float[20];
            floats[0] = a[0][0];
            floats[1] = a[0][1];
            floats[2] = a[1][0];
            floats[3] = a[1][1];

            floats[4] = a[1][0];
            floats[5] = a[1][1];
            floats[6] = a[2][0];
            floats[7] = a[2][1];

            floats[8] = a[2][0];
            floats[9] = a[2][1];
            floats[10] = a[3][0];
            floats[11] = a[3][1];

            floats[12] = a[3][0];
            floats[13] = a[3][1];
            floats[14] = a[4][0];
            floats[15] = a[4][1];

            floats[16] = a[4][0];
            floats[17] = a[4][1];
            floats[18] = a[0][0];
            floats[19] = a[0][1];
            canvas.drawLines(floats, pointPaint);

            // A 2 dp dot marks each corner on top of the outline.
            canvas.drawCircle(a[0][0], a[0][1], DisplayUtil.dip2px(context, 2), pointPaint);
            canvas.drawCircle(a[1][0], a[1][1], DisplayUtil.dip2px(context, 2), pointPaint);
            canvas.drawCircle(a[2][0], a[2][1], DisplayUtil.dip2px(context, 2), pointPaint);
            canvas.drawCircle(a[3][0], a[3][1], DisplayUtil.dip2px(context, 2), pointPaint);
            canvas.drawCircle(a[4][0], a[4][1], DisplayUtil.dip2px(context, 2), pointPaint);
        }
    }
}
