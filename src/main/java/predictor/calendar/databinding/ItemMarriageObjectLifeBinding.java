/*
 * Binds one item_marriage_object_life layout whose root is a ShadowContainer holding a
 * RoundImageView, an ImageView and a TextView. inflate builds the view tree and passes it to bind.
 * bind resolves img_picture, img_scale and tv_title in that order and either returns a binding
 * holding all three or throws, naming the first one not found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.RoundImageView;
import predictor.util.ShadowContainer;

public final class ItemMarriageObjectLifeBinding implements ViewBinding {
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final RoundImageView imgPicture;

  @NonNull
  public final ImageView imgScale;

  @NonNull
  public final TextView tvTitle;

  private ItemMarriageObjectLifeBinding(@NonNull ShadowContainer rootView,
      @NonNull RoundImageView imgPicture, @NonNull ImageView imgScale, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPicture = imgPicture;
    this.imgScale = imgScale;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    // Returns the ShadowContainer type itself, so callers can use its own methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemMarriageObjectLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the caller places the view, and the layout attributes on the root
    // element are not applied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarriageObjectLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens separately so that bind
    // always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_marriage_object_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarriageObjectLifeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_picture;
      RoundImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.img_scale;
      ImageView imgScale = ViewBindings.findChildViewById(rootView, id);
      if (imgScale == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast demands a ShadowContainer root, and it runs only after all three children were
      // found, so a wrong root type shows up as ClassCastException rather than as the missing-view
      // message.
      return new ItemMarriageObjectLifeBinding((ShadowContainer) rootView, imgPicture, imgScale,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
