/*
 * Gives typed access to the two ImageView children of refresh_view_layout, refresh_img and
 * refresh_text, found under a RelativeLayout root. bind checks them in that order and throws a
 * NullPointerException naming the first one that is absent. Only when both exist does it build the
 * binding.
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

public final class RefreshViewLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView refreshImg;

    /**
     * An ImageView despite its name. bind looks up refresh_text with that type, so the layout must
     * hold an image view under that id.
     */
    @NonNull
    public final ImageView refreshText;

    private RefreshViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView refreshImg,
        @NonNull ImageView refreshText) {
        this.rootView = rootView;
        this.refreshImg = refreshImg;
        this.refreshText = refreshText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.refresh_view_layout, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.refresh_img;
            ImageView refreshImg = ViewBindings.findChildViewById(rootView, id);
            if (refreshImg == null) {
                break missingId;
            }

            id = R.id.refresh_text;
            ImageView refreshText = ViewBindings.findChildViewById(rootView, id);
            if (refreshText == null) {
                break missingId;
            }

            // The view passed to bind must be a RelativeLayout, or this cast throws
            // ClassCastException after both lookups have succeeded.
            return new RefreshViewLayoutBinding((RelativeLayout) rootView, refreshImg, refreshText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
