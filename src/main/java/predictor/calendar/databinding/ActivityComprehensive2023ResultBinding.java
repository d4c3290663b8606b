/*
 * Binds the 2023 result screen's layout to typed view references. inflate() builds the tree from
 * R.layout.activity_comprehensive_2023_result and hands its root to bind(). bind() looks up each
 * required child by id and passes them all to the private constructor. Because bind() is the only
 * way to construct an instance, every field is non-null once an object exists. A missing child
 * stops binding with a NullPointerException that names that id, so no half-filled binding is ever
 * returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import predictor.calendar.R;

public final class ActivityComprehensive2023ResultBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and exposed only through getRoot(); it is the same
     * object that was passed to bind(), cast there to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each view field below is final and set once from a successful lookup in bind(), so callers
     * can use it without null checks.
     */
    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ShapeLinearLayout llAdvert;

    @NonNull
    public final ShapeLinearLayout llInfo;

    @NonNull
    public final ShapeLinearLayout llJob;

    @NonNull
    public final ShapeLinearLayout llLove;

    @NonNull
    public final ShapeLinearLayout llMarriage;

    @NonNull
    public final ShapeLinearLayout llMoney;

    @NonNull
    public final ShapeLinearLayout llStar;

    @NonNull
    public final ShapeLinearLayout llStudy;

    @NonNull
    public final ShapeLinearLayout llTeacher;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLunar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSolar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind(), which has already null-checked every
     * argument; the constructor just stores references and does no lookups.
     */
    private ActivityComprehensive2023ResultBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgBack, @NonNull ShapeLinearLayout llAdvert,
            @NonNull ShapeLinearLayout llInfo, @NonNull ShapeLinearLayout llJob,
            @NonNull ShapeLinearLayout llLove, @NonNull ShapeLinearLayout llMarriage,
            @NonNull ShapeLinearLayout llMoney, @NonNull ShapeLinearLayout llStar,
            @NonNull ShapeLinearLayout llStudy, @NonNull ShapeLinearLayout llTeacher,
            @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollView,
            @NonNull TextView tvGender, @NonNull TextView tvLocation, @NonNull TextView tvLunar,
            @NonNull TextView tvName, @NonNull TextView tvSolar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.llAdvert = llAdvert;
        this.llInfo = llInfo;
        this.llJob = llJob;
        this.llLove = llLove;
        this.llMarriage = llMarriage;
        this.llMoney = llMoney;
        this.llStar = llStar;
        this.llStudy = llStudy;
        this.llTeacher = llTeacher;
        this.rlTitle = rlTitle;
        this.scrollView = scrollView;
        this.tvGender = tvGender;
        this.tvLocation = tvLocation;
        this.tvLunar = tvLunar;
        this.tvName = tvName;
        this.tvSolar = tvSolar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent the root's layout_ attributes get no
     * container to build layout params from, and the root stays detached for the caller to attach.
     */
    @NonNull
    public static ActivityComprehensive2023ResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComprehensive2023ResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when a parent is given, so the parent only
        // supplies layout params and inflate returns the layout's own root rather than the parent,
        // which bind() needs.
        View root = inflater.inflate(R.layout.activity_comprehensive_2023_result, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the 18 children in a fixed order, alphabetical by field name, and stops at the
     * first one not found. findChildViewById searches below rootView, so rootView's own id is
     * never matched. A view found under a right id but of another class fails the typed assignment
     * with a ClassCastException.
     */
    @NonNull
    public static ActivityComprehensive2023ResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every failed check breaks out of this block past the return, so reaching the code after
        // it means id holds the first id not found. Example: if img_back, ll_advert and ll_info
        // resolve but ll_job does not, id is R.id.ll_job at the throw, and ll_love onward are
        // never checked.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ll_advert;
            ShapeLinearLayout llAdvert = ViewBindings.findChildViewById(rootView, id);
            if (llAdvert == null) {
                break missingId;
            }

            id = R.id.ll_info;
            ShapeLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.ll_job;
            ShapeLinearLayout llJob = ViewBindings.findChildViewById(rootView, id);
            if (llJob == null) {
                break missingId;
            }

            id = R.id.ll_love;
            ShapeLinearLayout llLove = ViewBindings.findChildViewById(rootView, id);
            if (llLove == null) {
                break missingId;
            }

            id = R.id.ll_marriage;
            ShapeLinearLayout llMarriage = ViewBindings.findChildViewById(rootView, id);
            if (llMarriage == null) {
                break missingId;
            }

            id = R.id.ll_money;
            ShapeLinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.ll_star;
            ShapeLinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
            if (llStar == null) {
                break missingId;
            }

            id = R.id.ll_study;
            ShapeLinearLayout llStudy = ViewBindings.findChildViewById(rootView, id);
            if (llStudy == null) {
                break missingId;
            }

            id = R.id.ll_teacher;
            ShapeLinearLayout llTeacher = ViewBindings.findChildViewById(rootView, id);
            if (llTeacher == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_lunar;
            TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
            if (tvLunar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_solar;
            TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
            if (tvSolar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all 18 lookups succeed; rootView is not type-checked until this
            // cast, so a root that is not a RelativeLayout throws ClassCastException here.
            return new ActivityComprehensive2023ResultBinding((RelativeLayout) rootView, imgBack,
                    llAdvert, llInfo, llJob, llLove, llMarriage, llMoney, llStar, llStudy,
                    llTeacher, rlTitle, scrollView, tvGender, tvLocation, tvLunar, tvName, tvSolar,
                    tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable; it throws Resources.NotFoundException instead if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
