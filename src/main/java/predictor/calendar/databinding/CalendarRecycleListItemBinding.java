/*
 * Binds the calendar_recycle_list_item layout, whose root is a RelativeLayout, to four child
 * views: a plain View, a CheckBox, a title TextView and a nested RelativeLayout. inflate inflates
 * without attaching, optionally adds the root to a parent, then calls bind. bind finds each child
 * id in turn and builds the instance only when all four exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarRecycleListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed only as View, so bind accepts a view of any class under R.id.line.
     */
    @NonNull
    public final View line;

    @NonNull
    public final CheckBox recycleItemCheckBox;

    @NonNull
    public final TextView recycleItemTitle;

    @NonNull
    public final RelativeLayout recycleShowTop;

    /**
     * Private and reached only from bind after all four lookups returned non-null. The root and
     * recycleShowTop share the RelativeLayout type, so passing them in swapped positions would
     * still compile.
     */
    private CalendarRecycleListItemBinding(@NonNull RelativeLayout rootView, @NonNull View line,
            @NonNull CheckBox recycleItemCheckBox, @NonNull TextView recycleItemTitle,
            @NonNull RelativeLayout recycleShowTop) {
        this.rootView = rootView;
        this.line = line;
        this.recycleItemCheckBox = recycleItemCheckBox;
        this.recycleItemTitle = recycleItemTitle;
        this.recycleShowTop = recycleShowTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarRecycleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarRecycleListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_recycle_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarRecycleListItemBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id tried, so breaking out after a null lookup lets the code below
        // report that exact id; for example, with recycle_item_title absent the block exits at
        // that lookup, and recycle_show_top is never searched for.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.recycle_item_checkBox;
            CheckBox recycleItemCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (recycleItemCheckBox == null) {
                break missingId;
            }

            id = R.id.recycle_item_title;
            TextView recycleItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (recycleItemTitle == null) {
                break missingId;
            }

            id = R.id.recycle_show_top;
            RelativeLayout recycleShowTop = ViewBindings.findChildViewById(rootView, id);
            if (recycleShowTop == null) {
                break missingId;
            }

            // Reached only when all four children were found; the cast then requires the layout
            // root itself to be a RelativeLayout.
            return new CalendarRecycleListItemBinding((RelativeLayout) rootView, line,
                    recycleItemCheckBox, recycleItemTitle, recycleShowTop);
        }
        // getResourceName maps the failed numeric id to its package:type/entry name, so the
        // exception message names the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
