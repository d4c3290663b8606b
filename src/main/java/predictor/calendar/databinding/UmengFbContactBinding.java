/*
 * Binds the contact layout, a RelativeLayout root with a collapse ImageView and a title subtree
 * that is itself wrapped by the reply-item text binding. bind finds both children by id in order
 * and reports the first missing one. It then passes the title subtree to that nested binding's
 * bind before building this one.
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

public final class UmengFbContactBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView umengFbActionCollapse;

    /**
     * A nested binding rather than a view, built from the child found under the title id.
     */
    @NonNull
    public final UmengFbReplyItemTextBinding umengFbContactTitle;

    private UmengFbContactBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView umengFbActionCollapse,
            @NonNull UmengFbReplyItemTextBinding umengFbContactTitle) {
        this.rootView = rootView;
        this.umengFbActionCollapse = umengFbActionCollapse;
        this.umengFbContactTitle = umengFbContactTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UmengFbContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UmengFbContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.umeng_fb_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UmengFbContactBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.umeng_fb_action_collapse;
            ImageView umengFbActionCollapse = ViewBindings.findChildViewById(rootView, id);
            if (umengFbActionCollapse == null) {
                break missingId;
            }

            id = R.id.umeng_fb_contact_title;
            // Looked up as a plain View because only its id is checked here; the nested bind
            // decides what the subtree must contain.
            View umengFbContactTitle = ViewBindings.findChildViewById(rootView, id);
            if (umengFbContactTitle == null) {
                break missingId;
            }
            // Anything the nested bind throws is not caught here. A problem inside the title
            // subtree therefore surfaces from this call, not as the missing-id message below.
            UmengFbReplyItemTextBinding binding_umengFbContactTitle = UmengFbReplyItemTextBinding.bind(umengFbContactTitle);

            return new UmengFbContactBinding((RelativeLayout) rootView, umengFbActionCollapse,
                    binding_umengFbContactTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
