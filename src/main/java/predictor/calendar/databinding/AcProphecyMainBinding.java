/*
 * Binds the ac_prophecy_main layout, exposing thirty-three child views plus the RelativeLayout
 * root as final fields, so screen code can reach each one without its own lookup. inflate produces
 * the view tree and passes it to bind. bind looks up each id in a fixed order. It either builds
 * the binding with every view present or throws with the name of the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blog.www.guideview.CoverView;

import predictor.calendar.R;

public final class AcProphecyMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Three fields of the same CoverView type, each bound to its own id; they differ only by suffix,
   * matching ask_sign_cover_view, ask_sign_cover_view2 and ask_sign_cover_view3.
   */
  @NonNull
  public final CoverView askSignCoverView;

  @NonNull
  public final CoverView askSignCoverView2;

  @NonNull
  public final CoverView askSignCoverView3;

  /**
   * Declared as TextView despite the btn prefix; a Button in the layout would still bind, since
   * Button extends TextView, but callers see only TextView methods.
   */
  @NonNull
  public final TextView btnHistoryBook;

  /**
   * This field and btnSign are ImageView, unlike btnHistoryBook; changing a view's type in the
   * layout means changing the field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final ImageView btnShengbei;

  @NonNull
  public final ImageView btnSign;

  @NonNull
  public final ImageView godLeft;

  @NonNull
  public final ImageView godRight;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBeijiao;

  @NonNull
  public final ImageView imgGuideArrow1;

  @NonNull
  public final ImageView imgGuideArrow2;

  @NonNull
  public final ImageView imgGuideBg;

  /**
   * A TextView even though its name starts with img; the type comes from the lookup in bind, not
   * from the name.
   */
  @NonNull
  public final TextView imgLuckySign;

  @NonNull
  public final ImageView imgQiuqian;

  @NonNull
  public final ImageView ivSound;

  /**
   * The only LinearLayout field; the rlGuide fields numbered 1, 3 and 4 are RelativeLayout, so
   * code treating all four alike must use their common ViewGroup type.
   */
  @NonNull
  public final LinearLayout llGuide2;

  @NonNull
  public final RelativeLayout rlGodName;

  @NonNull
  public final RelativeLayout rlGuide1;

  @NonNull
  public final RelativeLayout rlGuide3;

  @NonNull
  public final RelativeLayout rlGuide4;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGodExplain;

  @NonNull
  public final TextView tvGodName;

  /**
   * tvGuideOk1 to tvGuideOk4 and tvGuideTips1 to tvGuideTips4 are separate fields with no shared
   * container, so each must be handled on its own.
   */
  @NonNull
  public final TextView tvGuideOk1;

  @NonNull
  public final TextView tvGuideOk2;

  @NonNull
  public final TextView tvGuideOk3;

  @NonNull
  public final TextView tvGuideOk4;

  @NonNull
  public final TextView tvGuideTips1;

  @NonNull
  public final TextView tvGuideTips2;

  @NonNull
  public final TextView tvGuideTips3;

  @NonNull
  public final TextView tvGuideTips4;

  @NonNull
  public final TextView tvQuestionType;

  /**
   * Private so only bind creates instances, which keeps every field non-null; parameter order must
   * match the argument list in bind exactly, since many neighbours share a type and a swap would
   * still compile.
   */
  private AcProphecyMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CoverView askSignCoverView, @NonNull CoverView askSignCoverView2,
      @NonNull CoverView askSignCoverView3, @NonNull TextView btnHistoryBook,
      @NonNull ImageView btnShengbei, @NonNull ImageView btnSign, @NonNull ImageView godLeft,
      @NonNull ImageView godRight, @NonNull ImageView imgBack, @NonNull ImageView imgBeijiao,
      @NonNull ImageView imgGuideArrow1, @NonNull ImageView imgGuideArrow2,
      @NonNull ImageView imgGuideBg, @NonNull TextView imgLuckySign, @NonNull ImageView imgQiuqian,
      @NonNull ImageView ivSound, @NonNull LinearLayout llGuide2, @NonNull RelativeLayout rlGodName,
      @NonNull RelativeLayout rlGuide1, @NonNull RelativeLayout rlGuide3,
      @NonNull RelativeLayout rlGuide4, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvGodExplain, @NonNull TextView tvGodName, @NonNull TextView tvGuideOk1,
      @NonNull TextView tvGuideOk2, @NonNull TextView tvGuideOk3, @NonNull TextView tvGuideOk4,
      @NonNull TextView tvGuideTips1, @NonNull TextView tvGuideTips2,
      @NonNull TextView tvGuideTips3, @NonNull TextView tvGuideTips4,
      @NonNull TextView tvQuestionType) {
    this.rootView = rootView;
    this.askSignCoverView = askSignCoverView;
    this.askSignCoverView2 = askSignCoverView2;
    this.askSignCoverView3 = askSignCoverView3;
    this.btnHistoryBook = btnHistoryBook;
    this.btnShengbei = btnShengbei;
    this.btnSign = btnSign;
    this.godLeft = godLeft;
    this.godRight = godRight;
    this.imgBack = imgBack;
    this.imgBeijiao = imgBeijiao;
    this.imgGuideArrow1 = imgGuideArrow1;
    this.imgGuideArrow2 = imgGuideArrow2;
    this.imgGuideBg = imgGuideBg;
    this.imgLuckySign = imgLuckySign;
    this.imgQiuqian = imgQiuqian;
    this.ivSound = ivSound;
    this.llGuide2 = llGuide2;
    this.rlGodName = rlGodName;
    this.rlGuide1 = rlGuide1;
    this.rlGuide3 = rlGuide3;
    this.rlGuide4 = rlGuide4;
    this.rlTitle = rlTitle;
    this.tvGodExplain = tvGodExplain;
    this.tvGodName = tvGodName;
    this.tvGuideOk1 = tvGuideOk1;
    this.tvGuideOk2 = tvGuideOk2;
    this.tvGuideOk3 = tvGuideOk3;
    this.tvGuideOk4 = tvGuideOk4;
    this.tvGuideTips1 = tvGuideTips1;
    this.tvGuideTips2 = tvGuideTips2;
    this.tvGuideTips3 = tvGuideTips3;
    this.tvGuideTips4 = tvGuideTips4;
    this.tvQuestionType = tvQuestionType;
  }

  /**
   * Returns the same object bind received, so adding or removing this view moves the whole screen
   * tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcProphecyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcProphecyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root parent-derived layout params; false keeps the inflater from
    // attaching, so the addView below runs only when requested.
    View root = inflater.inflate(R.layout.ac_prophecy_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding happen in one step here, so a layout lacking any bound id fails at
    // inflate time rather than at first use.
    return bind(root);
  }

  @NonNull
  public static AcProphecyMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The thirty-three lookups run in declaration order, each writing id first; the first null
    // breaks out with id still holding that lookup's id, and the views already found are dropped.
    missingId: {
      id = R.id.ask_sign_cover_view;
      CoverView askSignCoverView = ViewBindings.findChildViewById(rootView, id);
      if (askSignCoverView == null) {
        break missingId;
      }

      id = R.id.ask_sign_cover_view2;
      CoverView askSignCoverView2 = ViewBindings.findChildViewById(rootView, id);
      if (askSignCoverView2 == null) {
        break missingId;
      }

      id = R.id.ask_sign_cover_view3;
      CoverView askSignCoverView3 = ViewBindings.findChildViewById(rootView, id);
      if (askSignCoverView3 == null) {
        break missingId;
      }

      // Lookup types must match the layout: this one resolves to TextView, while the next two btn
      // ids resolve to ImageView.
      id = R.id.btnHistoryBook;
      TextView btnHistoryBook = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryBook == null) {
        break missingId;
      }

      id = R.id.btnShengbei;
      ImageView btnShengbei = ViewBindings.findChildViewById(rootView, id);
      if (btnShengbei == null) {
        break missingId;
      }

      id = R.id.btnSign;
      ImageView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.god_left;
      ImageView godLeft = ViewBindings.findChildViewById(rootView, id);
      if (godLeft == null) {
        break missingId;
      }

      id = R.id.god_right;
      ImageView godRight = ViewBindings.findChildViewById(rootView, id);
      if (godRight == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_beijiao;
      ImageView imgBeijiao = ViewBindings.findChildViewById(rootView, id);
      if (imgBeijiao == null) {
        break missingId;
      }

      // The arrow and guide background ids are checked before the rl_guide ids, so when several
      // are absent the error names one of these first.
      id = R.id.img_guide_arrow_1;
      ImageView imgGuideArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideArrow1 == null) {
        break missingId;
      }

      id = R.id.img_guide_arrow_2;
      ImageView imgGuideArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideArrow2 == null) {
        break missingId;
      }

      id = R.id.img_guide_bg;
      ImageView imgGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideBg == null) {
        break missingId;
      }

      id = R.id.img_lucky_sign;
      TextView imgLuckySign = ViewBindings.findChildViewById(rootView, id);
      if (imgLuckySign == null) {
        break missingId;
      }

      id = R.id.img_qiuqian;
      ImageView imgQiuqian = ViewBindings.findChildViewById(rootView, id);
      if (imgQiuqian == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      // ll_guide_2 resolves to LinearLayout while rl_guide_1, rl_guide_3 and rl_guide_4 resolve to
      // RelativeLayout; bind has no rl_guide_2 lookup.
      id = R.id.ll_guide_2;
      LinearLayout llGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (llGuide2 == null) {
        break missingId;
      }

      id = R.id.rl_god_name;
      RelativeLayout rlGodName = ViewBindings.findChildViewById(rootView, id);
      if (rlGodName == null) {
        break missingId;
      }

      id = R.id.rl_guide_1;
      RelativeLayout rlGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide1 == null) {
        break missingId;
      }

      id = R.id.rl_guide_3;
      RelativeLayout rlGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide3 == null) {
        break missingId;
      }

      id = R.id.rl_guide_4;
      RelativeLayout rlGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide4 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_god_explain;
      TextView tvGodExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvGodExplain == null) {
        break missingId;
      }

      id = R.id.tv_god_name;
      TextView tvGodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGodName == null) {
        break missingId;
      }

      // All four ok ids are checked before any tips id, so an absent tv_guide_ok_2 is reported
      // even if tv_guide_tips_1 is also absent.
      id = R.id.tv_guide_ok_1;
      TextView tvGuideOk1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideOk1 == null) {
        break missingId;
      }

      id = R.id.tv_guide_ok_2;
      TextView tvGuideOk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideOk2 == null) {
        break missingId;
      }

      id = R.id.tv_guide_ok_3;
      TextView tvGuideOk3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideOk3 == null) {
        break missingId;
      }

      id = R.id.tv_guide_ok_4;
      TextView tvGuideOk4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideOk4 == null) {
        break missingId;
      }

      id = R.id.tv_guide_tips_1;
      TextView tvGuideTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTips1 == null) {
        break missingId;
      }

      id = R.id.tv_guide_tips_2;
      TextView tvGuideTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTips2 == null) {
        break missingId;
      }

      id = R.id.tv_guide_tips_3;
      TextView tvGuideTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTips3 == null) {
        break missingId;
      }

      id = R.id.tv_guide_tips_4;
      TextView tvGuideTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTips4 == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all thirty-three ids were found.
      id = R.id.tv_question_type;
      TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters; many adjacent arguments share the
      // TextView or ImageView type, so a transposition would compile and bind the wrong view to a
      // field.
      return new AcProphecyMainBinding((RelativeLayout) rootView, askSignCoverView,
          askSignCoverView2, askSignCoverView3, btnHistoryBook, btnShengbei, btnSign, godLeft,
          godRight, imgBack, imgBeijiao, imgGuideArrow1, imgGuideArrow2, imgGuideBg, imgLuckySign,
          imgQiuqian, ivSound, llGuide2, rlGodName, rlGuide1, rlGuide3, rlGuide4, rlTitle,
          tvGodExplain, tvGodName, tvGuideOk1, tvGuideOk2, tvGuideOk3, tvGuideOk4, tvGuideTips1,
          tvGuideTips2, tvGuideTips3, tvGuideTips4, tvQuestionType);
    }
    // getResourceName turns the int id into its resource name so the message is readable; if only
    // tv_question_type is absent, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
