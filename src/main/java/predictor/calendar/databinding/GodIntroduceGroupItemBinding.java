/*
 * Inflates the god_introduce_group_item layout, whose root is a single TextView, and gives callers
 * that TextView through getRoot. Both inflate overloads end in bind, which only checks for null
 * and casts, since there are no child views to look up.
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

/** Wrapper for the layout file `god_introduce_group_item.xml`. */
public final class GodIntroduceGroupItemBinding implements ViewBinding {
  @NonNull private final TextView rootView;

  private GodIntroduceGroupItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GodIntroduceGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GodIntroduceGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.god_introduce_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GodIntroduceGroupItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new GodIntroduceGroupItemBinding((TextView) rootView);
  }
}
