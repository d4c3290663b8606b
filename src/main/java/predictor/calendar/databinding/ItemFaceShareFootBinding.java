/*
 * Holds typed references into the item_face_share_foot layout. inflate creates the tree from that
 * layout and passes the root to bind, which requires an ad_container_1 FrameLayout and an ll_share
 * LinearLayout beneath it and wraps both together with the root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemFaceShareFootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adContainer1;

    @NonNull
    public final LinearLayout llShare;

    private ItemFaceShareFootBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer1, @NonNull LinearLayout llShare) {
        this.rootView = rootView;
        this.adContainer1 = adContainer1;
        this.llShare = llShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFaceShareFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaceShareFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and addView is called afterwards instead. This keeps
        // the returned view the layout's own root rather than parent, so bind searches the right
        // tree.
        View root = inflater.inflate(R.layout.item_face_share_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaceShareFootBinding bind(@NonNull View rootView) {
        int id = R.id.ad_container_1;
        FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, R.id.ad_container_1);
        if (adContainer1 != null) {
            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, R.id.ll_share);
            if (llShare != null) {
                // The cast needs the layout's root to be a LinearLayout. Any other root type fails
                // here with ClassCastException, after both children were already found.
                return new ItemFaceShareFootBinding((LinearLayout) rootView, adContainer1, llShare);
            }
        }
        // Reached only when a lookup returned null. id still holds that lookup's id, so the
        // message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
