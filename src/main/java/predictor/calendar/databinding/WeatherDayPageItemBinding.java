/*
 * Binds the weather_day_page_item layout, a LinearLayout whose children day0 to day3 each have the
 * weather_day_item structure. bind finds each day view by id and binds it at once with
 * WeatherDayItemBinding.bind, so the four nested bindings are built in order and the page binding
 * exists only if all four succeed. Callers reach the inner views through fields such as
 * day0.tvMax.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class WeatherDayPageItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding, not a View; its getRoot is the day0 view found under this layout's root.
     */
    @NonNull
    public final WeatherDayItemBinding day0;

    @NonNull
    public final WeatherDayItemBinding day1;

    @NonNull
    public final WeatherDayItemBinding day2;

    @NonNull
    public final WeatherDayItemBinding day3;

    private WeatherDayPageItemBinding(@NonNull LinearLayout rootView, @NonNull WeatherDayItemBinding day0,
            @NonNull WeatherDayItemBinding day1, @NonNull WeatherDayItemBinding day2,
            @NonNull WeatherDayItemBinding day3) {
        this.rootView = rootView;
        this.day0 = day0;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherDayPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherDayPageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.weather_day_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherDayPageItemBinding bind(@NonNull View rootView) {
        // Only ever holds the outer day ids; a missing view inside a day is reported by the nested
        // bind instead.
        int id;
        missingId: {
            id = R.id.day0;
            View day0 = ViewBindings.findChildViewById(rootView, id);
            if (day0 == null) {
                break missingId;
            }
            // Runs right after each lookup, so a day with incomplete children throws from
            // WeatherDayItemBinding.bind before later days are looked up: if day1 lacks tvWind,
            // day2 and day3 are never searched and the message names tvWind, not day1.
            WeatherDayItemBinding binding_day0 = WeatherDayItemBinding.bind(day0);

            id = R.id.day1;
            View day1 = ViewBindings.findChildViewById(rootView, id);
            if (day1 == null) {
                break missingId;
            }
            WeatherDayItemBinding binding_day1 = WeatherDayItemBinding.bind(day1);

            id = R.id.day2;
            View day2 = ViewBindings.findChildViewById(rootView, id);
            if (day2 == null) {
                break missingId;
            }
            WeatherDayItemBinding binding_day2 = WeatherDayItemBinding.bind(day2);

            id = R.id.day3;
            View day3 = ViewBindings.findChildViewById(rootView, id);
            if (day3 == null) {
                break missingId;
            }
            WeatherDayItemBinding binding_day3 = WeatherDayItemBinding.bind(day3);

            // Needs a LinearLayout root; all four nested bindings have already succeeded here.
            return new WeatherDayPageItemBinding((LinearLayout) rootView, binding_day0, binding_day1,
                    binding_day2, binding_day3);
        }
        // Only an absent day0 to day3 reaches this point; the name reported is the first of them
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
