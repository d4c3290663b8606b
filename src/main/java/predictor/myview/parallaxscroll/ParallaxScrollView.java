/*
 * Scroll view that shifts a registered top view by half of each vertical scroll offset, then
 * passes the scroll change on to an optional listener. The top view and the listener are both set
 * after construction, and either may stay null.
 */
package predictor.myview.parallaxscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 视差滚动：顶部 View 以一半的速度随内容滚动
 */
public class ParallaxScrollView extends ScrollView {

    private static final float PARALLAX = 0.5f;
    private View topView;
    private ScrollViewListener scrollViewListener;

    public ParallaxScrollView(Context context) {
        super(context);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTopView(View topView) {
        this.topView = topView;
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The offset is absolute, not a delta: scrolling to y=200 sets translationY to 100, and
        // scrolling back to 0 restores it.
        if (topView != null) {
            topView.setTranslationY(y * PARALLAX);
        }
        // The listener runs after the translation and gets the same values the scroll view
        // received.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
