// Stand-in for GifImageView (not served): an ImageView that plays the GIF given as bytes.
package com.felipecsl.gifimageview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    private Movie movie;
    private boolean animating;
    private long startedAt;
    private int shownTime;

    public GifImageView(Context context) {
        super(context);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /** Decodes the GIF; it shows its first frame until startAnimation. */
    public void setBytes(byte[] bytes) {
        // The library decodes with its own GIF decoder and uses a background thread that sets each
        // frame as the image bitmap. This stub instead decodes with android.graphics.Movie on the
        // calling thread and draws each frame itself in onDraw.
        movie = bytes == null ? null : Movie.decodeByteArray(bytes, 0, bytes.length);
        shownTime = 0;
        requestLayout();
        invalidate();
    }

    public void startAnimation() {
        if (animating) return;
        animating = true;
        startedAt = SystemClock.uptimeMillis() - shownTime;
        invalidate();
    }

    public void stopAnimation() {
        animating = false;
    }

    public boolean isAnimating() {
        return animating;
    }

    /** Back to the first frame. */
    public void resetAnimation() {
        startedAt = SystemClock.uptimeMillis();
        shownTime = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            super.onDraw(canvas);
            return;
        }
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        if (animating) shownTime = (int) ((SystemClock.uptimeMillis() - startedAt) % duration);
        movie.setTime(shownTime);
        float scale = Math.min((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        canvas.save();
        canvas.translate((getWidth() - movie.width() * scale) / 2f, (getHeight() - movie.height() * scale) / 2f);
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        if (animating) postInvalidateOnAnimation();
    }
}
