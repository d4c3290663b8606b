/*
 * Binds the weather_pager_item layout to twenty-three typed child views under a LinearLayout root.
 * inflate creates the tree from the layout resource and, if asked, adds it to a parent, then hands
 * the root to bind. bind finds each child by ID in a fixed order and passes them all to the
 * private constructor. The result is an immutable holder whose public final fields and getRoot
 * give callers direct access without further lookups, while a layout missing any listed ID
 * produces an exception naming it instead of a holder.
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

public final class WeatherPagerItemBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgLocation;

    @NonNull
    public final ImageView imgWeather;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llAir;

    @NonNull
    public final TextView tvAir;

    @NonNull
    public final TextView tvC1;

    @NonNull
    public final TextView tvC2;

    @NonNull
    public final TextView tvChar;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvDifft;

    @NonNull
    public final TextView tvHum;

    @NonNull
    public final TextView tvMax;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvO1;

    @NonNull
    public final TextView tvO2;

    @NonNull
    public final TextView tvPres;

    @NonNull
    public final TextView tvRefreshTime;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvVis;

    @NonNull
    public final TextView tvWeather;

    @NonNull
    public final TextView tvWeek;

    @NonNull
    public final TextView tvWindDir;

    @NonNull
    public final TextView tvWindSc;

    /**
     * Nineteen of the parameters are TextViews, so the compiler cannot catch two of them passed in
     * swapped order; bind must keep its argument list aligned with this signature.
     */
    private WeatherPagerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLocation,
            @NonNull ImageView imgWeather, @NonNull View line, @NonNull LinearLayout llAir,
            @NonNull TextView tvAir, @NonNull TextView tvC1, @NonNull TextView tvC2,
            @NonNull TextView tvChar, @NonNull TextView tvCity, @NonNull TextView tvDifft,
            @NonNull TextView tvHum, @NonNull TextView tvMax, @NonNull TextView tvMin,
            @NonNull TextView tvO1, @NonNull TextView tvO2, @NonNull TextView tvPres,
            @NonNull TextView tvRefreshTime, @NonNull TextView tvTemperature,
            @NonNull TextView tvVis, @NonNull TextView tvWeather, @NonNull TextView tvWeek,
            @NonNull TextView tvWindDir, @NonNull TextView tvWindSc) {
        this.rootView = rootView;
        this.imgLocation = imgLocation;
        this.imgWeather = imgWeather;
        this.line = line;
        this.llAir = llAir;
        this.tvAir = tvAir;
        this.tvC1 = tvC1;
        this.tvC2 = tvC2;
        this.tvChar = tvChar;
        this.tvCity = tvCity;
        this.tvDifft = tvDifft;
        this.tvHum = tvHum;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvO1 = tvO1;
        this.tvO2 = tvO2;
        this.tvPres = tvPres;
        this.tvRefreshTime = tvRefreshTime;
        this.tvTemperature = tvTemperature;
        this.tvVis = tvVis;
        this.tvWeather = tvWeather;
        this.tvWeek = tvWeek;
        this.tvWindDir = tvWindDir;
        this.tvWindSc = tvWindSc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root instance on every call; the holder never creates or replaces views
        // after bind.
        return rootView;
    }

    @NonNull
    public static WeatherPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, so the root is created without
        // parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherPagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach off lets the inflater build LayoutParams matching that parent
        // for the root, and keeps the return value the new root rather than the parent; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.weather_pager_item, parent, false);
        if (attachToParent) {
            // parent is touched only when attachToParent is true, so a null parent is accepted in
            // the false case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherPagerItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            // Lookups run in alphabetical order of field name, and that order decides which ID is
            // reported when several are absent.
            id = R.id.imgLocation;
            ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgLocation == null) {
                break missingId;
            }

            id = R.id.imgWeather;
            ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
            if (imgWeather == null) {
                break missingId;
            }

            id = R.id.line;
            // Any View subclass satisfies this lookup, so only a missing ID, never a type
            // mismatch, can stop bind at this step.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llAir;
            // Here the found view is cast to LinearLayout on assignment, so a view with the llAir
            // ID but of another type raises ClassCastException rather than the missing-ID
            // exception.
            LinearLayout llAir = ViewBindings.findChildViewById(rootView, id);
            if (llAir == null) {
                break missingId;
            }

            id = R.id.tvAir;
            TextView tvAir = ViewBindings.findChildViewById(rootView, id);
            if (tvAir == null) {
                break missingId;
            }

            id = R.id.tvC1;
            TextView tvC1 = ViewBindings.findChildViewById(rootView, id);
            if (tvC1 == null) {
                break missingId;
            }

            id = R.id.tvC2;
            TextView tvC2 = ViewBindings.findChildViewById(rootView, id);
            if (tvC2 == null) {
                break missingId;
            }

            id = R.id.tvChar;
            TextView tvChar = ViewBindings.findChildViewById(rootView, id);
            if (tvChar == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvDifft;
            TextView tvDifft = ViewBindings.findChildViewById(rootView, id);
            if (tvDifft == null) {
                break missingId;
            }

            id = R.id.tvHum;
            TextView tvHum = ViewBindings.findChildViewById(rootView, id);
            if (tvHum == null) {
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

            id = R.id.tvPres;
            TextView tvPres = ViewBindings.findChildViewById(rootView, id);
            if (tvPres == null) {
                break missingId;
            }

            // Like every lookup here, this one searches only the views below rootView, so an ID
            // that exists elsewhere in the app but not in this tree counts as missing.
            id = R.id.tvRefreshTime;
            TextView tvRefreshTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRefreshTime == null) {
                break missingId;
            }

            id = R.id.tvTemperature;
            TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tvVis;
            TextView tvVis = ViewBindings.findChildViewById(rootView, id);
            if (tvVis == null) {
                break missingId;
            }

            id = R.id.tvWeather;
            TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvWeather == null) {
                break missingId;
            }

            id = R.id.tvWeek;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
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

            // Arguments follow the constructor's parameter order exactly; the root is cast to
            // LinearLayout, so a layout with another root element throws ClassCastException here
            // after all 23 lookups succeed.
            return new WeatherPagerItemBinding((LinearLayout) rootView, imgLocation, imgWeather,
                    line, llAir, tvAir, tvC1, tvC2, tvChar, tvCity, tvDifft, tvHum, tvMax, tvMin,
                    tvO1, tvO2, tvPres, tvRefreshTime, tvTemperature, tvVis, tvWeather, tvWeek,
                    tvWindDir, tvWindSc);
        }
        // id still holds the last assigned ID, the one whose lookup returned null; for example, a
        // layout lacking tvHum reaches here after ten successful lookups and names tvHum's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Because a missing view raises NullPointerException, callers of inflate or bind never
        // receive a holder with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
