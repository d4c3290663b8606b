/*
 * Wraps an inflated note widget item layout whose root is a LinearLayout and holds final
 * references to its three required child views, so callers read them without further lookups. Both
 * inflate overloads build the view tree and hand it to bind, which finds each child by id and
 * creates the instance; bind can also be called directly on a tree that is already inflated.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarNoteWidgetItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView noteWidgetCancelLine;

    @NonNull
    public final ImageView noteWidgetItemCheckbox;

    @NonNull
    public final TextView noteWidgetItemTip;

    private CalendarNoteWidgetItemViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView noteWidgetCancelLine, @NonNull ImageView noteWidgetItemCheckbox,
            @NonNull TextView noteWidgetItemTip) {
        this.rootView = rootView;
        this.noteWidgetCancelLine = noteWidgetCancelLine;
        this.noteWidgetItemCheckbox = noteWidgetItemCheckbox;
        this.noteWidgetItemTip = noteWidgetItemTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarNoteWidgetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and nothing attached, so the root gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarNoteWidgetItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Attaching is done separately below so that
        // bind receives the layout's own root; with attachToRoot true, inflate would return the
        // parent instead.
        View root = inflater.inflate(R.layout.calendar_note_widget_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarNoteWidgetItemViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order, and the first one that returns null breaks out with id
        // still holding that view's id. For example, if the checkbox is absent, the exception
        // names note_widget_item_checkbox and the tip is never searched for.
        missingId: {
            id = R.id.note_widget_cancel_line;
            TextView noteWidgetCancelLine = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetCancelLine == null) {
                break missingId;
            }

            id = R.id.note_widget_item_checkbox;
            ImageView noteWidgetItemCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetItemCheckbox == null) {
                break missingId;
            }

            id = R.id.note_widget_item_tip;
            TextView noteWidgetItemTip = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetItemTip == null) {
                break missingId;
            }

            // Reached only when all three views were found. The cast throws ClassCastException if
            // the given root is not a LinearLayout.
            return new CalendarNoteWidgetItemViewBinding((LinearLayout) rootView,
                    noteWidgetCancelLine, noteWidgetItemCheckbox, noteWidgetItemTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
