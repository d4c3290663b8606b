/*
 * Binds paper_item: a RelativeLayout root containing three RelativeLayouts, three TextViews and
 * three ImageViews with numbered names, plus one LinearLayout stored as rlPaper. inflate creates
 * the tree and calls bind, which resolves ten ids in a fixed order. bind returns a binding only
 * when all ten are found. The first absent id stops the search and is named in the
 * NullPointerException thrown at the end.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PaperItemBinding implements ViewBinding {
    /**
     * The root here is a RelativeLayout, so getRoot returns that type and bind casts to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgNew1;

    @NonNull
    public final ImageView imgNew2;

    @NonNull
    public final ImageView imgNew3;

    @NonNull
    public final RelativeLayout rlButtonOne;

    @NonNull
    public final RelativeLayout rlButtonThree;

    @NonNull
    public final RelativeLayout rlButtonTwo;

    /**
     * Typed LinearLayout, so the view with id rlPaper must be a LinearLayout, or its assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rlPaper;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    /**
     * Takes every view already resolved by bind; because it is private, bind is the only way to
     * get an instance.
     */
    private PaperItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNew1,
            @NonNull ImageView imgNew2, @NonNull ImageView imgNew3,
            @NonNull RelativeLayout rlButtonOne, @NonNull RelativeLayout rlButtonThree,
            @NonNull RelativeLayout rlButtonTwo, @NonNull LinearLayout rlPaper,
            @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.imgNew1 = imgNew1;
        this.imgNew2 = imgNew2;
        this.imgNew3 = imgNew3;
        this.rlButtonOne = rlButtonOne;
        this.rlButtonThree = rlButtonThree;
        this.rlButtonTwo = rlButtonTwo;
        this.rlPaper = rlPaper;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaperItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaperItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.paper_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaperItemBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups run in declaration order: the three ImageViews, the three RelativeLayouts,
        // rlPaper, then the three TextViews in the order One, Three, Two. id is overwritten before
        // each lookup, so it always names the view whose lookup broke out.
        missingId: {
            id = R.id.imgNew1;
            ImageView imgNew1 = ViewBindings.findChildViewById(rootView, id);
            if (imgNew1 == null) {
                break missingId;
            }

            id = R.id.imgNew2;
            ImageView imgNew2 = ViewBindings.findChildViewById(rootView, id);
            if (imgNew2 == null) {
                break missingId;
            }

            id = R.id.imgNew3;
            ImageView imgNew3 = ViewBindings.findChildViewById(rootView, id);
            if (imgNew3 == null) {
                break missingId;
            }

            // The buttons are checked in the order One, Three, Two, and this order decides which
            // id is reported when more than one is absent.
            id = R.id.rlButtonOne;
            RelativeLayout rlButtonOne = ViewBindings.findChildViewById(rootView, id);
            if (rlButtonOne == null) {
                break missingId;
            }

            id = R.id.rlButtonThree;
            RelativeLayout rlButtonThree = ViewBindings.findChildViewById(rootView, id);
            if (rlButtonThree == null) {
                break missingId;
            }

            id = R.id.rlButtonTwo;
            RelativeLayout rlButtonTwo = ViewBindings.findChildViewById(rootView, id);
            if (rlButtonTwo == null) {
                break missingId;
            }

            id = R.id.rlPaper;
            LinearLayout rlPaper = ViewBindings.findChildViewById(rootView, id);
            if (rlPaper == null) {
                break missingId;
            }

            id = R.id.tvOne;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tvThree;
            TextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tvTwo;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            return new PaperItemBinding((RelativeLayout) rootView, imgNew1, imgNew2, imgNew3,
                    rlButtonOne, rlButtonThree, rlButtonTwo, rlPaper, tvOne, tvThree, tvTwo);
        }
        // Example: with imgNew1 through rlButtonTwo present but rlPaper missing, the chain stops
        // at the seventh lookup and id equals R.id.rlPaper. The message names that id, and tvOne,
        // tvThree and tvTwo are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
