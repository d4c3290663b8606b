/*
 * Binds the activity_ac_peng_zu layout, a LinearLayout root with one ImageView and two TextView
 * children, to typed fields. Both inflate methods inflate the layout and hand the result to bind.
 * bind finds the three children by id in order and throws a NullPointerException naming the first
 * one that is missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcPengZuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvTitle;

    private ActivityAcPengZuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull TextView tvExplain, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.tvExplain = tvExplain;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAcPengZuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAcPengZuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation, so the root returned is the layout's own view.
        // Attachment is done separately and requires a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.activity_ac_peng_zu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAcPengZuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The order img_back, tv_explain, tv_title decides which id is reported when more than
            // one is missing.
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires the top view to be a LinearLayout; otherwise a ClassCastException is thrown
            // even though all three children were found.
            return new ActivityAcPengZuBinding((LinearLayout) rootView, imgBack, tvExplain, tvTitle);
        }
        // Only reached after a break; the message shows the id's package:type/entry name, not its
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
