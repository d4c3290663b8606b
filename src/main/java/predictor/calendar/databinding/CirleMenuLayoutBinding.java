/*
 * Binds the cirle_menu_layout layout, a LinearLayout root with an ImageView and a TextView. The
 * inflate overloads build the layout and pass its root to bind. bind finds icon and then txt, and
 * throws with the first missing id's name if either is absent.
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

import predictor.calendar.R;

public final class CirleMenuLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView txt;

    private CirleMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                                   @NonNull TextView txt) {
        this.rootView = rootView;
        this.icon = icon;
        this.txt = txt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CirleMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CirleMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, so the returned view is always the layout root.
        // When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.cirle_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CirleMenuLayoutBinding bind(@NonNull View rootView) {
        // id records the lookup in progress. If icon is found but txt is not, id is R.id.txt when
        // the block is left.
        int id;
        missingId:
        {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type fails with ClassCastException here.
            return new CirleMenuLayoutBinding((LinearLayout) rootView, icon, txt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
