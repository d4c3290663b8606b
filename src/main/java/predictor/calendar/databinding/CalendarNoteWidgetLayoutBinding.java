/*
 * Binds the note widget layout, a FrameLayout root with ten required descendants: one
 * RelativeLayout, one ListView, four ImageViews and four TextViews. inflate builds the tree and
 * defers to bind, which resolves every view by id; the private constructor then stores them in
 * final public fields that callers read directly. A layout lacking any of these views fails inside
 * bind with an exception naming the first missing id, and no partly filled binding is ever
 * returned.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarNoteWidgetLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout calendar;

    @NonNull
    public final ImageView noteWidgetAdd;

    @NonNull
    public final ImageView noteWidgetBackground;

    @NonNull
    public final ImageView noteWidgetContent;

    @NonNull
    public final TextView noteWidgetLine;

    @NonNull
    public final ListView noteWidgetList;

    @NonNull
    public final TextView noteWidgetListEmptyTv;

    @NonNull
    public final TextView noteWidgetLunar;

    @NonNull
    public final TextView noteWidgetSolar;

    @NonNull
    public final ImageView noteWidgetTitle;

    /**
     * Only bind calls this constructor, and only after checking every argument for null, which is
     * what lets the NonNull markers on the fields hold.
     */
    private CalendarNoteWidgetLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout calendar, @NonNull ImageView noteWidgetAdd,
            @NonNull ImageView noteWidgetBackground, @NonNull ImageView noteWidgetContent,
            @NonNull TextView noteWidgetLine, @NonNull ListView noteWidgetList,
            @NonNull TextView noteWidgetListEmptyTv, @NonNull TextView noteWidgetLunar,
            @NonNull TextView noteWidgetSolar, @NonNull ImageView noteWidgetTitle) {
        this.rootView = rootView;
        this.calendar = calendar;
        this.noteWidgetAdd = noteWidgetAdd;
        this.noteWidgetBackground = noteWidgetBackground;
        this.noteWidgetContent = noteWidgetContent;
        this.noteWidgetLine = noteWidgetLine;
        this.noteWidgetList = noteWidgetList;
        this.noteWidgetListEmptyTv = noteWidgetListEmptyTv;
        this.noteWidgetLunar = noteWidgetLunar;
        this.noteWidgetSolar = noteWidgetSolar;
        this.noteWidgetTitle = noteWidgetTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarNoteWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarNoteWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned View as the FrameLayout root itself. Attaching is done
        // by addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.calendar_note_widget_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarNoteWidgetLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Views are checked in the order written here, from calendar to note_widget_title, and a
        // break leaves id set to the view that failed. If both note_widget_list and
        // note_widget_solar were missing, only note_widget_list would be reported, because the
        // search stops there.
        missingId: {
            id = R.id.calendar;
            RelativeLayout calendar = ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.note_widget_add;
            ImageView noteWidgetAdd = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetAdd == null) {
                break missingId;
            }

            id = R.id.note_widget_background;
            ImageView noteWidgetBackground = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetBackground == null) {
                break missingId;
            }

            id = R.id.note_widget_content;
            ImageView noteWidgetContent = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetContent == null) {
                break missingId;
            }

            id = R.id.note_widget_line;
            TextView noteWidgetLine = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetLine == null) {
                break missingId;
            }

            id = R.id.note_widget_list;
            ListView noteWidgetList = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetList == null) {
                break missingId;
            }

            id = R.id.note_widget_list_empty_tv;
            TextView noteWidgetListEmptyTv = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetListEmptyTv == null) {
                break missingId;
            }

            id = R.id.note_widget_lunar;
            TextView noteWidgetLunar = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetLunar == null) {
                break missingId;
            }

            id = R.id.note_widget_solar;
            TextView noteWidgetSolar = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetSolar == null) {
                break missingId;
            }

            id = R.id.note_widget_title;
            ImageView noteWidgetTitle = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetTitle == null) {
                break missingId;
            }

            // All ten lookups succeeded at this point. The root must itself be a FrameLayout, or
            // this cast fails with ClassCastException.
            return new CalendarNoteWidgetLayoutBinding((FrameLayout) rootView, calendar, noteWidgetAdd, noteWidgetBackground, noteWidgetContent, noteWidgetLine, noteWidgetList, noteWidgetListEmptyTv, noteWidgetLunar, noteWidgetSolar, noteWidgetTitle);
        }
        // The message carries the resource name in package:type/entry form rather than the raw
        // integer id, which makes the missing view easy to find in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
