/*
 * Holds typed references to nineteen views of the ac_fate_result layout so callers reach them
 * without their own lookups. An instance comes either from inflate, which builds
 * R.layout.ac_fate_result and hands its root to bind, or from calling bind directly on a view
 * already built from that layout. bind looks up each id in turn under the root and builds the
 * object only once every view is found; otherwise it throws, naming the first id that was absent.
 * The references are final and do not change after construction.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 命格批命
 */
public final class AcFateResultBinding implements ViewBinding {
  /**
   * The layout's top view, private and reachable only through getRoot; typed LinearLayout because
   * bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although named as buttons, the seven ...Analyze fields are LinearLayout views; only
   * btnExample, btnLoveMore and btnPay are Button.
   */
  @NonNull
  public final LinearLayout btnCareerAnalyze;

  @NonNull
  public final LinearLayout btnChildrenAnalyze;

  @NonNull
  public final Button btnExample;

  @NonNull
  public final LinearLayout btnFateAnalyze;

  @NonNull
  public final LinearLayout btnHealthAnalyze;

  @NonNull
  public final LinearLayout btnHouseAnalyze;

  @NonNull
  public final LinearLayout btnLoveAnalyze;

  @NonNull
  public final Button btnLoveMore;

  @NonNull
  public final LinearLayout btnMoneyAnalyze;

  @NonNull
  public final Button btnPay;

  /**
   * The nine TextView fields start here; each has its own id in bind and none of them is optional.
   */
  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvConclusion;

  @NonNull
  public final TextView tvDescendant;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainExplain;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvMarriage;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AcFateResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCareerAnalyze, @NonNull LinearLayout btnChildrenAnalyze,
      @NonNull Button btnExample, @NonNull LinearLayout btnFateAnalyze,
      @NonNull LinearLayout btnHealthAnalyze, @NonNull LinearLayout btnHouseAnalyze,
      @NonNull LinearLayout btnLoveAnalyze, @NonNull Button btnLoveMore,
      @NonNull LinearLayout btnMoneyAnalyze, @NonNull Button btnPay, @NonNull TextView tvCareer,
      @NonNull TextView tvConclusion, @NonNull TextView tvDescendant, @NonNull TextView tvExplain,
      @NonNull TextView tvExplainExplain, @NonNull TextView tvHealth, @NonNull TextView tvHouse,
      @NonNull TextView tvMarriage, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnCareerAnalyze = btnCareerAnalyze;
    this.btnChildrenAnalyze = btnChildrenAnalyze;
    this.btnExample = btnExample;
    this.btnFateAnalyze = btnFateAnalyze;
    this.btnHealthAnalyze = btnHealthAnalyze;
    this.btnHouseAnalyze = btnHouseAnalyze;
    this.btnLoveAnalyze = btnLoveAnalyze;
    this.btnLoveMore = btnLoveMore;
    this.btnMoneyAnalyze = btnMoneyAnalyze;
    this.btnPay = btnPay;
    this.tvCareer = tvCareer;
    this.tvConclusion = tvConclusion;
    this.tvDescendant = tvDescendant;
    this.tvExplain = tvExplain;
    this.tvExplainExplain = tvExplainExplain;
    this.tvHealth = tvHealth;
    this.tvHouse = tvHouse;
    this.tvMarriage = tvMarriage;
    this.tvMoney = tvMoney;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the layout detached and without parent layout params; the
    // caller must put getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the returned
    // view is the layout root, not the parent. Attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_fate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws when the view has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view built from ac_fate_result; rootView must be a LinearLayout, or the cast
   * before construction throws ClassCastException.
   */
  @NonNull
  public static AcFateResultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the code after the block can name it.
    int id;
    missingId: {
      // Each step sets id before its lookup, and lookups run in field order, so only the first
      // absent view is reported. Example: with btn_careerAnalyze and btn_childrenAnalyze found but
      // btn_example missing, the block breaks with id equal to R.id.btn_example and the later
      // views are never searched.
      id = R.id.btn_careerAnalyze;
      // findChildViewById searches the children of rootView, not rootView itself. A view found
      // under this id but of another class is not treated as missing: the assignment throws
      // ClassCastException instead.
      LinearLayout btnCareerAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (btnCareerAnalyze == null) {
        break missingId;
      }

      id = R.id.btn_childrenAnalyze;
      LinearLayout btnChildrenAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (btnChildrenAnalyze == null) {
        break missingId;
      }

      id = R.id.btn_example;
      Button btnExample = ViewBindings.findChildViewById(rootView, id);
      if (btnExample == null) {
        break missingId;
      }

      id = R.id.btn_fateAnalyze;
      LinearLayout btnFateAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (btnFateAnalyze == null) {
        break missingId;
      }

      id = R.id.btn_healthAnalyze;
      LinearLayout btnHealthAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (btnHealthAnalyze == null) {
        break missingId;
      }

      id = R.id.btn_houseAnalyze;
      LinearLayout btnHouseAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (btnHouseAnalyze == null) {
        break missingId;
      }

      id = R.id.btn_loveAnalyze;
      LinearLayout btnLoveAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (btnLoveAnalyze == null) {
        break missingId;
      }

      id = R.id.btn_loveMore;
      Button btnLoveMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoveMore == null) {
        break missingId;
      }

      id = R.id.btn_moneyAnalyze;
      LinearLayout btnMoneyAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (btnMoneyAnalyze == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.tv_career;
      TextView tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tv_conclusion;
      TextView tvConclusion = ViewBindings.findChildViewById(rootView, id);
      if (tvConclusion == null) {
        break missingId;
      }

      id = R.id.tv_descendant;
      TextView tvDescendant = ViewBindings.findChildViewById(rootView, id);
      if (tvDescendant == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain_explain;
      TextView tvExplainExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainExplain == null) {
        break missingId;
      }

      id = R.id.tv_health;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_marriage;
      TextView tvMarriage = ViewBindings.findChildViewById(rootView, id);
      if (tvMarriage == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null.
      return new AcFateResultBinding((LinearLayout) rootView, btnCareerAnalyze, btnChildrenAnalyze,
          btnExample, btnFateAnalyze, btnHealthAnalyze, btnHouseAnalyze, btnLoveAnalyze,
          btnLoveMore, btnMoneyAnalyze, btnPay, tvCareer, tvConclusion, tvDescendant, tvExplain,
          tvExplainExplain, tvHealth, tvHouse, tvMarriage, tvMoney);
    }
    // Turns the numeric id into its resource name so the message is readable; in the example above
    // it ends in id/btn_example.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so every binding returned from bind or inflate has all of
    // its fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
