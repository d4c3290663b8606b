/*
 * Maps the ac_face_base_measure_age_sex layout to typed fields for its age and sex text views and
 * its two shape containers. inflate turns the layout into views, optionally attaches them to a
 * parent, and defers to bind. bind finds age, the center shape and sex in that order, and fails on
 * the first one that is absent. The background shape container is the root itself, so rootView and
 * faceMeasureAgeSexBgShape hold the same LinearLayout.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcFaceBaseMeasureAgeSexBinding implements ViewBinding {
    @NonNull
    public final TextView age;
    @NonNull
    public final LinearLayout faceMeasureAgeSexBgShape;
    @NonNull
    public final LinearLayout faceMeasureAgeSexCenterShape;
    /**
     * This is the same object as faceMeasureAgeSexBgShape.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView sex;

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AcFaceBaseMeasureAgeSexBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AcFaceBaseMeasureAgeSexBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and is added to viewGroup only when attachToParent is
        // true. A null viewGroup is therefore allowed only when attachToParent is false.
        View inflate = layoutInflater.inflate(R.layout.ac_face_base_measure_age_sex, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AcFaceBaseMeasureAgeSexBinding bind(@NonNull View view) {
        // id tracks the view being sought. If age is found but sex is not, the message names sex,
        // because id was set to R.id.sex just before that lookup.
        int id = R.id.age;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.age);
        if (textView != null) {
            // The root is cast once age is found and needs no lookup. A root of any other type
            // throws ClassCastException here.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.face_measure_age_sex_center_shape;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.face_measure_age_sex_center_shape);
            if (linearLayout2 != null) {
                id = R.id.sex;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.sex);
                if (textView2 != null) {
                    // The root is passed twice, once as rootView and once as the background shape.
                    return new AcFaceBaseMeasureAgeSexBinding(linearLayout, textView, linearLayout, linearLayout2, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private AcFaceBaseMeasureAgeSexBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.age = textView;
        this.faceMeasureAgeSexBgShape = linearLayout2;
        this.faceMeasureAgeSexCenterShape = linearLayout3;
        this.sex = textView2;
    }
}
