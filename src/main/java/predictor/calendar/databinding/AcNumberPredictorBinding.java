/*
 * Inflates the ac_number_predictor layout, or wraps an existing view of it, and resolves ten
 * required children under a RelativeLayout root into typed final fields. Both inflate overloads
 * delegate to bind, which looks the children up in a fixed order and constructs the binding only
 * when none is missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView;

/**
 * Only holds the views and attaches no listeners, so reading etNumber or reacting to btnOk is left
 * to the code that owns the binding.
 */
public final class AcNumberPredictorBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the given view to RelativeLayout, so that is the only
     * root type accepted.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final ImageView imgbtnNumberType;

    @NonNull
    public final ImageView imgbtnSex;

    /**
     * Typed as plain View, so any view class under the line id satisfies the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout rlSex;

    /**
     * Typed TitleBarView: the view under tb_titleBarView must be that class or a subclass, or the
     * assignment in bind fails at run time with ClassCastException.
     */
    @NonNull
    public final TitleBarView tbTitleBarView;

    @NonNull
    public final TextView txNumberType;

    @NonNull
    public final TextView txSex;

    @NonNull
    public final TextView txTime;

    /**
     * Private and reached only from bind, after all ten lookups have succeeded.
     */
    private AcNumberPredictorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
            @NonNull EditText etNumber, @NonNull ImageView imgbtnNumberType, @NonNull ImageView imgbtnSex,
            @NonNull View line, @NonNull RelativeLayout rlSex, @NonNull TitleBarView tbTitleBarView,
            @NonNull TextView txNumberType, @NonNull TextView txSex, @NonNull TextView txTime) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.etNumber = etNumber;
        this.imgbtnNumberType = imgbtnNumberType;
        this.imgbtnSex = imgbtnSex;
        this.line = line;
        this.rlSex = rlSex;
        this.tbTitleBarView = tbTitleBarView;
        this.txNumberType = txNumberType;
        this.txSex = txSex;
        this.txTime = txTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcNumberPredictorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcNumberPredictorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater never attaches; addView does it when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.ac_number_predictor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcNumberPredictorBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // A missing child breaks out with id left at that child's id. Success returns inside the
        // block, so falling through to the code after it means failure.
        missingId: {
            // btn_ok is checked first; if it and tx_time are both absent, the message names
            // btn_ok.
            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.et_number;
            EditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.imgbtn_number_type;
            ImageView imgbtnNumberType = ViewBindings.findChildViewById(rootView, id);
            if (imgbtnNumberType == null) {
                break missingId;
            }

            id = R.id.imgbtn_sex;
            ImageView imgbtnSex = ViewBindings.findChildViewById(rootView, id);
            if (imgbtnSex == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rl_sex;
            RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
            if (rlSex == null) {
                break missingId;
            }

            id = R.id.tb_titleBarView;
            TitleBarView tbTitleBarView = ViewBindings.findChildViewById(rootView, id);
            if (tbTitleBarView == null) {
                break missingId;
            }

            id = R.id.tx_number_type;
            TextView txNumberType = ViewBindings.findChildViewById(rootView, id);
            if (txNumberType == null) {
                break missingId;
            }

            id = R.id.tx_sex;
            TextView txSex = ViewBindings.findChildViewById(rootView, id);
            if (txSex == null) {
                break missingId;
            }

            id = R.id.tx_time;
            TextView txTime = ViewBindings.findChildViewById(rootView, id);
            if (txTime == null) {
                break missingId;
            }

            // The cast happens last, after all child lookups, so a missing child is reported
            // before a wrong root type would be.
            return new AcNumberPredictorBinding((RelativeLayout) rootView, btnOk, etNumber, imgbtnNumberType,
                    imgbtnSex, line, rlSex, tbTitleBarView, txNumberType, txSex, txTime);
        }
        // Produces a message such as Missing required view with ID: followed by the id's full
        // resource name; an id without a resource entry makes getResourceName throw first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
