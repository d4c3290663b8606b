/*
 * Gives typed access to the btn_not_net TextView and the rv_luck RecyclerView of fragment_love,
 * under a RelativeLayout root. The inflate overloads inflate the layout and pass its top view to
 * bind. bind requires both IDs and throws a NullPointerException naming the first one absent.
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

public final class FragmentLoveBinding implements ViewBinding {
    public final TextView btnNotNet;
    public final RecyclerView rvLuck;
    private final RelativeLayout rootView;

    private FragmentLoveBinding(RelativeLayout rootView, TextView btnNotNet, RecyclerView rvLuck) {
        this.rootView = rootView;
        this.btnNotNet = btnNotNet;
        this.rvLuck = rvLuck;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLoveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLoveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false returns the layout's RelativeLayout instead of the parent; the later addView needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_love, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoveBinding bind(View rootView) {
        // id is set before each lookup so the error names the missing view, for example rv_luck
        // when only btn_not_net is found.
        int id = R.id.btn_not_net;
        TextView btnNotNet = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_not_net);
        if (btnNotNet != null) {
            id = R.id.rv_luck;
            RecyclerView rvLuck = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_luck);
            if (rvLuck != null) {
                // The RelativeLayout cast runs only after both lookups succeed.
                return new FragmentLoveBinding((RelativeLayout) rootView, btnNotNet, rvLuck);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
