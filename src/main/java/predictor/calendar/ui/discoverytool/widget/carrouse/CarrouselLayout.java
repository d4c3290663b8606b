/*
 * Places the children on a horizontal ring by setting each one's translation, scale, alpha and
 * elevation from the shared angle. setSelectItem, onLayout and drags all change or reuse that
 * angle and then call arrange. Releasing a drag rounds the angle to the nearest item and goes
 * through setSelectItem, which snaps the angle and fires the listener.
 */
package predictor.calendar.ui.discoverytool.widget.carrouse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 旋转木马：子视图排在一个水平的椭圆上，选中项转到正前方（最大、最上层）。
 * 左右拖动可转动，松手后停在最近的一项并回调。
 */
public class CarrouselLayout extends FrameLayout {

    private OnCarrouselItemSelectedListener listener;
    /** 当前转角（度），选中第i项时为 -i*360/n */
    private float angle;
    private int selectItem;
    private float downX;
    private float downAngle;

    public CarrouselLayout(Context context) {
        super(context);
    }

    public CarrouselLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCarrouselItemSelectedListener(OnCarrouselItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectItem() {
        return selectItem;
    }

    /** 转到第item项，item超出子视图个数时抛出IndexOutOfBoundsException */
    public void setSelectItem(int item) {
        int count = getChildCount();
        if (item < 0 || item >= count) {
            throw new IndexOutOfBoundsException("item " + item + " of " + count);
        }
        selectItem = item;
        angle = -360f * item / count;
        arrange();
        if (listener != null) {
            listener.selected(getChildAt(item), item);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        arrange();
    }

    private void arrange() {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // The radius depends on the width, which is 0 before layout; until then every child sits
        // at the centre.
        float radius = getWidth() / 3f;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            double a = Math.toRadians(angle + 360f * i / count);
            // With 4 children and angle -90, child 1 gets a = 0: depth 1, no offset, full scale
            // and full opacity. Child 3 gets a = 180: depth 0, half scale and alpha 0.3.
            float depth = (float) ((Math.cos(a) + 1) / 2); // 1为正前方，0为正后方
            child.setTranslationX((float) (radius * Math.sin(a)));
            child.setScaleX(0.5f + depth / 2);
            child.setScaleY(0.5f + depth / 2);
            child.setAlpha(0.3f + depth * 0.7f);
            child.setTranslationZ(depth);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While any child exists, every gesture is taken from the children, so they receive no
        // touches.
        return getChildCount() > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getChildCount();
        // A zero width would make the move formula divide by zero.
        if (count == 0 || getWidth() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downAngle = angle;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging across the full width turns the ring 180 degrees.
                angle = downAngle + (event.getX() - downX) * 180f / getWidth();
                arrange();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float step = 360f / count;
                int item = Math.round(-angle / step);
                // Wraps the rounded index into 0..count-1. With 4 children and angle 100, -100/90
                // rounds to -1, which wraps to 3. The listener fires even if the item is
                // unchanged.
                setSelectItem(((item % count) + count) % count);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
