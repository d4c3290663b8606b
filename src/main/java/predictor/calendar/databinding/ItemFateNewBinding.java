/*
 * Binds the item_fate_new layout to typed fields for four child views; its root LinearLayout also
 * serves as btnToDetails. inflate creates the tree and passes its root to bind, which casts the
 * root first and then requires item_content, item_img, item_sku and item_title beneath it.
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

public final class ItemFateNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnToDetails;

    @NonNull
    public final TextView itemContent;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final TextView itemSku;

    @NonNull
    public final TextView itemTitle;

    private ItemFateNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnToDetails, @NonNull TextView itemContent, @NonNull ImageView itemImg, @NonNull TextView itemSku, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.btnToDetails = btnToDetails;
        this.itemContent = itemContent;
        this.itemImg = itemImg;
        this.itemSku = itemSku;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFateNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFateNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fate_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFateNewBinding bind(@NonNull View rootView) {
        // The root is cast before any child lookup, so a root of another class fails with
        // ClassCastException even when every child exists. The same object later fills both
        // rootView and btnToDetails.
        LinearLayout btnToDetails = (LinearLayout) rootView;
        // id tracks the lookup in progress. If item_sku is missing, item_content and item_img are
        // found first and the message then names item_sku.
        int id = R.id.item_content;
        TextView itemContent = ViewBindings.findChildViewById(rootView, R.id.item_content);
        if (itemContent != null) {
            id = R.id.item_img;
            ImageView itemImg = ViewBindings.findChildViewById(rootView, R.id.item_img);
            if (itemImg != null) {
                id = R.id.item_sku;
                TextView itemSku = ViewBindings.findChildViewById(rootView, R.id.item_sku);
                if (itemSku != null) {
                    id = R.id.item_title;
                    TextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.item_title);
                    if (itemTitle != null) {
                        // Passing btnToDetails twice makes getRoot() and the btnToDetails field
                        // return the same view. Anything set on btnToDetails, such as a click
                        // listener, therefore applies to the entire inflated item.
                        return new ItemFateNewBinding(btnToDetails, btnToDetails, itemContent, itemImg, itemSku, itemTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
