/*
 * Binds the weather_sun_view layout to ten typed child views under a LinearLayout root, including
 * a WeatherSunMoveView from predictor.myview. inflate creates the tree from the layout resource,
 * optionally adds it to a parent, and passes the root to bind. bind finds each child by ID in
 * declaration order and builds an immutable holder. Callers read the children through the public
 * final fields, and any absent ID makes bind throw with that ID's name rather than return.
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
import predictor.myview.WeatherSunMoveView;

public final class WeatherSunViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgGarden;

    @NonNull
    public final ImageView imgHouse;

    @NonNull
    public final LinearLayout llDataShow;

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final WeatherSunMoveView sunView;

    @NonNull
    public final TextView tvAstroSS;

    @NonNull
    public final TextView tvAstroSr;

    @NonNull
    public final TextView tvWindDir;

    @NonNull
    public final TextView tvWindSc;

    /**
     * All ten children plus the root are stored as given; the constructor does no checks because
     * bind passes only non-null results.
     */
    private WeatherSunViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull ImageView imgGarden, @NonNull ImageView imgHouse,
            @NonNull LinearLayout llDataShow, @NonNull RelativeLayout rlBg,
            @NonNull WeatherSunMoveView sunView, @NonNull TextView tvAstroSS,
            @NonNull TextView tvAstroSr, @NonNull TextView tvWindDir, @NonNull TextView tvWindSc) {
        this.rootView = rootView;
        this.img = img;
        this.imgGarden = imgGarden;
        this.imgHouse = imgHouse;
        this.llDataShow = llDataShow;
        this.rlBg = rlBg;
        this.sunView = sunView;
        this.tvAstroSS = tvAstroSS;
        this.tvAstroSr = tvAstroSr;
        this.tvWindDir = tvWindDir;
        this.tvWindSc = tvWindSc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherSunViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root with no parent; the caller is responsible for placing getRoot()
        // into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherSunViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent informs the root's LayoutParams, but the inflater is told not to attach, so the
        // returned view is the new root; addView attaches it when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.weather_sun_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherSunViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.imgGarden;
            ImageView imgGarden = ViewBindings.findChildViewById(rootView, id);
            if (imgGarden == null) {
                break missingId;
            }

            id = R.id.imgHouse;
            ImageView imgHouse = ViewBindings.findChildViewById(rootView, id);
            if (imgHouse == null) {
                break missingId;
            }

            id = R.id.llDataShow;
            LinearLayout llDataShow = ViewBindings.findChildViewById(rootView, id);
            if (llDataShow == null) {
                break missingId;
            }

            id = R.id.rlBg;
            RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
            if (rlBg == null) {
                break missingId;
            }

            id = R.id.sunView;
            // The lookup's result is cast to WeatherSunMoveView, so the layout must declare that
            // class or a subclass for this ID; any other view type there raises
            // ClassCastException.
            WeatherSunMoveView sunView = ViewBindings.findChildViewById(rootView, id);
            if (sunView == null) {
                break missingId;
            }

            id = R.id.tvAstroSS;
            TextView tvAstroSS = ViewBindings.findChildViewById(rootView, id);
            if (tvAstroSS == null) {
                break missingId;
            }

            id = R.id.tvAstroSr;
            TextView tvAstroSr = ViewBindings.findChildViewById(rootView, id);
            if (tvAstroSr == null) {
                break missingId;
            }

            id = R.id.tvWindDir;
            TextView tvWindDir = ViewBindings.findChildViewById(rootView, id);
            if (tvWindDir == null) {
                break missingId;
            }

            id = R.id.tvWindSc;
            TextView tvWindSc = ViewBindings.findChildViewById(rootView, id);
            if (tvWindSc == null) {
                break missingId;
            }

            // The root cast requires weather_sun_view's top element to be a LinearLayout, and the
            // argument order must match the constructor, since tvAstroSS, tvAstroSr, tvWindDir and
            // tvWindSc are all TextViews and a swap would still compile.
            return new WeatherSunViewBinding((LinearLayout) rootView, img, imgGarden, imgHouse,
                    llDataShow, rlBg, sunView, tvAstroSS, tvAstroSr, tvWindDir, tvWindSc);
        }
        // Example: if sunView is the only absent child, five lookups succeed, the sixth breaks out
        // with id equal to R.id.sunView, and the message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
