/*
 * Gives typed access to a TextView and a RecyclerView of fragment_luck_money under a
 * RelativeLayout root. It uses the same btn_not_net and rv_luck IDs as FragmentLoveBinding but
 * reads them from a different layout, so the two bindings never share views. bind requires both
 * views and throws a NullPointerException naming the first one missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentLuckMoneyBinding implements ViewBinding {
    public final TextView btnNotNet;
    public final RecyclerView rvLuck;
    private final RelativeLayout rootView;

    private FragmentLuckMoneyBinding(RelativeLayout rootView, TextView btnNotNet, RecyclerView rvLuck) {
        this.rootView = rootView;
        this.btnNotNet = btnNotNet;
        this.rvLuck = rvLuck;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLuckMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLuckMoneyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout's own RelativeLayout; a null parent is allowed
        // only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_luck_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLuckMoneyBinding bind(View rootView) {
        // If btn_not_net is found and rv_luck is not, id ends as R.id.rv_luck, which is the name
        // put in the message.
        int id = R.id.btn_not_net;
        TextView btnNotNet = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_not_net);
        if (btnNotNet != null) {
            id = R.id.rv_luck;
            RecyclerView rvLuck = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_luck);
            if (rvLuck != null) {
                return new FragmentLuckMoneyBinding((RelativeLayout) rootView, btnNotNet, rvLuck);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
