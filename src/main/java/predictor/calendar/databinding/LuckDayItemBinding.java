/*
 * Binds R.layout.luck_day_item, whose only bound view is its LinearLayout root. inflate() creates
 * the tree, and bind() wraps the root without any child lookups.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

/**
 * Typed handle to R.layout.luck_day_item, which has no child views with ids; only the root is bound.
 */
public final class LuckDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LuckDayItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and addView attaches it only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.luck_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckDayItemBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here with a message naming the argument, even
    // though the parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LuckDayItemBinding((LinearLayout) rootView);
  }
}
