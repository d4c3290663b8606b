/*
 * Binds the fragment's widgets from an inflated root view and wires its click handling. The
 * constructor looks up each required id, checks it against the widget type declared on the
 * fragment, and writes it into that fragment field. Fourteen of those views also get a debouncing
 * click listener that forwards the clicked view to the fragment's single onViewClicked method.
 * Each of those fourteen views is also kept in a local field so that unbind can later detach its
 * listener. The constructor must run on the UI thread against a root that contains every id, and
 * unbind clears everything and works only once.
 */
package predictor.calendar.ui.pray_tab;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.myview.RoundImageView;

/**
 * Keeps the fragment reference for as long as the bindings are live, and keeps every view that
 * received a listener so unbind can reach it again.
 */
public class PrayMianFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, so a null value means the bindings
   * were already cleared.
   */
  private PrayMianFragment target;

  /**
   * This field and the thirteen after it hold exactly the views given an onViewClicked listener,
   * in the same order the constructor registers them.
   */
  private View meritsTopClickView;

  private View userImgClickView;

  private View dayTopClickView;

  private View imgToLampClickView;

  private View toLampClickView;

  private View toDayClickView;

  private View toTreeClickView;

  private View toRiverClickView;

  private View imgToBlessingClickView;

  private View toFangshengClickView;

  private View toQiujianClickView;

  private View toTaluopaiClickView;

  private View toUnloginClickView;

  private View xiuxingClickView;

  /**
   * The source view must already hold every id below, because each lookup is required. The target
   * parameter is final because each anonymous listener captures it.
   */
  @UiThread
  public PrayMianFragment_ViewBinding(final PrayMianFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and the description
    // string names the field and method in that message. A layout missing any of these ids
    // therefore fails here rather than later in the fragment.
    view = Utils.findRequiredView(source, R.id.btn_to_merits_top, "field 'btnToMeritsTop' and method 'onViewClicked'");
    // castView checks the found view against the declared class and throws if it is a different
    // widget type. The same view object then serves as the field value, the stored click view and
    // the listener owner.
    target.btnToMeritsTop = Utils.castView(view, R.id.btn_to_merits_top, "field 'btnToMeritsTop'", TextView.class);
    meritsTopClickView = view;
    // Passing the clicked view p0 lets one fragment method handle all fourteen buttons, presumably
    // by checking its id. The debouncing base class filters rapid repeated clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use the combined find-and-cast call and are not kept here, since
    // unbind has no listener to remove from them.
    target.btnToEveryday = Utils.findRequiredViewAsType(source, R.id.btn_to_everyday, "field 'btnToEveryday'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    // Only the logged-in user image below gets a listener, while this un-login image is bound as a
    // plain field.
    target.userUnLoginImg = Utils.findRequiredViewAsType(source, R.id.user_un_login_img, "field 'userUnLoginImg'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.user_img, "field 'userImg' and method 'onViewClicked'");
    target.userImg = Utils.castView(view, R.id.user_img, "field 'userImg'", RoundImageView.class);
    userImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_to_day_top, "field 'btnToDayTop' and method 'onViewClicked'");
    target.btnToDayTop = Utils.castView(view, R.id.btn_to_day_top, "field 'btnToDayTop'", TextView.class);
    dayTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userGongdeNum = Utils.findRequiredViewAsType(source, R.id.user_gongde_num, "field 'userGongdeNum'", TextView.class);
    target.userGongdeNext = Utils.findRequiredViewAsType(source, R.id.user_gongde_next, "field 'userGongdeNext'", TextView.class);
    target.paryMainLogined = Utils.findRequiredViewAsType(source, R.id.pary_main_logined, "field 'paryMainLogined'", CardView.class);
    // The lamp action is bound twice, once as an ImageView and once as the LinearLayout under
    // btn_to_lamp. Both forward to the same onViewClicked, so the fragment tells them apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.btn_img_to_lamp, "field 'btnImgToLamp' and method 'onViewClicked'");
    target.btnImgToLamp = Utils.castView(view, R.id.btn_img_to_lamp, "field 'btnImgToLamp'", ImageView.class);
    imgToLampClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_lamp, "field 'btnToLamp' and method 'onViewClicked'");
    target.btnToLamp = Utils.castView(view, R.id.btn_to_lamp, "field 'btnToLamp'", LinearLayout.class);
    toLampClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_day, "field 'btnToDay' and method 'onViewClicked'");
    target.btnToDay = Utils.castView(view, R.id.btn_to_day, "field 'btnToDay'", LinearLayout.class);
    toDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_tree, "field 'btnToTree' and method 'onViewClicked'");
    target.btnToTree = Utils.castView(view, R.id.btn_to_tree, "field 'btnToTree'", LinearLayout.class);
    toTreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_river, "field 'btnToRiver' and method 'onViewClicked'");
    target.btnToRiver = Utils.castView(view, R.id.btn_to_river, "field 'btnToRiver'", LinearLayout.class);
    toRiverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img_to_blessing, "field 'btnImgToBlessing' and method 'onViewClicked'");
    target.btnImgToBlessing = Utils.castView(view, R.id.btn_img_to_blessing, "field 'btnImgToBlessing'", ImageView.class);
    imgToBlessingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_fangsheng, "field 'btnToFangsheng' and method 'onViewClicked'");
    target.btnToFangsheng = Utils.castView(view, R.id.btn_to_fangsheng, "field 'btnToFangsheng'", ImageView.class);
    toFangshengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_qiujian, "field 'btnToQiujian' and method 'onViewClicked'");
    target.btnToQiujian = Utils.castView(view, R.id.btn_to_qiujian, "field 'btnToQiujian'", ImageView.class);
    toQiujianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_taluopai, "field 'btnToTaluopai' and method 'onViewClicked'");
    target.btnToTaluopai = Utils.castView(view, R.id.btn_to_taluopai, "field 'btnToTaluopai'", ImageView.class);
    toTaluopaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // CardView sections such as this one, paryMainChoiceness and paryMainUnlogin are bound without
    // listeners. The fragment only reaches them through these fields, for example to show or hide
    // them.
    target.paryMainBlessing = Utils.findRequiredViewAsType(source, R.id.pary_main_blessing, "field 'paryMainBlessing'", CardView.class);
    target.titleChoiceness = Utils.findRequiredViewAsType(source, R.id.title_choiceness, "field 'titleChoiceness'", TextView.class);
    target.rvChoiceness = Utils.findRequiredViewAsType(source, R.id.rv_choiceness, "field 'rvChoiceness'", RecyclerView.class);
    target.paryMainChoiceness = Utils.findRequiredViewAsType(source, R.id.pary_main_choiceness, "field 'paryMainChoiceness'", CardView.class);
    // The un-login button is the only clickable view bound after the card sections, and it follows
    // the same find, cast, store and listen steps.
    view = Utils.findRequiredView(source, R.id.btn_to_unlogin, "field 'btnToUnlogin' and method 'onViewClicked'");
    target.btnToUnlogin = Utils.castView(view, R.id.btn_to_unlogin, "field 'btnToUnlogin'", TextView.class);
    toUnloginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paryMainUnlogin = Utils.findRequiredViewAsType(source, R.id.pary_main_unlogin, "field 'paryMainUnlogin'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_xiuxing, "field 'btnXiuxing' and method 'onViewClicked'");
    target.btnXiuxing = Utils.castView(view, R.id.btn_xiuxing, "field 'btnXiuxing'", TextView.class);
    xiuxingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userTypeName = Utils.findRequiredViewAsType(source, R.id.user_type_name, "field 'userTypeName'", TextView.class);
    // The last four views, including the progress bar and both FrameLayout containers, are plain
    // fields, so nothing about them needs undoing in unbind beyond nulling the fields.
    target.pbMain = Utils.findRequiredViewAsType(source, R.id.pb_main, "field 'pbMain'", ProgressBar.class);
    target.prayContainerTop = Utils.findRequiredViewAsType(source, R.id.pray_container_top, "field 'prayContainerTop'", FrameLayout.class);
    target.prayContainer = Utils.findRequiredViewAsType(source, R.id.pray_container, "field 'prayContainer'", FrameLayout.class);
  }

  /**
   * Tears the bindings down in three steps: it clears target so a repeat call fails, then nulls
   * every fragment field, then detaches and drops each stored click view's listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    PrayMianFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any fragment code that reads these fields gets null, so such code must not
    // run between unbind and a new binding.
    target.btnToMeritsTop = null;
    target.btnToEveryday = null;
    target.titleLayout = null;
    target.topLayout = null;
    target.userUnLoginImg = null;
    target.userImg = null;
    target.userName = null;
    target.btnToDayTop = null;
    target.userGongdeNum = null;
    target.userGongdeNext = null;
    target.paryMainLogined = null;
    target.btnImgToLamp = null;
    target.btnToLamp = null;
    target.btnToDay = null;
    target.btnToTree = null;
    target.btnToRiver = null;
    target.btnImgToBlessing = null;
    target.btnToFangsheng = null;
    target.btnToQiujian = null;
    target.btnToTaluopai = null;
    target.paryMainBlessing = null;
    target.titleChoiceness = null;
    target.rvChoiceness = null;
    target.paryMainChoiceness = null;
    target.btnToUnlogin = null;
    target.paryMainUnlogin = null;
    target.btnXiuxing = null;
    target.userTypeName = null;
    target.pbMain = null;
    target.prayContainerTop = null;
    target.prayContainer = null;

    // Each listener holds the captured fragment, so removing it means the views no longer keep the
    // fragment reachable through their click handlers.
    meritsTopClickView.setOnClickListener(null);
    meritsTopClickView = null;
    userImgClickView.setOnClickListener(null);
    userImgClickView = null;
    dayTopClickView.setOnClickListener(null);
    dayTopClickView = null;
    imgToLampClickView.setOnClickListener(null);
    imgToLampClickView = null;
    toLampClickView.setOnClickListener(null);
    toLampClickView = null;
    toDayClickView.setOnClickListener(null);
    toDayClickView = null;
    toTreeClickView.setOnClickListener(null);
    toTreeClickView = null;
    toRiverClickView.setOnClickListener(null);
    toRiverClickView = null;
    imgToBlessingClickView.setOnClickListener(null);
    imgToBlessingClickView = null;
    toFangshengClickView.setOnClickListener(null);
    toFangshengClickView = null;
    toQiujianClickView.setOnClickListener(null);
    toQiujianClickView = null;
    toTaluopaiClickView.setOnClickListener(null);
    toTaluopaiClickView = null;
    toUnloginClickView.setOnClickListener(null);
    toUnloginClickView = null;
    xiuxingClickView.setOnClickListener(null);
    xiuxingClickView = null;
  }
}
