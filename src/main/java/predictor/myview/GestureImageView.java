/*
 * An image view that draws through its own matrix. The picture is first scaled to fit and centred.
 * On top of that fit, a zoom factor and the position of the picture's centre are changed by touch,
 * and apply turns them into the matrix. reset redoes the fit whenever the size or the drawable
 * changes. One finger drags, two fingers pinch-zoom about their midpoint, and a touch that never
 * passes the touch slop counts as a click.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放、单指拖动的图片。图片先按控件大小缩放居中，缩放倍数限制在 minScale~maxScale
 * （相对适配大小）之间；轻点视为点击。
 */
public class GestureImageView extends AppCompatImageView {

    private final Matrix imageMatrix = new Matrix();
    /**
     * Scale that fits the whole drawable inside the view.
     */
    private float fitScale = 1;
    /**
     * Extra zoom on top of fitScale, kept within minScale..maxScale by pinching; 1 means fitted.
     */
    private float zoom = 1;
    private float minScale = 1, maxScale = 5;
    private float imageX, imageY; // 图片中心在控件中的位置
    /**
     * Last finger position for drag deltas, last finger gap for pinch ratios, and the down point
     * for the slop test.
     */
    private float lastX, lastY, lastDistance, downX, downY;
    /**
     * Set once the gesture becomes a drag or a pinch, so the lift is not taken as a click.
     */
    private boolean moved;
    private final int touchSlop;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.MATRIX);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    /** 当前图片像素到屏幕像素的缩放比 */
    public float getScale() {
        // Example: a 2000px wide image in a 1000px view fits at 0.5, and zoom 3 makes it 1.5.
        return fitScale * zoom;
    }

    public float getImageX() {
        return imageX;
    }

    public float getImageY() {
        return imageY;
    }

    /** 回到适配大小、居中 */
    public void reset() {
        Drawable d = getDrawable();
        // Does nothing before layout or for drawables with no size; onSizeChanged calls it again
        // once the view has a size.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio fits both sides: a 400x200 image in a 200x200 view gives min(0.5, 1) =
        // 0.5.
        fitScale = Math.min(getWidth() / (float) d.getIntrinsicWidth(), getHeight() / (float) d.getIntrinsicHeight());
        zoom = 1;
        imageX = getWidth() / 2f;
        imageY = getHeight() / 2f;
        apply();
    }

    private void apply() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        float s = getScale();
        imageMatrix.setScale(s, s);
        // Shifts the scaled image so its centre lands on imageX, imageY; 400px wide at scale 0.5
        // is 200 wide, so its left edge goes to imageX - 100.
        imageMatrix.postTranslate(imageX - d.getIntrinsicWidth() * s / 2f, imageY - d.getIntrinsicHeight() * s / 2f);
        setImageMatrix(imageMatrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each new picture is fitted again; when this runs before layout, reset returns early
        // because the width is still 0.
        reset();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts a pinch, and the gap becomes the base for the next ratio.
                lastDistance = distance(event);
                moved = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    if (lastDistance > 0) {
                        // Example: zoom 1 with fingers moving from 100px to 150px apart gives 1.5,
                        // which is then clamped to minScale..maxScale.
                        float newZoom = Math.max(minScale, Math.min(maxScale, zoom * distance / lastDistance));
                        // 以两指中点为中心缩放
                        float mx = (event.getX(0) + event.getX(1)) / 2, my = (event.getY(0) + event.getY(1)) / 2;
                        // Keeps the picture point under the midpoint still: the centre's offset
                        // from the midpoint grows by the same ratio as the zoom.
                        imageX = mx + (imageX - mx) * newZoom / zoom;
                        imageY = my + (imageY - my) * newZoom / zoom;
                        zoom = newZoom;
                        apply();
                    }
                    // Also set when lastDistance was 0, so after a finger lifts the next move only
                    // records the gap and zooming resumes from there.
                    lastDistance = distance;
                } else {
                    if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                        moved = true;
                    }
                    // Dragging moves the picture only while zoomed in; at fit size it stays
                    // centred.
                    if (moved && zoom > 1) {
                        imageX += event.getX() - lastX;
                        imageY += event.getY() - lastY;
                        apply();
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                }
                // While zoomed, the parent may not take the gesture, so a drag is not read as a
                // swipe of the parent.
                if (zoom > 1 && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                lastDistance = 0;
                // Dragging goes on from the finger that stays down; if pointer 0 lifts, pointer 1
                // is used.
                int remain = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remain);
                lastY = event.getY(remain);
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performClick();
                }
                break;
        }
        // Consumes every event, so the later moves and the lift still come to this view.
        return true;
    }

    /**
     * Gap between the first two pointers; it is called only while at least two are down.
     */
    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
