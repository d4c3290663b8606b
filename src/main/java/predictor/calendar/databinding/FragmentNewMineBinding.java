/*
 * Exposes the views of the fragment_new_mine layout as typed final fields. The layout's root must
 * be a LinearLayout. inflate creates the tree and passes its root to bind. bind finds each
 * required descendant by ID in a fixed order and either returns a fully populated binding or
 * throws naming the first ID it could not find. The constructor stores views in the same order as
 * bind passes them. The binding holds no state beyond these references, so a fragment can rebuild
 * it whenever it inflates the layout again.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.RoundImageView;

public final class FragmentNewMineBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind's cast makes the layout root type a hard
   * requirement.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by bind from R.id.btn_layout_about and typed as RelativeLayout. The element with that
   * ID must be a RelativeLayout or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnLayoutAbout;

  /**
   * The LinearLayout rows from here on follow the same rule: the field type must match, or be a
   * superclass of, the element type declared in the layout under the matching ID.
   */
  @NonNull
  public final LinearLayout btnLayoutBazi;

  @NonNull
  public final LinearLayout btnLayoutBeiwang;

  @NonNull
  public final LinearLayout btnLayoutCehuang;

  @NonNull
  public final LinearLayout btnLayoutCezi;

  @NonNull
  public final LinearLayout btnLayoutDate;

  @NonNull
  public final LinearLayout btnLayoutDayun;

  /**
   * btn_layout_feedback, btn_layout_good, btn_layout_qq, btn_layout_service, btn_layout_update and
   * btn_layout_wx are bound as RelativeLayout, unlike the LinearLayout rows beside them. Changing
   * an element's type in the layout means changing the field type here and in bind together.
   */
  @NonNull
  public final RelativeLayout btnLayoutFeedback;

  @NonNull
  public final RelativeLayout btnLayoutGood;

  @NonNull
  public final LinearLayout btnLayoutJiemeng;

  @NonNull
  public final LinearLayout btnLayoutJieri;

  @NonNull
  public final LinearLayout btnLayoutLingfu;

  @NonNull
  public final LinearLayout btnLayoutMianxiang;

  @NonNull
  public final LinearLayout btnLayoutNianling;

  @NonNull
  public final LinearLayout btnLayoutNongli;

  @NonNull
  public final LinearLayout btnLayoutQiuqian;

  @NonNull
  public final RelativeLayout btnLayoutQq;

  @NonNull
  public final RelativeLayout btnLayoutService;

  @NonNull
  public final RelativeLayout btnLayoutUpdate;

  @NonNull
  public final RelativeLayout btnLayoutWx;

  @NonNull
  public final LinearLayout btnLayoutYantiao;

  @NonNull
  public final LinearLayout btnLayoutYunshi;

  @NonNull
  public final LinearLayout btnLayoutZerr;

  @NonNull
  public final LinearLayout btnMineMore;

  /**
   * Typed as RoundImageView, so the value found under calendar_user_setting_imgHead is cast to
   * that class on assignment. An element of any other type fails there.
   */
  @NonNull
  public final RoundImageView calendarUserSettingImgHead;

  /**
   * Bound from R.id.layout_1. The field name drops the underscore but refers to the same ID.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * Bound from layout_wx_line and typed as FrameLayout, unlike the RelativeLayout used for
   * btn_layout_wx.
   */
  @NonNull
  public final FrameLayout layoutWxLine;

  @NonNull
  public final TextView mineToLogin;

  /**
   * The layout element must be an ImageButton or a subclass, because bind assigns the found view
   * straight into this type.
   */
  @NonNull
  public final ImageButton mineUserSettingBtn;

  /**
   * prayContainer and prayContainerTop come from two separate IDs, pray_container and
   * pray_container_top, and both must be present for bind to succeed.
   */
  @NonNull
  public final FrameLayout prayContainer;

  @NonNull
  public final FrameLayout prayContainerTop;

  /**
   * Bound from tv_VersionName. Resource ID names are case-sensitive, so the capital letters there
   * must match the layout exactly.
   */
  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView wxTitle;

  /**
   * Parameters follow the field order. Many of them share a type, so swapping two arguments of the
   * same type still compiles and would silently bind views to the wrong fields. The call at the
   * end of bind must keep this order.
   */
  private FragmentNewMineBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnLayoutAbout, @NonNull LinearLayout btnLayoutBazi,
      @NonNull LinearLayout btnLayoutBeiwang, @NonNull LinearLayout btnLayoutCehuang,
      @NonNull LinearLayout btnLayoutCezi, @NonNull LinearLayout btnLayoutDate,
      @NonNull LinearLayout btnLayoutDayun, @NonNull RelativeLayout btnLayoutFeedback,
      @NonNull RelativeLayout btnLayoutGood, @NonNull LinearLayout btnLayoutJiemeng,
      @NonNull LinearLayout btnLayoutJieri, @NonNull LinearLayout btnLayoutLingfu,
      @NonNull LinearLayout btnLayoutMianxiang, @NonNull LinearLayout btnLayoutNianling,
      @NonNull LinearLayout btnLayoutNongli, @NonNull LinearLayout btnLayoutQiuqian,
      @NonNull RelativeLayout btnLayoutQq, @NonNull RelativeLayout btnLayoutService,
      @NonNull RelativeLayout btnLayoutUpdate, @NonNull RelativeLayout btnLayoutWx,
      @NonNull LinearLayout btnLayoutYantiao, @NonNull LinearLayout btnLayoutYunshi,
      @NonNull LinearLayout btnLayoutZerr, @NonNull LinearLayout btnMineMore,
      @NonNull RoundImageView calendarUserSettingImgHead, @NonNull LinearLayout layout1,
      @NonNull RelativeLayout layoutTitle, @NonNull FrameLayout layoutWxLine,
      @NonNull TextView mineToLogin, @NonNull ImageButton mineUserSettingBtn,
      @NonNull FrameLayout prayContainer, @NonNull FrameLayout prayContainerTop,
      @NonNull TextView tvVersionName, @NonNull TextView wxTitle) {
    this.rootView = rootView;
    this.btnLayoutAbout = btnLayoutAbout;
    this.btnLayoutBazi = btnLayoutBazi;
    this.btnLayoutBeiwang = btnLayoutBeiwang;
    this.btnLayoutCehuang = btnLayoutCehuang;
    this.btnLayoutCezi = btnLayoutCezi;
    this.btnLayoutDate = btnLayoutDate;
    this.btnLayoutDayun = btnLayoutDayun;
    this.btnLayoutFeedback = btnLayoutFeedback;
    this.btnLayoutGood = btnLayoutGood;
    this.btnLayoutJiemeng = btnLayoutJiemeng;
    this.btnLayoutJieri = btnLayoutJieri;
    this.btnLayoutLingfu = btnLayoutLingfu;
    this.btnLayoutMianxiang = btnLayoutMianxiang;
    this.btnLayoutNianling = btnLayoutNianling;
    this.btnLayoutNongli = btnLayoutNongli;
    this.btnLayoutQiuqian = btnLayoutQiuqian;
    this.btnLayoutQq = btnLayoutQq;
    this.btnLayoutService = btnLayoutService;
    this.btnLayoutUpdate = btnLayoutUpdate;
    this.btnLayoutWx = btnLayoutWx;
    this.btnLayoutYantiao = btnLayoutYantiao;
    this.btnLayoutYunshi = btnLayoutYunshi;
    this.btnLayoutZerr = btnLayoutZerr;
    this.btnMineMore = btnMineMore;
    this.calendarUserSettingImgHead = calendarUserSettingImgHead;
    this.layout1 = layout1;
    this.layoutTitle = layoutTitle;
    this.layoutWxLine = layoutWxLine;
    this.mineToLogin = mineToLogin;
    this.mineUserSettingBtn = mineUserSettingBtn;
    this.prayContainer = prayContainer;
    this.prayContainerTop = prayContainerTop;
    this.tvVersionName = tvVersionName;
    this.wxTitle = wxTitle;
  }

  /**
   * Returns the stored root rather than looking it up again; callers usually hand this view back
   * to the framework as the fragment's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root. false keeps the returned view as the
    // layout root instead of the parent, so bind always receives the root it expects.
    View root = inflater.inflate(R.layout.fragment_new_mine, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns any failed lookup into a single exit: break skips the constructor
    // and lands on the error path. id still holds the last ID tried. For example, if
    // btn_layout_cezi is the first missing view, the first four lookups succeed, id is
    // R.id.btn_layout_cezi at the break, and the exception names it.
    missingId: {
      // The order of these lookups decides which ID gets reported. When several views are missing,
      // only the earliest in this sequence appears in the message.
      id = R.id.btn_layout_about;
      RelativeLayout btnLayoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutAbout == null) {
        break missingId;
      }

      id = R.id.btn_layout_bazi;
      LinearLayout btnLayoutBazi = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutBazi == null) {
        break missingId;
      }

      id = R.id.btn_layout_beiwang;
      LinearLayout btnLayoutBeiwang = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutBeiwang == null) {
        break missingId;
      }

      id = R.id.btn_layout_cehuang;
      LinearLayout btnLayoutCehuang = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCehuang == null) {
        break missingId;
      }

      id = R.id.btn_layout_cezi;
      LinearLayout btnLayoutCezi = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutCezi == null) {
        break missingId;
      }

      id = R.id.btn_layout_date;
      LinearLayout btnLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutDate == null) {
        break missingId;
      }

      id = R.id.btn_layout_dayun;
      LinearLayout btnLayoutDayun = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutDayun == null) {
        break missingId;
      }

      // From here through btn_layout_wx the lookups switch to RelativeLayout for some IDs. The
      // local type must match the field type because both come from the same layout element.
      id = R.id.btn_layout_feedback;
      RelativeLayout btnLayoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutFeedback == null) {
        break missingId;
      }

      id = R.id.btn_layout_good;
      RelativeLayout btnLayoutGood = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutGood == null) {
        break missingId;
      }

      id = R.id.btn_layout_jiemeng;
      LinearLayout btnLayoutJiemeng = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutJiemeng == null) {
        break missingId;
      }

      id = R.id.btn_layout_jieri;
      LinearLayout btnLayoutJieri = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutJieri == null) {
        break missingId;
      }

      id = R.id.btn_layout_lingfu;
      LinearLayout btnLayoutLingfu = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutLingfu == null) {
        break missingId;
      }

      id = R.id.btn_layout_mianxiang;
      LinearLayout btnLayoutMianxiang = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutMianxiang == null) {
        break missingId;
      }

      id = R.id.btn_layout_nianling;
      LinearLayout btnLayoutNianling = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutNianling == null) {
        break missingId;
      }

      id = R.id.btn_layout_nongli;
      LinearLayout btnLayoutNongli = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutNongli == null) {
        break missingId;
      }

      id = R.id.btn_layout_qiuqian;
      LinearLayout btnLayoutQiuqian = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutQiuqian == null) {
        break missingId;
      }

      id = R.id.btn_layout_qq;
      RelativeLayout btnLayoutQq = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutQq == null) {
        break missingId;
      }

      id = R.id.btn_layout_service;
      RelativeLayout btnLayoutService = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutService == null) {
        break missingId;
      }

      id = R.id.btn_layout_update;
      RelativeLayout btnLayoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutUpdate == null) {
        break missingId;
      }

      id = R.id.btn_layout_wx;
      RelativeLayout btnLayoutWx = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutWx == null) {
        break missingId;
      }

      id = R.id.btn_layout_yantiao;
      LinearLayout btnLayoutYantiao = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutYantiao == null) {
        break missingId;
      }

      id = R.id.btn_layout_yunshi;
      LinearLayout btnLayoutYunshi = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutYunshi == null) {
        break missingId;
      }

      id = R.id.btn_layout_zerr;
      LinearLayout btnLayoutZerr = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutZerr == null) {
        break missingId;
      }

      id = R.id.btn_mine_more;
      LinearLayout btnMineMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMineMore == null) {
        break missingId;
      }

      // The generic lookup result is cast to RoundImageView on this assignment. An element of the
      // wrong class throws ClassCastException here, not at the null check.
      id = R.id.calendar_user_setting_imgHead;
      RoundImageView calendarUserSettingImgHead = ViewBindings.findChildViewById(rootView, id);
      if (calendarUserSettingImgHead == null) {
        break missingId;
      }

      // R.id.layout_1 is an app-wide constant. Any other layout using the same ID name shares this
      // integer, but the search covers only views under rootView.
      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_wx_line;
      FrameLayout layoutWxLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutWxLine == null) {
        break missingId;
      }

      id = R.id.mine_to_login;
      TextView mineToLogin = ViewBindings.findChildViewById(rootView, id);
      if (mineToLogin == null) {
        break missingId;
      }

      // Assigned as an ImageButton, so the element under mine_user_setting_btn must be one.
      id = R.id.mine_user_setting_btn;
      ImageButton mineUserSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineUserSettingBtn == null) {
        break missingId;
      }

      id = R.id.pray_container;
      FrameLayout prayContainer = ViewBindings.findChildViewById(rootView, id);
      if (prayContainer == null) {
        break missingId;
      }

      id = R.id.pray_container_top;
      FrameLayout prayContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (prayContainerTop == null) {
        break missingId;
      }

      // The ID keeps its mixed case, tv_VersionName, while the local and field are named
      // tvVersionName.
      id = R.id.tv_VersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found.
      id = R.id.wx_title;
      TextView wxTitle = ViewBindings.findChildViewById(rootView, id);
      if (wxTitle == null) {
        break missingId;
      }

      // Runs only when no break fired. The cast fails with ClassCastException if the root is not a
      // LinearLayout, and the argument order must match the constructor's parameters.
      return new FragmentNewMineBinding((LinearLayout) rootView, btnLayoutAbout, btnLayoutBazi,
          btnLayoutBeiwang, btnLayoutCehuang, btnLayoutCezi, btnLayoutDate, btnLayoutDayun,
          btnLayoutFeedback, btnLayoutGood, btnLayoutJiemeng, btnLayoutJieri, btnLayoutLingfu,
          btnLayoutMianxiang, btnLayoutNianling, btnLayoutNongli, btnLayoutQiuqian, btnLayoutQq,
          btnLayoutService, btnLayoutUpdate, btnLayoutWx, btnLayoutYantiao, btnLayoutYunshi,
          btnLayoutZerr, btnMineMore, calendarUserSettingImgHead, layout1, layoutTitle,
          layoutWxLine, mineToLogin, mineUserSettingBtn, prayContainer, prayContainerTop,
          tvVersionName, wxTitle);
    }
    // Reached only by a break. getResourceName converts the numeric ID left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
