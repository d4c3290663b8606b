/*
 * Binds the lamp_item_item_view layout: a FrameLayout root with two ImageViews, an inner
 * FrameLayout and a TextView. inflate builds the tree from R.layout.lamp_item_item_view and defers
 * to bind. bind resolves the four views by id and refuses to build a binding if any of them is
 * absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LampItemItemViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Unlike the other fields, this name is the resource id R.id.isHot exactly as written rather
     * than a camel-cased snake_case id.
     */
    @NonNull
    public final ImageView isHot;

    @NonNull
    public final FrameLayout lampListItemBlank;

    @NonNull
    public final ImageView lampListItemImg;

    @NonNull
    public final TextView lampListItemText;

    private LampItemItemViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView isHot,
            @NonNull FrameLayout lampListItemBlank, @NonNull ImageView lampListItemImg,
            @NonNull TextView lampListItemText) {
        this.rootView = rootView;
        this.isHot = isHot;
        this.lampListItemBlank = lampListItemBlank;
        this.lampListItemImg = lampListItemImg;
        this.lampListItemText = lampListItemText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LampItemItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LampItemItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.lamp_item_item_view, parent, false);
        // Needs a non-null parent when attachToParent is true; the inflate call itself never
        // attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LampItemItemViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any null lookup breaks here to the throw; the four lookups run in order, so later ids
        // are not searched after a failure.
        missingId: {
            // id is reassigned before each lookup so the exception names the one that failed, e.g.
            // R.id.lamp_list_item_img if the first two are found but that one is not.
            id = R.id.isHot;
            ImageView isHot = ViewBindings.findChildViewById(rootView, id);
            if (isHot == null) {
                break missingId;
            }

            id = R.id.lamp_list_item_blank;
            FrameLayout lampListItemBlank = ViewBindings.findChildViewById(rootView, id);
            if (lampListItemBlank == null) {
                break missingId;
            }

            id = R.id.lamp_list_item_img;
            ImageView lampListItemImg = ViewBindings.findChildViewById(rootView, id);
            if (lampListItemImg == null) {
                break missingId;
            }

            id = R.id.lamp_list_item_text;
            TextView lampListItemText = ViewBindings.findChildViewById(rootView, id);
            if (lampListItemText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new LampItemItemViewBinding((FrameLayout) rootView, isHot, lampListItemBlank, lampListItemImg,
                    lampListItemText);
        }
        // The message carries the resource name of the failed id rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
