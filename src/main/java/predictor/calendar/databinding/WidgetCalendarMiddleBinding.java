/*
 * Gives typed access to the 27 child views of the widget_calendar_middle layout and to its
 * FrameLayout root. Callers either inflate the layout through one of the two inflate overloads or
 * hand an already inflated root to bind. Both paths end in bind, which looks up every child by ID
 * and is the only caller of the private constructor. An instance exists only after every lookup
 * succeeds, so each public field stays non-null for the life of the binding. A layout lacking any
 * listed ID fails at bind time with a NullPointerException naming that ID, instead of producing a
 * partly filled object.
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

public final class WidgetCalendarMiddleBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; bind casts the inflated root to FrameLayout
   * before it arrives here.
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
   * Private so that bind is the sole way to build an instance; it stores the root and the 27 views
   * as given, with no checks of its own, relying on bind to have rejected any null.
   */
  private WidgetCalendarMiddleBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnLeft,
      @NonNull ImageView btnRight, @NonNull FrameLayout flToday, @NonNull ImageView ivBackground,
      @NonNull ImageView ivContent, @NonNull ImageView ivShadow, @NonNull ImageView ivTitle,
      @NonNull ImageView ivToday, @NonNull ImageView ivTodayCircle, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull TextView line3, @NonNull TextView line4,
      @NonNull TextView line5, @NonNull TextView line6, @NonNull LinearLayout llClick,
      @NonNull TextView tvCongsha, @NonNull TextView tvDay, @NonNull TextView tvFes,
      @NonNull TextView tvJi, @NonNull TextView tvJiHint, @NonNull TextView tvLunar,
      @NonNull TextView tvSolar, @NonNull TextView tvTerm, @NonNull TextView tvWeek,
      @NonNull TextView tvYi, @NonNull TextView tvYiHint) {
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
    // Every field points at a descendant of this same view, because bind searched only below the
    // root it was given.
    return rootView;
  }

  /**
   * With a null parent the inflater has no container from which to build layout params for the
   * root, and nothing is attached.
   */
  @NonNull
  public static WidgetCalendarMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater only so the root gets layout params that match
   * that container; attaching is a separate step. attachToParent set to true needs a non-null
   * parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static WidgetCalendarMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, and bind
    // needs that root as its argument.
    View root = inflater.inflate(R.layout.widget_calendar_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child ID is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these IDs, including one inflated elsewhere. The root
   * must itself be a FrameLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static WidgetCalendarMiddleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID just searched, so the code after
    // the block knows which one was absent; the return inside the block skips that code when all
    // are found.
    missingId: {
      // Lookups run in the order written, so when several IDs are absent only the earliest is
      // reported; with both btn_left and btn_right missing, the message names btn_left.
      id = R.id.btn_left;
      // findChildViewById searches only the root's descendants and returns null when the root is
      // not a ViewGroup, which makes this first lookup fail. The result is assigned to ImageView,
      // so a view with this ID of another type throws ClassCastException instead of counting as
      // missing.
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

      // Reached only when all 27 lookups returned non-null. The arguments must follow the
      // constructor's parameter order; many share a type, so a swap would still compile.
      return new WidgetCalendarMiddleBinding((FrameLayout) rootView, btnLeft, btnRight, flToday,
          ivBackground, ivContent, ivShadow, ivTitle, ivToday, ivTodayCircle, line1, line2, line3,
          line4, line5, line6, llClick, tvCongsha, tvDay, tvFes, tvJi, tvJiHint, tvLunar, tvSolar,
          tvTerm, tvWeek, tvYi, tvYiHint);
    }
    // For example, if every view up to iv_title is found but iv_today is not, id holds
    // R.id.iv_today here and the name has the form "package:id/iv_today".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, which makes the absent
    // view easy to find in the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
