/*
 * Binds the fragment_wish_level layout, whose root is a FrameLayout, to two image views. Both
 * inflate overloads create the root and pass it to bind. bind looks up img_level and then
 * img_shadow, and throws naming the first one it cannot find.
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

public final class FragmentWishLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgShadow;

  private FragmentWishLevelBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLevel,
      @NonNull ImageView imgShadow) {
    this.rootView = rootView;
    this.imgLevel = imgLevel;
    this.imgShadow = imgShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root and not parent. parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_wish_level, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishLevelBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one makes the bind fail.
    int id;
    // A break skips the return, leaving id holding the ID whose lookup failed.
    missingId: {
      id = R.id.img_level;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.img_shadow;
      ImageView imgShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgShadow == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another type throws
      // ClassCastException here.
      return new FragmentWishLevelBinding((FrameLayout) rootView, imgLevel, imgShadow);
    }
    // If both views are absent, img_level is reported, because it is checked first. The name has
    // package:type/entry form.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
