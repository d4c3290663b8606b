/*
 * Binds the views of the activity_ac_blessing_lamp_main layout, whose root is a RelativeLayout, to
 * typed final fields. Both inflate methods inflate that layout and end in bind, and bind can also
 * be handed a root that was inflated elsewhere. bind looks up eight child views by id in a fixed
 * order and builds the instance only if all of them are found; otherwise it throws, naming the
 * first missing id. The fields are set once in the private constructor, so an instance stays tied
 * to one view tree.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcBlessingLampMainBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
     * as its concrete RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgMy;

    @NonNull
    public final ImageView imgStatusbar;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvIntroduce;

    /**
     * Private, so bind is the only way to get an instance, and every argument has been found in
     * the same tree as rootView.
     */
    private ActivityAcBlessingLampMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
            @NonNull ImageView imgMy, @NonNull ImageView imgStatusbar, @NonNull ImageView imgTop,
            @NonNull LinearLayout llType, @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvIntroduce) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgMy = imgMy;
        this.imgStatusbar = imgStatusbar;
        this.imgTop = imgTop;
        this.llType = llType;
        this.recycleView = recycleView;
        this.rlTitle = rlTitle;
        this.tvIntroduce = tvIntroduce;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAcBlessingLampMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAcBlessingLampMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When attachToParent is true the root is added
        // with addView below, so parent must be non-null in that case. A parent passed with
        // attachToParent false still lets the inflater build the root's layout params.
        View root = inflater.inflate(R.layout.activity_ac_blessing_lamp_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAcBlessingLampMainBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing breaks out with its id.
        int id;
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_my;
            ImageView imgMy = ViewBindings.findChildViewById(rootView, id);
            if (imgMy == null) {
                break missingId;
            }

            id = R.id.img_statusbar;
            ImageView imgStatusbar = ViewBindings.findChildViewById(rootView, id);
            if (imgStatusbar == null) {
                break missingId;
            }

            id = R.id.img_top;
            ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_introduce;
            TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduce == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout; a rootView of another type
            // throws ClassCastException here, after all eight lookups have succeeded.
            return new ActivityAcBlessingLampMainBinding((RelativeLayout) rootView, imgBack, imgMy, imgStatusbar,
                    imgTop, llType, recycleView, rlTitle, tvIntroduce);
        }
        // id still holds the last id tried, which is the one that came back null. getResourceName
        // turns it into package:type/entry form, so a missing img_my gives a message ending in
        // id/img_my.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
