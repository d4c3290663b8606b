/*
 * Binds paper_widget_setting_item, a LinearLayout root holding a FrameLayout, fl_widget, and a
 * TextView, tv_hint. inflate produces the tree and hands it to bind, which finds fl_widget and
 * then tv_hint. bind returns a binding with both set, or throws a NullPointerException naming the
 * first one missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 桌面组件设置item
 */
public final class PaperWidgetSettingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * FrameLayout container found under id fl_widget; this class does not set its contents.
     */
    @NonNull
    public final FrameLayout flWidget;

    @NonNull
    public final TextView tvHint;

    private PaperWidgetSettingItemBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flWidget, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.flWidget = flWidget;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaperWidgetSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaperWidgetSettingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true, the next step adds it, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.paper_widget_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaperWidgetSettingItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_widget;
            FrameLayout flWidget = ViewBindings.findChildViewById(rootView, id);
            if (flWidget == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            return new PaperWidgetSettingItemBinding((LinearLayout) rootView, flWidget, tvHint);
        }
        // Example: with fl_widget present and tv_hint missing, id is R.id.tv_hint when this line
        // runs, so the message names tv_hint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
