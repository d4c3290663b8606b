/*
 * Binds the contact spinner layout, whose whole tree is one TextView that serves as both the root
 * and the spinner target field; bind does no child lookups.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class UmengFbContactSpinnerBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same object as rootView, exposed under the target id's name.
     */
    @NonNull
    public final TextView umengFbSpinnerTarget;

    private UmengFbContactSpinnerBinding(@NonNull TextView rootView,
            @NonNull TextView umengFbSpinnerTarget) {
        this.rootView = rootView;
        this.umengFbSpinnerTarget = umengFbSpinnerTarget;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static UmengFbContactSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UmengFbContactSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.umeng_fb_contact_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so the root checks in bind also apply to freshly inflated
        // views.
        return bind(root);
    }

    @NonNull
    public static UmengFbContactSpinnerBinding bind(@NonNull View rootView) {
        // A null root gets an explicit NullPointerException with the message rootView before the
        // cast. A non-null view that is not a TextView throws ClassCastException at the cast
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView umengFbSpinnerTarget = (TextView) rootView;

        return new UmengFbContactSpinnerBinding((TextView) rootView, umengFbSpinnerTarget);
    }
}
