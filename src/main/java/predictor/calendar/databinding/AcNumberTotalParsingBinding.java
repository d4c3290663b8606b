/*
 * Binds the views of the ac_number_total_parsing layout to typed, final fields, so screen code can
 * reach them without its own lookups. Callers either use an inflate overload, which inflates the
 * layout and hands the root to bind, or pass an already inflated root to bind directly. bind looks
 * up twenty-six child views by id in a fixed order. If all are found, it passes them with the root
 * to the private constructor. The first absent one stops the lookups and raises an exception
 * naming its id, so a binding never holds a null view.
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
import predictor.myview.TitleBarView;

/**
 * Instances come only from bind, because the constructor is private, and each instance stays tied
 * to the single view tree it was built from.
 */
public final class AcNumberTotalParsingBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; it is the exact view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBottomBg;

  @NonNull
  public final ImageView imgMingsu;

  @NonNull
  public final ImageView imgRensheng;

  @NonNull
  public final ImageView imgTitleBg;

  @NonNull
  public final ImageView imgWuxing;

  @NonNull
  public final LinearLayout llNumber;

  /**
   * Held as a RelativeLayout, which is the type bind casts this id's view to; code reading it must
   * treat it as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llScore;

  @NonNull
  public final ImageView mingsuAccrow;

  @NonNull
  public final ImageView renshengAccrow;

  @NonNull
  public final RelativeLayout rlMingsu;

  @NonNull
  public final RelativeLayout rlRensheng;

  @NonNull
  public final RelativeLayout rlTopInfo;

  @NonNull
  public final RelativeLayout rlWuxing;

  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final TitleBarView tbTitleBarView;

  @NonNull
  public final TextView tvEffectExplain;

  @NonNull
  public final TextView tvEffectScore;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvMingsuExplain;

  @NonNull
  public final TextView tvMingsuScore;

  @NonNull
  public final TextView tvWuxingExplain;

  @NonNull
  public final TextView tvWuxingScore;

  @NonNull
  public final TextView txNumber;

  @NonNull
  public final TextView txTotalScore;

  @NonNull
  public final TextView txTotalScoreLebel;

  @NonNull
  public final ImageView wuxingAccrow;

  /**
   * Only stores references and performs no lookups. bind is its sole caller and has already
   * checked every argument for null.
   */
  private AcNumberTotalParsingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBottomBg, @NonNull ImageView imgMingsu, @NonNull ImageView imgRensheng,
      @NonNull ImageView imgTitleBg, @NonNull ImageView imgWuxing, @NonNull LinearLayout llNumber,
      @NonNull RelativeLayout llScore, @NonNull ImageView mingsuAccrow,
      @NonNull ImageView renshengAccrow, @NonNull RelativeLayout rlMingsu,
      @NonNull RelativeLayout rlRensheng, @NonNull RelativeLayout rlTopInfo,
      @NonNull RelativeLayout rlWuxing, @NonNull ObservableScrollView scrollview,
      @NonNull TitleBarView tbTitleBarView, @NonNull TextView tvEffectExplain,
      @NonNull TextView tvEffectScore, @NonNull TextView tvEvaluate,
      @NonNull TextView tvMingsuExplain, @NonNull TextView tvMingsuScore,
      @NonNull TextView tvWuxingExplain, @NonNull TextView tvWuxingScore,
      @NonNull TextView txNumber, @NonNull TextView txTotalScore,
      @NonNull TextView txTotalScoreLebel, @NonNull ImageView wuxingAccrow) {
    this.rootView = rootView;
    this.imgBottomBg = imgBottomBg;
    this.imgMingsu = imgMingsu;
    this.imgRensheng = imgRensheng;
    this.imgTitleBg = imgTitleBg;
    this.imgWuxing = imgWuxing;
    this.llNumber = llNumber;
    this.llScore = llScore;
    this.mingsuAccrow = mingsuAccrow;
    this.renshengAccrow = renshengAccrow;
    this.rlMingsu = rlMingsu;
    this.rlRensheng = rlRensheng;
    this.rlTopInfo = rlTopInfo;
    this.rlWuxing = rlWuxing;
    this.scrollview = scrollview;
    this.tbTitleBarView = tbTitleBarView;
    this.tvEffectExplain = tvEffectExplain;
    this.tvEffectScore = tvEffectScore;
    this.tvEvaluate = tvEvaluate;
    this.tvMingsuExplain = tvMingsuExplain;
    this.tvMingsuScore = tvMingsuScore;
    this.tvWuxingExplain = tvWuxingExplain;
    this.tvWuxingScore = tvWuxingScore;
    this.txNumber = txNumber;
    this.txTotalScore = txTotalScore;
    this.txTotalScoreLebel = txTotalScoreLebel;
    this.wuxingAccrow = wuxingAccrow;
  }

  /**
   * Typed as RelativeLayout rather than View, so callers can add it to a parent or pass it to
   * setContentView without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams against, so the root's own
   * layout_* attributes from the XML are not turned into LayoutParams.
   */
  @NonNull
  public static AcNumberTotalParsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced when
   * attaching.
   */
  @NonNull
  public static AcNumberTotalParsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent.
    // parent is still passed so that the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.ac_number_total_parsing, parent, false);
    // Attaching by hand after inflation means bind always receives the layout root, whether or not
    // it was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing. It accepts any view whose descendants carry all twenty-six ids, for example
   * a root that an activity inflated itself.
   */
  @NonNull
  public static AcNumberTotalParsingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing
    // resource id. The success path returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      // The lookups run in this order. When several views are absent, the error names the first
      // one in this sequence, for example img_bottom_bg before img_mingsu.
      id = R.id.img_bottom_bg;
      // The found view is cast to the declared local type. A view with the right id but another
      // class throws ClassCastException here instead of being reported as missing.
      ImageView imgBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomBg == null) {
        break missingId;
      }

      id = R.id.img_mingsu;
      ImageView imgMingsu = ViewBindings.findChildViewById(rootView, id);
      if (imgMingsu == null) {
        break missingId;
      }

      id = R.id.img_rensheng;
      ImageView imgRensheng = ViewBindings.findChildViewById(rootView, id);
      if (imgRensheng == null) {
        break missingId;
      }

      id = R.id.img_title_bg;
      ImageView imgTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleBg == null) {
        break missingId;
      }

      id = R.id.img_wuxing;
      ImageView imgWuxing = ViewBindings.findChildViewById(rootView, id);
      if (imgWuxing == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_score;
      RelativeLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.mingsu_accrow;
      ImageView mingsuAccrow = ViewBindings.findChildViewById(rootView, id);
      if (mingsuAccrow == null) {
        break missingId;
      }

      id = R.id.rensheng_accrow;
      ImageView renshengAccrow = ViewBindings.findChildViewById(rootView, id);
      if (renshengAccrow == null) {
        break missingId;
      }

      id = R.id.rl_mingsu;
      RelativeLayout rlMingsu = ViewBindings.findChildViewById(rootView, id);
      if (rlMingsu == null) {
        break missingId;
      }

      id = R.id.rl_rensheng;
      RelativeLayout rlRensheng = ViewBindings.findChildViewById(rootView, id);
      if (rlRensheng == null) {
        break missingId;
      }

      id = R.id.rl_top_info;
      RelativeLayout rlTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTopInfo == null) {
        break missingId;
      }

      id = R.id.rl_wuxing;
      RelativeLayout rlWuxing = ViewBindings.findChildViewById(rootView, id);
      if (rlWuxing == null) {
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

      id = R.id.tv_effect_explain;
      TextView tvEffectExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectExplain == null) {
        break missingId;
      }

      id = R.id.tv_effect_score;
      TextView tvEffectScore = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectScore == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_mingsu_explain;
      TextView tvMingsuExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvMingsuExplain == null) {
        break missingId;
      }

      id = R.id.tv_mingsu_score;
      TextView tvMingsuScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMingsuScore == null) {
        break missingId;
      }

      id = R.id.tv_wuxing_explain;
      TextView tvWuxingExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvWuxingExplain == null) {
        break missingId;
      }

      id = R.id.tv_wuxing_score;
      TextView tvWuxingScore = ViewBindings.findChildViewById(rootView, id);
      if (tvWuxingScore == null) {
        break missingId;
      }

      id = R.id.tx_number;
      TextView txNumber = ViewBindings.findChildViewById(rootView, id);
      if (txNumber == null) {
        break missingId;
      }

      id = R.id.tx_total_score;
      TextView txTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (txTotalScore == null) {
        break missingId;
      }

      id = R.id.tx_total_score_lebel;
      TextView txTotalScoreLebel = ViewBindings.findChildViewById(rootView, id);
      if (txTotalScoreLebel == null) {
        break missingId;
      }

      id = R.id.wuxing_accrow;
      ImageView wuxingAccrow = ViewBindings.findChildViewById(rootView, id);
      if (wuxingAccrow == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. The root cast happens only
      // now, so a root that is not a RelativeLayout fails after the lookups have run.
      return new AcNumberTotalParsingBinding((RelativeLayout) rootView, imgBottomBg, imgMingsu,
          imgRensheng, imgTitleBg, imgWuxing, llNumber, llScore, mingsuAccrow, renshengAccrow,
          rlMingsu, rlRensheng, rlTopInfo, rlWuxing, scrollview, tbTitleBarView, tvEffectExplain,
          tvEffectScore, tvEvaluate, tvMingsuExplain, tvMingsuScore, tvWuxingExplain,
          tvWuxingScore, txNumber, txTotalScore, txTotalScoreLebel, wuxingAccrow);
    }
    // getResourceName returns the full name of the id in the form package:id/entry. For example,
    // if tx_number were the first missing view, the message would end in id/tx_number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause. A layout without one of
    // the required views surfaces as a crash unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
