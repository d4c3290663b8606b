/*
 * Binds the views of the dailyluck_widget_shadow layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up each required child by id in a
 * fixed order and passes them all to the private constructor. The root must be a FrameLayout; it
 * is stored as rootView and again as flMain, so both names reach one object. A missing child stops
 * binding with a NullPointerException naming that id, so any binding that is returned has every
 * field set, and the final fields tie it to one inflated tree.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Holds final references to views of one inflated tree; the constructor is private, so instances
 * come only from bind, either directly or through inflate.
 */
public final class DailyluckWidgetShadowBinding implements ViewBinding {
  /**
   * The view the binding was built on; getRoot returns it, and flMain refers to the same
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This class only looks views up and stores them; it sets no text, image or visibility, so any
   * content they show comes from the layout or from callers.
   */
  @NonNull
  public final ImageView cbProgress;

  @NonNull
  public final ImageView cpCareer;

  @NonNull
  public final ImageView cpCircleProgress9;

  @NonNull
  public final ImageView cpConclusion;

  @NonNull
  public final ImageView cpHealth;

  @NonNull
  public final ImageView cpLove;

  @NonNull
  public final ImageView cpMoney;

  @NonNull
  public final ImageView cpSafe;

  @NonNull
  public final ImageView cpSex;

  @NonNull
  public final ImageView cpStudy;

  /**
   * Not a child lookup: bind fills this with the root view itself, so flMain and getRoot() are the
   * same object and a change made through either name affects that one view.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSelectMemberArrows;

  @NonNull
  public final ImageView ivSetting;

  /**
   * llCircleprogressGroup and llLineprogressGroup are separate LinearLayouts found under their own
   * ids; nothing here links them to the cp and lp image views.
   */
  @NonNull
  public final LinearLayout llCircleprogressGroup;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLineprogressGroup;

  @NonNull
  public final LinearLayout llProgressType;

  @NonNull
  public final LinearLayout llSelectMember;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final ImageView lpCareer;

  @NonNull
  public final ImageView lpHealth;

  @NonNull
  public final ImageView lpLove;

  @NonNull
  public final ImageView lpMoney;

  @NonNull
  public final ImageView lpSafe;

  @NonNull
  public final ImageView lpSex;

  @NonNull
  public final ImageView lpStudy;

  @NonNull
  public final TextView tvConclusion;

  @NonNull
  public final TextView tvConclusionTitle;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvConstellationTitle;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvDirectionTitle;

  @NonNull
  public final TextView tvLuckColor;

  @NonNull
  public final TextView tvLuckColorTitle;

  @NonNull
  public final TextView tvLuckNum;

  @NonNull
  public final TextView tvLuckNumTitle;

  @NonNull
  public final TextView tvProgressType;

  @NonNull
  public final TextView tvSubscript;

  @NonNull
  public final TextView tvUsername;

  /**
   * Receives views that bind has already checked for null. Many parameters share a type, so a
   * swapped argument in bind's call would still compile but store the wrong view; the order here
   * and at that call must stay in step.
   */
  private DailyluckWidgetShadowBinding(@NonNull FrameLayout rootView, @NonNull ImageView cbProgress,
      @NonNull ImageView cpCareer, @NonNull ImageView cpCircleProgress9,
      @NonNull ImageView cpConclusion, @NonNull ImageView cpHealth, @NonNull ImageView cpLove,
      @NonNull ImageView cpMoney, @NonNull ImageView cpSafe, @NonNull ImageView cpSex,
      @NonNull ImageView cpStudy, @NonNull FrameLayout flMain, @NonNull ImageView ivBackground,
      @NonNull ImageView ivHead, @NonNull ImageView ivSelectMemberArrows,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llCircleprogressGroup,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llLineprogressGroup,
      @NonNull LinearLayout llProgressType, @NonNull LinearLayout llSelectMember,
      @NonNull LinearLayout llSetting, @NonNull ImageView lpCareer, @NonNull ImageView lpHealth,
      @NonNull ImageView lpLove, @NonNull ImageView lpMoney, @NonNull ImageView lpSafe,
      @NonNull ImageView lpSex, @NonNull ImageView lpStudy, @NonNull TextView tvConclusion,
      @NonNull TextView tvConclusionTitle, @NonNull TextView tvConstellation,
      @NonNull TextView tvConstellationTitle, @NonNull TextView tvDirection,
      @NonNull TextView tvDirectionTitle, @NonNull TextView tvLuckColor,
      @NonNull TextView tvLuckColorTitle, @NonNull TextView tvLuckNum,
      @NonNull TextView tvLuckNumTitle, @NonNull TextView tvProgressType, @NonNull TextView tvSubscript,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.cbProgress = cbProgress;
    this.cpCareer = cpCareer;
    this.cpCircleProgress9 = cpCircleProgress9;
    this.cpConclusion = cpConclusion;
    this.cpHealth = cpHealth;
    this.cpLove = cpLove;
    this.cpMoney = cpMoney;
    this.cpSafe = cpSafe;
    this.cpSex = cpSex;
    this.cpStudy = cpStudy;
    this.flMain = flMain;
    this.ivBackground = ivBackground;
    this.ivHead = ivHead;
    this.ivSelectMemberArrows = ivSelectMemberArrows;
    this.ivSetting = ivSetting;
    this.llCircleprogressGroup = llCircleprogressGroup;
    this.llHead = llHead;
    this.llLineprogressGroup = llLineprogressGroup;
    this.llProgressType = llProgressType;
    this.llSelectMember = llSelectMember;
    this.llSetting = llSetting;
    this.lpCareer = lpCareer;
    this.lpHealth = lpHealth;
    this.lpLove = lpLove;
    this.lpMoney = lpMoney;
    this.lpSafe = lpSafe;
    this.lpSex = lpSex;
    this.lpStudy = lpStudy;
    this.tvConclusion = tvConclusion;
    this.tvConclusionTitle = tvConclusionTitle;
    this.tvConstellation = tvConstellation;
    this.tvConstellationTitle = tvConstellationTitle;
    this.tvDirection = tvDirection;
    this.tvDirectionTitle = tvDirectionTitle;
    this.tvLuckColor = tvLuckColor;
    this.tvLuckColorTitle = tvLuckColorTitle;
    this.tvLuckNum = tvLuckNum;
    this.tvLuckNumTitle = tvLuckNumTitle;
    this.tvProgressType = tvProgressType;
    this.tvSubscript = tvSubscript;
    this.tvUsername = tvUsername;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use the root as a
   * FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes in the XML are not applied at this point.
   */
  @NonNull
  public static DailyluckWidgetShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyluckWidgetShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because attaching here would make the inflater return the parent
    // instead of the new root, and bind needs the root. The parent is still passed so the root
    // gets layout params of the parent's type.
    View root = inflater.inflate(R.layout.dailyluck_widget_shadow, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind runs, so if a child is missing the exception is thrown with
    // the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children strictly in the order below and reports only the first one missing; for
   * example, if both iv_head and tv_username are absent, the exception names iv_head because its
   * lookup comes first.
   */
  @NonNull
  public static DailyluckWidgetShadowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      // id is set before every lookup so that, when a lookup fails and the block is left, id still
      // holds the id that failed.
      id = R.id.cb_progress;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view carries the id. The result is cast to the declared type, so a view of another
      // class under this id throws ClassCastException instead.
      ImageView cbProgress = ViewBindings.findChildViewById(rootView, id);
      if (cbProgress == null) {
        break missingId;
      }

      id = R.id.cp_career;
      ImageView cpCareer = ViewBindings.findChildViewById(rootView, id);
      if (cpCareer == null) {
        break missingId;
      }

      id = R.id.cp_circleProgress9;
      ImageView cpCircleProgress9 = ViewBindings.findChildViewById(rootView, id);
      if (cpCircleProgress9 == null) {
        break missingId;
      }

      id = R.id.cp_conclusion;
      ImageView cpConclusion = ViewBindings.findChildViewById(rootView, id);
      if (cpConclusion == null) {
        break missingId;
      }

      id = R.id.cp_health;
      ImageView cpHealth = ViewBindings.findChildViewById(rootView, id);
      if (cpHealth == null) {
        break missingId;
      }

      id = R.id.cp_love;
      ImageView cpLove = ViewBindings.findChildViewById(rootView, id);
      if (cpLove == null) {
        break missingId;
      }

      id = R.id.cp_money;
      ImageView cpMoney = ViewBindings.findChildViewById(rootView, id);
      if (cpMoney == null) {
        break missingId;
      }

      id = R.id.cp_safe;
      ImageView cpSafe = ViewBindings.findChildViewById(rootView, id);
      if (cpSafe == null) {
        break missingId;
      }

      id = R.id.cp_sex;
      ImageView cpSex = ViewBindings.findChildViewById(rootView, id);
      if (cpSex == null) {
        break missingId;
      }

      id = R.id.cp_study;
      ImageView cpStudy = ViewBindings.findChildViewById(rootView, id);
      if (cpStudy == null) {
        break missingId;
      }

      // flMain is the root cast to FrameLayout, not a looked-up child; a root of another class
      // throws ClassCastException here, but only after the ten checks above have passed.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_select_member_arrows;
      ImageView ivSelectMemberArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMemberArrows == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_circleprogress_group;
      LinearLayout llCircleprogressGroup = ViewBindings.findChildViewById(rootView, id);
      if (llCircleprogressGroup == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_lineprogress_group;
      LinearLayout llLineprogressGroup = ViewBindings.findChildViewById(rootView, id);
      if (llLineprogressGroup == null) {
        break missingId;
      }

      id = R.id.ll_progress_type;
      LinearLayout llProgressType = ViewBindings.findChildViewById(rootView, id);
      if (llProgressType == null) {
        break missingId;
      }

      id = R.id.ll_select_member;
      LinearLayout llSelectMember = ViewBindings.findChildViewById(rootView, id);
      if (llSelectMember == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.lp_career;
      ImageView lpCareer = ViewBindings.findChildViewById(rootView, id);
      if (lpCareer == null) {
        break missingId;
      }

      id = R.id.lp_health;
      ImageView lpHealth = ViewBindings.findChildViewById(rootView, id);
      if (lpHealth == null) {
        break missingId;
      }

      id = R.id.lp_love;
      ImageView lpLove = ViewBindings.findChildViewById(rootView, id);
      if (lpLove == null) {
        break missingId;
      }

      id = R.id.lp_money;
      ImageView lpMoney = ViewBindings.findChildViewById(rootView, id);
      if (lpMoney == null) {
        break missingId;
      }

      id = R.id.lp_safe;
      ImageView lpSafe = ViewBindings.findChildViewById(rootView, id);
      if (lpSafe == null) {
        break missingId;
      }

      id = R.id.lp_sex;
      ImageView lpSex = ViewBindings.findChildViewById(rootView, id);
      if (lpSex == null) {
        break missingId;
      }

      id = R.id.lp_study;
      ImageView lpStudy = ViewBindings.findChildViewById(rootView, id);
      if (lpStudy == null) {
        break missingId;
      }

      id = R.id.tv_conclusion;
      TextView tvConclusion = ViewBindings.findChildViewById(rootView, id);
      if (tvConclusion == null) {
        break missingId;
      }

      id = R.id.tv_conclusion_title;
      TextView tvConclusionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConclusionTitle == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_constellation_title;
      TextView tvConstellationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationTitle == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_direction_title;
      TextView tvDirectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_luck_color;
      TextView tvLuckColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckColor == null) {
        break missingId;
      }

      id = R.id.tv_luck_color_title;
      TextView tvLuckColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckColorTitle == null) {
        break missingId;
      }

      id = R.id.tv_luck_num;
      TextView tvLuckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckNum == null) {
        break missingId;
      }

      id = R.id.tv_luck_num_title;
      TextView tvLuckNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_type;
      TextView tvProgressType = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressType == null) {
        break missingId;
      }

      id = R.id.tv_subscript;
      TextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscript == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the constructor, so
      // rootView and flMain end up as the same object.
      return new DailyluckWidgetShadowBinding((FrameLayout) rootView, cbProgress, cpCareer,
          cpCircleProgress9, cpConclusion, cpHealth, cpLove, cpMoney, cpSafe, cpSex, cpStudy,
          flMain, ivBackground, ivHead, ivSelectMemberArrows, ivSetting, llCircleprogressGroup,
          llHead, llLineprogressGroup, llProgressType, llSelectMember, llSetting, lpCareer,
          lpHealth, lpLove, lpMoney, lpSafe, lpSex, lpStudy, tvConclusion, tvConclusionTitle,
          tvConstellation, tvConstellationTitle, tvDirection, tvDirectionTitle, tvLuckColor,
          tvLuckColorTitle, tvLuckNum, tvLuckNumTitle, tvProgressType, tvSubscript, tvUsername);
    }
    // getResourceName gives the full name, of the form package:id/entry, so in the example above
    // the message ends with id/iv_head.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object; the
    // message names only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
