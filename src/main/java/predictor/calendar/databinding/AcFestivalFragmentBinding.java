/*
 * Wraps the ac_festival_fragment layout, whose root must be a LinearLayout, and holds its one
 * required child, a PinnedHeaderListView. Both inflate overloads end in bind, which looks the
 * child up and either builds the binding or throws an exception naming the missing id. After that,
 * getRoot and listView give direct access to the views with no further lookups.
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
import predictor.myview.PinnedHeaderListView;

public final class AcFestivalFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinnedHeaderListView listView;

  private AcFestivalFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PinnedHeaderListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFestivalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFestivalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while false stops the
    // inflater from attaching; attaching happens below only on request, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ac_festival_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFestivalFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      PinnedHeaderListView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        id = R.id.listView;
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new AcFestivalFragmentBinding((LinearLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
