/*
 * Draws a pie chart of element counts, coloured by list position, with a bent leader line and a
 * "count个type" label beside each non-empty slice. A white disc is then painted over the centre,
 * leaving a ring. setElementInfo stores the list and sums the counts; onDraw turns each count into
 * a share of 360 degrees of that total. Width follows the parent's limit, and height defaults to
 * 25dp when not given exactly.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import predictor.supernumber.NumberElement.ElementInfo;

public class WuXingYinYangProgress extends View {

    private List<ElementInfo> eList;
    /**
     * Slice colours by list index; a list with more than five entries would index past this array.
     */
    private int[] colors = new int[]{0xffe2aa24, 0xff009944, 0xff00a0e9, 0xffbf000f, 0xff8d774a};
    private Paint mPaint;
    private float mHeight;
    private float mWidth;
    /**
     * Float so each share in onDraw is a float division.
     */
    private float totalCount;
    private int yangCount;

    public WuXingYinYangProgress(Context context) {
        super(context);
        eList = new ArrayList<ElementInfo>();
        totalCount = 0;
        mPaint = new Paint();
    }

    public WuXingYinYangProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        eList = new ArrayList<ElementInfo>();
        totalCount = 0;
        mPaint = new Paint();
    }

    public WuXingYinYangProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        eList = new ArrayList<ElementInfo>();
        totalCount = 0;
        mPaint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY and AT_MOST both take the given size; UNSPECIFIED gives width 0.
        if (widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST) {
            mWidth = widthSpecSize;
        } else {
            mWidth = 0;
        }
        // Mode 0 is UNSPECIFIED; it and AT_MOST fall back to 25dp, while EXACTLY uses the given
        // height.
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == 0) {
            mHeight = dipToPx(25);
        } else {
            mHeight = heightSpecSize;
        }
        this.setMeasuredDimension((int) mWidth, (int) mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Start at 12 o'clock; drawArc counts angles clockwise from 3 o'clock.
        float startAngle = -90f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStrokeWidth(2);
        // Label size is 40 raw pixels, not scaled by density.
        mPaint.setTextSize(40);
        int paddingPX = dipToPx(25);
        // A square of side height minus twice the padding, centred horizontally; e.g. w=1000,
        // h=600, pad=75 gives left 275, right 725, top 75, bottom 525 and r=225.
        int left = getWidth() / 2 - getHeight() / 2 + paddingPX;
        int right = getWidth() - left;
        int top = paddingPX;
        int bottom = getHeight() - paddingPX;
        RectF rectf = new RectF(left, top, right, bottom);
        int r = (right - left) / 2;
        Rect bounds = new Rect();
        // Height of one glyph, used to centre each label on its leader line vertically.
        mPaint.getTextBounds("金", 0, 1, bounds);
        for (int i = 0; i < eList.size(); i++) {
            mPaint.setColor(colors[i]);

            // E.g. counts 2, 3, 1, 0, 2 (total 8) give 90, 135, 45, 0 and 90 degrees.
            float share = eList.get(i).count * 360 / totalCount;
            canvas.drawArc(rectf, startAngle, share, true, mPaint);
            //绘制引出线
            if (share != 0 && startAngle + share / 2 < 0) {
                // The branch is chosen by the slice's middle angle: below 0 is upper right, up to
                // 90 lower right, up to 180 lower left, up to 270 upper left; zero-share slices
                // get no label. Here the middle angle is negative, so its absolute value gives a
                // rim point above the centre; e.g. the 90-degree first slice has middle -45.
                float lineStartX = (float) (left + r + r * Math.cos(Math.abs(startAngle + share / 2) * Math.PI / 180));
                float lineStartY = (float) (top + r - (r * Math.sin(Math.abs(startAngle + share / 2) * Math.PI / 180)));
                // The leader line goes 4dp diagonally outward, then 10dp horizontally; the label
                // starts at the end of that line.
                float lineMidX = lineStartX + dipToPx(4);
                float lineMidY = lineStartY - dipToPx(4);
                float lineEndX = lineMidX + dipToPx(10);
                float lineEndY = lineMidY;

                canvas.drawLine(lineStartX, lineStartY, lineMidX, lineMidY, mPaint);
                canvas.drawLine(lineMidX, lineMidY, lineEndX, lineEndY, mPaint);
                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(eList.get(i).count + "个" + eList.get(i).type, lineEndX, lineEndY + bounds.height() / 2, mPaint);
            } else if (share != 0 && (startAngle + share / 2) <= 90) {
                // Lower right, e.g. the 135-degree slice starting at 0 has middle 67.5; the rim
                // point is below and right of the centre, and the leader drops 8dp.
                float lineStartX = Math.abs((float) (r * Math.cos((startAngle + share / 2) * Math.PI / 180))) + left + r;
                float lineStartY = top + r + Math.abs((float) (r * Math.sin((startAngle + share / 2) * Math.PI / 180)));
                float lineMidX = lineStartX + dipToPx(4);
                float lineMidY = lineStartY + dipToPx(8);
                float lineEndX = lineMidX + dipToPx(10);
                float lineEndY = lineMidY;

                canvas.drawLine(lineStartX, lineStartY, lineMidX, lineMidY, mPaint);
                canvas.drawLine(lineMidX, lineMidY, lineEndX, lineEndY, mPaint);
                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(eList.get(i).count + "个" + eList.get(i).type, lineEndX, lineEndY + bounds.height() / 2, mPaint);

            } else if (share != 0 && (startAngle + share / 2) <= 180) {
                // Lower left, e.g. the 45-degree slice starting at 135 has middle 157.5; shifting
                // by 90 swaps sin and cos so the point lands left of and below the centre.
                float lineStartX = (float) (left + r - Math.abs(r * Math.sin((startAngle + share / 2 - 90) * Math.PI / 180)));
                float lineStartY = (float) (top + r + Math.abs(r * Math.cos((startAngle + share / 2 - 90) * Math.PI / 180)));
                float lineMidX = lineStartX - dipToPx(4);
                float lineMidY = lineStartY + dipToPx(8);
                float lineEndX = lineMidX - dipToPx(10);
                float lineEndY = lineMidY;

                canvas.drawLine(lineStartX, lineStartY, lineMidX, lineMidY, mPaint);
                canvas.drawLine(lineMidX, lineMidY, lineEndX, lineEndY, mPaint);
                // Right alignment makes labels on the left side end at the line instead of running
                // back over the chart.
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(eList.get(i).count + "个" + eList.get(i).type, lineEndX, lineEndY + bounds.height() / 2, mPaint);

            } else if (share != 0 && (startAngle + share / 2) <= 270) {
                // Upper left, e.g. the last 90-degree slice starting at 180 has middle 225;
                // shifting by 180 puts the point left of and above the centre.
                float lineStartX = (float) (left + r - Math.abs(r * Math.cos((startAngle + share / 2 - 180) * Math.PI / 180)));
                float lineStartY = (float) (top + r - Math.abs(r * Math.sin((startAngle + share / 2 - 180) * Math.PI / 180)));
                float lineMidX = lineStartX - dipToPx(4);
                float lineMidY = lineStartY - dipToPx(4);
                float lineEndX = lineMidX - dipToPx(10);
                float lineEndY = lineMidY;

                canvas.drawLine(lineStartX, lineStartY, lineMidX, lineMidY, mPaint);
                canvas.drawLine(lineMidX, lineMidY, lineEndX, lineEndY, mPaint);
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(eList.get(i).count + "个" + eList.get(i).type, lineEndX, lineEndY + bounds.height() / 2, mPaint);

            }
            // Advances even for a zero share, which leaves the angle unchanged.
            startAngle += share;
        }
        // Shrinking every side by 24dp and filling white covers the slice centres, leaving a 24dp
        // ring.
        left += dipToPx(24);
        top += dipToPx(24);
        right -= dipToPx(24);
        bottom -= dipToPx(24);
        mPaint.setColor(Color.WHITE);
        canvas.drawArc(new RectF(left, top, right, bottom), 0, 360, true, mPaint);
    }

    /**
     * Converts sp to pixels through the display metrics, truncating toward zero.
     */
    protected int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources()
                .getDisplayMetrics());
    }

    /**
     * Rounds half away from zero; e.g. 25dp at density 2.75 gives 68.75 + 0.5, which truncates to
     * 69.
     */
    private int dipToPx(int dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dip * density + (dip >= 0 ? 1 : -1) * 0.5f);
    }

    /**
     * Keeps a reference to the caller's list and recomputes the total; there is no invalidate
     * here, so the new data appears on the next redraw.
     */
    public void setElementInfo(List<ElementInfo> eInfo) {
        this.eList = eInfo;
        totalCount = 0;
        for (int k = 0; k < eList.size(); k++) {
            totalCount += eList.get(k).count;
        }
    }

    public void setYangCount(int yang) {
        this.yangCount = yang;
    }

}
