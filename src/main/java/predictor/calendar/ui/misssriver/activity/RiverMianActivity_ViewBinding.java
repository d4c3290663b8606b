/*
 * Binds the river main screen's views into the activity and sends the clicks of six of them (back,
 * introduction and four bottom tabs) to the activity's onViewClicked, using ButterKnife. The
 * constructor resolves each id under a root view, casts it and stores it on the activity, and
 * keeps the clickable ones in its own fields. unbind uses those kept references to remove the
 * listeners after clearing the activity's fields. The target field links both steps and makes
 * unbind valid only once per binding.
 */
package predictor.calendar.ui.misssriver.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class RiverMianActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind checks it to reject repeat calls.
   */
  private RiverMianActivity target;

  /**
   * This and the other View fields keep only the views that got click listeners, for unbind to
   * detach later.
   */
  private View view7f0a067a;

  private View view7f0a01cd;

  private View view7f0a01f7;

  private View view7f0a01f4;

  private View view7f0a01f5;

  private View view7f0a01f6;

  /**
   * Resolves views from the window's decor view, which needs the activity's content view to be set
   * before this runs.
   */
  public RiverMianActivity_ViewBinding(RiverMianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns directly to the activity's fields, so they must be visible to this class.
   */
  public RiverMianActivity_ViewBinding(final RiverMianActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type throws IllegalStateException, leaving fields bound so far
    // still assigned.
    target.riverMainBg = Utils.findRequiredViewAsType(source, R.id.river_main_bg, "field 'riverMainBg'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.svLayout = Utils.findRequiredViewAsType(source, R.id.sv_layout, "field 'svLayout'", ScrollView.class);
    // findRequiredView followed by castView is used where the view also needs a listener, since
    // the raw View is stored for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0a067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All six listeners are debouncing, filtering quick repeat clicks before calling doClick, and
    // pass the clicked view to the same handler.
    view = Utils.findRequiredView(source, R.id.btn_light_introduce, "field 'btnLightIntroduce' and method 'onViewClicked'");
    target.btnLightIntroduce = Utils.castView(view, R.id.btn_light_introduce, "field 'btnLightIntroduce'", TextView.class);
    view7f0a01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FrameLayout.class);
    // The four tab image views follow the same pattern, so the handler has to branch on the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.btn_tab_write, "field 'btnTabWrite' and method 'onViewClicked'");
    target.btnTabWrite = Utils.castView(view, R.id.btn_tab_write, "field 'btnTabWrite'", ImageView.class);
    view7f0a01f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab_dress_up, "field 'btnTabDressUp' and method 'onViewClicked'");
    target.btnTabDressUp = Utils.castView(view, R.id.btn_tab_dress_up, "field 'btnTabDressUp'", ImageView.class);
    view7f0a01f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab_mine, "field 'btnTabMine' and method 'onViewClicked'");
    target.btnTabMine = Utils.castView(view, R.id.btn_tab_mine, "field 'btnTabMine'", ImageView.class);
    view7f0a01f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab_ranking, "field 'btnTabRanking' and method 'onViewClicked'");
    target.btnTabRanking = Utils.castView(view, R.id.btn_tab_ranking, "field 'btnTabRanking'", ImageView.class);
    view7f0a01f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The trailing views are only stored, never given listeners, so unbind just nulls their
    // fields.
    target.layoutBottomTitle = Utils.findRequiredViewAsType(source, R.id.layout_bottom_title, "field 'layoutBottomTitle'", LinearLayout.class);
    target.imgCloudRight1 = Utils.findRequiredViewAsType(source, R.id.img_cloud_right_1, "field 'imgCloudRight1'", ImageView.class);
    target.imgCloudRight2 = Utils.findRequiredViewAsType(source, R.id.img_cloud_right_2, "field 'imgCloudRight2'", ImageView.class);
    target.imgCloudLfet1 = Utils.findRequiredViewAsType(source, R.id.img_cloud_lfet_1, "field 'imgCloudLfet1'", ImageView.class);
    target.imgCloudLfet2 = Utils.findRequiredViewAsType(source, R.id.img_cloud_lfet_2, "field 'imgCloudLfet2'", ImageView.class);
  }

  /**
   * Clears the activity's view fields, then detaches and drops the listeners on the kept clickable
   * views.
   */
  @Override
  public void unbind() {
    RiverMianActivity target = this.target;
    // Guards against double unbind; the check relies on target being nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so views are not retained through the
    // activity.
    target.riverMainBg = null;
    target.constraintLayout = null;
    target.svLayout = null;
    target.imgBack = null;
    target.btnLightIntroduce = null;
    target.layoutTitle = null;
    target.btnTabWrite = null;
    target.btnTabDressUp = null;
    target.btnTabMine = null;
    target.btnTabRanking = null;
    target.layoutBottomTitle = null;
    target.imgCloudRight1 = null;
    target.imgCloudRight2 = null;
    target.imgCloudLfet1 = null;
    target.imgCloudLfet2 = null;

    // Setting the listener to null removes the view's reference to the listener that captured the
    // activity.
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
    view7f0a01f7.setOnClickListener(null);
    view7f0a01f7 = null;
    view7f0a01f4.setOnClickListener(null);
    view7f0a01f4 = null;
    view7f0a01f5.setOnClickListener(null);
    view7f0a01f5 = null;
    view7f0a01f6.setOnClickListener(null);
    view7f0a01f6 = null;
  }
}
