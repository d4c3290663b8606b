/*
 * Gives typed access to the twenty-seven views of the R.layout.ac_part_input layout, under a
 * LinearLayout root. Most of them are LinearLayout rows; there are also a FrameLayout, a button, a
 * plain view and several text views. inflate creates the tree and hands it to bind, which looks up
 * every id in a fixed order. bind builds the binding only when each lookup finds a view, and
 * otherwise throws with the first missing id. Once built, the binding's fields never change.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Each public field is final and is set exactly once, in the constructor that bind calls.
 */
public final class AcPartInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * FrameLayout found under the id ad_container_1; the trailing digit of the id shows up in the
     * field name as adContainer1.
     */
    @NonNull
    public final FrameLayout adContainer1;

    @NonNull
    public final Button btnOk;

    /**
     * Kept as a plain View, so whatever view class sits under the id line satisfies this field.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llBird;

    @NonNull
    public final LinearLayout llCloces;

    @NonNull
    public final LinearLayout llDog;

    @NonNull
    public final LinearLayout llEarHot;

    @NonNull
    public final LinearLayout llEarRing;

    @NonNull
    public final LinearLayout llEye;

    @NonNull
    public final LinearLayout llFace;

    @NonNull
    public final LinearLayout llFire;

    @NonNull
    public final LinearLayout llFuming;

    @NonNull
    public final LinearLayout llHeart;

    @NonNull
    public final LinearLayout llIntroduce;

    @NonNull
    public final LinearLayout llMuscle;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final LinearLayout llSelectTime;

    @NonNull
    public final LinearLayout llSneez;

    @NonNull
    public final TextView tipIntroduce;

    @NonNull
    public final TextView tipOne;

    @NonNull
    public final TextView tipTwo;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final LinearLayout viewGpOne;

    @NonNull
    public final LinearLayout viewGpThree;

    @NonNull
    public final LinearLayout viewGpTwo;

    /**
     * Takes the root plus one argument per field, in the same order bind finds them. Adding a view
     * means extending the fields, this parameter list and the call in bind together.
     */
    private AcPartInputBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer1,
            @NonNull Button btnOk, @NonNull View line, @NonNull LinearLayout llBird,
            @NonNull LinearLayout llCloces, @NonNull LinearLayout llDog,
            @NonNull LinearLayout llEarHot, @NonNull LinearLayout llEarRing,
            @NonNull LinearLayout llEye, @NonNull LinearLayout llFace, @NonNull LinearLayout llFire,
            @NonNull LinearLayout llFuming, @NonNull LinearLayout llHeart,
            @NonNull LinearLayout llIntroduce, @NonNull LinearLayout llMuscle,
            @NonNull LinearLayout llResult, @NonNull LinearLayout llSelectTime,
            @NonNull LinearLayout llSneez, @NonNull TextView tipIntroduce, @NonNull TextView tipOne,
            @NonNull TextView tipTwo, @NonNull TextView tvIntroduce, @NonNull TextView tvResult,
            @NonNull TextView tvTime, @NonNull LinearLayout viewGpOne,
            @NonNull LinearLayout viewGpThree, @NonNull LinearLayout viewGpTwo) {
        this.rootView = rootView;
        this.adContainer1 = adContainer1;
        this.btnOk = btnOk;
        this.line = line;
        this.llBird = llBird;
        this.llCloces = llCloces;
        this.llDog = llDog;
        this.llEarHot = llEarHot;
        this.llEarRing = llEarRing;
        this.llEye = llEye;
        this.llFace = llFace;
        this.llFire = llFire;
        this.llFuming = llFuming;
        this.llHeart = llHeart;
        this.llIntroduce = llIntroduce;
        this.llMuscle = llMuscle;
        this.llResult = llResult;
        this.llSelectTime = llSelectTime;
        this.llSneez = llSneez;
        this.tipIntroduce = tipIntroduce;
        this.tipOne = tipOne;
        this.tipTwo = tipTwo;
        this.tvIntroduce = tvIntroduce;
        this.tvResult = tvResult;
        this.tvTime = tvTime;
        this.viewGpOne = viewGpOne;
        this.viewGpThree = viewGpThree;
        this.viewGpTwo = viewGpTwo;
    }

    /**
     * Returns the exact LinearLayout that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching; the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static AcPartInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater's attach flag is always false, so the root is only added to parent through the
     * addView below. A true attachToParent with a null parent fails at that call.
     */
    @NonNull
    public static AcPartInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_part_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each of the twenty-seven ids under rootView and records the id being tried before each
     * lookup, so that a failure can report it. Each bind searches only the tree it is given, so
     * the btn_ok id here does not clash with the btn_ok looked up in AcPaperWidgetBinding.
     */
    @NonNull
    public static AcPartInputBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checked first, so if this container is absent the message names ad_container_1 no
            // matter what else is missing.
            id = R.id.ad_container_1;
            FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (adContainer1 == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            // Because the target type is View, this lookup can only fail when no view has the id,
            // never because of its class.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The LinearLayout rows from ll_bird to ll_sneez are looked up in alphabetical order
            // of their ids. If ll_eye and ll_dog were both missing, ll_dog would be the one
            // reported.
            id = R.id.ll_bird;
            LinearLayout llBird = ViewBindings.findChildViewById(rootView, id);
            if (llBird == null) {
                break missingId;
            }

            id = R.id.ll_cloces;
            LinearLayout llCloces = ViewBindings.findChildViewById(rootView, id);
            if (llCloces == null) {
                break missingId;
            }

            id = R.id.ll_dog;
            LinearLayout llDog = ViewBindings.findChildViewById(rootView, id);
            if (llDog == null) {
                break missingId;
            }

            id = R.id.ll_earHot;
            LinearLayout llEarHot = ViewBindings.findChildViewById(rootView, id);
            if (llEarHot == null) {
                break missingId;
            }

            id = R.id.ll_earRing;
            LinearLayout llEarRing = ViewBindings.findChildViewById(rootView, id);
            if (llEarRing == null) {
                break missingId;
            }

            id = R.id.ll_eye;
            LinearLayout llEye = ViewBindings.findChildViewById(rootView, id);
            if (llEye == null) {
                break missingId;
            }

            id = R.id.ll_face;
            LinearLayout llFace = ViewBindings.findChildViewById(rootView, id);
            if (llFace == null) {
                break missingId;
            }

            id = R.id.ll_fire;
            LinearLayout llFire = ViewBindings.findChildViewById(rootView, id);
            if (llFire == null) {
                break missingId;
            }

            id = R.id.ll_fuming;
            LinearLayout llFuming = ViewBindings.findChildViewById(rootView, id);
            if (llFuming == null) {
                break missingId;
            }

            id = R.id.ll_heart;
            LinearLayout llHeart = ViewBindings.findChildViewById(rootView, id);
            if (llHeart == null) {
                break missingId;
            }

            id = R.id.ll_introduce;
            LinearLayout llIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (llIntroduce == null) {
                break missingId;
            }

            id = R.id.ll_muscle;
            LinearLayout llMuscle = ViewBindings.findChildViewById(rootView, id);
            if (llMuscle == null) {
                break missingId;
            }

            id = R.id.ll_result;
            LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult == null) {
                break missingId;
            }

            // The id mixes underscore and camel case as ll_selectTime. The field llSelectTime
            // follows from it, and the constant must match the layout exactly.
            id = R.id.ll_selectTime;
            LinearLayout llSelectTime = ViewBindings.findChildViewById(rootView, id);
            if (llSelectTime == null) {
                break missingId;
            }

            id = R.id.ll_sneez;
            LinearLayout llSneez = ViewBindings.findChildViewById(rootView, id);
            if (llSneez == null) {
                break missingId;
            }

            // Three text views with the tip_ prefix come next, in the order tip_introduce,
            // tip_one, tip_two.
            id = R.id.tip_introduce;
            TextView tipIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tipIntroduce == null) {
                break missingId;
            }

            id = R.id.tip_one;
            TextView tipOne = ViewBindings.findChildViewById(rootView, id);
            if (tipOne == null) {
                break missingId;
            }

            id = R.id.tip_two;
            TextView tipTwo = ViewBindings.findChildViewById(rootView, id);
            if (tipTwo == null) {
                break missingId;
            }

            id = R.id.tv_introduce;
            TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The order is view_gp_one, view_gp_three, view_gp_two, which is alphabetical rather
            // than numeric. So when both the two and three groups are absent, the error names
            // view_gp_three.
            id = R.id.view_gp_one;
            LinearLayout viewGpOne = ViewBindings.findChildViewById(rootView, id);
            if (viewGpOne == null) {
                break missingId;
            }

            id = R.id.view_gp_three;
            LinearLayout viewGpThree = ViewBindings.findChildViewById(rootView, id);
            if (viewGpThree == null) {
                break missingId;
            }

            id = R.id.view_gp_two;
            LinearLayout viewGpTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewGpTwo == null) {
                break missingId;
            }

            // Reached only after all twenty-seven lookups succeed. The cast needs the root to be a
            // LinearLayout, or ClassCastException is thrown here.
            return new AcPartInputBinding((LinearLayout) rootView, adContainer1, btnOk, line, llBird,
                    llCloces, llDog, llEarHot, llEarRing, llEye, llFace, llFire, llFuming, llHeart,
                    llIntroduce, llMuscle, llResult, llSelectTime, llSneez, tipIntroduce, tipOne,
                    tipTwo, tvIntroduce, tvResult, tvTime, viewGpOne, viewGpThree, viewGpTwo);
        }
        // id still holds the constant whose lookup returned null. Its resource name, in
        // package:type/entry form, makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with a NullPointerException carrying that name, so a binding with a null field is
        // never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
