/*
 * Binds the ac_almanac layout, whose root must be a LinearLayout, to five typed child views.
 * inflate creates the tree, and bind finds each view in order, building the binding only when all
 * five exist and otherwise throwing with the name of the first missing ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcAlmanacBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llSelectDate;

    @NonNull
    public final TextView tvLunar;

    @NonNull
    public final TextView tvSolar;

    /**
     * Private, so bind, which checks each view for null, is the only source of instances.
     */
    private AcAlmanacBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft, @NonNull LinearLayout llBack,
            @NonNull LinearLayout llSelectDate, @NonNull TextView tvLunar, @NonNull TextView tvSolar) {
        this.rootView = rootView;
        this.imgLeft = imgLeft;
        this.llBack = llBack;
        this.llSelectDate = llSelectDate;
        this.tvLunar = tvLunar;
        this.tvSolar = tvSolar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcAlmanacBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcAlmanacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams for parent and
        // still returns the root itself. The root is added by hand afterwards, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ac_almanac, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcAlmanacBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // A break leaves id at the failed lookup and skips the return. For example, if imgLeft is
        // found but llBack is not, id is R.id.llBack and the exception names llBack. Reordering
        // the steps changes which ID is reported when several are absent.
        missingId: {
            id = R.id.imgLeft;
            ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgLeft == null) {
                break missingId;
            }

            id = R.id.llBack;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.llSelectDate;
            LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (llSelectDate == null) {
                break missingId;
            }

            id = R.id.tv_lunar;
            TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
            if (tvLunar == null) {
                break missingId;
            }

            id = R.id.tv_solar;
            TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
            if (tvSolar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new AcAlmanacBinding((LinearLayout) rootView, imgLeft, llBack, llSelectDate, tvLunar, tvSolar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full name from getResourceName, in the form package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
