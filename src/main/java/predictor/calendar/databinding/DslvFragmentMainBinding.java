/*
 * Wraps the drag-sort list layout, whose root is a single DragSortListView. The list field and
 * getRoot refer to the same object, so bind only checks for null and casts the root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobeta.android.dslv.DragSortListView;

import predictor.calendar.R;

public final class DslvFragmentMainBinding implements ViewBinding {
  @NonNull
  private final DragSortListView rootView;

  @NonNull
  public final DragSortListView list;

  private DslvFragmentMainBinding(@NonNull DragSortListView rootView,
      @NonNull DragSortListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public DragSortListView getRoot() {
    return rootView;
  }

  @NonNull
  public static DslvFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DslvFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the list, not parent. If attachToParent is true,
    // it is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dslv_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DslvFragmentMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a DragSortListView throws ClassCastException here. Both constructor
    // arguments end up being the same reference.
    DragSortListView list = (DragSortListView) rootView;

    return new DslvFragmentMainBinding((DragSortListView) rootView, list);
  }
}
