/*
 * Binds the pond_main_fragment layout: a RelativeLayout root, a nested RelativeLayout, two
 * ImageViews and a GifImageView. inflate builds the tree and passes its root to bind. bind looks
 * the four views up by id and returns a binding only if all are present; otherwise it throws,
 * naming the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.pond.gif.GifImageView;

public final class PondMainFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPond;

  /**
   * A RelativeLayout found below the root, not the root itself, because findChildViewById never
   * matches the view it starts from; use getRoot for the outer layout.
   */
  @NonNull
  public final RelativeLayout layoutPondFragment;

  @NonNull
  public final GifImageView pondCionGif;

  @NonNull
  public final ImageView pondWater;

  private PondMainFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPond,
      @NonNull RelativeLayout layoutPondFragment, @NonNull GifImageView pondCionGif,
      @NonNull ImageView pondWater) {
    this.rootView = rootView;
    this.imgPond = imgPond;
    this.layoutPondFragment = layoutPondFragment;
    this.pondCionGif = pondCionGif;
    this.pondWater = pondWater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PondMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the returned view is this layout's root; attaching
    // is done afterwards by addView, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.pond_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondMainFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in 'id'.
    int id;
    missingId: {
      id = R.id.img_pond;
      ImageView imgPond = ViewBindings.findChildViewById(rootView, id);
      if (imgPond == null) {
        break missingId;
      }

      id = R.id.layout_pond_fragment;
      RelativeLayout layoutPondFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPondFragment == null) {
        break missingId;
      }

      id = R.id.pond_cion_gif;
      GifImageView pondCionGif = ViewBindings.findChildViewById(rootView, id);
      if (pondCionGif == null) {
        break missingId;
      }

      id = R.id.pond_water;
      ImageView pondWater = ViewBindings.findChildViewById(rootView, id);
      if (pondWater == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; the root cast throws ClassCastException
      // unless the layout's top view is a RelativeLayout.
      return new PondMainFragmentBinding((RelativeLayout) rootView, imgPond,
          layoutPondFragment, pondCionGif, pondWater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
