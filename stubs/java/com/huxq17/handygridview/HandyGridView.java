// Stand-in for HandyGridView (not served): a GridView whose items can be dragged to a new place.
package com.huxq17.handygridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.huxq17.handygridview.listener.OnItemCapturedListener;
import com.huxq17.handygridview.scrollrunner.OnItemMovedListener;

/**
 * In TOUCH mode a touch picks an item up; in LONG_PRESS mode a long press does; in NONE mode items
 * stay put. The picked item follows the finger; on release the adapter (an OnItemMovedListener)
 * moves it to the place under the finger, unless that place or the item is fixed.
 */
public class HandyGridView extends GridView {

    public enum MODE { TOUCH, LONG_PRESS, NONE }

    private MODE mode = MODE.LONG_PRESS;
    private OnItemCapturedListener capturedListener;
    private OnItemLongClickListener longClickListener;
    private int scrollSpeed = 750;
    private View dragged;
    private int from = INVALID_POSITION;
    private float downX, downY;

    public HandyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                boolean handled = longClickListener != null && longClickListener.onItemLongClick(parent, view, position, id);
                if (mode == MODE.LONG_PRESS && dragged == null) capture(view, position);
                return handled || dragged != null;
            }
        });
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    public boolean isTouchMode() {
        return mode == MODE.TOUCH;
    }

    public boolean isNoneMode() {
        return mode == MODE.NONE;
    }

    /** With false, items keep the places the adapter gives them (this stand-in never rearranges by itself). */
    public void setAutoOptimize(boolean autoOptimize) {
    }

    /** Pixels per second the grid scrolls while an item is held at its top or bottom edge. */
    public void setScrollSpeed(int speed) {
        scrollSpeed = speed;
    }

    public void setOnItemCapturedListener(OnItemCapturedListener listener) {
        capturedListener = listener;
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    private OnItemMovedListener mover() {
        return getAdapter() instanceof OnItemMovedListener ? (OnItemMovedListener) getAdapter() : null;
    }

    private void capture(View view, int position) {
        if (view == null || position == INVALID_POSITION || (mover() != null && mover().isFixed(position))) return;
        dragged = view;
        from = position;
        if (capturedListener != null) capturedListener.onItemCaptured(view, position);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragged != null) return true;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            if (mode == MODE.TOUCH) {
                int position = pointToPosition((int) downX, (int) downY);
                if (position != INVALID_POSITION) capture(getChildAt(position - getFirstVisiblePosition()), position);
                return dragged != null;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragged == null) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                downY = ev.getY();
            }
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragged.setTranslationX(ev.getX() - downX);
                dragged.setTranslationY(ev.getY() - downY);
                int edge = getHeight() / 8, step = scrollSpeed / 60;
                if (ev.getY() < edge) smoothScrollBy(-step, 0);
                else if (ev.getY() > getHeight() - edge) smoothScrollBy(step, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drop(ev.getActionMasked() == MotionEvent.ACTION_UP ? pointToPosition((int) ev.getX(), (int) ev.getY()) : from);
                super.onTouchEvent(MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), MotionEvent.ACTION_CANCEL, ev.getX(), ev.getY(), 0));
                return true;
            default:
                return true;
        }
    }

    private void drop(int to) {
        View view = dragged;
        int at = from;
        dragged = null;
        view.setTranslationX(0);
        view.setTranslationY(0);
        OnItemMovedListener mover = mover();
        if (mover != null && to != INVALID_POSITION && to != at && !mover.isFixed(to)) {
            mover.onItemMoved(at, to);
            at = to;
            if (getAdapter() instanceof BaseAdapter) ((BaseAdapter) getAdapter()).notifyDataSetChanged();
        }
        if (capturedListener != null) capturedListener.onItemReleased(view, at);
    }
}
