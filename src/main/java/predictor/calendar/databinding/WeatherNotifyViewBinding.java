/*
 * Binds the weather_notify_view layout, whose root is a RelativeLayout, to nine typed child views.
 * inflate builds the tree from the layout resource and passes the root to bind. bind looks up each
 * child by ID, stops at the first one absent, and either builds the immutable holder or throws
 * naming that ID. Callers reach the children through the public final fields and the root through
 * getRoot.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class WeatherNotifyViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgAirBg;

    @NonNull
    public final ImageView imgWeather;

    @NonNull
    public final TextView tvAir;

    @NonNull
    public final TextView tvAirHint;

    @NonNull
    public final TextView tvAirWidth;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCond;

    @NonNull
    public final TextView tvLunal;

    @NonNull
    public final TextView tvNowTmp;

    /**
     * All ten references are assigned once here and are final, so a holder stays tied to the tree
     * it was bound from.
     */
    private WeatherNotifyViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAirBg,
            @NonNull ImageView imgWeather, @NonNull TextView tvAir, @NonNull TextView tvAirHint,
            @NonNull TextView tvAirWidth, @NonNull TextView tvCity, @NonNull TextView tvCond,
            @NonNull TextView tvLunal, @NonNull TextView tvNowTmp) {
        this.rootView = rootView;
        this.imgAirBg = imgAirBg;
        this.imgWeather = imgWeather;
        this.tvAir = tvAir;
        this.tvAirHint = tvAirHint;
        this.tvAirWidth = tvAirWidth;
        this.tvCity = tvCity;
        this.tvCond = tvCond;
        this.tvLunal = tvLunal;
        this.tvNowTmp = tvNowTmp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherNotifyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container and is not attached; the
        // caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.weather_notify_view, parent, false);
        // The root is added to parent only when attachToParent is set, and in that case parent
        // must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherNotifyViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            id = R.id.imgAirBg;
            // findChildViewById is generic, so the value is cast to ImageView on assignment; a
            // view with this ID but of another type throws ClassCastException instead of reaching
            // the missing-ID report.
            ImageView imgAirBg = ViewBindings.findChildViewById(rootView, id);
            if (imgAirBg == null) {
                break missingId;
            }

            id = R.id.imgWeather;
            ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
            if (imgWeather == null) {
                break missingId;
            }

            id = R.id.tvAir;
            TextView tvAir = ViewBindings.findChildViewById(rootView, id);
            if (tvAir == null) {
                break missingId;
            }

            id = R.id.tvAirHint;
            TextView tvAirHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAirHint == null) {
                break missingId;
            }

            id = R.id.tvAirWidth;
            TextView tvAirWidth = ViewBindings.findChildViewById(rootView, id);
            if (tvAirWidth == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvCond;
            TextView tvCond = ViewBindings.findChildViewById(rootView, id);
            if (tvCond == null) {
                break missingId;
            }

            id = R.id.tvLunal;
            TextView tvLunal = ViewBindings.findChildViewById(rootView, id);
            if (tvLunal == null) {
                break missingId;
            }

            id = R.id.tvNowTmp;
            TextView tvNowTmp = ViewBindings.findChildViewById(rootView, id);
            if (tvNowTmp == null) {
                break missingId;
            }

            // The cast to RelativeLayout assumes the root element of weather_notify_view; a
            // different root type throws here even when all nine children were found.
            return new WeatherNotifyViewBinding((RelativeLayout) rootView, imgAirBg, imgWeather,
                    tvAir, tvAirHint, tvAirWidth, tvCity, tvCond, tvLunal, tvNowTmp);
        }
        // Reached only through a break, so id holds the ID of the first child not found; for
        // example, if tvCond and tvLunal are both absent, only tvCond is named, since the lookups
        // stop there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
