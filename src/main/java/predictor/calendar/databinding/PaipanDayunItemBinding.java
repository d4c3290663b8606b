/*
 * Binds paipan_dayun_item, a LinearLayout holding two TextViews, tv_ganzhi and tv_year, so callers
 * can set both texts through fields. inflate creates the row and passes it to bind. bind checks
 * tv_ganzhi before tv_year and throws a NullPointerException naming whichever is missing first.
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

/**
 * 大运干支每一项
 */
public final class PaipanDayunItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGanzhi;

    @NonNull
    public final TextView tvYear;

    private PaipanDayunItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGanzhi,
            @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.tvGanzhi = tvGanzhi;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaipanDayunItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaipanDayunItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach set to false still lets the inflater size the root from
        // parent's layout parameters. The view is added to parent only when attachToParent asks
        // for it.
        View root = inflater.inflate(R.layout.paipan_dayun_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaipanDayunItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_ganzhi;
            TextView tvGanzhi = ViewBindings.findChildViewById(rootView, id);
            if (tvGanzhi == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // Runs only after both lookups return views; a root that is not a LinearLayout fails
            // here with ClassCastException instead.
            return new PaipanDayunItemBinding((LinearLayout) rootView, tvGanzhi, tvYear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
