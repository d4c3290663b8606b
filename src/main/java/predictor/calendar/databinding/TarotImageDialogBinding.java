/*
 * Inflates or wraps the tarot_image_dialog layout and holds typed references to its LinearLayout
 * root and the single ImageView inside it. Both inflate overloads route into bind, which looks the
 * ImageView up once and builds the holder, so every instance carries views that were found when it
 * was created.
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

public final class TarotImageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTarot;

  private TarotImageDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTarot) {
    this.rootView = rootView;
    this.imgTarot = imgTarot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TarotImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TarotImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, only supplies layout parameters, and
    // attaching is done explicitly below. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.tarot_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TarotImageDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.img_tarot;
      ImageView imgTarot = ViewBindings.findChildViewById(rootView, id);
      if (imgTarot == null) {
        break missingId;
      }

      return new TarotImageDialogBinding((LinearLayout) rootView, imgTarot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
