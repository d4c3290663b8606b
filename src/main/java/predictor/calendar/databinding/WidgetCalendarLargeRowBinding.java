/*
 * Binds one row layout, R.layout.widget_calendar_large_row, whose root is a LinearLayout, to 35
 * required child views in five groups of seven: FrameLayouts, ImageViews and three sets of
 * TextViews. Every child id ends in a number from 1 to 7, and that number is the same index across
 * groups. So flCell3, ivToday3, tvHoliday3, tvLunar3 and tvSolar3 all come from ids ending in _3.
 * The inflate overloads build the tree and hand its root to bind, which checks each id in turn and
 * calls the private constructor only once all are found, so a returned binding has no null fields.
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

public final class WidgetCalendarLargeRowBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout rather than
   * ViewBinding's View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * flCell1 to flCell7 map to ids fl_cell_1 to fl_cell_7. The suffix n in a field name is the same
   * n as in its id, here and in the four groups below.
   */
  @NonNull
  public final FrameLayout flCell1;

  @NonNull
  public final FrameLayout flCell2;

  @NonNull
  public final FrameLayout flCell3;

  @NonNull
  public final FrameLayout flCell4;

  @NonNull
  public final FrameLayout flCell5;

  @NonNull
  public final FrameLayout flCell6;

  @NonNull
  public final FrameLayout flCell7;

  /**
   * ivToday1 to ivToday7 are the ImageViews with ids iv_today_1 to iv_today_7, one per index.
   */
  @NonNull
  public final ImageView ivToday1;

  @NonNull
  public final ImageView ivToday2;

  @NonNull
  public final ImageView ivToday3;

  @NonNull
  public final ImageView ivToday4;

  @NonNull
  public final ImageView ivToday5;

  @NonNull
  public final ImageView ivToday6;

  @NonNull
  public final ImageView ivToday7;

  /**
   * tvHoliday, tvLunar and tvSolar each form a group of seven TextViews. A caller working on index
   * n must use the nth field of each group to reach the views whose ids end in _n.
   */
  @NonNull
  public final TextView tvHoliday1;

  @NonNull
  public final TextView tvHoliday2;

  @NonNull
  public final TextView tvHoliday3;

  @NonNull
  public final TextView tvHoliday4;

  @NonNull
  public final TextView tvHoliday5;

  @NonNull
  public final TextView tvHoliday6;

  @NonNull
  public final TextView tvHoliday7;

  @NonNull
  public final TextView tvLunar1;

  @NonNull
  public final TextView tvLunar2;

  @NonNull
  public final TextView tvLunar3;

  @NonNull
  public final TextView tvLunar4;

  @NonNull
  public final TextView tvLunar5;

  @NonNull
  public final TextView tvLunar6;

  @NonNull
  public final TextView tvLunar7;

  @NonNull
  public final TextView tvSolar1;

  @NonNull
  public final TextView tvSolar2;

  @NonNull
  public final TextView tvSolar3;

  @NonNull
  public final TextView tvSolar4;

  @NonNull
  public final TextView tvSolar5;

  @NonNull
  public final TextView tvSolar6;

  @NonNull
  public final TextView tvSolar7;

  /**
   * Called only from bind once all 35 lookups are non-null. Parameters follow the same group order
   * as the fields, so swapping two same-typed arguments would still compile yet wire the wrong
   * views.
   */
  private WidgetCalendarLargeRowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCell1, @NonNull FrameLayout flCell2, @NonNull FrameLayout flCell3,
      @NonNull FrameLayout flCell4, @NonNull FrameLayout flCell5, @NonNull FrameLayout flCell6,
      @NonNull FrameLayout flCell7, @NonNull ImageView ivToday1, @NonNull ImageView ivToday2,
      @NonNull ImageView ivToday3, @NonNull ImageView ivToday4, @NonNull ImageView ivToday5,
      @NonNull ImageView ivToday6, @NonNull ImageView ivToday7, @NonNull TextView tvHoliday1,
      @NonNull TextView tvHoliday2, @NonNull TextView tvHoliday3, @NonNull TextView tvHoliday4,
      @NonNull TextView tvHoliday5, @NonNull TextView tvHoliday6, @NonNull TextView tvHoliday7,
      @NonNull TextView tvLunar1, @NonNull TextView tvLunar2, @NonNull TextView tvLunar3,
      @NonNull TextView tvLunar4, @NonNull TextView tvLunar5, @NonNull TextView tvLunar6,
      @NonNull TextView tvLunar7, @NonNull TextView tvSolar1, @NonNull TextView tvSolar2,
      @NonNull TextView tvSolar3, @NonNull TextView tvSolar4, @NonNull TextView tvSolar5,
      @NonNull TextView tvSolar6, @NonNull TextView tvSolar7) {
    this.rootView = rootView;
    this.flCell1 = flCell1;
    this.flCell2 = flCell2;
    this.flCell3 = flCell3;
    this.flCell4 = flCell4;
    this.flCell5 = flCell5;
    this.flCell6 = flCell6;
    this.flCell7 = flCell7;
    this.ivToday1 = ivToday1;
    this.ivToday2 = ivToday2;
    this.ivToday3 = ivToday3;
    this.ivToday4 = ivToday4;
    this.ivToday5 = ivToday5;
    this.ivToday6 = ivToday6;
    this.ivToday7 = ivToday7;
    this.tvHoliday1 = tvHoliday1;
    this.tvHoliday2 = tvHoliday2;
    this.tvHoliday3 = tvHoliday3;
    this.tvHoliday4 = tvHoliday4;
    this.tvHoliday5 = tvHoliday5;
    this.tvHoliday6 = tvHoliday6;
    this.tvHoliday7 = tvHoliday7;
    this.tvLunar1 = tvLunar1;
    this.tvLunar2 = tvLunar2;
    this.tvLunar3 = tvLunar3;
    this.tvLunar4 = tvLunar4;
    this.tvLunar5 = tvLunar5;
    this.tvLunar6 = tvLunar6;
    this.tvLunar7 = tvLunar7;
    this.tvSolar1 = tvSolar1;
    this.tvSolar2 = tvSolar2;
    this.tvSolar3 = tvSolar3;
    this.tvSolar4 = tvSolar4;
    this.tvSolar5 = tvSolar5;
    this.tvSolar6 = tvSolar6;
    this.tvSolar7 = tvSolar7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCalendarLargeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row is inflated on its own and sits in no ViewGroup
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCalendarLargeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards lets attachToParent alone
    // decide attachment. parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.widget_calendar_large_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child id is missing, the exception is thrown while the row
    // is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static WidgetCalendarLargeRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in "id" and report it.
    int id;
    // Worked case: all seven fl_cell views exist but iv_today_4 does not, so the block is left
    // with id equal to R.id.iv_today_4. The exception names that id even if later views such as
    // tv_solar_7 are absent too.
    missingId: {
      id = R.id.fl_cell_1;
      // findChildViewById looks only below rootView, not at the root itself. The assignment casts
      // the result, so a view with this id but of a different class throws ClassCastException
      // instead of breaking out.
      FrameLayout flCell1 = ViewBindings.findChildViewById(rootView, id);
      if (flCell1 == null) {
        break missingId;
      }

      id = R.id.fl_cell_2;
      FrameLayout flCell2 = ViewBindings.findChildViewById(rootView, id);
      if (flCell2 == null) {
        break missingId;
      }

      id = R.id.fl_cell_3;
      FrameLayout flCell3 = ViewBindings.findChildViewById(rootView, id);
      if (flCell3 == null) {
        break missingId;
      }

      id = R.id.fl_cell_4;
      FrameLayout flCell4 = ViewBindings.findChildViewById(rootView, id);
      if (flCell4 == null) {
        break missingId;
      }

      id = R.id.fl_cell_5;
      FrameLayout flCell5 = ViewBindings.findChildViewById(rootView, id);
      if (flCell5 == null) {
        break missingId;
      }

      id = R.id.fl_cell_6;
      FrameLayout flCell6 = ViewBindings.findChildViewById(rootView, id);
      if (flCell6 == null) {
        break missingId;
      }

      id = R.id.fl_cell_7;
      FrameLayout flCell7 = ViewBindings.findChildViewById(rootView, id);
      if (flCell7 == null) {
        break missingId;
      }

      // Lookups go group by group, not cell by cell: all seven fl_cell views, then the iv_today
      // views, then tv_holiday, tv_lunar and tv_solar. This order decides which missing id is
      // reported first.
      id = R.id.iv_today_1;
      ImageView ivToday1 = ViewBindings.findChildViewById(rootView, id);
      if (ivToday1 == null) {
        break missingId;
      }

      id = R.id.iv_today_2;
      ImageView ivToday2 = ViewBindings.findChildViewById(rootView, id);
      if (ivToday2 == null) {
        break missingId;
      }

      id = R.id.iv_today_3;
      ImageView ivToday3 = ViewBindings.findChildViewById(rootView, id);
      if (ivToday3 == null) {
        break missingId;
      }

      id = R.id.iv_today_4;
      ImageView ivToday4 = ViewBindings.findChildViewById(rootView, id);
      if (ivToday4 == null) {
        break missingId;
      }

      id = R.id.iv_today_5;
      ImageView ivToday5 = ViewBindings.findChildViewById(rootView, id);
      if (ivToday5 == null) {
        break missingId;
      }

      id = R.id.iv_today_6;
      ImageView ivToday6 = ViewBindings.findChildViewById(rootView, id);
      if (ivToday6 == null) {
        break missingId;
      }

      id = R.id.iv_today_7;
      ImageView ivToday7 = ViewBindings.findChildViewById(rootView, id);
      if (ivToday7 == null) {
        break missingId;
      }

      id = R.id.tv_holiday_1;
      TextView tvHoliday1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday1 == null) {
        break missingId;
      }

      id = R.id.tv_holiday_2;
      TextView tvHoliday2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday2 == null) {
        break missingId;
      }

      id = R.id.tv_holiday_3;
      TextView tvHoliday3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday3 == null) {
        break missingId;
      }

      id = R.id.tv_holiday_4;
      TextView tvHoliday4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday4 == null) {
        break missingId;
      }

      id = R.id.tv_holiday_5;
      TextView tvHoliday5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday5 == null) {
        break missingId;
      }

      id = R.id.tv_holiday_6;
      TextView tvHoliday6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday6 == null) {
        break missingId;
      }

      id = R.id.tv_holiday_7;
      TextView tvHoliday7 = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday7 == null) {
        break missingId;
      }

      id = R.id.tv_lunar_1;
      TextView tvLunar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar1 == null) {
        break missingId;
      }

      id = R.id.tv_lunar_2;
      TextView tvLunar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar2 == null) {
        break missingId;
      }

      id = R.id.tv_lunar_3;
      TextView tvLunar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar3 == null) {
        break missingId;
      }

      id = R.id.tv_lunar_4;
      TextView tvLunar4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar4 == null) {
        break missingId;
      }

      id = R.id.tv_lunar_5;
      TextView tvLunar5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar5 == null) {
        break missingId;
      }

      id = R.id.tv_lunar_6;
      TextView tvLunar6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar6 == null) {
        break missingId;
      }

      id = R.id.tv_lunar_7;
      TextView tvLunar7 = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar7 == null) {
        break missingId;
      }

      // The tv_solar views are the last group checked, so a missing one is reported only when
      // every earlier view was found.
      id = R.id.tv_solar_1;
      TextView tvSolar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar1 == null) {
        break missingId;
      }

      id = R.id.tv_solar_2;
      TextView tvSolar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar2 == null) {
        break missingId;
      }

      id = R.id.tv_solar_3;
      TextView tvSolar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar3 == null) {
        break missingId;
      }

      id = R.id.tv_solar_4;
      TextView tvSolar4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar4 == null) {
        break missingId;
      }

      id = R.id.tv_solar_5;
      TextView tvSolar5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar5 == null) {
        break missingId;
      }

      id = R.id.tv_solar_6;
      TextView tvSolar6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar6 == null) {
        break missingId;
      }

      id = R.id.tv_solar_7;
      TextView tvSolar7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar7 == null) {
        break missingId;
      }

      // Reached only when all 35 views were found. The cast requires the root to be a
      // LinearLayout; otherwise it throws ClassCastException.
      return new WidgetCalendarLargeRowBinding((LinearLayout) rootView, flCell1, flCell2, flCell3,
          flCell4, flCell5, flCell6, flCell7, ivToday1, ivToday2, ivToday3, ivToday4, ivToday5,
          ivToday6, ivToday7, tvHoliday1, tvHoliday2, tvHoliday3, tvHoliday4, tvHoliday5,
          tvHoliday6, tvHoliday7, tvLunar1, tvLunar2, tvLunar3, tvLunar4, tvLunar5, tvLunar6,
          tvLunar7, tvSolar1, tvSolar2, tvSolar3, tvSolar4, tvSolar5, tvSolar6, tvSolar7);
    }
    // getResourceName yields a package:id/entry string, for example one ending in id/tv_lunar_2
    // when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by a NullPointerException carrying that name, so bind never returns
    // null or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
