/*
 * Binds the shareimage_smilie_item layout: a FrameLayout root and two ImageViews. The one-argument
 * inflate forwards to the three-argument form with no parent and no attaching; that form inflates
 * the layout and passes the root to bind. bind looks up iv_hook, then iv_image, and builds the
 * binding or throws NullPointerException naming the missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ShareimageSmilieItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHook;

  @NonNull
  public final ImageView ivImage;

  private ShareimageSmilieItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHook,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivHook = ivHook;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareimageSmilieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to create layout params for, so layout
    // attributes on the root element may not survive until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareimageSmilieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shareimage_smilie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareimageSmilieItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    missingId: {
      id = R.id.iv_hook;
      ImageView ivHook = ViewBindings.findChildViewById(rootView, id);
      if (ivHook == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The FrameLayout cast is unchecked. Any other root type throws ClassCastException here, and
      // only after both lookups have succeeded.
      return new ShareimageSmilieItemBinding((FrameLayout) rootView, ivHook, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
