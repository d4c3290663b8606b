// Stand-in for android-numberpicker (served only as source apklib): the platform NumberPicker with this library's listener type.
package net.simonvt.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

public class NumberPicker extends android.widget.NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        super.setOnValueChangedListener(listener == null ? null
                : (android.widget.NumberPicker picker, int oldVal, int newVal) -> listener.onValueChange(this, oldVal, newVal));
    }

    /**
     * Takes a new range before its new labels, as callers call them (setMaxValue, then
     * setDisplayedValues): labels that can't cover the new range are dropped until the new ones come.
     */
    @Override
    public void setMaxValue(int maxValue) {
        String[] shown = getDisplayedValues();
        if (shown != null && shown.length < maxValue - getMinValue() + 1) super.setDisplayedValues(null);
        super.setMaxValue(maxValue);
    }

    /** Colours the background of the middle field that shows the current value. */
    public void setInputTextBackgroundColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) child.setBackgroundColor(color);
        }
    }
}
