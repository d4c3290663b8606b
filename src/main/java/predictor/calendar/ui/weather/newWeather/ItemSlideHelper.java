/*
 * Lets a RecyclerView row be dragged sideways to reveal controls behind it, by scrolling the row's
 * own content. On a touch down, onInterceptTouchEvent picks the row under the finger. It claims
 * the gesture once horizontal travel passes the touch slop; from then on onTouchEvent moves the
 * row and snaps it open or shut on release. The Callback supplies the row lookup and each row's
 * reveal width, and isCanTouch can switch sliding off entirely.
 */
package predictor.calendar.ui.weather.newWeather;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Slides a list row sideways with the finger, between closed and its horizontal range (the width
 * of the buttons behind it); on release the row snaps to the nearer end.
 */
public class ItemSlideHelper implements RecyclerView.OnItemTouchListener {

    public interface Callback {
        int getHorizontalRange(RecyclerView.ViewHolder holder);

        RecyclerView.ViewHolder getChildViewHolder(View childView);

        View findTargetView(float x, float y);

        boolean isCanTouch();
    }

    private final Callback callback;
    /**
     * Horizontal movement below this distance is left to the list, so taps and vertical scrolls
     * still reach it.
     */
    private final int touchSlop;
    private View target;
    private float lastX;
    private float downX;
    private boolean sliding;

    public ItemSlideHelper(Context context, Callback callback) {
        this.callback = callback;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!callback.isCanTouch()) return false;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                target = callback.findTargetView(e.getX(), e.getY());
                // downX anchors the slop test for the whole gesture, while lastX is the reference
                // point for each incremental move.
                downX = lastX = e.getX();
                sliding = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (target != null && Math.abs(e.getX() - downX) > touchSlop) {
                    sliding = true;
                }
                // Returning true makes RecyclerView route the rest of the gesture to onTouchEvent
                // instead of scrolling the list.
                return sliding;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (target == null) return;
        int range = callback.getHorizontalRange(callback.getChildViewHolder(target));
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving left makes lastX minus x positive, which raises scrollX and
                // reveals more. For example, scrollX 40, lastX 200 and x 180 give 60, which is
                // then clamped to 0..range.
                int x = target.getScrollX() + (int) (lastX - e.getX());
                target.setScrollX(Math.max(0, Math.min(range, x)));
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the nearer end: with range 160, scrollX 90 opens fully to 160 and
                // scrollX 70 closes to 0. Clearing target makes later events be ignored until the
                // next down.
                target.setScrollX(target.getScrollX() > range / 2 ? range : 0);
                target = null;
                sliding = false;
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
