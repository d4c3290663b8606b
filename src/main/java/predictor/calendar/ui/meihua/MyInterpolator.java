/*
 * Shifts the input by 0.3 before squaring, so 0 maps to 0.09 and 1 maps to 1.69.
 */
package predictor.calendar.ui.meihua;

import android.view.animation.AccelerateInterpolator;

public class MyInterpolator extends AccelerateInterpolator {

    @Override
    public float getInterpolation(float input) {
        input+=0.3f;
        return input * input;
    }
}
