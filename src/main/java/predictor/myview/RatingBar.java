/*
 * Draws five stars side by side. Each star gets an outline and is then filled from the left by its
 * share of the rating, so 3.5 gives three full stars, one half-filled star and one empty outline.
 * setRating clamps the value and redraws. onMeasure asks for 18dp-high cells, and onDraw sizes the
 * star cells from the actual width and height, rebuilding one shared Path for each star.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 五角星评分条：共 5 颗星，按评分填充（可填半颗），其余画空心
 */
public class RatingBar extends View {

    private static final int COUNT = 5;
    private static final int STAR_COLOR = 0xFFFFB400;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One Path is reused for all five stars; buildStar resets it before each one.
     */
    private final Path star = new Path();
    private float rating;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(STAR_COLOR);
        strokePaint.setColor(STAR_COLOR);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The outline is 1dp thick, converted to pixels.
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * 评分，超出 0~5 的部分按 0 或 5 处理
     */
    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(COUNT, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 18dp resolved against the parent's spec, and width is five times that height.
        // For example, at density 2 this gives 36px by 180px.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        int h = resolveSize(size, heightMeasureSpec);
        setMeasuredDimension(resolveSize(h * COUNT, widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each cell is the smaller of the height and one fifth of the width, so all five stars fit
        // in both directions. A zero-size view draws nothing.
        float cell = Math.min(getHeight(), getWidth() / (float) COUNT);
        if (cell <= 0) {
            return;
        }
        for (int i = 0; i < COUNT; i++) {
            // The star radius is 45% of the cell, leaving a margin, and each star is centred in
            // cell i.
            buildStar(i * cell + cell / 2, getHeight() / 2f, cell * 0.45f);
            canvas.drawPath(star, strokePaint);
            // Fill fraction for star i. With rating 3.5, star 0 gets 1, star 3 gets 0.5 and star 4
            // is clamped to 0.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                int save = canvas.save();
                // Clips to the left part of the cell, fill × cell wide, so only that part of the
                // star is filled.
                canvas.clipRect(i * cell, 0, i * cell + cell * fill, getHeight());
                canvas.drawPath(star, fillPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    /**
     * Joins ten points 36° apart, alternating between outer radius r and inner radius 0.4r.
     * Starting at -90° puts the first tip straight up, since canvas y grows downward.
     */
    private void buildStar(float cx, float cy, float r) {
        star.reset();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float len = k % 2 == 0 ? r : r * 0.4f;
            float x = (float) (cx + len * Math.cos(angle));
            float y = (float) (cy + len * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
