/*
 * Binds the activity_ac_common_question layout, whose root is a LinearLayout, to three typed
 * fields: a back image, a RecyclerView and a title RelativeLayout. The inflate overloads inflate
 * the layout and pass it to bind, which finds each view by id and either constructs the binding or
 * throws for the first one missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcCommonQuestionBinding implements ViewBinding {
    /**
     * Unlike the other bindings here, the root is a LinearLayout, so getRoot returns that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Reached only from bind once all three views are found.
     */
    private ActivityAcCommonQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.recycleView = recycleView;
        this.rlTitle = rlTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAcCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAcCommonQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached by the inflater; with attachToParent true, parent must be non-null for the
        // addView that follows.
        View root = inflater.inflate(R.layout.activity_ac_common_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAcCommonQuestionBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing breaks out with its id.
        int id;
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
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

            // The cast needs the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityAcCommonQuestionBinding((LinearLayout) rootView, imgBack, recycleView, rlTitle);
        }
        // id names the lookup that returned null, so a missing rl_title produces a message ending
        // in id/rl_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
