/*
 * Binds the AcProphecyMain screen's views to the activity's fields and sends every tap on the
 * clickable ones to its single onViewClicked handler, using Butter Knife's runtime helpers. The
 * constructor looks up each required view by id, casts it where the activity keeps a field, and
 * attaches a debouncing click listener. Views that are only clickable are looked up but not stored
 * on the target. unbind reverses all of this: it clears the target fields, detaches each listener
 * and drops the saved view references, and it may run only once per instance.
 */
package predictor.calendar.ui.prophecy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

/**
 * Holds the bound activity plus one reference per clicked view; these references exist only so
 * unbind can remove the listeners installed here.
 */
public class AcProphecyMain_ViewBinding implements Unbinder {
    private AcProphecyMain target;
    private View view7f0a0516;
    private View view7f0a0517;
    private View view7f0a136d;
    private View view7f0a072a;
    private View view7f0a0780;
    private View view7f0a067a;
    private View view7f0a0683;
    private View view7f0a0165;
    private View view7f0a1384;
    private View view7f0a1385;
    private View view7f0a1386;
    private View view7f0a1387;
    private View view7f0a0167;
    private View view7f0a0145;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set;
     * otherwise the required-view lookups fail and throw.
     */
    public AcProphecyMain_ViewBinding(AcProphecyMain target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws if the id is absent from source, so the layout must
     * contain every id used here. The description string only appears in that error message.
     * Lookups run in the order written and stop at the first missing view, because the exception
     * ends the constructor.
     */
    public AcProphecyMain_ViewBinding(final AcProphecyMain target, View source) {
        this.target = target;

        View view;
        // The view is fetched once and then cast, rather than using findRequiredViewAsType,
        // because the same instance must also be kept in a field for the listener.
        view = Utils.findRequiredView(source, R.id.god_left, "field 'godLeft' and method 'onViewClicked'");
        target.godLeft = Utils.castView(view, R.id.god_left, "field 'godLeft'", ImageView.class);
        view7f0a0516 = view;
        // Every listener forwards the tapped view itself, so onViewClicked must tell the controls
        // apart by view id. DebouncingOnClickListener ignores taps that arrive in the brief window
        // right after a handled tap, so a quick double tap is not handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.god_right, "field 'godRight' and method 'onViewClicked'");
        target.godRight = Utils.castView(view, R.id.god_right, "field 'godRight'", ImageView.class);
        view7f0a0517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_god_name, "field 'tv_god_name' and method 'onViewClicked'");
        target.tv_god_name = Utils.castView(view, R.id.tv_god_name, "field 'tv_god_name'", TextView.class);
        view7f0a136d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_lucky_sign, "field 'img_lucky_sign' and method 'onViewClicked'");
        // img_lucky_sign is cast to TextView, not ImageView, so the layout element with this id
        // must be a TextView or the cast throws at bind time.
        target.img_lucky_sign = Utils.castView(view, R.id.img_lucky_sign, "field 'img_lucky_sign'", TextView.class);
        view7f0a072a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These containers and labels have no click binding, so findRequiredViewAsType does the
        // lookup and the type check in one step.
        target.rl_guide_1 = Utils.findRequiredViewAsType(source, R.id.rl_guide_1, "field 'rl_guide_1'", RelativeLayout.class);
        target.ll_guide_2 = Utils.findRequiredViewAsType(source, R.id.ll_guide_2, "field 'll_guide_2'", LinearLayout.class);
        target.rl_guide_3 = Utils.findRequiredViewAsType(source, R.id.rl_guide_3, "field 'rl_guide_3'", RelativeLayout.class);
        target.rl_guide_4 = Utils.findRequiredViewAsType(source, R.id.rl_guide_4, "field 'rl_guide_4'", RelativeLayout.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.rl_god_name = Utils.findRequiredViewAsType(source, R.id.rl_god_name, "field 'rl_god_name'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_qiuqian, "field 'img_qiuqian' and method 'onViewClicked'");
        target.img_qiuqian = Utils.castView(view, R.id.img_qiuqian, "field 'img_qiuqian'", ImageView.class);
        view7f0a0780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.img_guide_bg = Utils.findRequiredViewAsType(source, R.id.img_guide_bg, "field 'img_guide_bg'", ImageView.class);
        target.tv_god_explain = Utils.findRequiredViewAsType(source, R.id.tv_god_explain, "field 'tv_god_explain'", TextView.class);
        target.tv_question_type = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tv_question_type'", TextView.class);

        // From here on the views are only click targets. The activity gets no field for them, so
        // only the saved reference keeps them reachable for unbind.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view7f0a067a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_beijiao, "method 'onViewClicked'");
        view7f0a0683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnShengbei, "method 'onViewClicked'");
        view7f0a0165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_guide_ok_1, "method 'onViewClicked'");
        view7f0a1384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_guide_ok_2, "method 'onViewClicked'");
        view7f0a1385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_guide_ok_3, "method 'onViewClicked'");
        view7f0a1386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_guide_ok_4, "method 'onViewClicked'");
        view7f0a1387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSign, "method 'onViewClicked'");
        view7f0a0167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnHistoryBook, "method 'onViewClicked'");
        view7f0a0145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first means a second unbind call hits
        // the null check and throws IllegalStateException instead of clearing twice.
        AcProphecyMain target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any code in AcProphecyMain that
        // touches them after unbind must check for null first.
        target.godLeft = null;
        target.godRight = null;
        target.tv_god_name = null;
        target.img_lucky_sign = null;
        target.rl_guide_1 = null;
        target.ll_guide_2 = null;
        target.rl_guide_3 = null;
        target.rl_guide_4 = null;
        target.rl_title = null;
        target.rl_god_name = null;
        target.img_qiuqian = null;
        target.img_guide_bg = null;
        target.tv_god_explain = null;
        target.tv_question_type = null;

        // Each listener is removed before its reference is dropped, because the listeners capture
        // target and would otherwise keep the activity reachable from its views.
        view7f0a0516.setOnClickListener(null);
        view7f0a0516 = null;
        view7f0a0517.setOnClickListener(null);
        view7f0a0517 = null;
        view7f0a136d.setOnClickListener(null);
        view7f0a136d = null;
        view7f0a072a.setOnClickListener(null);
        view7f0a072a = null;
        view7f0a0780.setOnClickListener(null);
        view7f0a0780 = null;
        view7f0a067a.setOnClickListener(null);
        view7f0a067a = null;
        view7f0a0683.setOnClickListener(null);
        view7f0a0683 = null;
        view7f0a0165.setOnClickListener(null);
        view7f0a0165 = null;
        view7f0a1384.setOnClickListener(null);
        view7f0a1384 = null;
        view7f0a1385.setOnClickListener(null);
        view7f0a1385 = null;
        view7f0a1386.setOnClickListener(null);
        view7f0a1386 = null;
        view7f0a1387.setOnClickListener(null);
        view7f0a1387 = null;
        view7f0a0167.setOnClickListener(null);
        view7f0a0167 = null;
        view7f0a0145.setOnClickListener(null);
        view7f0a0145 = null;
    }
}
