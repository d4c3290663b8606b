/*
 * Gives typed access to the views of the activity_comprehensive_fortune_result layout, a
 * RelativeLayout root with sixteen required descendants. inflate builds the layout, optionally
 * attaches it to a parent and passes the root to bind. bind looks each id up in field order and
 * either builds the holder or throws for the first id it cannot find. The holder keeps only final
 * references, so it reflects the hierarchy found at bind time.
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

public final class ActivityComprehensiveFortuneResultBinding implements ViewBinding {
    /**
     * The root passed to bind, returned unchanged by getRoot; it must be a RelativeLayout or the
     * cast in bind fails.
     */
    private final @NonNull RelativeLayout rootView;

    public final @NonNull ImageView imgBack;

    /**
     * The eight ShapeLinearLayout fields from here on are resolved one after another with the same
     * type, so only their ids tell them apart.
     */
    public final @NonNull ShapeLinearLayout llCareer;

    public final @NonNull ShapeLinearLayout llCharacter;

    public final @NonNull ShapeLinearLayout llInfo;

    public final @NonNull ShapeLinearLayout llMarriage;

    public final @NonNull ShapeLinearLayout llMoney;

    public final @NonNull ShapeLinearLayout llStar;

    public final @NonNull ShapeLinearLayout llStudy;

    public final @NonNull ShapeLinearLayout llTeacher;

    public final @NonNull RelativeLayout rlTitle;

    public final @NonNull NestedScrollView scrollView;

    public final @NonNull TextView tvGender;

    public final @NonNull TextView tvLocation;

    public final @NonNull TextView tvLunar;

    public final @NonNull TextView tvName;

    public final @NonNull TextView tvSolar;

    /**
     * Reachable only from bind, which has already checked every argument for null. Eight
     * consecutive ShapeLinearLayout parameters follow imgBack, so reordering either this list or
     * the call in bind would silently assign sections to the wrong fields.
     */
    private ActivityComprehensiveFortuneResultBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgBack, @NonNull ShapeLinearLayout llCareer,
            @NonNull ShapeLinearLayout llCharacter, @NonNull ShapeLinearLayout llInfo,
            @NonNull ShapeLinearLayout llMarriage, @NonNull ShapeLinearLayout llMoney,
            @NonNull ShapeLinearLayout llStar, @NonNull ShapeLinearLayout llStudy,
            @NonNull ShapeLinearLayout llTeacher, @NonNull RelativeLayout rlTitle,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvGender,
            @NonNull TextView tvLocation, @NonNull TextView tvLunar, @NonNull TextView tvName,
            @NonNull TextView tvSolar) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.llCareer = llCareer;
        this.llCharacter = llCharacter;
        this.llInfo = llInfo;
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
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityComprehensiveFortuneResultBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root's layout_ attributes have no parent to build layout
        // params and are ignored.
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityComprehensiveFortuneResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always refused here so that the call returns the new root. When a parent
        // is given, it is still used to build layout params for the root.
        View root = inflater.inflate(R.layout.activity_comprehensive_fortune_result, parent, false);
        // Passing true with a null parent ends in a NullPointerException on the next line, before
        // any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a view whose hierarchy already contains this layout's ids. Nothing is inflated
     * here, so binding a view built from another layout fails at the first id that layout lacks.
     */
    public static @NonNull ActivityComprehensiveFortuneResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception below can name the missing view.
        int id;
        // Each failed check jumps out of this block to the code after it, skipping the return. The
        // id variable then names the lookup that failed: for a layout missing only ll_money, the
        // first five lookups succeed and the sixth breaks out with id set to ll_money.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ll_career;
            ShapeLinearLayout llCareer = ViewBindings.findChildViewById(rootView, id);
            if (llCareer == null) {
                break missingId;
            }

            id = R.id.ll_character;
            ShapeLinearLayout llCharacter = ViewBindings.findChildViewById(rootView, id);
            if (llCharacter == null) {
                break missingId;
            }

            id = R.id.ll_info;
            ShapeLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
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

            // Runs only when all sixteen lookups found a view. A root of another class throws
            // ClassCastException here, not the missing-view exception.
            return new ActivityComprehensiveFortuneResultBinding((RelativeLayout) rootView, imgBack,
                    llCareer, llCharacter, llInfo, llMarriage, llMoney, llStar, llStudy, llTeacher,
                    rlTitle, scrollView, tvGender, tvLocation, tvLunar, tvName, tvSolar);
        }
        // Converts the failing integer id to its package:type/entry name, so the error shows a
        // readable id.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails loudly instead of returning null, keeping the @NonNull promise of bind and both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
