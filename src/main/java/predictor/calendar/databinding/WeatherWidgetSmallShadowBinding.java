/*
 * Wraps the weather_widget_small_shadow layout, exposing its FrameLayout root and nine required
 * children as final typed fields. Inflating builds the layout and passes the root to bind, and
 * bind can also take a view already inflated elsewhere. Lookups run in declaration order. The
 * first lookup that returns null ends the search with a NullPointerException naming that id, so a
 * binding exists only when every child was found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Same field set and lookup order as WeatherWidgetSmallBinding; only the layout inflated differs,
 * so the two cannot share instances.
 */
public final class WeatherWidgetSmallShadowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivWeather;

    @NonNull
    public final LinearLayout llClick;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDifft;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTmp;

    @NonNull
    public final TextView tvWeather;

    /**
     * Reached only from bind with non-null views, so no checks are repeated here.
     */
    private WeatherWidgetSmallShadowBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivBackground, @NonNull ImageView ivWeather,
            @NonNull LinearLayout llClick, @NonNull TextView tvDate, @NonNull TextView tvDifft,
            @NonNull TextView tvLocation, @NonNull TextView tvTime, @NonNull TextView tvTmp,
            @NonNull TextView tvWeather) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivWeather = ivWeather;
        this.llClick = llClick;
        this.tvDate = tvDate;
        this.tvDifft = tvDifft;
        this.tvLocation = tvLocation;
        this.tvTime = tvTime;
        this.tvTmp = tvTmp;
        this.tvWeather = tvWeather;
    }

    /**
     * Returns the root passed to bind, already typed as FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given parent layout
     * parameters.
     */
    @NonNull
    public static WeatherWidgetSmallShadowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it. The
     * inflater itself never attaches, which keeps the root from being added twice.
     */
    @NonNull
    public static WeatherWidgetSmallShadowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.weather_widget_small_shadow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attachment, so a lookup failure leaves the root inside parent.
        return bind(root);
    }

    /**
     * Example: if ll_click is missing, iv_background and iv_weather are found first, then id is
     * set to R.id.ll_click and the lookup returns null. The block is left and the message ends
     * with that id's resource name, of the form package:id/ll_click.
     */
    @NonNull
    public static WeatherWidgetSmallShadowBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.iv_background;
            // The generic lookup result is cast to the declared type, so a view of another class
            // under this id fails with ClassCastException, not with the missing-view message.
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_weather;
            ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
            if (ivWeather == null) {
                break missingId;
            }

            id = R.id.ll_click;
            LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
            if (llClick == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_difft;
            TextView tvDifft = ViewBindings.findChildViewById(rootView, id);
            if (tvDifft == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tmp;
            TextView tvTmp = ViewBindings.findChildViewById(rootView, id);
            if (tvTmp == null) {
                break missingId;
            }

            id = R.id.tv_weather;
            TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvWeather == null) {
                break missingId;
            }

            // rootView must be a FrameLayout; this cast is the only check of the root's type.
            return new WeatherWidgetSmallShadowBinding((FrameLayout) rootView, ivBackground,
                    ivWeather, llClick, tvDate, tvDifft, tvLocation, tvTime, tvTmp, tvWeather);
        }
        // getResourceName gives the package:id/entry form of the id kept from the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
