/*
 * Connects each bound field of TypeConsultActivity to its view in the layout and sends clicks on
 * btn_del and btn_et to onViewClicked. The one-argument constructor searches the window's decor
 * view. unbind clears the fields and listeners again and may be called only once.
 */
package predictor.calendar.ui.consult;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huxq17.handygridview.HandyGridView;

import predictor.calendar.R;

public class TypeConsultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected and rejected.
   */
  private TypeConsultActivity target;

  /**
   * Kept so unbind can remove the two click listeners.
   */
  private View btnDelView;
  private View btnEtView;

  public TypeConsultActivity_ViewBinding(TypeConsultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TypeConsultActivity_ViewBinding(final TypeConsultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout, so a renamed or removed view breaks
    // at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onViewClicked'");
    target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", ImageView.class);
    btnDelView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.mineConsult = Utils.findRequiredViewAsType(source, R.id.mine_consult, "field 'mineConsult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_et, "field 'btnEt' and method 'onViewClicked'");
    target.btnEt = Utils.castView(view, R.id.btn_et, "field 'btnEt'", TextView.class);
    btnEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutMineConsult = Utils.findRequiredViewAsType(source, R.id.layout_mine_consult, "field 'layoutMineConsult'", RelativeLayout.class);
    target.mineGridView = Utils.findRequiredViewAsType(source, R.id.mine_grid_view, "field 'mineGridView'", HandyGridView.class);
    target.moreConsult = Utils.findRequiredViewAsType(source, R.id.more_consult, "field 'moreConsult'", TextView.class);
    target.layoutMoreConsult = Utils.findRequiredViewAsType(source, R.id.layout_more_consult, "field 'layoutMoreConsult'", RelativeLayout.class);
    target.moreGridView = Utils.findRequiredViewAsType(source, R.id.more_grid_view, "field 'moreGridView'", HandyGridView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.btnMineTitle = Utils.findRequiredViewAsType(source, R.id.btn_mine_title, "field 'btnMineTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TypeConsultActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.btnDel = null;
    target.topLayout = null;
    target.mineConsult = null;
    target.btnEt = null;
    target.layoutMineConsult = null;
    target.mineGridView = null;
    target.moreConsult = null;
    target.layoutMoreConsult = null;
    target.moreGridView = null;
    target.titleLayout = null;
    target.btnMineTitle = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listeners.
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    btnEtView.setOnClickListener(null);
    btnEtView = null;
  }
}
