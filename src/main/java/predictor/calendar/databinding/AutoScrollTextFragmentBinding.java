/*
 * Binds the auto_scroll_text_fragment layout, whose root is itself the only bound view: one
 * TextView exposed both through getRoot and as the tvText field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class AutoScrollTextFragmentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private AutoScrollTextFragmentBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoScrollTextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoScrollTextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attachment happens below, so bind receives the
    // TextView root and not the parent.
    View root = inflater.inflate(R.layout.auto_scroll_text_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoScrollTextFragmentBinding bind(@NonNull View rootView) {
    // This check is explicit because this bind makes no child lookup that would fail first. A null
    // root gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search by id here: the root must be a TextView or this cast throws ClassCastException,
    // and tvText and rootView end up as the same object.
    TextView tvText = (TextView) rootView;

    return new AutoScrollTextFragmentBinding((TextView) rootView, tvText);
  }
}
