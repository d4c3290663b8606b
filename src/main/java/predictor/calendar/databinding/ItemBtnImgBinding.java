/*
 * Binds the item_btn_img layout, a LinearLayout root holding an image and a text view, to typed
 * fields. inflate builds the tree and calls bind, which uses the root as btnToDetails and looks up
 * the other two views by id. The first id that cannot be found is thrown as a NullPointerException
 * with its resource name. The private constructor stores the results, and getRoot returns the
 * root.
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

public final class ItemBtnImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnToDetails;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final TextView nameItem;

    /**
     * Only bind calls this, passing the same LinearLayout as rootView and btnToDetails, so changes
     * made through either field affect one view.
     */
    private ItemBtnImgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnToDetails,
            @NonNull ImageView imgTop, @NonNull TextView nameItem) {
        this.rootView = rootView;
        this.btnToDetails = btnToDetails;
        this.imgTop = imgTop;
        this.nameItem = nameItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBtnImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBtnImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false, so the returned view is the layout's root, and attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_btn_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBtnImgBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before a missing img_top or name_item could be reported.
        missingId: {
            // The root view itself serves as btnToDetails.
            LinearLayout btnToDetails = (LinearLayout) rootView;

            id = R.id.img_top;
            // findChildViewById searches below the root, which is why btnToDetails, the root
            // itself, is taken directly instead of looked up.
            ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.name_item;
            TextView nameItem = ViewBindings.findChildViewById(rootView, id);
            if (nameItem == null) {
                break missingId;
            }

            // btnToDetails fills both the root and the button parameter. For example, a click
            // listener set on btnToDetails covers the whole item.
            return new ItemBtnImgBinding(btnToDetails, btnToDetails, imgTop, nameItem);
        }
        // id holds whichever of img_top or name_item failed, converted to its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
