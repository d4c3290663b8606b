/*
 * Connects the activity_ac_lunar_calendar layout to ten typed child views. The inflate methods
 * build the view tree and pass its root to bind, which looks up each child by id and stores them,
 * with the root, in final fields of a new instance. The root must be a LinearLayout and all ten
 * ids must be found, or bind throws. An instance never changes, so callers read its public fields
 * and getRoot directly.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcLunarCalendarBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, typed as LinearLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvDayExplain;

  @NonNull
  public final TextView tvLunarDay;

  @NonNull
  public final TextView tvLunarMonth;

  @NonNull
  public final TextView tvLunarYear;

  @NonNull
  public final TextView tvMonthContent;

  @NonNull
  public final TextView tvMonthExplain;

  @NonNull
  public final TextView tvMonthState;

  @NonNull
  public final TextView tvYearExplain;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded, which is
   * what lets each field be marked non-null.
   */
  private ActivityAcLunarCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAd,
      @NonNull ImageView imgBack, @NonNull TextView tvDayExplain, @NonNull TextView tvLunarDay,
      @NonNull TextView tvLunarMonth, @NonNull TextView tvLunarYear,
      @NonNull TextView tvMonthContent, @NonNull TextView tvMonthExplain,
      @NonNull TextView tvMonthState, @NonNull TextView tvYearExplain) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.imgBack = imgBack;
    this.tvDayExplain = tvDayExplain;
    this.tvLunarDay = tvLunarDay;
    this.tvLunarMonth = tvLunarMonth;
    this.tvLunarYear = tvLunarYear;
    this.tvMonthContent = tvMonthContent;
    this.tvMonthExplain = tvMonthExplain;
    this.tvMonthState = tvMonthState;
    this.tvYearExplain = tvYearExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcLunarCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcLunarCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when the caller asks to attach, because inflate would then return
    // the parent instead of the layout root that bind needs; addView below does the attaching, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ac_lunar_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcLunarCalendarBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.img_ad;
      // findChildViewById searches only below rootView, so an id carried by the root itself never
      // satisfies a lookup.
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_day_explain;
      TextView tvDayExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvDayExplain == null) {
        break missingId;
      }

      id = R.id.tv_lunar_day;
      TextView tvLunarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar_month;
      TextView tvLunarMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarMonth == null) {
        break missingId;
      }

      id = R.id.tv_lunar_year;
      TextView tvLunarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarYear == null) {
        break missingId;
      }

      id = R.id.tv_month_content;
      TextView tvMonthContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthContent == null) {
        break missingId;
      }

      id = R.id.tv_month_explain;
      TextView tvMonthExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthExplain == null) {
        break missingId;
      }

      id = R.id.tv_month_state;
      TextView tvMonthState = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthState == null) {
        break missingId;
      }

      id = R.id.tv_year_explain;
      TextView tvYearExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvYearExplain == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed; a root of any class other than
      // LinearLayout fails here with ClassCastException rather than the missing-view message.
      return new ActivityAcLunarCalendarBinding((LinearLayout) rootView, imgAd, imgBack,
          tvDayExplain, tvLunarDay, tvLunarMonth, tvLunarYear, tvMonthContent, tvMonthExplain,
          tvMonthState, tvYearExplain);
    }
    // Reached only by a break, with id holding the lookup that failed, and getResourceName gives
    // its full package:id/name form; if tv_lunar_day and tv_year_explain are both absent, the
    // message names tv_lunar_day, because lookups run in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
