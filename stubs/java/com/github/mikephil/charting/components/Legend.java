// Stand-in for MPAndroidChart (not served): the legend row under a chart that names each data set by its colour.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

public class Legend extends ComponentBase {

    public enum LegendForm { SQUARE, LINE }

    public enum LegendPosition { BELOW_CHART_LEFT }

    public enum LegendDirection { LEFT_TO_RIGHT }

    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f, xEntrySpace = 6f, yEntrySpace = 0f;
    private boolean wordWrap;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setPosition(LegendPosition position) {
        // below the chart, from the left: the only place this stand-in draws it
    }

    public void setDirection(LegendDirection direction) {
        // left to right: the only order this stand-in draws
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrap = enabled;
    }

    /** Height in px the legend needs below the chart (one row). */
    public float height() {
        return enabled ? Math.max(getTextSizePx(), dp(formSize)) * 1.6f : 0f;
    }

    /** Draws one form and label per entry from (left, top), wrapping at right if word wrap is on. */
    public void draw(Canvas c, float left, float top, float right, List<String> labels, List<Integer> colors) {
        if (!enabled) return;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(getTextSizePx());
        float size = dp(formSize), rowH = Math.max(getTextSizePx(), size) + dp(yEntrySpace), x = left, y = top;
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            float w = size + dp(3) + p.measureText(label);
            if (wordWrap && x > left && x + w > right) {
                x = left;
                y += rowH;
            }
            p.setColor(colors.get(i));
            float cy = y + rowH / 2f;
            if (form == LegendForm.LINE) c.drawRect(x, cy - dp(1), x + size, cy + dp(1), p);
            else c.drawRect(x, cy - size / 2f, x + size, cy + size / 2f, p);
            p.setColor(textColor);
            c.drawText(label, x + size + dp(3), cy + p.getTextSize() / 3f, p);
            x += w + dp(xEntrySpace);
        }
    }
}
