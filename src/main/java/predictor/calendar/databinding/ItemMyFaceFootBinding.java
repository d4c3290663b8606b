/*
 * Wraps the item_my_face_foot layout, whose only exposed view is its LinearLayout root, with no
 * child lookups. inflate builds and optionally attaches the tree, then bind checks it and wraps
 * it.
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

public final class ItemMyFaceFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMyFaceFootBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFaceFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFaceFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the item root rather than the parent; attaching happens
    // next if asked.
    View root = inflater.inflate(R.layout.item_my_face_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFaceFootBinding bind(@NonNull View rootView) {
    // This explicit null check is bind's only validation, because there are no children to look
    // up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemMyFaceFootBinding((LinearLayout) rootView);
  }
}
