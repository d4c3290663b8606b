/*
 * Binds the activity_fleeting_time layout to typed fields. Its root is a ConstraintLayout holding
 * a RecyclerView, a title frame and several images. The inflate methods inflate the layout and
 * hand the root to bind, which looks up six child views by ID and throws naming the first one
 * missing. One field, feetingLayout, is not looked up but is the root itself, so it and getRoot
 * return the same object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/** 流年界面 ViewBinding */
public final class ActivityFleetingTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnYear;

    /**
     * Same object as rootView. bind fills it by casting the root, not by a child lookup, so
     * changes through either reference affect one view.
     */
    @NonNull
    public final ConstraintLayout feetingLayout;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final FrameLayout mineLayoutTitle;

    @NonNull
    public final ImageView mineLightTitle;

    @NonNull
    public final RecyclerView rvFeeltime;

    @NonNull
    public final ImageView topBanener;

    @NonNull
    public final TextView tvTypeText;

    private ActivityFleetingTimeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnYear,
            @NonNull ConstraintLayout feetingLayout, @NonNull ImageView imgBack,
            @NonNull FrameLayout mineLayoutTitle, @NonNull ImageView mineLightTitle, @NonNull RecyclerView rvFeeltime,
            @NonNull ImageView topBanener, @NonNull TextView tvTypeText) {
        this.rootView = rootView;
        this.btnYear = btnYear;
        this.feetingLayout = feetingLayout;
        this.imgBack = imgBack;
        this.mineLayoutTitle = mineLayoutTitle;
        this.mineLightTitle = mineLightTitle;
        this.rvFeeltime = rvFeeltime;
        this.topBanener = topBanener;
        this.tvTypeText = tvTypeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFleetingTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFleetingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root. Attaching happens
        // below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_fleeting_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFleetingTimeBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the error path after the labeled block knows which ID failed.
        int id;
        missingId: {
            id = R.id.btn_year;
            LinearLayout btnYear = ViewBindings.findChildViewById(rootView, id);
            if (btnYear == null) {
                break missingId;
            }

            // The root itself is used here instead of a lookup. The cast throws ClassCastException
            // if the root is not a ConstraintLayout. id is left unchanged, since no break can
            // follow this step.
            ConstraintLayout feetingLayout = (ConstraintLayout) rootView;

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.mine_layout_title;
            FrameLayout mineLayoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (mineLayoutTitle == null) {
                break missingId;
            }

            id = R.id.mine_light_title;
            ImageView mineLightTitle = ViewBindings.findChildViewById(rootView, id);
            if (mineLightTitle == null) {
                break missingId;
            }

            id = R.id.rv_feeltime;
            RecyclerView rvFeeltime = ViewBindings.findChildViewById(rootView, id);
            if (rvFeeltime == null) {
                break missingId;
            }

            id = R.id.top_banener;
            ImageView topBanener = ViewBindings.findChildViewById(rootView, id);
            if (topBanener == null) {
                break missingId;
            }

            id = R.id.tv_type_text;
            TextView tvTypeText = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeText == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. rootView is passed twice: once as the
            // root and once, through feetingLayout, as the same view.
            return new ActivityFleetingTimeBinding((ConstraintLayout) rootView, btnYear, feetingLayout, imgBack,
                    mineLayoutTitle, mineLightTitle, rvFeeltime, topBanener, tvTypeText);
        }
        // Example: if rv_feeltime is missing, id holds R.id.rv_feeltime and the exception message
        // ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
