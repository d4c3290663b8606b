/*
 * A ScrollView that reports each new vertical scroll offset to one optional listener, so a caller
 * can react while content scrolls.
 */
package predictor.calendar.ui.tarot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class SlowScrollView extends ScrollView {


    /**
     * Only one listener is kept; setting another replaces it, and passing null stops the
     * callbacks.
     */
    private OnScrollListener listener;


    public interface OnScrollListener {
        /**
         * 滚动时调用
         *
         * y 滑动距离
         */
        public void onScroll(int y);


    }

    /**
     * 设置滚动接口
     *
     * onScrollListener
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.listener = onScrollListener;

    }


    public SlowScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SlowScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlowScrollView(Context context) {
        super(context);
    }



    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The superclass handling runs first; only y is forwarded, and the horizontal and old
        // offsets are dropped.
        if (listener != null) {
            listener.onScroll(y);
        }
    }

}
