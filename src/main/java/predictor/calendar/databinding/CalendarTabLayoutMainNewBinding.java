/*
 * Binds the calendar_tab_layout_main_new layout, a RelativeLayout root, to sixteen typed child
 * views: four ImageViews, seven LinearLayouts, three TextViews, a plain View and a
 * CalendarCustomNoScrollViewPager. The inflate overloads inflate the layout without letting the
 * inflater attach it and hand the root to bind. bind walks the child IDs in the order the fields
 * are declared and builds the binding only if every lookup returns a view. Otherwise it throws,
 * naming the first absent ID, so a returned binding never has a null field.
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
import predictor.myview.CalendarCustomNoScrollViewPager;

public final class CalendarTabLayoutMainNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHl;

  @NonNull
  public final ImageView imgRl;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llVideoTips;

  @NonNull
  public final LinearLayout rbHl;

  @NonNull
  public final LinearLayout rbMy;

  @NonNull
  public final LinearLayout rbRl;

  @NonNull
  public final LinearLayout rbShop;

  @NonNull
  public final LinearLayout rbStar;

  @NonNull
  public final LinearLayout rgBottom;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvKnow;

  /**
   * The pager is a project class from predictor.myview, so the view under view_pager must be of
   * that class or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final CalendarCustomNoScrollViewPager viewPager;

  /**
   * Private; bind is the only caller, so every field holds a view that was actually found.
   */
  private CalendarTabLayoutMainNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHl, @NonNull ImageView imgRl, @NonNull ImageView imgShop,
      @NonNull ImageView imgStar, @NonNull View line, @NonNull LinearLayout llVideoTips,
      @NonNull LinearLayout rbHl, @NonNull LinearLayout rbMy, @NonNull LinearLayout rbRl,
      @NonNull LinearLayout rbShop, @NonNull LinearLayout rbStar, @NonNull LinearLayout rgBottom,
      @NonNull TextView today, @NonNull TextView tvCalendar, @NonNull TextView tvKnow,
      @NonNull CalendarCustomNoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.imgHl = imgHl;
    this.imgRl = imgRl;
    this.imgShop = imgShop;
    this.imgStar = imgStar;
    this.line = line;
    this.llVideoTips = llVideoTips;
    this.rbHl = rbHl;
    this.rbMy = rbMy;
    this.rbRl = rbRl;
    this.rbShop = rbShop;
    this.rbStar = rbStar;
    this.rgBottom = rgBottom;
    this.today = today;
    this.tvCalendar = tvCalendar;
    this.tvKnow = tvKnow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTabLayoutMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTabLayoutMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout root, which bind needs. The
    // parent only provides layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.calendar_tab_layout_main_new, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere from this layout, provided its root is a
   * RelativeLayout.
   */
  @NonNull
  public static CalendarTabLayoutMainNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds exactly the ID that came back
      // null.
      id = R.id.img_hl;
      ImageView imgHl = ViewBindings.findChildViewById(rootView, id);
      if (imgHl == null) {
        break missingId;
      }

      id = R.id.img_rl;
      ImageView imgRl = ViewBindings.findChildViewById(rootView, id);
      if (imgRl == null) {
        break missingId;
      }

      id = R.id.img_shop;
      ImageView imgShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      // The same ID name appears in other layouts of this package. The search is confined to this
      // rootView, so only this layout's view is found.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_video_tips;
      LinearLayout llVideoTips = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTips == null) {
        break missingId;
      }

      id = R.id.rb_hl;
      LinearLayout rbHl = ViewBindings.findChildViewById(rootView, id);
      if (rbHl == null) {
        break missingId;
      }

      id = R.id.rb_my;
      LinearLayout rbMy = ViewBindings.findChildViewById(rootView, id);
      if (rbMy == null) {
        break missingId;
      }

      id = R.id.rb_rl;
      LinearLayout rbRl = ViewBindings.findChildViewById(rootView, id);
      if (rbRl == null) {
        break missingId;
      }

      id = R.id.rb_shop;
      LinearLayout rbShop = ViewBindings.findChildViewById(rootView, id);
      if (rbShop == null) {
        break missingId;
      }

      id = R.id.rb_star;
      LinearLayout rbStar = ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.rgBottom;
      LinearLayout rgBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgBottom == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findChildViewById is generic, so its result is cast to the declared type at the
      // assignment. A view with this ID but of another class throws ClassCastException instead of
      // taking the missing-ID path.
      CalendarCustomNoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root itself is cast, not looked up, and
      // throws ClassCastException if it is not a RelativeLayout.
      return new CalendarTabLayoutMainNewBinding((RelativeLayout) rootView, imgHl, imgRl, imgShop,
          imgStar, line, llVideoTips, rbHl, rbMy, rbRl, rbShop, rbStar, rgBottom, today, tvCalendar,
          tvKnow, viewPager);
    }
    // The message names only the first missing view in lookup order; for example, with both
    // img_shop and today absent, img_shop is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
