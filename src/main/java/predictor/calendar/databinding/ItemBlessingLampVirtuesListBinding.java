/*
 * Binds the item_blessing_lamp_virtues_list layout to typed fields for a CircleImageView, an
 * ImageView, a LinearLayout and four TextViews under a RelativeLayout root. inflate builds the
 * tree and hands it to bind, which looks up the seven views by id in a fixed order. bind throws a
 * NullPointerException naming the first id that has no view. When all are found, the private
 * constructor keeps the root and views in final fields, and getRoot returns the root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public final class ItemBlessingLampVirtuesListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView imgHead;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTop;

    @NonNull
    public final TextView tvVotive;

    /**
     * The constructor is private and bind calls it only after all seven lookups returned non-null,
     * so every public field can be used without null checks.
     */
    private ItemBlessingLampVirtuesListBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imgHead,
            @NonNull ImageView imgTop, @NonNull LinearLayout llContent, @NonNull TextView tvName,
            @NonNull TextView tvTips, @NonNull TextView tvTop, @NonNull TextView tvVotive) {
        this.rootView = rootView;
        this.imgHead = imgHead;
        this.imgTop = imgTop;
        this.llContent = llContent;
        this.tvName = tvName;
        this.tvTips = tvTips;
        this.tvTop = tvTop;
        this.tvVotive = tvVotive;
    }

    /**
     * Returns the RelativeLayout that bind cast and stored, so callers get the concrete type
     * directly.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlessingLampVirtuesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlessingLampVirtuesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the inflater returns the layout's root, and a non-null parent
        // contributes only layout params. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_blessing_lamp_virtues_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlessingLampVirtuesListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out here with id naming it, and the lookups after it never run.
        // For example, if tv_tips is missing, the message names tv_tips, and tv_top and tv_votive
        // go unchecked.
        missingId: {
            id = R.id.img_head;
            // The generic lookup casts its result to CircleImageView on assignment. A view with
            // this id of another class throws ClassCastException rather than being reported as
            // missing.
            CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.img_top;
            ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            id = R.id.tv_votive;
            TextView tvVotive = ViewBindings.findChildViewById(rootView, id);
            if (tvVotive == null) {
                break missingId;
            }

            // Reached only with all seven views found. The root must still be a RelativeLayout, or
            // the cast throws.
            return new ItemBlessingLampVirtuesListBinding((RelativeLayout) rootView, imgHead, imgTop, llContent,
                    tvName, tvTips, tvTop, tvVotive);
        }
        // The id's resource name, not the integer, goes into the message so the missing view is
        // easy to find in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
