/*
 * Gives typed access to the face_share_erweima layout: a RelativeLayout named bg, an ImageView
 * named left and the shareTxt text view, all under a LinearLayout root. inflate creates the tree
 * and bind looks up the three children in order. bind throws NullPointerException if any child is
 * missing, and builds the object only once all three are found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

@SuppressWarnings("SpellCheckingInspection")
public final class FaceShareErweimaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child RelativeLayout found by the bg ID; it is not the root, which stays a LinearLayout.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView shareTxt;

  /**
   * Only stores the references; bind has already checked that each one is non-null.
   */
  private FaceShareErweimaBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bg,
      @NonNull ImageView left, @NonNull TextView shareTxt) {
    this.rootView = rootView;
    this.bg = bg;
    this.left = left;
    this.shareTxt = shareTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceShareErweimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceShareErweimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root is returned. Manual attaching follows, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.face_share_erweima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceShareErweimaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. If bg and
    // left exist but share_txt does not, the error names share_txt.
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.share_txt;
      TextView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new FaceShareErweimaBinding((LinearLayout) rootView, bg, left, shareTxt);
    }
    // Builds the package:id/entry name of the missing view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
