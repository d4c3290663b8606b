/*
 * Holds typed references into the horizontal_calendar_nine_view layout: the root LinearLayout, one
 * child LinearLayout and nine TextViews numbered Star1 to Star9. inflate turns the layout into a
 * view tree and passes it to bind. bind resolves each child by ID in a fixed order and only then
 * calls the private constructor, so a caller gets either a fully populated binding or an
 * exception. The root is held twice, as rootView behind getRoot() and as the public nineLayout,
 * both pointing at one object.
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

public final class HorizontalCalendarNineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID beneath the root, unlike nineLayout, which is the root itself.
   */
  @NonNull
  public final LinearLayout horizontalCalendarLlJgfx;

  /**
   * The nine star fields map one-to-one onto the IDs horizontal_calendar_tvStar1 through
   * horizontal_calendar_tvStar9, and each must exist in the layout.
   */
  @NonNull
  public final TextView horizontalCalendarTvStar1;

  @NonNull
  public final TextView horizontalCalendarTvStar2;

  @NonNull
  public final TextView horizontalCalendarTvStar3;

  @NonNull
  public final TextView horizontalCalendarTvStar4;

  @NonNull
  public final TextView horizontalCalendarTvStar5;

  @NonNull
  public final TextView horizontalCalendarTvStar6;

  @NonNull
  public final TextView horizontalCalendarTvStar7;

  @NonNull
  public final TextView horizontalCalendarTvStar8;

  @NonNull
  public final TextView horizontalCalendarTvStar9;

  @NonNull
  public final LinearLayout nineLayout;

  private HorizontalCalendarNineViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout horizontalCalendarLlJgfx,
      @NonNull TextView horizontalCalendarTvStar1,
      @NonNull TextView horizontalCalendarTvStar2,
      @NonNull TextView horizontalCalendarTvStar3,
      @NonNull TextView horizontalCalendarTvStar4,
      @NonNull TextView horizontalCalendarTvStar5,
      @NonNull TextView horizontalCalendarTvStar6,
      @NonNull TextView horizontalCalendarTvStar7,
      @NonNull TextView horizontalCalendarTvStar8,
      @NonNull TextView horizontalCalendarTvStar9, @NonNull LinearLayout nineLayout) {
    this.rootView = rootView;
    this.horizontalCalendarLlJgfx = horizontalCalendarLlJgfx;
    this.horizontalCalendarTvStar1 = horizontalCalendarTvStar1;
    this.horizontalCalendarTvStar2 = horizontalCalendarTvStar2;
    this.horizontalCalendarTvStar3 = horizontalCalendarTvStar3;
    this.horizontalCalendarTvStar4 = horizontalCalendarTvStar4;
    this.horizontalCalendarTvStar5 = horizontalCalendarTvStar5;
    this.horizontalCalendarTvStar6 = horizontalCalendarTvStar6;
    this.horizontalCalendarTvStar7 = horizontalCalendarTvStar7;
    this.horizontalCalendarTvStar8 = horizontalCalendarTvStar8;
    this.horizontalCalendarTvStar9 = horizontalCalendarTvStar9;
    this.nineLayout = nineLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarNineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from. Layout
    // attributes on the root tag therefore stay unresolved until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarNineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater only borrows parent for layout params. The
    // explicit addView below does the attaching, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.horizontal_calendar_nine_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarNineViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: jgfx first, then Star1 to Star9. The first null breaks out
    // with id still holding that view's ID. For example, if Star1 to Star3 exist but Star4 does
    // not, the message carries the name for horizontal_calendar_tvStar4, and Star5 to Star9 are
    // never searched.
    missingId: {
      id = R.id.horizontal_calendar_ll_jgfx;
      LinearLayout horizontalCalendarLlJgfx = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarLlJgfx == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvStar1;
      TextView horizontalCalendarTvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvStar1 == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvStar2;
      TextView horizontalCalendarTvStar2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvStar2 == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvStar3;
      TextView horizontalCalendarTvStar3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvStar3 == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvStar4;
      TextView horizontalCalendarTvStar4 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvStar4 == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvStar5;
      TextView horizontalCalendarTvStar5 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvStar5 == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvStar6;
      TextView horizontalCalendarTvStar6 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvStar6 == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvStar7;
      TextView horizontalCalendarTvStar7 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvStar7 == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvStar8;
      TextView horizontalCalendarTvStar8 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvStar8 == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tvStar9;
      TextView horizontalCalendarTvStar9 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvStar9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout. The
      // same cast is repeated for the rootView constructor argument.
      LinearLayout nineLayout = (LinearLayout) rootView;

      return new HorizontalCalendarNineViewBinding((LinearLayout) rootView, horizontalCalendarLlJgfx,
          horizontalCalendarTvStar1, horizontalCalendarTvStar2, horizontalCalendarTvStar3,
          horizontalCalendarTvStar4, horizontalCalendarTvStar5, horizontalCalendarTvStar6,
          horizontalCalendarTvStar7, horizontalCalendarTvStar8, horizontalCalendarTvStar9,
          nineLayout);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the message shows
    // a readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
