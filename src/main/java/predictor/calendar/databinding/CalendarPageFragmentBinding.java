/*
 * Binds the calendar_page_fragment layout, whose root view is itself a RecyclerView, so bind does
 * no child lookup: it checks the view for null, casts it, and stores it as both the root and
 * recycleView.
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

public final class CalendarPageFragmentBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recycleView;

    private CalendarPageFragmentBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_page_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarPageFragmentBinding bind(@NonNull View rootView) {
        // Explicit check because the @NonNull annotation alone does not stop a null argument at
        // run time; the message is only "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root is the RecyclerView, so the cast throws ClassCastException for any other
        // view type, and recycleView is the same object that getRoot returns.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new CalendarPageFragmentBinding((RecyclerView) rootView, recyclerView);
    }
}
