/*
 * Binds the choose_pay_style layout: a RelativeLayout root with two LinearLayout children, llWx
 * and llZfb. bind looks them up in that order, builds the holder only when both exist, and
 * otherwise throws with the name of the missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ChoosePayStyleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llWx;

    @NonNull
    public final LinearLayout llZfb;

    private ChoosePayStyleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llWx,
                                  @NonNull LinearLayout llZfb) {
        this.rootView = rootView;
        this.llWx = llWx;
        this.llZfb = llZfb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChoosePayStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoosePayStyleBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout params. Attaching is left to the next step so the
        // value passed to bind is the layout root, not the parent.
        View root = inflater.inflate(R.layout.choose_pay_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoosePayStyleBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when llWx is present but llZfb is not, the message
        // below names llZfb.
        int id;
        missingId:
        {
            id = R.id.llWx;
            LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
            if (llWx == null) {
                break missingId;
            }

            id = R.id.llZfb;
            LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
            if (llZfb == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails with ClassCastException here.
            return new ChoosePayStyleBinding((RelativeLayout) rootView, llWx, llZfb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
