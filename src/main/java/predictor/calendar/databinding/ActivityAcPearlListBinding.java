/*
 * Holds typed references to the views of the activity_ac_pearl_list layout, whose top view must be
 * a LinearLayout. Both inflate methods inflate that layout and then call bind, and bind also works
 * on a tree the caller has already inflated. bind looks up eight child views by id, one after
 * another, and builds an instance through the private constructor only when every lookup succeeds.
 * The first lookup that finds nothing stops binding and throws a NullPointerException naming that
 * id, so any binding returned has all of its fields set.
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
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class ActivityAcPearlListBinding implements ViewBinding {
    /**
     * Returned by getRoot, which narrows the ViewBinding return type to LinearLayout, so callers
     * can use it without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgIndicator;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final TextView tvCause;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvLife;

    @NonNull
    public final TextView tvMarriage;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so bind is the only way to get an instance, and bind has already checked each
     * argument for null.
     */
    private ActivityAcPearlListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIndicator,
            @NonNull LinearLayout llTab, @NonNull TextView tvCause, @NonNull TextView tvHot, @NonNull TextView tvLife,
            @NonNull TextView tvMarriage, @NonNull TextView tvMoney, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.imgIndicator = imgIndicator;
        this.llTab = llTab;
        this.tvCause = tvCause;
        this.tvHot = tvHot;
        this.tvLife = tvLife;
        this.tvMarriage = tvMarriage;
        this.tvMoney = tvMoney;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAcPearlListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, and its layout_ attributes are not turned into
        // layout parameters because there is no container to build them from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAcPearlListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so the returned root is the layout's own top view and not the
        // parent. The parent is still passed so that its layout parameters apply. A true flag with
        // a null parent fails in addView.
        View root = inflater.inflate(R.layout.activity_ac_pearl_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAcPearlListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in field order, so if both tv_cause and view_pager were missing, the
            // message would name tv_cause, because binding stops at the first null.
            id = R.id.img_indicator;
            // Searches the views under rootView. The result is cast on assignment, so a view of
            // another type under this id throws ClassCastException here instead of breaking.
            ImageView imgIndicator = ViewBindings.findChildViewById(rootView, id);
            if (imgIndicator == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.tv_cause;
            TextView tvCause = ViewBindings.findChildViewById(rootView, id);
            if (tvCause == null) {
                break missingId;
            }

            id = R.id.tv_hot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tv_life;
            TextView tvLife = ViewBindings.findChildViewById(rootView, id);
            if (tvLife == null) {
                break missingId;
            }

            id = R.id.tv_marriage;
            TextView tvMarriage = ViewBindings.findChildViewById(rootView, id);
            if (tvMarriage == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; any other root type
            // throws ClassCastException after all lookups have passed.
            return new ActivityAcPearlListBinding((LinearLayout) rootView, imgIndicator, llTab, tvCause, tvHot, tvLife,
                    tvMarriage, tvMoney, viewPager);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
