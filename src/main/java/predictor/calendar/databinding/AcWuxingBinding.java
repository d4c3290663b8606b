/*
 * Holds typed references to the fifteen views of the ac_wuxing layout, whose root must be a
 * RelativeLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up each view by id in a fixed order and throws at the first one that is absent, so any binding
 * it returns has every field set. Callers then use the public final fields and get the root view
 * from getRoot, for example to pass it to setContentView.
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

import com.github.mikephil.charting.charts.PieChart;

import predictor.calendar.R;
import predictor.calendar.ui.main_tab.observableScrollable.ObservableScrollView;
import predictor.myview.TitleBarView;
import predictor.myview.WuXingYinYangProgress;

public final class AcWuxingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type matches the cast that bind applies to
   * the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEffect;

  @NonNull
  public final ImageView imgTitleBg;

  @NonNull
  public final LinearLayout llParsing;

  @NonNull
  public final LinearLayout llScore;

  /**
   * Chart view from the MPAndroidChart library; the binding only holds the reference, and any data
   * or styling is set by the caller.
   */
  @NonNull
  public final PieChart piechartYinyang;

  @NonNull
  public final WuXingYinYangProgress prgBaziwuxingParsing;

  @NonNull
  public final WuXingYinYangProgress prgNumberwuxingParsing;

  /**
   * Each rl-prefixed field is typed LinearLayout, the class that bind looks it up as, so code that
   * uses these fields must treat them as LinearLayouts.
   */
  @NonNull
  public final LinearLayout rlBaziwuxingParsing;

  @NonNull
  public final LinearLayout rlNumberwuxingParsing;

  @NonNull
  public final LinearLayout rlTatalParsing;

  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final TitleBarView tbTitleBarView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWuxingTotalParsing;

  /**
   * Private, so bind is the only way to get an instance, and only after all fifteen lookups have
   * returned non-null views; the arguments follow the same order as the fields.
   */
  private AcWuxingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgEffect,
      @NonNull ImageView imgTitleBg, @NonNull LinearLayout llParsing,
      @NonNull LinearLayout llScore, @NonNull PieChart piechartYinyang,
      @NonNull WuXingYinYangProgress prgBaziwuxingParsing,
      @NonNull WuXingYinYangProgress prgNumberwuxingParsing,
      @NonNull LinearLayout rlBaziwuxingParsing, @NonNull LinearLayout rlNumberwuxingParsing,
      @NonNull LinearLayout rlTatalParsing, @NonNull ObservableScrollView scrollview,
      @NonNull TitleBarView tbTitleBarView, @NonNull TextView tvNumber, @NonNull TextView tvScore,
      @NonNull TextView tvWuxingTotalParsing) {
    this.rootView = rootView;
    this.imgEffect = imgEffect;
    this.imgTitleBg = imgTitleBg;
    this.llParsing = llParsing;
    this.llScore = llScore;
    this.piechartYinyang = piechartYinyang;
    this.prgBaziwuxingParsing = prgBaziwuxingParsing;
    this.prgNumberwuxingParsing = prgNumberwuxingParsing;
    this.rlBaziwuxingParsing = rlBaziwuxingParsing;
    this.rlNumberwuxingParsing = rlNumberwuxingParsing;
    this.rlTatalParsing = rlTatalParsing;
    this.scrollview = scrollview;
    this.tbTitleBarView = tbTitleBarView;
    this.tvNumber = tvNumber;
    this.tvScore = tvScore;
    this.tvWuxingTotalParsing = tvWuxingTotalParsing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created with no layout params from a parent and
   * is attached to nothing until the caller places it.
   */
  @NonNull
  public static AcWuxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the inflater can build the root's
    // layout params from it; when attachToParent is true the parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.ac_wuxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view is reported only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout and its subtree must contain every id below;
   * otherwise this throws instead of returning.
   */
  @NonNull
  public static AcWuxingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.img_effect;
      // findChildViewById returns null when no descendant has this id, and each null ends the
      // search at once.
      ImageView imgEffect = ViewBindings.findChildViewById(rootView, id);
      if (imgEffect == null) {
        break missingId;
      }

      id = R.id.img_title_bg;
      ImageView imgTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleBg == null) {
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

      id = R.id.piechart_yinyang;
      PieChart piechartYinyang = ViewBindings.findChildViewById(rootView, id);
      if (piechartYinyang == null) {
        break missingId;
      }

      id = R.id.prg_baziwuxing_parsing;
      WuXingYinYangProgress prgBaziwuxingParsing = ViewBindings.findChildViewById(rootView, id);
      if (prgBaziwuxingParsing == null) {
        break missingId;
      }

      id = R.id.prg_numberwuxing_parsing;
      WuXingYinYangProgress prgNumberwuxingParsing = ViewBindings.findChildViewById(rootView, id);
      if (prgNumberwuxingParsing == null) {
        break missingId;
      }

      id = R.id.rl_baziwuxing_parsing;
      LinearLayout rlBaziwuxingParsing = ViewBindings.findChildViewById(rootView, id);
      if (rlBaziwuxingParsing == null) {
        break missingId;
      }

      id = R.id.rl_numberwuxing_parsing;
      LinearLayout rlNumberwuxingParsing = ViewBindings.findChildViewById(rootView, id);
      if (rlNumberwuxingParsing == null) {
        break missingId;
      }

      id = R.id.rl_tatal_parsing;
      LinearLayout rlTatalParsing = ViewBindings.findChildViewById(rootView, id);
      if (rlTatalParsing == null) {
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

      id = R.id.tv_wuxing_total_parsing;
      TextView tvWuxingTotalParsing = ViewBindings.findChildViewById(rootView, id);
      if (tvWuxingTotalParsing == null) {
        break missingId;
      }

      // The cast runs only after all fifteen views are found, so a root that is not a
      // RelativeLayout fails here with a ClassCastException, even though every child view exists.
      return new AcWuxingBinding((RelativeLayout) rootView, imgEffect, imgTitleBg,
          llParsing, llScore, piechartYinyang, prgBaziwuxingParsing, prgNumberwuxingParsing,
          rlBaziwuxingParsing, rlNumberwuxingParsing, rlTatalParsing, scrollview, tbTitleBarView,
          tvNumber, tvScore, tvWuxingTotalParsing);
    }
    // If, say, piechart_yinyang is the first id that is absent, id still holds
    // R.id.piechart_yinyang, and getResourceName gives its full package:id/piechart_yinyang name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
