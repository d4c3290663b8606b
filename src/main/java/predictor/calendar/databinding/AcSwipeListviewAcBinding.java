/*
 * Binds the ac_swipe_listview_ac layout, a LinearLayout root whose single required child is an
 * UltimateListview. inflate builds the tree from R.layout.ac_swipe_listview_ac and calls bind,
 * which checks that child before it constructs the object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.UltimateListview;

public final class AcSwipeListviewAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UltimateListview ultimateListview;

  private AcSwipeListviewAcBinding(@NonNull LinearLayout rootView,
      @NonNull UltimateListview ultimateListview) {
    this.rootView = rootView;
    this.ultimateListview = ultimateListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSwipeListviewAcBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSwipeListviewAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; any parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.ac_swipe_listview_ac, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSwipeListviewAcBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // There is only one lookup, so a failure always reports R.id.ultimateListview.
      id = R.id.ultimateListview;
      UltimateListview ultimateListview = ViewBindings.findChildViewById(rootView, id);
      if (ultimateListview == null) {
        break missingId;
      }

      // The cast to LinearLayout follows the lookup, so an absent list is reported before a root
      // of another class.
      return new AcSwipeListviewAcBinding((LinearLayout) rootView, ultimateListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
