/*
 * Exposes the activity_ac_baby_image layout's two ImageViews and one TextView as final fields
 * under a LinearLayout root. inflate builds the tree and defers to bind, which checks each child
 * in turn and either builds the binding or throws with the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcBabyImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final TextView tvSave;

  private ActivityAcBabyImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgPicture, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPicture = imgPicture;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcBabyImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is attached to no container until the caller adds it or sets it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcBabyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root params for that parent;
    // attaching, when asked, happens next, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ac_baby_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcBabyImageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_picture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // With img_close, img_picture and tv_save all found, the root is cast to LinearLayout, so a
      // root of any other type throws ClassCastException here.
      return new ActivityAcBabyImageBinding((LinearLayout) rootView, imgClose, imgPicture, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
