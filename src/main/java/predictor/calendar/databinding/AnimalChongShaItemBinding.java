/*
 * Binds the animal_chong_sha_item layout, a LinearLayout root, to its single ImageView imgIcon.
 * inflate creates the layout and passes its root to bind. bind performs one lookup and throws a
 * NullPointerException with the ID's resource name if it fails.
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

public final class AnimalChongShaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * The constructor is private, so instances come only from bind, after imgIcon has been found.
   */
  private AnimalChongShaItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimalChongShaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimalChongShaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the item's own root for bind, with
    // attachment done below.
    View root = inflater.inflate(R.layout.animal_chong_sha_item, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimalChongShaItemBinding bind(@NonNull View rootView) {
    // With only one lookup, no labeled block is needed: the failure is reported directly with that
    // ID's resource name.
    int id = R.id.img_icon;
    ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
    if (imgIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if rootView is not a LinearLayout.
    return new AnimalChongShaItemBinding((LinearLayout) rootView, imgIcon);
  }
}
