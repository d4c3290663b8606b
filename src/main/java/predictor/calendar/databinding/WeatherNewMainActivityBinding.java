/*
 * Binds the weather_new_main_activity layout to typed view references. inflate creates the view
 * tree from the layout resource, optionally adds it to a parent, and hands the root to bind. bind
 * finds six required descendants by ID and stores them with the root in one immutable holder.
 * Callers use getRoot for the top-level LinearLayout and the public final fields for the children,
 * and a layout lacking any of the six IDs makes bind throw instead of returning a partial holder.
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
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class WeatherNewMainActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnToCity;

    @NonNull
    public final LinearLayout indicator;

    @NonNull
    public final TextView textName;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final ImageView toolbarLeft;

    @NonNull
    public final ViewPager viewPagerWeather;

    /**
     * Private, so instances come only from bind, which passes views it has already found non-null.
     */
    private WeatherNewMainActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnToCity,
            @NonNull LinearLayout indicator, @NonNull TextView textName,
            @NonNull RelativeLayout titleLayout, @NonNull ImageView toolbarLeft,
            @NonNull ViewPager viewPagerWeather) {
        this.rootView = rootView;
        this.btnToCity = btnToCity;
        this.indicator = indicator;
        this.textName = textName;
        this.titleLayout = titleLayout;
        this.toolbarLeft = toolbarLeft;
        this.viewPagerWeather = viewPagerWeather;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherNewMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherNewMainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout_ attributes become LayoutParams suited to that
        // parent, while attaching is left off here because inflating with attach set returns the
        // parent instead of the new root; addView below attaches it when asked.
        View root = inflater.inflate(R.layout.weather_new_main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherNewMainActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            id = R.id.btn_to_city;
            ImageView btnToCity = ViewBindings.findChildViewById(rootView, id);
            if (btnToCity == null) {
                break missingId;
            }

            id = R.id.indicator;
            LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_left;
            ImageView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLeft == null) {
                break missingId;
            }

            id = R.id.viewPager_weather;
            ViewPager viewPagerWeather = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerWeather == null) {
                break missingId;
            }

            return new WeatherNewMainActivityBinding((LinearLayout) rootView, btnToCity, indicator,
                    textName, titleLayout, toolbarLeft, viewPagerWeather);
        }
        // getResourceName turns the int ID left in id into its package:type/entry name, so a
        // missing btn_to_city is reported by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
