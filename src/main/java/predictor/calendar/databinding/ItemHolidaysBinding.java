/*
 * Gives typed access to three text views in the item_holidays layout, rooted in a RelativeLayout.
 * inflate creates the views and passes the root to bind. bind checks the three IDs in order and
 * returns a binding only when all are present, and otherwise throws a NullPointerException naming
 * the first missing one.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemHolidaysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView charactersTv;

  @NonNull
  public final TextView holidaysTv;

  @NonNull
  public final TextView psHolidaysTextview;

  private ItemHolidaysBinding(@NonNull RelativeLayout rootView, @NonNull TextView charactersTv,
      @NonNull TextView holidaysTv, @NonNull TextView psHolidaysTextview) {
    this.rootView = rootView;
    this.charactersTv = charactersTv;
    this.holidaysTv = holidaysTv;
    this.psHolidaysTextview = psHolidaysTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolidaysBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no parent-based layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The view is added to parent only
    // by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_holidays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because the constructor call casts it.
   */
  @NonNull
  public static ItemHolidaysBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.characters_tv;
      TextView charactersTv = ViewBindings.findChildViewById(rootView, id);
      if (charactersTv == null) {
        break missingId;
      }

      id = R.id.holidays_tv;
      TextView holidaysTv = ViewBindings.findChildViewById(rootView, id);
      if (holidaysTv == null) {
        break missingId;
      }

      id = R.id.ps_holidays_textview;
      TextView psHolidaysTextview = ViewBindings.findChildViewById(rootView, id);
      if (psHolidaysTextview == null) {
        break missingId;
      }

      return new ItemHolidaysBinding((RelativeLayout) rootView, charactersTv, holidaysTv,
          psHolidaysTextview);
    }
    // Reached only through a break. id then names the lookup that returned null; for example, if
    // holidays_tv is absent, that ID is reported, even when ps_holidays_textview is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
