/*
 * Gives typed access to the face_recognition_view_item layout: a CardView, an ImageView named icon
 * and two text views, explain and title, under a LinearLayout root. inflate with a parent and
 * attachToParent false is the usual way to build one view per list entry. bind checks the four
 * children and returns a new object for each tree it is given.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

@SuppressWarnings("SpellCheckingInspection")
public final class FaceRecognitionViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView from the androidx cardview library, found inside the root rather than being the
   * root.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView explain;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Plain assignments; bind has already ensured every argument is non-null.
   */
  private FaceRecognitionViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardLayout, @NonNull TextView explain, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.explain = explain;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceRecognitionViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the container as parent while leaving attachToParent false lets the root take layout
   * params that suit that container. Attaching is left to whoever owns the container.
   */
  @NonNull
  public static FaceRecognitionViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the layout root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.face_recognition_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceRecognitionViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so a break carries the missing ID out of the block. If
    // card_layout and explain exist but icon does not, the message names icon.
    missingId: {
      id = R.id.card_layout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FaceRecognitionViewItemBinding((LinearLayout) rootView, cardLayout, explain, icon,
          title);
    }
    // The resource name built here, of the form package:id/entry, is what the exception message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
