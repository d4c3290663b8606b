/*
 * Binds the major_paipan_item_kunzao layout, a RelativeLayout root with five TextViews for title,
 * year, month, day and hour, and returns them as final fields. inflate creates the view tree and
 * always hands it to bind, which checks the children one after another and builds the binding only
 * when all five exist. Constructor arguments follow the alphabetical order of the ids rather than
 * the visual order.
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

public final class MajorPaipanItemKunzaoBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView tvDay;
    public final TextView tvHour;
    public final TextView tvMonth;
    public final TextView tvTitle;
    public final TextView tvYear;

    private MajorPaipanItemKunzaoBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = relativeLayout;
        this.tvDay = textView;
        this.tvHour = textView2;
        this.tvMonth = textView3;
        this.tvTitle = textView4;
        this.tvYear = textView5;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static MajorPaipanItemKunzaoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static MajorPaipanItemKunzaoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is used only to resolve layout params; attaching is left to the explicit
        // addView below, which runs only when z is true.
        View inflate = layoutInflater.inflate(R.layout.major_paipan_item_kunzao, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static MajorPaipanItemKunzaoBinding bind(View view) {
        // Search order is day, hour, month, title, year; i tracks the current id so the thrown
        // message reports the first child not found, e.g. tv_month when day and hour were found.
        int i = R.id.tv_day;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day);
        if (textView != null) {
            i = R.id.tv_hour;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hour);
            if (textView2 != null) {
                i = R.id.tv_month;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_month);
                if (textView3 != null) {
                    i = R.id.tv_title;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (textView4 != null) {
                        i = R.id.tv_year;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_year);
                        if (textView5 != null) {
                            return new MajorPaipanItemKunzaoBinding((RelativeLayout) view, textView, textView2, textView3, textView4, textView5);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
