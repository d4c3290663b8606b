/*
 * Extends WebView so that every scroll change is sorted into one of three cases (reaching the
 * bottom, being at the top, or ordinary scrolling) and reported to the one listener set through
 * setOnScrollChangeListener.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 自定义WebView，用于监听滑动
 *
 */
public class NewWebView extends WebView {

    private OnScrollChangeListener mOnScrollChangeListener;

    public NewWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // getContentHeight is unscaled, so it is multiplied by the scale before it is compared
        // with the visible bottom edge. For example, content 1000 at scale 2 gives 2000, and
        // height 800 plus scrollY 1200 also gives 2000, so onPageEnd fires.
        if (Math.abs((getContentHeight() * getScale()) - (getHeight() + getScrollY())) < 1) {
            mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        } else if (getScrollY() == 0) {
            mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
        } else {
            mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.mOnScrollChangeListener = listener;
    }

    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);

    }

}
