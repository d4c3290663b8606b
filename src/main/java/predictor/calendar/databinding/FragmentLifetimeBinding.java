/*
 * Gives typed access to the two required views of fragment_lifetime, a TextView and a
 * RecyclerView, under a RelativeLayout root. Both inflate overloads inflate the layout and pass
 * its top view to bind. bind checks btn_not_net before rv_lifetime and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class FragmentLifetimeBinding implements ViewBinding {
    public final TextView btnNotNet;
    public final RecyclerView rvLifetime;
    private final RelativeLayout rootView;

    private FragmentLifetimeBinding(RelativeLayout rootView, TextView btnNotNet, RecyclerView rvLifetime) {
        this.rootView = rootView;
        this.btnNotNet = btnNotNet;
        this.rvLifetime = rvLifetime;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLifetimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLifetimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the layout's own RelativeLayout instead of the
        // parent; attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_lifetime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLifetimeBinding bind(View rootView) {
        // id tracks the lookup in progress: if btn_not_net is found but rv_lifetime is not, id
        // ends as R.id.rv_lifetime and that name goes into the message.
        int id = R.id.btn_not_net;
        TextView btnNotNet = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_not_net);
        if (btnNotNet != null) {
            id = R.id.rv_lifetime;
            RecyclerView rvLifetime = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_lifetime);
            if (rvLifetime != null) {
                // rootView must be a RelativeLayout, or this cast throws ClassCastException.
                return new FragmentLifetimeBinding((RelativeLayout) rootView, btnNotNet, rvLifetime);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
