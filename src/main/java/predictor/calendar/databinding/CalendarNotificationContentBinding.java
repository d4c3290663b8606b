/*
 * Binds a layout whose LinearLayout root has no child views the binding needs, so the binding
 * holds only that root. inflate creates the view and attaches it only on request, and bind simply
 * wraps it.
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

public final class CalendarNotificationContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CalendarNotificationContentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarNotificationContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarNotificationContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_notification_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarNotificationContentBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this explicit check is the only validation. A
        // null root throws NullPointerException with the message "rootView" right here rather than
        // failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout; any other View type makes this cast throw
        // ClassCastException.
        return new CalendarNotificationContentBinding((LinearLayout) rootView);
    }
}
