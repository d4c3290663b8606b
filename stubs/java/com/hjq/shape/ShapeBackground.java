// Stand-in for the ShapeView library (not served): builds a view's background from its shape_* XML attributes.
package com.hjq.shape;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public final class ShapeBackground {

    private ShapeBackground() {
    }

    /** Fills the view's background with shape_solidColor, rounded by shape_radius, outlined by shape_strokeColor/Width. */
    public static void apply(View view, AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        try {
            if (!a.hasValue(R.styleable.ShapeView_shape_solidColor) && !a.hasValue(R.styleable.ShapeView_shape_strokeColor)) return;
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(a.getColor(R.styleable.ShapeView_shape_solidColor, Color.TRANSPARENT));
            shape.setCornerRadius(a.getDimension(R.styleable.ShapeView_shape_radius, 0f));
            int strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
            if (strokeWidth > 0) shape.setStroke(strokeWidth, a.getColor(R.styleable.ShapeView_shape_strokeColor, Color.TRANSPARENT));
            view.setBackground(shape);
        } finally {
            a.recycle();
        }
    }
}
