/*
 * Connects BeiJiaoActivity to its layout: the constructor looks up every required view under a
 * root view and stores it in the activity's fields. Three of those views get click listeners that
 * all forward to the activity's onViewClicked: the analysis button, the beijiao image and the yibi
 * pay button. The same three views are kept in private fields for unbind. Binding and unbinding
 * pair one to one: unbind nulls every field set here and throws when called again.
 */
package predictor.calendar.ui.prophecy.for_new;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class BeiJiaoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; null means the bindings were already
   * released.
   */
  private BeiJiaoActivity target;

  /**
   * The three view fields exist only so unbind can reach the clickable views and remove their
   * listeners. Each is set in the constructor right after the matching activity field.
   */
  private View view7f0a00fe;

  private View view7f0a0307;

  private View view7f0a173e;

  public BeiJiaoActivity_ViewBinding(BeiJiaoActivity target) {
    // Uses the window's decor view as the root, so the lookups search everything the activity
    // displays.
    this(target, target.getWindow().getDecorView());
  }

  public BeiJiaoActivity_ViewBinding(final BeiJiaoActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException when the id is missing from
    // source or the view is not of the given class. The quoted field name appears in that error,
    // so a layout lacking one of these ids fails at bind time rather than later.
    target.beijiaoResultFirstTip = Utils.findRequiredViewAsType(source, R.id.beijiao_result_first_tip, "field 'beijiaoResultFirstTip'", TextView.class);
    target.beijiaoResultFirst = Utils.findRequiredViewAsType(source, R.id.beijiao_result_first, "field 'beijiaoResultFirst'", TextView.class);
    target.beijiaoResultSecondTip = Utils.findRequiredViewAsType(source, R.id.beijiao_result_second_tip, "field 'beijiaoResultSecondTip'", TextView.class);
    target.beijiaoResultSecond = Utils.findRequiredViewAsType(source, R.id.beijiao_result_second, "field 'beijiaoResultSecond'", TextView.class);
    target.beijiaoResultThirdTip = Utils.findRequiredViewAsType(source, R.id.beijiao_result_third_tip, "field 'beijiaoResultThirdTip'", TextView.class);
    target.beijiaoResultThird = Utils.findRequiredViewAsType(source, R.id.beijiao_result_third, "field 'beijiaoResultThird'", TextView.class);
    target.img_beijiao_top = Utils.findRequiredViewAsType(source, R.id.img_beijiao_top, "field 'img_beijiao_top'", ImageView.class);
    // The three result rows are bound as LinearLayout, so the layout must declare those ids with
    // that class or a subclass.
    target.beijiao_result_1 = Utils.findRequiredViewAsType(source, R.id.beijiao_result_1, "field 'beijiao_result_1'", LinearLayout.class);
    target.beijiao_result_2 = Utils.findRequiredViewAsType(source, R.id.beijiao_result_2, "field 'beijiao_result_2'", LinearLayout.class);
    target.beijiao_result_3 = Utils.findRequiredViewAsType(source, R.id.beijiao_result_3, "field 'beijiao_result_3'", LinearLayout.class);
    target.rl_result = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rl_result'", RelativeLayout.class);
    target.ll_beijiao_top = Utils.findRequiredViewAsType(source, R.id.ll_beijiao_top, "field 'll_beijiao_top'", LinearLayout.class);
    // This local is reassigned for each clickable view; the private field copies are what keep
    // each reference after the constructor returns.
    View view;
    // The description names both a field and a method, so a missing id reports both uses in its
    // error.
    view = Utils.findRequiredView(source, R.id.beijiao_img_analyse_btn, "field 'beijiao_img_analyse_btn' and method 'onViewClicked'");
    target.beijiao_img_analyse_btn = Utils.castView(view, R.id.beijiao_img_analyse_btn, "field 'beijiao_img_analyse_btn'", TextView.class);
    view7f0a00fe = view;
    // The click is forwarded with the clicked view p0, which is all onViewClicked receives to tell
    // the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.beijiaoSimpleResultText = Utils.findRequiredViewAsType(source, R.id.beijiao_simple_result, "field 'beijiaoSimpleResultText'", TextView.class);
    target.spinnerSimple = Utils.findRequiredViewAsType(source, R.id.spinner_simple, "field 'spinnerSimple'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.click_beijiao, "field 'clickBeijiao' and method 'onViewClicked'");
    target.clickBeijiao = Utils.castView(view, R.id.click_beijiao, "field 'clickBeijiao'", ImageView.class);
    view7f0a0307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three ScrollView panels are bound side by side; nothing here chooses which one is shown.
    target.beijiaoTestView = Utils.findRequiredViewAsType(source, R.id.beijiao_test_view, "field 'beijiaoTestView'", ScrollView.class);
    target.beijiaoPayView = Utils.findRequiredViewAsType(source, R.id.beijiao_pay_view, "field 'beijiaoPayView'", ScrollView.class);
    target.beijiaoDetailView = Utils.findRequiredViewAsType(source, R.id.beijiao_detail_view, "field 'beijiaoDetailView'", ScrollView.class);
    target.beijiaoAnalyseResult = Utils.findRequiredViewAsType(source, R.id.beijiao_analyse_result, "field 'beijiaoAnalyseResult'", TextView.class);
    target.beijiaoAnalyseTitle = Utils.findRequiredViewAsType(source, R.id.beijiao_analyse_title, "field 'beijiaoAnalyseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yibi_pay, "field 'yibiPay' and method 'onViewClicked'");
    target.yibiPay = Utils.castView(view, R.id.yibi_pay, "field 'yibiPay'", Button.class);
    view7f0a173e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners, so this class attaches no click handling to
    // them.
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    target.rl_shiping = Utils.findRequiredViewAsType(source, R.id.rl_shiping, "field 'rl_shiping'", RelativeLayout.class);
    target.img_shiping = Utils.findRequiredViewAsType(source, R.id.img_shiping, "field 'img_shiping'", ImageView.class);
    target.tv_shiping = Utils.findRequiredViewAsType(source, R.id.tv_shiping, "field 'tv_shiping'", TextView.class);
    target.rl_shiping_detail = Utils.findRequiredViewAsType(source, R.id.rl_shiping_detail, "field 'rl_shiping_detail'", RelativeLayout.class);
    target.img_shiping_detail = Utils.findRequiredViewAsType(source, R.id.img_shiping_detail, "field 'img_shiping_detail'", ImageView.class);
    target.tv_shiping_detail = Utils.findRequiredViewAsType(source, R.id.tv_shiping_detail, "field 'tv_shiping_detail'", TextView.class);
  }

  @Override
  public void unbind() {
    BeiJiaoActivity target = this.target;
    // Throws on a repeated call; target is nulled first so the next call trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor assigned. A field added to the constructor must be
    // added here too, or the activity keeps a stale view after unbind.
    target.beijiaoResultFirstTip = null;
    target.beijiaoResultFirst = null;
    target.beijiaoResultSecondTip = null;
    target.beijiaoResultSecond = null;
    target.beijiaoResultThirdTip = null;
    target.beijiaoResultThird = null;
    target.img_beijiao_top = null;
    target.beijiao_result_1 = null;
    target.beijiao_result_2 = null;
    target.beijiao_result_3 = null;
    target.rl_result = null;
    target.ll_beijiao_top = null;
    target.beijiao_img_analyse_btn = null;
    target.beijiaoSimpleResultText = null;
    target.spinnerSimple = null;
    target.clickBeijiao = null;
    target.beijiaoTestView = null;
    target.beijiaoPayView = null;
    target.beijiaoDetailView = null;
    target.beijiaoAnalyseResult = null;
    target.beijiaoAnalyseTitle = null;
    target.yibiPay = null;
    target.img_vip = null;
    target.rl_shiping = null;
    target.img_shiping = null;
    target.tv_shiping = null;
    target.rl_shiping_detail = null;
    target.img_shiping_detail = null;
    target.tv_shiping_detail = null;

    // Listeners are removed before the view references are dropped; doing it in the other order
    // would call setOnClickListener on null.
    view7f0a00fe.setOnClickListener(null);
    view7f0a00fe = null;
    view7f0a0307.setOnClickListener(null);
    view7f0a0307 = null;
    view7f0a173e.setOnClickListener(null);
    view7f0a173e = null;
  }
}
