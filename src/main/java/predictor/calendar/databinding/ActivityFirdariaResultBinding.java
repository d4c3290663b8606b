/*
 * Binds the five child views of the activity_firdaria_result layout, among them a SlidingTabLayout
 * and a ViewPager, to the final fields of one object. Both inflate methods end in bind. bind looks
 * up each view by ID and throws with the name of the first one missing, so a returned binding has
 * every field filled.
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

import com.flyco.tablayout.SlidingTabLayout;

import predictor.calendar.R;

/** Firdaria 结果界面 ViewBinding */
public final class ActivityFirdariaResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewPager;

    private ActivityFirdariaResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull ImageView imgShare, @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvTitle,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgShare = imgShare;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFirdariaResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFirdariaResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater. The root is added to parent afterwards,
        // so parent must be non-null when attachToParent is true, and the returned root is the
        // layout itself.
        View root = inflater.inflate(R.layout.activity_firdaria_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFirdariaResultBinding bind(@NonNull View rootView) {
        int id;
        // Set before every lookup, so a break leaves it on the view that was not found.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // SlidingTabLayout comes from an external tab library. If the view with this ID has
            // another class, the lookup fails with a ClassCastException rather than reaching the
            // null check.
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityFirdariaResultBinding((LinearLayout) rootView, imgBack, imgShare, tabLayout, tvTitle,
                    viewPager);
        }
        // Example: with view_pager absent, id is R.id.view_pager and the message names that entry.
        // If img_back were also absent, it would be reported instead, since lookups stop at the
        // first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
