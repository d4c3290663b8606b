/*
 * Hooks WebView's scroll callback and sorts each scroll into one of three listener calls by
 * comparing the new top offset with zero and with the rendered content height.
 */
package predictor.calendar.ui.life;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 报告滚动位置的 WebView：每次滚动回调 onScrollChanged，滚到顶回调 onPageTop，滚到底回调 onPageEnd
 */
public class ScrollWebView extends WebView {

    private OnScrollChangeListener onScrollChangeListener;

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, super still applies the scroll but nothing is reported.
        if (onScrollChangeListener == null) {
            return;
        }
        // 网页内容高度按缩放比换算成像素
        float contentHeight = getContentHeight() * getScale();
        // Checked first, so a page short enough to be at both ends reports the top.
        if (t == 0) {
            onScrollChangeListener.onPageTop(l, t, oldl, oldt);
        } else if (contentHeight - (getHeight() + t) <= 1) {
            onScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        } else {
            onScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onPageEnd(int l, int t, int oldl, int oldt);
    }
}
