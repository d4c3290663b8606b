/*
 * Binds the share_image_smilie_2 layout, a FrameLayout root with an icon image and an editable
 * text field. The inflate overloads inflate the layout and delegate to bind. bind exposes the root
 * twice, through getRoot and as flBottom, then looks up iv_icon and tv_text and throws a
 * NullPointerException naming the first one missing.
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

public final class ShareImageSmilie2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final EditText tvText;

  private ShareImageSmilie2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBottom,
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
  public static ShareImageSmilie2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareImageSmilie2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_image_smilie_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareImageSmilie2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the bottom frame.
      FrameLayout flBottom = (FrameLayout) rootView;

      // flBottom needs no lookup because findChildViewById only searches below the root and would
      // never return it; the cast throws ClassCastException if the root is not a FrameLayout.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      // tv_text must be an EditText or subclass in this layout, unlike the plain TextView with the
      // same id in the dialog item layout; a plain TextView fails the assignment with
      // ClassCastException.
      EditText tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ShareImageSmilie2Binding((FrameLayout) rootView, flBottom, ivIcon, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
