/*
 * Binds the views of the activity_firdaria_main layout to typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root to bind. bind looks up the
 * fourteen child views by ID and throws an exception naming the first one it cannot find, so a
 * returned binding holds every view. The root must be a LinearLayout.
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

import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

/** Firdaria 主界面 ViewBinding */
public final class ActivityFirdariaMainBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the same object bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgDipper;

    @NonNull
    public final ImageView imgInnerCircle;

    @NonNull
    public final ImageView imgIntroduce;

    @NonNull
    public final ImageView imgOuterCircle;

    @NonNull
    public final ImageView imgType;

    @NonNull
    public final LinearLayout llVip;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvExample;

    @NonNull
    public final TextView tvFemale;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvMale;

    /**
     * Typed as ShapeTextView rather than TextView, so the layout must declare tv_ok with that
     * class; otherwise bind fails at this lookup with a ClassCastException, not with the
     * missing-view error.
     */
    @NonNull
    public final ShapeTextView tvOk;

    @NonNull
    public final TextView tvRegion;

    /**
     * Private, so bind is the only way to get an instance. The constructor only stores the
     * references it is given, and all fields are final, so a binding never points at other views
     * later.
     */
    private ActivityFirdariaMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull ImageView imgDipper, @NonNull ImageView imgInnerCircle, @NonNull ImageView imgIntroduce,
            @NonNull ImageView imgOuterCircle, @NonNull ImageView imgType, @NonNull LinearLayout llVip,
            @NonNull TextView tvBirthday, @NonNull TextView tvExample, @NonNull TextView tvFemale,
            @NonNull TextView tvHistory, @NonNull TextView tvMale, @NonNull ShapeTextView tvOk,
            @NonNull TextView tvRegion) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgDipper = imgDipper;
        this.imgInnerCircle = imgInnerCircle;
        this.imgIntroduce = imgIntroduce;
        this.imgOuterCircle = imgOuterCircle;
        this.imgType = imgType;
        this.llVip = llVip;
        this.tvBirthday = tvBirthday;
        this.tvExample = tvExample;
        this.tvFemale = tvFemale;
        this.tvHistory = tvHistory;
        this.tvMale = tvMale;
        this.tvOk = tvOk;
        this.tvRegion = tvRegion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFirdariaMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater builds no layout params for the root from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFirdariaMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always left false here and done by hand below, so the view returned is the
        // layout root itself and not the parent.
        View root = inflater.inflate(R.layout.activity_firdaria_main, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since the call goes
            // straight to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFirdariaMainBinding bind(@NonNull View rootView) {
        // Each step assigns the ID before searching. When a lookup fails and breaks out of the
        // labeled block, id still names the missing view for the error message below.
        int id;
        missingId: {
            id = R.id.img_back;
            // Yields null when no view with this ID is found under rootView. A view that has this
            // ID but a different class fails here with a ClassCastException instead.
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_dipper;
            ImageView imgDipper = ViewBindings.findChildViewById(rootView, id);
            if (imgDipper == null) {
                break missingId;
            }

            id = R.id.img_inner_circle;
            ImageView imgInnerCircle = ViewBindings.findChildViewById(rootView, id);
            if (imgInnerCircle == null) {
                break missingId;
            }

            id = R.id.img_introduce;
            ImageView imgIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (imgIntroduce == null) {
                break missingId;
            }

            id = R.id.img_outer_circle;
            ImageView imgOuterCircle = ViewBindings.findChildViewById(rootView, id);
            if (imgOuterCircle == null) {
                break missingId;
            }

            id = R.id.img_type;
            ImageView imgType = ViewBindings.findChildViewById(rootView, id);
            if (imgType == null) {
                break missingId;
            }

            id = R.id.ll_vip;
            LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
            if (llVip == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_example;
            TextView tvExample = ViewBindings.findChildViewById(rootView, id);
            if (tvExample == null) {
                break missingId;
            }

            id = R.id.tv_female;
            TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
            if (tvFemale == null) {
                break missingId;
            }

            id = R.id.tv_history;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tv_male;
            TextView tvMale = ViewBindings.findChildViewById(rootView, id);
            if (tvMale == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_region;
            TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvRegion == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ActivityFirdariaMainBinding((LinearLayout) rootView, imgBack, imgDipper, imgInnerCircle,
                    imgIntroduce, imgOuterCircle, imgType, llVip, tvBirthday, tvExample, tvFemale, tvHistory, tvMale,
                    tvOk, tvRegion);
        }
        // Example: if tv_history is absent, id still equals R.id.tv_history, and getResourceName
        // turns it into a name of the form package:id/tv_history that ends the message. Lookups
        // stop at the first failure, so only the earliest missing view in this order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
