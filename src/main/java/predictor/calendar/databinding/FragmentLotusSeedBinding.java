/*
 * Binds the two required RecyclerViews of fragment_lotus_seed to final fields, with a
 * NestedScrollView as the root. The inflate overloads inflate the layout and hand its top view to
 * bind. bind finds recycler_view and then recycler_view_two, and throws a NullPointerException
 * naming whichever one is missing first.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentLotusSeedBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewTwo;
    /**
     * Returned by getRoot typed as NestedScrollView; bind casts the view it is given to that
     * class, so the layout's top element must be one.
     */
    private final NestedScrollView rootView;

    private FragmentLotusSeedBinding(NestedScrollView rootView, RecyclerView recyclerView, RecyclerView recyclerViewTwo) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.recyclerViewTwo = recyclerViewTwo;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentLotusSeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLotusSeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the NestedScrollView itself instead of parent, which bind needs as
        // its root.
        View root = inflater.inflate(R.layout.fragment_lotus_seed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLotusSeedBinding bind(View rootView) {
        // Both lookups share this id variable; with recycler_view present and recycler_view_two
        // absent, the message names recycler_view_two.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView != null) {
            id = R.id.recycler_view_two;
            RecyclerView recyclerViewTwo = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_two);
            if (recyclerViewTwo != null) {
                return new FragmentLotusSeedBinding((NestedScrollView) rootView, recyclerView, recyclerViewTwo);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
