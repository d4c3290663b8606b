package predictor.calendar.ui.life;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 报告滚动位置的WebView：到顶、到底或中间滚动
 */
public class ScrollWebView extends WebView {
    public interface OnScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onPageEnd(int l, int t, int oldl, int oldt);
    }

    private OnScrollChangeListener onScrollChangeListener;

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.onScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener == null)
            return;
        // 内容高度按缩放换成像素，滚到底时内容底边与视图底边相齐
        float contentHeight = getContentHeight() * getScale();
        if (t == 0)
            onScrollChangeListener.onPageTop(l, t, oldl, oldt);
        else if (contentHeight - (getHeight() + t) <= 1)
            onScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        else
            onScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
    }
}
