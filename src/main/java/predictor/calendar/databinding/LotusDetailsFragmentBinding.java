/*
 * Binds the lotus details page layout, a seed image and seed name: inflate creates the tree and
 * bind fetches img_seed then tv_seed_name under the root, either returning the binding or throwing
 * a NullPointerException that names the missing id.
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

/**
 * Typed handles to R.layout.lotus_details_fragment: the root plus two required child views, all non-null once bound.
 */
public final class LotusDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSeed;

  @NonNull
  public final TextView tvSeedName;

  /**
   * Reached only after bind found both views, so neither field is ever null.
   */
  private LotusDetailsFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSeed, @NonNull TextView tvSeedName) {
    this.rootView = rootView;
    this.imgSeed = imgSeed;
    this.tvSeedName = tvSeedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotusDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotusDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false here so that bind gets the layout's root, not parent.
    View root = inflater.inflate(R.layout.lotus_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotusDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If img_seed is missing, the break comes before tv_seed_name is searched, and the message
    // names img_seed.
    missingId: {
      id = R.id.img_seed;
      ImageView imgSeed = ViewBindings.findChildViewById(rootView, id);
      if (imgSeed == null) {
        break missingId;
      }

      id = R.id.tv_seed_name;
      TextView tvSeedName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeedName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new LotusDetailsFragmentBinding((LinearLayout) rootView, imgSeed, tvSeedName);
    }
    // The resource name has the form package:id/entry, so the message ends with something like
    // package:id/img_seed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
