/*
 * Wraps the cal_center_view layout so callers can reach its twelve TextViews through public final
 * fields instead of looking each one up. inflate builds the view tree and always hands its root to
 * bind. bind looks up every id under that root in a fixed order and is the only caller of the
 * private constructor, so any instance holds all twelve views. A layout that lacks one of the ids
 * makes bind throw a NullPointerException naming that id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalCenterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is assigned once, in the constructor, from a lookup that bind has already
   * checked, so it is never null while the binding exists.
   */
  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvDizhiEle;

  @NonNull
  public final TextView tvDizhiVal;

  @NonNull
  public final TextView tvGod12;

  @NonNull
  public final TextView tvGod12Val;

  @NonNull
  public final TextView tvNaYin;

  @NonNull
  public final TextView tvNaYinEle;

  @NonNull
  public final TextView tvSu28;

  @NonNull
  public final TextView tvSu28Val;

  @NonNull
  public final TextView tvTianGanEle;

  @NonNull
  public final TextView tvTianGanVal;

  @NonNull
  public final TextView tvTiangan;

  /**
   * Private, so bind is its only caller; it stores the references and does no lookup or check of
   * its own.
   */
  private CalCenterViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDizhi,
      @NonNull TextView tvDizhiEle, @NonNull TextView tvDizhiVal, @NonNull TextView tvGod12,
      @NonNull TextView tvGod12Val, @NonNull TextView tvNaYin, @NonNull TextView tvNaYinEle,
      @NonNull TextView tvSu28, @NonNull TextView tvSu28Val, @NonNull TextView tvTianGanEle,
      @NonNull TextView tvTianGanVal, @NonNull TextView tvTiangan) {
    this.rootView = rootView;
    this.tvDizhi = tvDizhi;
    this.tvDizhiEle = tvDizhiEle;
    this.tvDizhiVal = tvDizhiVal;
    this.tvGod12 = tvGod12;
    this.tvGod12Val = tvGod12Val;
    this.tvNaYin = tvNaYin;
    this.tvNaYinEle = tvNaYinEle;
    this.tvSu28 = tvSu28;
    this.tvSu28Val = tvSu28Val;
    this.tvTianGanEle = tvTianGanEle;
    this.tvTianGanVal = tvTianGanVal;
    this.tvTiangan = tvTiangan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and nothing is attached, so
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build the root's layout params
    // from it without adding the view; adding, when asked for, happens next.
    View root = inflater.inflate(R.layout.cal_center_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalCenterViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id always holds the id being tried, so a break leaves it naming the first missing view in
    // this order. For example, if tvDizhi is found but tvDizhiEle is not, the break comes with id
    // equal to R.id.tvDizhiEle and the ten later lookups never run.
    missingId: {
      id = R.id.tvDizhi;
      TextView tvDizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhi == null) {
        break missingId;
      }

      id = R.id.tvDizhiEle;
      TextView tvDizhiEle = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhiEle == null) {
        break missingId;
      }

      id = R.id.tvDizhiVal;
      TextView tvDizhiVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhiVal == null) {
        break missingId;
      }

      id = R.id.tvGod12;
      TextView tvGod12 = ViewBindings.findChildViewById(rootView, id);
      if (tvGod12 == null) {
        break missingId;
      }

      id = R.id.tvGod12Val;
      TextView tvGod12Val = ViewBindings.findChildViewById(rootView, id);
      if (tvGod12Val == null) {
        break missingId;
      }

      id = R.id.tvNaYin;
      TextView tvNaYin = ViewBindings.findChildViewById(rootView, id);
      if (tvNaYin == null) {
        break missingId;
      }

      id = R.id.tvNaYinEle;
      TextView tvNaYinEle = ViewBindings.findChildViewById(rootView, id);
      if (tvNaYinEle == null) {
        break missingId;
      }

      id = R.id.tvSu28;
      TextView tvSu28 = ViewBindings.findChildViewById(rootView, id);
      if (tvSu28 == null) {
        break missingId;
      }

      id = R.id.tvSu28Val;
      TextView tvSu28Val = ViewBindings.findChildViewById(rootView, id);
      if (tvSu28Val == null) {
        break missingId;
      }

      id = R.id.tvTianGanEle;
      TextView tvTianGanEle = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanEle == null) {
        break missingId;
      }

      id = R.id.tvTianGanVal;
      TextView tvTianGanVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanVal == null) {
        break missingId;
      }

      id = R.id.tvTiangan;
      TextView tvTiangan = ViewBindings.findChildViewById(rootView, id);
      if (tvTiangan == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CalCenterViewBinding((LinearLayout) rootView, tvDizhi, tvDizhiEle, tvDizhiVal,
          tvGod12, tvGod12Val, tvNaYin, tvNaYinEle, tvSu28, tvSu28Val, tvTianGanEle, tvTianGanVal,
          tvTiangan);
    }
    // Turns the numeric id into its full resource name so the error names the view's id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
