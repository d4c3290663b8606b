/*
 * Binds the lamp_fragment_item layout, whose root is a NestedScrollView holding two RecyclerViews
 * that are looked up by id. inflate builds the tree from R.layout.lamp_fragment_item and calls
 * bind, which checks each id and throws NullPointerException if one is missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LampFragmentItemBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView lampGridThree;

    @NonNull
    public final RecyclerView lampGridTwo;

    /**
     * Same object as rootView: bind fills it with the root itself rather than with a lookup.
     */
    @NonNull
    public final NestedScrollView scrollview;

    private LampFragmentItemBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView lampGridThree,
            @NonNull RecyclerView lampGridTwo, @NonNull NestedScrollView scrollview) {
        this.rootView = rootView;
        this.lampGridThree = lampGridThree;
        this.lampGridTwo = lampGridTwo;
        this.scrollview = scrollview;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LampFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LampFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false; when attachToParent is true the addView below attaches the
        // root and needs a non-null parent.
        View root = inflater.inflate(R.layout.lamp_fragment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LampFragmentItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only the two RecyclerView ids can break out of this block; the scrollview field cannot
        // fail a lookup because it is never searched for.
        missingId: {
            id = R.id.lamp_grid_three;
            RecyclerView lampGridThree = ViewBindings.findChildViewById(rootView, id);
            if (lampGridThree == null) {
                break missingId;
            }

            id = R.id.lamp_grid_two;
            RecyclerView lampGridTwo = ViewBindings.findChildViewById(rootView, id);
            if (lampGridTwo == null) {
                break missingId;
            }

            // Reuses the root, so scrollview and getRoot() return the same NestedScrollView; a
            // root of another class fails this cast with ClassCastException.
            NestedScrollView scrollview = (NestedScrollView) rootView;

            return new LampFragmentItemBinding((NestedScrollView) rootView, lampGridThree, lampGridTwo, scrollview);
        }
        // Reached only after a break, with id holding the RecyclerView id whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
