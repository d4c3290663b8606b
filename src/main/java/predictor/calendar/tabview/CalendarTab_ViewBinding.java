/*
 * Connects a CalendarTab to the views of its layout and removes those connections again. The
 * constructor looks up each required view by resource ID inside the source view and stores it in
 * the matching target field. Five tab views plus tv_know get debounced click listeners that all
 * forward to the same target.onRbClick. unbind must be called at most once: it nulls the target
 * fields and detaches every listener stored in the private view fields. The code follows the
 * ButterKnife generated-binding pattern: a missing required view makes binding fail with the given
 * description string.
 */
package predictor.calendar.tabview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.myview.CalendarCustomNoScrollViewPager;

public class CalendarTab_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound/unbound flag: unbind sets it to null, and a second unbind then throws.
     */
    private CalendarTab target;

    /**
     * Each clickable view is kept here so unbind can remove its listener. tvKnowView has no
     * matching field on the target, so this is its only reference.
     */
    private View rbHlView;
    private View rbRlView;
    private View rbMyView;
    private View rbShopView;
    private View rbStarView;
    private View tvKnowView;

    public CalendarTab_ViewBinding(CalendarTab target) {
        // Searches the activity's whole window, starting from the decor view, for every bound ID.
        this(target, target.getWindow().getDecorView());
    }

    public CalendarTab_ViewBinding(final CalendarTab target, View source) {
        this.target = target;

        // If a view with this ID is missing or has another type, binding stops with an exception
        // whose message includes the quoted field description.
        target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rgBottom, "field 'rgBottom'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CalendarCustomNoScrollViewPager.class);
        target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        View view;
        view = Utils.findRequiredView(source, R.id.rb_hl, "field 'rbHl' and method 'onRbClick'");
        target.rbHl = Utils.castView(view, R.id.rb_hl, "field 'rbHl'", LinearLayout.class);
        rbHlView = view;
        // A ButterKnife DebouncingOnClickListener ignores clicks until the previous click's
        // re-enable post has run. Rapid taps are therefore dropped rather than queued.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same handler, so onRbClick must tell the views apart
                // by the view it receives.
                target.onRbClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_rl, "field 'rbRl' and method 'onRbClick'");
        target.rbRl = Utils.castView(view, R.id.rb_rl, "field 'rbRl'", LinearLayout.class);
        rbRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRbClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_my, "field 'rb_my' and method 'onRbClick'");
        target.rb_my = Utils.castView(view, R.id.rb_my, "field 'rb_my'", LinearLayout.class);
        rbMyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRbClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_shop, "field 'rb_shop' and method 'onRbClick'");
        target.rb_shop = Utils.castView(view, R.id.rb_shop, "field 'rb_shop'", LinearLayout.class);
        rbShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRbClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_star, "field 'rb_star' and method 'onRbClick'");
        target.rb_star = Utils.castView(view, R.id.rb_star, "field 'rb_star'", LinearLayout.class);
        rbStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRbClick(p0);
            }
        });
        target.tv_calendar = Utils.findRequiredViewAsType(source, R.id.tv_calendar, "field 'tv_calendar'", TextView.class);
        target.ll_video_tips = Utils.findRequiredViewAsType(source, R.id.ll_video_tips, "field 'll_video_tips'", LinearLayout.class);
        // tv_know is bound only for its click, with no field on the target, which is why it is
        // missing from the field resets in unbind.
        view = Utils.findRequiredView(source, R.id.tv_know, "method 'onRbClick'");
        tvKnowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRbClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CalendarTab target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that a repeat call hits the check above even if later
        // steps fail.
        this.target = null;

        target.rgBottom = null;
        target.viewPager = null;
        target.today = null;
        target.line = null;
        target.rbHl = null;
        target.rbRl = null;
        target.rb_my = null;
        target.rb_shop = null;
        target.rb_star = null;
        target.tv_calendar = null;
        target.ll_video_tips = null;

        // Removing the listeners drops the anonymous classes that hold the final target reference,
        // so the views no longer keep the CalendarTab alive.
        rbHlView.setOnClickListener(null);
        rbHlView = null;
        rbRlView.setOnClickListener(null);
        rbRlView = null;
        rbMyView.setOnClickListener(null);
        rbMyView = null;
        rbShopView.setOnClickListener(null);
        rbShopView = null;
        rbStarView.setOnClickListener(null);
        rbStarView = null;
        tvKnowView.setOnClickListener(null);
        tvKnowView = null;
    }
}
