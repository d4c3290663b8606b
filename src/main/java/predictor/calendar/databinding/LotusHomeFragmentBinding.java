/*
 * Binds R.layout.lotus_home_fragment to a typed object. inflate() builds the view tree, and bind()
 * looks up each required child by id in a fixed order and wraps the found views with the root. The
 * lookups run flower image, seed image, snowfall view, add text, then lotus name text, and the
 * first one missing stops the block so its id names the failure. Once built, the binding only
 * hands out the views it found and keeps no other state.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jetradarmobile.snowfall.SnowfallView;

import predictor.calendar.R;

/**
 * Typed handles to R.layout.lotus_home_fragment: the root plus five required child views, all non-null once bound.
 */
public final class LotusHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFlower;

  @NonNull
  public final ImageView imgSeed;

  @NonNull
  public final SnowfallView snowfallView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvLotusName;

  private LotusHomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFlower, @NonNull ImageView imgSeed, @NonNull SnowfallView snowfallView, @NonNull TextView tvAdd, @NonNull TextView tvLotusName) {
    this.rootView = rootView;
    this.imgFlower = imgFlower;
    this.imgSeed = imgSeed;
    this.snowfallView = snowfallView;
    this.tvAdd = tvAdd;
    this.tvLotusName = tvLotusName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotusHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotusHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is done separately below. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lotus_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotusHomeFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break leaves it pointing at the missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path after it.
    // Reaching the return means all five views were found.
    missingId: {
      id = R.id.img_flower;
      ImageView imgFlower = ViewBindings.findChildViewById(rootView, id);
      if (imgFlower == null) {
        break missingId;
      }

      id = R.id.img_seed;
      ImageView imgSeed = ViewBindings.findChildViewById(rootView, id);
      if (imgSeed == null) {
        break missingId;
      }

      id = R.id.snowfall_view;
      SnowfallView snowfallView = ViewBindings.findChildViewById(rootView, id);
      if (snowfallView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_lotus_name;
      TextView tvLotusName = ViewBindings.findChildViewById(rootView, id);
      if (tvLotusName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new LotusHomeFragmentBinding((RelativeLayout) rootView, imgFlower, imgSeed, snowfallView, tvAdd, tvLotusName);
    }
    // Converts the numeric id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, and later views are not checked. For example, with
    // img_seed absent, id still holds R.id.img_seed and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
