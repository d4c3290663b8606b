/*
 * Binds face_marriage_measure_view, a RelativeLayout root with one required TextView, tips.
 * inflate creates the tree, adds it to a parent only on request, and always hands the root to
 * bind. bind finds tips by id or throws an error naming the missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FaceMarriageMeasureViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tips;

  private FaceMarriageMeasureViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tips) {
    this.rootView = rootView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceMarriageMeasureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's XML layout_ attributes are not applied until
    // it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceMarriageMeasureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done by the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.face_marriage_measure_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceMarriageMeasureViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast runs after tips is found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FaceMarriageMeasureViewBinding((RelativeLayout) rootView, tips);
    }
    // With a single lookup, id can only hold the tips id at this point, and its resource name
    // forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
