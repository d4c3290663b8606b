/*
 * Connects LampDetailsActivity's annotated fields and click handler to views under a root view,
 * and undoes this in unbind. The constructor looks up each id, casts it to the field's type and
 * stores it on the target. The five clickable views are also kept in private fields, each with a
 * debouncing listener that forwards to onViewClicked. unbind nulls the target fields, removes
 * those listeners, and may run only once.
 */
package predictor.calendar.ui.misssriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class LampDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the guard against a second unbind.
   */
  private LampDetailsActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners.
   */
  private View imgBackView;
  private View btnDeleteView;
  private View btnAwayView;
  private View btnRedeemView;
  private View btnCheckboxView;
  /**
   * Uses the window's decor view as the root, so the content layout must already be set or the
   * lookups below fail.
   */
  public LampDetailsActivity_ViewBinding(LampDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LampDetailsActivity_ViewBinding(LampDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // or has the wrong type.
    target.lightTopBg = Utils.findRequiredViewAsType(source, R.id.light_top_bg, "field 'lightTopBg'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Ignores rapid repeat clicks until its reset is posted on the main thread, then passes the
    // clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineLightTitle = Utils.findRequiredViewAsType(source, R.id.mine_light_title, "field 'mineLightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineLayoutTitle = Utils.findRequiredViewAsType(source, R.id.mine_layout_title, "field 'mineLayoutTitle'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_away, "field 'btnAway' and method 'onViewClicked'");
    target.btnAway = Utils.castView(view, R.id.btn_away, "field 'btnAway'", Button.class);
    btnAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_redeem, "field 'btnRedeem' and method 'onViewClicked'");
    target.btnRedeem = Utils.castView(view, R.id.btn_redeem, "field 'btnRedeem'", Button.class);
    btnRedeemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWrite = Utils.findRequiredViewAsType(source, R.id.et_write, "field 'etWrite'", TextView.class);
    target.writeNum = Utils.findRequiredViewAsType(source, R.id.write_num, "field 'writeNum'", TextView.class);
    target.tvCheckbox = Utils.findRequiredViewAsType(source, R.id.tv_checkbox, "field 'tvCheckbox'", TextView.class);
    target.cbLight = Utils.findRequiredViewAsType(source, R.id.cb_light, "field 'cbLight'", CheckBox.class);
    target.etBottomLayout = Utils.findRequiredViewAsType(source, R.id.et_bottom_layout, "field 'etBottomLayout'", RelativeLayout.class);
    target.detailsTextBg = Utils.findRequiredViewAsType(source, R.id.details_text_bg, "field 'detailsTextBg'", RelativeLayout.class);
    target.detailsLamp = Utils.findRequiredViewAsType(source, R.id.details_lamp, "field 'detailsLamp'", ImageView.class);
    // Cast to ImageView to match the field's declared type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_checkbox, "field 'btnCheckbox' and method 'onViewClicked'");
    target.btnCheckbox = Utils.castView(view, R.id.btn_checkbox, "field 'btnCheckbox'", LinearLayout.class);
    btnCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LampDetailsActivity target = this.target;
    // A second unbind throws here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lightTopBg = null;
    target.imgBack = null;
    target.mineLightTitle = null;
    target.btnDelete = null;
    target.mineLayoutTitle = null;
    target.btnAway = null;
    target.btnRedeem = null;
    target.etWrite = null;
    target.writeNum = null;
    target.tvCheckbox = null;
    target.cbLight = null;
    target.etBottomLayout = null;
    target.detailsTextBg = null;
    target.detailsLamp = null;
    target.tvTitle = null;
    target.btnCheckbox = null;

    // Removing the listeners stops these views from calling back into the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnAwayView.setOnClickListener(null);
    btnAwayView = null;
    btnRedeemView.setOnClickListener(null);
    btnRedeemView = null;
    btnCheckboxView.setOnClickListener(null);
    btnCheckboxView = null;
  }
}
