/*
 * Wraps the my_vip_setting_frg_view layout in an object that holds a typed reference to its root
 * and to each of its required child views. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and only then calls the private constructor, so every instance has
 * all its fields filled. A missing child stops the lookup at once and throws an exception that
 * names that id. The root must be a RelativeLayout for the final cast to succeed. Callers read the
 * public final fields directly and use getRoot to place the hierarchy.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.tarot.view.SlowScrollView;
import predictor.myview.LSettingItem;

/**
 * Instances come only from bind, since the constructor is private; the binding keeps references to
 * views that already exist and creates none itself.
 */
public final class MyVipSettingFrgViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its RelativeLayout type is why bind casts the root
   * before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each LSettingItem field is filled from a generic lookup, so a view that has the matching id
   * but another class makes bind throw ClassCastException instead of reporting the id as missing.
   */
  @NonNull
  public final LSettingItem about;

  @NonNull
  public final LSettingItem btnLayoutVideo;

  @NonNull
  public final LSettingItem btnLayoutWx;

  @NonNull
  public final LSettingItem checkUpd;

  @NonNull
  public final LSettingItem contactService;

  @NonNull
  public final LSettingItem enterQq;

  @NonNull
  public final LSettingItem feedback;

  @NonNull
  public final RelativeLayout getMoney;

  @NonNull
  public final LinearLayout getPay;

  @NonNull
  public final RelativeLayout getSign;

  @NonNull
  public final LSettingItem goodTalk;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgVipIcon;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup; the same holds for
   * shareBtnLine, shareLine and viewVideo.
   */
  @NonNull
  public final View layoutWxLine;

  @NonNull
  public final LinearLayout llAnimalExtrapolation;

  @NonNull
  public final LinearLayout llBeiwang;

  @NonNull
  public final LinearLayout llCalendarConvert;

  @NonNull
  public final LinearLayout llDateCount;

  @NonNull
  public final LinearLayout llEveryday;

  @NonNull
  public final LinearLayout llJieri;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final RelativeLayout llUserName;

  @NonNull
  public final LinearLayout llVipCard;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final LinearLayout llZeri;

  /**
   * Only held here; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * Declared with the SlowScrollView class, so the view with this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final SlowScrollView scrollView;

  @NonNull
  public final LSettingItem share;

  @NonNull
  public final LSettingItem shareBtn;

  @NonNull
  public final View shareBtnLine;

  @NonNull
  public final View shareLine;

  @NonNull
  public final TextView tvIsVip;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReceiveYibi;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserInformation;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvYibiHistory;

  @NonNull
  public final TextView tvYibiLabel;

  @NonNull
  public final TextView userMoney;

  /**
   * Last view checked in bind, so its id is reported only when every earlier lookup has succeeded.
   */
  @NonNull
  public final View viewVideo;

  /**
   * Private and reached only from bind, after every argument has passed a null check. Many
   * parameters share a type, such as the ten TextView ones, so swapping two same-typed arguments
   * in that call still compiles and silently binds a field to the wrong view.
   */
  private MyVipSettingFrgViewBinding(@NonNull RelativeLayout rootView, @NonNull LSettingItem about,
      @NonNull LSettingItem btnLayoutVideo, @NonNull LSettingItem btnLayoutWx,
      @NonNull LSettingItem checkUpd, @NonNull LSettingItem contactService,
      @NonNull LSettingItem enterQq, @NonNull LSettingItem feedback,
      @NonNull RelativeLayout getMoney, @NonNull LinearLayout getPay,
      @NonNull RelativeLayout getSign, @NonNull LSettingItem goodTalk, @NonNull ImageView imgHead,
      @NonNull ImageView imgVipIcon, @NonNull View layoutWxLine,
      @NonNull LinearLayout llAnimalExtrapolation, @NonNull LinearLayout llBeiwang,
      @NonNull LinearLayout llCalendarConvert, @NonNull LinearLayout llDateCount,
      @NonNull LinearLayout llEveryday, @NonNull LinearLayout llJieri,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llTools,
      @NonNull RelativeLayout llUserName, @NonNull LinearLayout llVipCard,
      @NonNull LinearLayout llWeather, @NonNull LinearLayout llZeri,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlHistory,
      @NonNull RelativeLayout rlUserInfo, @NonNull SlowScrollView scrollView,
      @NonNull LSettingItem share, @NonNull LSettingItem shareBtn, @NonNull View shareBtnLine,
      @NonNull View shareLine, @NonNull TextView tvIsVip, @NonNull TextView tvNickName,
      @NonNull TextView tvReceiveYibi, @NonNull TextView tvSetting, @NonNull TextView tvTitle,
      @NonNull TextView tvUserInformation, @NonNull TextView tvVipTime,
      @NonNull TextView tvYibiHistory, @NonNull TextView tvYibiLabel, @NonNull TextView userMoney,
      @NonNull View viewVideo) {
    // Stores the references as passed; the binding never replaces them, so they stay tied to this
    // one inflated hierarchy.
    this.rootView = rootView;
    this.about = about;
    this.btnLayoutVideo = btnLayoutVideo;
    this.btnLayoutWx = btnLayoutWx;
    this.checkUpd = checkUpd;
    this.contactService = contactService;
    this.enterQq = enterQq;
    this.feedback = feedback;
    this.getMoney = getMoney;
    this.getPay = getPay;
    this.getSign = getSign;
    this.goodTalk = goodTalk;
    this.imgHead = imgHead;
    this.imgVipIcon = imgVipIcon;
    this.layoutWxLine = layoutWxLine;
    this.llAnimalExtrapolation = llAnimalExtrapolation;
    this.llBeiwang = llBeiwang;
    this.llCalendarConvert = llCalendarConvert;
    this.llDateCount = llDateCount;
    this.llEveryday = llEveryday;
    this.llJieri = llJieri;
    this.llMoney = llMoney;
    this.llTools = llTools;
    this.llUserName = llUserName;
    this.llVipCard = llVipCard;
    this.llWeather = llWeather;
    this.llZeri = llZeri;
    this.recycleView = recycleView;
    this.rlHistory = rlHistory;
    this.rlUserInfo = rlUserInfo;
    this.scrollView = scrollView;
    this.share = share;
    this.shareBtn = shareBtn;
    this.shareBtnLine = shareBtnLine;
    this.shareLine = shareLine;
    this.tvIsVip = tvIsVip;
    this.tvNickName = tvNickName;
    this.tvReceiveYibi = tvReceiveYibi;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.tvUserInformation = tvUserInformation;
    this.tvVipTime = tvVipTime;
    this.tvYibiHistory = tvYibiHistory;
    this.tvYibiLabel = tvYibiLabel;
    this.userMoney = userMoney;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout through a covariant
    // override of the ViewBinding method.
    return rootView;
  }

  @NonNull
  public static MyVipSettingFrgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater builds no parent-derived layout params for the root, and
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVipSettingFrgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root instead of parent, while a
    // non-null parent still supplies the layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.my_vip_setting_frg_view, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // addView appends the root after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so with attachToParent true a missing child throws only after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MyVipSettingFrgViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // A break from this labeled block skips the return at its end and falls through to the throw
    // below; the return is the only normal exit.
    missingId: {
      // Example: if about is found but btn_layout_video is not, id holds the btn_layout_video id
      // when the break runs, so the message names that view and the later lookups never happen.
      id = R.id.about;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id.
      LSettingItem about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.btn_layout_video;
      LSettingItem btnLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutVideo == null) {
        break missingId;
      }

      id = R.id.btn_layout_wx;
      LSettingItem btnLayoutWx = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutWx == null) {
        break missingId;
      }

      id = R.id.check_upd;
      LSettingItem checkUpd = ViewBindings.findChildViewById(rootView, id);
      if (checkUpd == null) {
        break missingId;
      }

      id = R.id.contact_service;
      LSettingItem contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.enter_qq;
      LSettingItem enterQq = ViewBindings.findChildViewById(rootView, id);
      if (enterQq == null) {
        break missingId;
      }

      id = R.id.feedback;
      LSettingItem feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      // getMoney and getSign are RelativeLayouts while getPay is a LinearLayout; the generic
      // lookup result is cast to the declared class of the local variable.
      id = R.id.get_money;
      RelativeLayout getMoney = ViewBindings.findChildViewById(rootView, id);
      if (getMoney == null) {
        break missingId;
      }

      id = R.id.get_pay;
      LinearLayout getPay = ViewBindings.findChildViewById(rootView, id);
      if (getPay == null) {
        break missingId;
      }

      id = R.id.get_sign;
      RelativeLayout getSign = ViewBindings.findChildViewById(rootView, id);
      if (getSign == null) {
        break missingId;
      }

      id = R.id.good_talk;
      LSettingItem goodTalk = ViewBindings.findChildViewById(rootView, id);
      if (goodTalk == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_vip_icon;
      ImageView imgVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVipIcon == null) {
        break missingId;
      }

      id = R.id.layout_wx_line;
      View layoutWxLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutWxLine == null) {
        break missingId;
      }

      id = R.id.ll_animal_extrapolation;
      LinearLayout llAnimalExtrapolation = ViewBindings.findChildViewById(rootView, id);
      if (llAnimalExtrapolation == null) {
        break missingId;
      }

      id = R.id.ll_beiwang;
      LinearLayout llBeiwang = ViewBindings.findChildViewById(rootView, id);
      if (llBeiwang == null) {
        break missingId;
      }

      id = R.id.ll_calendar_convert;
      LinearLayout llCalendarConvert = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarConvert == null) {
        break missingId;
      }

      id = R.id.ll_date_count;
      LinearLayout llDateCount = ViewBindings.findChildViewById(rootView, id);
      if (llDateCount == null) {
        break missingId;
      }

      id = R.id.ll_everyday;
      LinearLayout llEveryday = ViewBindings.findChildViewById(rootView, id);
      if (llEveryday == null) {
        break missingId;
      }

      id = R.id.ll_jieri;
      LinearLayout llJieri = ViewBindings.findChildViewById(rootView, id);
      if (llJieri == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      RelativeLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.ll_vip_card;
      LinearLayout llVipCard = ViewBindings.findChildViewById(rootView, id);
      if (llVipCard == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.ll_zeri;
      LinearLayout llZeri = ViewBindings.findChildViewById(rootView, id);
      if (llZeri == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters, so when several views are
      // missing, the first one in this order is the one reported.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      // The assignment succeeds only if the view with this id is a SlowScrollView or a subclass;
      // any other class fails the cast.
      id = R.id.scroll_view;
      SlowScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      LSettingItem share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_btn;
      LSettingItem shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_btn_line;
      View shareBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (shareBtnLine == null) {
        break missingId;
      }

      id = R.id.share_line;
      View shareLine = ViewBindings.findChildViewById(rootView, id);
      if (shareLine == null) {
        break missingId;
      }

      id = R.id.tv_is_vip;
      TextView tvIsVip = ViewBindings.findChildViewById(rootView, id);
      if (tvIsVip == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_receive_yibi;
      TextView tvReceiveYibi = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveYibi == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_information;
      TextView tvUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInformation == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_yibi_history;
      TextView tvYibiHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvYibiHistory == null) {
        break missingId;
      }

      id = R.id.tv_yibi_label;
      TextView tvYibiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYibiLabel == null) {
        break missingId;
      }

      id = R.id.user_money;
      TextView userMoney = ViewBindings.findChildViewById(rootView, id);
      if (userMoney == null) {
        break missingId;
      }

      // Last required view; passing this check means every argument the constructor needs is
      // non-null.
      id = R.id.view_video;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // The root cast is checked only here, after all lookups: a root that is not a RelativeLayout
      // passes every lookup and then throws ClassCastException. Arguments are positional and match
      // the constructor's parameter order one for one.
      return new MyVipSettingFrgViewBinding((RelativeLayout) rootView, about, btnLayoutVideo,
          btnLayoutWx, checkUpd, contactService, enterQq, feedback, getMoney, getPay, getSign,
          goodTalk, imgHead, imgVipIcon, layoutWxLine, llAnimalExtrapolation, llBeiwang,
          llCalendarConvert, llDateCount, llEveryday, llJieri, llMoney, llTools, llUserName,
          llVipCard, llWeather, llZeri, recycleView, rlHistory, rlUserInfo, scrollView, share,
          shareBtn, shareBtnLine, shareLine, tvIsVip, tvNickName, tvReceiveYibi, tvSetting, tvTitle,
          tvUserInformation, tvVipTime, tvYibiHistory, tvYibiLabel, userMoney, viewVideo);
    }
    // Reached only through a break, with id set to the missing view's id; getResourceName gives
    // the full name in package:type/entry form, for example ending in id/about.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as that type and not as a
    // dedicated exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
