/*
 * Wraps the title_bar_view_layout resource, whose root element is itself a TitleBarView. bind
 * casts that root and stores it both as the root and as the single named field, so getRoot and
 * tbTitleBarView return the same object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;
import predictor.myview.TitleBarView;

public final class TitleBarViewLayoutBinding implements ViewBinding {
  @NonNull
  private final TitleBarView rootView;

  @NonNull
  public final TitleBarView tbTitleBarView;

  private TitleBarViewLayoutBinding(@NonNull TitleBarView rootView,
      @NonNull TitleBarView tbTitleBarView) {
    this.rootView = rootView;
    this.tbTitleBarView = tbTitleBarView;
  }

  @Override
  @NonNull
  public TitleBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the TitleBarView itself. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.title_bar_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarViewLayoutBinding bind(@NonNull View rootView) {
    // No child lookups are needed here, so a null root is the only failure besides a wrong root
    // type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TitleBarView.
    TitleBarView tbTitleBarView = (TitleBarView) rootView;

    return new TitleBarViewLayoutBinding((TitleBarView) rootView, tbTitleBarView);
  }
}
