// Stand-in for MPAndroidChart (not served): the easing curves the chart animations use.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public enum EasingOption implements TimeInterpolator {
        EaseInOutQuad(2), EaseInOutQuart(4);

        private final int power;

        EasingOption(int power) {
            this.power = power;
        }

        @Override
        public float getInterpolation(float t) {
            if (t < 0.5f) return (float) Math.pow(2 * t, power) / 2f;
            return 1f - (float) Math.pow(2 * (1 - t), power) / 2f;
        }
    }
}
