/*
 * Binds the push_notification layout, whose RelativeLayout root holds a text view content and an
 * image view icon. Both inflate overloads funnel into bind, which finds the two children by ID in
 * a fixed order and wraps them with the root; the first child not found ends the search and is
 * named in a NullPointerException.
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

public final class PushNotificationBinding implements ViewBinding {
    /**
     * bind casts the given view to RelativeLayout, so passing a root of another class fails with
     * ClassCastException before any binding is built.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView icon;

    private PushNotificationBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
            @NonNull ImageView icon) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PushNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.push_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PushNotificationBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                // Reaching this break means content was found, so the message names icon.
                break missingId;
            }

            return new PushNotificationBinding((RelativeLayout) rootView, content, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
