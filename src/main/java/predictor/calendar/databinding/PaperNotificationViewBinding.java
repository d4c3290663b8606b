/*
 * Binds paper_notification_view, a LinearLayout root with a single ImageView, imgPaper. inflate
 * produces the tree and calls bind. bind returns a binding when imgPaper is found and otherwise
 * throws a NullPointerException naming it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PaperNotificationViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgPaper;

    private PaperNotificationViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgPaper) {
        this.rootView = rootView;
        this.imgPaper = imgPaper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaperNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is never
        // attached; the caller adds it wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaperNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.paper_notification_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaperNotificationViewBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the labeled block still decides the path: a break here goes
        // straight to the throw with id equal to R.id.imgPaper.
        missingId: {
            id = R.id.imgPaper;
            ImageView imgPaper = ViewBindings.findChildViewById(rootView, id);
            if (imgPaper == null) {
                break missingId;
            }

            return new PaperNotificationViewBinding((LinearLayout) rootView, imgPaper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
