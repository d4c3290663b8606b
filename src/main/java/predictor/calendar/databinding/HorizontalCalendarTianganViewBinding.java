/*
 * Binds the horizontal_calendar_tiangan_view layout to twelve required TextViews plus the root
 * LinearLayout. inflate builds the tree and delegates to bind. bind resolves the TextViews one by
 * one in the same order as the constructor parameters and builds the binding only after all twelve
 * are found. Any gap stops the process with a NullPointerException that names the first missing
 * resource. tianganLayout is the root itself, so it and getRoot() return one object.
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

public final class HorizontalCalendarTianganViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextViews come in pairs that share a stem, such as Dizhi with DizhiEle and DizhiVal, or
   * God12 with God12Val. Each one has its own ID, and all twelve must be present for bind to
   * succeed.
   */
  @NonNull
  public final TextView horizontalCalendarTvDizhi;

  @NonNull
  public final TextView horizontalCalendarTvDizhiEle;

  @NonNull
  public final TextView horizontalCalendarTvDizhiVal;

  @NonNull
  public final TextView horizontalCalendarTvGod12;

  @NonNull
  public final TextView horizontalCalendarTvGod12Val;

  @NonNull
  public final TextView horizontalCalendarTvNaYin;

  @NonNull
  public final TextView horizontalCalendarTvNaYinEle;

  @NonNull
  public final TextView horizontalCalendarTvSu28;

  @NonNull
  public final TextView horizontalCalendarTvSu28Val;

  /**
   * The field casing is tvTianGanEle and tvTianGanVal, but tvTiangan. The IDs bound in bind follow
   * the same spellings, so a renamed ID in the layout must match exactly here.
   */
  @NonNull
  public final TextView horizontalCalendarTvTianGanEle;

  @NonNull
  public final TextView horizontalCalendarTvTianGanVal;

  @NonNull
  public final TextView horizontalCalendarTvTiangan;

  @NonNull
  public final LinearLayout tianganLayout;

  private HorizontalCalendarTianganViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView horizontalCalendarTvDizhi, @NonNull TextView horizontalCalendarTvDizhiEle,
      @NonNull TextView horizontalCalendarTvDizhiVal,
      @NonNull TextView horizontalCalendarTvGod12,
      @NonNull TextView horizontalCalendarTvGod12Val,
      @NonNull TextView horizontalCalendarTvNaYin,
      @NonNull TextView horizontalCalendarTvNaYinEle,
      @NonNull TextView horizontalCalendarTvSu28,
      @NonNull TextView horizontalCalendarTvSu28Val,
      @NonNull TextView horizontalCalendarTvTianGanEle,
      @NonNull TextView horizontalCalendarTvTianGanVal,
      @NonNull TextView horizontalCalendarTvTiangan, @NonNull LinearLayout tianganLayout) {
    this.rootView = rootView;
    this.horizontalCalendarTvDizhi = horizontalCalendarTvDizhi;
    this.horizontalCalendarTvDizhiEle = horizontalCalendarTvDizhiEle;
    this.horizontalCalendarTvDizhiVal = horizontalCalendarTvDizhiVal;
    this.horizontalCalendarTvGod12 = horizontalCalendarTvGod12;
    this.horizontalCalendarTvGod12Val = horizontalCalendarTvGod12Val;
    this.horizontalCalendarTvNaYin = horizontalCalendarTvNaYin;
    this.horizontalCalendarTvNaYinEle = horizontalCalendarTvNaYinEle;
    this.horizontalCalendarTvSu28 = horizontalCalendarTvSu28;
    this.horizontalCalendarTvSu28Val = horizontalCalendarTvSu28Val;
    this.horizontalCalendarTvTianGanEle = horizontalCalendarTvTianGanEle;
    this.horizontalCalendarTvTianGanVal = horizontalCalendarTvTianGanVal;
    this.horizontalCalendarTvTiangan = horizontalCalendarTvTiangan;
    this.tianganLayout = tianganLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarTianganViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into layout params during
    // inflation. Callers that need them resolved should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarTianganViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards means the view is attached
    // at most once, while parent still supplies layout params. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.horizontal_calendar_tiangan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarTianganViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go Dizhi, DizhiEle, DizhiVal, God12, God12Val, NaYin, NaYinEle, Su28, Su28Val,
    // TianGanEle, TianGanVal, Tiangan. id is overwritten before each search, so the first null
    // leaves id naming that view. For example, if NaYin is missing, id holds
    // horizontal_calendar_tvNaYin, and the remaining six IDs are never searched.
    missingId: {
      id = R.id.horizontal_calendar_tvDizhi;
      TextView horizontalCalendarTvDizhi = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvDizhi == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvDizhiEle;
      TextView horizontalCalendarTvDizhiEle = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvDizhiEle == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvDizhiVal;
      TextView horizontalCalendarTvDizhiVal = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvDizhiVal == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvGod12;
      TextView horizontalCalendarTvGod12 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvGod12 == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvGod12Val;
      TextView horizontalCalendarTvGod12Val = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvGod12Val == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvNaYin;
      TextView horizontalCalendarTvNaYin = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvNaYin == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvNaYinEle;
      TextView horizontalCalendarTvNaYinEle = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvNaYinEle == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvSu28;
      TextView horizontalCalendarTvSu28 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvSu28 == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvSu28Val;
      TextView horizontalCalendarTvSu28Val = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvSu28Val == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvTianGanEle;
      TextView horizontalCalendarTvTianGanEle = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvTianGanEle == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvTianGanVal;
      TextView horizontalCalendarTvTianGanVal = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvTianGanVal == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvTiangan;
      TextView horizontalCalendarTvTiangan = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvTiangan == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top element is not a LinearLayout.
      // The constructor call repeats the same cast for its first argument.
      LinearLayout tianganLayout = (LinearLayout) rootView;

      return new HorizontalCalendarTianganViewBinding((LinearLayout) rootView,
          horizontalCalendarTvDizhi, horizontalCalendarTvDizhiEle, horizontalCalendarTvDizhiVal,
          horizontalCalendarTvGod12, horizontalCalendarTvGod12Val, horizontalCalendarTvNaYin,
          horizontalCalendarTvNaYinEle, horizontalCalendarTvSu28, horizontalCalendarTvSu28Val,
          horizontalCalendarTvTianGanEle, horizontalCalendarTvTianGanVal, horizontalCalendarTvTiangan,
          tianganLayout);
    }
    // The integer ID is converted to its package:type/entry name with getResourceName, so the
    // exception message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
