/*
 * Gives typed access to the four children of the refresh_top_item layout. inflate builds the tree,
 * bind looks up head_arrowImageView, head_progressBar, refresh_hint and refresh_time in that
 * order, and the private constructor stores them. A missing id stops bind at the first gap with a
 * NullPointerException naming it, so an instance always has all four fields set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class RefreshTopItemBinding implements ViewBinding {
    /**
     * Outer LinearLayout of the inflated item. bind casts the passed root to this type, so a
     * layout with a different root class fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headArrowImageView;

    @NonNull
    public final ProgressBar headProgressBar;

    @NonNull
    public final TextView refreshHint;

    @NonNull
    public final TextView refreshTime;

    private RefreshTopItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView headArrowImageView,
        @NonNull ProgressBar headProgressBar, @NonNull TextView refreshHint, @NonNull TextView refreshTime) {
        this.rootView = rootView;
        this.headArrowImageView = headArrowImageView;
        this.headProgressBar = headProgressBar;
        this.refreshHint = refreshHint;
        this.refreshTime = refreshTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Parent is passed only to build the root's layout params. Attaching is left to the next
        // line so that inflate returns the item view bind expects, and parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.refresh_top_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshTopItemBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks to the throw below, with id still holding the id that was
        // not found. For example, without refresh_time the first three lookups succeed and the
        // message names refresh_time.
        missingId: {
            id = R.id.head_arrowImageView;
            ImageView headArrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (headArrowImageView == null) {
                break missingId;
            }

            id = R.id.head_progressBar;
            ProgressBar headProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (headProgressBar == null) {
                break missingId;
            }

            id = R.id.refresh_hint;
            TextView refreshHint = ViewBindings.findChildViewById(rootView, id);
            if (refreshHint == null) {
                break missingId;
            }

            id = R.id.refresh_time;
            TextView refreshTime = ViewBindings.findChildViewById(rootView, id);
            if (refreshTime == null) {
                break missingId;
            }

            return new RefreshTopItemBinding((LinearLayout) rootView, headArrowImageView, headProgressBar,
                refreshHint, refreshTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
