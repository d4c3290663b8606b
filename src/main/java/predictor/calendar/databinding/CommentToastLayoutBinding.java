/*
 * Binds the one text view of the comment_toast_layout layout under a LinearLayout root. The
 * inflate overloads build the tree and call bind, which confirms txtToast exists before creating
 * the binding.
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

public final class CommentToastLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtToast;

    /**
     * Private, so instances come only from bind after its single lookup has succeeded.
     */
    private CommentToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txtToast) {
        this.rootView = rootView;
        this.txtToast = txtToast;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no attachment and no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, leaving attachment to the step below, so bind gets the layout root.
        View root = inflater.inflate(R.layout.comment_toast_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentToastLayoutBinding bind(@NonNull View rootView) {
        // Looks up the required child view; if missing it breaks out and is reported by its ID.
        int id;
        // A failed txtToast lookup breaks out with id still holding that ID.
        missingId: {
            id = R.id.txtToast;
            TextView txtToast = ViewBindings.findChildViewById(rootView, id);
            if (txtToast == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException for a root of any other type.
            return new CommentToastLayoutBinding((LinearLayout) rootView, txtToast);
        }
        // The exception names the missing view by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
