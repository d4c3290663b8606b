/*
 * Binds the dialog_pop_item layout, whose root is itself the single TextView, so both the root and
 * tvItem point at one object.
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

public final class DialogPopItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Not a child: bind assigns the root view itself to this field, so changing it changes the root.
   */
  @NonNull
  public final TextView tvItem;

  private DialogPopItemBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopItemBinding bind(@NonNull View rootView) {
    // No ID lookups are made. The only checks are that the view is non-null and, through the cast,
    // that it is a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvItem = (TextView) rootView;

    return new DialogPopItemBinding((TextView) rootView, tvItem);
  }
}
