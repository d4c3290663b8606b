/*
 * Binds the relative_calculate_view layout: inflate builds it, bind finds seventeen named children
 * under a LinearLayout root, and the private constructor stores them in public final fields.
 * Lookups run one after another in the order listed in bind. The first absent id ends the search
 * and is reported by name through a NullPointerException, so a returned binding never holds a null
 * view. Fourteen children are TextViews, alongside one FrameLayout, one ImageView and one
 * EditText, and each is cast to its declared type as it is found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class RelativeCalculateViewBinding implements ViewBinding {
    /**
     * The layout's outer LinearLayout, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adContainer1;

    @NonNull
    public final ImageView relativeBack;

    @NonNull
    public final TextView relativeCancel;

    @NonNull
    public final TextView relativeD;

    @NonNull
    public final TextView relativeEquas;

    @NonNull
    public final TextView relativeF;

    @NonNull
    public final TextView relativeH;

    @NonNull
    public final TextView relativeHucha;

    @NonNull
    public final TextView relativeInput;

    @NonNull
    public final TextView relativeM;

    @NonNull
    public final TextView relativeOb;

    @NonNull
    public final TextView relativeOs;

    /**
     * The only child typed as EditText, so this is the one field here whose getText returns an
     * Editable.
     */
    @NonNull
    public final EditText relativeResult;

    @NonNull
    public final TextView relativeS;

    @NonNull
    public final TextView relativeW;

    @NonNull
    public final TextView relativeXb;

    @NonNull
    public final TextView relativeXs;

    /**
     * Private; bind is the only caller and passes the views in parameter order. With fourteen
     * TextView parameters, reordering two of them in that call would still compile but store views
     * under the wrong field names.
     */
    private RelativeCalculateViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer1,
        @NonNull ImageView relativeBack, @NonNull TextView relativeCancel, @NonNull TextView relativeD,
        @NonNull TextView relativeEquas, @NonNull TextView relativeF, @NonNull TextView relativeH,
        @NonNull TextView relativeHucha, @NonNull TextView relativeInput, @NonNull TextView relativeM,
        @NonNull TextView relativeOb, @NonNull TextView relativeOs, @NonNull EditText relativeResult,
        @NonNull TextView relativeS, @NonNull TextView relativeW, @NonNull TextView relativeXb,
        @NonNull TextView relativeXs) {
        this.rootView = rootView;
        this.adContainer1 = adContainer1;
        this.relativeBack = relativeBack;
        this.relativeCancel = relativeCancel;
        this.relativeD = relativeD;
        this.relativeEquas = relativeEquas;
        this.relativeF = relativeF;
        this.relativeH = relativeH;
        this.relativeHucha = relativeHucha;
        this.relativeInput = relativeInput;
        this.relativeM = relativeM;
        this.relativeOb = relativeOb;
        this.relativeOs = relativeOs;
        this.relativeResult = relativeResult;
        this.relativeS = relativeS;
        this.relativeW = relativeW;
        this.relativeXb = relativeXb;
        this.relativeXs = relativeXs;
    }

    /**
     * Returns the LinearLayout root stored at construction, the same object on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static RelativeCalculateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeCalculateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is false so that inflate returns the item root itself. Any attach happens
        // next through parent.addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.relative_calculate_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child raises its exception only after the root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static RelativeCalculateViewBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block and skips the return. For example, if
        // relative_result is absent, the twelve earlier lookups succeed, id holds
        // R.id.relative_result, and the throw below names it.
        missingId: {
            id = R.id.ad_container_1;
            FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (adContainer1 == null) {
                break missingId;
            }

            id = R.id.relative_back;
            ImageView relativeBack = ViewBindings.findChildViewById(rootView, id);
            if (relativeBack == null) {
                break missingId;
            }

            id = R.id.relative_cancel;
            TextView relativeCancel = ViewBindings.findChildViewById(rootView, id);
            if (relativeCancel == null) {
                break missingId;
            }

            id = R.id.relative_d;
            TextView relativeD = ViewBindings.findChildViewById(rootView, id);
            if (relativeD == null) {
                break missingId;
            }

            id = R.id.relative_equas;
            TextView relativeEquas = ViewBindings.findChildViewById(rootView, id);
            if (relativeEquas == null) {
                break missingId;
            }

            id = R.id.relative_f;
            TextView relativeF = ViewBindings.findChildViewById(rootView, id);
            if (relativeF == null) {
                break missingId;
            }

            id = R.id.relative_h;
            TextView relativeH = ViewBindings.findChildViewById(rootView, id);
            if (relativeH == null) {
                break missingId;
            }

            id = R.id.relative_hucha;
            TextView relativeHucha = ViewBindings.findChildViewById(rootView, id);
            if (relativeHucha == null) {
                break missingId;
            }

            id = R.id.relative_input;
            TextView relativeInput = ViewBindings.findChildViewById(rootView, id);
            if (relativeInput == null) {
                break missingId;
            }

            id = R.id.relative_m;
            TextView relativeM = ViewBindings.findChildViewById(rootView, id);
            if (relativeM == null) {
                break missingId;
            }

            id = R.id.relative_ob;
            TextView relativeOb = ViewBindings.findChildViewById(rootView, id);
            if (relativeOb == null) {
                break missingId;
            }

            id = R.id.relative_os;
            TextView relativeOs = ViewBindings.findChildViewById(rootView, id);
            if (relativeOs == null) {
                break missingId;
            }

            id = R.id.relative_result;
            // Requested as EditText. A plain TextView under this id would throw ClassCastException
            // here rather than take the missing-id path.
            EditText relativeResult = ViewBindings.findChildViewById(rootView, id);
            if (relativeResult == null) {
                break missingId;
            }

            id = R.id.relative_s;
            TextView relativeS = ViewBindings.findChildViewById(rootView, id);
            if (relativeS == null) {
                break missingId;
            }

            id = R.id.relative_w;
            TextView relativeW = ViewBindings.findChildViewById(rootView, id);
            if (relativeW == null) {
                break missingId;
            }

            id = R.id.relative_xb;
            TextView relativeXb = ViewBindings.findChildViewById(rootView, id);
            if (relativeXb == null) {
                break missingId;
            }

            id = R.id.relative_xs;
            TextView relativeXs = ViewBindings.findChildViewById(rootView, id);
            if (relativeXs == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed, and it is checked only
            // after all seventeen children have been found.
            return new RelativeCalculateViewBinding((LinearLayout) rootView, adContainer1, relativeBack, relativeCancel,
                relativeD, relativeEquas, relativeF, relativeH, relativeHucha, relativeInput, relativeM, relativeOb,
                relativeOs, relativeResult, relativeS, relativeW, relativeXb, relativeXs);
        }
        // Reached only after a break, with id still at the failed lookup. getResourceName turns
        // that int into a readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
