/*
 * Binds the weather_day_item layout: a LinearLayout root with two ImageViews and eight TextViews.
 * Besides being inflated on its own through inflate, its bind is called by
 * WeatherDayPageItemBinding once for each of the day0 to day3 views, so the same ids are looked up
 * separately inside each of those subtrees. bind checks the ten ids in a fixed order and throws on
 * the first one missing.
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

public final class WeatherDayItemBinding implements ViewBinding {
    /**
     * Lookups are limited to this root's descendants, so two instances bound to different roots
     * hold distinct views even though they share every id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgWeatherFir;

    @NonNull
    public final ImageView imgWeatherSec;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvMax;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvO1;

    @NonNull
    public final TextView tvO2;

    @NonNull
    public final TextView tvWeatherFir;

    @NonNull
    public final TextView tvWeatherSec;

    @NonNull
    public final TextView tvWind;

    /**
     * Private; bind passes only views it found, so all ten fields are non-null.
     */
    private WeatherDayItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWeatherFir,
            @NonNull ImageView imgWeatherSec, @NonNull TextView tvDay, @NonNull TextView tvMax,
            @NonNull TextView tvMin, @NonNull TextView tvO1, @NonNull TextView tvO2,
            @NonNull TextView tvWeatherFir, @NonNull TextView tvWeatherSec,
            @NonNull TextView tvWind) {
        this.rootView = rootView;
        this.imgWeatherFir = imgWeatherFir;
        this.imgWeatherSec = imgWeatherSec;
        this.tvDay = tvDay;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvO1 = tvO1;
        this.tvO2 = tvO2;
        this.tvWeatherFir = tvWeatherFir;
        this.tvWeatherSec = tvWeatherSec;
        this.tvWind = tvWind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherDayItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and built without parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherDayItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to the next step instead of being left to the inflater.
        View root = inflater.inflate(R.layout.weather_day_item, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherDayItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the id whose lookup returned
        // null.
        int id;
        // Ten checks in declaration order; any break skips the constructor call and goes to the
        // throw after the block.
        missingId: {
            id = R.id.imgWeatherFir;
            // The search excludes rootView itself, so the root cannot stand in for a child even if
            // it carries the same id.
            ImageView imgWeatherFir = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherFir == null) {
                break missingId;
            }

            id = R.id.imgWeatherSec;
            ImageView imgWeatherSec = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherSec == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvMax;
            TextView tvMax = ViewBindings.findChildViewById(rootView, id);
            if (tvMax == null) {
                break missingId;
            }

            id = R.id.tvMin;
            TextView tvMin = ViewBindings.findChildViewById(rootView, id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tvO1;
            TextView tvO1 = ViewBindings.findChildViewById(rootView, id);
            if (tvO1 == null) {
                break missingId;
            }

            id = R.id.tvO2;
            TextView tvO2 = ViewBindings.findChildViewById(rootView, id);
            if (tvO2 == null) {
                break missingId;
            }

            id = R.id.tvWeatherFir;
            TextView tvWeatherFir = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherFir == null) {
                break missingId;
            }

            id = R.id.tvWeatherSec;
            TextView tvWeatherSec = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherSec == null) {
                break missingId;
            }

            id = R.id.tvWind;
            TextView tvWind = ViewBindings.findChildViewById(rootView, id);
            if (tvWind == null) {
                break missingId;
            }

            // Needs a LinearLayout root; WeatherDayPageItemBinding passes its day views here, so
            // each of those must be a LinearLayout too.
            return new WeatherDayItemBinding((LinearLayout) rootView, imgWeatherFir, imgWeatherSec,
                    tvDay, tvMax, tvMin, tvO1, tvO2, tvWeatherFir, tvWeatherSec, tvWind);
        }
        // If everything up to tvO2 resolves but tvWeatherFir does not, id equals R.id.tvWeatherFir
        // and the message reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
