/*
 * Replaces the scroller that the app bar behavior uses for flinging with one it owns, so a fling
 * that is still running on the app bar is stopped before a new nested scroll from the content is
 * applied. The context constructor creates the scroller and writes it into the superclass field by
 * reflection. Each nested pre-scroll then aborts that scroller if it is still computing, and only
 * then passes the scroll to the superclass. The no-argument constructor leaves mScroller null, so
 * the stop step is skipped.
 */
package predictor.calendar.ui.new_face.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {
    /**
     * This is the object the superclass flings with once the reflective write succeeds; it is null
     * when the no-argument constructor is used.
     */
    private OverScroller mScroller;

    public CustomBehavior() {
        super();
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        getParentScroller(context);//通过反射去拿到AppBarLayout的Behavior的HeaderBehavior中的OverScroller
    }
    private void getParentScroller(Context context) {
        if (mScroller != null) {
            return;
        }
        mScroller = new OverScroller(context);//需要一个新的

        try {
            // The field is looked up two classes above the runtime class. Any failure, such as the
            // field being absent, is ignored, and mScroller stays set but is not shared.
            Field scrollerField = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, mScroller);
        } catch (Exception e) {

        }

    }
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (mScroller != null) {
            if (mScroller.computeScrollOffset()) {//当前有惯性滑动时, 停止惯性
                mScroller.abortAnimation();
            }
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }
    @Override
    public boolean onTouchEvent(CoordinatorLayout dx, AppBarLayout child, MotionEvent event) {
        event.getActionMasked();
        return super.onTouchEvent(dx, child, event);
    }
}
