/*
 * Binds the weather_air_view layout: a LinearLayout root with three TextViews, tvAirNum, tvWr and
 * tvWuran. The inflate overloads create the view tree and delegate to bind. bind resolves the
 * three ids in that order and either builds the binding or throws a NullPointerException with the
 * name of the first id it could not find.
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

public final class WeatherAirViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAirNum;

    @NonNull
    public final TextView tvWr;

    @NonNull
    public final TextView tvWuran;

    /**
     * Private; the arguments come from bind's lookups, so none of them is null.
     */
    private WeatherAirViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAirNum,
            @NonNull TextView tvWr, @NonNull TextView tvWuran) {
        this.rootView = rootView;
        this.tvAirNum = tvAirNum;
        this.tvWr = tvWr;
        this.tvWuran = tvWuran;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherAirViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherAirViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step, so it happens only when attachToParent is true;
        // parent may be null only when that flag is false.
        View root = inflater.inflate(R.layout.weather_air_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherAirViewBinding bind(@NonNull View rootView) {
        int id;
        // A break from any of the three checks skips the return and lands on the error path after
        // the block.
        missingId: {
            id = R.id.tvAirNum;
            TextView tvAirNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAirNum == null) {
                break missingId;
            }

            id = R.id.tvWr;
            TextView tvWr = ViewBindings.findChildViewById(rootView, id);
            if (tvWr == null) {
                break missingId;
            }

            id = R.id.tvWuran;
            TextView tvWuran = ViewBindings.findChildViewById(rootView, id);
            if (tvWuran == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even though all three
            // children were found.
            return new WeatherAirViewBinding((LinearLayout) rootView, tvAirNum, tvWr, tvWuran);
        }
        // If tvAirNum is found but tvWr is not, id is still R.id.tvWr here and the message names
        // it; tvWuran is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
