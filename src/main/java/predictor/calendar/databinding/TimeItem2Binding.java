/*
 * Binds the time_item2 layout, whose root must be a LinearLayout, to typed references for its five
 * TextViews. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * each child by id and builds the binding only when all five are present; otherwise it throws,
 * naming the first id it could not find. Callers then read the views through the public fields and
 * the root through getRoot.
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

public final class TimeItem2Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvClip;

    @NonNull
    public final TextView tvDz;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvLuck;

    @NonNull
    public final TextView tvStartTime;

    private TimeItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvClip, @NonNull TextView tvDz,
            @NonNull TextView tvEndTime, @NonNull TextView tvLuck, @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.tvClip = tvClip;
        this.tvDz = tvDz;
        this.tvEndTime = tvEndTime;
        this.tvLuck = tvLuck;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nowhere, so the caller must place the returned root
        // in a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes attach as false even when attachToParent is true, because inflating with attach
        // true would return parent instead of the layout's own root, and bind needs the latter;
        // parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.time_item2, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeItem2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tvClip;
            TextView tvClip = ViewBindings.findChildViewById(rootView, id);
            if (tvClip == null) {
                break missingId;
            }

            id = R.id.tvDz;
            TextView tvDz = ViewBindings.findChildViewById(rootView, id);
            if (tvDz == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvLuck;
            TextView tvLuck = ViewBindings.findChildViewById(rootView, id);
            if (tvLuck == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            return new TimeItem2Binding((LinearLayout) rootView, tvClip, tvDz, tvEndTime, tvLuck, tvStartTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
