/*
 * Binds the wallpaper_main_fragment layout, whose LinearLayout root must contain a RecyclerView
 * with id rv_item_wallpaper. Both inflate overloads funnel into bind, which finds that one child,
 * casts the root and builds the object, or throws with the id's name when the child is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class WallpaperMainFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvItemWallpaper;

    private WallpaperMainFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvItemWallpaper) {
        this.rootView = rootView;
        this.rvItemWallpaper = rvItemWallpaper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WallpaperMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; the step below attaches it only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.wallpaper_main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallpaperMainFragmentBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the id in the error message can only be rv_item_wallpaper.
        missingId: {
            id = R.id.rv_item_wallpaper;
            RecyclerView rvItemWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (rvItemWallpaper == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new WallpaperMainFragmentBinding((LinearLayout) rootView, rvItemWallpaper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
