// Stand-in for MPAndroidChart (not served): the chart's content area inside its view.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();
    private float left, top, right, bottom;

    public void setOffsets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The content rectangle of a view of the given size, inside the offsets. */
    public RectF contentRect(int width, int height) {
        content.set(left, top, width - right, height - bottom);
        return content;
    }
}
