/*
 * Inflates the activity_ac_new_palm_start layout and binds five child views: two ImageViews, a
 * PointView, an AutoFitTextureView and an OverlayView. Each inflate overload creates the tree and
 * passes it to bind. bind checks the five IDs in a fixed order and either returns a filled holder
 * or throws, naming the first ID it could not find. The root is held as a LinearLayout, so the
 * layout must start with one.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.new_palm.PointView;
import predictor.calendar.ui.new_palm.customview.AutoFitTextureView;
import predictor.calendar.ui.new_palm.customview.OverlayView;

/**
 * Holds only final references, set once by the private constructor and never changed afterwards.
 */
public final class ActivityAcNewPalmStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMask;

  @NonNull
  public final PointView pointView;

  @NonNull
  public final AutoFitTextureView texture;

  @NonNull
  public final OverlayView trackingOverlay;

  /**
   * Reachable only through bind, after every lookup has returned a non-null view.
   */
  private ActivityAcNewPalmStartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgMask, @NonNull PointView pointView,
      @NonNull AutoFitTextureView texture, @NonNull OverlayView trackingOverlay) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgMask = imgMask;
    this.pointView = pointView;
    this.texture = texture;
    this.trackingOverlay = trackingOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcNewPalmStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcNewPalmStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the attaching is done separately below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_ac_new_palm_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcNewPalmStartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // After a break, id holds the ID whose lookup returned null. If both img_mask and texture were
    // missing, img_mask would be reported, because it is checked first.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_mask;
      ImageView imgMask = ViewBindings.findChildViewById(rootView, id);
      if (imgMask == null) {
        break missingId;
      }

      id = R.id.point_view;
      PointView pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.texture;
      // The variable's type drives the generic lookup, so a view with ID texture that is not an
      // AutoFitTextureView fails here with a ClassCastException.
      AutoFitTextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      id = R.id.tracking_overlay;
      OverlayView trackingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (trackingOverlay == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which matches the rootView field and the return type of
      // getRoot.
      return new ActivityAcNewPalmStartBinding((LinearLayout) rootView, imgBack, imgMask, pointView,
          texture, trackingOverlay);
    }
    // Builds the exception message from the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
