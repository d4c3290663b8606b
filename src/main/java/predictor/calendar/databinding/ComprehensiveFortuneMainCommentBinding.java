/*
 * Binds the comprehensive_fortune_main_comment layout into final fields: three text views and a
 * ShapeView from the com.hjq.shape library, under a LinearLayout root. The inflate overloads
 * produce the view tree and delegate to bind, which resolves all four children in order before
 * constructing the binding. The root has no field of its own besides the one behind getRoot.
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

import com.hjq.shape.view.ShapeView;

import predictor.calendar.R;

public final class ComprehensiveFortuneMainCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ShapeView viewLine;

    /**
     * Private, so the four views reach it only through bind, after each lookup has been checked.
     */
    private ComprehensiveFortuneMainCommentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCity, @NonNull TextView tvComment, @NonNull TextView tvName,
            @NonNull ShapeView viewLine) {
        this.rootView = rootView;
        this.tvCity = tvCity;
        this.tvComment = tvComment;
        this.tvName = tvName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComprehensiveFortuneMainCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is unattached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComprehensiveFortuneMainCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that attaching stays a separate step and bind sees the layout root.
        View root = inflater.inflate(R.layout.comprehensive_fortune_main_comment, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComprehensiveFortuneMainCommentBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one breaks out and is reported by its ID.
        int id;
        // Children are checked as tv_city, tv_comment, tv_name, view_line. For example, if only
        // view_line is absent, the three text views are found and discarded, and view_line's ID is
        // reported.
        missingId: {
            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_line;
            // The generic lookup result is cast to ShapeView on assignment. A view with this ID
            // but a different class throws ClassCastException rather than reaching the missing-ID
            // path.
            ShapeView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ComprehensiveFortuneMainCommentBinding((LinearLayout) rootView, tvCity,
                    tvComment, tvName, viewLine);
        }
        // The message uses the full resource name of the first ID not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
