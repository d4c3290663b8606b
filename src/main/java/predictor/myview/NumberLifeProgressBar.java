/*
 * Draws a horizontal gauge: a dark rounded frame, a white rounded inner area, a gradient bar whose
 * width is currentCount / maxCount of the inner width, and four divider lines at fifths of the
 * width. onMeasure stores the size in mWidth and mHeight, which onDraw reads, so drawing depends
 * on a measure pass having run first. setCurrentCount clamps to the maximum and redraws.
 * setMaxCount and setShaperColors only store values, which show at the next draw.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 寿命数值进度条
 */
public class NumberLifeProgressBar extends View {
    private Paint mPaint;
    private float mWidth;
    private float mHeight;
    /**
     * Divisor for the fill ratio; a maximum of 0 makes the ratio non-finite.
     */
    private float maxCount = 100;  //最大值
    private float currentCount = 50;   //当前值
    /**
     * Gradient colors, running from the bar's left edge to its right edge.
     */
    private int[] colors = {0xffffe5a6, 0xffffb400};  //渐变色

    public NumberLifeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
    }

    public NumberLifeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
    }

    public NumberLifeProgressBar(Context context) {
        super(context);
        mPaint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // Takes the whole offered width in EXACTLY and AT_MOST modes; UNSPECIFIED yields a width
        // of 0.
        if (widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST) {
            mWidth = widthSpecSize;

        } else {
            mWidth = 0;
        }

        // Uses 25dp unless the parent fixes the height exactly.
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            mHeight = dipToPx(25);
        } else {
            mHeight = heightSpecSize;
        }

        setMeasuredDimension((int)mWidth, (int)mHeight);
    }

    public void setMaxCount(float mMax) {
        this.maxCount = mMax;
    }

    public void setCurrentCount(float current) {
        // Clamps only from above, e.g. with max 100, setting 130 stores 100; negative values pass
        // through.
        this.currentCount = current > this.maxCount ? this.maxCount : current;
        invalidate();
    }

    public void setShaperColors(int[] colors) {
        this.colors = colors;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setAntiAlias(true);

        int corners = dipToPx(4);

        // A new paint on every draw, so the shader and xfermode from the previous draw never carry
        // over.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(0xff946800);
        mPaint.setStyle(Paint.Style.FILL);

        //边框
        RectF mBoreRect = new RectF(0, 0, mWidth, mHeight);
        canvas.drawRoundRect(mBoreRect, corners, corners, mPaint);

        //填充为白色(屏蔽带颜色的圆角半径)
        mPaint.setColor(0xffffffff);
        // Inset by 1px so a 1px strip of the frame color stays visible as the border.
        RectF mBackRect = new RectF(1, 1, mWidth - 1, mHeight - 1);
        canvas.drawRoundRect(mBackRect, corners, corners, mPaint);

        //画圆角矩形
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

        // Example: 50 / 100 = 0.5 on a 400px-wide view puts the bar's right edge at (400 - 2) *
        // 0.5 = 199. With SRC_ATOP set, the bar shows only where pixels already exist, so it stays
        // inside the white rounded area.
        float multiple = currentCount / maxCount;

        RectF mRect = new RectF(1, 1, (mWidth - 2) * multiple, mHeight - 1);
        // The gradient spans exactly the bar, so the full color range always shows whatever the
        // value.
        LinearGradient mShader = new LinearGradient(1, 1, (mWidth - 2) * multiple, mHeight - 1, colors, null, Shader.TileMode.MIRROR);
        mPaint.setShader(mShader);
        canvas.drawRoundRect(mRect, corners, corners, mPaint);

        // Shader and xfermode are cleared so the dividers draw plain in the frame color.
        mPaint.setShader(null);
        mPaint.setXfermode(null);
        mPaint.setColor(0xff946800);
        // Dividers sit at fixed fifths of the width, independent of the current value.
        canvas.drawLine((float)(mWidth * 0.2), 0, (float)(mWidth * 0.2), mHeight, mPaint);

        canvas.drawLine((float)(mWidth * 0.4), 0, (float)(mWidth * 0.4), mHeight, mPaint);

        canvas.drawLine((float)(mWidth * 0.6), 0, (float)(mWidth * 0.6), mHeight, mPaint);

        canvas.drawLine((float)(mWidth * 0.8), 0, (float)(mWidth * 0.8), mHeight, mPaint);
    }

    private int dipToPx(int dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero, e.g. 25dp at density 2.75 gives 68.75 + 0.5 = 69.25, which
        // truncates to 69.
        return (int) (dip * density + (dip >= 0 ? 1 : -1) * 0.5f);
    }
}
