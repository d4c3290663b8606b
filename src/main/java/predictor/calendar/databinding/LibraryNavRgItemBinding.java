/*
 * Wraps the library_nav_rg_item layout, whose root is itself a RadioButton, in a binding with no
 * child fields. bind has nothing to look up, so it only checks the root for null and casts it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class LibraryNavRgItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private LibraryNavRgItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryNavRgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns a detached RadioButton; a caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryNavRgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true then calls addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.library_nav_rg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryNavRgItemBinding bind(@NonNull View rootView) {
    // With no child lookups, the two ways bind can fail are this null check and a
    // ClassCastException when the root is not a RadioButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    return new LibraryNavRgItemBinding((RadioButton) rootView);
  }
}
