/*
 * Gives typed access to the face_scan_anim_layout layout: a RelativeLayout root and two ImageViews
 * named scanBlue and scanRed. scanLayout is the root itself, so rootView and scanLayout are one
 * object. inflate builds the tree and bind checks the two images. bind throws NullPointerException
 * if either image is missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

@SuppressWarnings("SpellCheckingInspection")
public final class FaceScanAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView scanBlue;

  /**
   * The same RelativeLayout as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout scanLayout;

  @NonNull
  public final ImageView scanRed;

  private FaceScanAnimLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView scanBlue,
      @NonNull RelativeLayout scanLayout, @NonNull ImageView scanRed) {
    this.rootView = rootView;
    this.scanBlue = scanBlue;
    this.scanLayout = scanLayout;
    this.scanRed = scanRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceScanAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceScanAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the RelativeLayout root. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.face_scan_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceScanAnimLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id holds the ID being looked up, so a break reports that ID. If scan_blue is found but
    // scan_red is not, the message names scan_red.
    missingId: {
      id = R.id.scan_blue;
      ImageView scanBlue = ViewBindings.findChildViewById(rootView, id);
      if (scanBlue == null) {
        break missingId;
      }

      // Assigned from the root, not looked up, since findChildViewById searches only views below
      // rootView. A root that is not a RelativeLayout fails here with ClassCastException before
      // scan_red is checked.
      @NonNull RelativeLayout scanLayout = (RelativeLayout) rootView;

      id = R.id.scan_red;
      ImageView scanRed = ViewBindings.findChildViewById(rootView, id);
      if (scanRed == null) {
        break missingId;
      }

      return new FaceScanAnimLayoutBinding((RelativeLayout) rootView, scanBlue, scanLayout,
          scanRed);
    }
    // Resolves the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
