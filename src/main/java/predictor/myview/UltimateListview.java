/*
 * A vertical LinearLayout that inflates a generated binding holding a SwipeRefreshLayout and a
 * BasicUltimateListView. It passes the adapter and the refresh listener through to them. Both
 * inner views are also returned to callers, who can then work with them directly.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import predictor.calendar.databinding.UltimateListviewLayoutBinding;

/**
 * 下拉刷新 + 滑到底加载更多的列表
 */
public class UltimateListview extends LinearLayout {

    private final UltimateListviewLayoutBinding binding;

    /**
     * This is the only constructor, so code that creates the view must pass an AttributeSet, which
     * may be null.
     */
    public UltimateListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Passing true adds the inflated views to this layout; the binding is kept so the two
        // inner views can be reached by id.
        binding = UltimateListviewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setAdapter(ListAdapter adapter) {
        binding.basicUltimateListView.setAdapter(adapter);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        binding.ultimateListviewSwipeLayout.setOnRefreshListener(listener);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.ultimateListviewSwipeLayout;
    }

    public BasicUltimateListView getListView() {
        return binding.basicUltimateListView;
    }
}
