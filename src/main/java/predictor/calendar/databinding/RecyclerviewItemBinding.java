/*
 * Wraps one inflated item layout as a set of typed view references, so callers reach its children
 * through fields instead of repeated lookups. The path runs through inflate, which builds the view
 * tree from R.layout.recyclerview_item and can attach it, then through bind, which finds each
 * required child by id in a fixed order and hands them all to the private constructor. A binding
 * exists only after every lookup has succeeded, so each public field is set once and is never
 * null. If an id is absent, bind instead stops at the first one and throws a NullPointerException
 * naming it. The time_layout child is wrapped in its own nested binding rather than kept as a
 * plain view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import predictor.calendar.R;

public final class RecyclerviewItemBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot. It is a FrameLayout only because bind casts
     * the passed view to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout backgroundLine;

    @NonNull
    public final Button btnGg;

    @NonNull
    public final LinearLayout centerParents;

    @NonNull
    public final ImageView containerImg;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView containerText;

    /**
     * The horizontal_calendar_* views are looked up directly under rootView, even though
     * timeLayout has its own binding. They are fields of this class, not of the nested one.
     */
    @NonNull
    public final ImageView horizontalCalendarIvFestival;

    @NonNull
    public final ImageView horizontalCalendarIvHoliday;

    @NonNull
    public final ImageView horizontalCalendarIvNum1;

    @NonNull
    public final ImageView horizontalCalendarIvNum2;

    @NonNull
    public final TextView horizontalCalendarTvJieqi;

    @NonNull
    public final TextView horizontalCalendarTvJieri;

    @NonNull
    public final TextView horizontalCalendarTvSmall;

    @NonNull
    public final TextView horizontalCalendarTvTradition;

    @NonNull
    public final TextView horizontalCalendarTvWeek;

    @NonNull
    public final ImageView ivSolarArrow;

    @NonNull
    public final LinearLayout leftParents;

    @NonNull
    public final LinearLayout llSelectDate;

    @NonNull
    public final LinearLayout llTwoImg;

    /**
     * Held as ShapeLinearLayout, so the view under ll_vip must be that class or a subclass.
     * Otherwise the implicit cast on the lookup result throws ClassCastException inside bind.
     */
    @NonNull
    public final ShapeLinearLayout llVip;

    /**
     * The same typed lookup applies here: the view under native_ad_container must be a
     * NativeAdContainer, or bind throws before it reaches the constructor.
     */
    @NonNull
    public final NativeAdContainer nativeAdContainer;

    @NonNull
    public final LinearLayout rightParents;

    @NonNull
    public final RelativeLayout rlView;

    /**
     * A child LinearLayout whose id is root. It is not the view returned by getRoot, which is the
     * outer FrameLayout held in rootView.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RelativeLayout splashContainer2;

    /**
     * A nested binding built from the time_layout subtree, not a View. Its children are reached
     * through timeLayout's own fields rather than through this class.
     */
    @NonNull
    public final HorizontalCalendarTimeViewBinding timeLayout;

    @NonNull
    public final FrameLayout top;

    @NonNull
    public final TextView tvSolar;

    @NonNull
    public final RelativeLayout weekFrame;

    /**
     * Private, so bind is the only way to get an instance. bind passes views it has already
     * checked for null, and the constructor only stores them without checks of its own.
     */
    private RecyclerviewItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout backgroundLine,
        @NonNull Button btnGg, @NonNull LinearLayout centerParents, @NonNull ImageView containerImg,
        @NonNull RelativeLayout containerLayout, @NonNull TextView containerText,
        @NonNull ImageView horizontalCalendarIvFestival, @NonNull ImageView horizontalCalendarIvHoliday,
        @NonNull ImageView horizontalCalendarIvNum1, @NonNull ImageView horizontalCalendarIvNum2,
        @NonNull TextView horizontalCalendarTvJieqi, @NonNull TextView horizontalCalendarTvJieri,
        @NonNull TextView horizontalCalendarTvSmall, @NonNull TextView horizontalCalendarTvTradition,
        @NonNull TextView horizontalCalendarTvWeek, @NonNull ImageView ivSolarArrow,
        @NonNull LinearLayout leftParents, @NonNull LinearLayout llSelectDate, @NonNull LinearLayout llTwoImg,
        @NonNull ShapeLinearLayout llVip, @NonNull NativeAdContainer nativeAdContainer,
        @NonNull LinearLayout rightParents, @NonNull RelativeLayout rlView, @NonNull LinearLayout root,
        @NonNull RelativeLayout splashContainer2, @NonNull HorizontalCalendarTimeViewBinding timeLayout,
        @NonNull FrameLayout top, @NonNull TextView tvSolar, @NonNull RelativeLayout weekFrame) {
        // Assignments follow the parameter order, which bind's call must match. Because many
        // parameters share a type (LinearLayout, TextView, ImageView), swapping two same-typed
        // arguments in bind would still compile but store views under the wrong field names.
        this.rootView = rootView;
        this.backgroundLine = backgroundLine;
        this.btnGg = btnGg;
        this.centerParents = centerParents;
        this.containerImg = containerImg;
        this.containerLayout = containerLayout;
        this.containerText = containerText;
        this.horizontalCalendarIvFestival = horizontalCalendarIvFestival;
        this.horizontalCalendarIvHoliday = horizontalCalendarIvHoliday;
        this.horizontalCalendarIvNum1 = horizontalCalendarIvNum1;
        this.horizontalCalendarIvNum2 = horizontalCalendarIvNum2;
        this.horizontalCalendarTvJieqi = horizontalCalendarTvJieqi;
        this.horizontalCalendarTvJieri = horizontalCalendarTvJieri;
        this.horizontalCalendarTvSmall = horizontalCalendarTvSmall;
        this.horizontalCalendarTvTradition = horizontalCalendarTvTradition;
        this.horizontalCalendarTvWeek = horizontalCalendarTvWeek;
        this.ivSolarArrow = ivSolarArrow;
        this.leftParents = leftParents;
        this.llSelectDate = llSelectDate;
        this.llTwoImg = llTwoImg;
        this.llVip = llVip;
        this.nativeAdContainer = nativeAdContainer;
        this.rightParents = rightParents;
        this.rlView = rlView;
        this.root = root;
        this.splashContainer2 = splashContainer2;
        this.timeLayout = timeLayout;
        this.top = top;
        this.tvSolar = tvSolar;
        this.weekFrame = weekFrame;
    }

    /**
     * Returns the same FrameLayout on every call; nothing is inflated or looked up again.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the tree is built detached and without layout params taken from a parent.
     */
    @NonNull
    public static RecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the code calls parent.addView on
     * it directly.
     */
    @NonNull
    public static RecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
        // params from the parent while still returning the item root itself. With true, inflate
        // would return the parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.recyclerview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Finds every required child of rootView by id, one at a time in the order below. The shared
     * local id always holds the id of the lookup in progress, which lets the code after the
     * labeled block report exactly which one failed.
     */
    @NonNull
    public static RecyclerviewItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return at its end and
        // falling through to the throw. Control reaches the constructor call only when all lookups
        // succeed.
        missingId: {
            id = R.id.background_line;
            // findChildViewById returns null when no child of rootView carries this id. A view of
            // another class instead fails the cast to the declared type with ClassCastException,
            // so it never takes the missing-id path.
            LinearLayout backgroundLine = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLine == null) {
                break missingId;
            }

            // For example, if the layout lacks btn_gg, id is left at R.id.btn_gg, the break here
            // skips every later lookup, and the message names btn_gg.
            id = R.id.btn_gg;
            Button btnGg = ViewBindings.findChildViewById(rootView, id);
            if (btnGg == null) {
                break missingId;
            }

            id = R.id.center_parents;
            LinearLayout centerParents = ViewBindings.findChildViewById(rootView, id);
            if (centerParents == null) {
                break missingId;
            }

            id = R.id.container_img;
            ImageView containerImg = ViewBindings.findChildViewById(rootView, id);
            if (containerImg == null) {
                break missingId;
            }

            id = R.id.container_layout;
            RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.container_text;
            TextView containerText = ViewBindings.findChildViewById(rootView, id);
            if (containerText == null) {
                break missingId;
            }

            id = R.id.horizontal_calendar_iv_festival;
            ImageView horizontalCalendarIvFestival = ViewBindings.findChildViewById(rootView, id);
            if (horizontalCalendarIvFestival == null) {
                break missingId;
            }

            id = R.id.horizontal_calendar_iv_holiday;
            ImageView horizontalCalendarIvHoliday = ViewBindings.findChildViewById(rootView, id);
            if (horizontalCalendarIvHoliday == null) {
                break missingId;
            }

            id = R.id.horizontal_calendar_iv_num1;
            ImageView horizontalCalendarIvNum1 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalCalendarIvNum1 == null) {
                break missingId;
            }

            id = R.id.horizontal_calendar_iv_num2;
            ImageView horizontalCalendarIvNum2 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalCalendarIvNum2 == null) {
                break missingId;
            }

            id = R.id.horizontal_calendar_tv_jieqi;
            TextView horizontalCalendarTvJieqi = ViewBindings.findChildViewById(rootView, id);
            if (horizontalCalendarTvJieqi == null) {
                break missingId;
            }

            id = R.id.horizontal_calendar_tv_jieri;
            TextView horizontalCalendarTvJieri = ViewBindings.findChildViewById(rootView, id);
            if (horizontalCalendarTvJieri == null) {
                break missingId;
            }

            id = R.id.horizontal_calendar_tv_small;
            TextView horizontalCalendarTvSmall = ViewBindings.findChildViewById(rootView, id);
            if (horizontalCalendarTvSmall == null) {
                break missingId;
            }

            id = R.id.horizontal_calendar_tv_tradition;
            TextView horizontalCalendarTvTradition = ViewBindings.findChildViewById(rootView, id);
            if (horizontalCalendarTvTradition == null) {
                break missingId;
            }

            id = R.id.horizontal_calendar_tv_week;
            TextView horizontalCalendarTvWeek = ViewBindings.findChildViewById(rootView, id);
            if (horizontalCalendarTvWeek == null) {
                break missingId;
            }

            id = R.id.iv_solar_arrow;
            ImageView ivSolarArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivSolarArrow == null) {
                break missingId;
            }

            id = R.id.left_parents;
            LinearLayout leftParents = ViewBindings.findChildViewById(rootView, id);
            if (leftParents == null) {
                break missingId;
            }

            id = R.id.ll_select_date;
            LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (llSelectDate == null) {
                break missingId;
            }

            id = R.id.ll_two_img;
            LinearLayout llTwoImg = ViewBindings.findChildViewById(rootView, id);
            if (llTwoImg == null) {
                break missingId;
            }

            id = R.id.ll_vip;
            ShapeLinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
            if (llVip == null) {
                break missingId;
            }

            id = R.id.native_ad_container;
            NativeAdContainer nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContainer == null) {
                break missingId;
            }

            id = R.id.right_parents;
            LinearLayout rightParents = ViewBindings.findChildViewById(rootView, id);
            if (rightParents == null) {
                break missingId;
            }

            id = R.id.rl_view;
            RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
            if (rlView == null) {
                break missingId;
            }

            id = R.id.root;
            // This finds the child with id root, which is distinct from rootView itself.
            LinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.splash_container_2;
            RelativeLayout splashContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (splashContainer2 == null) {
                break missingId;
            }

            id = R.id.time_layout;
            // Fetched as a plain View because it is not stored directly; it is only the input to
            // the nested binding built next.
            View timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }
            // The nested bind is called before top, tv_solar and week_frame are checked, so any
            // exception it raises comes first, even if those later ids are also missing.
            HorizontalCalendarTimeViewBinding binding_timeLayout = HorizontalCalendarTimeViewBinding.bind(timeLayout);

            id = R.id.top;
            FrameLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv_solar;
            TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
            if (tvSolar == null) {
                break missingId;
            }

            id = R.id.week_frame;
            RelativeLayout weekFrame = ViewBindings.findChildViewById(rootView, id);
            if (weekFrame == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a FrameLayout. Any other root type throws
            // ClassCastException here, after all child lookups have passed.
            return new RecyclerviewItemBinding((FrameLayout) rootView, backgroundLine, btnGg, centerParents,
                containerImg, containerLayout, containerText, horizontalCalendarIvFestival, horizontalCalendarIvHoliday,
                horizontalCalendarIvNum1, horizontalCalendarIvNum2, horizontalCalendarTvJieqi, horizontalCalendarTvJieri,
                horizontalCalendarTvSmall, horizontalCalendarTvTradition, horizontalCalendarTvWeek, ivSolarArrow,
                leftParents, llSelectDate, llTwoImg, llVip, nativeAdContainer, rightParents, rlView, root,
                splashContainer2, binding_timeLayout, top, tvSolar, weekFrame);
        }
        // Reached only through a break, with id left at the failed lookup. getResourceName turns
        // it into the package:type/entry form, so a missing week_frame is reported with the entry
        // week_frame.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view fails here, at bind time, instead of later when a null field
        // would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
