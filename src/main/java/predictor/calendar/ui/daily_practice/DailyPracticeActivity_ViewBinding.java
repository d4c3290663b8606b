/*
 * Connects the views of a DailyPracticeActivity layout to the activity's fields and wires twelve
 * of them to one click handler. Each clickable view is found, cast to its field's type, stored in
 * the activity and in its own view7f... field, then given a debouncing listener that calls
 * onViewClicked(v). All those listeners call the same method, so the activity has to tell the
 * buttons apart by the view it receives. The other views, such as the title text views,
 * ProgressBars and virtue count text views, are only looked up and cast. unbind() reverses all of
 * this once, and a second call throws.
 */
package predictor.calendar.ui.daily_practice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class DailyPracticeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind(), which uses that null to detect a repeated call.
   */
  private DailyPracticeActivity target;

  /**
   * Holds the toolbar_left view. Each view7f... field below holds one clickable view so unbind()
   * can remove its listener.
   */
  private View view7f0a10e0;

  /**
   * Holds the btn_history view.
   */
  private View view7f0a01a4;

  /**
   * Holds the btn_cb view.
   */
  private View view7f0a0183;

  /**
   * Holds the btn_tx view.
   */
  private View view7f0a020a;

  /**
   * Holds the btn_gd view.
   */
  private View view7f0a019d;

  /**
   * Holds the btn_lamp view.
   */
  private View view7f0a01af;

  /**
   * Holds the btn_tree view.
   */
  private View view7f0a0209;

  /**
   * Holds the btn_river view.
   */
  private View view7f0a01ed;

  /**
   * Holds the btn_fs view.
   */
  private View view7f0a019c;

  /**
   * Holds the btn_qiuqian view.
   */
  private View view7f0a01e4;

  /**
   * Holds the btn_sign view.
   */
  private View view7f0a01f2;

  /**
   * Holds the btn_js view.
   */
  private View view7f0a01ad;

  public DailyPracticeActivity_ViewBinding(DailyPracticeActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in layout field order. If any required view is missing or has the wrong type, the
   * constructor throws, and listeners set before that point stay attached.
   */
  public DailyPracticeActivity_ViewBinding(final DailyPracticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using this description, when the id is not
    // under source. castView throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onViewClicked'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    view7f0a10e0 = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been processed, which keeps double taps from starting the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so the single onViewClicked(View) can branch on which button
        // was pressed.
        target.onViewClicked(v);
      }
    });
    // Same pattern as toolbar_left: find, cast to TextView, keep in view7f0a01a4, attach listener.
    view = Utils.findRequiredView(source, R.id.btn_history, "field 'btnHistory' and method 'onViewClicked'");
    target.btnHistory = Utils.castView(view, R.id.btn_history, "field 'btnHistory'", TextView.class);
    view7f0a01a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The following plain views have no listener, so unbind() only nulls their fields.
    target.btnToEveryday = Utils.findRequiredViewAsType(source, R.id.btn_to_everyday, "field 'btnToEveryday'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.bgTop1 = Utils.findRequiredViewAsType(source, R.id.bg_top_1, "field 'bgTop1'", FrameLayout.class);
    target.bgTop2 = Utils.findRequiredViewAsType(source, R.id.bg_top_2, "field 'bgTop2'", FrameLayout.class);
    // Unlike bgTop1 and bgTop2, this is cast to ConstraintLayout; the cast class must match the
    // layout's element, or castView throws.
    target.bgTop3 = Utils.findRequiredViewAsType(source, R.id.bg_top_3, "field 'bgTop3'", ConstraintLayout.class);
    target.canbaiTitleLayout = Utils.findRequiredViewAsType(source, R.id.canbai_title_layout, "field 'canbaiTitleLayout'", FrameLayout.class);
    target.left1 = Utils.findRequiredViewAsType(source, R.id.left_1, "field 'left1'", ImageView.class);
    target.shenTitle = Utils.findRequiredViewAsType(source, R.id.shen_title, "field 'shenTitle'", TextView.class);
    // btn_cb and the button lookups after it use the find, cast, store and listen sequence, each
    // with its own view7f... field.
    view = Utils.findRequiredView(source, R.id.btn_cb, "field 'btnCb' and method 'onViewClicked'");
    target.btnCb = Utils.castView(view, R.id.btn_cb, "field 'btnCb'", TextView.class);
    view7f0a0183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.left2 = Utils.findRequiredViewAsType(source, R.id.left_2, "field 'left2'", ImageView.class);
    target.touTitle = Utils.findRequiredViewAsType(source, R.id.tou_title, "field 'touTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tx, "field 'btnTx' and method 'onViewClicked'");
    target.btnTx = Utils.castView(view, R.id.btn_tx, "field 'btnTx'", TextView.class);
    view7f0a020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.left3 = Utils.findRequiredViewAsType(source, R.id.left_3, "field 'left3'", ImageView.class);
    target.gongTitle = Utils.findRequiredViewAsType(source, R.id.gong_title, "field 'gongTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_gd, "field 'btnGd' and method 'onViewClicked'");
    target.btnGd = Utils.castView(view, R.id.btn_gd, "field 'btnGd'", TextView.class);
    view7f0a019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // itemOne, itemTwo and itemThree are bound as LinearLayouts without listeners; only the
    // buttons inside them react to clicks.
    target.itemOne = Utils.findRequiredViewAsType(source, R.id.item_one, "field 'itemOne'", LinearLayout.class);
    target.left4 = Utils.findRequiredViewAsType(source, R.id.left_4, "field 'left4'", ImageView.class);
    target.lampTitle = Utils.findRequiredViewAsType(source, R.id.lamp_title, "field 'lampTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_lamp, "field 'btnLamp' and method 'onViewClicked'");
    target.btnLamp = Utils.castView(view, R.id.btn_lamp, "field 'btnLamp'", TextView.class);
    view7f0a01af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.left5 = Utils.findRequiredViewAsType(source, R.id.left_5, "field 'left5'", ImageView.class);
    target.treeTitle = Utils.findRequiredViewAsType(source, R.id.tree_title, "field 'treeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tree, "field 'btnTree' and method 'onViewClicked'");
    target.btnTree = Utils.castView(view, R.id.btn_tree, "field 'btnTree'", TextView.class);
    view7f0a0209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.left6 = Utils.findRequiredViewAsType(source, R.id.left_6, "field 'left6'", ImageView.class);
    target.riverTitle = Utils.findRequiredViewAsType(source, R.id.river_title, "field 'riverTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_river, "field 'btnRiver' and method 'onViewClicked'");
    target.btnRiver = Utils.castView(view, R.id.btn_river, "field 'btnRiver'", TextView.class);
    view7f0a01ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.left7 = Utils.findRequiredViewAsType(source, R.id.left_7, "field 'left7'", ImageView.class);
    target.fishTitle = Utils.findRequiredViewAsType(source, R.id.fish_title, "field 'fishTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fs, "field 'btnFs' and method 'onViewClicked'");
    target.btnFs = Utils.castView(view, R.id.btn_fs, "field 'btnFs'", TextView.class);
    view7f0a019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.itemTwo = Utils.findRequiredViewAsType(source, R.id.item_two, "field 'itemTwo'", LinearLayout.class);
    target.left8 = Utils.findRequiredViewAsType(source, R.id.left_8, "field 'left8'", ImageView.class);
    target.qianTitle = Utils.findRequiredViewAsType(source, R.id.qian_title, "field 'qianTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_qiuqian, "field 'btnQiuqian' and method 'onViewClicked'");
    target.btnQiuqian = Utils.castView(view, R.id.btn_qiuqian, "field 'btnQiuqian'", TextView.class);
    view7f0a01e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.left9 = Utils.findRequiredViewAsType(source, R.id.left_9, "field 'left9'", ImageView.class);
    target.qiandaoTitle = Utils.findRequiredViewAsType(source, R.id.qiandao_title, "field 'qiandaoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", TextView.class);
    view7f0a01f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.itemThree = Utils.findRequiredViewAsType(source, R.id.item_three, "field 'itemThree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_js, "field 'btnJs' and method 'onViewClicked'");
    // btn_js is cast to LinearLayout, not TextView, so the clickable item here is a container.
    // Changing its layout type requires changing this class argument.
    target.btnJs = Utils.castView(view, R.id.btn_js, "field 'btnJs'", LinearLayout.class);
    view7f0a01ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
    target.topNumText = Utils.findRequiredViewAsType(source, R.id.top_num_text, "field 'topNumText'", TextView.class);
    target.topNextText = Utils.findRequiredViewAsType(source, R.id.top_next_text, "field 'topNextText'", TextView.class);
    // Eight ProgressBar fields, pb1 to pb8, are bound here; nothing in this class links them to
    // the nine tvType text views that follow.
    target.pb1 = Utils.findRequiredViewAsType(source, R.id.pb_1, "field 'pb1'", ProgressBar.class);
    target.pb2 = Utils.findRequiredViewAsType(source, R.id.pb_2, "field 'pb2'", ProgressBar.class);
    target.pb3 = Utils.findRequiredViewAsType(source, R.id.pb_3, "field 'pb3'", ProgressBar.class);
    target.pb4 = Utils.findRequiredViewAsType(source, R.id.pb_4, "field 'pb4'", ProgressBar.class);
    target.pb5 = Utils.findRequiredViewAsType(source, R.id.pb_5, "field 'pb5'", ProgressBar.class);
    target.pb6 = Utils.findRequiredViewAsType(source, R.id.pb_6, "field 'pb6'", ProgressBar.class);
    target.pb7 = Utils.findRequiredViewAsType(source, R.id.pb_7, "field 'pb7'", ProgressBar.class);
    target.pb8 = Utils.findRequiredViewAsType(source, R.id.pb_8, "field 'pb8'", ProgressBar.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tvType2'", TextView.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type_3, "field 'tvType3'", TextView.class);
    target.tvType4 = Utils.findRequiredViewAsType(source, R.id.tv_type_4, "field 'tvType4'", TextView.class);
    target.tvType5 = Utils.findRequiredViewAsType(source, R.id.tv_type_5, "field 'tvType5'", TextView.class);
    target.tvType6 = Utils.findRequiredViewAsType(source, R.id.tv_type_6, "field 'tvType6'", TextView.class);
    target.tvType7 = Utils.findRequiredViewAsType(source, R.id.tv_type_7, "field 'tvType7'", TextView.class);
    target.tvType8 = Utils.findRequiredViewAsType(source, R.id.tv_type_8, "field 'tvType8'", TextView.class);
    target.tvType9 = Utils.findRequiredViewAsType(source, R.id.tv_type_9, "field 'tvType9'", TextView.class);
    // todayNum and the virtue...Num text views are display-only; their text is set by the
    // activity, not here.
    target.todayNum = Utils.findRequiredViewAsType(source, R.id.today_num, "field 'todayNum'", TextView.class);
    target.virtueCbNum = Utils.findRequiredViewAsType(source, R.id.virtue_cb_num, "field 'virtueCbNum'", TextView.class);
    target.virtueTxNum = Utils.findRequiredViewAsType(source, R.id.virtue_tx_num, "field 'virtueTxNum'", TextView.class);
    target.virtueGdNum = Utils.findRequiredViewAsType(source, R.id.virtue_gd_num, "field 'virtueGdNum'", TextView.class);
    target.virtueLampNum = Utils.findRequiredViewAsType(source, R.id.virtue_lamp_num, "field 'virtueLampNum'", TextView.class);
    target.virtueTreeNum = Utils.findRequiredViewAsType(source, R.id.virtue_tree_num, "field 'virtueTreeNum'", TextView.class);
    target.virtueRiverNum = Utils.findRequiredViewAsType(source, R.id.virtue_river_num, "field 'virtueRiverNum'", TextView.class);
    target.virtueFsNum = Utils.findRequiredViewAsType(source, R.id.virtue_fs_num, "field 'virtueFsNum'", TextView.class);
    target.virtueQqNum = Utils.findRequiredViewAsType(source, R.id.virtue_qq_num, "field 'virtueQqNum'", TextView.class);
    target.virtueSignNum = Utils.findRequiredViewAsType(source, R.id.virtue_sign_num, "field 'virtueSignNum'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyPracticeActivity target = this.target;
    // Throws on a second call, because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind() is caught even if the body
    // below throws.
    this.target = null;

    // Nulls every bound field so the activity no longer refers to the views after unbinding.
    target.toolbarLeft = null;
    target.btnHistory = null;
    target.btnToEveryday = null;
    target.titleLayout = null;
    target.topLayout = null;
    target.bgTop1 = null;
    target.bgTop2 = null;
    target.bgTop3 = null;
    target.canbaiTitleLayout = null;
    target.left1 = null;
    target.shenTitle = null;
    target.btnCb = null;
    target.left2 = null;
    target.touTitle = null;
    target.btnTx = null;
    target.left3 = null;
    target.gongTitle = null;
    target.btnGd = null;
    target.itemOne = null;
    target.left4 = null;
    target.lampTitle = null;
    target.btnLamp = null;
    target.left5 = null;
    target.treeTitle = null;
    target.btnTree = null;
    target.left6 = null;
    target.riverTitle = null;
    target.btnRiver = null;
    target.left7 = null;
    target.fishTitle = null;
    target.btnFs = null;
    target.itemTwo = null;
    target.left8 = null;
    target.qianTitle = null;
    target.btnQiuqian = null;
    target.left9 = null;
    target.qiandaoTitle = null;
    target.btnSign = null;
    target.itemThree = null;
    target.btnJs = null;
    target.topImg = null;
    target.topName = null;
    target.topNumText = null;
    target.topNextText = null;
    target.pb1 = null;
    target.pb2 = null;
    target.pb3 = null;
    target.pb4 = null;
    target.pb5 = null;
    target.pb6 = null;
    target.pb7 = null;
    target.pb8 = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvType3 = null;
    target.tvType4 = null;
    target.tvType5 = null;
    target.tvType6 = null;
    target.tvType7 = null;
    target.tvType8 = null;
    target.tvType9 = null;
    target.todayNum = null;
    target.virtueCbNum = null;
    target.virtueTxNum = null;
    target.virtueGdNum = null;
    target.virtueLampNum = null;
    target.virtueTreeNum = null;
    target.virtueRiverNum = null;
    target.virtueFsNum = null;
    target.virtueQqNum = null;
    target.virtueSignNum = null;

    // Each listener holds the activity through its anonymous class; removing it from the view ends
    // that link. Every view7f... field is non-null here, because the constructor either assigned
    // all twelve or threw.
    view7f0a10e0.setOnClickListener(null);
    view7f0a10e0 = null;
    view7f0a01a4.setOnClickListener(null);
    view7f0a01a4 = null;
    view7f0a0183.setOnClickListener(null);
    view7f0a0183 = null;
    view7f0a020a.setOnClickListener(null);
    view7f0a020a = null;
    view7f0a019d.setOnClickListener(null);
    view7f0a019d = null;
    view7f0a01af.setOnClickListener(null);
    view7f0a01af = null;
    view7f0a0209.setOnClickListener(null);
    view7f0a0209 = null;
    view7f0a01ed.setOnClickListener(null);
    view7f0a01ed = null;
    view7f0a019c.setOnClickListener(null);
    view7f0a019c = null;
    view7f0a01e4.setOnClickListener(null);
    view7f0a01e4 = null;
    view7f0a01f2.setOnClickListener(null);
    view7f0a01f2 = null;
    view7f0a01ad.setOnClickListener(null);
    view7f0a01ad = null;
  }
}
