/*
 * Binds the widget_calendar_middle_shadow layout to typed fields: a FrameLayout root plus 27
 * children with the same IDs and types as the middle calendar binding. Each inflate overload
 * inflates the layout and passes its root on to bind. bind resolves every child by ID and then
 * calls the private constructor once, so a returned instance never holds a null view. If the
 * layout is edited so that any listed ID disappears or changes type, bind throws as soon as it
 * reaches that view, and no instance is built.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class WidgetCalendarMiddleShadowBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is always the view bind was called with, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final FrameLayout flToday;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final ImageView ivTodayCircle;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView line5;

  @NonNull
  public final TextView line6;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvCongsha;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFes;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiHint;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvYiHint;

  /**
   * Only bind calls this, after checking every view, so the assignments below need no null checks;
   * the parameter order is the order bind passes its arguments in.
   */
  private WidgetCalendarMiddleShadowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnLeft, @NonNull ImageView btnRight, @NonNull FrameLayout flToday,
      @NonNull ImageView ivBackground, @NonNull ImageView ivContent, @NonNull ImageView ivShadow,
      @NonNull ImageView ivTitle, @NonNull ImageView ivToday, @NonNull ImageView ivTodayCircle,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull TextView line3,
      @NonNull TextView line4, @NonNull TextView line5, @NonNull TextView line6,
      @NonNull LinearLayout llClick, @NonNull TextView tvCongsha, @NonNull TextView tvDay,
      @NonNull TextView tvFes, @NonNull TextView tvJi, @NonNull TextView tvJiHint,
      @NonNull TextView tvLunar, @NonNull TextView tvSolar, @NonNull TextView tvTerm,
      @NonNull TextView tvWeek, @NonNull TextView tvYi, @NonNull TextView tvYiHint) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.flToday = flToday;
    this.ivBackground = ivBackground;
    this.ivContent = ivContent;
    this.ivShadow = ivShadow;
    this.ivTitle = ivTitle;
    this.ivToday = ivToday;
    this.ivTodayCircle = ivTodayCircle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.llClick = llClick;
    this.tvCongsha = tvCongsha;
    this.tvDay = tvDay;
    this.tvFes = tvFes;
    this.tvJi = tvJi;
    this.tvJiHint = tvJiHint;
    this.tvLunar = tvLunar;
    this.tvSolar = tvSolar;
    this.tvTerm = tvTerm;
    this.tvWeek = tvWeek;
    this.tvYi = tvYi;
    this.tvYiHint = tvYiHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The returned root is the view the caller adds to a window or hierarchy; the public fields
    // all live beneath it.
    return rootView;
  }

  /**
   * No parent is supplied, so any layout params declared on the root element are not applied and
   * the root is left unattached.
   */
  @NonNull
  public static WidgetCalendarMiddleShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView. When a parent is given but
   * attachToParent is false, the parent only shapes the root's layout params.
   */
  @NonNull
  public static WidgetCalendarMiddleShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself; with true it would
    // return the parent, which bind cannot use as the root.
    View root = inflater.inflate(R.layout.widget_calendar_middle_shadow, parent, false);
    if (attachToParent) {
      // The root is added to the parent before binding, so a later bind failure leaves it
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root has to be a FrameLayout and contain all 27 IDs below it; a root that is not a
   * ViewGroup makes the first lookup, btn_left, fail.
   */
  @NonNull
  public static WidgetCalendarMiddleShadowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // On a failed lookup the break leaves id set to the ID that was just tried, and the code after
    // the block turns it into an error message.
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.fl_today;
      FrameLayout flToday = ViewBindings.findChildViewById(rootView, id);
      if (flToday == null) {
        break missingId;
      }

      // The order of these lookups decides which ID is reported when several are absent: if
      // iv_background and tv_week are both gone, iv_background is named because it is checked
      // first.
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_today;
      ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.iv_today_circle;
      ImageView ivTodayCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayCircle == null) {
        break missingId;
      }

      // The six line views are looked up one by one with no loop, so each can fail on its own and
      // be named individually.
      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      TextView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      TextView line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      TextView line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.tv_congsha;
      TextView tvCongsha = ViewBindings.findChildViewById(rootView, id);
      if (tvCongsha == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_fes;
      TextView tvFes = ViewBindings.findChildViewById(rootView, id);
      if (tvFes == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_jiHint;
      TextView tvJiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvJiHint == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_solar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tv_yiHint;
      TextView tvYiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvYiHint == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The arguments must match the constructor's
      // parameter order exactly; neighbouring views of the same type would compile if swapped but
      // end up in the wrong fields.
      return new WidgetCalendarMiddleShadowBinding((FrameLayout) rootView, btnLeft, btnRight,
          flToday, ivBackground, ivContent, ivShadow, ivTitle, ivToday, ivTodayCircle, line1, line2,
          line3, line4, line5, line6, llClick, tvCongsha, tvDay, tvFes, tvJi, tvJiHint, tvLunar,
          tvSolar, tvTerm, tvWeek, tvYi, tvYiHint);
    }
    // id is the last one searched. With R.id.tv_yiHint missing, for instance, the name comes out
    // as "package:id/tv_yiHint".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
