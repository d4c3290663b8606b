/*
 * Wires the VIP center activity's views into its fields and sends taps on ten views to the
 * activity's one onViewClicked handler, then undoes all of it in unbind. The constructor looks up
 * each required view by id under a root view and casts it to the field's type. For each clickable
 * view it keeps the view in a private field, so that unbind can detach the listener later. unbind
 * works once: it clears the target reference, nulls the activity's view fields and then removes
 * every click listener. A second call throws IllegalStateException.
 */
package predictor.calendar.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.myview.GrapeGridview;

public class AcVIPCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private AcVIPCenterActivity target;

  /**
   * These private references exist only so unbind can remove click listeners. For about, back,
   * both phone views, copy-QQ and privacy they are the only reference, since the activity has no
   * field for them.
   */
  private View viewTvOpenVip;

  private View viewLlAlipay;

  private View viewLlWeixin;

  private View viewTvQq;

  private View viewTvAbout;

  private View viewImgBack;

  private View viewTvPhone1;

  private View viewTvPhone2;

  private View viewImgCopyQq;

  private View viewTvPrivacy;

  @UiThread
  public AcVIPCenterActivity_ViewBinding(AcVIPCenterActivity target) {
    // Searching from the window's decor view lets every id in the activity's content layout be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcVIPCenterActivity_ViewBinding(final AcVIPCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view is not of the
    // given class. The quoted text names the field in that error.
    target.vipCenterScrollview = Utils.findRequiredViewAsType(source, R.id.vip_center_scrollview, "field 'vipCenterScrollview'", NestedScrollView.class);
    target.grid_vip = Utils.findRequiredViewAsType(source, R.id.grid_vip, "field 'grid_vip'", GrapeGridview.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_is_vip = Utils.findRequiredViewAsType(source, R.id.tv_is_vip, "field 'tv_is_vip'", TextView.class);
    // The view is found once and cast separately, so the instance stored in the field is the same
    // one that gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tv_open_vip' and method 'onViewClicked'");
    target.tv_open_vip = Utils.castView(view, R.id.tv_open_vip, "field 'tv_open_vip'", TextView.class);
    viewTvOpenVip = view;
    // Butter Knife's debouncing listener ignores further clicks until its re-enable has been
    // posted and run on the main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the tapped view, so onViewClicked must tell the ten sources apart
        // by view id.
        target.onViewClicked(clicked);
      }
    });
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.rl_vip_head = Utils.findRequiredViewAsType(source, R.id.rl_vip_head, "field 'rl_vip_head'", RelativeLayout.class);
    // view_fill is bound as a plain View with no cast, so any view type under that id is accepted.
    target.view_fill = Utils.findRequiredView(source, R.id.view_fill, "field 'view_fill'");
    target.img_vip_icon = Utils.findRequiredViewAsType(source, R.id.img_vip_icon, "field 'img_vip_icon'", ImageView.class);
    target.ll_free_list = Utils.findRequiredViewAsType(source, R.id.ll_free_list, "field 'll_free_list'", LinearLayout.class);
    target.recycle_view_price = Utils.findRequiredViewAsType(source, R.id.recycle_view_price, "field 'recycle_view_price'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'll_alipay' and method 'onViewClicked'");
    target.ll_alipay = Utils.castView(view, R.id.ll_alipay, "field 'll_alipay'", LinearLayout.class);
    viewLlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'll_weixin' and method 'onViewClicked'");
    target.ll_weixin = Utils.castView(view, R.id.ll_weixin, "field 'll_weixin'", LinearLayout.class);
    viewLlWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tv_qq' and method 'onViewClicked'");
    target.tv_qq = Utils.castView(view, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    viewTvQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_vip_pay = Utils.findRequiredViewAsType(source, R.id.ll_vip_pay, "field 'll_vip_pay'", LinearLayout.class);
    target.recyclerViewBottom = Utils.findRequiredViewAsType(source, R.id.recycler_view_bottom, "field 'recyclerViewBottom'", RecyclerView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    // From here on the views are bound only as click targets. The message names the method alone
    // because no field is filled.
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    viewTvAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone1, "method 'onViewClicked'");
    viewTvPhone1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone2, "method 'onViewClicked'");
    viewTvPhone2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_copy_qq, "method 'onViewClicked'");
    viewImgCopyQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    viewTvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, because the field is cleared before the activity's
    // views are nulled through it.
    AcVIPCenterActivity target = this.target;
    // Calling unbind twice lands here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that belong to the torn-down
    // layout.
    target.vipCenterScrollview = null;
    target.grid_vip = null;
    target.img_head = null;
    target.tv_username = null;
    target.tv_is_vip = null;
    target.tv_open_vip = null;
    target.rl_title = null;
    target.rl_vip_head = null;
    target.view_fill = null;
    target.img_vip_icon = null;
    target.ll_free_list = null;
    target.recycle_view_price = null;
    target.ll_alipay = null;
    target.ll_weixin = null;
    target.tv_qq = null;
    target.ll_vip_pay = null;
    target.recyclerViewBottom = null;
    target.llPay = null;

    // Each anonymous listener captures the activity. Detaching them stops the views from keeping
    // it reachable after unbind.
    viewTvOpenVip.setOnClickListener(null);
    viewTvOpenVip = null;
    viewLlAlipay.setOnClickListener(null);
    viewLlAlipay = null;
    viewLlWeixin.setOnClickListener(null);
    viewLlWeixin = null;
    viewTvQq.setOnClickListener(null);
    viewTvQq = null;
    viewTvAbout.setOnClickListener(null);
    viewTvAbout = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvPhone1.setOnClickListener(null);
    viewTvPhone1 = null;
    viewTvPhone2.setOnClickListener(null);
    viewTvPhone2 = null;
    viewImgCopyQq.setOnClickListener(null);
    viewImgCopyQq = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
  }
}
