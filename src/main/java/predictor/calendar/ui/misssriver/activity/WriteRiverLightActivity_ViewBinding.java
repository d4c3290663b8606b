/*
 * Connects WriteRiverLightActivity's fields to views found by id under a root view, and routes
 * clicks on four of them to onViewClicked through debouncing listeners. The four clickable views
 * are also kept in fields so that unbind can remove their listeners. unbind clears every bound
 * field and listener, and a second call throws IllegalStateException.
 */
package predictor.calendar.ui.misssriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class WriteRiverLightActivity_ViewBinding implements Unbinder {
  private WriteRiverLightActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View btnBackImgView;

  private View imgVipView;

  private View btnCheckboxView;

  private View writeBtnView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public WriteRiverLightActivity_ViewBinding(WriteRiverLightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WriteRiverLightActivity_ViewBinding(final WriteRiverLightActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view is the wrong type.
    target.vpWrite = Utils.findRequiredViewAsType(source, R.id.vp_write, "field 'vpWrite'", ViewPager.class);
    target.writeTopBg = Utils.findRequiredViewAsType(source, R.id.write_top_bg, "field 'writeTopBg'", LinearLayout.class);
    // The view is looked up once, then cast for the field and given a listener, so both refer to
    // the same instance.
    view = Utils.findRequiredView(source, R.id.btn_back_img, "field 'btnBackImg' and method 'onViewClicked'");
    target.btnBackImg = Utils.castView(view, R.id.btn_back_img, "field 'btnBackImg'", ImageView.class);
    btnBackImgView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked, which
    // adds to the write button's own disabling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dressTitle = Utils.findRequiredViewAsType(source, R.id.dress_title, "field 'dressTitle'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FrameLayout.class);
    target.tvViewpager = Utils.findRequiredViewAsType(source, R.id.tv_viewpager, "field 'tvViewpager'", TextView.class);
    target.lightMoneyNum = Utils.findRequiredViewAsType(source, R.id.light_money_num, "field 'lightMoneyNum'", TextView.class);
    target.writeNum = Utils.findRequiredViewAsType(source, R.id.write_num, "field 'writeNum'", TextView.class);
    target.tvCheckbox = Utils.findRequiredViewAsType(source, R.id.tv_checkbox, "field 'tvCheckbox'", TextView.class);
    target.cbLight = Utils.findRequiredViewAsType(source, R.id.cb_light, "field 'cbLight'", CheckBox.class);
    target.etBottomLayout = Utils.findRequiredViewAsType(source, R.id.et_bottom_layout, "field 'etBottomLayout'", RelativeLayout.class);
    target.wirteTextBg = Utils.findRequiredViewAsType(source, R.id.wirte_text_bg, "field 'wirteTextBg'", RelativeLayout.class);
    target.tvLightIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_light_introduce, "field 'tvLightIntroduce'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.write_btn, "field 'writeBtn' and method 'onViewClicked'");
    target.writeBtn = Utils.castView(view, R.id.write_btn, "field 'writeBtn'", Button.class);
    writeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etWrite = Utils.findRequiredViewAsType(source, R.id.et_write, "field 'etWrite'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_checkbox, "field 'btnCheckbox' and method 'onViewClicked'");
    target.btnCheckbox = Utils.castView(view, R.id.btn_checkbox, "field 'btnCheckbox'", LinearLayout.class);
    btnCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_vip, "field 'img_vip' and method 'onViewClicked'");
    target.img_vip = Utils.castView(view, R.id.img_vip, "field 'img_vip'", ImageView.class);
    imgVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WriteRiverLightActivity target = this.target;
    // Guards against a second unbind: target is cleared right after this check, so a repeated call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding; any later use of
    // them throws NullPointerException.
    target.vpWrite = null;
    target.writeTopBg = null;
    target.btnBackImg = null;
    target.dressTitle = null;
    target.layoutTitle = null;
    target.tvViewpager = null;
    target.lightMoneyNum = null;
    target.writeNum = null;
    target.tvCheckbox = null;
    target.cbLight = null;
    target.etBottomLayout = null;
    target.wirteTextBg = null;
    target.tvLightIntroduce = null;
    target.tvTitle = null;
    target.writeBtn = null;
    target.etWrite = null;
    target.btnCheckbox = null;
    target.img_vip = null;

    // Detaching the listeners drops their references to the target before the stored views are
    // released.
    btnBackImgView.setOnClickListener(null);
    btnBackImgView = null;
    writeBtnView.setOnClickListener(null);
    writeBtnView = null;
    btnCheckboxView.setOnClickListener(null);
    btnCheckboxView = null;
    imgVipView.setOnClickListener(null);
    imgVipView = null;
  }
}
