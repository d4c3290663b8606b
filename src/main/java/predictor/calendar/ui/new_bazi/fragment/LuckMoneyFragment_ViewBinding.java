/*
 * ButterKnife view binding for LuckMoneyFragment: the constructor finds the list and retry views
 * in the inflated layout, stores them in the fragment's fields and routes retry clicks to
 * onViewClicked; unbind clears those fields and the listener.
 */
package predictor.calendar.ui.new_bazi.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class LuckMoneyFragment_ViewBinding implements Unbinder {
    private LuckMoneyFragment target;

    private View btnNotNetView;

    public LuckMoneyFragment_ViewBinding(final LuckMoneyFragment target, View source) {
        this.target = target;

        target.rvLuck = Utils.findRequiredViewAsType(source, R.id.rv_luck, "field 'rvLuck'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_not_net, "field 'btnNotNet' and method 'onViewClicked'");
        target.btnNotNet = Utils.castView(view, R.id.btn_not_net, "field 'btnNotNet'", TextView.class);
        btnNotNetView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps
        // start only one retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LuckMoneyFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLuck = null;
        target.btnNotNet = null;

        btnNotNetView.setOnClickListener(null);
        btnNotNetView = null;
    }
}
