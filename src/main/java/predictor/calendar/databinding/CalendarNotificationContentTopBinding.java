/*
 * Binds the calendar_notification_content_top layout to typed fields: its LinearLayout root plus
 * 44 child views, namely seven FrameLayouts, seven ImageViews, seven TextViews each for the
 * holiday, lunar and solar rows, and nine week TextViews. Either inflate overload inflates the
 * layout, optionally adds it to a parent, and hands the root to bind. bind looks up every child id
 * in a fixed order and only then calls the private constructor. A missing id aborts bind with a
 * NullPointerException naming that id, so an instance never holds a null field. All fields are
 * final and set once, so one instance stays tied to one inflated view tree.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarNotificationContentTopBinding implements ViewBinding {
    /**
     * The layout's top-level view; bind casts the view it is given to LinearLayout before storing
     * it here, and getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of seven FrameLayouts found under fl_cell_1 to fl_cell_7; on every numbered field in
     * this class the digit suffix is the same as on the id it is bound from.
     */
    @NonNull
    public final FrameLayout flCell1;

    @NonNull
    public final FrameLayout flCell2;

    @NonNull
    public final FrameLayout flCell3;

    @NonNull
    public final FrameLayout flCell4;

    @NonNull
    public final FrameLayout flCell5;

    @NonNull
    public final FrameLayout flCell6;

    @NonNull
    public final FrameLayout flCell7;

    /**
     * ImageViews bound from iv_today_1 to iv_today_7, sharing the same 1 to 7 numbering as the
     * cell fields.
     */
    @NonNull
    public final ImageView ivToday1;

    @NonNull
    public final ImageView ivToday2;

    @NonNull
    public final ImageView ivToday3;

    @NonNull
    public final ImageView ivToday4;

    @NonNull
    public final ImageView ivToday5;

    @NonNull
    public final ImageView ivToday6;

    @NonNull
    public final ImageView ivToday7;

    /**
     * TextViews bound from tv_holiday_1 to tv_holiday_7.
     */
    @NonNull
    public final TextView tvHoliday1;

    @NonNull
    public final TextView tvHoliday2;

    @NonNull
    public final TextView tvHoliday3;

    @NonNull
    public final TextView tvHoliday4;

    @NonNull
    public final TextView tvHoliday5;

    @NonNull
    public final TextView tvHoliday6;

    @NonNull
    public final TextView tvHoliday7;

    /**
     * TextViews bound from tv_lunar_1 to tv_lunar_7.
     */
    @NonNull
    public final TextView tvLunar1;

    @NonNull
    public final TextView tvLunar2;

    @NonNull
    public final TextView tvLunar3;

    @NonNull
    public final TextView tvLunar4;

    @NonNull
    public final TextView tvLunar5;

    @NonNull
    public final TextView tvLunar6;

    @NonNull
    public final TextView tvLunar7;

    /**
     * TextViews bound from tv_solar_1 to tv_solar_7.
     */
    @NonNull
    public final TextView tvSolar1;

    @NonNull
    public final TextView tvSolar2;

    @NonNull
    public final TextView tvSolar3;

    @NonNull
    public final TextView tvSolar4;

    @NonNull
    public final TextView tvSolar5;

    @NonNull
    public final TextView tvSolar6;

    @NonNull
    public final TextView tvSolar7;

    /**
     * Indexes 1 to 5 have one week TextView each, bound from tv_week1 to tv_week5; these ids have
     * no underscore before the digit, unlike the other numbered ids here.
     */
    @NonNull
    public final TextView tvWeek1;

    @NonNull
    public final TextView tvWeek2;

    @NonNull
    public final TextView tvWeek3;

    @NonNull
    public final TextView tvWeek4;

    @NonNull
    public final TextView tvWeek5;

    /**
     * Indexes 6 and 7 each have two week TextViews instead of one: tvWeek61 and tvWeek62 come from
     * tv_week6_1 and tv_week6_2, and tvWeek71 and tvWeek72 from tv_week7_1 and tv_week7_2, which
     * makes nine week views in all rather than seven.
     */
    @NonNull
    public final TextView tvWeek61;

    @NonNull
    public final TextView tvWeek62;

    @NonNull
    public final TextView tvWeek71;

    @NonNull
    public final TextView tvWeek72;

    /**
     * Private so that bind is the only way to build an instance, and bind calls it only after all
     * 44 lookups returned non-null views. Most parameters share a type, so the compiler cannot
     * catch two TextViews passed in swapped positions; the argument order at the call in bind must
     * be kept exactly in step with this parameter list.
     */
    private CalendarNotificationContentTopBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flCell1, @NonNull FrameLayout flCell2, @NonNull FrameLayout flCell3,
            @NonNull FrameLayout flCell4, @NonNull FrameLayout flCell5, @NonNull FrameLayout flCell6,
            @NonNull FrameLayout flCell7, @NonNull ImageView ivToday1, @NonNull ImageView ivToday2,
            @NonNull ImageView ivToday3, @NonNull ImageView ivToday4, @NonNull ImageView ivToday5,
            @NonNull ImageView ivToday6, @NonNull ImageView ivToday7, @NonNull TextView tvHoliday1,
            @NonNull TextView tvHoliday2, @NonNull TextView tvHoliday3, @NonNull TextView tvHoliday4,
            @NonNull TextView tvHoliday5, @NonNull TextView tvHoliday6, @NonNull TextView tvHoliday7,
            @NonNull TextView tvLunar1, @NonNull TextView tvLunar2, @NonNull TextView tvLunar3,
            @NonNull TextView tvLunar4, @NonNull TextView tvLunar5, @NonNull TextView tvLunar6,
            @NonNull TextView tvLunar7, @NonNull TextView tvSolar1, @NonNull TextView tvSolar2,
            @NonNull TextView tvSolar3, @NonNull TextView tvSolar4, @NonNull TextView tvSolar5,
            @NonNull TextView tvSolar6, @NonNull TextView tvSolar7, @NonNull TextView tvWeek1,
            @NonNull TextView tvWeek2, @NonNull TextView tvWeek3, @NonNull TextView tvWeek4,
            @NonNull TextView tvWeek5, @NonNull TextView tvWeek61, @NonNull TextView tvWeek62,
            @NonNull TextView tvWeek71, @NonNull TextView tvWeek72) {
        // Plain assignments with no checks; the non-null guarantee comes entirely from the lookups
        // in bind.
        this.rootView = rootView;
        this.flCell1 = flCell1;
        this.flCell2 = flCell2;
        this.flCell3 = flCell3;
        this.flCell4 = flCell4;
        this.flCell5 = flCell5;
        this.flCell6 = flCell6;
        this.flCell7 = flCell7;
        this.ivToday1 = ivToday1;
        this.ivToday2 = ivToday2;
        this.ivToday3 = ivToday3;
        this.ivToday4 = ivToday4;
        this.ivToday5 = ivToday5;
        this.ivToday6 = ivToday6;
        this.ivToday7 = ivToday7;
        this.tvHoliday1 = tvHoliday1;
        this.tvHoliday2 = tvHoliday2;
        this.tvHoliday3 = tvHoliday3;
        this.tvHoliday4 = tvHoliday4;
        this.tvHoliday5 = tvHoliday5;
        this.tvHoliday6 = tvHoliday6;
        this.tvHoliday7 = tvHoliday7;
        this.tvLunar1 = tvLunar1;
        this.tvLunar2 = tvLunar2;
        this.tvLunar3 = tvLunar3;
        this.tvLunar4 = tvLunar4;
        this.tvLunar5 = tvLunar5;
        this.tvLunar6 = tvLunar6;
        this.tvLunar7 = tvLunar7;
        this.tvSolar1 = tvSolar1;
        this.tvSolar2 = tvSolar2;
        this.tvSolar3 = tvSolar3;
        this.tvSolar4 = tvSolar4;
        this.tvSolar5 = tvSolar5;
        this.tvSolar6 = tvSolar6;
        this.tvSolar7 = tvSolar7;
        this.tvWeek1 = tvWeek1;
        this.tvWeek2 = tvWeek2;
        this.tvWeek3 = tvWeek3;
        this.tvWeek4 = tvWeek4;
        this.tvWeek5 = tvWeek5;
        this.tvWeek61 = tvWeek61;
        this.tvWeek62 = tvWeek62;
        this.tvWeek71 = tvWeek71;
        this.tvWeek72 = tvWeek72;
    }

    /**
     * Returns the same LinearLayout that bind received, not a wrapper or a copy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container and the caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static CalendarNotificationContentTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when attachToParent is true, parent is
     * dereferenced to add the root.
     */
    @NonNull
    public static CalendarNotificationContentTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as attachToRoot: with true, LayoutInflater would return the parent
        // instead of the layout root, and bind would then cast and search the wrong view. Passing
        // parent still lets the inflater create layout params suited to that parent.
        View root = inflater.inflate(R.layout.calendar_notification_content_top, parent, false);
        // Attaching after inflation means the root already carries the parent-derived layout
        // params when it is added.
        if (attachToParent) {
            parent.addView(root);
        }
        // inflate adds no checks of its own, so a layout lacking a required id fails here with the
        // same exception as a direct bind call.
        return bind(root);
    }

    /**
     * Works on any view tree that has the required ids, including one inflated elsewhere; it
     * inflates nothing itself. The root must be a LinearLayout, since the final step casts it.
     */
    @NonNull
    public static CalendarNotificationContentTopBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and updated before each lookup, so after a break it
        // still holds the id of the lookup that failed.
        int id;
        // Labeled block used as a single failure exit: each null result breaks out past the
        // return, and control falls to the exception code below; the return inside is reached only
        // when all 44 lookups succeed.
        missingId: {
            id = R.id.fl_cell_1;
            // ViewBindings.findChildViewById searches the views below rootView for this id and
            // returns null when none matches; assigning the generic result to a FrameLayout
            // variable casts it, so a view of another type under this id throws ClassCastException
            // rather than breaking out.
            FrameLayout flCell1 = ViewBindings.findChildViewById(rootView, id);
            if (flCell1 == null) {
                break missingId;
            }

            id = R.id.fl_cell_2;
            FrameLayout flCell2 = ViewBindings.findChildViewById(rootView, id);
            if (flCell2 == null) {
                break missingId;
            }

            id = R.id.fl_cell_3;
            FrameLayout flCell3 = ViewBindings.findChildViewById(rootView, id);
            if (flCell3 == null) {
                break missingId;
            }

            id = R.id.fl_cell_4;
            FrameLayout flCell4 = ViewBindings.findChildViewById(rootView, id);
            if (flCell4 == null) {
                break missingId;
            }

            id = R.id.fl_cell_5;
            FrameLayout flCell5 = ViewBindings.findChildViewById(rootView, id);
            if (flCell5 == null) {
                break missingId;
            }

            id = R.id.fl_cell_6;
            FrameLayout flCell6 = ViewBindings.findChildViewById(rootView, id);
            if (flCell6 == null) {
                break missingId;
            }

            id = R.id.fl_cell_7;
            FrameLayout flCell7 = ViewBindings.findChildViewById(rootView, id);
            if (flCell7 == null) {
                break missingId;
            }

            id = R.id.iv_today_1;
            ImageView ivToday1 = ViewBindings.findChildViewById(rootView, id);
            if (ivToday1 == null) {
                break missingId;
            }

            id = R.id.iv_today_2;
            ImageView ivToday2 = ViewBindings.findChildViewById(rootView, id);
            if (ivToday2 == null) {
                break missingId;
            }

            id = R.id.iv_today_3;
            ImageView ivToday3 = ViewBindings.findChildViewById(rootView, id);
            if (ivToday3 == null) {
                break missingId;
            }

            id = R.id.iv_today_4;
            ImageView ivToday4 = ViewBindings.findChildViewById(rootView, id);
            if (ivToday4 == null) {
                break missingId;
            }

            id = R.id.iv_today_5;
            ImageView ivToday5 = ViewBindings.findChildViewById(rootView, id);
            if (ivToday5 == null) {
                break missingId;
            }

            id = R.id.iv_today_6;
            ImageView ivToday6 = ViewBindings.findChildViewById(rootView, id);
            if (ivToday6 == null) {
                break missingId;
            }

            id = R.id.iv_today_7;
            ImageView ivToday7 = ViewBindings.findChildViewById(rootView, id);
            if (ivToday7 == null) {
                break missingId;
            }

            id = R.id.tv_holiday_1;
            TextView tvHoliday1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHoliday1 == null) {
                break missingId;
            }

            id = R.id.tv_holiday_2;
            TextView tvHoliday2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHoliday2 == null) {
                break missingId;
            }

            // Lookup order decides which id the exception reports: if tv_holiday_3 and tv_solar_5
            // are both absent, this lookup fails first, the block exits, tv_solar_5 is never
            // searched for, and only tv_holiday_3 appears in the message.
            id = R.id.tv_holiday_3;
            TextView tvHoliday3 = ViewBindings.findChildViewById(rootView, id);
            if (tvHoliday3 == null) {
                break missingId;
            }

            id = R.id.tv_holiday_4;
            TextView tvHoliday4 = ViewBindings.findChildViewById(rootView, id);
            if (tvHoliday4 == null) {
                break missingId;
            }

            id = R.id.tv_holiday_5;
            TextView tvHoliday5 = ViewBindings.findChildViewById(rootView, id);
            if (tvHoliday5 == null) {
                break missingId;
            }

            id = R.id.tv_holiday_6;
            TextView tvHoliday6 = ViewBindings.findChildViewById(rootView, id);
            if (tvHoliday6 == null) {
                break missingId;
            }

            id = R.id.tv_holiday_7;
            TextView tvHoliday7 = ViewBindings.findChildViewById(rootView, id);
            if (tvHoliday7 == null) {
                break missingId;
            }

            id = R.id.tv_lunar_1;
            TextView tvLunar1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLunar1 == null) {
                break missingId;
            }

            id = R.id.tv_lunar_2;
            TextView tvLunar2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLunar2 == null) {
                break missingId;
            }

            id = R.id.tv_lunar_3;
            TextView tvLunar3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLunar3 == null) {
                break missingId;
            }

            id = R.id.tv_lunar_4;
            TextView tvLunar4 = ViewBindings.findChildViewById(rootView, id);
            if (tvLunar4 == null) {
                break missingId;
            }

            id = R.id.tv_lunar_5;
            TextView tvLunar5 = ViewBindings.findChildViewById(rootView, id);
            if (tvLunar5 == null) {
                break missingId;
            }

            id = R.id.tv_lunar_6;
            TextView tvLunar6 = ViewBindings.findChildViewById(rootView, id);
            if (tvLunar6 == null) {
                break missingId;
            }

            id = R.id.tv_lunar_7;
            TextView tvLunar7 = ViewBindings.findChildViewById(rootView, id);
            if (tvLunar7 == null) {
                break missingId;
            }

            id = R.id.tv_solar_1;
            TextView tvSolar1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSolar1 == null) {
                break missingId;
            }

            id = R.id.tv_solar_2;
            TextView tvSolar2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSolar2 == null) {
                break missingId;
            }

            id = R.id.tv_solar_3;
            TextView tvSolar3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSolar3 == null) {
                break missingId;
            }

            id = R.id.tv_solar_4;
            TextView tvSolar4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSolar4 == null) {
                break missingId;
            }

            id = R.id.tv_solar_5;
            TextView tvSolar5 = ViewBindings.findChildViewById(rootView, id);
            if (tvSolar5 == null) {
                break missingId;
            }

            id = R.id.tv_solar_6;
            TextView tvSolar6 = ViewBindings.findChildViewById(rootView, id);
            if (tvSolar6 == null) {
                break missingId;
            }

            id = R.id.tv_solar_7;
            TextView tvSolar7 = ViewBindings.findChildViewById(rootView, id);
            if (tvSolar7 == null) {
                break missingId;
            }

            id = R.id.tv_week1;
            TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek1 == null) {
                break missingId;
            }

            id = R.id.tv_week2;
            TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek2 == null) {
                break missingId;
            }

            id = R.id.tv_week3;
            TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek3 == null) {
                break missingId;
            }

            id = R.id.tv_week4;
            TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek4 == null) {
                break missingId;
            }

            id = R.id.tv_week5;
            TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek5 == null) {
                break missingId;
            }

            // Indexes 6 and 7 need two lookups each, so a layout that has tv_week6_1 but not
            // tv_week6_2 still fails at the next lookup.
            id = R.id.tv_week6_1;
            TextView tvWeek61 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek61 == null) {
                break missingId;
            }

            id = R.id.tv_week6_2;
            TextView tvWeek62 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek62 == null) {
                break missingId;
            }

            id = R.id.tv_week7_1;
            TextView tvWeek71 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek71 == null) {
                break missingId;
            }

            id = R.id.tv_week7_2;
            TextView tvWeek72 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek72 == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the LinearLayout cast runs last, so a
            // root of another type throws ClassCastException even when all children were found.
            // The argument order mirrors the constructor's parameter list.
            return new CalendarNotificationContentTopBinding((LinearLayout) rootView, flCell1,
                    flCell2, flCell3, flCell4, flCell5, flCell6, flCell7, ivToday1, ivToday2,
                    ivToday3, ivToday4, ivToday5, ivToday6, ivToday7, tvHoliday1, tvHoliday2,
                    tvHoliday3, tvHoliday4, tvHoliday5, tvHoliday6, tvHoliday7, tvLunar1, tvLunar2,
                    tvLunar3, tvLunar4, tvLunar5, tvLunar6, tvLunar7, tvSolar1, tvSolar2, tvSolar3,
                    tvSolar4, tvSolar5, tvSolar6, tvSolar7, tvWeek1, tvWeek2, tvWeek3, tvWeek4,
                    tvWeek5, tvWeek61, tvWeek62, tvWeek71, tvWeek72);
        }
        // Turns the numeric id left by the failed lookup into its full resource name in
        // package:type/entry form, ending for example in id/tv_holiday_3, so the message names the
        // id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate need no try block; the
        // message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
