/*
 * Gives typed access to the views of the city_item layout through final fields, so callers skip
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind, and bind can
 * also wrap a view tree that was inflated elsewhere. bind resolves every child by ID once, before
 * the constructor runs, so a binding never exists with a missing view. The root RelativeLayout is
 * also exposed as rlItem.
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

public final class CityItemBinding implements ViewBinding {
    /**
     * The same object as rlItem, because bind casts the root for both fields.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView Icon;

    @NonNull
    public final ImageView clickRemove;

    @NonNull
    public final ImageView dragHandle;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final RelativeLayout rlRight;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvDefault;

    /**
     * Private, so instances come only from inside this class; here that is bind, after every
     * lookup has succeeded.
     */
    private CityItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Icon,
            @NonNull ImageView clickRemove, @NonNull ImageView dragHandle,
            @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlRight,
            @NonNull TextView text, @NonNull TextView tvDefault) {
        this.rootView = rootView;
        this.Icon = Icon;
        this.clickRemove = clickRemove;
        this.dragHandle = dragHandle;
        this.rlItem = rlItem;
        this.rlRight = rlRight;
        this.text = text;
        this.tvDefault = tvDefault;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Meets the ViewBinding contract with a narrowed RelativeLayout return type, so callers
        // need no cast.
        return rootView;
    }

    @NonNull
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached. Passing the parent still lets the inflater build layout params
        // from it, and attaching is done as a separate step so that bind always receives the
        // layout's own root.
        View root = inflater.inflate(R.layout.city_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since a null parent
            // throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CityItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one breaks out and is reported by its ID.
        int id;
        // id is reassigned before every lookup, so after a break it holds the ID that failed. For
        // example, if text is absent, the Icon, click_remove, drag_handle and rlRight lookups
        // succeed, then the break leaves id at the text ID and those found views are discarded.
        missingId: {
            id = R.id.Icon;
            ImageView Icon = ViewBindings.findChildViewById(rootView, id);
            if (Icon == null) {
                break missingId;
            }

            id = R.id.click_remove;
            ImageView clickRemove = ViewBindings.findChildViewById(rootView, id);
            if (clickRemove == null) {
                break missingId;
            }

            id = R.id.drag_handle;
            ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            // The root itself serves as rlItem, so no lookup is needed. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout rlItem = (RelativeLayout) rootView;

            id = R.id.rlRight;
            RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
            if (rlRight == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tvDefault;
            TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            return new CityItemBinding((RelativeLayout) rootView, Icon, clickRemove, dragHandle,
                    rlItem, rlRight, text, tvDefault);
        }
        // getResourceName gives the package:type/entry form, which names the exact ID in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported, even if later ones are missing
        // too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
