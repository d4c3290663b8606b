/*
 * Binds the ten views of the activity_ac_blessing_lamp_my layout, whose root is a RelativeLayout,
 * to final fields that callers use instead of calling findViewById themselves. The inflate
 * overloads inflate that layout and pass the result to bind. bind can also wrap a tree that was
 * inflated elsewhere. bind checks each required id in declaration order and either returns a fully
 * populated binding or throws on the first absent view. No field is reassigned after construction,
 * so the binding reflects only the tree it was built from.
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

public final class ActivityAcBlessingLampMyBinding implements ViewBinding {
    /**
     * Private root so that callers reach it only through getRoot, which returns the narrower
     * RelativeLayout type instead of View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgStatusbar;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvAllSelect;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvGo;

    private ActivityAcBlessingLampMyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
            @NonNull ImageView imgStatusbar, @NonNull LinearLayout llEmpty, @NonNull RecyclerView recycleView,
            @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAllSelect,
            @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvGo) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgStatusbar = imgStatusbar;
        this.llEmpty = llEmpty;
        this.recycleView = recycleView;
        this.rlDelete = rlDelete;
        this.rlTitle = rlTitle;
        this.tvAllSelect = tvAllSelect;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvGo = tvGo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAcBlessingLampMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach. The result is detached and has no
        // container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAcBlessingLampMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, and attachment happens separately through addView.
        // With attachToParent true and a null parent, addView throws a NullPointerException before
        // bind is reached.
        View root = inflater.inflate(R.layout.activity_ac_blessing_lamp_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root whether or not it was attached, so a missing view fails the
        // same way in both cases.
        return bind(root);
    }

    @NonNull
    public static ActivityAcBlessingLampMyBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing breaks out with its id.
        int id;
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_statusbar;
            ImageView imgStatusbar = ViewBindings.findChildViewById(rootView, id);
            if (imgStatusbar == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.rl_delete;
            RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
            if (rlDelete == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_all_select;
            TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSelect == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_go;
            TextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            // If rootView is not a RelativeLayout, this cast throws even though all the lookups
            // succeeded.
            return new ActivityAcBlessingLampMyBinding((RelativeLayout) rootView, imgBack, imgStatusbar, llEmpty,
                    recycleView, rlDelete, rlTitle, tvAllSelect, tvDelete, tvEdit, tvGo);
        }
        // Reached only through break; id is then the id whose lookup returned null. If tv_delete
        // were the only missing view, every earlier lookup passes and the message names tv_delete,
        // not any later id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
