/*
 * Gives typed access to the weather_city_activity layout: a LinearLayout root holding three
 * ImageViews, a RecyclerView, a TextView and a RelativeLayout. Inflation goes through inflate,
 * which hands the new root to bind. bind resolves the six ids in a fixed order, fails fast on the
 * first one missing and only then calls the private constructor. Callers reach the views through
 * the public final fields and the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class WeatherCityActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnRightEt;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final RecyclerView rvCity;

    @NonNull
    public final TextView textName;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final ImageView toolbarLeft;

    /**
     * Only bind calls this, after all six views are found, so every field is non-null from
     * construction on.
     */
    private WeatherCityActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnRightEt, @NonNull ImageView imgAdd, @NonNull RecyclerView rvCity,
            @NonNull TextView textName, @NonNull RelativeLayout titleLayout,
            @NonNull ImageView toolbarLeft) {
        this.rootView = rootView;
        this.btnRightEt = btnRightEt;
        this.imgAdd = imgAdd;
        this.rvCity = rvCity;
        this.textName = textName;
        this.titleLayout = titleLayout;
        this.toolbarLeft = toolbarLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the root's layout_ attributes have no parent to
        // build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherCityActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; attaching is done below, after the parent has shaped
        // the root's LayoutParams.
        View root = inflater.inflate(R.layout.weather_city_activity, parent, false);
        // attachToParent true with a null parent would make addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherCityActivityBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup starts from rootView and searches its whole subtree, so these views are
        // found however deeply they are nested.
        missingId: {
            id = R.id.btn_right_et;
            ImageView btnRightEt = ViewBindings.findChildViewById(rootView, id);
            if (btnRightEt == null) {
                break missingId;
            }

            id = R.id.img_add;
            ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgAdd == null) {
                break missingId;
            }

            // Typed as RecyclerView: a view of another class with this id fails at this assignment
            // with ClassCastException, not with the missing-view error.
            id = R.id.rv_city;
            RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
            if (rvCity == null) {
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

            // All six lookups have passed here; the root must still be a LinearLayout or this cast
            // throws.
            return new WeatherCityActivityBinding((LinearLayout) rootView, btnRightEt, imgAdd,
                    rvCity, textName, titleLayout, toolbarLeft);
        }
        // For example, if btn_right_et, img_add and rv_city are found but text_name is not, the
        // message names text_name, and title_layout and toolbar_left are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
