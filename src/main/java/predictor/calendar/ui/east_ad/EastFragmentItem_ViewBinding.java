/*
 * Binds EastFragmentItem's recycler view, loading text and refresh layout from the inflated
 * layout, and routes taps on the loading text to onViewClicked. unbind clears those fields and the
 * click listener, and may run only once.
 */
package predictor.calendar.ui.east_ad;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class EastFragmentItem_ViewBinding implements Unbinder {
    private EastFragmentItem target;

    /**
     * Kept so unbind can remove the click listener set on the loading text.
     */
    private View view7f0a13ed;

    public EastFragmentItem_ViewBinding(final EastFragmentItem target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw when a view is missing, using the quoted description in
        // the message.
        target.eastRecyclerview = Utils.findRequiredViewAsType(source, R.id.east_recyclerview, "field 'eastRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_loading, "field 'tvLoading' and method 'onViewClicked'");
        target.tvLoading = Utils.castView(view, R.id.tv_loading, "field 'tvLoading'", TextView.class);
        view7f0a13ed = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.eastRefresh = Utils.findRequiredViewAsType(source, R.id.east_refresh, "field 'eastRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        EastFragmentItem target = this.target;
        // A second unbind fails here because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eastRecyclerview = null;
        target.tvLoading = null;
        target.eastRefresh = null;

        view7f0a13ed.setOnClickListener(null);
        view7f0a13ed = null;
    }
}
