/*
 * Binds the major_paipan_item_zhisheng layout, a RelativeLayout root carrying twelve TextViews
 * arranged as three numbered cells for each of day, hour, month and year. Instances come only from
 * inflate or bind; bind resolves all twelve children in one nested chain before calling the
 * private constructor, so every field in a returned binding refers to a found view. Callers write
 * text into these fields directly, and each one stays the same for the binding's lifetime.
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

public final class MajorPaipanItemZhishengBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * Fields come in groups of three per unit (day, hour, month, year) numbered 1 to 3, matching
     * the ids tv_day_1 through tv_year_3.
     */
    public final TextView tvDay1;
    public final TextView tvDay2;
    public final TextView tvDay3;
    public final TextView tvHour1;
    public final TextView tvHour2;
    public final TextView tvHour3;
    public final TextView tvMonth1;
    public final TextView tvMonth2;
    public final TextView tvMonth3;
    public final TextView tvYear1;
    public final TextView tvYear2;
    public final TextView tvYear3;

    /**
     * Argument order is day 1 to 3, hour 1 to 3, month 1 to 3, year 1 to 3; textView7 is therefore
     * tvMonth1, and swapping arguments here would silently bind the wrong cells.
     */
    private MajorPaipanItemZhishengBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        this.rootView = relativeLayout;
        this.tvDay1 = textView;
        this.tvDay2 = textView2;
        this.tvDay3 = textView3;
        this.tvHour1 = textView4;
        this.tvHour2 = textView5;
        this.tvHour3 = textView6;
        this.tvMonth1 = textView7;
        this.tvMonth2 = textView8;
        this.tvMonth3 = textView9;
        this.tvYear1 = textView10;
        this.tvYear2 = textView11;
        this.tvYear3 = textView12;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static MajorPaipanItemZhishengBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static MajorPaipanItemZhishengBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with the parent for layout params only; the view joins viewGroup solely through
        // the addView below when z is true.
        View inflate = layoutInflater.inflate(R.layout.major_paipan_item_zhisheng, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static MajorPaipanItemZhishengBinding bind(View view) {
        // Each of the twelve lookups first stores its id in i, then nests the next lookup inside a
        // null check; if, say, tv_hour_3 is missing, the chain stops after six lookups with i
        // equal to tv_hour_3.
        int i = R.id.tv_day_1;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day_1);
        if (textView != null) {
            i = R.id.tv_day_2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day_2);
            if (textView2 != null) {
                i = R.id.tv_day_3;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day_3);
                if (textView3 != null) {
                    i = R.id.tv_hour_1;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hour_1);
                    if (textView4 != null) {
                        i = R.id.tv_hour_2;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hour_2);
                        if (textView5 != null) {
                            i = R.id.tv_hour_3;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hour_3);
                            if (textView6 != null) {
                                i = R.id.tv_month_1;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_month_1);
                                if (textView7 != null) {
                                    i = R.id.tv_month_2;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_month_2);
                                    if (textView8 != null) {
                                        i = R.id.tv_month_3;
                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_month_3);
                                        if (textView9 != null) {
                                            i = R.id.tv_year_1;
                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_year_1);
                                            if (textView10 != null) {
                                                i = R.id.tv_year_2;
                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_year_2);
                                                if (textView11 != null) {
                                                    i = R.id.tv_year_3;
                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_year_3);
                                                    if (textView12 != null) {
                                                        // Reached only when all twelve children were found;
                                                        // the root cast requires the layout's root to be a
                                                        // RelativeLayout.
                                                        return new MajorPaipanItemZhishengBinding((RelativeLayout) view, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed branch falls through to here, and getResourceName turns i into the full
        // resource name of the missing child for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
