/*
 * Binds the major_paipan_item_date layout, a RelativeLayout root with two TextViews, so callers
 * reach tvDate and tvDateType as fields instead of searching for them. Both inflate overloads end
 * in bind, which resolves the children once and throws if either is absent, so no field is ever
 * left null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MajorPaipanItemDateBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView tvDate;
    public final TextView tvDateType;

    private MajorPaipanItemDateBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.tvDate = textView;
        this.tvDateType = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static MajorPaipanItemDateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static MajorPaipanItemDateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the parent only supplies layout params; when z is true the
        // view is added afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.major_paipan_item_date, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static MajorPaipanItemDateBinding bind(View view) {
        // i holds the id being searched at each step, so if tv_date is found but tv_date_type is
        // not, the exception names tv_date_type.
        int i = R.id.tv_date;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date);
        if (textView != null) {
            i = R.id.tv_date_type;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date_type);
            if (textView2 != null) {
                return new MajorPaipanItemDateBinding((RelativeLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
