/*
 * Binds the animal2017_auspicious_view layout, rooted at a LinearLayout, to typed fields for four
 * children: a FrameLayout, a Button, an image and a text. inflate hands the root to bind, which
 * checks the four ids in order and returns a fully populated binding or throws naming the first
 * one absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class Animal2017AuspiciousViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final Button btnButton;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  private Animal2017AuspiciousViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer1, @NonNull Button btnButton, @NonNull ImageView ivImage,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.btnButton = btnButton;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Animal2017AuspiciousViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Animal2017AuspiciousViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so the inflater returns this layout's root, shaped by
    // the parent's layout parameters when a parent is given.
    View root = inflater.inflate(R.layout.animal2017_auspicious_view, parent, false);
    // With attachToParent true and a null parent, addView fails on the null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Animal2017AuspiciousViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // The id of the current step survives a break, so if both iv_image and tv_text are missing the
    // message reports iv_image.
    missingId: {
      id = R.id.ad_container_1;
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.btn_button;
      Button btnButton = ViewBindings.findChildViewById(rootView, id);
      if (btnButton == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Constructed only after all four views were found, so none of the public fields is null;
      // the root cast requires a LinearLayout.
      return new Animal2017AuspiciousViewBinding((LinearLayout) rootView, adContainer1, btnButton,
          ivImage, tvText);
    }
    // The leftover id is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
