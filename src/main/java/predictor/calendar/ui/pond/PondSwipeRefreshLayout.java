/*
 * Adds nothing to SwipeRefreshLayout except a two-argument constructor, which lets layouts inflate
 * it from XML.
 */
package predictor.calendar.ui.pond;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 许愿池列表的下拉刷新
 */
public class PondSwipeRefreshLayout extends SwipeRefreshLayout {

    public PondSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
