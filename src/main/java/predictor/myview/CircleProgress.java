/*
 * Draws a ring progress indicator: a filled background disc, a full track ring, a coloured arc
 * starting at the top and two centred text lines holding a label and a percentage. Geometry and
 * all four Paint objects are built in init, which runs from the sized constructor or from
 * onSizeChanged. Setters store colours in fields and also patch the paint when it exists, so
 * values set before sizing survive the rebuild. startAnim resets animProgress to 0, and onDraw
 * raises it by 0.02 per frame and redraws until it reaches 1, scaling both the arc and the
 * percentage.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {
    private int backColor = 0xfff0f0f0;
    private int foreColor = 0xff4caf50;
    private int textColor = 0xff404040;
    private int backgroundColor = 0x00ffffff;

    /**
     * Value that counts as 100%; amount divided by total drives both the sweep and the percentage,
     * so total must be non-zero.
     */
    private float total = 100;
    private float amount = 0;
    private String text = "综合";
    private float width;
    private float height;
    private float size;
    private float strokeWidth;
    private float textSize;
    private float spacing;
    private RectF rectF = new RectF();
    private Paint backPain;
    private Paint forePain;
    private Paint textPain;
    private Paint backgroundPaint;
    /**
     * Animation fraction from 0 to 1; it starts at 1, so the ring is fully drawn until startAnim
     * is called.
     */
    private float animProgress = 1;
    private float shadowRadius, shadowDx, shadowDy;
    private int shadowColor;

    public CircleProgress(Context context) {
        super(context);
    }

    public CircleProgress(Context context, float width, float height) {
        super(context);
        init(width, height);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public float getTotal() {
        return this.total;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public float getAmount() {
        return this.amount;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    public void setTextColor(int color) {
        textColor = color;
        if (textPain != null) textPain.setColor(color);
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        if (backgroundPaint != null) backgroundPaint.setColor(color);
    }

    public void setProgressBackground(int color) {
        backColor = color;
        if (backPain != null) backPain.setColor(color);
    }

    public void setForeColor(int color) {
        foreColor = color;
        if (forePain != null) forePain.setColor(color);
    }

    /**
     * Kept for init, which recreates textPain after the sized constructor or at a size change.
     */
    public void setShadowLayer(float radius, float dx, float dy, int color) {
        shadowRadius = radius;
        shadowDx = dx;
        shadowDy = dy;
        shadowColor = color;
        if (textPain != null) textPain.setShadowLayer(radius, dx, dy, color);
    }

    public int getForeColor() {
        return foreColor;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        w = getWidth();
        h = getHeight();
        // Paints and bounds are rebuilt at every resize, picking up colours and shadow values
        // stored in the fields.
        init(w, h);
    }

    private void init(float w, float h) {
        width = w;
        height = h;

        // The ring fits the smaller side; for a 200x300 view size is 200, stroke 20, text size 36
        // and spacing 12.
        size = w < h ? w : h;
        strokeWidth = size * 0.1f;

        textSize = size * 0.18f;
        spacing = size * 0.06f;

        // Inset by half the stroke so the stroke stays inside the square; for 200x300 the bounds
        // run from (10, 60) to (190, 240).
        rectF.set((w - size) / 2 + strokeWidth / 2, (h - size) / 2 + strokeWidth / 2, (w + size) / 2 - strokeWidth / 2, (h + size) / 2 - strokeWidth / 2);

        backPain = new Paint();
        backPain.setAntiAlias(true);
        backPain.setStyle(Paint.Style.STROKE);
        backPain.setColor(backColor);
        backPain.setStrokeCap(Paint.Cap.ROUND);
        backPain.setStrokeWidth(strokeWidth);

        forePain = new Paint();
        forePain.setAntiAlias(true);
        forePain.setStyle(Paint.Style.STROKE);
        forePain.setColor(foreColor);
        forePain.setStrokeCap(Paint.Cap.ROUND);
        forePain.setStrokeWidth(strokeWidth);

        textPain = new Paint();
        textPain.setAntiAlias(true);
        textPain.setColor(textColor);
        textPain.setStrokeCap(Paint.Cap.ROUND);
        textPain.setTextSize(textSize);
        // Reapplies the stored shadow, which setShadowLayer may have set before this paint
        // existed.
        textPain.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(rectF, backgroundPaint);
        canvas.drawArc(rectF, 0, 360F, false, backPain);
        float arcAmount;
        // The sweep uses amount - 1 above 1 and a fixed 1 otherwise: with total 100, amount 50
        // sweeps 49 × 3.6 = 176.4 degrees and amount 0 still sweeps 3.6.
        if (amount <= 1) arcAmount = 1;
        else arcAmount = amount - 1;
        canvas.drawArc(rectF, -90F, arcAmount * animProgress * 360 / total, false, forePain);
        // The percentage is truncated: amount 50, total 100 and animProgress 0.5 give "25%".
        String amountText = (int) (amount * animProgress / total * 100) + "%";
        float textHeight = textPain.descent() - textPain.ascent();
        // The label sits just above the vertical centre and the percentage one text height lower,
        // both centred on the full view width.
        canvas.drawText(text, (width - textPain.measureText(text)) / 2, height / 2 - spacing / 2, textPain);
        canvas.drawText(amountText, (width - textPain.measureText(amountText)) / 2, height / 2 + textHeight - spacing / 2, textPain);

        // Steps of 0.02 mean a full animation takes about 50 redraws.
        if (animProgress < 1) {
            animProgress += 0.02;
            if (animProgress > 1) animProgress = 1;
            invalidate();
        }

    }

    public void startAnim() {
        // Restarts from an empty ring; onDraw then drives the rest of the animation.
        animProgress = 0;
        invalidate();
    }


}
