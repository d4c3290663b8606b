/*
 * Binds the views of the item_kai_yun_card_list layout to typed fields, so callers need no
 * repeated findViewById calls. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up the card image and the click view by id and returns a binding, or throws if either
 * is absent. Each instance holds the root and both children in final fields set once by the
 * private constructor.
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

public final class ItemKaiYunCardListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCard;

    @NonNull
    public final View viewClick;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * view for null.
     */
    private ItemKaiYunCardListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCard,
            @NonNull View viewClick) {
        this.rootView = rootView;
        this.imgCard = imgCard;
        this.viewClick = viewClick;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKaiYunCardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKaiYunCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply only layout params; the attach below is done by
        // hand, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_kai_yun_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKaiYunCardListBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the last lookup, so after a break it names the first missing
        // view: for example view_click when img_card is found but view_click is not.
        missingId: {
            id = R.id.img_card;
            ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
            if (imgCard == null) {
                break missingId;
            }
            id = R.id.view_click;
            View viewClick = ViewBindings.findChildViewById(rootView, id);
            if (viewClick == null) {
                break missingId;
            }
            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ItemKaiYunCardListBinding((RelativeLayout) rootView, imgCard, viewClick);
        }
        // Reached only by a break; the numeric id is turned into its resource name so the error
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
