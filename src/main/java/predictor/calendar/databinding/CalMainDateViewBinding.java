/*
 * Binds the cal_main_date_view layout, exposing fifteen views from its RelativeLayout root as
 * final fields: five ImageViews, five LinearLayouts, a nested RelativeLayout and four TextViews.
 * inflate builds the tree and always ends in bind. bind looks up each id in field order and
 * reaches the private constructor only when every lookup succeeds. A missing id stops bind with a
 * NullPointerException that names it, so an instance never holds a null view.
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

public final class CalMainDateViewBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the tree, returned by getRoot; it is distinct from topTip, which is a
   * RelativeLayout nested inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFes;

  @NonNull
  public final ImageView imgFir;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageView imgSec;

  @NonNull
  public final ImageView imgWorkday;

  /**
   * This binding only hands out the LinearLayout fields; it adds and removes no children.
   */
  @NonNull
  public final LinearLayout llCountDowns;

  @NonNull
  public final LinearLayout llDataNum;

  @NonNull
  public final LinearLayout llTraditionFes;

  @NonNull
  public final LinearLayout llWordFes;

  @NonNull
  public final LinearLayout llZeRi;

  /**
   * A RelativeLayout found by id below the root; it is not the root itself.
   */
  @NonNull
  public final RelativeLayout topTip;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvZeRi;

  /**
   * Private, with sixteen parameters taken in the order bind passes them; several share a type, so
   * a swapped argument would still compile.
   */
  private CalMainDateViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFes,
      @NonNull ImageView imgFir, @NonNull ImageView imgGo, @NonNull ImageView imgSec,
      @NonNull ImageView imgWorkday, @NonNull LinearLayout llCountDowns,
      @NonNull LinearLayout llDataNum, @NonNull LinearLayout llTraditionFes,
      @NonNull LinearLayout llWordFes, @NonNull LinearLayout llZeRi, @NonNull RelativeLayout topTip,
      @NonNull TextView tvSmall, @NonNull TextView tvTerm, @NonNull TextView tvWeek,
      @NonNull TextView tvZeRi) {
    this.rootView = rootView;
    this.imgFes = imgFes;
    this.imgFir = imgFir;
    this.imgGo = imgGo;
    this.imgSec = imgSec;
    this.imgWorkday = imgWorkday;
    this.llCountDowns = llCountDowns;
    this.llDataNum = llDataNum;
    this.llTraditionFes = llTraditionFes;
    this.llWordFes = llWordFes;
    this.llZeRi = llZeRi;
    this.topTip = topTip;
    this.tvSmall = tvSmall;
    this.tvTerm = tvTerm;
    this.tvWeek = tvWeek;
    this.tvZeRi = tvZeRi;
  }

  /**
   * Returns the same RelativeLayout that bind cast and stored, typed more narrowly than
   * ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalMainDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalMainDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from it; the
    // add below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.cal_main_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalMainDateViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id always holds the id being tried, so the error names the first missing view in this order.
    // For example, if the five images are found but llCountDowns is not, id is R.id.llCountDowns
    // at the break and the nine later lookups are skipped.
    missingId: {
      id = R.id.imgFes;
      ImageView imgFes = ViewBindings.findChildViewById(rootView, id);
      if (imgFes == null) {
        break missingId;
      }

      id = R.id.imgFir;
      ImageView imgFir = ViewBindings.findChildViewById(rootView, id);
      if (imgFir == null) {
        break missingId;
      }

      id = R.id.imgGo;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.imgSec;
      ImageView imgSec = ViewBindings.findChildViewById(rootView, id);
      if (imgSec == null) {
        break missingId;
      }

      id = R.id.imgWorkday;
      ImageView imgWorkday = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkday == null) {
        break missingId;
      }

      id = R.id.llCountDowns;
      LinearLayout llCountDowns = ViewBindings.findChildViewById(rootView, id);
      if (llCountDowns == null) {
        break missingId;
      }

      id = R.id.llDataNum;
      LinearLayout llDataNum = ViewBindings.findChildViewById(rootView, id);
      if (llDataNum == null) {
        break missingId;
      }

      id = R.id.llTraditionFes;
      LinearLayout llTraditionFes = ViewBindings.findChildViewById(rootView, id);
      if (llTraditionFes == null) {
        break missingId;
      }

      id = R.id.llWordFes;
      LinearLayout llWordFes = ViewBindings.findChildViewById(rootView, id);
      if (llWordFes == null) {
        break missingId;
      }

      id = R.id.llZeRi;
      LinearLayout llZeRi = ViewBindings.findChildViewById(rootView, id);
      if (llZeRi == null) {
        break missingId;
      }

      id = R.id.topTip;
      // The lookup's result type follows the variable, so a view with this id that is not a
      // RelativeLayout throws ClassCastException here rather than breaking out.
      RelativeLayout topTip = ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      id = R.id.tvSmall;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvZeRi;
      TextView tvZeRi = ViewBindings.findChildViewById(rootView, id);
      if (tvZeRi == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new CalMainDateViewBinding((RelativeLayout) rootView, imgFes, imgFir, imgGo, imgSec,
          imgWorkday, llCountDowns, llDataNum, llTraditionFes, llWordFes, llZeRi, topTip, tvSmall,
          tvTerm, tvWeek, tvZeRi);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
