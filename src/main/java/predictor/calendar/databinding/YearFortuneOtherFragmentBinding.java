/*
 * Binds the year_fortune_other_fragment layout, whose only view is a RecyclerView root. bind looks
 * nothing up by id; the root itself fills both the private root field and the public recycleView
 * field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class YearFortuneOtherFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycleView;

  private YearFortuneOtherFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static YearFortuneOtherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearFortuneOtherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.year_fortune_other_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearFortuneOtherFragmentBinding bind(@NonNull View rootView) {
    // The null check is explicit because no child lookup runs that would otherwise reject a null
    // root, and casting null would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a RecyclerView and throws ClassCastException
    // otherwise.
    RecyclerView recycleView = (RecyclerView) rootView;

    // The same object is passed twice, so recycleView and getRoot() refer to one RecyclerView.
    return new YearFortuneOtherFragmentBinding(recycleView, recycleView);
  }
}
