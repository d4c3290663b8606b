/*
 * Uses ButterKnife to find the views of PondWriteActivity inside a source view and assign them to
 * the activity's fields. It gives seven of them debouncing click listeners that forward to
 * target.onViewClicked: img_back, img_vip, the three coin_type rows, btn_checkbox and
 * btn_write_pond. The same seven views are also held in the view_* fields so unbind can remove
 * their listeners after it has cleared the activity's fields. The constructor requires the layout
 * to be in place, and unbind may run only once.
 */
package predictor.calendar.ui.pond;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

/**
 * Binds the @BindView fields of PondWriteActivity and sends the clicks of its @OnClick views to onViewClicked.
 */
public class PondWriteActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and a null value means the bindings have been released.
   */
  private PondWriteActivity target;

  /**
   * One field per click target, so unbind can reach each view after the activity's own fields are
   * null.
   */
  private View view_img_back;
  private View view_btn_checkbox;
  private View view_btn_write_pond;
  private View view_coin_type_1;
  private View view_coin_type_2;
  private View view_coin_type_3;
  private View view_img_vip;

  /**
   * Looks up views from the window's decor view, so this must run after the activity has set its
   * content.
   */
  public PondWriteActivity_ViewBinding(PondWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view lookup below is required: a missing id or a view of a different type throws at
   * once, and the message contains the quoted field description.
   */
  public PondWriteActivity_ViewBinding(final PondWriteActivity target, View source) {
    this.target = target;

    View view;
    // Two steps, a lookup and then a cast, because the untyped view is also stored in
    // view_img_back and given the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view_img_back = view;
    // Rapid repeat taps are dropped, because all debounced views share one enabled flag that is
    // reset by a message posted to the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each handler passes the tapped view, so onViewClicked tells the seven sources apart by
        // its id.
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FrameLayout.class);
    target.mineLightTitle = Utils.findRequiredViewAsType(source, R.id.mine_light_title, "field 'mineLightTitle'", TextView.class);
    // img_vip is cast to FrameLayout, so the layout must declare that id as a FrameLayout or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.img_vip, "field 'imgVip' and method 'onViewClicked'");
    target.imgVip = Utils.castView(view, R.id.img_vip, "field 'imgVip'", FrameLayout.class);
    view_img_vip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineLayoutTitle = Utils.findRequiredViewAsType(source, R.id.mine_layout_title, "field 'mineLayoutTitle'", FrameLayout.class);
    // etUserName, writeCionName and imgJb are plain field bindings with no listener.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.writeCionName = Utils.findRequiredViewAsType(source, R.id.write_cion_name, "field 'writeCionName'", TextView.class);
    target.imgJb = Utils.findRequiredViewAsType(source, R.id.img_jb, "field 'imgJb'", ImageView.class);
    // The three coin_type rows are LinearLayouts, and each one is a click target.
    view = Utils.findRequiredView(source, R.id.coin_type_1, "field 'coinType1' and method 'onViewClicked'");
    target.coinType1 = Utils.castView(view, R.id.coin_type_1, "field 'coinType1'", LinearLayout.class);
    view_coin_type_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgYb and, below, imgTb are bound without listeners; taps on the coin rows reach
    // onViewClicked through the rows' listeners.
    target.imgYb = Utils.findRequiredViewAsType(source, R.id.img_yb, "field 'imgYb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.coin_type_2, "field 'coinType2' and method 'onViewClicked'");
    target.coinType2 = Utils.castView(view, R.id.coin_type_2, "field 'coinType2'", LinearLayout.class);
    view_coin_type_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTb = Utils.findRequiredViewAsType(source, R.id.img_tb, "field 'imgTb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.coin_type_3, "field 'coinType3' and method 'onViewClicked'");
    target.coinType3 = Utils.castView(view, R.id.coin_type_3, "field 'coinType3'", LinearLayout.class);
    view_coin_type_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.writeLayoutTop = Utils.findRequiredViewAsType(source, R.id.write_layout_top, "field 'writeLayoutTop'", LinearLayout.class);
    target.etWrite = Utils.findRequiredViewAsType(source, R.id.et_write, "field 'etWrite'", EditText.class);
    target.pondEtNum = Utils.findRequiredViewAsType(source, R.id.pond_et_num, "field 'pondEtNum'", TextView.class);
    // cbPond is bound as a field only, with no listener. Of these two, only the btn_checkbox row
    // below forwards its clicks.
    target.cbPond = Utils.findRequiredViewAsType(source, R.id.cb_pond, "field 'cbPond'", CheckBox.class);
    target.tvCheckbox = Utils.findRequiredViewAsType(source, R.id.tv_checkbox, "field 'tvCheckbox'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_checkbox, "field 'btnCheckbox' and method 'onViewClicked'");
    target.btnCheckbox = Utils.castView(view, R.id.btn_checkbox, "field 'btnCheckbox'", LinearLayout.class);
    view_btn_checkbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.writeLayoutTwo = Utils.findRequiredViewAsType(source, R.id.write_layout_two, "field 'writeLayoutTwo'", LinearLayout.class);
    // btnWritePond is typed as a TextView and gets the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.btn_write_pond, "field 'btnWritePond' and method 'onViewClicked'");
    target.btnWritePond = Utils.castView(view, R.id.btn_write_pond, "field 'btnWritePond'", TextView.class);
    view_btn_write_pond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three bindings are plain fields without listeners.
    target.pondCoinDescribe = Utils.findRequiredViewAsType(source, R.id.pond_coin_describe, "field 'pondCoinDescribe'", TextView.class);
    target.pindLayout3 = Utils.findRequiredViewAsType(source, R.id.pind_layout_3, "field 'pindLayout3'", LinearLayout.class);
    target.pondWriteJg = Utils.findRequiredViewAsType(source, R.id.pond_write_jg, "field 'pondWriteJg'", TextView.class);
  }

  @Override
  public void unbind() {
    PondWriteActivity target = this.target;
    // Calling unbind again fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener work, so the binding is marked as released even if a
    // later step fails.
    this.target = null;

    target.imgBack = null;
    target.layoutTitle = null;
    target.mineLightTitle = null;
    target.imgVip = null;
    target.mineLayoutTitle = null;
    target.etUserName = null;
    target.writeCionName = null;
    target.imgJb = null;
    target.coinType1 = null;
    target.imgYb = null;
    target.coinType2 = null;
    target.imgTb = null;
    target.coinType3 = null;
    target.writeLayoutTop = null;
    target.etWrite = null;
    target.pondEtNum = null;
    target.cbPond = null;
    target.tvCheckbox = null;
    target.btnCheckbox = null;
    target.writeLayoutTwo = null;
    target.btnWritePond = null;
    target.pondCoinDescribe = null;
    target.pindLayout3 = null;
    target.pondWriteJg = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // captured target.
    view_img_back.setOnClickListener(null);
    view_img_back = null;
    view_btn_checkbox.setOnClickListener(null);
    view_btn_checkbox = null;
    view_btn_write_pond.setOnClickListener(null);
    view_btn_write_pond = null;
    view_coin_type_1.setOnClickListener(null);
    view_coin_type_1 = null;
    view_coin_type_2.setOnClickListener(null);
    view_coin_type_2 = null;
    view_coin_type_3.setOnClickListener(null);
    view_coin_type_3 = null;
    view_img_vip.setOnClickListener(null);
    view_img_vip = null;
  }
}
