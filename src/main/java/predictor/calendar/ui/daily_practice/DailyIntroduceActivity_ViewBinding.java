/*
 * Connects the views of a DailyIntroduceActivity layout to that activity's fields and routes taps
 * on toolbar_left to its onViewClicked(). The constructor looks up each required view under the
 * given root, casts it to the field's type and stores it in the activity. The toolbar_left view is
 * also kept in view7f0a10e0 so unbind() can detach its listener. unbind() nulls every field and
 * may run only once.
 */
package predictor.calendar.ui.daily_practice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class DailyIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets this to null, and that null is what marks the
   * bindings as already cleared.
   */
  private DailyIntroduceActivity target;

  /**
   * Keeps the toolbar_left view so unbind() can still remove its click listener after the
   * activity's field has been nulled.
   */
  private View view7f0a10e0;

  public DailyIntroduceActivity_ViewBinding(DailyIntroduceActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set,
    // or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public DailyIntroduceActivity_ViewBinding(final DailyIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using this description, when no view with the
    // id exists under source.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onViewClicked'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    view7f0a10e0 = view;
    // The debouncing listener ignores a click that arrives before an earlier debounced click has
    // been processed, so rapid double taps reach onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The remaining views get lookup and cast in one step and have no listener, so unbind() only
    // nulls them.
    target.btnToEveryday = Utils.findRequiredViewAsType(source, R.id.btn_to_everyday, "field 'btnToEveryday'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.mineGongNum = Utils.findRequiredViewAsType(source, R.id.mine_gong_num, "field 'mineGongNum'", TextView.class);
    target.textNextNum = Utils.findRequiredViewAsType(source, R.id.text_next_num, "field 'textNextNum'", TextView.class);
    target.mineTypeImg = Utils.findRequiredViewAsType(source, R.id.mine_type_img, "field 'mineTypeImg'", ImageView.class);
    target.mineTypeName = Utils.findRequiredViewAsType(source, R.id.mine_type_name, "field 'mineTypeName'", TextView.class);
    target.topUserLayout = Utils.findRequiredViewAsType(source, R.id.top_user_layout, "field 'topUserLayout'", RelativeLayout.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.rvIntroduce = Utils.findRequiredViewAsType(source, R.id.rv_introduce, "field 'rvIntroduce'", RecyclerView.class);
    target.topRes = Utils.findRequiredViewAsType(source, R.id.top_res, "field 'topRes'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DailyIntroduceActivity target = this.target;
    // A second unbind() fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.btnToEveryday = null;
    target.titleLayout = null;
    target.topLayout = null;
    target.tvMine = null;
    target.mineGongNum = null;
    target.textNextNum = null;
    target.mineTypeImg = null;
    target.mineTypeName = null;
    target.topUserLayout = null;
    target.tvDescribe = null;
    target.rvIntroduce = null;
    target.topRes = null;

    // Removes the listener, whose anonymous class holds target, from the view.
    view7f0a10e0.setOnClickListener(null);
    view7f0a10e0 = null;
  }
}
