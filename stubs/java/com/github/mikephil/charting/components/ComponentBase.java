// Stand-in for MPAndroidChart (not served): what axes and the legend share (shown, text size and colour).
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f;
    protected int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Size in dp, as the callers give it. */
    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSizePx() {
        return dp(textSize);
    }

    protected static float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, Resources.getSystem().getDisplayMetrics());
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
