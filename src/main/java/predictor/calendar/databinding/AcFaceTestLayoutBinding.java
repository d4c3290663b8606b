/*
 * Binds the ac_face_test_layout layout, rooted at a RelativeLayout, to nine typed children. One of
 * them is a CustomHorizontalProgres view; the others are standard image, text, scroll and frame
 * widgets. inflate creates the tree, attaches it to the parent only on request, and then hands it
 * to bind. bind resolves each id in turn and throws when the first one cannot be found. All fields
 * are final and assigned only in the private constructor.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.control.custom.CustomHorizontalProgres;

public final class AcFaceTestLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CustomHorizontalProgres; the element with this id must be that class or a subclass,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomHorizontalProgres acFaceProgress;

  @NonNull
  public final TextView acFaceProgressTv;

  @NonNull
  public final ImageView faceImg;

  @NonNull
  public final RelativeLayout faceShapeLayout;

  @NonNull
  public final FrameLayout finishAnimLayout;

  @NonNull
  public final ImageView gifView;

  @NonNull
  public final TextView screat;

  /**
   * Looked up independently of screat; bind does not check that one is nested inside the other.
   */
  @NonNull
  public final ScrollView screatScrollView;

  @NonNull
  public final FrameLayout transBmp;

  private AcFaceTestLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomHorizontalProgres acFaceProgress, @NonNull TextView acFaceProgressTv,
      @NonNull ImageView faceImg, @NonNull RelativeLayout faceShapeLayout,
      @NonNull FrameLayout finishAnimLayout, @NonNull ImageView gifView, @NonNull TextView screat,
      @NonNull ScrollView screatScrollView, @NonNull FrameLayout transBmp) {
    // No validation here; bind performs every null check before reaching this constructor.
    this.rootView = rootView;
    this.acFaceProgress = acFaceProgress;
    this.acFaceProgressTv = acFaceProgressTv;
    this.faceImg = faceImg;
    this.faceShapeLayout = faceShapeLayout;
    this.finishAnimLayout = finishAnimLayout;
    this.gifView = gifView;
    this.screat = screat;
    this.screatScrollView = screatScrollView;
    this.transBmp = transBmp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value returned is always the layout root, which bind
    // then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.ac_face_test_layout, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceTestLayoutBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so the throw below reports exactly the view whose lookup
    // returned null.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping construction and reaching the
    // throw. For example, if face_img is absent, the two earlier views resolve, then id is
    // face_img and the exception names it.
    missingId: {
      id = R.id.ac_face_progress;
      CustomHorizontalProgres acFaceProgress = ViewBindings.findChildViewById(rootView, id);
      if (acFaceProgress == null) {
        break missingId;
      }

      id = R.id.ac_face_progress_tv;
      TextView acFaceProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (acFaceProgressTv == null) {
        break missingId;
      }

      id = R.id.face_img;
      ImageView faceImg = ViewBindings.findChildViewById(rootView, id);
      if (faceImg == null) {
        break missingId;
      }

      id = R.id.face_shape_layout;
      RelativeLayout faceShapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceShapeLayout == null) {
        break missingId;
      }

      id = R.id.finish_anim_layout;
      FrameLayout finishAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishAnimLayout == null) {
        break missingId;
      }

      id = R.id.gif_view;
      ImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.screat;
      TextView screat = ViewBindings.findChildViewById(rootView, id);
      if (screat == null) {
        break missingId;
      }

      id = R.id.screat_scrollView;
      ScrollView screatScrollView = ViewBindings.findChildViewById(rootView, id);
      if (screatScrollView == null) {
        break missingId;
      }

      id = R.id.trans_bmp;
      FrameLayout transBmp = ViewBindings.findChildViewById(rootView, id);
      if (transBmp == null) {
        break missingId;
      }

      // Runs only when all nine children were found.
      return new AcFaceTestLayoutBinding((RelativeLayout) rootView, acFaceProgress, acFaceProgressTv,
          faceImg, faceShapeLayout, finishAnimLayout, gifView, screat, screatScrollView, transBmp);
    }
    // Converts the failing id into its resource name so the message identifies the view rather
    // than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
