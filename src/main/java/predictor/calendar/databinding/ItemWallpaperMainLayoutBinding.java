/*
 * Wraps item_wallpaper_main_layout, whose root is a CardView holding two images and a name text
 * view. inflate builds the tree, and bind finds iv_item_wallpaper_img, iv_item_wallpaper_vip and
 * tv_item_wallpaper_name in that order. bind returns a binding over them, or throws with the
 * resource name of the first one missing.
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

public final class ItemWallpaperMainLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivItemWallpaperImg;

  @NonNull
  public final ImageView ivItemWallpaperVip;

  @NonNull
  public final TextView tvItemWallpaperName;

  private ItemWallpaperMainLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView ivItemWallpaperImg, @NonNull ImageView ivItemWallpaperVip,
      @NonNull TextView tvItemWallpaperName) {
    this.rootView = rootView;
    this.ivItemWallpaperImg = ivItemWallpaperImg;
    this.ivItemWallpaperVip = ivItemWallpaperVip;
    this.tvItemWallpaperName = tvItemWallpaperName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes the layout parameters; the view is added
    // afterwards if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallpaper_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperMainLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // A break from this block lands after it with id naming the view not found; reaching the
    // return means all three views were found.
    missingId: {
      id = R.id.iv_item_wallpaper_img;
      ImageView ivItemWallpaperImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWallpaperImg == null) {
        break missingId;
      }

      id = R.id.iv_item_wallpaper_vip;
      ImageView ivItemWallpaperVip = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWallpaperVip == null) {
        break missingId;
      }

      id = R.id.tv_item_wallpaper_name;
      TextView tvItemWallpaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWallpaperName == null) {
        break missingId;
      }

      // rootView must be the CardView root of this layout; a root of a different class throws
      // ClassCastException in the cast.
      return new ItemWallpaperMainLayoutBinding((CardView) rootView, ivItemWallpaperImg,
          ivItemWallpaperVip, tvItemWallpaperName);
    }
    // The message is built from the resource entry name, for example ending in
    // iv_item_wallpaper_vip when that image is absent; getResourceName itself throws if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
