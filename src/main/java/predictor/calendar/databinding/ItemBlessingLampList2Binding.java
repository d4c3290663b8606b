/*
 * Binds the item_blessing_lamp_list_2 layout, a RelativeLayout holding two lamp images and two
 * remen images, to typed fields. inflate builds the tree and calls bind, which looks up the four
 * views by id in order. It stops at the first one absent and throws a NullPointerException naming
 * that id. Otherwise it casts the root and passes everything to the private constructor, whose
 * final fields getRoot and callers then read.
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

public final class ItemBlessingLampList2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLamp1;

    @NonNull
    public final ImageView imgLamp2;

    @NonNull
    public final ImageView imgRemen1;

    @NonNull
    public final ImageView imgRemen2;

    /**
     * Only bind calls this constructor, and only with four non-null views, so none of the public
     * fields is ever null.
     */
    private ItemBlessingLampList2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLamp1,
            @NonNull ImageView imgLamp2, @NonNull ImageView imgRemen1, @NonNull ImageView imgRemen2) {
        this.rootView = rootView;
        this.imgLamp1 = imgLamp1;
        this.imgLamp2 = imgLamp2;
        this.imgRemen1 = imgRemen1;
        this.imgRemen2 = imgRemen2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlessingLampList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlessingLampList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done by hand below so the
        // layout's root, not the parent, is what gets bound, and a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_blessing_lamp_list_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlessingLampList2Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out here with id still holding its value. For example, if both
        // lamp images exist but img_remen_1 does not, the message names img_remen_1 and
        // img_remen_2 is never searched.
        missingId: {
            id = R.id.img_lamp_1;
            ImageView imgLamp1 = ViewBindings.findChildViewById(rootView, id);
            if (imgLamp1 == null) {
                break missingId;
            }

            id = R.id.img_lamp_2;
            ImageView imgLamp2 = ViewBindings.findChildViewById(rootView, id);
            if (imgLamp2 == null) {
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

            // This is reached only after all four lookups succeed. The cast fails with
            // ClassCastException if the layout's root is not a RelativeLayout.
            return new ItemBlessingLampList2Binding((RelativeLayout) rootView, imgLamp1, imgLamp2, imgRemen1,
                    imgRemen2);
        }
        // getResourceName gives a "package:type/entry" string for the id left by the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
