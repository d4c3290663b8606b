/*
 * Binds paper_notification_hide_view: a LinearLayout root with two ImageViews, imgPaper_0 and
 * imgPaper_1, and three RelativeLayouts, rl_0 to rl_2. Field names drop the underscores of the
 * ids, so imgPaper_0 is read through imgPaper0. inflate builds the tree and calls bind, which
 * resolves the five ids in order and constructs the binding once all are present. Otherwise bind
 * throws with the resource name of the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PaperNotificationHideViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgPaper0;

    @NonNull
    public final ImageView imgPaper1;

    @NonNull
    public final RelativeLayout rl0;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RelativeLayout rl2;

    private PaperNotificationHideViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgPaper0, @NonNull ImageView imgPaper1, @NonNull RelativeLayout rl0,
            @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2) {
        this.rootView = rootView;
        this.imgPaper0 = imgPaper0;
        this.imgPaper1 = imgPaper1;
        this.rl0 = rl0;
        this.rl1 = rl1;
        this.rl2 = rl2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaperNotificationHideViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaperNotificationHideViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so the view is added
        // exactly once, by addView.
        View root = inflater.inflate(R.layout.paper_notification_hide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaperNotificationHideViewBinding bind(@NonNull View rootView) {
        int id;
        // Checks run imgPaper_0, imgPaper_1, rl_0, rl_1, rl_2. A layout lacking both imgPaper_1
        // and rl_2 is reported as missing imgPaper_1 only.
        missingId: {
            id = R.id.imgPaper_0;
            ImageView imgPaper0 = ViewBindings.findChildViewById(rootView, id);
            if (imgPaper0 == null) {
                break missingId;
            }

            id = R.id.imgPaper_1;
            ImageView imgPaper1 = ViewBindings.findChildViewById(rootView, id);
            if (imgPaper1 == null) {
                break missingId;
            }

            id = R.id.rl_0;
            RelativeLayout rl0 = ViewBindings.findChildViewById(rootView, id);
            if (rl0 == null) {
                break missingId;
            }

            id = R.id.rl_1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rl_2;
            RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
            if (rl2 == null) {
                break missingId;
            }

            return new PaperNotificationHideViewBinding((LinearLayout) rootView, imgPaper0,
                    imgPaper1, rl0, rl1, rl2);
        }
        // The message carries the id's resource name rather than its integer value; for example,
        // it ends in id/rl_1 when rl_1 is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
