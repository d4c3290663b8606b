/*
 * Wraps the root of the checkimage_activity_main layout; no child views are referenced by id, so
 * the holder carries only that RelativeLayout root. inflate builds the layout and passes the root
 * to bind, which does no lookups.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class CheckimageActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private CheckimageActivityMainBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckimageActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckimageActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkimage_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckimageActivityMainBinding bind(@NonNull View rootView) {
        // With no child lookups in this method, this check is what makes a null root fail here,
        // and the message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than RelativeLayout fails with ClassCastException.
        return new CheckimageActivityMainBinding((RelativeLayout) rootView);
    }
}
