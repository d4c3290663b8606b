/*
 * Wraps the item_blessing_lamp_list_foot layout, whose RelativeLayout root is the only view it
 * exposes. inflate builds the tree and passes the root to bind, which checks it for null, casts
 * it, and stores it for getRoot, with no child lookups.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class ItemBlessingLampListFootBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only bind creates instances, always with a root that is non-null and already cast.
     */
    private ItemBlessingLampListFootBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlessingLampListFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlessingLampListFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false, so the layout's root is returned, and a true attachToParent needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.item_blessing_lamp_list_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlessingLampListFootBinding bind(@NonNull View rootView) {
        // The @NonNull annotation does not stop a null at runtime. This check fails fast with the
        // message "rootView" instead of failing later inside the cast's caller.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout throws ClassCastException here.
        return new ItemBlessingLampListFootBinding((RelativeLayout) rootView);
    }
}
