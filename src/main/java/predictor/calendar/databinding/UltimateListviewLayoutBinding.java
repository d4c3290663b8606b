/*
 * Binds the ultimate_listview_layout resource: a LinearLayout holding a SwipeRefreshLayout and a
 * BasicUltimateListView. inflate builds the tree and passes its root to bind. bind locates both
 * children by id, list view first, and throws naming the first one missing. The public fields let
 * callers attach refresh listeners and list data directly; none are set here.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.BasicUltimateListView;

public final class UltimateListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BasicUltimateListView basicUltimateListView;

  @NonNull
  public final SwipeRefreshLayout ultimateListviewSwipeLayout;

  private UltimateListviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BasicUltimateListView basicUltimateListView,
      @NonNull SwipeRefreshLayout ultimateListviewSwipeLayout) {
    this.rootView = rootView;
    this.basicUltimateListView = basicUltimateListView;
    this.ultimateListviewSwipeLayout = ultimateListviewSwipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UltimateListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimateListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the manual addView below keeps root as the
    // inflated LinearLayout for bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ultimate_listview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltimateListviewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If both views are missing, the break happens at basicUltimateListView. The message then
    // names that id, and the swipe layout is never looked up.
    missingId: {
      id = R.id.basicUltimateListView;
      // BasicUltimateListView is a custom view from predictor.myview. The element under this id
      // must be that class, or the implicit cast throws ClassCastException.
      BasicUltimateListView basicUltimateListView = ViewBindings.findChildViewById(rootView, id);
      if (basicUltimateListView == null) {
        break missingId;
      }

      id = R.id.ultimate_listview_swipe_layout;
      SwipeRefreshLayout ultimateListviewSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ultimateListviewSwipeLayout == null) {
        break missingId;
      }

      // The root element is cast to LinearLayout, so the layout must keep a LinearLayout at its
      // top.
      return new UltimateListviewLayoutBinding((LinearLayout) rootView, basicUltimateListView,
          ultimateListviewSwipeLayout);
    }
    // getResourceName expands the failing numeric id into the package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
