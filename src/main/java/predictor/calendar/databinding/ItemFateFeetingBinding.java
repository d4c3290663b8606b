/*
 * Exposes the item_fate_feeting layout as ten typed child views plus its LinearLayout root. Both
 * inflate overloads produce the view tree and hand it to bind, the single place where views are
 * located. bind checks ten ids one after another and either returns a fully populated instance or
 * throws, naming the first id it could not find. The instance holds only final references and does
 * no work of its own.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemFateFeetingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bLoveLayout;

    @NonNull
    public final LinearLayout bLuckLayout;

    @NonNull
    public final LinearLayout bPositionLayout;

    @NonNull
    public final LinearLayout bStudyLayout;

    @NonNull
    public final LinearLayout btnDetails;

    /**
     * btnToDetails is a ConstraintLayout while btnDetails is a LinearLayout. The id each is looked
     * up by fixes which layout class is required, and a mismatch surfaces as ClassCastException in
     * bind.
     */
    @NonNull
    public final ConstraintLayout btnToDetails;

    /**
     * feetingView is held as a plain View, so the layout may use any view class for feeting_view.
     */
    @NonNull
    public final View feetingView;

    @NonNull
    public final LinearLayout feetingViewLayout;

    @NonNull
    public final ImageView imgHot;

    @NonNull
    public final TextView tvFeetingYear;

    private ItemFateFeetingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bLoveLayout, @NonNull LinearLayout bLuckLayout, @NonNull LinearLayout bPositionLayout, @NonNull LinearLayout bStudyLayout, @NonNull LinearLayout btnDetails, @NonNull ConstraintLayout btnToDetails, @NonNull View feetingView, @NonNull LinearLayout feetingViewLayout, @NonNull ImageView imgHot, @NonNull TextView tvFeetingYear) {
        this.rootView = rootView;
        this.bLoveLayout = bLoveLayout;
        this.bLuckLayout = bLuckLayout;
        this.bPositionLayout = bPositionLayout;
        this.bStudyLayout = bStudyLayout;
        this.btnDetails = btnDetails;
        this.btnToDetails = btnToDetails;
        this.feetingView = feetingView;
        this.feetingViewLayout = feetingViewLayout;
        this.imgHot = imgHot;
        this.tvFeetingYear = tvFeetingYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFateFeetingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFateFeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching so the returned view is this layout's root. If the
        // inflater attached it, the call would return parent and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.item_fate_feeting, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFateFeetingBinding bind(@NonNull View rootView) {
        // Lookups run in the order the constructor takes its views, and each assignment to id
        // comes before its search, so a failure is reported against the id just tried. With
        // b_love_layout through img_hot present but tv_feeting_year absent, ten searches run and
        // the message names tv_feeting_year.
        int id = R.id.b_love_layout;
        LinearLayout bLoveLayout = ViewBindings.findChildViewById(rootView, R.id.b_love_layout);
        if (bLoveLayout != null) {
            id = R.id.b_luck_layout;
            LinearLayout bLuckLayout = ViewBindings.findChildViewById(rootView, R.id.b_luck_layout);
            if (bLuckLayout != null) {
                id = R.id.b_position_layout;
                LinearLayout bPositionLayout = ViewBindings.findChildViewById(rootView, R.id.b_position_layout);
                if (bPositionLayout != null) {
                    id = R.id.b_study_layout;
                    LinearLayout bStudyLayout = ViewBindings.findChildViewById(rootView, R.id.b_study_layout);
                    if (bStudyLayout != null) {
                        id = R.id.btn_details;
                        LinearLayout btnDetails = ViewBindings.findChildViewById(rootView, R.id.btn_details);
                        if (btnDetails != null) {
                            id = R.id.btn_to_details;
                            ConstraintLayout btnToDetails = ViewBindings.findChildViewById(rootView, R.id.btn_to_details);
                            if (btnToDetails != null) {
                                id = R.id.feeting_view;
                                View feetingView = ViewBindings.findChildViewById(rootView, R.id.feeting_view);
                                if (feetingView != null) {
                                    id = R.id.feeting_view_layout;
                                    LinearLayout feetingViewLayout = ViewBindings.findChildViewById(rootView, R.id.feeting_view_layout);
                                    if (feetingViewLayout != null) {
                                        id = R.id.img_hot;
                                        ImageView imgHot = ViewBindings.findChildViewById(rootView, R.id.img_hot);
                                        if (imgHot != null) {
                                            id = R.id.tv_feeting_year;
                                            TextView tvFeetingYear = ViewBindings.findChildViewById(rootView, R.id.tv_feeting_year);
                                            if (tvFeetingYear != null) {
                                                // rootView itself is not searched for but cast. A
                                                // layout whose root is not a LinearLayout therefore
                                                // fails only after all ten children were found.
                                                return new ItemFateFeetingBinding((LinearLayout) rootView, bLoveLayout, bLuckLayout, bPositionLayout, bStudyLayout, btnDetails, btnToDetails, feetingView, feetingViewLayout, imgHot, tvFeetingYear);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The failure is raised as NullPointerException, with getResourceName turning the stored
        // integer id into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
