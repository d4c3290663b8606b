/*
 * Wraps the txt_btn_layout resource, whose whole tree is a single Button. The binding has no child
 * fields, and getRoot returns that Button.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class TxtBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private TxtBtnLayoutBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static TxtBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxtBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the Button itself comes back. When attachToParent is true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.txt_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxtBtnLayoutBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only case checked before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a Button or a subclass of it.
    Button button = (Button) rootView;
    return new TxtBtnLayoutBinding(button);
  }
}
