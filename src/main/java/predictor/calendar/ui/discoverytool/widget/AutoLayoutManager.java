/*
 * Vertical, non-reversed linear layout that reports it cannot scroll vertically. The RecyclerView
 * therefore never scrolls itself and leaves scrolling to an enclosing view.
 */
package predictor.calendar.ui.discoverytool.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 竖向列表，高度随内容撑开，不自己滚动（放在外层滚动视图里用）
 */
public class AutoLayoutManager extends LinearLayoutManager {

    public AutoLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
