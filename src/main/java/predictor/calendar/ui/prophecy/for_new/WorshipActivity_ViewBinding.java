/*
 * Binds the worship screen's views to fields of a WorshipActivity and sends clicks on its two pray
 * buttons to the activity's onViewClicked through ButterKnife's debouncing listener. The
 * constructor finds every view by id and remembers the two clickable views, so unbind can later
 * detach their listeners. unbind may run only once, because a second call finds the target already
 * cleared and throws.
 */
package predictor.calendar.ui.prophecy.for_new;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class WorshipActivity_ViewBinding implements Unbinder {
  private WorshipActivity target;

  private View view7f0a0db5;

  private View view7f0a0db3;

  @UiThread
  public WorshipActivity_ViewBinding(WorshipActivity target) {
    // Uses the window's decor view as the root for every id lookup, so any view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorshipActivity_ViewBinding(final WorshipActivity target, View source) {
    this.target = target;

    target.qiuqianSetGod = Utils.findRequiredViewAsType(source, R.id.qiuqian_set_god, "field 'qiuqianSetGod'", ImageView.class);
    target.spinnerSimple = Utils.findRequiredViewAsType(source, R.id.spinner_simple, "field 'spinnerSimple'", Spinner.class);
    View view;
    // findRequiredView throws if the id is absent, and the quoted description names both the field
    // and the method in that error message.
    view = Utils.findRequiredView(source, R.id.pray_with_goods, "field 'prayWithGoods' and method 'onViewClicked'");
    target.prayWithGoods = Utils.castView(view, R.id.pray_with_goods, "field 'prayWithGoods'", Button.class);
    // Kept so unbind can remove the listener without searching the view tree again.
    view7f0a0db5 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap gives a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same handler, which receives the clicked view so it can tell the
        // buttons apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pray_nne, "field 'prayNne' and method 'onViewClicked'");
    target.prayNne = Utils.castView(view, R.id.pray_nne, "field 'prayNne'", Button.class);
    view7f0a0db3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.godBg = Utils.findRequiredViewAsType(source, R.id.god_bg, "field 'godBg'", ImageView.class);
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorshipActivity target = this.target;
    // The field is nulled straight after this check, so any repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qiuqianSetGod = null;
    target.spinnerSimple = null;
    target.prayWithGoods = null;
    target.prayNne = null;
    target.godBg = null;
    target.img_vip = null;

    // Removing the listeners drops the anonymous classes' hold on the activity for views that
    // outlive the binding.
    view7f0a0db5.setOnClickListener(null);
    view7f0a0db5 = null;
    view7f0a0db3.setOnClickListener(null);
    view7f0a0db3 = null;
  }
}
