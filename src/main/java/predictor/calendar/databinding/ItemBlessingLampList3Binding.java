/*
 * Binds the item_blessing_lamp_list_3 layout to typed fields for three lamp images and three remen
 * images under a RelativeLayout root. Control runs from inflate, which builds the tree, to bind,
 * which finds the six views by id one after another. bind throws a NullPointerException carrying
 * the resource name of the first id it cannot find. When all six are present, the private
 * constructor stores them with the root in final fields, and getRoot exposes that root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemBlessingLampList3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLamp1;

    @NonNull
    public final ImageView imgLamp2;

    @NonNull
    public final ImageView imgLamp3;

    @NonNull
    public final ImageView imgRemen1;

    @NonNull
    public final ImageView imgRemen2;

    @NonNull
    public final ImageView imgRemen3;

    /**
     * The constructor is private, and bind calls it only when every view was found, so all six
     * public fields are non-null for the binding's whole life.
     */
    private ItemBlessingLampList3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLamp1,
            @NonNull ImageView imgLamp2, @NonNull ImageView imgLamp3, @NonNull ImageView imgRemen1,
            @NonNull ImageView imgRemen2, @NonNull ImageView imgRemen3) {
        this.rootView = rootView;
        this.imgLamp1 = imgLamp1;
        this.imgLamp2 = imgLamp2;
        this.imgLamp3 = imgLamp3;
        this.imgRemen1 = imgRemen1;
        this.imgRemen2 = imgRemen2;
        this.imgRemen3 = imgRemen3;
    }

    /**
     * Returns the same RelativeLayout that bind received, typed narrowly so callers can use it
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlessingLampList3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlessingLampList3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false, so the inflater returns the layout's root, and a non-null parent
        // only lends its layout params. When attachToParent is true, addView runs on parent, which
        // must then be non-null.
        View root = inflater.inflate(R.layout.item_blessing_lamp_list_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlessingLampList3Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Breaking out of this block jumps past the return to the throw. id then holds whichever
        // lookup failed. For example, if img_lamp_1 and img_lamp_2 exist but img_lamp_3 does not,
        // the error names img_lamp_3 and none of the remen ids are checked.
        missingId: {
            id = R.id.img_lamp_1;
            // findChildViewById looks beneath the root only, never at the root view itself, and
            // yields null for an absent id.
            ImageView imgLamp1 = ViewBindings.findChildViewById(rootView, id);
            if (imgLamp1 == null) {
                break missingId;
            }

            id = R.id.img_lamp_2;
            ImageView imgLamp2 = ViewBindings.findChildViewById(rootView, id);
            if (imgLamp2 == null) {
                break missingId;
            }

            id = R.id.img_lamp_3;
            ImageView imgLamp3 = ViewBindings.findChildViewById(rootView, id);
            if (imgLamp3 == null) {
                break missingId;
            }

            id = R.id.img_remen_1;
            ImageView imgRemen1 = ViewBindings.findChildViewById(rootView, id);
            if (imgRemen1 == null) {
                break missingId;
            }

            id = R.id.img_remen_2;
            ImageView imgRemen2 = ViewBindings.findChildViewById(rootView, id);
            if (imgRemen2 == null) {
                break missingId;
            }

            id = R.id.img_remen_3;
            ImageView imgRemen3 = ViewBindings.findChildViewById(rootView, id);
            if (imgRemen3 == null) {
                break missingId;
            }

            // All six lookups succeeded here. The cast throws ClassCastException if the layout's
            // root is some other view type.
            return new ItemBlessingLampList3Binding((RelativeLayout) rootView, imgLamp1, imgLamp2, imgLamp3, imgRemen1,
                    imgRemen2, imgRemen3);
        }
        // The numeric id is turned into its resource name so the message shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
