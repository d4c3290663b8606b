/*
 * Binds the item_kay_yun_card_my_foot layout, a RelativeLayout root with one notification text
 * view, to typed fields. inflate creates the tree and optionally attaches it to a parent, then
 * bind looks up the text view and builds the binding, or throws naming the missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemKayYunCardMyFootBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvNotification;

    private ItemKayYunCardMyFootBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvNotification) {
        this.rootView = rootView;
        this.tvNotification = tvNotification;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKayYunCardMyFootBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKayYunCardMyFootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here means the parent only provides layout params; attaching is done below by hand
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_kay_yun_card_my_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKayYunCardMyFootBinding bind(@NonNull View rootView) {
        int id;
        // There is one lookup, so a break here always reports tv_notification as the missing id.
        missingId: {
            id = R.id.tv_notification;
            TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvNotification == null) {
                break missingId;
            }
            // The cast requires the layout root to be a RelativeLayout; any other type throws
            // ClassCastException.
            return new ItemKayYunCardMyFootBinding((RelativeLayout) rootView, tvNotification);
        }
        // Converts the numeric id to its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
