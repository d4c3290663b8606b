/*
 * Connects FirstConsultActivity's annotated fields to views found under a given root view and
 * routes clicks on the delete and OK buttons to onViewClicked. The one-argument constructor uses
 * the window's decor view as that root. unbind reverses all of it by clearing the fields and click
 * listeners, and it may be called only once.
 */
package predictor.calendar.ui.consult;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huxq17.handygridview.HandyGridView;

import predictor.calendar.R;

public class FirstConsultActivity_ViewBinding implements Unbinder {
  private FirstConsultActivity target;

  /**
   * Holds the delete button so unbind can remove its listener after the target's field has been
   * cleared; view2131362268 does the same for the OK button.
   */
  private View view2131362188;

  private View view2131362268;

  public FirstConsultActivity_ViewBinding(FirstConsultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirstConsultActivity_ViewBinding(final FirstConsultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any of these views fails at
    // bind time rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onViewClicked'");
    target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", ImageView.class);
    view2131362188 = view;
    // The debouncing listener drops a click that arrives too soon after another, so a double tap
    // on OK does not save and post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.textTop = Utils.findRequiredViewAsType(source, R.id.text_top, "field 'textTop'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", HandyGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131362268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.typeNum = Utils.findRequiredViewAsType(source, R.id.type_num, "field 'typeNum'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FirstConsultActivity target = this.target;
    // A null target marks an earlier unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDel = null;
    target.topLayout = null;
    target.textTop = null;
    target.gridView = null;
    target.btnOk = null;
    target.typeNum = null;
    target.titleLayout = null;

    // Listeners are removed through the stored views because the target's fields are already null.
    view2131362188.setOnClickListener(null);
    view2131362188 = null;
    view2131362268.setOnClickListener(null);
    view2131362268 = null;
  }
}
