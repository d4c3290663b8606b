/*
 * Binds the ac_calendar_drawerlayout layout, whose root is a RelativeLayout, to a DrawerLayout and
 * a LinearLayout found by ID. An instance is built through bind, reached directly or via inflate,
 * and bind succeeds only when both children exist.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcCalendarDrawerlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID beneath the root rather than being the root, so getRoot returns the surrounding
   * RelativeLayout, not this DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout menuLayout;

  private AcCalendarDrawerlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout menuLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCalendarDrawerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCalendarDrawerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout's root. When attachToParent is true the view is
    // added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ac_calendar_drawerlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCalendarDrawerlayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message.
    int id;
    // drawerLayout is sought before menu_layout, so if both are missing the message names
    // drawerLayout.
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of any other type throws ClassCastException
      // here, after both lookups have passed.
      return new AcCalendarDrawerlayoutBinding((RelativeLayout) rootView, drawerLayout, menuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
