/*
 * Wraps the lingfu_dialog_ask_way_layout layout in a binding that exposes only its root
 * LinearLayout. Because no children are bound, bind has no ids to check. It only rejects a null
 * root and casts it, and getRoot returns that same LinearLayout.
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

public final class LingfuDialogAskWayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LingfuDialogAskWayLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingfuDialogAskWayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached; a caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingfuDialogAskWayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true,
    // addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.lingfu_dialog_ask_way_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingfuDialogAskWayLayoutBinding bind(@NonNull View rootView) {
    // No child lookups happen here. bind can fail only on this null check or on a
    // ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    return new LingfuDialogAskWayLayoutBinding((LinearLayout) rootView);
  }
}
