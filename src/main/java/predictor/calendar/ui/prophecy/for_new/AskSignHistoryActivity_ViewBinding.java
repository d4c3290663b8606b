/*
 * Connects an AskSignHistoryActivity to its layout. The constructor copies two required views into
 * the activity's fields and gives two buttons debounced click listeners, and both listeners call
 * the activity's onViewClicked. The one-argument form searches the window's decor view, so the
 * content view must already be set. unbind undoes every listener and field.
 */
package predictor.calendar.ui.prophecy.for_new;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AskSignHistoryActivity_ViewBinding implements Unbinder {
  private AskSignHistoryActivity target;

  private View view7f0a017b;

  private View view7f0a01e4;

  public AskSignHistoryActivity_ViewBinding(AskSignHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AskSignHistoryActivity_ViewBinding(final AskSignHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", FrameLayout.class);
    target.qiuqianVpView = Utils.findRequiredViewAsType(source, R.id.qiuqian_vp_view, "field 'qiuqianVpView'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_beijiao, "method 'onViewClicked'");
    view7f0a017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qiuqian, "method 'onViewClicked'");
    view7f0a01e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AskSignHistoryActivity target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of
    // releasing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.qiuqianVpView = null;

    view7f0a017b.setOnClickListener(null);
    view7f0a017b = null;
    view7f0a01e4.setOnClickListener(null);
    view7f0a01e4 = null;
  }
}
