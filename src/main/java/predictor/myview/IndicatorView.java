/*
 * Draws one dot per ViewPager page, with the selected dot opaque white and the others
 * half-transparent white. setViewPager registers this view as a page listener on the pager and
 * reads the pager's current page. After that, onPageSelected updates the current index and
 * redraws. All three page callbacks are passed on to an optional outside listener. Measure and
 * draw both read the page count from the pager's adapter at call time, so a change in count shows
 * after the next layout.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 的圆点指示器：每页一个点，当前页为白色实心
 */
public class IndicatorView extends View implements ViewPager.OnPageChangeListener {

    /**
     * One Paint is reused for every dot; its colour is reset for each dot inside the draw loop.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * Index of the selected page. It is set when a pager is attached and on each page selection,
     * and onDraw compares it with each dot index.
     */
    private int current;
    /**
     * Dot radius in pixels, 3dp.
     */
    private final float radius;
    /**
     * Distance in pixels between neighbouring dot centres, 8dp.
     */
    private final float gap;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 2.0 this gives a 6px radius and a 16px gap.
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
    }

    public void setViewPager(ViewPager viewPager) {
        // Removes this view from the previous pager so that pager stops calling back into it.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        // The pager must not be null, because it is dereferenced here.
        viewPager.addOnPageChangeListener(this);
        current = viewPager.getCurrentItem();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    int getCount() {
        // Returns 0 with no pager or no adapter, so measuring reserves only padding and nothing is
        // drawn.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is count × gap plus padding; for example, 4 pages at a 16px gap give 64px.
        // resolveSize lets the parent's spec clamp both sizes.
        int w = (int) (getCount() * gap + getPaddingLeft() + getPaddingRight());
        int h = (int) (2 * radius + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        // With one page or none, no dots are drawn, though measuring may still have reserved room
        // for a single gap.
        if (count <= 1) {
            return;
        }
        // Centres the row of dots. The first and last centres are (count - 1) × gap apart. For
        // example, width 100, 4 dots and gap 16 give start (100 - 48) / 2 = 26, so the centres are
        // at 26, 42, 58 and 74.
        float start = (getWidth() - (count - 1) * gap) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // 0x80FFFFFF is white at about half alpha.
            paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(start + i * gap, cy, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        // Triggers a new measure, which reads the adapter count again, before redrawing with the
        // new current index.
        requestLayout();
        invalidate();
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
