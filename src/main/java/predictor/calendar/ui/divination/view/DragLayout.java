/*
 * A RelativeLayout that lets the user drag any of its children with a finger while keeping each
 * child inside the layout's bounds. Every constructor calls init, which creates the
 * ViewDragHelper. onInterceptTouchEvent lets the helper decide whether to take over a gesture, and
 * onTouchEvent then passes every event to it. The inner callback allows any child to be captured
 * and clamps each new position.
 */
package predictor.calendar.ui.divination.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.customview.widget.ViewDragHelper;

public class DragLayout extends RelativeLayout {
    public DragLayout(Context context) {
        super(context);
        init();
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Used by both touch methods. Every constructor sets it through init, so it is never null
     * after construction.
     */
    private ViewDragHelper mDragHelper;

    private void init() {
        //sensitivity越大灵敏度越高
        mDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragCallback());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cancelling on DOWN clears any drag left over from an earlier gesture, so each
                // gesture starts with fresh helper state.
                mDragHelper.cancel();
                System.out.println("touch按下");
                break;
            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_CANCEL:
                mDragHelper.cancel();
                System.out.println("touch按下");
                break;
            case MotionEvent.ACTION_UP:
                System.out.println("touch抬起");
                break;
        }
        // When the helper returns true, the rest of the gesture goes to onTouchEvent instead of
        // the touched child.
        return mDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Returning true claims the gesture, so the later MOVE and UP events keep reaching the
        // helper.
        return true;
    }

    private class ViewDragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {

            // Any child and any pointer can start a drag.
            return true;
        }

        /**
         * 这里的left和top是View移动的时候对应的坐标,比如left=30px表示左边移动了30px
         */
        @Override
        public int clampViewPositionHorizontal(View child, int qleft, int qdx) {
            System.out.println("qlleft = " + qleft + ", dx = " + qdx);
            //限定不能越过左右边界
            if (getPaddingLeft() > qleft) {
                return getPaddingLeft();
            } else if (getWidth() - child.getWidth() < qleft) {
                return getWidth() - child.getWidth();
            }
            return qleft;
        }

        /**
         * 垂直方向限定不能越过顶部和底部底部
         */
        @Override
        public int clampViewPositionVertical(View child, int qtop, int qdy) {
            System.out.println("qltop = " + qtop + ", dy = " + qdy);
            // Same clamping as horizontal: the top stays between paddingTop and height minus the
            // child's height.
            if (getPaddingTop() > qtop) {
                return getPaddingTop();
            } else if (getHeight() - child.getHeight() < qtop) {
                return getHeight() - child.getHeight();
            }
            return qtop;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
        }
    }

}
