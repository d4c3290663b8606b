/*
 * Binds a NewCardLunalView to the child views of its layout and sends taps on seven of them to the
 * view's onViewClicked method. The constructor finds each required child by resource ID under the
 * source view, casts it to the field's widget type and stores it on the target. Clickable children
 * also get a debouncing listener and are kept in this object's own fields. unbind undoes that work
 * once: it clears every target field, removes the seven listeners and drops its own references, so
 * it only makes sense after the constructor has finished.
 */
package predictor.myview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

/**
 * Implements Unbinder so that the owner can keep this object and release all bindings later
 * through a single unbind call.
 */
public class NewCardLunalView_ViewBinding implements Unbinder {
    /**
     * The view whose fields get filled. unbind sets it to null, and that is how a second unbind
     * call is detected.
     */
    private NewCardLunalView target;

    /**
     * Clickable children are also kept here, apart from the target's fields, so unbind can still
     * reach them to detach their listeners after the target's fields are nulled.
     */
    private View newToDayView;
    private View guanggaoImgTopView;
    private View guanggao2View;
    private View layoutAdvertisingView;
    private View qifuMoreView;
    private View hotMoreView;
    private View llClickView;

    /**
     * Uses the custom view itself as the root in which every child ID is searched.
     */
    public NewCardLunalView_ViewBinding(NewCardLunalView blockView) {
        this(blockView, blockView);
    }

    /**
     * target is final so that the anonymous click listeners created below can capture it and call
     * onViewClicked.
     */
    public NewCardLunalView_ViewBinding(final NewCardLunalView target, View source) {
        this.target = target;

        // Each lookup is required: if the ID is not found under source, or the view found is not
        // of the given class, the Butter Knife helper throws. The quoted text names the field in
        // that error message.
        target.newImgNong = Utils.findRequiredViewAsType(source, R.id.new_img_nong, "field 'newImgNong'", ImageView.class);
        target.tvNewTodayOld = Utils.findRequiredViewAsType(source, R.id.tv_new_today_old, "field 'tvNewTodayOld'", TextView.class);
        // For clickable views, lookup and cast are two steps. findRequiredView returns the plain
        // View so that same reference can be stored for unbinding, and castView then checks that
        // it is a LinearLayout before the typed field is assigned.
        View view = Utils.findRequiredView(source, R.id.btn_new_to_day, "field 'btnNewToDay' and method 'onViewClicked'");
        target.btnNewToDay = Utils.castView(view, R.id.btn_new_to_day, "field 'btnNewToDay'", LinearLayout.class);
        newToDayView = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is
        // still pending, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
            // All seven listeners call the same method and pass the tapped view, so the target has
            // to tell the callers apart by that argument.
            target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_guanggao_img_top, "field 'btnGuanggaoImgTop' and method 'onViewClicked'");
        target.btnGuanggaoImgTop = Utils.castView(view, R.id.btn_guanggao_img_top, "field 'btnGuanggaoImgTop'", ImageView.class);
        // The view must be saved here because the shared local variable is overwritten by the next
        // clickable lookup.
        guanggaoImgTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
            target.onViewClicked(clicked);
            }
        });
        target.tvWeekNew = Utils.findRequiredViewAsType(source, R.id.tv_week_new, "field 'tvWeekNew'", TextView.class);
        target.tvNewCurrentTerm = Utils.findRequiredViewAsType(source, R.id.tv_new_currentTerm, "field 'tvNewCurrentTerm'", TextView.class);
        target.tvYi = Utils.findRequiredViewAsType(source, R.id.tvYi, "field 'tvYi'", TextView.class);
        target.tvJi = Utils.findRequiredViewAsType(source, R.id.tvJi, "field 'tvJi'", TextView.class);
        target.newTypeContent = Utils.findRequiredViewAsType(source, R.id.new_type_content, "field 'newTypeContent'", TextView.class);
        target.newTypeTv = Utils.findRequiredViewAsType(source, R.id.new_type_tv, "field 'newTypeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_guanggao_2, "field 'btnGuanggao2' and method 'onViewClicked'");
        target.btnGuanggao2 = Utils.castView(view, R.id.btn_guanggao_2, "field 'btnGuanggao2'", RelativeLayout.class);
        guanggao2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
            target.onViewClicked(clicked);
            }
        });
        target.advertisingTitle = Utils.findRequiredViewAsType(source, R.id.advertising_title, "field 'advertisingTitle'", TextView.class);
        target.advertisingHiti = Utils.findRequiredViewAsType(source, R.id.advertising_hiti, "field 'advertisingHiti'", TextView.class);
        target.advertisingImg = Utils.findRequiredViewAsType(source, R.id.advertising_img, "field 'advertisingImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_layout_advertising, "field 'btnLayoutAdvertising' and method 'onViewClicked'");
        target.btnLayoutAdvertising = Utils.castView(view, R.id.btn_layout_advertising, "field 'btnLayoutAdvertising'", RelativeLayout.class);
        layoutAdvertisingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
            target.onViewClicked(clicked);
            }
        });
        // The cast fails at bind time if the layout's view with this ID is not an androidx
        // CardView or a subclass of it.
        target.shapeBgLayout = Utils.findRequiredViewAsType(source, R.id.shape_bg_layout, "field 'shapeBgLayout'", CardView.class);
        target.titleQifu = Utils.findRequiredViewAsType(source, R.id.title_qifu, "field 'titleQifu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_qifu_more, "field 'btnQifuMore' and method 'onViewClicked'");
        target.btnQifuMore = Utils.castView(view, R.id.btn_qifu_more, "field 'btnQifuMore'", RelativeLayout.class);
        qifuMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
            target.onViewClicked(clicked);
            }
        });
        target.rvQifu = Utils.findRequiredViewAsType(source, R.id.rv_qifu, "field 'rvQifu'", RecyclerView.class);
        target.titleHot = Utils.findRequiredViewAsType(source, R.id.title_hot, "field 'titleHot'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_hot_more, "field 'btnHotMore' and method 'onViewClicked'");
        target.btnHotMore = Utils.castView(view, R.id.btn_hot_more, "field 'btnHotMore'", RelativeLayout.class);
        hotMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
            target.onViewClicked(clicked);
            }
        });
        target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
        // This is the last clickable child. The three FrameLayout containers bound after it get
        // fields only and no listener.
        view = Utils.findRequiredView(source, R.id.llClick, "field 'llClick' and method 'onViewClicked'");
        target.llClick = Utils.castView(view, R.id.llClick, "field 'llClick'", LinearLayout.class);
        llClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
            target.onViewClicked(clicked);
            }
        });
        target.prayContainerTop = Utils.findRequiredViewAsType(source, R.id.pray_container_top, "field 'prayContainerTop'", FrameLayout.class);
        target.prayContainerTwo = Utils.findRequiredViewAsType(source, R.id.pray_container_two, "field 'prayContainerTwo'", FrameLayout.class);
        target.prayContainerThree = Utils.findRequiredViewAsType(source, R.id.pray_container_three, "field 'prayContainerThree'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The reference is copied to a local so the field can be cleared at once while the
        // target's own fields are still reachable below.
        NewCardLunalView target = this.target;
        // A second call finds null and throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field stops the target from holding its child views after unbind.
        target.newImgNong = null;
        target.tvNewTodayOld = null;
        target.btnNewToDay = null;
        target.btnGuanggaoImgTop = null;
        target.tvWeekNew = null;
        target.tvNewCurrentTerm = null;
        target.tvYi = null;
        target.tvJi = null;
        target.newTypeContent = null;
        target.newTypeTv = null;
        target.btnGuanggao2 = null;
        target.advertisingTitle = null;
        target.advertisingHiti = null;
        target.advertisingImg = null;
        target.btnLayoutAdvertising = null;
        target.shapeBgLayout = null;
        target.titleQifu = null;
        target.btnQifuMore = null;
        target.rvQifu = null;
        target.titleHot = null;
        target.btnHotMore = null;
        target.rvHot = null;
        target.llClick = null;
        target.prayContainerTop = null;
        target.prayContainerTwo = null;
        target.prayContainerThree = null;

        // Removing each listener also drops the anonymous class's captured reference to the
        // target. After that, the child views no longer keep the target reachable through their
        // click handlers.
        newToDayView.setOnClickListener(null);
        newToDayView = null;
        guanggaoImgTopView.setOnClickListener(null);
        guanggaoImgTopView = null;
        guanggao2View.setOnClickListener(null);
        guanggao2View = null;
        layoutAdvertisingView.setOnClickListener(null);
        layoutAdvertisingView = null;
        qifuMoreView.setOnClickListener(null);
        qifuMoreView = null;
        hotMoreView.setOnClickListener(null);
        hotMoreView = null;
        llClickView.setOnClickListener(null);
        llClickView = null;
    }
}
