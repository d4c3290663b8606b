/*
 * Holds typed references to 43 views of the astrolabe_analysis_result_fragment layout, so callers
 * can reach them without doing their own lookups. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or they call bind directly on a view tree they
 * already hold. bind looks up each required view by id below the root. Only when all are found
 * does it pass them, with the root, to the private constructor; the first absent id ends the
 * search with a NullPointerException that names it. Every reference is final and set once, so an
 * instance stays tied to the view tree it was bound against.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;
import predictor.calendar.ui.astrolabe_analysis.view.RadarView;
import predictor.myview.NiceImageView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class AstrolabeAnalysisResultFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below holds the view found under the R.id with the same words in snake case,
   * for example btnFate from R.id.btn_fate or imgConstellation2 from R.id.img_constellation2. None
   * can be null once construction succeeds, because bind refuses to construct unless all 43 were
   * found.
   */
  @NonNull
  public final TextView btnFate;

  @NonNull
  public final TextView btnLife;

  @NonNull
  public final TextView btnOtherYou;

  @NonNull
  public final TextView btnRealYou;

  @NonNull
  public final FrameLayout flAstrolabe;

  @NonNull
  public final ImageView imgAstrolabe;

  /**
   * The four img_constellation fields are typed as NiceImageView. bind assigns each found view to
   * that type, so if the layout puts one of these ids on a view of another class, binding fails
   * with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NiceImageView imgConstellation;

  @NonNull
  public final NiceImageView imgConstellation2;

  @NonNull
  public final NiceImageView imgConstellationMonth;

  @NonNull
  public final NiceImageView imgConstellationUp;

  /**
   * Layout containers are bound under the same required rule as the text views. A caller that only
   * needs one of them still fails to bind if any other view of the 43 is absent.
   */
  @NonNull
  public final LinearLayout llConstellation;

  @NonNull
  public final LinearLayout llLife;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnterpriseValue;

  @NonNull
  public final TextView tvFamilyLabel;

  @NonNull
  public final TextView tvFamilyValue;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLoveValue;

  @NonNull
  public final TextView tvLuckValue;

  @NonNull
  public final TextView tvMoneyValue;

  @NonNull
  public final TextView tvMonthConstellation;

  @NonNull
  public final TextView tvMonthContent;

  /**
   * Typed as ShapeTextView, like tvRealMore and tvUpMore. The lookup result is cast to this type
   * at assignment, so R.id.tv_month_more must be on a view of that class in the layout.
   */
  @NonNull
  public final ShapeTextView tvMonthMore;

  @NonNull
  public final TextView tvOtherYou;

  @NonNull
  public final TextView tvRealContent;

  @NonNull
  public final ShapeTextView tvRealMore;

  @NonNull
  public final TextView tvRealYou;

  @NonNull
  public final TextView tvRisingConstellation;

  @NonNull
  public final TextView tvRuler;

  @NonNull
  public final TextView tvSunConstellation;

  @NonNull
  public final TextView tvTrait;

  @NonNull
  public final TextView tvUpConstellation;

  @NonNull
  public final TextView tvUpContent;

  @NonNull
  public final ShapeTextView tvUpMore;

  @NonNull
  public final TextView tvWisdomValue;

  /**
   * A RadarView from the astrolabe_analysis view package, bound as the last of the 43 lookups and
   * subject to the same type rule as the other fields.
   */
  @NonNull
  public final RadarView viewSix;

  private AstrolabeAnalysisResultFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnFate, @NonNull TextView btnLife, @NonNull TextView btnOtherYou,
      @NonNull TextView btnRealYou, @NonNull FrameLayout flAstrolabe, @NonNull ImageView imgAstrolabe,
      @NonNull NiceImageView imgConstellation, @NonNull NiceImageView imgConstellation2,
      @NonNull NiceImageView imgConstellationMonth, @NonNull NiceImageView imgConstellationUp,
      @NonNull LinearLayout llConstellation, @NonNull LinearLayout llLife,
      @NonNull LinearLayout llStudy, @NonNull RelativeLayout rlScore, @NonNull TextView tvAttribute,
      @NonNull TextView tvBirthday, @NonNull TextView tvConstellation, @NonNull TextView tvContent,
      @NonNull TextView tvEnterpriseValue, @NonNull TextView tvFamilyLabel,
      @NonNull TextView tvFamilyValue, @NonNull TextView tvForm, @NonNull TextView tvGender,
      @NonNull TextView tvLabel, @NonNull TextView tvLoveValue, @NonNull TextView tvLuckValue,
      @NonNull TextView tvMoneyValue, @NonNull TextView tvMonthConstellation,
      @NonNull TextView tvMonthContent, @NonNull ShapeTextView tvMonthMore,
      @NonNull TextView tvOtherYou, @NonNull TextView tvRealContent, @NonNull ShapeTextView tvRealMore,
      @NonNull TextView tvRealYou, @NonNull TextView tvRisingConstellation,
      @NonNull TextView tvRuler, @NonNull TextView tvSunConstellation, @NonNull TextView tvTrait,
      @NonNull TextView tvUpConstellation, @NonNull TextView tvUpContent,
      @NonNull ShapeTextView tvUpMore, @NonNull TextView tvWisdomValue,
      @NonNull RadarView viewSix) {
    this.rootView = rootView;
    this.btnFate = btnFate;
    this.btnLife = btnLife;
    this.btnOtherYou = btnOtherYou;
    this.btnRealYou = btnRealYou;
    this.flAstrolabe = flAstrolabe;
    this.imgAstrolabe = imgAstrolabe;
    this.imgConstellation = imgConstellation;
    this.imgConstellation2 = imgConstellation2;
    this.imgConstellationMonth = imgConstellationMonth;
    this.imgConstellationUp = imgConstellationUp;
    this.llConstellation = llConstellation;
    this.llLife = llLife;
    this.llStudy = llStudy;
    this.rlScore = rlScore;
    this.tvAttribute = tvAttribute;
    this.tvBirthday = tvBirthday;
    this.tvConstellation = tvConstellation;
    this.tvContent = tvContent;
    this.tvEnterpriseValue = tvEnterpriseValue;
    this.tvFamilyLabel = tvFamilyLabel;
    this.tvFamilyValue = tvFamilyValue;
    this.tvForm = tvForm;
    this.tvGender = tvGender;
    this.tvLabel = tvLabel;
    this.tvLoveValue = tvLoveValue;
    this.tvLuckValue = tvLuckValue;
    this.tvMoneyValue = tvMoneyValue;
    this.tvMonthConstellation = tvMonthConstellation;
    this.tvMonthContent = tvMonthContent;
    this.tvMonthMore = tvMonthMore;
    this.tvOtherYou = tvOtherYou;
    this.tvRealContent = tvRealContent;
    this.tvRealMore = tvRealMore;
    this.tvRealYou = tvRealYou;
    this.tvRisingConstellation = tvRisingConstellation;
    this.tvRuler = tvRuler;
    this.tvSunConstellation = tvSunConstellation;
    this.tvTrait = tvTrait;
    this.tvUpConstellation = tvUpConstellation;
    this.tvUpContent = tvUpContent;
    this.tvUpMore = tvUpMore;
    this.tvWisdomValue = tvWisdomValue;
    this.viewSix = viewSix;
  }

  /**
   * The covariant NestedScrollView return type spares callers a cast from View. This is the view
   * to add to a hierarchy or hand back to show the whole layout.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params from the root's
   * layout_* attributes. The caller must therefore place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static AstrolabeAnalysisResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Two-step attach: the parent is passed to LayoutInflater only so it can build layout params for
   * the root. Attachment happens afterwards with addView, so bind always receives the layout's own
   * root.
   */
  @NonNull
  public static AstrolabeAnalysisResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false: with true, LayoutInflater would return the parent instead of the layout root,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.astrolabe_analysis_result_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before the lookups. If a required id is missing, bind throws after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate. Lookups run in field order through
   * ViewBindings.findChildViewById, which searches the root's descendants. The first null stops
   * the search, so the error names only that id even when later ones are missing too.
   */
  @NonNull
  public static AstrolabeAnalysisResultFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so a break leaves id on the view that failed. Moving
    // an assignment after its findChildViewById call would report the previous id instead.
    missingId: {
      id = R.id.btn_fate;
      TextView btnFate = ViewBindings.findChildViewById(rootView, id);
      if (btnFate == null) {
        break missingId;
      }

      id = R.id.btn_life;
      TextView btnLife = ViewBindings.findChildViewById(rootView, id);
      if (btnLife == null) {
        break missingId;
      }

      id = R.id.btn_other_you;
      TextView btnOtherYou = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherYou == null) {
        break missingId;
      }

      id = R.id.btn_real_you;
      TextView btnRealYou = ViewBindings.findChildViewById(rootView, id);
      if (btnRealYou == null) {
        break missingId;
      }

      id = R.id.fl_astrolabe;
      FrameLayout flAstrolabe = ViewBindings.findChildViewById(rootView, id);
      if (flAstrolabe == null) {
        break missingId;
      }

      id = R.id.img_astrolabe;
      ImageView imgAstrolabe = ViewBindings.findChildViewById(rootView, id);
      if (imgAstrolabe == null) {
        break missingId;
      }

      id = R.id.img_constellation;
      // The lookup is generic, so the cast to NiceImageView happens at this assignment. A view of
      // another class under img_constellation throws ClassCastException here, not the
      // NullPointerException below.
      NiceImageView imgConstellation = ViewBindings.findChildViewById(rootView, id);
      if (imgConstellation == null) {
        break missingId;
      }

      id = R.id.img_constellation2;
      NiceImageView imgConstellation2 = ViewBindings.findChildViewById(rootView, id);
      if (imgConstellation2 == null) {
        break missingId;
      }

      id = R.id.img_constellation_month;
      NiceImageView imgConstellationMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgConstellationMonth == null) {
        break missingId;
      }

      id = R.id.img_constellation_up;
      NiceImageView imgConstellationUp = ViewBindings.findChildViewById(rootView, id);
      if (imgConstellationUp == null) {
        break missingId;
      }

      id = R.id.ll_constellation;
      LinearLayout llConstellation = ViewBindings.findChildViewById(rootView, id);
      if (llConstellation == null) {
        break missingId;
      }

      id = R.id.ll_life;
      LinearLayout llLife = ViewBindings.findChildViewById(rootView, id);
      if (llLife == null) {
        break missingId;
      }

      id = R.id.ll_study;
      LinearLayout llStudy = ViewBindings.findChildViewById(rootView, id);
      if (llStudy == null) {
        break missingId;
      }

      id = R.id.rl_score;
      RelativeLayout rlScore = ViewBindings.findChildViewById(rootView, id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_value;
      TextView tvEnterpriseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseValue == null) {
        break missingId;
      }

      id = R.id.tv_family_label;
      TextView tvFamilyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLabel == null) {
        break missingId;
      }

      id = R.id.tv_family_value;
      TextView tvFamilyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyValue == null) {
        break missingId;
      }

      id = R.id.tv_form;
      TextView tvForm = ViewBindings.findChildViewById(rootView, id);
      if (tvForm == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_love_value;
      TextView tvLoveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveValue == null) {
        break missingId;
      }

      id = R.id.tv_luck_value;
      TextView tvLuckValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckValue == null) {
        break missingId;
      }

      id = R.id.tv_money_value;
      TextView tvMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_month_constellation;
      TextView tvMonthConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthConstellation == null) {
        break missingId;
      }

      id = R.id.tv_month_content;
      TextView tvMonthContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthContent == null) {
        break missingId;
      }

      id = R.id.tv_month_more;
      ShapeTextView tvMonthMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthMore == null) {
        break missingId;
      }

      id = R.id.tv_other_you;
      TextView tvOtherYou = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherYou == null) {
        break missingId;
      }

      id = R.id.tv_real_content;
      TextView tvRealContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRealContent == null) {
        break missingId;
      }

      id = R.id.tv_real_more;
      ShapeTextView tvRealMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMore == null) {
        break missingId;
      }

      id = R.id.tv_real_you;
      TextView tvRealYou = ViewBindings.findChildViewById(rootView, id);
      if (tvRealYou == null) {
        break missingId;
      }

      id = R.id.tv_rising_constellation;
      TextView tvRisingConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvRisingConstellation == null) {
        break missingId;
      }

      id = R.id.tv_ruler;
      TextView tvRuler = ViewBindings.findChildViewById(rootView, id);
      if (tvRuler == null) {
        break missingId;
      }

      id = R.id.tv_sun_constellation;
      TextView tvSunConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvSunConstellation == null) {
        break missingId;
      }

      id = R.id.tv_trait;
      TextView tvTrait = ViewBindings.findChildViewById(rootView, id);
      if (tvTrait == null) {
        break missingId;
      }

      id = R.id.tv_up_constellation;
      TextView tvUpConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvUpConstellation == null) {
        break missingId;
      }

      id = R.id.tv_up_content;
      TextView tvUpContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpContent == null) {
        break missingId;
      }

      id = R.id.tv_up_more;
      ShapeTextView tvUpMore = ViewBindings.findChildViewById(rootView, id);
      if (tvUpMore == null) {
        break missingId;
      }

      id = R.id.tv_wisdom_value;
      TextView tvWisdomValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWisdomValue == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 43 views were found.
      id = R.id.view_six;
      RadarView viewSix = ViewBindings.findChildViewById(rootView, id);
      if (viewSix == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView. A layout whose root is another type passes every
      // lookup but throws ClassCastException here.
      return new AstrolabeAnalysisResultFragmentBinding((NestedScrollView) rootView, btnFate,
          btnLife, btnOtherYou, btnRealYou, flAstrolabe, imgAstrolabe, imgConstellation,
          imgConstellation2, imgConstellationMonth, imgConstellationUp, llConstellation, llLife,
          llStudy, rlScore, tvAttribute, tvBirthday, tvConstellation, tvContent, tvEnterpriseValue,
          tvFamilyLabel, tvFamilyValue, tvForm, tvGender, tvLabel, tvLoveValue, tvLuckValue,
          tvMoneyValue, tvMonthConstellation, tvMonthContent, tvMonthMore, tvOtherYou,
          tvRealContent, tvRealMore, tvRealYou, tvRisingConstellation, tvRuler, tvSunConstellation,
          tvTrait, tvUpConstellation, tvUpContent, tvUpMore, tvWisdomValue, viewSix);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name. For
    // example, if the 21 views before tv_form were found and tv_form is missing, id holds
    // R.id.tv_form and the message ends in id/tv_form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing. A caller meets the failure
    // at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
