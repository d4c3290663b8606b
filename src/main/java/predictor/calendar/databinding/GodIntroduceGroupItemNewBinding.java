/*
 * Inflates the god_introduce_group_item_new layout and wraps its root, a TextView with no child
 * views to bind. The one-argument inflate inflates without a parent; the three-argument form can
 * attach the result; bind wraps a view that was inflated elsewhere.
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

/** Wrapper for the layout file `god_introduce_group_item_new.xml`. */
public final class GodIntroduceGroupItemNewBinding implements ViewBinding {
  @NonNull private final TextView rootView;

  private GodIntroduceGroupItemNewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GodIntroduceGroupItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GodIntroduceGroupItemNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater never attaches the view itself. The parent still
    // supplies layout params, and addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.god_introduce_group_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GodIntroduceGroupItemNewBinding bind(@NonNull View rootView) {
    // An explicit check, so a null view fails with a message that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GodIntroduceGroupItemNewBinding((TextView) rootView);
  }
}
