/*
 * Holds the views of the weather_air_layout layout: a FrameLayout root, one ImageView and eight
 * TextViews. inflate builds the view tree and hands it to bind. bind finds each child by id in
 * declaration order, stops at the first missing one and throws with its resource name, and
 * otherwise passes all nine children to the private constructor. The fields are final and never
 * reassigned, so the binding keeps referring to the views found at bind time.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class WeatherAirLayoutBinding implements ViewBinding {
    /**
     * Kept private and typed as FrameLayout; getRoot is the only way to reach it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView aqiNum;

    @NonNull
    public final TextView aqiTxt;

    @NonNull
    public final TextView co;

    @NonNull
    public final ImageView needle;

    @NonNull
    public final TextView no;

    @NonNull
    public final TextView pm10;

    @NonNull
    public final TextView pm25;

    @NonNull
    public final TextView so;

    @NonNull
    public final TextView yesterdayAqi;

    /**
     * Only bind calls this, and only after every argument has been checked for null.
     */
    private WeatherAirLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView aqiNum,
            @NonNull TextView aqiTxt, @NonNull TextView co, @NonNull ImageView needle,
            @NonNull TextView no, @NonNull TextView pm10, @NonNull TextView pm25,
            @NonNull TextView so, @NonNull TextView yesterdayAqi) {
        this.rootView = rootView;
        this.aqiNum = aqiNum;
        this.aqiTxt = aqiTxt;
        this.co = co;
        this.needle = needle;
        this.no = no;
        this.pm10 = pm10;
        this.pm25 = pm25;
        this.so = so;
        this.yesterdayAqi = yesterdayAqi;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherAirLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherAirLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root; with a non-null parent the
        // root still gets LayoutParams built for that parent.
        View root = inflater.inflate(R.layout.weather_air_layout, parent, false);
        // Reached only with attachToParent true, which requires parent to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherAirLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the throw after the block can name the id that came back
        // null.
        int id;
        missingId: {
            id = R.id.aqi_num;
            TextView aqiNum = ViewBindings.findChildViewById(rootView, id);
            if (aqiNum == null) {
                break missingId;
            }

            id = R.id.aqi_txt;
            TextView aqiTxt = ViewBindings.findChildViewById(rootView, id);
            if (aqiTxt == null) {
                break missingId;
            }

            id = R.id.co;
            TextView co = ViewBindings.findChildViewById(rootView, id);
            if (co == null) {
                break missingId;
            }

            id = R.id.needle;
            ImageView needle = ViewBindings.findChildViewById(rootView, id);
            if (needle == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.pm10;
            TextView pm10 = ViewBindings.findChildViewById(rootView, id);
            if (pm10 == null) {
                break missingId;
            }

            // The layout id is pm2_5 while the field is named pm25; renaming either side breaks
            // this lookup.
            id = R.id.pm2_5;
            TextView pm25 = ViewBindings.findChildViewById(rootView, id);
            if (pm25 == null) {
                break missingId;
            }

            id = R.id.so;
            TextView so = ViewBindings.findChildViewById(rootView, id);
            if (so == null) {
                break missingId;
            }

            id = R.id.yesterday_aqi;
            TextView yesterdayAqi = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayAqi == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast needs a FrameLayout root.
            return new WeatherAirLayoutBinding((FrameLayout) rootView, aqiNum, aqiTxt, co, needle,
                    no, pm10, pm25, so, yesterdayAqi);
        }
        // For example, if aqi_num through pm10 are found but pm2_5 is missing, id still equals
        // R.id.pm2_5 and the message ends with that name; so and yesterday_aqi are never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
