// Stand-in for MPAndroidChart (not served): draws its data sets as lines over a grid with labelled axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Every visible data set is drawn against one shared range, taken from the left axis, and the
 * whole range is always in view. MPAndroidChart differs here: a data set set to depend on the
 * right axis is plotted against that axis's own range, and the view can be dragged and zoomed.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean offsetsSet;
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private int borderColor = Color.BLACK;
    private Highlight highlight;
    private float xMin, xMax, yMin, yMax;
    private RectF content;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Fixes the content area: left, top, right and bottom margins in px for the axis labels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortHandler.setOffsets(left, top, right, bottom);
        offsetsSet = true;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setDragEnabled(boolean enabled) {
        // the whole range is always shown: nothing to drag
    }

    public void setScaleEnabled(boolean enabled) {
        // no zoom in this stand-in
    }

    public void setPinchZoom(boolean enabled) {
        // no zoom in this stand-in
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        // no drag in this stand-in
    }

    /** The whole range is always in view, so the point is already shown. */
    public void centerViewToAnimated(float x, float y, YAxis.AxisDependency axis, long duration) {
    }

    /** Removes the data sets but keeps the data object, as MPAndroidChart does. */
    @Override
    public void clearValues() {
        if (data != null) data.getDataSets().clear();
        invalidate();
    }

    @Override
    protected boolean hasData() {
        if (data == null) return false;
        for (ILineDataSet set : data.getDataSets()) if (!((LineDataSet) set).getEntries().isEmpty()) return true;
        return false;
    }

    private List<LineDataSet> visibleSets() {
        List<LineDataSet> sets = new ArrayList<>();
        for (ILineDataSet set : data.getDataSets()) if (set.isVisible()) sets.add((LineDataSet) set);
        return sets;
    }

    private void computeBounds() {
        float x0 = Float.MAX_VALUE, x1 = -Float.MAX_VALUE, y0 = Float.MAX_VALUE, y1 = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : ((LineDataSet) set).getEntries()) {
                x0 = Math.min(x0, e.getX());
                x1 = Math.max(x1, e.getX());
                y0 = Math.min(y0, e.getY());
                y1 = Math.max(y1, e.getY());
            }
        }
        float space = (y1 - y0) * 0.1f;
        xMin = xAxis.minOr(x0);
        xMax = xAxis.maxOr(x1);
        yMin = axisLeft.minOr(y0 - space);
        yMax = axisLeft.maxOr(y1 + space);
        if (xMax <= xMin) xMax = xMin + 1;
        if (yMax <= yMin) yMax = yMin + 1;
    }

    private float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - yMin) * phaseY / (yMax - yMin) * content.height();
    }

    @Override
    protected void drawData(Canvas c) {
        computeBounds();
        // Without setViewPortOffsets the margins here are fixed dp amounts plus the legend height,
        // unlike MPAndroidChart, which works out its margins by measuring the axis labels.
        if (!offsetsSet) viewPortHandler.setOffsets(dp(35), dp(15), dp(15), dp(20) + legend.height());
        content = viewPortHandler.contentRect(getWidth(), getHeight());
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(content, paint);
        }
        drawAxes(c);
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<LineDataSet> sets = visibleSets();
        for (LineDataSet set : sets) {
            drawSet(c, set, data.getDataSets().indexOf(set));
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(borderColor);
            c.drawRect(content, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        legend.draw(c, content.left, getHeight() - legend.height(), getWidth(), labels, colors);
    }

    private void drawAxes(Canvas c) {
        paint.setStrokeWidth(dp(0.5f));
        // The label step here is the range divided by six, not rounded to a round number as
        // MPAndroidChart does; with an x range of 0 to 10 and granularity off, the labels fall at
        // 0, 1.67, 3.33 and so on.
        float xStep = xAxis.step(xMax - xMin, 6);
        float x0 = (float) Math.ceil(xMin / xStep) * xStep;
        for (int k = 0; x0 + k * xStep <= xMax + 1e-4f; k++) {
            float v = x0 + k * xStep, x = px(v);
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) gridLine(c, xAxis.getGridColor(), xAxis.getGridDash(), x, content.top, x, content.bottom);
            if (xAxis.isEnabled()) {
                text(c, xAxis.label(v), x, xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                        ? content.bottom + xAxis.getTextSizePx() + dp(3) : content.top - dp(3), xAxis.getTextSizePx(), xAxis.getTextColor(), Paint.Align.CENTER);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            gridLine(c, xAxis.getAxisLineColor(), null, content.left, y, content.right, y);
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) continue;
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            float step = axis.step(yMax - yMin, 6);
            float y0 = (float) Math.ceil(yMin / step) * step;
            for (int k = 0; y0 + k * step <= yMax + 1e-4f; k++) {
                float v = y0 + k * step, y = content.bottom - (v - yMin) / (yMax - yMin) * content.height();
                if (axis.isDrawGridLinesEnabled()) gridLine(c, axis.getGridColor(), axis.getGridDash(), content.left, y, content.right, y);
                text(c, axis.label(v), left ? content.left - dp(4) : content.right + dp(4), y + axis.getTextSizePx() / 3f,
                        axis.getTextSizePx(), axis.getTextColor(), left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            }
            if (axis.isDrawZeroLineEnabled() && yMin < 0 && yMax > 0) gridLine(c, Color.GRAY, null, content.left, py(0), content.right, py(0));
            if (axis.isDrawAxisLineEnabled()) {
                float x = left ? content.left : content.right;
                gridLine(c, axis.getAxisLineColor(), null, x, content.top, x, content.bottom);
            }
        }
    }

    private void gridLine(Canvas c, int color, android.graphics.PathEffect dash, float x0, float y0, float x1, float y1) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setPathEffect(dash);
        c.drawLine(x0, y0, x1, y1, paint);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
    }

    private void text(Canvas c, String s, float x, float y, float size, int color, Paint.Align align) {
        paint.setTextSize(size);
        paint.setColor(color);
        paint.setTextAlign(align);
        c.drawText(s, x, y, paint);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawSet(Canvas c, LineDataSet set, int setIndex) {
        List<Entry> entries = set.getEntries();
        int n = (int) Math.ceil(entries.size() * phaseX);
        if (n == 0) return;
        Path line = new Path();
        for (int i = 0; i < n; i++) {
            float x = px(entries.get(i).getX()), y = py(entries.get(i).getY());
            if (i == 0) {
                line.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                line.lineTo(x, y);
            } else {
                float x0 = px(entries.get(i - 1).getX()), y0 = py(entries.get(i - 1).getY());
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    line.cubicTo((x0 + x) / 2, y0, (x0 + x) / 2, y, x, y);
                } else {
                    Entry before = entries.get(Math.max(i - 2, 0)), after = entries.get(Math.min(i + 1, n - 1));
                    line.cubicTo(x0 + (x - px(before.getX())) * 0.2f, y0 + (y - py(before.getY())) * 0.2f,
                            x - (px(after.getX()) - x0) * 0.2f, y - (py(after.getY()) - y0) * 0.2f, x, y);
                }
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(px(entries.get(n - 1).getX()), content.bottom);
            fill.lineTo(px(entries.get(0).getX()), content.bottom);
            fill.close();
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            c.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor(0));
        c.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < n; i++) {
            Entry e = entries.get(i);
            float x = px(e.getX()), y = py(e.getY());
            paint.setColor(set.getCircleColor());
            c.drawCircle(x, y, dp(set.getCircleRadius()), paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(set.getCircleHoleColor());
                c.drawCircle(x, y, dp(set.getCircleHoleRadius()), paint);
            }
            Drawable icon = e.getIcon();
            if (icon != null) {
                int w = icon.getIntrinsicWidth() / 2, h = icon.getIntrinsicHeight() / 2;
                icon.setBounds((int) x - w, (int) y - h, (int) x + w, (int) y + h);
                icon.draw(c);
            }
            if (set.isDrawValuesEnabled()) {
                text(c, format(e.getY()), x, y - dp(set.getCircleRadius() + 3),
                        dp(set.getValueTextSize()), set.getValueTextColor(), Paint.Align.CENTER);
            }
        }
        if (highlight != null && highlight.getDataSetIndex() == setIndex && set.isDrawHighlightIndicatorsEnabled()
                && highlight.getEntryIndex() < n) {
            float x = px(entries.get(highlight.getEntryIndex()).getX());
            // Only a vertical line marks the tapped entry in this stub, whereas MPAndroidChart by
            // default also draws a horizontal one.
            gridLine(c, Color.rgb(255, 187, 115), null, x, content.top, x, content.bottom);
        }
    }

    @Override
    protected Object[] entryAt(float x, float y) {
        if (content == null) return null;
        Object[] best = null;
        float bestDistance = dp(30);
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            if (!sets.get(s).isVisible()) continue;
            List<Entry> entries = ((LineDataSet) sets.get(s)).getEntries();
            for (int i = 0; i < entries.size(); i++) {
                float d = (float) Math.hypot(px(entries.get(i).getX()) - x, py(entries.get(i).getY()) - y);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Object[]{entries.get(i), new Highlight(s, i)};
                }
            }
        }
        highlight = best == null ? null : (Highlight) best[1];
        invalidate();
        return best;
    }
}
