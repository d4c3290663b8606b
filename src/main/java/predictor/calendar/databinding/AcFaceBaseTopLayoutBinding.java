/*
 * Binds the views of ac_face_base_top_layout, a RelativeLayout root holding a Button, an ImageView
 * and a FrameLayout, to final fields. The inflate overloads funnel into bind, and bind either
 * returns a complete binding or throws, naming the first absent child. The root itself is exposed
 * twice, as getRoot and as faceMeasureTopBg.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcFaceBaseTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button chooseMedia;

  /**
   * Refers to the root view itself, since findChildViewById searches only the root's descendants
   * and could not return it.
   */
  @NonNull
  public final RelativeLayout faceMeasureTopBg;

  @NonNull
  public final ImageView faceMeasureTopImg;

  @NonNull
  public final FrameLayout faceMeasureTopLayout;

  private AcFaceBaseTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button chooseMedia, @NonNull RelativeLayout faceMeasureTopBg,
      @NonNull ImageView faceMeasureTopImg, @NonNull FrameLayout faceMeasureTopLayout) {
    this.rootView = rootView;
    this.chooseMedia = chooseMedia;
    this.faceMeasureTopBg = faceMeasureTopBg;
    this.faceMeasureTopImg = faceMeasureTopImg;
    this.faceMeasureTopLayout = faceMeasureTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceBaseTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not built against any parent and the
    // caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceBaseTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params
    // without adding the view; the addView step then needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_face_base_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceBaseTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choose_media;
      Button chooseMedia = ViewBindings.findChildViewById(rootView, id);
      if (chooseMedia == null) {
        break missingId;
      }

      // The root is cast only after choose_media is found, so a root of the wrong class goes
      // unnoticed until that lookup succeeds.
      RelativeLayout faceMeasureTopBg = (RelativeLayout) rootView;

      id = R.id.face_measure_top_img;
      ImageView faceMeasureTopImg = ViewBindings.findChildViewById(rootView, id);
      if (faceMeasureTopImg == null) {
        break missingId;
      }

      id = R.id.face_measure_top_layout;
      FrameLayout faceMeasureTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceMeasureTopLayout == null) {
        break missingId;
      }

      return new AcFaceBaseTopLayoutBinding((RelativeLayout) rootView, chooseMedia,
          faceMeasureTopBg, faceMeasureTopImg, faceMeasureTopLayout);
    }
    // getResourceName turns the stored integer id into its package:type/entry name for the
    // message, and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
