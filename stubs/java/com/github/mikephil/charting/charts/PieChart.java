// Stand-in for MPAndroidChart (not served): draws its entries as slices of a ring, with values, labels and a centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private String centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSize = 12f;
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private float entryLabelTextSize = 13f;
    private int entryLabelColor = Color.WHITE;
    private boolean usePercentValues;
    private float rotationAngle = 270f;
    private int highlighted = -1;
    private float cx, cy, radius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCenterText(String text) {
        centerText = text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Radius of the hole in percent of the pie's. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** Values are written as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        // no turning by touch in this stand-in
    }

    /** Margins in dp around the pie, beside the legend. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        // These margins replace the viewport offsets in this stub, whereas MPAndroidChart adds its
        // extra offsets to the ones it works out for the legend and labels.
        viewPortHandler.setOffsets(dp(left), dp(top), dp(right), dp(bottom));
    }

    @Override
    protected boolean hasData() {
        return data != null && data.getDataSet() != null && !data.getDataSet().getEntries().isEmpty();
    }

    private float total() {
        float sum = 0;
        for (PieEntry e : data.getDataSet().getEntries()) sum += e.getY();
        return sum;
    }

    @Override
    protected void drawData(Canvas c) {
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        RectF content = viewPortHandler.contentRect(getWidth(), (int) (getHeight() - legend.height()));
        float shift = dp(set.getSelectionShift());
        cx = content.centerX();
        cy = content.centerY();
        radius = Math.min(content.width(), content.height()) / 2f - shift;
        if (radius <= 0) return;
        float total = total(), angle = rotationAngle, gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = total == 0 ? 0 : e.getY() / total * 360f * phaseX;
            double mid = Math.toRadians(angle + sweep / 2);
            float off = i == highlighted ? shift : 0;
            float ox = (float) Math.cos(mid) * off, oy = (float) Math.sin(mid) * off;
            paint.setColor(set.getColor(i));
            RectF oval = new RectF(cx - radius + ox, cy - radius + oy, cx + radius + ox, cy + radius + oy);
            c.drawArc(oval, angle + gap / 2, Math.max(sweep - gap, 0), true, paint);
            float r = (radius + inner) / 2f, tx = cx + ox + (float) Math.cos(mid) * r, ty = cy + oy + (float) Math.sin(mid) * r;
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues && total != 0 ? e.getY() / total * 100f : e.getY();
                String text = data.getValueFormatter() != null
                        ? data.getValueFormatter().getFormattedValue(value, e, 0, viewPortHandler)
                        : format(value) + (usePercentValues ? " %" : "");
                drawCentered(c, text, tx, ty, dp(set.getValueTextSize()), set.getValueTextColor());
            }
            if (e.getLabel() != null) drawCentered(c, e.getLabel(), tx, ty + dp(entryLabelTextSize) * 1.2f, dp(entryLabelTextSize), entryLabelColor);
            labels.add(e.getLabel());
            colors.add(set.getColor(i));
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            c.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            c.drawCircle(cx, cy, inner, paint);
            if (drawCenterText && centerText != null) drawCentered(c, centerText, cx, cy, dp(centerTextSize), centerTextColor);
        }
        legend.draw(c, content.left, getHeight() - legend.height(), getWidth(), labels, colors);
    }

    private void drawCentered(Canvas c, String text, float x, float y, float size, int color) {
        paint.setTextSize(size);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        c.drawText(text, x, y + size / 3f, paint);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected Object[] entryAt(float x, float y) {
        double d = Math.hypot(x - cx, y - cy);
        if (radius <= 0 || d > radius || (drawHole && d < radius * holeRadius / 100f)) {
            highlighted = -1;
            invalidate();
            return null;
        }
        float a = (float) Math.toDegrees(Math.atan2(y - cy, x - cx)) - rotationAngle;
        a = ((a % 360) + 360) % 360;
        List<PieEntry> entries = data.getDataSet().getEntries();
        float total = total(), start = 0;
        for (int i = 0; i < entries.size(); i++) {
            start += total == 0 ? 0 : entries.get(i).getY() / total * 360f;
            if (a <= start) {
                highlighted = i;
                invalidate();
                return new Object[]{entries.get(i), new Highlight(0, i)};
            }
        }
        return null;
    }
}
