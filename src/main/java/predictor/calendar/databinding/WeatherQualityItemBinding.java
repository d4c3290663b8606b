/*
 * Binds the weather_quality_item layout to its three TextViews under a LinearLayout root. inflate
 * builds the tree and passes the root to bind, which looks up tv_jian, tv_name and tv_value in
 * that order and stores them in an immutable holder. A layout lacking any of the three makes bind
 * throw a NullPointerException naming the first absent ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class WeatherQualityItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvJian;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvValue;

    /**
     * Private; instances come only from bind, after all three lookups have succeeded.
     */
    private WeatherQualityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJian,
            @NonNull TextView tvName, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvJian = tvJian;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherQualityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherQualityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, when given, supplies LayoutParams for the root; attaching happens through
        // addView so that the method can return the item's own root.
        View root = inflater.inflate(R.layout.weather_quality_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherQualityItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            id = R.id.tv_jian;
            TextView tvJian = ViewBindings.findChildViewById(rootView, id);
            if (tvJian == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            return new WeatherQualityItemBinding((LinearLayout) rootView, tvJian, tvName, tvValue);
        }
        // Example: with tv_jian and tv_name present but tv_value absent, the third lookup breaks
        // out with id set to R.id.tv_value, and that resource's name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
