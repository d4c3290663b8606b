/*
 * ScrollView that reports each scroll position change to one registered OnScrollChangedCallback
 * and whose touch scrolling can be switched off. onScrollChanged forwards the new offsets after
 * the superclass has handled the change, and setCanScroll sets a flag that both touch overrides
 * check before delegating to the superclass.
 */
package predictor.calendar.ui.main_tab.observableScrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView implements ObservableScrollable {

    private OnScrollChangedCallback mOnScrollChangedListener;
    private boolean mDisableEdgeEffects = true;
    private boolean canScroll = true;
    private GestureDetector mGestureDetector;
    View.OnTouchListener mGestureListener;

    class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    /**
     * Only this constructor, the one used when inflating from layout XML, creates the gesture
     * detector and sets the fading edge length to zero.
     */
    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new YScrollDetector());
        setFadingEdgeLength(0);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Passes the absolute horizontal and vertical scroll offsets, not the change since the
        // last call, even though the callback names them dx and dy.
        if (mOnScrollChangedListener != null) mOnScrollChangedListener.onScroll(l, t);
    }

    /**
     * When false, neither touch override hands the event on, so drags no longer scroll this view;
     * scrollTo calls still move it.
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the touch stream with the child views instead of taking it over
        // for a drag.
        if (canScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return super.getTopFadingEdgeStrength();
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return super.getBottomFadingEdgeStrength();
    }

    @Override
    public void setOnScrollChangedCallback(OnScrollChangedCallback listener) {
        mOnScrollChangedListener = listener;
    }

}
