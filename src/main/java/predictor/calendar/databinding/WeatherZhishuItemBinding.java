/*
 * Wraps the weather_zhishu_item layout, whose root must be a LinearLayout. The binding has no
 * child fields and carries only the root; inflate builds the layout and bind casts the given view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class WeatherZhishuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private WeatherZhishuItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherZhishuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static WeatherZhishuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.weather_zhishu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherZhishuItemBinding bind(@NonNull View rootView) {
        // @NonNull does not stop a null at run time, and casting null would succeed, so this check
        // keeps a binding from being built around a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if rootView is not a LinearLayout. No children are looked up,
        // so any contents are accepted.
        return new WeatherZhishuItemBinding((LinearLayout) rootView);
    }
}
