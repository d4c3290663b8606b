/*
 * Binds the more_wallpaper_item layout, whose root is a CardView containing one ImageView and
 * three TextViews. inflate creates the view tree and passes its root to bind. bind checks the four
 * child ids in order and builds the instance only when all are present. Otherwise it throws with
 * the name of the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MoreWallpaperItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, since bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvWord;

  private MoreWallpaperItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgPicture, @NonNull TextView tvDate, @NonNull TextView tvLike,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgPicture = imgPicture;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreWallpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it after inflation.
   */
  @NonNull
  public static MoreWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_wallpaper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With img_picture found but tv_date missing, id is R.id.tv_date when the block exits, so
   * tv_date is the name in the message.
   */
  @NonNull
  public static MoreWallpaperItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, with no lookup: the root itself is the card. This throws ClassCastException
      // before any id check if the root is not a CardView, and it can never lead to the missing-id
      // path.
      CardView cardView = (CardView) rootView;

      id = R.id.img_picture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and cardView fields hold the same
      // instance.
      return new MoreWallpaperItemBinding((CardView) rootView, cardView, imgPicture, tvDate, tvLike,
          tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
