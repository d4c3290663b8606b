/*
 * Gives typed access to the face_recog_measure_view layout, whose root is a LinearLayout: an
 * image, two text views named getCamera and getPhoto, the manInfor text, a custom scroll view, a
 * top bar and a frame. inflate creates the tree and bind resolves the seven children in order.
 * bind builds an instance only after every child lookup has succeeded, otherwise it throws.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.custom.MyScrollView;

@SuppressWarnings("SpellCheckingInspection")
public final class FaceRecogMeasureViewBinding implements ViewBinding {
  /**
   * Returned by getRoot, which keeps the LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faceMeasureImg;

  @NonNull
  public final TextView getCamera;

  @NonNull
  public final TextView getPhoto;

  @NonNull
  public final TextView manInfor;

  @NonNull
  public final MyScrollView scroll;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final FrameLayout transBmp;

  /**
   * Only assigns fields; the non-null checks happen earlier in bind.
   */
  private FaceRecogMeasureViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView faceMeasureImg, @NonNull TextView getCamera, @NonNull TextView getPhoto,
      @NonNull TextView manInfor, @NonNull MyScrollView scroll, @NonNull RelativeLayout top,
      @NonNull FrameLayout transBmp) {
    this.rootView = rootView;
    this.faceMeasureImg = faceMeasureImg;
    this.getCamera = getCamera;
    this.getPhoto = getPhoto;
    this.manInfor = manInfor;
    this.scroll = scroll;
    this.top = top;
    this.transBmp = transBmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceRecogMeasureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's layout_ attributes are not turned into layout params
    // by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceRecogMeasureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the inflated root itself comes back rather
    // than the parent. Adding the root by hand keeps attaching optional, but attachToParent set to
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.face_recog_measure_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceRecogMeasureViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID that was not found. If
    // face_measure_img is absent, the loop stops at once and the error names face_measure_img.
    missingId: {
      id = R.id.face_measure_img;
      ImageView faceMeasureImg = ViewBindings.findChildViewById(rootView, id);
      if (faceMeasureImg == null) {
        break missingId;
      }

      id = R.id.get_camera;
      TextView getCamera = ViewBindings.findChildViewById(rootView, id);
      if (getCamera == null) {
        break missingId;
      }

      id = R.id.get_photo;
      TextView getPhoto = ViewBindings.findChildViewById(rootView, id);
      if (getPhoto == null) {
        break missingId;
      }

      id = R.id.man_infor;
      TextView manInfor = ViewBindings.findChildViewById(rootView, id);
      if (manInfor == null) {
        break missingId;
      }

      id = R.id.scroll;
      MyScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.trans_bmp;
      FrameLayout transBmp = ViewBindings.findChildViewById(rootView, id);
      if (transBmp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FaceRecogMeasureViewBinding((LinearLayout) rootView, faceMeasureImg, getCamera,
          getPhoto, manInfor, scroll, top, transBmp);
    }
    // Resolves the failing ID to its resource name so the NullPointerException message identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
