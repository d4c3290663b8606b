/*
 * Wraps the wallpaper_share_bottpm layout, whose root is a LinearLayout, and exposes only that
 * root, with no child view fields. bind does no id lookups, so it accepts any LinearLayout
 * whatever its children are.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class WallpaperShareBottpmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;


    private WallpaperShareBottpmBinding(@NonNull LinearLayout rootView
            ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WallpaperShareBottpmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperShareBottpmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wallpaper_share_bottpm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallpaperShareBottpmBinding bind(@NonNull View rootView) {
        // This is the only check bind makes: a null view is rejected with a NullPointerException
        // whose message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any non-null view that is not a LinearLayout throws ClassCastException here.
        return new WallpaperShareBottpmBinding((LinearLayout) rootView);
    }
}
