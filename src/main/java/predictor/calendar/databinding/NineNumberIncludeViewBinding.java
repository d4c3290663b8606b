/*
 * Gives typed access to the nine_number_include_view layout: a LinearLayout root, an inner
 * LinearLayout and a ScrollView. inflate creates the views and calls bind, which finds llMain and
 * then scroll by id. bind builds the binding only if both are found and otherwise throws with the
 * missing id's name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class NineNumberIncludeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final ScrollView scroll;

    private NineNumberIncludeViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llMain, @NonNull ScrollView scroll) {
        this.rootView = rootView;
        this.llMain = llMain;
        this.scroll = scroll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NineNumberIncludeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NineNumberIncludeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nine_number_include_view, parent, false);
        // parent must be non-null when attachToParent is true; the one-argument inflate passes
        // false, so it never reaches this addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NineNumberIncludeViewBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out to the throw below instead of returning.
        // The label and the String local of the same name live in separate namespaces, so they do
        // not clash.
        missingId: {
            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            return new NineNumberIncludeViewBinding((LinearLayout) rootView, llMain, scroll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
