/*
 * Connects VIPSettingFragment's views to its fields and clicks. For each id, the constructor finds
 * the view in the source view, casts it to the field's type and stores it in the fragment. For a
 * clickable id it also keeps the view in a private field and attaches a debouncing listener that
 * forwards the click to the fragment's onViewClicked. Every click therefore reaches that one
 * method, which has to tell them apart by view id. unbind undoes all of this: it clears the
 * fragment's fields and detaches every listener, so the fragment no longer holds views once its
 * layout is gone.
 */
package predictor.calendar.ui.my_tab;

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
import predictor.calendar.ui.tarot.view.SlowScrollView;
import predictor.myview.LSettingItem;

/**
 * Binds the views of VIPSettingFragment's layout into its fields and routes their clicks to onViewClicked.
 * Every listed id must exist under the source view; unbind may run only once.
 */
public class VIPSettingFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null when unbind runs, and unbind checks it to reject a second call.
   */
  private VIPSettingFragment target;

  /**
   * Each of the 29 private view fields holds a view that gets a click listener. They let unbind
   * remove those listeners, including on views that have no field in the fragment.
   */
  private View viewGetMoney;

  private View viewGetPay;

  private View viewGetSign;

  /**
   * rl_history has no field in the fragment, so this is the only reference to it that unbind can
   * use.
   */
  private View viewRlHistory;

  private View viewShareBtn;

  private View viewGoodTalk;

  private View viewEnterQq;

  private View viewContactService;

  private View viewFeedback;

  private View viewCheckUpd;

  private View viewLlVipCard;

  private View viewAbout;

  private View viewShare;

  private View viewImgHead;

  /**
   * Another view bound only for its click, like rl_history.
   */
  private View viewLlUserName;

  private View viewBtnLayoutVideo;

  /**
   * From here through viewLlEveryday, all ten fields hold views that the fragment never stores and
   * only receives clicks from.
   */
  private View viewTvYibiHistory;

  private View viewLlCalendarConvert;

  private View viewTvSetting;

  private View viewLlZeri;

  private View viewLlWeather;

  private View viewLlJieri;

  private View viewLlDateCount;

  private View viewLlAnimalExtrapolation;

  private View viewLlBeiwang;

  private View viewLlEveryday;

  private View viewTvNickName;

  private View viewTvUserInformation;

  private View viewBtnLayoutWx;

  /**
   * All lookups run here, in order. If an id is missing or its view has the wrong type, Utils
   * throws and binding stops partway, with the earlier fields already set in the fragment.
   */
  public VIPSettingFragment_ViewBinding(final VIPSettingFragment target, View source) {
    // Kept for unbind. The listeners use the final parameter rather than this field, so clearing
    // the field does not stop them.
    this.target = target;

    // Reused for each clickable view in turn: it is found first as a plain View, then cast and
    // stored.
    View view;
    // The description text is used only in the exception message when the lookup or cast fails.
    target.slowScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'slowScrollView'", SlowScrollView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.userMoney = Utils.findRequiredViewAsType(source, R.id.user_money, "field 'userMoney'", TextView.class);
    target.tv_receive_yibi = Utils.findRequiredViewAsType(source, R.id.tv_receive_yibi, "field 'tv_receive_yibi'", TextView.class);
    // A plain View field accepts any element type, so these three lookups cannot fail on the cast.
    target.shareLine = Utils.findRequiredViewAsType(source, R.id.share_line, "field 'shareLine'", View.class);
    target.shareBtnLine = Utils.findRequiredViewAsType(source, R.id.share_btn_line, "field 'shareBtnLine'", View.class);
    target.layoutWxLine = Utils.findRequiredViewAsType(source, R.id.layout_wx_line, "field 'layoutWxLine'", View.class);
    target.view_video = Utils.findRequiredViewAsType(source, R.id.view_video, "field 'view_video'", View.class);
    target.tv_is_vip = Utils.findRequiredViewAsType(source, R.id.tv_is_vip, "field 'tv_is_vip'", TextView.class);
    target.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
    target.img_vip_icon = Utils.findRequiredViewAsType(source, R.id.img_vip_icon, "field 'img_vip_icon'", ImageView.class);
    target.rl_user_info = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rl_user_info'", RelativeLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
    target.ll_tools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'll_tools'", LinearLayout.class);
    // Found once, the view is stored both in the fragment and in viewGetMoney, so both refer to
    // the same instance.
    view = Utils.findRequiredView(source, R.id.get_money, "field 'get_money' and method 'onViewClicked'");
    target.get_money = Utils.castView(view, R.id.get_money, "field 'get_money'", RelativeLayout.class);
    viewGetMoney = view;
    // DebouncingOnClickListener ignores clicks that arrive before a re-enable step it posts to the
    // main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked can choose its action from the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_pay, "field 'getPay' and method 'onViewClicked'");
    // getPay is cast to LinearLayout while get_money and get_sign are cast to RelativeLayout. Each
    // cast has to match the element actually used in the layout.
    target.getPay = Utils.castView(view, R.id.get_pay, "field 'getPay'", LinearLayout.class);
    viewGetPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_sign, "field 'get_sign' and method 'onViewClicked'");
    target.get_sign = Utils.castView(view, R.id.get_sign, "field 'get_sign'", RelativeLayout.class);
    viewGetSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method is named in the message because no field is bound; the listener is still
    // attached and recorded for unbind.
    view = Utils.findRequiredView(source, R.id.rl_history, "method 'onViewClicked'");
    viewRlHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onViewClicked'");
    // The cast needs the share_btn element to be an LSettingItem or a subclass of it; anything
    // else throws here.
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", LSettingItem.class);
    viewShareBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_talk, "field 'goodTalk' and method 'onViewClicked'");
    target.goodTalk = Utils.castView(view, R.id.good_talk, "field 'goodTalk'", LSettingItem.class);
    viewGoodTalk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // enter_qq follows the same pattern: it fills a fragment field, is kept for unbind and
    // forwards its clicks.
    view = Utils.findRequiredView(source, R.id.enter_qq, "field 'enterQq' and method 'onViewClicked'");
    target.enterQq = Utils.castView(view, R.id.enter_qq, "field 'enterQq'", LSettingItem.class);
    viewEnterQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_service, "field 'contactService' and method 'onViewClicked'");
    target.contactService = Utils.castView(view, R.id.contact_service, "field 'contactService'", LSettingItem.class);
    viewContactService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onViewClicked'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", LSettingItem.class);
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_upd, "field 'checkUpd' and method 'onViewClicked'");
    target.checkUpd = Utils.castView(view, R.id.check_upd, "field 'checkUpd'", LSettingItem.class);
    viewCheckUpd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_vip_card is both a stored field and a click target. Its listener gets taps on the row
    // that its children do not consume.
    view = Utils.findRequiredView(source, R.id.ll_vip_card, "field 'll_vip_card' and method 'onViewClicked'");
    target.ll_vip_card = Utils.castView(view, R.id.ll_vip_card, "field 'll_vip_card'", LinearLayout.class);
    viewLlVipCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "field 'about' and method 'onViewClicked'");
    target.about = Utils.castView(view, R.id.about, "field 'about'", LSettingItem.class);
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", LSettingItem.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar, the nick name and the user information text each forward their own id, so
    // onViewClicked sees three different ids for them.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'onViewClicked'");
    target.img_head = Utils.castView(view, R.id.img_head, "field 'img_head'", ImageView.class);
    viewImgHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_user_name is click-only; tapping it reaches onViewClicked with this row's id.
    view = Utils.findRequiredView(source, R.id.ll_user_name, "method 'onViewClicked'");
    viewLlUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_video, "field 'btn_layout_video' and method 'onViewClicked'");
    target.btn_layout_video = Utils.castView(view, R.id.btn_layout_video, "field 'btn_layout_video'", LSettingItem.class);
    viewBtnLayoutVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From tv_yibi_history through ll_everyday, each view is bound only for its click and recorded
    // in its private field.
    view = Utils.findRequiredView(source, R.id.tv_yibi_history, "method 'onViewClicked'");
    viewTvYibiHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calendar_convert, "method 'onViewClicked'");
    viewLlCalendarConvert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zeri, "method 'onViewClicked'");
    viewLlZeri = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weather, "method 'onViewClicked'");
    viewLlWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jieri, "method 'onViewClicked'");
    viewLlJieri = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date_count, "method 'onViewClicked'");
    viewLlDateCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_animal_extrapolation, "method 'onViewClicked'");
    viewLlAnimalExtrapolation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_beiwang, "method 'onViewClicked'");
    viewLlBeiwang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_everyday, "method 'onViewClicked'");
    viewLlEveryday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_nick_name is both stored as a TextView and made clickable; a layout element that is not a
    // TextView fails the cast.
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tv_nick_name' and method 'onViewClicked'");
    target.tv_nick_name = Utils.castView(view, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    viewTvNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_information, "field 'tv_user_information' and method 'onViewClicked'");
    target.tv_user_information = Utils.castView(view, R.id.tv_user_information, "field 'tv_user_information'", TextView.class);
    viewTvUserInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last. If any earlier lookup threw, this listener is never attached and btnLayoutWx
    // stays unset.
    view = Utils.findRequiredView(source, R.id.btn_layout_wx, "field 'btnLayoutWx' and method 'onViewClicked'");
    target.btnLayoutWx = Utils.castView(view, R.id.btn_layout_wx, "field 'btnLayoutWx'", LSettingItem.class);
    viewBtnLayoutWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment's fields first, then removes each listener, so after this the binding
   * links the fragment and its views in neither direction.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the fragment's fields are.
    VIPSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a second call throws even if the rest of this method
    // failed the first time.
    this.target = null;

    // Nulls all 32 fields the constructor set, in a different order; each is independent, so the
    // order does not matter.
    target.slowScrollView = null;
    target.tv_title = null;
    target.get_sign = null;
    target.get_money = null;
    target.userMoney = null;
    target.tv_receive_yibi = null;
    target.shareLine = null;
    target.shareBtn = null;
    target.shareBtnLine = null;
    target.btnLayoutWx = null;
    target.layoutWxLine = null;
    target.btn_layout_video = null;
    target.view_video = null;
    target.checkUpd = null;
    target.getPay = null;
    target.tv_is_vip = null;
    target.tv_vip_time = null;
    target.enterQq = null;
    target.contactService = null;
    target.goodTalk = null;
    target.share = null;
    target.about = null;
    target.feedback = null;
    target.img_vip_icon = null;
    target.img_head = null;
    target.tv_nick_name = null;
    target.tv_user_information = null;
    target.rl_user_info = null;
    target.recycle_view = null;
    target.ll_money = null;
    target.ll_vip_card = null;
    target.ll_tools = null;

    // The listeners hold the fragment, so they are removed from the views themselves; a view that
    // stays alive then no longer reaches the fragment.
    viewGetMoney.setOnClickListener(null);
    viewGetMoney = null;
    viewGetPay.setOnClickListener(null);
    viewGetPay = null;
    viewGetSign.setOnClickListener(null);
    viewGetSign = null;
    // Click-only views such as rl_history can be reached only through these private fields, since
    // the fragment never held them.
    viewRlHistory.setOnClickListener(null);
    viewRlHistory = null;
    viewShareBtn.setOnClickListener(null);
    viewShareBtn = null;
    viewGoodTalk.setOnClickListener(null);
    viewGoodTalk = null;
    viewEnterQq.setOnClickListener(null);
    viewEnterQq = null;
    viewContactService.setOnClickListener(null);
    viewContactService = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewCheckUpd.setOnClickListener(null);
    viewCheckUpd = null;
    viewLlVipCard.setOnClickListener(null);
    viewLlVipCard = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewImgHead.setOnClickListener(null);
    viewImgHead = null;
    viewLlUserName.setOnClickListener(null);
    viewLlUserName = null;
    viewBtnLayoutVideo.setOnClickListener(null);
    viewBtnLayoutVideo = null;
    viewTvYibiHistory.setOnClickListener(null);
    viewTvYibiHistory = null;
    viewLlCalendarConvert.setOnClickListener(null);
    viewLlCalendarConvert = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewLlZeri.setOnClickListener(null);
    viewLlZeri = null;
    viewLlWeather.setOnClickListener(null);
    viewLlWeather = null;
    viewLlJieri.setOnClickListener(null);
    viewLlJieri = null;
    viewLlDateCount.setOnClickListener(null);
    viewLlDateCount = null;
    viewLlAnimalExtrapolation.setOnClickListener(null);
    viewLlAnimalExtrapolation = null;
    viewLlBeiwang.setOnClickListener(null);
    viewLlBeiwang = null;
    viewLlEveryday.setOnClickListener(null);
    viewLlEveryday = null;
    viewTvNickName.setOnClickListener(null);
    viewTvNickName = null;
    viewTvUserInformation.setOnClickListener(null);
    viewTvUserInformation = null;
    // The last listener is removed, after which the binding holds no views and no fragment.
    viewBtnLayoutWx.setOnClickListener(null);
    viewBtnLayoutWx = null;
  }
}
