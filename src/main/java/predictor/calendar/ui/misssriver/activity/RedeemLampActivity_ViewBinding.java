/*
 * Binds the redeem-lamp activity's layout views into its fields and wires nine clickable views to
 * the activity's single onViewClicked handler, using ButterKnife. Construction looks up each view
 * in the given root, casts it to the field's declared type and assigns it to the activity, keeping
 * its own reference to every view that got a listener. unbind later reverses this by clearing the
 * activity fields and detaching each listener. The two steps share the target field, which is set
 * during construction and nulled by the first unbind, so the binding can be released only once.
 */
package predictor.calendar.ui.misssriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class RedeemLampActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a second unbind is detected.
   */
  private RedeemLampActivity target;

  /**
   * This and the following View fields keep the views that received click listeners, so unbind can
   * detach each listener even after the activity's own fields are nulled.
   */
  private View view7f0a067a;

  private View view7f0a0dbe;

  private View view7f0a0dbf;

  private View view7f0a0dc0;

  private View view7f0a0dc1;

  private View view7f0a0dc2;

  private View view7f0a0dc3;

  private View view7f0a0e39;

  private View view7f0a14c5;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set;
   * otherwise the required lookups fail.
   */
  public RedeemLampActivity_ViewBinding(RedeemLampActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views under source and writes them straight into the activity's fields, so those
   * fields cannot be private.
   */
  public RedeemLampActivity_ViewBinding(final RedeemLampActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0a067a = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs, and every bound view
    // forwards the clicked view to the one handler, which tells them apart from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast and fails the same way if the view
    // is missing or has another type.
    target.mineLightTitle = Utils.findRequiredViewAsType(source, R.id.mine_light_title, "field 'mineLightTitle'", TextView.class);
    target.mineLayoutTitle = Utils.findRequiredViewAsType(source, R.id.mine_layout_title, "field 'mineLayoutTitle'", FrameLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.imgLamp = Utils.findRequiredViewAsType(source, R.id.img_lamp, "field 'imgLamp'", ImageView.class);
    target.tvIsredeem = Utils.findRequiredViewAsType(source, R.id.tv_isredeem, "field 'tvIsredeem'", TextView.class);
    target.tvRedeemContext = Utils.findRequiredViewAsType(source, R.id.tv_redeem_context, "field 'tvRedeemContext'", TextView.class);
    // Each of the six price views is both stored in a field and made clickable, so tapping a price
    // reaches the same handler as back and redeem.
    view = Utils.findRequiredView(source, R.id.price_num_1, "field 'priceNum1' and method 'onViewClicked'");
    target.priceNum1 = Utils.castView(view, R.id.price_num_1, "field 'priceNum1'", TextView.class);
    view7f0a0dbe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_num_2, "field 'priceNum2' and method 'onViewClicked'");
    target.priceNum2 = Utils.castView(view, R.id.price_num_2, "field 'priceNum2'", TextView.class);
    view7f0a0dbf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_num_3, "field 'priceNum3' and method 'onViewClicked'");
    target.priceNum3 = Utils.castView(view, R.id.price_num_3, "field 'priceNum3'", TextView.class);
    view7f0a0dc0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lookup order only decides which missing view is reported first; a failure part-way
    // leaves earlier fields assigned.
    target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.price_num_4, "field 'priceNum4' and method 'onViewClicked'");
    target.priceNum4 = Utils.castView(view, R.id.price_num_4, "field 'priceNum4'", TextView.class);
    view7f0a0dc1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_num_5, "field 'priceNum5' and method 'onViewClicked'");
    target.priceNum5 = Utils.castView(view, R.id.price_num_5, "field 'priceNum5'", TextView.class);
    view7f0a0dc2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_num_6, "field 'priceNum6' and method 'onViewClicked'");
    target.priceNum6 = Utils.castView(view, R.id.price_num_6, "field 'priceNum6'", TextView.class);
    view7f0a0dc3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvMoney2 = Utils.findRequiredViewAsType(source, R.id.rv_money_2, "field 'rvMoney2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.redeem_btn, "field 'redeemBtn' and method 'onViewClicked'");
    target.redeemBtn = Utils.castView(view, R.id.redeem_btn, "field 'redeemBtn'", Button.class);
    view7f0a0e39 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_revier, "field 'tvRevier' and method 'onViewClicked'");
    target.tvRevier = Utils.castView(view, R.id.tv_revier, "field 'tvRevier'", TextView.class);
    view7f0a14c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the binding so the activity no longer holds its views and the views no longer call
   * back into the activity.
   */
  @Override
  public void unbind() {
    RedeemLampActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target was nulled by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, including the ones without listeners.
    target.imgBack = null;
    target.mineLightTitle = null;
    target.mineLayoutTitle = null;
    target.layoutTitle = null;
    target.imgLamp = null;
    target.tvIsredeem = null;
    target.tvRedeemContext = null;
    target.priceNum1 = null;
    target.priceNum2 = null;
    target.priceNum3 = null;
    target.rvMoney = null;
    target.priceNum4 = null;
    target.priceNum5 = null;
    target.priceNum6 = null;
    target.rvMoney2 = null;
    target.redeemBtn = null;
    target.tvRevier = null;

    // Removing each listener cuts the reference from the view to the anonymous listener that
    // captured the activity; the saved view fields are then nulled too.
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
    view7f0a0dbe.setOnClickListener(null);
    view7f0a0dbe = null;
    view7f0a0dbf.setOnClickListener(null);
    view7f0a0dbf = null;
    view7f0a0dc0.setOnClickListener(null);
    view7f0a0dc0 = null;
    view7f0a0dc1.setOnClickListener(null);
    view7f0a0dc1 = null;
    view7f0a0dc2.setOnClickListener(null);
    view7f0a0dc2 = null;
    view7f0a0dc3.setOnClickListener(null);
    view7f0a0dc3 = null;
    view7f0a0e39.setOnClickListener(null);
    view7f0a0e39 = null;
    view7f0a14c5.setOnClickListener(null);
    view7f0a14c5 = null;
  }
}
