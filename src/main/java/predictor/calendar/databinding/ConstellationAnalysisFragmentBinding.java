/*
 * Wraps a layout whose root view is itself a RecyclerView, so the root is the only view the
 * binding holds. The inflate overloads inflate constellation_analysis_fragment and pass the result
 * to bind, which casts the root instead of searching for children.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class ConstellationAnalysisFragmentBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both arguments are the same object, as bind passes the root for each.
     */
    private ConstellationAnalysisFragmentBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstellationAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the list is unattached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstellationAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches below if asked, so bind always gets the RecyclerView
        // root.
        View root = inflater.inflate(R.layout.constellation_analysis_fragment, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstellationAnalysisFragmentBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass through both casts unchanged and be stored,
        // because casting null never throws. Other bindings fail on a null root at their first
        // child lookup instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the list, so recyclerView and getRoot return one object. A
        // non-RecyclerView root throws ClassCastException here.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new ConstellationAnalysisFragmentBinding((RecyclerView) rootView, recyclerView);
    }
}
