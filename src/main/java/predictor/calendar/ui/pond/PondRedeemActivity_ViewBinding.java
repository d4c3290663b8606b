/*
 * Uses ButterKnife to look up the views of PondRedeemActivity inside a source view and store them
 * in the activity's fields. For nine views it also installs debouncing click listeners that all
 * call target.onViewClicked with the clicked view: the six price_num views, redeem_btn, tv_pond
 * and img_back. Those nine views are kept in this object's own view_* fields as well, so unbind
 * can still remove their listeners after it has nulled the activity's fields. Create the binding
 * after the layout is set, and call unbind at most once.
 */
package predictor.calendar.ui.pond;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

/**
 * Binds the @BindView fields of PondRedeemActivity and sends the clicks of its @OnClick views to onViewClicked.
 */
public class PondRedeemActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private PondRedeemActivity target;

  /**
   * The untyped view references for the click targets, kept separately from the typed fields on
   * target for use by unbind.
   */
  private View view_img_back;
  private View view_price_num_1;
  private View view_price_num_2;
  private View view_price_num_3;
  private View view_price_num_4;
  private View view_price_num_5;
  private View view_price_num_6;
  private View view_tv_pond;
  private View view_redeem_btn;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public PondRedeemActivity_ViewBinding(PondRedeemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public PondRedeemActivity_ViewBinding(final PondRedeemActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is not a TextView, ButterKnife throws an exception whose
    // message includes the quoted description.
    target.tvRedeemContext = Utils.findRequiredViewAsType(source, R.id.tv_redeem_context, "field 'tvRedeemContext'", TextView.class);
    target.imgLamp = Utils.findRequiredViewAsType(source, R.id.img_lamp, "field 'imgLamp'", ImageView.class);
    // Lookup and cast are separate steps so the same untyped view can be kept in view_price_num_1
    // and given a listener. The description names both the field and the method so that a failure
    // points at both.
    view = Utils.findRequiredView(source, R.id.price_num_1, "field 'priceNum1' and method 'onViewClicked'");
    target.priceNum1 = Utils.castView(view, R.id.price_num_1, "field 'priceNum1'", TextView.class);
    view_price_num_1 = view;
    // A DebouncingOnClickListener ignores further clicks on any debounced view until the re-enable
    // it posts to the main thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine click targets call the same method, so onViewClicked has to tell them apart by
        // the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_num_2, "field 'priceNum2' and method 'onViewClicked'");
    target.priceNum2 = Utils.castView(view, R.id.price_num_2, "field 'priceNum2'", TextView.class);
    view_price_num_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_num_3, "field 'priceNum3' and method 'onViewClicked'");
    target.priceNum3 = Utils.castView(view, R.id.price_num_3, "field 'priceNum3'", TextView.class);
    view_price_num_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_num_4, "field 'priceNum4' and method 'onViewClicked'");
    target.priceNum4 = Utils.castView(view, R.id.price_num_4, "field 'priceNum4'", TextView.class);
    view_price_num_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_num_5, "field 'priceNum5' and method 'onViewClicked'");
    target.priceNum5 = Utils.castView(view, R.id.price_num_5, "field 'priceNum5'", TextView.class);
    view_price_num_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_num_6, "field 'priceNum6' and method 'onViewClicked'");
    target.priceNum6 = Utils.castView(view, R.id.price_num_6, "field 'priceNum6'", TextView.class);
    view_price_num_6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound as fields only and get no click listener.
    target.tvIsredeem = Utils.findRequiredViewAsType(source, R.id.tv_isredeem, "field 'tvIsredeem'", TextView.class);
    target.rvMoney2 = Utils.findRequiredViewAsType(source, R.id.rv_money_2, "field 'rvMoney2'", LinearLayout.class);
    target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", LinearLayout.class);
    // Same pattern as the price views: redeemBtn is typed as a Button, and clicks go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.redeem_btn, "field 'redeemBtn' and method 'onViewClicked'");
    target.redeemBtn = Utils.castView(view, R.id.redeem_btn, "field 'redeemBtn'", Button.class);
    view_redeem_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPond is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_pond, "field 'tvPond' and method 'onViewClicked'");
    target.tvPond = Utils.castView(view, R.id.tv_pond, "field 'tvPond'", TextView.class);
    view_tv_pond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineLightTitle = Utils.findRequiredViewAsType(source, R.id.mine_light_title, "field 'mineLightTitle'", TextView.class);
    // imgBack is bound last among the click targets, but unbind clears its listener first.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view_img_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no listener, typed as FrameLayout and RelativeLayout.
    target.mineLayoutTitle = Utils.findRequiredViewAsType(source, R.id.mine_layout_title, "field 'mineLayoutTitle'", FrameLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PondRedeemActivity target = this.target;
    // A second call fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    target.tvRedeemContext = null;
    target.imgLamp = null;
    target.priceNum1 = null;
    target.priceNum2 = null;
    target.priceNum3 = null;
    target.priceNum4 = null;
    target.priceNum5 = null;
    target.priceNum6 = null;
    target.tvIsredeem = null;
    target.rvMoney2 = null;
    target.rvMoney = null;
    target.redeemBtn = null;
    target.tvPond = null;
    target.mineLightTitle = null;
    target.imgBack = null;
    target.mineLayoutTitle = null;
    target.layoutTitle = null;

    // With the listener removed, the view no longer holds a listener that refers to the activity.
    view_img_back.setOnClickListener(null);
    view_img_back = null;
    view_price_num_1.setOnClickListener(null);
    view_price_num_1 = null;
    view_price_num_2.setOnClickListener(null);
    view_price_num_2 = null;
    view_price_num_3.setOnClickListener(null);
    view_price_num_3 = null;
    view_price_num_4.setOnClickListener(null);
    view_price_num_4 = null;
    view_price_num_5.setOnClickListener(null);
    view_price_num_5 = null;
    view_price_num_6.setOnClickListener(null);
    view_price_num_6 = null;
    view_tv_pond.setOnClickListener(null);
    view_tv_pond = null;
    view_redeem_btn.setOnClickListener(null);
    view_redeem_btn = null;
  }
}
