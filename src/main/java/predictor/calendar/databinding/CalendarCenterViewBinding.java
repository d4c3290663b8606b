/*
 * Binds calendar_center_view, a LinearLayout root holding twelve TextViews. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the twelve ids in a fixed order,
 * stops at the first that returns null and reports it, and otherwise builds the holder with all
 * twelve views. Callers then read the public final fields, which are never reassigned.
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

public final class CalendarCenterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and lookups all follow the same case-sensitive sorted order of
   * names, which is why tvTiangan comes after tvTianGanVal. Keep the three lists aligned when
   * adding a view: the constructor takes its arguments by position and every one is a TextView, so
   * a swap would still compile.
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

  /**
   * tvTiangan and the tvTianGan fields differ only in letter case. Each maps to its own id, here
   * R.id.tvTiangan, so a mistyped case picks a different view or fails to compile.
   */
  @NonNull
  public final TextView tvTiangan;

  /**
   * Because every parameter after the root is a TextView, argument order alone decides which view
   * ends up in which field.
   */
  private CalendarCenterViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDizhi,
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
  public static CalendarCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Either way, the inflater itself is told
   * not to attach.
   */
  @NonNull
  public static CalendarCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_center_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCenterViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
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

      // Reached only after all twelve lookups returned a view. The root cast comes after them, so
      // a missing child is reported before a wrong root type.
      return new CalendarCenterViewBinding((LinearLayout) rootView, tvDizhi, tvDizhiEle, tvDizhiVal,
          tvGod12, tvGod12Val, tvNaYin, tvNaYinEle, tvSu28, tvSu28Val, tvTianGanEle, tvTianGanVal,
          tvTiangan);
    }
    // id is the value assigned just before the break. For example, if tvNaYin is missing, the
    // block exits after five successful lookups with id = R.id.tvNaYin, and that name is reported
    // even if later views are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
