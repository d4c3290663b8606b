/*
 * Binds the R.layout.dream_kefu_dialog tree, exposing its LinearLayout root, three ImageViews and
 * two TextViews. The inflate overloads create the tree and pass its root to bind. bind resolves
 * img_close, img_phone_1, img_phone_2, tv_copy_1 and tv_copy_2 in that order and only then calls
 * the private constructor. Any missing ID ends the lookups and raises a NullPointerException
 * carrying that ID's resource name, so a returned binding has all five fields set.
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

public final class DreamKefuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPhone1;

  @NonNull
  public final ImageView imgPhone2;

  @NonNull
  public final TextView tvCopy1;

  @NonNull
  public final TextView tvCopy2;

  private DreamKefuDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgPhone1, @NonNull ImageView imgPhone2, @NonNull TextView tvCopy1,
      @NonNull TextView tvCopy2) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPhone1 = imgPhone1;
    this.imgPhone2 = imgPhone2;
    this.tvCopy1 = tvCopy1;
    this.tvCopy2 = tvCopy2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes are not applied as layout parameters; callers
   * that need them use the three-argument overload.
   */
  @NonNull
  public static DreamKefuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the new root. When attachToParent is true the
   * root is added afterwards, and parent must then be non-null.
   */
  @NonNull
  public static DreamKefuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dream_kefu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamKefuDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: a layout lacking tv_copy_1 passes the three image lookups and breaks with id set to
    // R.id.tv_copy_1. It never searches for tv_copy_2.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_phone_1;
      ImageView imgPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone1 == null) {
        break missingId;
      }

      id = R.id.img_phone_2;
      ImageView imgPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_copy_1;
      TextView tvCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy1 == null) {
        break missingId;
      }

      id = R.id.tv_copy_2;
      TextView tvCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy2 == null) {
        break missingId;
      }

      return new DreamKefuDialogBinding((LinearLayout) rootView, imgClose, imgPhone1, imgPhone2,
          tvCopy1, tvCopy2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
