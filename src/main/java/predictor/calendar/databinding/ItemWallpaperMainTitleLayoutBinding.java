/*
 * Wraps item_wallpaper_main_title_layout: a LinearLayout root with one image view. inflate builds
 * the tree, and bind finds that image by id, throwing a NullPointerException naming the id when it
 * is absent.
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

public final class ItemWallpaperMainTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemWallpaperImg;

  private ItemWallpaperMainTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemWallpaperImg) {
    this.rootView = rootView;
    this.ivItemWallpaperImg = ivItemWallpaperImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperMainTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperMainTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only on request, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_wallpaper_main_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperMainTitleLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup, id is always iv_item_wallpaper_img whenever the code after the block
    // runs.
    int id;
    missingId: {
      id = R.id.iv_item_wallpaper_img;
      ImageView ivItemWallpaperImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWallpaperImg == null) {
        break missingId;
      }

      // The cast needs rootView to be this layout's LinearLayout root; a root of another class
      // throws ClassCastException.
      return new ItemWallpaperMainTitleLayoutBinding((LinearLayout) rootView, ivItemWallpaperImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
