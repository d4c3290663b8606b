// Stand-in for the ShapeView library (not served): a View whose background comes from its shape_* attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.ShapeBackground;

public class ShapeView extends View {

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, attrs);
    }
}
