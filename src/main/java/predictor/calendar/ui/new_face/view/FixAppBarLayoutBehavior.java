/*
 * Stops a fling of the scrolling content once the app bar can no longer move in that direction.
 * After the superclass applies a nested pre-scroll or scroll step, the same check runs with the
 * requested dy or the unconsumed dy. Only non-touch (fling) steps are checked. When the bar is
 * fully expanded and dy is below zero, or fully collapsed and dy is above zero, the target's
 * non-touch nested scroll is stopped, while touch scrolling is left alone.
 */
package predictor.calendar.ui.new_face.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        // The superclass runs first so that the offset read in the check already includes this
        // step.
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        stopNestedScrollIfNeeded(dy, abl, target, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        Log.e("onNestedScroll"," dyUnconsumed:"+dyUnconsumed);
        stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);
    }

    private void stopNestedScrollIfNeeded(int dy, AppBarLayout abl, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int currOffset = getTopAndBottomOffset();//0 表示完全展开
            Log.e("onNestedScroll"," currOffset:"+currOffset);
            // Example: with a total scroll range of 300, an offset of -300 and a dy of 20 match
            // the collapsed case, so the fling ends. A dy of zero never stops it.
            if ((dy < 0 && currOffset == 0) ||
                    (dy > 0 && currOffset == -abl.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }


}
