// Stand-in for MPAndroidChart (not served): an axis: its range, step, grid and labels.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected int gridColor = Color.GRAY;
    protected int axisLineColor = Color.GRAY;
    protected DashPathEffect gridDash;
    protected Float axisMinimum, axisMaximum;
    protected float granularity = 1f;
    protected boolean granularityEnabled;
    protected IAxisValueFormatter valueFormatter;

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDash() {
        return gridDash;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** The minimum set, else the data's. */
    public float minOr(float dataMin) {
        return axisMinimum != null ? axisMinimum : dataMin;
    }

    /** The maximum set, else the data's. */
    public float maxOr(float dataMax) {
        return axisMaximum != null ? axisMaximum : dataMax;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    /** The step between labels for a range shown with about {@code count} labels. */
    public float step(float range, int count) {
        // The step is the plain range divided by count, raised to the granularity only when
        // granularity is on, unlike MPAndroidChart, which rounds the interval to a round number;
        // for a range of 50 and a count of 6 this gives 8.33 here.
        float step = range / count;
        if (granularityEnabled && step < granularity) step = granularity;
        return step <= 0 ? 1f : step;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String label(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value, this);
        float rounded = Math.round(value * 100f) / 100f;
        return rounded == (int) rounded ? String.valueOf((int) rounded) : String.valueOf(rounded);
    }
}
