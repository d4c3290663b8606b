/*
 * Wires the views of a fragment's layout into NewMineFragment fields and click handling, using
 * ButterKnife's runtime helpers. The constructor looks up each view by resource id under the given
 * root, casts it to the field's declared widget type and stores it on the fragment. For 27 of
 * those views it also keeps a private reference and installs a debounced listener that forwards to
 * the fragment's single onViewClicked(View). unbind reverses all of this: it detaches the
 * fragment, nulls every field it set, removes each listener it added and drops its own references.
 * A binding is built once over an inflated view and can be unbound only once.
 */
package predictor.calendar.ui.main_tab;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.myview.RoundImageView;

/**
 * Implements Unbinder so code holding that interface can release every view reference with one
 * unbind() call.
 */
public class NewMineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; it is non-null from construction until unbind(), and
   * nulling it is what marks the binding as spent.
   */
  private NewMineFragment target;

  /**
   * Each ...View field below keeps the exact view that got a click listener, so unbind() can still
   * detach that listener after the fragment's own field has been cleared; views bound without a
   * listener have no field here.
   */
  private View calendarUserSettingImgHeadView;

  private View mineToLoginView;

  private View mineUserSettingBtnView;

  private View btnLayoutBeiwangView;

  private View btnLayoutZerrView;

  private View btnLayoutJieriView;

  private View btnLayoutYunshiView;

  private View btnMineMoreView;

  private View btnLayoutMianxiangView;

  private View btnLayoutQiuqianView;

  private View btnLayoutLingfuView;

  private View btnLayoutBaziView;

  private View btnLayoutGoodView;

  private View btnLayoutFeedbackView;

  private View btnLayoutQqView;

  private View btnLayoutUpdateView;

  private View btnLayoutAboutView;

  private View btnLayoutNongliView;

  private View btnLayoutDateView;

  private View btnLayoutNianlingView;

  private View btnLayoutDayunView;

  private View btnLayoutJiemengView;

  private View btnLayoutYantiaoView;

  private View btnLayoutCeziView;

  private View btnLayoutCehuangView;

  private View btnLayoutServiceView;

  private View btnLayoutWxView;

  /**
   * source is the root to search, and every id looked up below must exist under it or construction
   * fails, so the layout and this list have to change together. The first missing or mistyped view
   * aborts binding, leaving the fields after it unset.
   */
  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    // Scratch variable reused by each block, so the looked-up view can be assigned to the
    // fragment, remembered and given a listener without a second lookup.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent; the description string
    // only feeds that error message, naming both the field and the handler that depend on this
    // view.
    view = Utils.findRequiredView(source, R.id.calendar_user_setting_imgHead, "field 'calendarUserSettingImgHead' and method 'onViewClicked'");
    // castView checks the view against RoundImageView and throws if the layout declares another
    // class, so changing the widget type in XML without changing the fragment field fails here
    // rather than at a later use.
    target.calendarUserSettingImgHead = Utils.castView(view, R.id.calendar_user_setting_imgHead, "field 'calendarUserSettingImgHead'", RoundImageView.class);
    calendarUserSettingImgHeadView = view;
    // DebouncingOnClickListener drops a click that arrives before a re-enable it posts to the main
    // thread has run, and that state is shared by all such listeners, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 27 listeners call this same method with the clicked view, so the view passed in, or
        // its id, is the only thing that tells the clicks apart.
        target.onViewClicked(v);
      }
    });
    // The same lookup, cast, remember and listener sequence repeats for each clickable view; only
    // the id, the target field and the expected widget class change, here TextView.
    view = Utils.findRequiredView(source, R.id.mine_to_login, "field 'mineToLogin' and method 'onViewClicked'");
    target.mineToLogin = Utils.castView(view, R.id.mine_to_login, "field 'mineToLogin'", TextView.class);
    mineToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_user_setting_btn, "field 'mineUserSettingBtn' and method 'onViewClicked'");
    target.mineUserSettingBtn = Utils.castView(view, R.id.mine_user_setting_btn, "field 'mineUserSettingBtn'", ImageButton.class);
    mineUserSettingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the rows expect LinearLayout; if the layout uses another container type for one of
    // these ids, the cast fails.
    view = Utils.findRequiredView(source, R.id.btn_layout_beiwang, "field 'btnLayoutBeiwang' and method 'onViewClicked'");
    target.btnLayoutBeiwang = Utils.castView(view, R.id.btn_layout_beiwang, "field 'btnLayoutBeiwang'", LinearLayout.class);
    btnLayoutBeiwangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_zerr, "field 'btnLayoutZerr' and method 'onViewClicked'");
    target.btnLayoutZerr = Utils.castView(view, R.id.btn_layout_zerr, "field 'btnLayoutZerr'", LinearLayout.class);
    btnLayoutZerrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_jieri, "field 'btnLayoutJieri' and method 'onViewClicked'");
    target.btnLayoutJieri = Utils.castView(view, R.id.btn_layout_jieri, "field 'btnLayoutJieri'", LinearLayout.class);
    btnLayoutJieriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_yunshi, "field 'btnLayoutYunshi' and method 'onViewClicked'");
    target.btnLayoutYunshi = Utils.castView(view, R.id.btn_layout_yunshi, "field 'btnLayoutYunshi'", LinearLayout.class);
    btnLayoutYunshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_more, "field 'btnMineMore' and method 'onViewClicked'");
    target.btnMineMore = Utils.castView(view, R.id.btn_mine_more, "field 'btnMineMore'", LinearLayout.class);
    btnMineMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_mianxiang, "field 'btnLayoutMianxiang' and method 'onViewClicked'");
    target.btnLayoutMianxiang = Utils.castView(view, R.id.btn_layout_mianxiang, "field 'btnLayoutMianxiang'", LinearLayout.class);
    btnLayoutMianxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_qiuqian, "field 'btnLayoutQiuqian' and method 'onViewClicked'");
    target.btnLayoutQiuqian = Utils.castView(view, R.id.btn_layout_qiuqian, "field 'btnLayoutQiuqian'", LinearLayout.class);
    btnLayoutQiuqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_lingfu, "field 'btnLayoutLingfu' and method 'onViewClicked'");
    target.btnLayoutLingfu = Utils.castView(view, R.id.btn_layout_lingfu, "field 'btnLayoutLingfu'", LinearLayout.class);
    btnLayoutLingfuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_bazi, "field 'btnLayoutBazi' and method 'onViewClicked'");
    target.btnLayoutBazi = Utils.castView(view, R.id.btn_layout_bazi, "field 'btnLayoutBazi'", LinearLayout.class);
    btnLayoutBaziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These rows are cast to RelativeLayout, unlike the LinearLayout rows above, so the declared
    // type must match id by id.
    view = Utils.findRequiredView(source, R.id.btn_layout_good, "field 'btnLayoutGood' and method 'onViewClicked'");
    target.btnLayoutGood = Utils.castView(view, R.id.btn_layout_good, "field 'btnLayoutGood'", RelativeLayout.class);
    btnLayoutGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_feedback, "field 'btnLayoutFeedback' and method 'onViewClicked'");
    target.btnLayoutFeedback = Utils.castView(view, R.id.btn_layout_feedback, "field 'btnLayoutFeedback'", RelativeLayout.class);
    btnLayoutFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_qq, "field 'btnLayoutQq' and method 'onViewClicked'");
    target.btnLayoutQq = Utils.castView(view, R.id.btn_layout_qq, "field 'btnLayoutQq'", RelativeLayout.class);
    btnLayoutQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_update, "field 'btnLayoutUpdate' and method 'onViewClicked'");
    target.btnLayoutUpdate = Utils.castView(view, R.id.btn_layout_update, "field 'btnLayoutUpdate'", RelativeLayout.class);
    btnLayoutUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_about, "field 'btnLayoutAbout' and method 'onViewClicked'");
    target.btnLayoutAbout = Utils.castView(view, R.id.btn_layout_about, "field 'btnLayoutAbout'", RelativeLayout.class);
    btnLayoutAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layoutTitle and tvVersionName are required but get no listener, so they have no ...View
    // field and unbind() only nulls their fragment fields.
    target.layoutTitle = Utils.castView(Utils.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'"), R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.tvVersionName = Utils.castView(Utils.findRequiredView(source, R.id.tv_VersionName, "field 'tvVersionName'"), R.id.tv_VersionName, "field 'tvVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_layout_nongli, "field 'btnLayoutNongli' and method 'onViewClicked'");
    target.btnLayoutNongli = Utils.castView(view, R.id.btn_layout_nongli, "field 'btnLayoutNongli'", LinearLayout.class);
    btnLayoutNongliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_date, "field 'btnLayoutDate' and method 'onViewClicked'");
    target.btnLayoutDate = Utils.castView(view, R.id.btn_layout_date, "field 'btnLayoutDate'", LinearLayout.class);
    btnLayoutDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_nianling, "field 'btnLayoutNianling' and method 'onViewClicked'");
    target.btnLayoutNianling = Utils.castView(view, R.id.btn_layout_nianling, "field 'btnLayoutNianling'", LinearLayout.class);
    btnLayoutNianlingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_dayun, "field 'btnLayoutDayun' and method 'onViewClicked'");
    target.btnLayoutDayun = Utils.castView(view, R.id.btn_layout_dayun, "field 'btnLayoutDayun'", LinearLayout.class);
    btnLayoutDayunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layout1 is another required view without a listener, looked up and cast in one nested call.
    target.layout1 = Utils.castView(Utils.findRequiredView(source, R.id.layout_1, "field 'layout1'"), R.id.layout_1, "field 'layout1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_layout_jiemeng, "field 'btnLayoutJiemeng' and method 'onViewClicked'");
    target.btnLayoutJiemeng = Utils.castView(view, R.id.btn_layout_jiemeng, "field 'btnLayoutJiemeng'", LinearLayout.class);
    btnLayoutJiemengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_yantiao, "field 'btnLayoutYantiao' and method 'onViewClicked'");
    target.btnLayoutYantiao = Utils.castView(view, R.id.btn_layout_yantiao, "field 'btnLayoutYantiao'", LinearLayout.class);
    btnLayoutYantiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_cezi, "field 'btnLayoutCezi' and method 'onViewClicked'");
    target.btnLayoutCezi = Utils.castView(view, R.id.btn_layout_cezi, "field 'btnLayoutCezi'", LinearLayout.class);
    btnLayoutCeziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_cehuang, "field 'btnLayoutCehuang' and method 'onViewClicked'");
    target.btnLayoutCehuang = Utils.castView(view, R.id.btn_layout_cehuang, "field 'btnLayoutCehuang'", LinearLayout.class);
    btnLayoutCehuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_service, "field 'btnLayoutService' and method 'onViewClicked'");
    target.btnLayoutService = Utils.castView(view, R.id.btn_layout_service, "field 'btnLayoutService'", RelativeLayout.class);
    btnLayoutServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // wxTitle is bound without a listener, just before the btn_layout_wx row that does get one.
    target.wxTitle = Utils.castView(Utils.findRequiredView(source, R.id.wx_title, "field 'wxTitle'"), R.id.wx_title, "field 'wxTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_layout_wx, "field 'btnLayoutWx' and method 'onViewClicked'");
    target.btnLayoutWx = Utils.castView(view, R.id.btn_layout_wx, "field 'btnLayoutWx'", RelativeLayout.class);
    btnLayoutWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three views are FrameLayouts with no listeners; as required lookups they still make
    // construction fail if the layout drops any of them.
    target.layoutWxLine = Utils.castView(Utils.findRequiredView(source, R.id.layout_wx_line, "field 'layoutWxLine'"), R.id.layout_wx_line, "field 'layoutWxLine'", FrameLayout.class);
    target.prayContainerTop = Utils.castView(Utils.findRequiredView(source, R.id.pray_container_top, "field 'prayContainerTop'"), R.id.pray_container_top, "field 'prayContainerTop'", FrameLayout.class);
    target.prayContainer = Utils.castView(Utils.findRequiredView(source, R.id.pray_container, "field 'prayContainer'"), R.id.pray_container, "field 'prayContainer'", FrameLayout.class);
  }

  /**
   * Tears the binding down in a fixed order: claim and clear target, null the fragment's fields,
   * then detach the listeners.
   */
  @Override
  public void unbind() {
    NewMineFragment target = this.target;
    // The target field is the only state checked, so a second call throws here instead of reaching
    // setOnClickListener on the already-nulled ...View fields, which would throw
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so the binding counts as spent even if a later step
    // throws; the following lines use the local copy.
    this.target = null;

    // Every fragment field set by the constructor is nulled, including the seven without
    // listeners, so the fragment holds no view from the released hierarchy; fragment code reading
    // these fields afterwards sees null.
    target.calendarUserSettingImgHead = null;
    target.mineToLogin = null;
    target.mineUserSettingBtn = null;
    target.btnLayoutBeiwang = null;
    target.btnLayoutZerr = null;
    target.btnLayoutJieri = null;
    target.btnLayoutYunshi = null;
    target.btnMineMore = null;
    target.btnLayoutMianxiang = null;
    target.btnLayoutQiuqian = null;
    target.btnLayoutLingfu = null;
    target.btnLayoutBazi = null;
    target.btnLayoutGood = null;
    target.btnLayoutFeedback = null;
    target.btnLayoutQq = null;
    target.btnLayoutUpdate = null;
    target.btnLayoutAbout = null;
    target.layoutTitle = null;
    target.tvVersionName = null;
    target.btnLayoutNongli = null;
    target.btnLayoutDate = null;
    target.btnLayoutNianling = null;
    target.btnLayoutDayun = null;
    target.layout1 = null;
    target.btnLayoutJiemeng = null;
    target.btnLayoutYantiao = null;
    target.btnLayoutCezi = null;
    target.btnLayoutCehuang = null;
    target.btnLayoutService = null;
    target.wxTitle = null;
    target.btnLayoutWx = null;
    target.layoutWxLine = null;
    target.prayContainerTop = null;
    target.prayContainer = null;

    // Listeners are removed through the remembered views because the fragment fields were just
    // cleared; otherwise each view would keep its anonymous listener, which captures target, and
    // so keep the fragment reachable from the view.
    calendarUserSettingImgHeadView.setOnClickListener(null);
    // Dropping the reference stops the binding itself from holding the view.
    calendarUserSettingImgHeadView = null;
    mineToLoginView.setOnClickListener(null);
    mineToLoginView = null;
    mineUserSettingBtnView.setOnClickListener(null);
    mineUserSettingBtnView = null;
    btnLayoutBeiwangView.setOnClickListener(null);
    btnLayoutBeiwangView = null;
    btnLayoutZerrView.setOnClickListener(null);
    btnLayoutZerrView = null;
    btnLayoutJieriView.setOnClickListener(null);
    btnLayoutJieriView = null;
    btnLayoutYunshiView.setOnClickListener(null);
    btnLayoutYunshiView = null;
    btnMineMoreView.setOnClickListener(null);
    btnMineMoreView = null;
    btnLayoutMianxiangView.setOnClickListener(null);
    btnLayoutMianxiangView = null;
    btnLayoutQiuqianView.setOnClickListener(null);
    btnLayoutQiuqianView = null;
    btnLayoutLingfuView.setOnClickListener(null);
    btnLayoutLingfuView = null;
    btnLayoutBaziView.setOnClickListener(null);
    btnLayoutBaziView = null;
    btnLayoutGoodView.setOnClickListener(null);
    btnLayoutGoodView = null;
    btnLayoutFeedbackView.setOnClickListener(null);
    btnLayoutFeedbackView = null;
    btnLayoutQqView.setOnClickListener(null);
    btnLayoutQqView = null;
    btnLayoutUpdateView.setOnClickListener(null);
    btnLayoutUpdateView = null;
    btnLayoutAboutView.setOnClickListener(null);
    btnLayoutAboutView = null;
    btnLayoutNongliView.setOnClickListener(null);
    btnLayoutNongliView = null;
    btnLayoutDateView.setOnClickListener(null);
    btnLayoutDateView = null;
    btnLayoutNianlingView.setOnClickListener(null);
    btnLayoutNianlingView = null;
    btnLayoutDayunView.setOnClickListener(null);
    btnLayoutDayunView = null;
    btnLayoutJiemengView.setOnClickListener(null);
    btnLayoutJiemengView = null;
    btnLayoutYantiaoView.setOnClickListener(null);
    btnLayoutYantiaoView = null;
    btnLayoutCeziView.setOnClickListener(null);
    btnLayoutCeziView = null;
    btnLayoutCehuangView.setOnClickListener(null);
    btnLayoutCehuangView = null;
    btnLayoutServiceView.setOnClickListener(null);
    btnLayoutServiceView = null;
    // Every ...View field set in the constructor has a matching pair of lines here, so a clickable
    // view added to the constructor needs a pair added too.
    btnLayoutWxView.setOnClickListener(null);
    btnLayoutWxView = null;
  }
}
