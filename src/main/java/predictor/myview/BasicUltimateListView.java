/*
 * A ListView that listens to its own scrolling and asks a listener for more rows once the last row
 * is in view. It fires once per item count, so bouncing at the bottom does not repeat the request
 * until the number of rows changes.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 滑到最后一行时回调 OnLoadMoreListener.loadMore() 的列表
 */
public class BasicUltimateListView extends ListView implements AbsListView.OnScrollListener {

    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Item count at the last loadMore call; starting at -1 lets the first reach of the bottom
     * fire.
     */
    private int lastLoadCount = -1;

    public BasicUltimateListView(Context context) {
        super(context);
        // Registers itself as the scroll listener; another setOnScrollListener call would replace
        // it and stop loadMore.
        setOnScrollListener(this);
    }

    public BasicUltimateListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 每个条目数只触发一次，加载出新条目后才会再次触发
        if (onLoadMoreListener != null && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                && totalItemCount != lastLoadCount) {
            // Example: 20 rows with 5 visible from row 15 gives 15+5 >= 20, so it fires and stores
            // 20.
            lastLoadCount = totalItemCount;
            onLoadMoreListener.loadMore();
        }
    }

    public interface OnLoadMoreListener {
        void loadMore();
    }
}
