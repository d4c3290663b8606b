// Stand-in for android-flip (not served): shows one adapter page at a time; a vertical swipe turns to the next or previous page.
package com.aphidmobile.flip;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Shows one adapter page at a time, at the index held in position. A mostly vertical fling calls
 * flip, which shows the next or previous page and slides it in over 250 ms, unlike android-flip,
 * which folds the page in an OpenGL view.
 */
public class FlipViewController extends FrameLayout {

    public interface ViewFlipListener {
        void onViewFlipped(View view, int position);
    }

    private Adapter adapter;
    private int position;
    private View page;
    private ViewFlipListener listener;
    private final GestureDetector gestures;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            show(Math.min(position, Math.max(adapter.getCount() - 1, 0)));
        }
    };

    public FlipViewController(Context context) {
        super(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityY) <= Math.abs(velocityX)) return false;
                return flip(velocityY < 0 ? position + 1 : position - 1);
            }
        });
    }

    /** The flip is drawn by moving the page itself, so no animation bitmaps are made. */
    public void setAnimationBitmapFormat(Bitmap.Config format) {
    }

    public void setAdapter(Adapter adapter, int initialPosition) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        show(initialPosition);
    }

    public void setSelection(int position) {
        if (adapter != null) show(position);
    }

    public void setOnViewFlipListener(ViewFlipListener listener) {
        this.listener = listener;
    }

    private void show(int position) {
        if (adapter == null || adapter.getCount() == 0) return;
        this.position = Math.max(0, Math.min(position, adapter.getCount() - 1));
        View view = adapter.getView(this.position, page, this);
        if (view != page) {
            removeAllViews();
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            page = view;
        }
    }

    private boolean flip(int to) {
        if (adapter == null || to < 0 || to >= adapter.getCount()) return false;
        final boolean forward = to > position;
        show(to);
        page.setTranslationY(forward ? getHeight() : -getHeight());
        page.animate().translationY(0).setDuration(250).start();
        if (listener != null) listener.onViewFlipped(page, position);
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestures.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
