/*
 * Binds the ac_effect layout to typed fields, so callers reach its views without calling
 * findViewById themselves. Control enters through either inflate overload or straight through
 * bind. inflate builds the view tree, attaches it to a parent if asked, and hands the root to
 * bind. bind looks up 32 child ids in a fixed order. It throws as soon as one is absent, and
 * otherwise passes every found view, plus the root, to the private constructor. The resulting
 * object holds only final references and keeps no other state.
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

import predictor.calendar.R;
import predictor.calendar.ui.main_tab.observableScrollable.ObservableScrollView;
import predictor.myview.NumberLifeProgressBar;
import predictor.myview.TitleBarView;

/**
 * One instance wraps one inflated ac_effect tree, and every field is assigned exactly once, in the
 * constructor.
 */
public final class AcEffectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed RelativeLayout because bind casts the
   * root to that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEffect;

  @NonNull
  public final ImageView imgTitleBg;

  @NonNull
  public final LinearLayout llCareerLuckScore;

  @NonNull
  public final LinearLayout llLoveLuckScore;

  @NonNull
  public final LinearLayout llMoneyLuckScore;

  @NonNull
  public final LinearLayout llParsing;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llStudyLuckScore;

  /**
   * The four progress bars are custom NumberLifeProgressBar views; bind assigns the looked-up view
   * to this type, so a layout declaring prg_career_luck on another class fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final NumberLifeProgressBar prgCareerLuck;

  @NonNull
  public final NumberLifeProgressBar prgLoveLuck;

  @NonNull
  public final NumberLifeProgressBar prgMoneyLuck;

  @NonNull
  public final NumberLifeProgressBar prgStudyLuck;

  /**
   * Although prefixed rl, these four fields are typed LinearLayout, so the layout must declare
   * rl_career_luck, rl_love_luck, rl_money_luck and rl_study_luck on a LinearLayout or a subclass
   * of it.
   */
  @NonNull
  public final LinearLayout rlCareerLuck;

  @NonNull
  public final LinearLayout rlLoveLuck;

  @NonNull
  public final LinearLayout rlMoneyLuck;

  @NonNull
  public final LinearLayout rlStudyLuck;

  /**
   * Typed as the app's ObservableScrollView, not a platform ScrollView, so callers can use its own
   * methods without casting.
   */
  @NonNull
  public final ObservableScrollView scrollview;

  /**
   * Field name comes from the id tb_titleBarView, whose mixed-case part is kept as written when
   * converted to camel case.
   */
  @NonNull
  public final TitleBarView tbTitleBarView;

  /**
   * The fourteen TextView fields each map to a tv_ id of the same words in snake case, for example
   * tvCareerLuckParsing to R.id.tv_career_luck_parsing.
   */
  @NonNull
  public final TextView tvCareerLuck;

  @NonNull
  public final TextView tvCareerLuckParsing;

  @NonNull
  public final TextView tvCareerLuckScore;

  @NonNull
  public final TextView tvLoveLuck;

  @NonNull
  public final TextView tvLoveLuckParsing;

  @NonNull
  public final TextView tvLoveLuckScore;

  @NonNull
  public final TextView tvMoneyLuck;

  @NonNull
  public final TextView tvMoneyLuckParsing;

  @NonNull
  public final TextView tvMoneyLuckScore;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStudyLuck;

  @NonNull
  public final TextView tvStudyLuckParsing;

  @NonNull
  public final TextView tvStudyLuckScore;

  private AcEffectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgEffect,
      @NonNull ImageView imgTitleBg, @NonNull LinearLayout llCareerLuckScore,
      @NonNull LinearLayout llLoveLuckScore, @NonNull LinearLayout llMoneyLuckScore,
      @NonNull LinearLayout llParsing, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llStudyLuckScore, @NonNull NumberLifeProgressBar prgCareerLuck,
      @NonNull NumberLifeProgressBar prgLoveLuck, @NonNull NumberLifeProgressBar prgMoneyLuck,
      @NonNull NumberLifeProgressBar prgStudyLuck, @NonNull LinearLayout rlCareerLuck,
      @NonNull LinearLayout rlLoveLuck, @NonNull LinearLayout rlMoneyLuck,
      @NonNull LinearLayout rlStudyLuck, @NonNull ObservableScrollView scrollview,
      @NonNull TitleBarView tbTitleBarView, @NonNull TextView tvCareerLuck,
      @NonNull TextView tvCareerLuckParsing, @NonNull TextView tvCareerLuckScore,
      @NonNull TextView tvLoveLuck, @NonNull TextView tvLoveLuckParsing,
      @NonNull TextView tvLoveLuckScore, @NonNull TextView tvMoneyLuck,
      @NonNull TextView tvMoneyLuckParsing, @NonNull TextView tvMoneyLuckScore,
      @NonNull TextView tvNumber, @NonNull TextView tvScore, @NonNull TextView tvStudyLuck,
      @NonNull TextView tvStudyLuckParsing, @NonNull TextView tvStudyLuckScore) {
    this.rootView = rootView;
    this.imgEffect = imgEffect;
    this.imgTitleBg = imgTitleBg;
    this.llCareerLuckScore = llCareerLuckScore;
    this.llLoveLuckScore = llLoveLuckScore;
    this.llMoneyLuckScore = llMoneyLuckScore;
    this.llParsing = llParsing;
    this.llScore = llScore;
    this.llStudyLuckScore = llStudyLuckScore;
    this.prgCareerLuck = prgCareerLuck;
    this.prgLoveLuck = prgLoveLuck;
    this.prgMoneyLuck = prgMoneyLuck;
    this.prgStudyLuck = prgStudyLuck;
    this.rlCareerLuck = rlCareerLuck;
    this.rlLoveLuck = rlLoveLuck;
    this.rlMoneyLuck = rlMoneyLuck;
    this.rlStudyLuck = rlStudyLuck;
    this.scrollview = scrollview;
    this.tbTitleBarView = tbTitleBarView;
    this.tvCareerLuck = tvCareerLuck;
    this.tvCareerLuckParsing = tvCareerLuckParsing;
    this.tvCareerLuckScore = tvCareerLuckScore;
    this.tvLoveLuck = tvLoveLuck;
    this.tvLoveLuckParsing = tvLoveLuckParsing;
    this.tvLoveLuckScore = tvLoveLuckScore;
    this.tvMoneyLuck = tvMoneyLuck;
    this.tvMoneyLuckParsing = tvMoneyLuckParsing;
    this.tvMoneyLuckScore = tvMoneyLuckScore;
    this.tvNumber = tvNumber;
    this.tvScore = tvScore;
    this.tvStudyLuck = tvStudyLuck;
    this.tvStudyLuckParsing = tvStudyLuckParsing;
    this.tvStudyLuckScore = tvStudyLuckScore;
  }

  /**
   * Returns the same root instance on every call, the view passed to bind, rather than any parent
   * it was attached to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root then gets no layout params
   * from a parent until something adds it to one.
   */
  @NonNull
  public static AcEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static AcEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, and makes inflate return the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.ac_effect, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the layout root, so bind always
      // receives the tree it expects.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the ac_effect ids; the root itself must be a
   * RelativeLayout. For example, binding a tree that has every id except tv_score throws with
   * tv_score's name, after 30 successful lookups.
   */
  @NonNull
  public static AcEffectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block exits only by break or by the return inside it, so the code after the
    // block runs only on failure, and id still holds the id that was last tried.
    missingId: {
      // Lookups run in this order, so when several ids are absent the earliest one is reported: if
      // both img_effect and tv_number are missing, img_effect is named.
      id = R.id.img_effect;
      ImageView imgEffect = ViewBindings.findChildViewById(rootView, id);
      if (imgEffect == null) {
        break missingId;
      }

      id = R.id.img_title_bg;
      ImageView imgTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_career_luck_score;
      LinearLayout llCareerLuckScore = ViewBindings.findChildViewById(rootView, id);
      if (llCareerLuckScore == null) {
        break missingId;
      }

      id = R.id.ll_love_luck_score;
      LinearLayout llLoveLuckScore = ViewBindings.findChildViewById(rootView, id);
      if (llLoveLuckScore == null) {
        break missingId;
      }

      id = R.id.ll_money_luck_score;
      LinearLayout llMoneyLuckScore = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyLuckScore == null) {
        break missingId;
      }

      id = R.id.ll_parsing;
      LinearLayout llParsing = ViewBindings.findChildViewById(rootView, id);
      if (llParsing == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_study_luck_score;
      LinearLayout llStudyLuckScore = ViewBindings.findChildViewById(rootView, id);
      if (llStudyLuckScore == null) {
        break missingId;
      }

      // As with every lookup here, a found view of the wrong class fails at this assignment with
      // ClassCastException, before the null check is reached.
      id = R.id.prg_career_luck;
      NumberLifeProgressBar prgCareerLuck = ViewBindings.findChildViewById(rootView, id);
      if (prgCareerLuck == null) {
        break missingId;
      }

      id = R.id.prg_love_luck;
      NumberLifeProgressBar prgLoveLuck = ViewBindings.findChildViewById(rootView, id);
      if (prgLoveLuck == null) {
        break missingId;
      }

      id = R.id.prg_money_luck;
      NumberLifeProgressBar prgMoneyLuck = ViewBindings.findChildViewById(rootView, id);
      if (prgMoneyLuck == null) {
        break missingId;
      }

      id = R.id.prg_study_luck;
      NumberLifeProgressBar prgStudyLuck = ViewBindings.findChildViewById(rootView, id);
      if (prgStudyLuck == null) {
        break missingId;
      }

      id = R.id.rl_career_luck;
      LinearLayout rlCareerLuck = ViewBindings.findChildViewById(rootView, id);
      if (rlCareerLuck == null) {
        break missingId;
      }

      id = R.id.rl_love_luck;
      LinearLayout rlLoveLuck = ViewBindings.findChildViewById(rootView, id);
      if (rlLoveLuck == null) {
        break missingId;
      }

      id = R.id.rl_money_luck;
      LinearLayout rlMoneyLuck = ViewBindings.findChildViewById(rootView, id);
      if (rlMoneyLuck == null) {
        break missingId;
      }

      id = R.id.rl_study_luck;
      LinearLayout rlStudyLuck = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyLuck == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ObservableScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tb_titleBarView;
      TitleBarView tbTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_career_luck;
      TextView tvCareerLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerLuck == null) {
        break missingId;
      }

      id = R.id.tv_career_luck_parsing;
      TextView tvCareerLuckParsing = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerLuckParsing == null) {
        break missingId;
      }

      id = R.id.tv_career_luck_score;
      TextView tvCareerLuckScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerLuckScore == null) {
        break missingId;
      }

      id = R.id.tv_love_luck;
      TextView tvLoveLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveLuck == null) {
        break missingId;
      }

      id = R.id.tv_love_luck_parsing;
      TextView tvLoveLuckParsing = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveLuckParsing == null) {
        break missingId;
      }

      id = R.id.tv_love_luck_score;
      TextView tvLoveLuckScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveLuckScore == null) {
        break missingId;
      }

      id = R.id.tv_money_luck;
      TextView tvMoneyLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLuck == null) {
        break missingId;
      }

      id = R.id.tv_money_luck_parsing;
      TextView tvMoneyLuckParsing = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLuckParsing == null) {
        break missingId;
      }

      id = R.id.tv_money_luck_score;
      TextView tvMoneyLuckScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLuckScore == null) {
        break missingId;
      }

      // tv_number and tv_score are looked up between the money and study groups, so a missing
      // tv_number is reported ahead of any missing study-group id.
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_study_luck;
      TextView tvStudyLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyLuck == null) {
        break missingId;
      }

      id = R.id.tv_study_luck_parsing;
      TextView tvStudyLuckParsing = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyLuckParsing == null) {
        break missingId;
      }

      id = R.id.tv_study_luck_score;
      TextView tvStudyLuckScore = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyLuckScore == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new AcEffectBinding((RelativeLayout) rootView, imgEffect, imgTitleBg, llCareerLuckScore,
          llLoveLuckScore, llMoneyLuckScore, llParsing, llScore, llStudyLuckScore, prgCareerLuck,
          prgLoveLuck, prgMoneyLuck, prgStudyLuck, rlCareerLuck, rlLoveLuck, rlMoneyLuck,
          rlStudyLuck, scrollview, tbTitleBarView, tvCareerLuck, tvCareerLuckParsing,
          tvCareerLuckScore, tvLoveLuck, tvLoveLuckParsing, tvLoveLuckScore, tvMoneyLuck,
          tvMoneyLuckParsing, tvMoneyLuckScore, tvNumber, tvScore, tvStudyLuck, tvStudyLuckParsing,
          tvStudyLuckScore);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id,
    // for example ending in id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to handle a mismatched layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
