/*
 * Binds the image dialog layout, a RelativeLayout root with a single ImageView found by id. Both
 * inflate overloads end in bind. bind returns the binding only when that ImageView is present and
 * otherwise throws with its resource name.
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

public final class UmengFbImageDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The one child field; bind checks it, so any binding that is built has it set.
     */
    @NonNull
    public final ImageView umengFbImageDetailImageview;

    private UmengFbImageDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView umengFbImageDetailImageview) {
        this.rootView = rootView;
        this.umengFbImageDetailImageview = umengFbImageDetailImageview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UmengFbImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UmengFbImageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then adds the view to parent only when asked. A true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.umeng_fb_image_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UmengFbImageDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.umeng_fb_image_detail_imageview;
            ImageView umengFbImageDetailImageview = ViewBindings.findChildViewById(rootView, id);
            if (umengFbImageDetailImageview == null) {
                break missingId;
            }

            return new UmengFbImageDialogBinding((RelativeLayout) rootView,
                    umengFbImageDetailImageview);
        }
        // Reached only when the block is left by break, so id is always the image view id here.
        // The message is Missing required view with ID: followed by its package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
