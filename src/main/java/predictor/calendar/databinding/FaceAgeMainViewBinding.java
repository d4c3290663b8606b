/*
 * Binds face_age_main_view, a LinearLayout root with eight required children, one of them a
 * MyScrollView, to final public fields. inflate builds the tree, optionally adds it to a parent,
 * and then defers to bind. bind resolves the children by id and refuses to build a binding when
 * any of them is absent. The same bind path also serves a root inflated elsewhere, as long as it
 * carries the same ids and view types.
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
import predictor.calendar.ui.faceRecognition.myview.MyScrollView;

public final class FaceAgeMainViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faceABImg;

  @NonNull
  public final TextView getCamera;

  @NonNull
  public final TextView getPhoto;

  @NonNull
  public final RelativeLayout photoBgLayout;

  @NonNull
  public final FrameLayout remindLay;

  @NonNull
  public final TextView remindTv;

  /**
   * Declared as the custom MyScrollView, so the layout must use that class or a subclass under the
   * scroll id. The generic lookup in bind casts implicitly on assignment and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final MyScrollView scroll;

  @NonNull
  public final FrameLayout transBmp;

  private FaceAgeMainViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView faceABImg,
      @NonNull TextView getCamera, @NonNull TextView getPhoto,
      @NonNull RelativeLayout photoBgLayout, @NonNull FrameLayout remindLay,
      @NonNull TextView remindTv, @NonNull MyScrollView scroll, @NonNull FrameLayout transBmp) {
    this.rootView = rootView;
    this.faceABImg = faceABImg;
    this.getCamera = getCamera;
    this.getPhoto = getPhoto;
    this.photoBgLayout = photoBgLayout;
    this.remindLay = remindLay;
    this.remindTv = remindTv;
    this.scroll = scroll;
    this.transBmp = transBmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceAgeMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes get no container to resolve
    // against until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceAgeMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by the explicit addView.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.face_age_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceAgeMainViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error below can name it.
    int id;
    // Ids are checked in a fixed order. If get_photo were missing, face_a_b_img and get_camera
    // would be found, the break would leave id at get_photo, and that name would appear in the
    // exception.
    missingId: {
      id = R.id.face_a_b_img;
      ImageView faceABImg = ViewBindings.findChildViewById(rootView, id);
      if (faceABImg == null) {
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

      id = R.id.photo_bg_layout;
      RelativeLayout photoBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoBgLayout == null) {
        break missingId;
      }

      id = R.id.remind_lay;
      FrameLayout remindLay = ViewBindings.findChildViewById(rootView, id);
      if (remindLay == null) {
        break missingId;
      }

      id = R.id.remind_tv;
      TextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.scroll;
      MyScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.trans_bmp;
      FrameLayout transBmp = ViewBindings.findChildViewById(rootView, id);
      if (transBmp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found. A mismatched root
      // type surfaces here as ClassCastException.
      return new FaceAgeMainViewBinding((LinearLayout) rootView, faceABImg, getCamera, getPhoto,
          photoBgLayout, remindLay, remindTv, scroll, transBmp);
    }
    // The numeric id is converted to its resource name, so the failure message points at the exact
    // entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
