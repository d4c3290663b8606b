// Stand-in for MPAndroidChart (not served): one slice of a pie: its value and label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String label;

    /** data is the caller's own tag for the slice; the chart does not read it. */
    public PieEntry(float value, String label, Object data) {
        super(0f, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
