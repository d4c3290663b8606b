// Stand-in for MPAndroidChart (not served): what LineChart and PieChart share: data, texts, legend, taps, animation.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Shows the whole data at once: this stand-in has no drag, zoom or fling, only taps. */
public abstract class Chart<T> extends View {
    protected T data;
    protected final Legend legend = new Legend();
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float phaseX = 1f, phaseY = 1f;
    private String description = "Description Label";
    private int descriptionColor = Color.BLACK;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private OnChartValueSelectedListener listener;
    private ValueAnimator animator;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** Forgets the data; the chart shows its no-data text. */
    public void clearValues() {
        data = null;
        invalidate();
    }

    /**
     * This only redraws. MPAndroidChart also recomputes the value ranges, offsets and legend here.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionColor(int color) {
        descriptionColor = color;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // no fling in this stand-in
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public Legend getLegend() {
        return legend;
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        animate(durationMillis, easing, true);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animate(durationMillis, easing, false);
    }

    /**
     * One animator serves both axes, so animateY cancels a running animateX and the reverse.
     * MPAndroidChart starts a separate animator for each call.
     */
    private void animate(int durationMillis, Easing.EasingOption easing, final boolean alongX) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                if (alongX) phaseX = (float) a.getAnimatedValue();
                else phaseY = (float) a.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    protected float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** A value as drawn beside its point: whole numbers without decimals, others with one. */
    protected static String format(float v) {
        return v == Math.rint(v) ? String.valueOf((int) v) : String.format(java.util.Locale.US, "%.1f", v);
    }

    /** Whether there is anything to draw; without it the chart shows its no-data text. */
    protected abstract boolean hasData();

    protected abstract void drawData(Canvas canvas);

    /** The entry under a tap at (x, y), with its Highlight, or null. */
    protected abstract Object[] entryAt(float x, float y);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        if (!hasData()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        drawData(canvas);
        if (description != null && description.length() > 0) {
            paint.setColor(descriptionColor);
            paint.setTextSize(dp(8));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - dp(5), getHeight() - dp(5), paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) return false;
        // Any ACTION_UP counts as a tap, even after a move, and this only calls the listener
        // without keeping any highlight. In MPAndroidChart a single tap also highlights the value,
        // and tapping the same value again clears it and reports nothing selected.
        if (event.getAction() == MotionEvent.ACTION_UP && highlightPerTap && listener != null) {
            Object[] hit = entryAt(event.getX(), event.getY());
            if (hit == null) listener.onNothingSelected();
            else listener.onValueSelected((Entry) hit[0], (Highlight) hit[1]);
        }
        return true;
    }
}
