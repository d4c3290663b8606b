/*
 * Wraps the new_function_describe layout, a LinearLayout root holding two TextViews, so callers
 * get typed fields instead of repeated lookups. Either inflate overload creates the views and
 * hands the root to bind. bind finds each child by id in a fixed order and builds the instance
 * only when both are present; otherwise it throws a NullPointerException naming the first id not
 * found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 新功能描述
 */
public final class NewFunctionDescribeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNewContent;

    @NonNull
    public final TextView tvOk;

    private NewFunctionDescribeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvNewContent, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.tvNewContent = tvNewContent;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewFunctionDescribeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root takes no layout parameters from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewFunctionDescribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_function_describe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewFunctionDescribeBinding bind(@NonNull View rootView) {
        int id;
        // tvNewContent is checked before tvOk, so when both are absent the error names
        // tvNewContent.
        missingId: {
            id = R.id.tvNewContent;
            TextView tvNewContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNewContent == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; if rootView is not a LinearLayout, the cast
            // throws ClassCastException.
            return new NewFunctionDescribeBinding((LinearLayout) rootView, tvNewContent, tvOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
