/*
 * Binds the mark_history_item layout, whose root is a LinearLayout holding four TextViews for
 * date, level, tag and temple. inflate creates the tree and hands it to bind, which finds the
 * children in a fixed order and only then builds the immutable binding. Unlike the RelativeLayout
 * bindings, getRoot and the cast in bind use LinearLayout, so the layout's root type must match.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MarkHistoryItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvDate;
    public final TextView tvLevel;
    public final TextView tvTag;
    public final TextView tvTemple;

    private MarkHistoryItemBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.tvDate = textView;
        this.tvLevel = textView2;
        this.tvTag = textView3;
        this.tvTemple = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MarkHistoryItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static MarkHistoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent lends layout params only; z true then adds the view to viewGroup explicitly,
        // so viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.mark_history_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static MarkHistoryItemBinding bind(View view) {
        // The ids here are camel-case (tvDate, tvLevel, tvTag, tvTemple); i is updated before each
        // lookup so the exception reports the first one missing, e.g. tvTag when date and level
        // were found.
        int i = R.id.tvDate;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
        if (textView != null) {
            i = R.id.tvLevel;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLevel);
            if (textView2 != null) {
                i = R.id.tvTag;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTag);
                if (textView3 != null) {
                    i = R.id.tvTemple;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTemple);
                    if (textView4 != null) {
                        // The cast to LinearLayout matches the type returned by getRoot.
                        return new MarkHistoryItemBinding((LinearLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
