/*
 * Connects LifeFragment's annotated fields and click handler to the inflated layout in the way
 * ButterKnife's generated bindings do. The constructor looks up each id in source, casts it to the
 * field's type and stores it in the fragment; for the nine clickable views it also installs a
 * debouncing listener that forwards to onViewClicked and keeps the view in its own field. unbind
 * reverses this: it drops the target, nulls every bound field and detaches those nine listeners,
 * and it may run only once.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class LifeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as already cleared.
     */
    private LifeFragment target;

    /**
     * Click views are held separately so unbind can remove their listeners after the fragment's
     * fields are nulled.
     */
    private View detailsClickView;

    private View luckClickView;

    private View houseClickView;

    private View loveClickView;

    private View studyClickView;

    private View descendantClickView;

    private View healthClickView;

    private View hunClickView;

    private View checkFateClickView;

    public LifeFragment_ViewBinding(final LifeFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: found once, cast into the field, then given its
        // listener.
        View view;
        // Required lookups throw when the id is missing or has the wrong type; the quoted text
        // names the field in that error message.
        target.topImgLogo = Utils.findRequiredViewAsType(source, R.id.top_img_logo, "field 'topImgLogo'", ImageView.class);
        // topLine stays a plain View, so no cast is needed.
        target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
        target.topContent = Utils.findRequiredViewAsType(source, R.id.top_content, "field 'topContent'", TextView.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
        // The description names both the field and the method, because a missing view breaks both
        // bindings.
        view = Utils.findRequiredView(source, R.id.btn_details, "field 'btnDetails' and method 'onViewClicked'");
        target.btnDetails = Utils.castView(view, R.id.btn_details, "field 'btnDetails'", LinearLayout.class);
        detailsClickView = view;
        // The debouncing listener drops repeated clicks that arrive before it re-enables itself,
        // so a fast double tap does not start two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.tvMoneyLuck = Utils.findRequiredViewAsType(source, R.id.tv_money_luck, "field 'tvMoneyLuck'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_luck, "field 'btnLuck' and method 'onViewClicked'");
        target.btnLuck = Utils.castView(view, R.id.btn_luck, "field 'btnLuck'", LinearLayout.class);
        luckClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_house, "field 'btnHouse' and method 'onViewClicked'");
        target.btnHouse = Utils.castView(view, R.id.btn_house, "field 'btnHouse'", LinearLayout.class);
        houseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLove = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'tvLove'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_love, "field 'btnLove' and method 'onViewClicked'");
        target.btnLove = Utils.castView(view, R.id.btn_love, "field 'btnLove'", LinearLayout.class);
        loveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStudy = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'tvStudy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_study, "field 'btnStudy' and method 'onViewClicked'");
        target.btnStudy = Utils.castView(view, R.id.btn_study, "field 'btnStudy'", LinearLayout.class);
        studyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDescendant = Utils.findRequiredViewAsType(source, R.id.tv_descendant, "field 'tvDescendant'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_descendant, "field 'btnDescendant' and method 'onViewClicked'");
        target.btnDescendant = Utils.castView(view, R.id.btn_descendant, "field 'btnDescendant'", LinearLayout.class);
        descendantClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHealth = Utils.findRequiredViewAsType(source, R.id.tv_health, "field 'tvHealth'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_health, "field 'btnHealth' and method 'onViewClicked'");
        target.btnHealth = Utils.castView(view, R.id.btn_health, "field 'btnHealth'", LinearLayout.class);
        healthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_hun, "field 'imHun' and method 'onViewClicked'");
        // The cast type must match the declared field type, TextView here; a mismatch fails at
        // bind time rather than on first use.
        target.imHun = Utils.castView(view, R.id.im_hun, "field 'imHun'", TextView.class);
        hunClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last clickable view; it binds to the same handler, which opens the major screen.
        view = Utils.findRequiredView(source, R.id.tv_check_fate, "field 'tv_check_fate' and method 'onViewClicked'");
        target.tv_check_fate = Utils.castView(view, R.id.tv_check_fate, "field 'tv_check_fate'", TextView.class);
        checkFateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LifeFragment target = this.target;
        // A second call throws instead of dereferencing click fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first so this binding no longer holds the fragment.
        this.target = null;

        // Nulling the fields lets the old view tree be released; the fragment must not touch them
        // after unbind.
        target.topImgLogo = null;
        target.topLine = null;
        target.topContent = null;
        target.layoutTop = null;
        target.tvDetails = null;
        target.btnDetails = null;
        target.tvMoneyLuck = null;
        target.btnLuck = null;
        target.tvHouse = null;
        target.btnHouse = null;
        target.tvLove = null;
        target.btnLove = null;
        target.tvStudy = null;
        target.btnStudy = null;
        target.tvDescendant = null;
        target.btnDescendant = null;
        target.tvHealth = null;
        target.btnHealth = null;
        target.imHun = null;
        target.tv_check_fate = null;

        // Each listener is removed before its view reference is dropped, so a late click on a
        // detached view cannot reach the fragment.
        detailsClickView.setOnClickListener(null);
        detailsClickView = null;
        luckClickView.setOnClickListener(null);
        luckClickView = null;
        houseClickView.setOnClickListener(null);
        houseClickView = null;
        loveClickView.setOnClickListener(null);
        loveClickView = null;
        studyClickView.setOnClickListener(null);
        studyClickView = null;
        descendantClickView.setOnClickListener(null);
        descendantClickView = null;
        healthClickView.setOnClickListener(null);
        healthClickView = null;
        hunClickView.setOnClickListener(null);
        hunClickView = null;
        checkFateClickView.setOnClickListener(null);
        checkFateClickView = null;
    }
}
