/*
 * Binds the lamp_descripe_dialog_view layout: a RelativeLayout root with three required
 * descendants, a LinearLayout, an ImageView and a ViewPager. inflate builds the tree from
 * R.layout.lamp_descripe_dialog_view and passes it to bind, and bind can also be called on a tree
 * inflated elsewhere. The object is built only after all three lookups succeed, so its fields are
 * never null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class LampDescripeDialogViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout lampDescIndoctorParent;

    @NonNull
    public final ImageView lampDescripeDialogCancel;

    @NonNull
    public final ViewPager lampDescripeDialogVp;

    private LampDescripeDialogViewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout lampDescIndoctorParent, @NonNull ImageView lampDescripeDialogCancel,
            @NonNull ViewPager lampDescripeDialogVp) {
        this.rootView = rootView;
        this.lampDescIndoctorParent = lampDescIndoctorParent;
        this.lampDescripeDialogCancel = lampDescripeDialogCancel;
        this.lampDescripeDialogVp = lampDescripeDialogVp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LampDescripeDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LampDescripeDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; the parent only provides layout params. attachToParent true
        // requires parent to be non-null for the addView below.
        View root = inflater.inflate(R.layout.lamp_descripe_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LampDescripeDialogViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order; the first null one breaks to the throw below, leaving the
        // later views unsearched.
        missingId: {
            // Assigned before each lookup so the error message names exactly the id that was
            // missing, e.g. R.id.lamp_descripe_dialog_cancel if the LinearLayout is found but the
            // ImageView is not.
            id = R.id.lamp_desc_indoctor_parent;
            LinearLayout lampDescIndoctorParent = ViewBindings.findChildViewById(rootView, id);
            if (lampDescIndoctorParent == null) {
                break missingId;
            }

            id = R.id.lamp_descripe_dialog_cancel;
            ImageView lampDescripeDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (lampDescripeDialogCancel == null) {
                break missingId;
            }

            id = R.id.lamp_descripe_dialog_vp;
            ViewPager lampDescripeDialogVp = ViewBindings.findChildViewById(rootView, id);
            if (lampDescripeDialogVp == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new LampDescripeDialogViewBinding((RelativeLayout) rootView, lampDescIndoctorParent,
                    lampDescripeDialogCancel, lampDescripeDialogVp);
        }
        // The failed id is turned into its resource name so the exception text is readable without
        // looking up the integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
