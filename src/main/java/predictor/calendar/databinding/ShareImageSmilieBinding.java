/*
 * Inflates the share_image_smilie layout, or wraps an existing view of it, and exposes its
 * FrameLayout root, an ImageView and an EditText as final fields. Both inflate overloads end in
 * bind, which does the lookups and the casts. The private constructor is reached only through
 * bind, so a binding never holds a missing view. The root field and flBottom refer to the same
 * view object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ShareImageSmilieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final EditText tvText;

  private ShareImageSmilieBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBottom,
      @NonNull ImageView ivIcon, @NonNull EditText tvText) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareImageSmilieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareImageSmilieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_image_smilie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareImageSmilieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    missingId: {
      // The root itself is used as flBottom, and this cast runs before any lookup. A root that is
      // not a FrameLayout therefore fails with ClassCastException, even when both children exist.
      FrameLayout flBottom = (FrameLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      EditText tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ShareImageSmilieBinding((FrameLayout) rootView, flBottom, ivIcon, tvText);
    }
    // Only a break reaches here, and id still holds the value of the lookup that failed, so the
    // message names the first missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
