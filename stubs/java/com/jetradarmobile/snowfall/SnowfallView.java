// Stand-in for android-snowfall (not served): white flakes drift down over the view until stopFalling.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Draws a fixed 100 white, partly transparent circles of random size, speed and drift, seeding
 * them on the first draw once the view has a size. Any snowflake attributes set in XML are ignored
 * here, while the library reads its snowflake attributes.
 */
public class SnowfallView extends View {
    private static final int FLAKES = 100;
    private final float[] x = new float[FLAKES], y = new float[FLAKES], size = new float[FLAKES], speed = new float[FLAKES];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private boolean falling = true;
    private boolean seeded;

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setAlpha(200);
    }

    /** Flakes that leave the bottom no longer come back at the top; the view empties. */
    public void stopFalling() {
        falling = false;
    }

    private void place(int i, boolean anywhere) {
        float density = getResources().getDisplayMetrics().density;
        x[i] = random.nextFloat() * getWidth();
        size[i] = (2 + random.nextFloat() * 4) * density;
        y[i] = anywhere ? random.nextFloat() * getHeight() : -size[i];
        speed[i] = (1 + random.nextFloat() * 3) * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() == 0 || getHeight() == 0) return;
        if (!seeded) {
            for (int i = 0; i < FLAKES; i++) place(i, true);
            seeded = true;
        }
        boolean any = false;
        for (int i = 0; i < FLAKES; i++) {
            if (y[i] > getHeight() + size[i]) {
                if (!falling) continue;
                place(i, false);
            }
            y[i] += speed[i];
            x[i] += (random.nextFloat() - 0.5f) * speed[i];
            canvas.drawCircle(x[i], y[i], size[i], paint);
            any = true;
        }
        if (any && getVisibility() == VISIBLE) postInvalidateOnAnimation();
    }
}
