/*
 * Binds the view_item layout, whose only view is a GridView. That GridView is both the root and
 * the calList field, so the binding has no child views to look up and no missing-id path.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class ViewItemBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final GridView calList;

  private ViewItemBinding(@NonNull GridView rootView, @NonNull GridView calList) {
    this.rootView = rootView;
    this.calList = calList;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout parameters; addView attaches the view when requested, and it
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing else to fail on, so a null root is reported here
    // directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GridView throws ClassCastException here.
    GridView cal_list = (GridView) rootView;

    return new ViewItemBinding((GridView) rootView, cal_list);
  }
}
