/*
 * Binds ac_folkways, whose root is a RelativeLayout, and exposes ten child views: two ImageViews,
 * two LinearLayouts, a RecyclerView, an ObservableScrollView, a TitleBarView and three TextViews.
 * inflate creates the view tree and hands its root to bind. bind resolves every child in field
 * order, stops at the first one that is absent and throws with its resource name. Only a complete
 * set of views ever reaches the private constructor.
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
import predictor.calendar.ui.main_tab.observableScrollable.ObservableScrollView;
import predictor.myview.TitleBarView;

public final class AcFolkwaysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMingsu;

  @NonNull
  public final ImageView imgTitleBg;

  @NonNull
  public final LinearLayout llParsing;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RecyclerView rccvFolkways;

  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final TitleBarView tbTitleBarView;

  @NonNull
  public final TextView tvMingsuTotal;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so every instance is built by bind after all ten lookups returned non-null views.
   */
  private AcFolkwaysBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMingsu,
      @NonNull ImageView imgTitleBg, @NonNull LinearLayout llParsing,
      @NonNull LinearLayout llScore, @NonNull RecyclerView rccvFolkways,
      @NonNull ObservableScrollView scrollview, @NonNull TitleBarView tbTitleBarView,
      @NonNull TextView tvMingsuTotal, @NonNull TextView tvNumber, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.imgMingsu = imgMingsu;
    this.imgTitleBg = imgTitleBg;
    this.llParsing = llParsing;
    this.llScore = llScore;
    this.rccvFolkways = rccvFolkways;
    this.scrollview = scrollview;
    this.tbTitleBarView = tbTitleBarView;
    this.tvMingsuTotal = tvMingsuTotal;
    this.tvNumber = tvNumber;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFolkwaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFolkwaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns this layout's root; the parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.ac_folkways, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFolkwaysBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is updated before each lookup, so a break always leaves it naming the view just
      // searched; if rccv_folkways is missing, for example, the error names rccv_folkways and the
      // later views are never looked up.
      id = R.id.img_mingsu;
      ImageView imgMingsu = ViewBindings.findChildViewById(rootView, id);
      if (imgMingsu == null) {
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

      id = R.id.rccv_folkways;
      RecyclerView rccvFolkways = ViewBindings.findChildViewById(rootView, id);
      if (rccvFolkways == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // findChildViewById returns its generic type through an unchecked cast, so a view with this
      // id but of another class fails with ClassCastException at this assignment, not with the
      // missing-view error.
      ObservableScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tb_titleBarView;
      TitleBarView tbTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_mingsu_total;
      TextView tvMingsuTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMingsuTotal == null) {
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

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new AcFolkwaysBinding((RelativeLayout) rootView, imgMingsu, imgTitleBg, llParsing,
          llScore, rccvFolkways, scrollview, tbTitleBarView, tvMingsuTotal, tvNumber, tvScore);
    }
    // Only reachable through a break, so id is always assigned here, and it holds the first
    // missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
