/*
 * Binds the item_blessing_lamp_list_1 layout to typed fields. inflate builds the tree and passes
 * its root to bind, which finds five views beneath the root by id in a fixed order. The first
 * lookup that comes back null ends the search, and that id's resource name goes into a
 * NullPointerException. Otherwise the private constructor stores the root and the five views, and
 * getRoot returns that root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemBlessingLampList1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLamp;

    @NonNull
    public final ImageView imgRemen;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final TextView tvName;

    /**
     * The constructor is private, so every instance comes from bind with all five views found and
     * non-null.
     */
    private ItemBlessingLampList1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLamp,
            @NonNull ImageView imgRemen, @NonNull TextView tvApply, @NonNull TextView tvCheck,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgLamp = imgLamp;
        this.imgRemen = imgRemen;
        this.tvApply = tvApply;
        this.tvCheck = tvCheck;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlessingLampList1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlessingLampList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // This inflates with attach set to false, so the layout's own root is returned and parent
        // only supplies its layout params. Passing true for attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.item_blessing_lamp_list_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlessingLampList1Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A break leaves the block with id set to the missing view. For example, if tv_check is
        // absent, id is R.id.tv_check and tv_name is never looked up.
        missingId: {
            id = R.id.img_lamp;
            ImageView imgLamp = ViewBindings.findChildViewById(rootView, id);
            if (imgLamp == null) {
                break missingId;
            }

            id = R.id.img_remen;
            ImageView imgRemen = ViewBindings.findChildViewById(rootView, id);
            if (imgRemen == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tv_check;
            TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException even
            // though all five views were found.
            return new ItemBlessingLampList1Binding((RelativeLayout) rootView, imgLamp, imgRemen, tvApply, tvCheck,
                    tvName);
        }
        // The resource name, not the raw integer id, goes into the message, so the failing view
        // can be located in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
