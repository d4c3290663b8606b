/*
 * Binds the time_selector_listview_item layout, a LinearLayout root with a CheckBox and a
 * TextView, into one object holding final references to both. inflate builds the tree and hands
 * the root to bind. bind looks up the CheckBox first and the TextView second, and throws on the
 * first one it cannot find. The resource ids here are snake_case (cb_check, tv_text), while the
 * fields use camelCase.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class TimeSelectorListviewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbCheck;

    @NonNull
    public final TextView tvText;

    private TimeSelectorListviewItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeSelectorListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeSelectorListviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached, since attaching here would make inflate return parent; the optional
        // addView below attaches the item root itself.
        View root = inflater.inflate(R.layout.time_selector_listview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeSelectorListviewItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If cb_check is absent, the block is left before tv_text is looked up, so the message
        // names cb_check even when both are missing.
        missingId: {
            id = R.id.cb_check;
            CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a LinearLayout; any other type
            // throws ClassCastException.
            return new TimeSelectorListviewItemBinding((LinearLayout) rootView, cbCheck, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
